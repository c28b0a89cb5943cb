/*
 * Stores naming-rule attribute records through JDO. Each instance implements both the
 * NamingRuleAttribute model interface and the PersistenceCapable contract, so the value returned
 * to callers is also the stored row. Incoming model objects enter through persistJdo. It computes
 * guids with the naming utility, may merge duplicate masters and alias guids, then finds an
 * existing record (pending updates first, then the database) or creates one. Every attribute
 * change is queued in a shared JdoUpdateMap that is handed to updatePersistentStore at the end.
 * Field access goes through the static jdoGet/jdoSet accessors so a state manager can load fields
 * lazily and track writes, and the field name, type and flag tables must stay in the same order as
 * the switch cases and accessor offsets.
 */
package com.seldelor.topomgr.jdo.topology.meta;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.meta.NamingRule;
import com.seldelor.platform.model.topology.meta.NamingRuleAttribute;
import com.seldelor.platform.model.topology.meta.ObjectAttribute;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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

import java.sql.Connection;
import java.util.ArrayList;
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

import kodo.runtime.KodoPersistenceManager;

public class NamingRuleAttributeJdo extends BaseJdo implements NamingRuleAttribute, javax.jdo.spi.PersistenceCapable {
   /**
    * Class-level logger used by the error paths below, many of which log and continue instead of
    * throwing.
    */
   private static Logger log_ = LogFactory.getLogger(NamingRuleAttributeJdo.class);
   /**
    * This is the model interface name, not this class's name. getClassName returns it,
    * updateJdoByObj appends it to the update map's class-name list for prioritization, and BiDi
    * normalization receives it as the owning class.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.meta.NamingRuleAttribute";

   /**
    * Store version this record belongs to. Lookups filter on it (version_ equal to the context
    * version), and the primary key is built from the guid together with it.
    */
   public long version_;
   /**
    * Primary key built by constructPk from guid and version. It is the only field copied to and
    * from the NamingRuleAttributeJdoKey object id, at absolute field number 20.
    */
   public String pk_;
   /**
    * Soft-delete flag. delete() sets it, while undelete() and persistJdo clear it when the same
    * record arrives again.
    */
   public boolean deleted_;
   /**
    * Run id of the request that last touched the record. persistJdo queues an update when it
    * differs from the current request's run id.
    */
   public long runId_;
   /**
    * Lower numbers mean higher priority. persistJdo only queues a change when the request's value
    * is lower than the stored one.
    */
   public int priority_;
   public String createdBy_;
   /**
    * Boxed so an unset time can be null. getAllAttributes and copyJdo read the raw Long, while
    * getLastModifiedTime unboxes it.
    */
   public Long lastModifiedTime_;
   public String lastModifiedBy_;
   public String displayName_;
   /**
    * Per-attribute data-source string. It is read back as attrPriosFromDb and rebuilt by the
    * prioritization helper in updateJdoByObj. Both constructors reset it to null before
    * setAttrPrioCache runs.
    */
   public String attrPrios_;
   /**
    * Reference to the attribute meta record. setAttributeMeta casts its argument, so passing any
    * other ObjectAttribute implementation raises ClassCastException.
    */
   public ObjectAttributeJdo attributeMeta_;
   public Boolean enabled_;
   /**
    * Despite its name this holds the parent NamingRuleJdo. getParent, setParent and hasParent use
    * it, and getJdoKeys and sameJdo key it as "parentNamingRuleAttribute".
    */
   public NamingRuleJdo parentNamingRuleAttribute_;
   public String objectType_;
   /**
    * Raw bytes. updateJdoByObj queues a clone of the incoming array, while copyJdo and
    * jdoCopyField share the same array instance.
    */
   public byte[] extendedAttributes_;
   /**
    * Boxed flag that selects BiDi handling. updateJdoByObj reads the incoming value and then
    * forces the incoming object's flag to 3 before queuing it.
    */
   public Integer bidiFlag_;
   public String description_;
   public String cmdbSource_;
   /**
    * Guid kept in string form. getGuid parses it on each call and setGuid stores guid.toString().
    */
   public String guid_;
   public String CDMSource_;
   public Integer adminState_;
   public String sourceToken_;
   public String contextIp_;
   public String label_;
   public String bidiFormat_;

   
   /**
    * Returns class name.
    */
   public String getClassName() {
      return OBJECT_CLASS_NAME;
   }

   /**
    * A fixed value keeps Java serialization from computing a new id whenever the class's members
    * change.
    */
   private static final long serialVersionUID = -8989718426757174634L;

   /**
    * Create a new instance of NamingRuleAttributeJdo.
    *
    * @param guid The  guid
    * @param ctx The TopologyActionContext
    */
   public NamingRuleAttributeJdo(Guid guid, TopologyActionContext ctx) {
      // Builds a new record ready to be queued by persistJdo. It fills identity, version, run,
      // priority and audit fields from the context, and stores nothing in the database.
      super();

      // attrPrios is cleared first so setAttrPrioCache at the end starts from no stored
      // priorities. No state manager is attached yet, so the static setter writes the field
      // directly.
      jdoSetattrPrios_(this,null);

      try {
         // A null guid means a brand-new identity, so a fresh unique id is wrapped as a Guid.
         // Otherwise the caller's guid is kept, for example the master guid chosen in persistJdo.
         if ( guid == null ) {
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
            setGuid(guid);
         }

         // The pk depends on the guid just set and on the context version, so setGuid must run
         // first. If it did not, getGuid throws AttributeNotSetException and the catch below ends
         // construction.
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         // Run id and priority come from the request context, so a new record carries this
         // request's values until a later persistJdo changes them.
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);
         // Only a session marked as a regular user is recorded by name. A missing session, or one
         // that is not a regular user, is recorded as "system".
         if ( ctx.getSessionContext() != null
              && ctx.getSessionContext().isRegularUser() ) {
            setCreatedBy(ctx.getSessionContext().getUserName());
         } else {
            setCreatedBy("system");
         }
         
         // lastModifiedBy starts equal to createdBy and the timestamp is taken now. A successfully
         // built record therefore has the required audit fields that getAllAttributes reads
         // without has checks.
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());

         setAttrPrioCache();   
         
      } catch (Exception ex) {
         // Any failure is printed and logged but not rethrown. The caller still gets an instance,
         // and fields after the failing step stay unset.
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }

   }

   /**
    * Create a new instance of NamingRuleAttributeJdo.  Required
    * by JDO
    */
   public NamingRuleAttributeJdo() {
       // No-arg constructor used by jdoNewInstance and by the class registration in the static
       // block. It sets no guid, pk or version; those are filled later by the state manager or by
       // jdoCopyKeyFieldsFromObjectId.
       super();

       jdoSetattrPrios_(this,null);

       setAttrPrioCache();   
   }


   /**
    * returns the version number
    * @return the version number
    */
   public long getVersion() {
      // The public getters and setters all go through the static jdo accessors, so a managed
      // instance loads and tracks fields correctly. Reading the public field directly would bypass
      // that.
      return jdoGetversion_(this);
   }
   
   public void setVersion(long version) {
      jdoSetversion_(this,version);
   }
   
   /**
    * returns the primary key
    * @return the primary key
    */
   public String getPk() {
      return jdoGetpk_(this);
   }
   
   /**
    * Changing pk changes the record's identity key. persistJdo uses this to give a replacement
    * record the key of the record it replaces.
    */
   public void setPk(String pk) {
      jdoSetpk_(this,pk);
   }
   
   /**
    * returns whether the record is realy deleted in storage
    * @return whether the record is deleted
    */
   public boolean getDeleted() {
      return jdoGetdeleted_(this);
   }
   
   public void setDeleted(boolean deleted) {
      jdoSetdeleted_(this,deleted);
   }

   /**
    * Only flips the soft-delete flag; the row stays, and restoreJdo or a later persistJdo can
    * clear the flag.
    */
   public void delete() {
     jdoSetdeleted_(this, true);
   }
   //overloaded method that additionally throws AttributeNotSetException
   public void delete(Set removedGuidSet) throws AttributeNotSetException {
     // The flag is set before getGuid runs. If the guid is missing, the record stays marked
     // deleted even though the exception means nothing was added to the set.
     jdoSetdeleted_(this, true);
     removedGuidSet.add(getGuid());
     log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
   }
   
   public void undelete() {
     jdoSetdeleted_(this, false);
   }

   public long getRunId() {
      return jdoGetrunId_(this);
   }

   public void setRunId(long id) {
      jdoSetrunId_(this,id);
   }

   /**
    * returns priority of current data
    * @return priority
    */
   public int getPriority() { 
      return jdoGetpriority_(this); 
   }

   public void setPriority(int priority) { 
      jdoSetpriority_(this,priority);
   } 
    
   /**
    * returns the account name which creates this object instance
    * @return the account name which creates this object instance
    */
   public String getCreatedBy() { 
      return jdoGetcreatedBy_(this); 
   }

   /**
    * returns the time when this object instance was last modified
    * @return time when this object instance was last modified
    */
   public long getLastModifiedTime() { 
      return jdoGetlastModifiedTime_(this); 
   }
   
   /**
    * returns the account name which last modifies this object instance
    * @return the account name which last modifies this object instance
    */
   public String getLastModifiedBy() { 
      return jdoGetlastModifiedBy_(this); 
   }

   public void setCreatedBy(String createdBy) { 
      jdoSetcreatedBy_(this,createdBy); 
   }
    
   
   /**
    * The millisecond value is boxed into a Long, because the stored field is nullable.
    */
   public void setLastModifiedTime(long time) { 
      jdoSetlastModifiedTime_(this,new Long(time)); 
   }

   
   public void setLastModifiedBy(String lastModifiedBy) { 
      jdoSetlastModifiedBy_(this,lastModifiedBy); 
   }

   /**
    * The display name is produced lazily. The first read on an instance with no name generates one
    * and stores it. If the instance is attached to a persistence manager, the new name is also
    * passed to updatePersistentObjectJdoName. If generation fails the field stays null, so the
    * next call tries again. Any failure surfaces as AttributeNotSetException.
    */
   public String getDisplayName() throws
   AttributeNotSetException {
       if (!hasDisplayName())
       {
  	  try
  	  {
  	      jdoSetdisplayName_(this,generateDisplayName());
           if ( jdoGetPersistenceManager() != null ) { 
    	        updatePersistentObjectJdoName( jdoGetPersistenceManager(), getGuid(), jdoGetdisplayName_(this));
           }
  	  }
  	  catch (Exception ex)
  	  {
  	     log_.error("Unable to set displayname to the generated displayname:  " + ex);
  	     ex.printStackTrace();
  	     throw new AttributeNotSetException();
  	  }
    
       }
       return jdoGetdisplayName_(this);
   }
   /**
    * Any non-null value, including an empty string, makes hasDisplayName true and stops
    * getDisplayName from generating a name.
    */
   public void setDisplayName(String displayName){ jdoSetdisplayName_(this,displayName); }
    
   public boolean hasDisplayName() { return (jdoGetdisplayName_(this)!=null); }

   public void setAttrPrios(String attrPrios) {
       jdoSetattrPrios_(this,attrPrios);
   }
   public String getAttrPrios() {
       return jdoGetattrPrios_(this);
   }
   /**
    * Only null counts as absent; an empty string is reported as present.
    */
   public boolean hasAttrPrios() {
       boolean hasAttrPrios = false;
       if (jdoGetattrPrios_(this)!=null)
           hasAttrPrios = true;
       return hasAttrPrios;
   
   }

   /**
    * The getters from here on follow one rule: an unset (null) field raises
    * AttributeNotSetException instead of returning null. Callers are expected to call the matching
    * has method first, as getAllAttributes does.
    */
   public ObjectAttribute getAttributeMeta() throws AttributeNotSetException {
      if (jdoGetattributeMeta_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetattributeMeta_(this);
   }
   /**
    * The argument is cast to ObjectAttributeJdo, so callers must pass a record of that class or
    * null.
    */
   public void setAttributeMeta(ObjectAttribute attributeMeta) { jdoSetattributeMeta_(this,(ObjectAttributeJdo)attributeMeta); }
   public boolean hasAttributeMeta() { return (jdoGetattributeMeta_(this)!=null); }

   

   /**
    * The stored Boolean is unboxed, so the result is only defined once hasEnabled is true.
    */
   public boolean getEnabled() throws AttributeNotSetException {
      if (jdoGetenabled_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetenabled_(this).booleanValue();
   }
   /**
    * Boxes the value, so after any call hasEnabled reports true, even for false.
    */
   public void setEnabled(boolean enabled) { jdoSetenabled_(this,new Boolean(enabled)); }
   public boolean hasEnabled() { return (jdoGetenabled_(this)!=null); }

   

   public NamingRule getParent() throws AttributeNotSetException {
      if (jdoGetparentNamingRuleAttribute_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetparentNamingRuleAttribute_(this);
   }
   /**
    * The argument is cast to NamingRuleJdo, so only that record class, or null, can be set as
    * parent.
    */
   public void setParent(NamingRule parent) { jdoSetparentNamingRuleAttribute_(this,(NamingRuleJdo)parent); }
   public boolean hasParent() { return (jdoGetparentNamingRuleAttribute_(this)!=null); }

   

   public String getObjectType() throws AttributeNotSetException {
      if (jdoGetobjectType_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetobjectType_(this);
   }
   public void setObjectType(String objectType) { jdoSetobjectType_(this,objectType); }
   public boolean hasObjectType() { return (jdoGetobjectType_(this)!=null); }

   

   public byte[] getExtendedAttributes() throws AttributeNotSetException {
      if (jdoGetextendedAttributes_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetextendedAttributes_(this);
   }
   public void setExtendedAttributes(byte[] extendedAttributes) { jdoSetextendedAttributes_(this,extendedAttributes); }
   public boolean hasExtendedAttributes() { return (jdoGetextendedAttributes_(this)!=null); }

   

   /**
    * The stored Integer is unboxed; check hasBidiFlag first.
    */
   public int getBidiFlag() throws AttributeNotSetException {
      if (jdoGetbidiFlag_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetbidiFlag_(this).intValue();
   }
   public void setBidiFlag(int bidiFlag) { jdoSetbidiFlag_(this,new Integer(bidiFlag)); }
   public boolean hasBidiFlag() { return (jdoGetbidiFlag_(this)!=null); }

   

   public String getDescription() throws AttributeNotSetException {
      if (jdoGetdescription_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetdescription_(this);
   }
   public void setDescription(String description) { jdoSetdescription_(this,description); }
   public boolean hasDescription() { return (jdoGetdescription_(this)!=null); }

   

   /**
    * The source is stored as text and parsed on every read. Text that is not a valid Guid is
    * logged and reported the same way as an absent value, so hasCmdbSource can be true while
    * getCmdbSource throws.
    */
   public Guid getCmdbSource() throws AttributeNotSetException {
      if (jdoGetcmdbSource_(this)==null)
         throw new AttributeNotSetException();
      try {
        return new Guid(jdoGetcmdbSource_(this));
      }
      catch ( GuidFormatException ex ) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetcmdbSource_(this)}));
         throw new AttributeNotSetException();
      }
  }
   /**
    * Calls toString on the argument, so it needs a non-null guid; this setter cannot clear the
    * value.
    */
   public void setCmdbSource(Guid guid) { jdoSetcmdbSource_(this,guid.toString()); }
   public boolean hasCmdbSource() { return (jdoGetcmdbSource_(this)!=null); }

   

   /**
    * Same parse-on-read rule as getCmdbSource. A stored string that does not parse as a Guid is
    * logged with its text and reported as not set.
    */
   public Guid getGuid() throws AttributeNotSetException {
      if (jdoGetguid_(this)==null)
         throw new AttributeNotSetException();
      try {
        return new Guid(jdoGetguid_(this));
      }
      catch ( GuidFormatException ex ) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[]{jdoGetguid_(this)}));
         throw new AttributeNotSetException();
      }
 }
   /**
    * Stores the Guid's string form. The constructor and the morph path in persistJdo rely on this
    * to give a record its identity.
    */
   public void setGuid(Guid guid) { jdoSetguid_(this,guid.toString()); }
   public boolean hasGuid() { return (jdoGetguid_(this)!=null); }

   

   public String getCDMSource() throws AttributeNotSetException {
      if (jdoGetCDMSource_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetCDMSource_(this);
   }
   public void setCDMSource(String CDMSource) { jdoSetCDMSource_(this,CDMSource); }
   public boolean hasCDMSource() { return (jdoGetCDMSource_(this)!=null); }

   

   public int getAdminState() throws AttributeNotSetException {
      if (jdoGetadminState_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetadminState_(this).intValue();
   }
   public void setAdminState(int adminState) { jdoSetadminState_(this,new Integer(adminState)); }
   public boolean hasAdminState() { return (jdoGetadminState_(this)!=null); }

   

   public String getSourceToken() throws AttributeNotSetException {
      if (jdoGetsourceToken_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetsourceToken_(this);
   }
   public void setSourceToken(String sourceToken) { jdoSetsourceToken_(this,sourceToken); }
   public boolean hasSourceToken() { return (jdoGetsourceToken_(this)!=null); }

   

   public String getContextIp() throws AttributeNotSetException {
      if (jdoGetcontextIp_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetcontextIp_(this);
   }
   public void setContextIp(String contextIp) { jdoSetcontextIp_(this,contextIp); }
   public boolean hasContextIp() { return (jdoGetcontextIp_(this)!=null); }

   

   public String getLabel() throws AttributeNotSetException {
      if (jdoGetlabel_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetlabel_(this);
   }
   public void setLabel(String label) { jdoSetlabel_(this,label); }
   public boolean hasLabel() { return (jdoGetlabel_(this)!=null); }

   

   public String getBidiFormat() throws AttributeNotSetException {
      if (jdoGetbidiFormat_(this)==null)
         throw new AttributeNotSetException();
      else
        return jdoGetbidiFormat_(this);
   }
   public void setBidiFormat(String bidiFormat) { jdoSetbidiFormat_(this,bidiFormat); }
   public boolean hasBidiFormat() { return (jdoGetbidiFormat_(this)!=null); }

   
   /**
    * Loads the stored records of this class for the context's version through the shared BaseJdo
    * query helper. excludeSubclass is passed through unchanged.
    */
   public static java.util.Collection getAll(TopologyActionContext ctx,
         boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(NamingRuleAttributeJdo.class, 
                     ctx.getVersion(), 
                     excludeSubclass,
                     pm);
   }

   /**
    * Same as getAll, but the current request's run id is also passed to the helper.
    */
   public static java.util.Collection getAllWithRunId( 
                                         TopologyActionContext ctx,
                                         boolean excludeSubclass ){
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId( NamingRuleAttributeJdo.class, 
                     ctx.getVersion(), 
                     ctx.getRequestContext().getRunId(), 
                     excludeSubclass,
                     pm);
   }

   
   /**
    * Garbage collect the Jdo objects of this class.
    * @param ctx TopologyActionContext.
    */
   public static void gcJdo(TopologyActionContext ctx) {

      // Hands garbage collection for this class and the context's version to the BaseJdo helper.
      gcJdo( NamingRuleAttributeJdo.class,
             ctx.getVersion(), 
             ctx );

   }

   /* (non-Javadoc)
    * @see com.seldelor.platform.model.topology.meta.NamingRuleAttribute#getAllAttributes()
    */
   public Map getAllAttributes() {
      // Builds a name-to-value map for callers. An optional attribute is included only when its
      // has method says it is set, so a missing key means unset. Each optional read has its own
      // try, so one failing attribute is logged and skipped without losing the rest. pk, runId,
      // priority and attrPrios are never put in the map. lastModifiedTime is the raw Long field,
      // so its value can be null.
      Map attributes = new HashMap(13);
      // deleted is primitive - do not need to test
      attributes.put("deleted", new Boolean(getDeleted()));
       // version is primitive - do not need to test
      attributes.put("version", new Long(getVersion()));
       try {
           if ( hasAttributeMeta() )
               attributes.put("attributeMeta", getAttributeMeta());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       try {
           if ( hasEnabled() )
               attributes.put("enabled", new Boolean(getEnabled()));
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       try {
           if ( hasParent() )
               attributes.put("parent", getParent());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       try {
           if ( hasObjectType() )
               attributes.put("objectType", getObjectType());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       try {
           // displayName is added only if already stored. Because of the has check, getDisplayName
           // here never triggers name generation.
           if ( hasDisplayName() )
               attributes.put("displayName", getDisplayName());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       try {
           if ( hasExtendedAttributes() )
               attributes.put("extendedAttributes", getExtendedAttributes());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       try {
           // bidiFlag and adminState are boxed back to Integer and enabled to Boolean, so the map
           // holds objects only.
           if ( hasBidiFlag() )
               attributes.put("bidiFlag", new Integer(getBidiFlag()));
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       // NOTE:  we are NOT testing if lastModifiedBy is set.
       // it is not an optional attribute.
       // we must have this field set internally
       attributes.put("lastModifiedBy", getLastModifiedBy());
      
       try {
           if ( hasDescription() )
               attributes.put("description", getDescription());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }

       try {
           // cmdbSource and guid appear as parsed Guid objects, not as their stored strings. A
           // malformed stored value is logged and left out.
           if ( hasCmdbSource() )
               attributes.put("cmdbSource", getCmdbSource());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       // NOTE:  we are NOT testing if createdBy is set.
       // it is not an optional attribute.
       // we must have this field set internally
       attributes.put("createdBy", getCreatedBy());
      
       try {
           if ( hasGuid() )
               attributes.put("guid", getGuid());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       try {
           if ( hasCDMSource() )
               attributes.put("CDMSource", getCDMSource());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       try {
           if ( hasAdminState() )
               attributes.put("adminState", new Integer(getAdminState()));
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       try {
           if ( hasSourceToken() )
               attributes.put("sourceToken", getSourceToken());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       try {
           if ( hasContextIp() )
               attributes.put("contextIp", getContextIp());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       try {
           if ( hasLabel() )
               attributes.put("label", getLabel());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       try {
           if ( hasBidiFormat() )
               attributes.put("bidiFormat", getBidiFormat());
       } catch ( AttributeNotSetException ex ) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
      // NOTE:  we are NOT testing if lastModifiedTime is set.
      // it is not an optional attribute.
      // we must have this field set internally
      attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
      
       return attributes;
   }   

  public String generateDisplayName() throws AttributeNotSetException
  {
       log_.debug("generateDisplayName() start");
       String name="";
       String part="";
       boolean attrNotSet=false;
       
       log_.debug("temporary hack");
       boolean disabled=false;

       return purifyString(name, 192);
  }

  // Builds the display name from the parent naming rule and the attribute meta
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
       log_.debug("generateDisplayNameWithNamingRule0() start");
       String name="";
       String part="";
       boolean attrNotSet=false;
       boolean disabled=false;
       boolean disabledExist=false;

       disabled=false;
       if (hasParent())
           part = "" + ((BaseJdo) getParent()).generateDisplayName();
       else
           attrNotSet = true;
       if (disabled && !disabledExist) {
           log_.debug("attribute parent is disabled and not set");
       }
       else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
           log_.debug("attribute parent not set or null value");
           log_.info("unexpected error: cannot generate displayName");
       }
       else {
           name+=part;
       }

       disabled=false;
       attrNotSet=false;
       if (hasAttributeMeta())
           part = "" + ((BaseJdo) getAttributeMeta()).generateDisplayName();
       else
           attrNotSet = true;
       if (disabled && !disabledExist) {
           log_.debug("attribute attributeMeta is disabled and not set");
       }
       else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
           log_.debug("attribute attributeMeta not set or null value");
           log_.info("unexpected error: cannot generate displayName");
       }
       else {
           name+=":"+part;
       }

       return name;
  }

  /**
   * Entry point without a source-token map. A fresh empty map is passed on, so the caller cannot
   * see the token-to-guid mappings collected during persistence.
   */
  public static NamingRuleAttributeJdo persistJdo (NamingRuleAttribute obj,
                                                    TopologyActionContext ctx)
                                     throws java.rmi.AccessException,
                                            MissingKeyException,
                                            GuidExistsException
  {
     log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.meta.NamingRuleAttribute, TopologyActionContext)");
     NamingRuleAttributeJdo returnValue = null;
     returnValue = persistJdo(obj, new HashMap(), ctx);
     log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.meta.NamingRuleAttribute, TopologyActionContext)");
     return returnValue;
  }
  
  /**
   * Main entry point, and the order of steps matters. Guids are computed first; then, if enabled,
   * duplicate masters are merged and guids aliased. Only after that is the object, with its
   * references, queued into updateMap, which is then passed to updatePersistentStore. Alias guid
   * updates run last on a separate JDBC connection. The merge step and the persist step share one
   * updateMap, so merge changes and attribute changes reach the store in the same call.
   */
  public static NamingRuleAttributeJdo persistJdo (NamingRuleAttribute obj,
                                                    Map stknGuidMap,
                                                    TopologyActionContext ctx)
                                     throws java.rmi.AccessException,
                                            MissingKeyException,
                                            GuidExistsException
  {
     log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.meta.NamingRuleAttribute, Map, TopologyActionContext)");
     
     NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
     HashMap dependencyMap = new HashMap(13);
     List guidMap = null;
     JdoUpdateMap updateMap = new JdoUpdateMap();
     
     try {
        // guidMap is the list that getTopGuid, getMasterGuid and getGuidResult search later to
        // find the guids for a given object. If computing it throws, the catch below turns the
        // failure into MissingKeyException.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        
        // Create list of masters
        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
           // A merge happens only when more than one master guid matches. With one master or none,
           // guidMap is left as computed.
           List masterGuids = getGuidMasters(obj, guidMap);
           
           if (masterGuids !=null && masterGuids.size() > 1) {
               ArrayList masterJdos = new ArrayList();
               for (int i=0; i < masterGuids.size(); i++) {
                  Guid aMasterGuid = (Guid)masterGuids.get(i);
                  // Each master is loaded from the store by guid without alias resolution. A
                  // master that cannot be loaded is stored as null at its index and skipped in the
                  // merge loop below.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
               }
               
               // Determine durable object and put that first in the guidMap list
               BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
               // If no durable record is chosen, no reordering or merging is done and persistence
               // continues with the original guid order.
               if (durableJdo != null) {
               masterJdos.remove(durableJdo);

               GuidResult gResult = getGuidResult(guidMap, obj);
               List guids = gResult.getGuidList();
               Guid durableGuid = durableJdo.getGuid();
               // The durable guid is moved to the front of this object's guid list. Example: guids
               // [A, B, C] with durable B become [B, A, C]. The list belongs to the GuidResult
               // inside guidMap, so the lookups that read guidMap afterwards see the new order.
               guids.remove(durableGuid);
               guids.add(0, durableGuid);
                            
               // For all transient objects merge into durable
               for (int i=0; i < masterJdos.size(); i++) {
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                  if (transientJdo != null) {
                     // Each other master is merged into the durable one. The merge queues its
                     // changes into the same updateMap, so they are applied together with this
                     // object's updates.
                     MergeUtility.mergeCIs(durableJdo, transientJdo, 
                                           updateMap,
                                           0,
                                           ctx);
                  }
               } 
               }
           }
        }
        
        // need to create alias'
        if ( props.getTopomgrGuidAliasing() )
           correlateGuids(guidMap, ctx.getVersion());
     } catch (Throwable ex ) {
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
     }

     // Each call of this entry point starts a new processedObjs set, so no object is marked as
     // handled from an earlier call.
     NamingRuleAttributeJdo jdo
        = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

     // apply changes to all affected objects
     updatePersistentStore(updateMap, ctx, stknGuidMap);

     // Handle the guid updates for aliasing
     log_.debug("Updating GUIDs");
     // Alias guid updates run after the store update, on the persistence manager's JDBC
     // connection. The connection is closed in the finally block even when updateGuids throws, and
     // a close failure is only logged.
     if ( props.getTopomgrGuidAliasing() ) {
        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager() ).getConnection();
        
        try {
           updateGuids(guidMap, conn);
        } finally {
           try {
              conn.close();
           } catch ( Exception ex ) {
              log_.error("Unexpected error", ex );
           }
        }
     }
      log_.debug("Updating GUIDs - done");

     log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.meta.NamingRuleAttribute, Map, TopologyActionContext)");
     return jdo;
  }
  
  /**
   * Worker shared with persistOther for recursive persistence. It finds or creates the record for
   * obj, registers it in updateMap, records its source token, and lets updateJdoByObj queue the
   * attribute changes; nothing is written to the store here. It returns the record found by a
   * second findJdo after the updates are queued, or null with an error logged.
   */
  public static NamingRuleAttributeJdo persistJdo (NamingRuleAttribute obj,
                                                    List guidMap,
                                                    TopologyActionContext ctx,
                                                    Set processedObjs,
                                                    JdoUpdateMap updateMap,
                                                    Map stknGuidMap)
                                     throws java.rmi.AccessException,
                                            MissingKeyException,
                                            GuidExistsException
  {
      // Stays null for new records. For an existing record it carries the stored attrPrios string,
      // so updateJdoByObj can compare incoming data sources with the ones that last set each
      // attribute.
      String attrPriosFromDb = null;
      
      // persist the parent naming rule first
       try
       {
          // The parent naming rule is persisted first, so a pending or stored record already
          // exists when updateJdoByObj later resolves the parent through NamingRuleJdo.findJdo. A
          // missing parent attribute is only logged; a guid clash is rethrown.
          if (obj.hasParent())
          {
             persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          }
       }
       catch(AttributeNotSetException ex)
       {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
       }
       catch(GuidExistsException ex)
       {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                  throw ex;
       }

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // findJdo checks pending updates before the store, so an object already queued earlier in
      // this run is reused instead of being created twice.
      BaseJdo existingJdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);
   
      if (existingJdo == null)
      {
          // Get the Guid of the "master" object.
          Guid masterGuid = getTopGuid(guidMap, obj);

          // If master Guid was not found, throw exception.
          if (masterGuid == null)
          {
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          
             throw new MissingKeyException();   
          }

          // Create a new object to be persisted.
          NamingRuleAttributeJdo jdo = new NamingRuleAttributeJdo(masterGuid, ctx);
      // stknGuidMap holds two kinds of value. Under a real source token it holds a single Guid,
      // and a later object with the same token overwrites it. Under the empty-string key it holds
      // a Set of guids for objects without a token. Readers of the map must handle both.
      try {
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        else
        {
          if (stknGuidMap.containsKey(""))
           {
             // The existing set is updated in place and stored back under the same key. The first
             // token-less object creates the set in the else branch.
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
      catch (AttributeNotSetException ex)
      {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }

         // The new record is registered with a JdoNewUpdate before its attributes are queued, so
         // the findJdo at the end of this method finds it in updateMap.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         
         log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

         try
         {
             
             // attrPriosFromDb is still null here, because a new record has no stored priorities.
             jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch(GuidExistsException ex)
         {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
         }
      }
      else
      {
         // A no-op update registers the existing record in updateMap, so later findJdo calls in
         // this run find it there instead of querying again.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         
         if(existingJdo != null && existingJdo.hasAttrPrios())
         {
           // The stored priority string is read before any update is queued, so updateJdoByObj
           // compares against the sources recorded before this request.
           attrPriosFromDb =  existingJdo.getAttrPrios();
           if (attrPriosFromDb != null) 
                      log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);   
         }
         
         try 
         {
           if (obj.hasSourceToken())
             stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
           else
           {
            if (stknGuidMap.containsKey(""))
            {
              Set s = (Set) stknGuidMap.get("");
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
         catch (AttributeNotSetException ex)
         {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
         }

         // Re-persisting a soft-deleted record revives it through a queued update rather than a
         // direct field write.
         if(existingJdo.getDeleted())
             updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
             
         // If the priority flag is lower, we change our priority to reflect it.
         // priority values are reversed:  low value => high priority
         if ( ctx.getRequestContext().getPriority()
              < existingJdo.getPriority() ) {
            // Example: stored priority 5 and request priority 3 queue an update to 3; a request
            // priority of 7 leaves 5.
            updateMap.add(existingJdo,
               new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(
                  ctx.getRequestContext().getPriority())));
         }
         
         // isAssignableFrom accepts this class and any subclass of it. The stored record is
         // updated in place, and its run id is refreshed if it came from another run.
         if(NamingRuleAttributeJdo.class.isAssignableFrom(existingJdo.getClass()))
         {
         	
            try
             {
                ((NamingRuleAttributeJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
             }
             catch(GuidExistsException ex)
             {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw ex;
             }

            // The run id is compared after the attribute updates are queued, so a record seen
            // again within the same run gets no run id update.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
            }
         }
         else if(existingJdo.getClass().isAssignableFrom(NamingRuleAttributeJdo.class))
         {
            // Need to morph this object into a more specific Jdo.
            log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
            NamingRuleAttributeJdo jdo = null;
      		try{
      			// The stored record is an instance of a superclass of this one, so it is replaced.
      			// A new record of this class takes the same guid, the old record's fields are
      			// copied over, and morphJdo is called with both records and updateMap before the
      			// incoming attributes are applied to the new one.
      			jdo = new NamingRuleAttributeJdo(existingJdo.getGuid(),ctx);
      			// The constructor built a pk from the guid and the context version. The stored pk
      			// overrides it, so the new record keeps the old record's key.
      			jdo.setPk(existingJdo.getPk());
      		}catch(AttributeNotSetException ex){
      			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      			throw new MissingKeyException();
      		}
            // copyJdo runs before morphJdo, so the replacement already holds the old values when
            // it is substituted.
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
           
            try
             {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
             }
             catch(GuidExistsException ex)
             {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                        throw ex;
             }
         }
         else
         {
            // The record has the same guid but an unrelated class. Only an error is logged, no
            // update is queued for obj, and the final lookup below decides what is returned.
            try{
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),"NamingRuleAttributeJdo",existingJdo.getClass().getName()}));
            }catch(AttributeNotSetException ex)
             {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
             }
         } 
      }

      NamingRuleAttributeJdo objToReturn = null;
      BaseJdo bjdo = null;
      
      try {
        // Second lookup after the updates are queued. It finds the new, existing or replacement
        // record in updateMap. The cast fails when the record found belongs to an unrelated class.
        bjdo = (BaseJdo) findJdo(obj, guidMap, ctx, updateMap);

        objToReturn = (NamingRuleAttributeJdo) bjdo;
      }
      catch( ClassCastException ex ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);

        try {
                  bjdo.getGuid();
          
                  throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
        catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
        }
        catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                throw iex;
        }
      }

      if ( objToReturn == null 
              || !( objToReturn instanceof NamingRuleAttributeJdo ) ) {
         // For a null result, findJdoTest repeats the lookup with sameJdoTest so the log shows
         // which reference did not match.
         findJdoTest(obj, ctx, updateMap);
         log_.error(  TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.6",
            new Object[]
            { "NamingRuleAttributeJdo" }));
      }


      return objToReturn;
  }

   /**
    * This method is for internal use only (e.g., when there is
    * no JdoUpdateMap being maintained).
    */
  public static NamingRuleAttributeJdo persistJdo3(
          NamingRuleAttribute obj,
          TopologyActionContext ctx,
          Map stknGuidMap)
          throws java.rmi.AccessException,
                 MissingKeyException,
                 GuidExistsException {
     // Same as persistJdo(obj, stknGuidMap, ctx); the caller's source-token map collects the
     // token-to-guid entries.
     log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.meta.NamingRuleAttribute, TopologyActionContext, Map");
     NamingRuleAttributeJdo returnValue = null;
     returnValue = persistJdo(obj, stknGuidMap, ctx);
     log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.meta.NamingRuleAttribute, TopologyActionContext, Map");
     return returnValue;
  }

  /**
   * Return a previously persisted JDO by guid.
   *
   * If a persistent object could not be found, return null.
   *
   * @param obj Object with the Guid to look up.
   * @param ctx TopologyActionContext.
   * @return Jdo object with the same guid as obj.
   */
  public static BaseJdo getJdoByGuid( NamingRuleAttribute obj, 
                                  TopologyActionContext ctx ) {
      
     try {
        // A set guid is resolved through aliasing by the Guid overload below. An unset or
        // unreadable guid yields null.
        if ( !obj.hasGuid() || obj.getGuid() == null ) {
           return null;
        } else {
           return getJdoByGuid( obj.getGuid(), ctx );
        }
     } catch( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
     }
     return null;
  }

   public static BaseJdo getJdo(NamingRuleAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                       throws MissingKeyException
   {
      // Resolves obj to a stored record through the naming rules instead of an explicit guid.
      // Guids are computed from obj's attributes, the master guid is taken, and the record is
      // loaded for the context version. A failure to compute guids or to load the record is logged
      // and returns null.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
    	   guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );
      } catch ( Throwable ex ) {
              log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
              return null;
      }
           
      Guid masterGuid = getMasterGuid(guidMap, obj);

      // Still not found?  If this is not a top-level object it is not
    // necessarily an error, so return null.
    if (masterGuid == null)
    {
            // A missing master guid is only an error when there is no top guid either. Then the
            // object cannot be named at all and MissingKeyException is raised; otherwise null is
            // returned.
            Guid topGuid = getTopGuid(guidMap, obj);
        if(topGuid == null)
        {
       	   throw new MissingKeyException();
        }
       return null;
    }
     
     try {
       // Loads directly by the master guid, without the alias lookup that getJdoByGuid(Guid, ctx)
       // performs.
       return getJdoByGuidInternal( masterGuid, ctx );
    } catch ( Throwable ex ) {
       log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       return null;
    }
  }
  
  /**
   * Retrieves Jdo object from database by guid, resolving aliases first.
   * @param guid Guid of the object to retrieve.
   * @return Jdo object or null if cannot be found.
   */   
  public static BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx ) {

     Connection conn = null;
     try {
        conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager() ).getConnection();
        // The guid is first resolved to its master for this version on a JDBC connection, and the
        // record is then loaded by that master. Every exception is logged and yields null, and the
        // connection is closed in finally.
        Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

        if ( master == null ) {
           log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo not found : " + guid);
           return null;
        } else {
           return getJdoByGuidInternal(master, ctx);
        }
     } catch ( Exception ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.17"), ex );
        return null;
     } finally {
        try {
           conn.close();
        } catch ( Exception ex ) {
           log_.error("Unexpected error", ex );
        }
     }
  }

  /**
   * Retrieves Jdo object from database by guid.
   * @param guid Guid of the object to retrieve.
   * @return Jdo object or null if cannot be found.
   */
   protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {
      try
      {
         // In the JDOQL filter the guid is bound as a declared String parameter, while the version
         // is concatenated into the text. For version 3 the filter reads "guid_ == param1 &&
         // version_ == 3".
         String filter = new StringBuilder().append("guid_ == param1 && version_ == ").append(ctx.getVersion()).toString();

         List paramList = new Vector();

         paramList.add(guid.toString());
         
         String paramDecl = "java.lang.String param1";
         
         // The query runs against this class through the context's persistence manager. Any
         // exception is logged and turned into null, so callers cannot tell a query failure from a
         // missing record.
         BaseJdo result = runQuerySingle(filter, 
                                         paramDecl, 
                                         paramList, 
                                         NamingRuleAttributeJdo.class, 
                                         ctx.getPersistenceManager());
           
        if (result != null)
        {
                    log_.debug("com.seldelor.platform.model.topology.meta.NamingRuleAttribute found : " + guid);

                    return result;
        } 
                else
                {
                    log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo not found - "+filter);

                    return null;
                }
     } catch (Exception ex) {
                
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);            
                
         return null;
     }
  }

  /**
   * Find persisted Jdo object.
   *
   * If the persisted Jdo object cannot be found, return null.
   * If a key within obj cannot be looked up, throw a MissingKeyException.
   *
   * @param obj The object previously persisted.
   */
   public static BaseJdo findJdo(NamingRuleAttribute obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                    throws MissingKeyException
    {
        // Get the top master Guid
        Guid guid = getTopGuid(guidMap, obj);

        // If Guid was not found, throw exception.
        if (guid == null)
        {
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
             
           throw new MissingKeyException();
        }
        
        // The top guid is used to search pending updates; the master guid is used for the store
        // lookup below.
        log_.debug("Looking for object "+obj + " with GUID "+guid);

        // check pending new updates
        Set updatedJdos = updateMap.getJdos();

        // Pending records of every class in updateMap are compared with the top guid, so a record
        // registered earlier in this run (new, no-op or replacement) is returned before any
        // database query. A pending record without a guid is logged and skipped.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            
                    try
                    {
                       if (j.getGuid().equals(guid))
                       {
                          log_.debug("Found jdo " + j + " for object "+obj + " with GUID "+guid);
                            return j;
                       }
                    }
                    catch (AttributeNotSetException ex)
                    {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    }
                }

        // When no master guid exists, null is returned without querying the store.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if ( masterGuid == null ) {
           return null;
        } else {
           return getJdoByGuidInternal( masterGuid, ctx );
        }
    }
    
   public static BaseJdo findJdo(NamingRuleAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                    throws MissingKeyException
    {
     
        // A MissingKeyException from the lookup is replaced by a new one whose message is the
        // model interface name. Any other result, including null, is passed through.
        boolean missingKey = false;

           // Check for similar object in pending updates
           try {
              BaseJdo jdo = (BaseJdo) findSpecificJdo(obj, ctx, updateMap);
              if (jdo != null) {
                 return jdo;
              }
           } catch (MissingKeyException mkex) {
              missingKey = true;
         }
         if (missingKey) {
            throw new MissingKeyException(NamingRuleAttribute.class.getName());
       }
        return null;
    }

   
   public static BaseJdo findSpecificJdo(NamingRuleAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                    throws MissingKeyException
    {
      BaseJdo j;
      Set updatedJdos = null;
      Map objKeys = null;

      try
      {
         updatedJdos = updateMap.getJdos();
         // Related keys are resolved once before the scan, so every candidate comparison reuses
         // them.
         objKeys = getJdoKeys(obj, ctx, updateMap);

         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext())
         {
             j = (BaseJdo) iter.next();
             // Only pending records of this class or its subclasses are candidates, and a match
             // needs the same parent and attribute meta (see sameJdo). Without a pending match,
             // the stored record is looked up through getJdo.
             if ((j instanceof NamingRuleAttributeJdo) && ((NamingRuleAttributeJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
         }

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
         // The local keys map is cleared in finally, whether the lookup returned or threw.
         if (objKeys != null)
         {
            objKeys.clear();
            objKeys = null;
         }
      }
   }

   
   /**
    * Diagnostic twin of findJdo(obj, ctx, updateMap). It relies on sameJdoTest, which logs each
    * mismatching reference with a stack trace, and it does not replace MissingKeyException with a
    * new one.
    */
   public static BaseJdo findJdoTest(NamingRuleAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                    throws MissingKeyException
    {
     
        // Check for similar object in pending updates
        BaseJdo jdo = (BaseJdo) findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        else
        {
                    return null;
        }
     }
        
   /**
    * Scans pending records with sameJdoTest and falls back to the naming-rule lookup in getJdo
    * when none matches.
    */
   public static BaseJdo findSpecificJdoTest(NamingRuleAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException
    {
      BaseJdo j;

      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
          j = (BaseJdo) iter.next();
          if ((j instanceof NamingRuleAttribute) && ((NamingRuleAttributeJdo) j).sameJdoTest(obj, ctx, updateMap))
          {
             return j;
          }
      }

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

   /**
    * A pending record matches only if both keys in objKeys are present and equal to this record's
    * values. A key that is absent or null counts as a mismatch, so an incoming object without a
    * parent or attribute meta never matches. This record's side comes from findLatestValue, which
    * is given the field name, the stored value and updateMap, and the two sides are compared with
    * jdoCompare.
    */
   public boolean sameJdo(NamingRuleAttribute obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      boolean notSame = false;

      //dependant keys
      if (!notSame)
      {
           if (objKeys.get("parentNamingRuleAttribute") != null)
           {
              BaseJdo objVal = (BaseJdo) objKeys.get("parentNamingRuleAttribute");
                // The field accessor reads this record's own parent; findLatestValue is also given
                // updateMap, which holds the queued parent updates for this run.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentNamingRuleAttribute_(this), updateMap);
              if (!jdoCompare(objVal, jdoVal))
              {
                  notSame = true;
              }
           }
              else
              {
                  notSame = true;
              }
       }

       if (!notSame)
       {
           if (objKeys.get("attributeMeta") != null)
              {
              BaseJdo objVal = (BaseJdo) objKeys.get("attributeMeta");
              BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "attributeMeta", jdoGetattributeMeta_(this), updateMap);
              if (!jdoCompare(objVal, jdoVal))
              {
                  notSame = true;
              }
           }
              else
              {
                  notSame = true;
              }
        }
      
      if (!notSame)
          return true;
      else
              return false;
  }

   
   /**
    * Unlike sameJdo, a reference the incoming object does not set is not checked at all. The
    * related records are looked up here instead of being taken from a prepared map. Each mismatch
    * or unreadable attribute is logged with a new Exception, so the log shows the calling stack.
    */
   public boolean sameJdoTest(NamingRuleAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   throws MissingKeyException
   {
      boolean notSame = false;

      //dependant keys
      if (!notSame)
      {
          try
          {
         if (obj.hasParent())
         {
              BaseJdo objVal = NamingRuleJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentNamingRuleAttribute_(this), updateMap);
              if (!jdoCompare(objVal, jdoVal))
              {
                  notSame = true;
                    // The logged message lists the record's value before the incoming one.
                    log_.error( TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] { 
                                NamingRuleAttribute.class.getName(), 
                                jdoVal, objVal }), new Exception());
              }
         }
          }
          catch (AttributeNotSetException ex)
          {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { NamingRuleAttribute.class.getName(), "parent" } ), new Exception());
            notSame = true;
          }

      }

       try
       {
         // Attribute meta is compared only if the parent check did not already fail.
         if (!notSame && obj.hasAttributeMeta())
         {
              BaseJdo objVal = ObjectAttributeJdo.findJdo(obj.getAttributeMeta(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "attributeMeta", jdoGetattributeMeta_(this), updateMap);
              if (!jdoCompare(objVal, jdoVal))
              {
                  notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] { 
                                NamingRuleAttribute.class.getName(), 
                                jdoVal, objVal }), new Exception());
              }
         }
          }
          catch (AttributeNotSetException ex)
          {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { NamingRuleAttribute.class.getName(), "attributeMeta" } ), new Exception());
                notSame = true;
          }

          
      if (!notSame)
          return true;
      else
              return false;
   }

   

  /**
   * Resolves the incoming object's parent and attribute meta to pending or stored records, under
   * the two keys sameJdo reads. A lookup that throws is logged and leaves its key out, and a
   * lookup that finds nothing stores null; sameJdo treats both as a mismatch.
   */
  public static Map getJdoKeys(NamingRuleAttribute obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
      Map keys = new HashMap(13);

      try
      {
         if (obj.hasParent())
         {
              // The key name differs from the attribute name "parent", so it must stay in step
              // with the lookup in sameJdo.
              keys.put("parentNamingRuleAttribute", NamingRuleJdo.findJdo(obj.getParent(), ctx, updateMap));
         }
      }
      catch(AttributeNotSetException ex)
      {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { NamingRuleAttribute.class.getName(), "parent" } ), new Exception());
      }
          catch(MissingKeyException mkex)
          {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
          }

      

      try
      {
         if (obj.hasAttributeMeta())
         {
              keys.put("attributeMeta", ObjectAttributeJdo.findJdo(obj.getAttributeMeta(), ctx, updateMap));
         }
      }
      catch(AttributeNotSetException ex)
      {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { NamingRuleAttribute.class.getName(), "attributeMeta" } ), new Exception());
      }
          catch(MissingKeyException mkex)
          {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
          }

      
      return keys;
   }
  
  /**
   * A looser match than sameJdo: only attribute meta is compared, through
   * ObjectAttributeJdo.similarJdo. A null argument, or a missing attribute meta on either side,
   * means not similar.
   */
  public boolean similarJdo(NamingRuleAttributeJdo obj)
  {
	  if(obj == null)
		  return false;
	  
	   boolean notSimilar = false;
	   
	   if(!notSimilar)
	   {
		   if(jdoGetattributeMeta_(this) != null && jdoGetattributeMeta_(obj) != null)
		   {
		   if(jdoGetattributeMeta_(this).similarJdo(jdoGetattributeMeta_(obj)) == false)
			   notSimilar = true;
		   }
		   else
		   notSimilar = true;
	   }
	   
	if(!notSimilar)
		return true;
	else
		return false;
	}

   /**
    * Queues every incoming attribute change for this record into updateMap; nothing is written
    * directly. For each attribute obj sets, the value is cleaned (purifyString with limit argument
    * 192, or purifyBlob for description) and BiDi-normalized when required. It is then checked
    * against the stored per-source priorities and queued, and its lower-cased name is recorded
    * with the incoming data source id in attrsThatWereSet, which feeds the rebuilt attrPrios
    * string. Attributes obj does not set are left unchanged.
    */
   public void updateJdoByObj(NamingRuleAttribute obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
                       throws MissingKeyException, GuidExistsException
    {
            // attrsThatWereSet and classNames come from updateMap, so their entries accumulate
            // across every object updated with the same map.
            HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid =  ctx.getMssGuid(); 
    	// Without a prioritization helper (apc_ null), the data source id keeps -99999 and no
    	// stored priorities are parsed. Every checkPrioritization call below is then skipped, and
    	// each set attribute is written.
    	int incomingDataSourceId = -99999;  
    	HashMap attrsAndDataSourcesInDb = new HashMap();
        
    	// The stored attrPrios string is parsed into the per-attribute source map that every
    	// checkPrioritization call below consults.
    	if (apc_ != null) {
    	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
         // An object already handled in this pass returns before anything is queued. It is added
         // to processedObjs only after its parent and attribute meta are handled below.
         if (processedObjs.contains(obj)) return;
        try
          {
                 // Based on the incoming bidiFlag or the request context
                 // decide if BiDi processing is needed, and what format is used.
                 String bidiFormat = null;
                 boolean endLookup = false;
                 boolean bidiTransform = true;

                 // The stored record's own format is used when present. Otherwise flag 2 takes
                 // obj's format and flag 1 asks BiDiEngine to detect one. Flags 3 and 4 turn
                 // transformation off regardless of format.
                 if ( hasBidiFormat() ) bidiFormat = getBidiFormat();
                 if ( obj.hasBidiFlag() )
                 {
                    int bidiFlag = obj.getBidiFlag();

                    if (bidiFlag == 2)
                    {
                        endLookup = true;
                        if ( bidiFormat == null && obj.hasBidiFormat() )
                          bidiFormat = obj.getBidiFormat();
                    }
                        else if (bidiFlag == 1)
                        {
                                 endLookup = true;
                                 if ( bidiFormat == null )
                                   bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                        else if(bidiFlag == 3
                           || bidiFlag == 4)
                        {
                                 endLookup = true;
                                 bidiTransform = false;
                              
                        }
                    }

                    // Reached for any flag other than 1 to 4, or no flag. The request context's
                    // format is used when no format was found, and with no context format
                    // transformation is off. Example: no flag, nothing stored and a context format
                    // set, so that format is used and transformation stays on. Afterwards the
                    // chosen format is validated and written onto obj, and an invalid or missing
                    // format clears obj's bidiFormat.
                    if (!endLookup)
                    {
                        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                        if (ctxBidiFormat == null)
                           bidiTransform = false;
                        else
                           if (bidiFormat == null)
                              bidiFormat = ctxBidiFormat;
                    }

                    // verify bidiFormat string
                    if (bidiFormat == null || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
                   obj.setBidiFormat(null);
                 else 
                   obj.setBidiFormat(bidiFormat);

             //for hierarchical objects, they have to check the parent
             try
             {
                   if (obj.hasParent())
                   {
                       // The parent was persisted earlier by persistJdo, so this lookup can find
                       // it in updateMap. If nothing is found, no parent update is queued and the
                       // stored parent is kept.
                       NamingRuleJdo parentJdo = (NamingRuleJdo) NamingRuleJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                          if(parentJdo!= null)
                     {
                                updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo,null, false));
                         }
                   }
             }
             catch(AttributeNotSetException ex)
             {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             }

            try
            {
                   if (obj.hasAttributeMeta())
                     {
                         BaseJdo bj = null;
                     
                        
                        try
                     {
                             // Attribute meta is persisted recursively with the same guidMap,
                             // processedObjs and updateMap, and the record it returns becomes the
                             // reference. A guid clash is rethrown.
                             bj = (ObjectAttributeJdo) persistOther(obj.getAttributeMeta(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                     }
                 catch(GuidExistsException ex)
                 {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                            throw ex;
                     }

                        boolean shouldWrite = true;
                    String tmp;
                    Integer tmpInt;
                    if ( apc_ != null ) {
                       // checkPrioritization is given the incoming source, the stored sources per
                       // attribute and the class names. When it returns false, the stored
                       // reference stays and the attribute is not recorded.
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "attributeMeta");
                    }
                        
                        if (shouldWrite)
                        {
                            updateMap.add(this, new JdoObjectUpdate(this, "attributeMeta", bj, false, null,false));
                  // Names are lower-cased before recording, so "attributeMeta" is recorded as
                  // "attributemeta" with the incoming data source id as its value.
                  tmp = "attributeMeta";
                  tmp = tmp.toLowerCase();
                  tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
                        }
                     }
               }
               catch(AttributeNotSetException ex)
               {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               }

          
               // Marked processed here, after its references have been handled.
               processedObjs.add(obj);

            try
             {
                if(obj.hasEnabled())
                {
                   boolean shouldWrite = true;
                   String tmp;
                   Integer tmpInt;
                   if ( apc_ != null ) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enabled");
                   }
                   if (shouldWrite) {
                      updateMap.add(this,new JdoPrimitiveUpdate(this,"enabled",new Boolean(obj.getEnabled())));
                      tmp = "enabled";
                      tmp = tmp.toLowerCase();
                      tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                   }
                }
             }
             catch (AttributeNotSetException ex)
             {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
             }

             try
             {
                // objectType has no priority check and is not recorded in attrsThatWereSet. It is
                // written whenever obj sets it and never appears in the rebuilt attrPrios.
                if (obj.hasObjectType())
                  updateMap.add(this,new JdoPrimitiveUpdate(this,"objectType",obj.getObjectType()));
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
                   if ( apc_ != null ) { 
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
                   }   
                   byte[] newByte = new byte[1];
                   if (shouldWrite){
                      // The incoming array is cloned, so later changes to obj's array do not alter
                      // the queued value.
                      newByte = (byte[]) obj.getExtendedAttributes().clone();
                      updateMap.add(this,new JdoPrimitiveUpdate(this,"extendedAttributes",newByte));
                      String tmp;
                      Integer tmpInt;
                      tmp = "extendedAttributes";
                      tmp = tmp.toLowerCase();
                      tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp,tmpInt);
                   }
                }
             }
             catch (AttributeNotSetException ex)
             {
                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
             }
             // always force the bidiFlag to 3
             obj.setBidiFlag(3);

             try
             {
                // Because of the forced value, this branch depends only on prioritization. The
                // queued flag is 3, whatever obj carried when it arrived.
                if (obj.hasBidiFlag())
                {
                   boolean shouldWrite = true;
                   String tmp;
                   Integer tmpInt;
                   if ( apc_ != null ) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                   }
                  
                   if (shouldWrite){
                      updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFlag",new Integer(obj.getBidiFlag())));
                      tmp = "bidiFlag";
                      tmp = tmp.toLowerCase();
                      tmpInt = new Integer(incomingDataSourceId);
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
                   // Description is cleaned with purifyBlob and no limit argument, unlike the
                   // purifyString calls with 192 used for the string attributes below. It is then
                   // BiDi-normalized when transformation is on.
                   String strVal = purifyBlob(obj.getDescription());
                   if (bidiTransform)
                   {
                       log_.debug("BiDi Transf of description");
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                         "description", getClassName(), bidiFormat);
                 }
                 boolean shouldWrite = true;
                 String tmp;
                 Integer tmpInt;
                 if ( apc_ != null ) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
                 }
                  
                 if (shouldWrite) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    tmp = "description";
                    tmp = tmp.toLowerCase();
                    tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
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
                   String tmp;
                   Integer tmpInt;
                   if ( apc_ != null ) {
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
                   }
                  
                   if (shouldWrite){
                      // cmdbSource is queued as a guid update carrying the Guid's string form.
                      updateMap.add(this,new JdoGuidUpdate(this,"cmdbSource",obj.getCmdbSource().toString(),null, false));
                      tmp = "cmdbSource";
                      tmp = tmp.toLowerCase();
                      tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp,tmpInt);
                   }
                }
             }
             catch (AttributeNotSetException ex)
             {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
             }

            // guid attribute is not taken from the incoming object
            // it is only set internally

                try
                {
                   // From here on each string attribute goes through the same steps: purifyString
                   // with 192, BiDi normalization under the attribute's own name when enabled,
                   // priority check, queue, then record.
                   if (obj.hasCDMSource())
                     { 
                      // The cleaned value, not the raw input, is what gets normalized and queued.
                      String strVal = purifyString(obj.getCDMSource(), 192);
                      if (bidiTransform)
                      {
                       log_.debug("BiDi Transf of CDMSource");
                              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                          "CDMSource", getClassName(), bidiFormat);
                        }

                        // Prioritization check of the attribute 
                        boolean shouldWrite = true;
                        String tmp;
                        Integer tmpInt;
                        if ( apc_ != null ) {
                           shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
                        }
                  
                        if (shouldWrite){
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                      tmp = "CDMSource";
                      tmp = tmp.toLowerCase();
                      tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                      }
                          }
               }
               catch(AttributeNotSetException ex)
               {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
               }

            try
            {   
               if (obj.hasAdminState())
                {
                    boolean shouldWrite = true;
                    String tmp;
                    Integer tmpInt;
                    if ( apc_ != null ) {
                       shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
                    }
                  
                    if (shouldWrite){
                       updateMap.add(this,new JdoPrimitiveUpdate(this,"adminState",new Integer(obj.getAdminState())));
                      tmp = "adminState";
                      tmp = tmp.toLowerCase();
                      tmpInt = new Integer(incomingDataSourceId);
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
                 if (obj.hasSourceToken())
                  { 
                  String strVal = purifyString(obj.getSourceToken(), 192);
                   if (bidiTransform)
                   {
                    log_.debug("BiDi Transf of sourceToken");
                           strVal =  BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                "sourceToken", getClassName(), bidiFormat);
                  }
                  // Prioritization check of the attribute 
                  boolean shouldWrite = true;
                  String tmp;
                  Integer tmpInt;
                  if ( apc_ != null ) {
                     shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
                  }
                  
                  if (shouldWrite){
                  updateMap.add(this,new JdoPrimitiveUpdate(this,"sourceToken",strVal));
                   tmp = "sourceToken";
                   tmp = tmp.toLowerCase();
                   tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
               }
            }
            }
            catch (AttributeNotSetException ex)
            {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
            }

            try
            {
               if (obj.hasContextIp())
                  { 
                     String strVal = purifyString(obj.getContextIp(), 192);
               if (bidiTransform)
               {
                       log_.debug("BiDi Transf of contextIp");
                              strVal =BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                   "contextIp", getClassName(), bidiFormat);
                 }
                 // Prioritization check of the attribute 
                 boolean shouldWrite = true;
                 String tmp;
                 Integer tmpInt;
                 if ( apc_ != null ) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
                 }
                  
                 if (shouldWrite){
                 updateMap.add(this,new JdoPrimitiveUpdate(this,"contextIp",strVal));
                  tmp = "contextIp";
                  tmp = tmp.toLowerCase();
                  tmpInt = new Integer(incomingDataSourceId);
                 attrsThatWereSet.put(tmp, tmpInt);
              }
            }
            }
            catch (AttributeNotSetException ex)
            {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
            }
               
            try
            {
               if (obj.hasLabel())
                  { 
                     String strVal = purifyString(obj.getLabel(), 192);
               if (bidiTransform)
                   {
                       log_.debug("BiDi Transf of label");
                              strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                  "label", getClassName(), bidiFormat);
                       }
                       
                       // Prioritization check of the attribute 
                       boolean shouldWrite = true;
                       String tmp;
                       Integer tmpInt;
                       if ( apc_ != null ) {
                          shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
                       }
                  
                       if (shouldWrite) {
                     updateMap.add(this,new JdoPrimitiveUpdate(this,"label",strVal));
                      tmp = "label";
                      tmp = tmp.toLowerCase();
                      tmpInt = new Integer(incomingDataSourceId);
                     attrsThatWereSet.put(tmp, tmpInt);
                      }
                  }
               }
               catch (AttributeNotSetException ex)
               {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
               }

               
            try
            {
               if (obj.hasBidiFormat())
                  { 
                      // obj's bidiFormat holds the value validated earlier, so an invalid or
                      // missing format skips this block and leaves the stored format unchanged.
                      String strVal = purifyString(obj.getBidiFormat(), 192);
                if (bidiTransform)
                  {
                            log_.debug("BiDi Transf of bidiFormat");
                                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, 
                                                 "bidiFormat", getClassName(), bidiFormat);
                                }

                                // Prioritization check of the attribute 
                                boolean shouldWrite = true;
                                String tmp;
                                Integer tmpInt;
                                if ( apc_ != null ) {
                                   shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
                                }
                  
                                if (shouldWrite){
                            updateMap.add(this,new JdoPrimitiveUpdate(this,"bidiFormat",strVal));
                             tmp = "bidiFormat";
                             tmp = tmp.toLowerCase();
                             tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                               }
               }
            }
            catch (AttributeNotSetException ex)
            {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
            }

           
               try {
           // When the context asks for timestamps, lastModifiedTime is set to the current time. It
           // is recorded under its own unlowered key with the millisecond value as text, not a
           // data source id.
           boolean updateTimestamp = ctx.getUpdateTimestamp();
                        if (updateTimestamp) {
                            log_.info("Set lastModifiedTime to current time." );
                            long timeMillis   = System.currentTimeMillis();
                            updateMap.add ( this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
                            Long tmpTime = new Long (timeMillis);
                            String tmp = tmpTime.toString();
                            attrsThatWereSet.put("lastModifiedTime", tmp);
                        }
               } catch (Exception ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex); 
               }
             
               //Prioritization: update attrPrios field, if reconciliation and attrPrio are set to true
               try {
                   // attrPrios is rebuilt only when both reconciliation switches are on and a
                   // helper exists. The helper combines the class names, the stored sources, the
                   // attributes just set and the incoming source id. A failure here is logged and
                   // does not stop the update.
                   if (recFeaturesEnabled && recAttrPrioEnabled) {
                       String attrPriosTmp = null;
                       
                       if ( apc_ != null ) {
                           attrPriosTmp = apc_.buildAttrPrioString(classNames, 
                                                                   attrsAndDataSourcesInDb, 
                                                                   attrsThatWereSet, 
                                                                   incomingDataSourceId);
                       }
                       if (attrPriosTmp != null)
                           updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
               }
               } catch (Exception ex) {
                   String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
                   errorMsg += " attrPrios";
                   log_.error(errorMsg, ex); 
               }
       }
       catch (Exception ex)
       {
                // MissingKeyException and GuidExistsException pass through unchanged. Any other
                // exception, including runtime errors from the helpers, becomes a
                // MissingKeyException.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);

                if (ex instanceof MissingKeyException)
                  throw (MissingKeyException) ex;
                else if (ex instanceof GuidExistsException)
                  throw (GuidExistsException) ex;
                else
                  throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
       }
   }
    
   /**
    * Copies each non-null field of this record onto copyToJdo directly, not through updateMap. pk,
    * version, runId, priority, deleted and attrPrios are not copied, so the target keeps the
    * values from its constructor and from the explicit setPk in persistJdo. A failure is logged
    * and the copy stops at that field.
    */
   public  void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
       if (!(copyToJdo instanceof NamingRuleAttributeJdo))
       {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        
              return;
       }
            
       NamingRuleAttributeJdo jdo = (NamingRuleAttributeJdo) copyToJdo;

       try
       {
           // References go through checkForMorphTarget, so a reference to a record that was itself
           // replaced in this run points at the replacement.
           if (jdoGetparentNamingRuleAttribute_(this) != null) jdoSetparentNamingRuleAttribute_(jdo,(NamingRuleJdo) updateMap.checkForMorphTarget(jdoGetparentNamingRuleAttribute_(this)));
           if (jdoGetattributeMeta_(this) != null) jdoSetattributeMeta_(jdo,(ObjectAttributeJdo) updateMap.checkForMorphTarget(jdoGetattributeMeta_(this)));
           if (jdoGetenabled_(this) != null) jdoSetenabled_(jdo,jdoGetenabled_(this));
           if (jdoGetobjectType_(this) != null) jdoSetobjectType_(jdo,jdoGetobjectType_(this));
           if (jdoGetdisplayName_(this) != null) jdoSetdisplayName_(jdo,jdoGetdisplayName_(this));
           if (jdoGetextendedAttributes_(this) != null) jdoSetextendedAttributes_(jdo,jdoGetextendedAttributes_(this));
           if (jdoGetbidiFlag_(this) != null) jdoSetbidiFlag_(jdo,jdoGetbidiFlag_(this));
           if (jdoGetlastModifiedBy_(this) != null) jdoSetlastModifiedBy_(jdo,jdoGetlastModifiedBy_(this));
           if (jdoGetdescription_(this) != null) jdoSetdescription_(jdo,jdoGetdescription_(this));
           if (jdoGetcmdbSource_(this) != null) jdoSetcmdbSource_(jdo,jdoGetcmdbSource_(this));
           if (jdoGetcreatedBy_(this) != null) jdoSetcreatedBy_(jdo,jdoGetcreatedBy_(this));
           if (jdoGetguid_(this) != null) jdoSetguid_(jdo,jdoGetguid_(this));
           if (jdoGetCDMSource_(this) != null) jdoSetCDMSource_(jdo,jdoGetCDMSource_(this));
           if (jdoGetadminState_(this) != null) jdoSetadminState_(jdo,jdoGetadminState_(this));
           if (jdoGetsourceToken_(this) != null) jdoSetsourceToken_(jdo,jdoGetsourceToken_(this));
           if (jdoGetcontextIp_(this) != null) jdoSetcontextIp_(jdo,jdoGetcontextIp_(this));
           if (jdoGetlabel_(this) != null) jdoSetlabel_(jdo,jdoGetlabel_(this));
           if (jdoGetbidiFormat_(this) != null) jdoSetbidiFormat_(jdo,jdoGetbidiFormat_(this));
           if (jdoGetlastModifiedTime_(this) != null) jdoSetlastModifiedTime_(jdo,jdoGetlastModifiedTime_(this));
    }
    catch(Exception ex)
    {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
    }
 }

    public void removeJdoRefs(TopologyActionContext ctx) {
       // no references to remove from this object
    }

   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      // no references to remove from this object
  }

   public void deleteJdoRefs(TopologyActionContext ctx) {
       // no references to remove from this object
   }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      // no references to delete from this object
  }
   
   /**
    * Clears only the soft-delete flag, directly through the accessor rather than through an update
    * map.
    */
   public void restoreJdo(TopologyActionContext ctx) {
      
      undelete();
      // This is resetting the deleted flag for an object.
  }
    
   /**
    * Starts a comparison with a fresh map of visited record pairs.
    */
   public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
      return compareJdo( other, includeDynamic, includeDeep,  
                         new TwoDimensionalMap() );
   }

   public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // refMap records each pair already being compared. A cycle through attribute meta therefore
      // returns an empty result for the repeated pair instead of recursing again.
      if ( refMap.get( this, other ) != null ) return new ObjectCompareResults( this, other );

      ObjectCompareResults results = new ObjectCompareResults( this, other );
      refMap.put( this, other, results );

      
      // Objects of different classes are different.
      NamingRuleAttributeJdo obj = null;
      try {
          // If the cast fails the result has no nested entries, which marks the objects as
          // different in class only.
          obj = (NamingRuleAttributeJdo) other;
      } catch ( Exception ex ) {
          return results;  // failure, due to different (and incompatible) classes
      }
       
          // A record on one side only is reported as a nested object difference. When both exist
          // the comparison recurses, and only a non-empty nested result is kept.
          if (jdoGetattributeMeta_(this) == null && jdoGetattributeMeta_(obj) != null) {
                      log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = attributeMeta");
              results.addNestedResults
                   ( "attributeMeta", new ObjectCompareResults( null, jdoGetattributeMeta_(obj) ) );
          }
          else if ( jdoGetattributeMeta_(this) != null && jdoGetattributeMeta_(obj) == null ) {
                      log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = attributeMeta");
              results.addNestedResults
                   ( "attributeMeta", new ObjectCompareResults( jdoGetattributeMeta_(this), null ) );
          }
          else if ( jdoGetattributeMeta_(this) != null || jdoGetattributeMeta_(obj) != null ) {
        // Only reached with both references set, because the two one-sided cases were handled
        // above.
        ObjectCompareResults nested = jdoGetattributeMeta_(this).compareJdo( jdoGetattributeMeta_(obj), includeDynamic, includeDeep, refMap );
        if ( !nested.isEmpty() ) results.addNestedResults( "attributeMeta", nested );
          }
        // Each primitive field follows the same pattern. Both null gives no entry, one null gives
        // a difference with null on that side, and two unequal values give a difference holding
        // both.
        if ( jdoGetenabled_(this) != null || jdoGetenabled_(obj) != null )
        {
            if ( jdoGetenabled_(this) == null )
                results.addNestedResults( "enabled", new PrimitiveCompareResults( null, jdoGetenabled_(obj) ) );
            else if ( jdoGetenabled_(obj) == null )
                results.addNestedResults( "enabled", new PrimitiveCompareResults( jdoGetenabled_(this), null ) );
            else if ( !jdoGetenabled_(this).equals( jdoGetenabled_(obj) ) )
                    {
                      log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = enabled");
                results.addNestedResults( "enabled", new PrimitiveCompareResults( jdoGetenabled_(this), jdoGetenabled_(obj) ) );
                    }
        }
             if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null )
             {
                 if ( jdoGetbidiFlag_(this) == null )
                     results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_(obj) ) );
                 else if ( jdoGetbidiFlag_(obj) == null )
                     results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ) );
                 else if ( !jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = bidiFlag");
                     results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj) ) );
                        }
             }
           if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null )
           {
               if ( jdoGetlastModifiedBy_(this) == null )
                   results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(obj) ) );
               else if ( jdoGetlastModifiedBy_(obj) == null )
                   results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ) );
               else if ( !jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(obj) ) )
                    {
                         log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = lastModifiedBy");
                      results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj) ) );
                }
           }
             if ( jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null )
             {
                 if ( jdoGetdescription_(this) == null )
                     results.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_(obj) ) );
                 else if ( jdoGetdescription_(obj) == null )
                     results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), null ) );
                 else if ( !jdoGetdescription_(this).equals( jdoGetdescription_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = description");
                     results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(obj) ) );
                        }
             }
             if ( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null )
             {
                 if ( jdoGetcmdbSource_(this) == null )
                     results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_(obj) ) );
                 else if ( jdoGetcmdbSource_(obj) == null )
                     results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ) );
                 else if ( !jdoGetcmdbSource_(this).equals( jdoGetcmdbSource_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = cmdbSource");
                     results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj) ) );
                        }
             }
           if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null )
           {
               if ( jdoGetcreatedBy_(this) == null )
                   results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_(obj) ) );
               else if ( jdoGetcreatedBy_(obj) == null )
                   results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ) );
               else if ( !jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(obj) ) )
                    {
                         log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = createdBy");
                      results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj) ) );
                }
           }
             if ( jdoGetguid_(this) != null || jdoGetguid_(obj) != null )
             {
                 if ( jdoGetguid_(this) == null )
                     results.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_(obj) ) );
                 else if ( jdoGetguid_(obj) == null )
                     results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), null ) );
                 else if ( !jdoGetguid_(this).equals( jdoGetguid_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = guid");
                     results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(obj) ) );
                        }
             }
            
           if ( jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null )
             {
                 if ( jdoGetadminState_(this) == null )
                     results.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_(obj) ) );
                 else if ( jdoGetadminState_(obj) == null )
                     results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), null ) );
                 else if ( !jdoGetadminState_(this).equals( jdoGetadminState_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = adminState");
                     results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(obj) ) );
                        }
               }
              if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null )
             {
                 if ( jdoGetsourceToken_(this) == null )
                     results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_(obj) ) );
                 else if ( jdoGetsourceToken_(obj) == null )
                     results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), null ) );
                 else if ( !jdoGetsourceToken_(this).equals( jdoGetsourceToken_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = sourceToken");
                     results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(obj) ) );
                        }
               }
              if ( jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null )
             {
                 if ( jdoGetlabel_(this) == null )
                     results.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_(obj) ) );
                 else if ( jdoGetlabel_(obj) == null )
                     results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), null ) );
                 else if ( !jdoGetlabel_(this).equals( jdoGetlabel_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = label");
                     results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(obj) ) );
                        }
               }
              if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null )
             {
                 if ( jdoGetbidiFormat_(this) == null )
                     results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_(obj) ) );
                 else if ( jdoGetbidiFormat_(obj) == null )
                     results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ) );
                 else if ( !jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = bidiFormat");
                     results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj) ) );
                        }
               }

           if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null )
           {
               if ( jdoGetlastModifiedTime_(this) == null )
                   results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(obj) ) );
               else if ( jdoGetlastModifiedTime_(obj) == null )
                   results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ) );
               else if ( !jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(obj) ) )
                    {
                         log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = lastModifiedTime");
                      results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj) ) );
                }
          }
        
      return results;
   }

    //wrapper of compareJdoForMerge using a fresh reference map
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge( other, includeDynamic, includeDeep,  
                           new TwoDimensionalMap() );
     }

     /**
      * Same as compareJdo, except that the nested attribute meta comparison uses
      * compareJdoForMerge and extendedAttributes is also compared.
      */
     public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if ( refMap.get( this, other ) != null ) return new ObjectCompareResults( this, other );

        ObjectCompareResults results = new ObjectCompareResults( this, other );
        refMap.put( this, other, results );

        
        // Objects of different classes are different.
        NamingRuleAttributeJdo obj = null;
        try {
            obj = (NamingRuleAttributeJdo) other;
        } catch ( Exception ex ) {
            return results;  // failure, due to different (and incompatible) classes
        }
       
          if (jdoGetattributeMeta_(this) == null && jdoGetattributeMeta_(obj) != null) {
                      log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = attributeMeta");
                        results.addNestedResults
                   ( "attributeMeta", new ObjectCompareResults( null, jdoGetattributeMeta_(obj) ) );
                  }
                  else if ( jdoGetattributeMeta_(this) != null && jdoGetattributeMeta_(obj) == null ) {
                      log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = attributeMeta");
                        results.addNestedResults
                   ( "attributeMeta", new ObjectCompareResults( jdoGetattributeMeta_(this), null ) );
                  }
                  else if ( jdoGetattributeMeta_(this) != null || jdoGetattributeMeta_(obj) != null ) {
                ObjectCompareResults nested = jdoGetattributeMeta_(this).compareJdoForMerge( jdoGetattributeMeta_(obj), includeDynamic, includeDeep, refMap );
                if ( !nested.isEmpty() ) results.addNestedResults( "attributeMeta", nested );
                  }
        if ( jdoGetenabled_(this) != null || jdoGetenabled_(obj) != null )
        {
            if ( jdoGetenabled_(this) == null )
                results.addNestedResults( "enabled", new PrimitiveCompareResults( null, jdoGetenabled_(obj) ) );
            else if ( jdoGetenabled_(obj) == null )
                results.addNestedResults( "enabled", new PrimitiveCompareResults( jdoGetenabled_(this), null ) );
            else if ( !jdoGetenabled_(this).equals( jdoGetenabled_(obj) ) )
                    {
                      log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = enabled");
                results.addNestedResults( "enabled", new PrimitiveCompareResults( jdoGetenabled_(this), jdoGetenabled_(obj) ) );
                    }
        }
              // Arrays.equals compares contents, so two distinct arrays with the same bytes count
              // as equal.
              if ( jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null )
              {
                  if ( jdoGetextendedAttributes_(this) == null )
                      results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( null, jdoGetextendedAttributes_(obj) ) );
                  else if ( jdoGetextendedAttributes_(obj) == null )
                      results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( jdoGetextendedAttributes_(this), null ) );
                  else if ( !java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj)) )
                         {
                              log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = extendedAttributes");
                      results.addNestedResults( "extendedAttributes", new PrimitiveCompareResults( jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(obj) ) );
                         }
                }
             if ( jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null )
             {
                 if ( jdoGetbidiFlag_(this) == null )
                     results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, jdoGetbidiFlag_(obj) ) );
                 else if ( jdoGetbidiFlag_(obj) == null )
                     results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), null ) );
                 else if ( !jdoGetbidiFlag_(this).equals( jdoGetbidiFlag_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = bidiFlag");
                     results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj) ) );
                        }
             }
           if ( jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null )
           {
               if ( jdoGetlastModifiedBy_(this) == null )
                   results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, jdoGetlastModifiedBy_(obj) ) );
               else if ( jdoGetlastModifiedBy_(obj) == null )
                   results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), null ) );
               else if ( !jdoGetlastModifiedBy_(this).equals( jdoGetlastModifiedBy_(obj) ) )
                    {
                         log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = lastModifiedBy");
                      results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj) ) );
                }
           }
             if ( jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null )
             {
                 if ( jdoGetdescription_(this) == null )
                     results.addNestedResults( "description", new PrimitiveCompareResults( null, jdoGetdescription_(obj) ) );
                 else if ( jdoGetdescription_(obj) == null )
                     results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), null ) );
                 else if ( !jdoGetdescription_(this).equals( jdoGetdescription_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = description");
                     results.addNestedResults( "description", new PrimitiveCompareResults( jdoGetdescription_(this), jdoGetdescription_(obj) ) );
                        }
             }
             if ( jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null )
             {
                 if ( jdoGetcmdbSource_(this) == null )
                     results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( null, jdoGetcmdbSource_(obj) ) );
                 else if ( jdoGetcmdbSource_(obj) == null )
                     results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), null ) );
                 else if ( !jdoGetcmdbSource_(this).equals( jdoGetcmdbSource_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = cmdbSource");
                     results.addNestedResults( "cmdbSource", new PrimitiveCompareResults( jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj) ) );
                        }
             }
           if ( jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null )
           {
               if ( jdoGetcreatedBy_(this) == null )
                   results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, jdoGetcreatedBy_(obj) ) );
               else if ( jdoGetcreatedBy_(obj) == null )
                   results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), null ) );
               else if ( !jdoGetcreatedBy_(this).equals( jdoGetcreatedBy_(obj) ) )
                    {
                         log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = createdBy");
                      results.addNestedResults( "createdBy", new PrimitiveCompareResults( jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj) ) );
                }
           }
             if ( jdoGetguid_(this) != null || jdoGetguid_(obj) != null )
             {
                 if ( jdoGetguid_(this) == null )
                     results.addNestedResults( "guid", new PrimitiveCompareResults( null, jdoGetguid_(obj) ) );
                 else if ( jdoGetguid_(obj) == null )
                     results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), null ) );
                 else if ( !jdoGetguid_(this).equals( jdoGetguid_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = guid");
                     results.addNestedResults( "guid", new PrimitiveCompareResults( jdoGetguid_(this), jdoGetguid_(obj) ) );
                        }
             }
            
           if ( jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null )
             {
                 if ( jdoGetadminState_(this) == null )
                     results.addNestedResults( "adminState", new PrimitiveCompareResults( null, jdoGetadminState_(obj) ) );
                 else if ( jdoGetadminState_(obj) == null )
                     results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), null ) );
                 else if ( !jdoGetadminState_(this).equals( jdoGetadminState_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = adminState");
                     results.addNestedResults( "adminState", new PrimitiveCompareResults( jdoGetadminState_(this), jdoGetadminState_(obj) ) );
                        }
               }
              if ( jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null )
             {
                 if ( jdoGetsourceToken_(this) == null )
                     results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, jdoGetsourceToken_(obj) ) );
                 else if ( jdoGetsourceToken_(obj) == null )
                     results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), null ) );
                 else if ( !jdoGetsourceToken_(this).equals( jdoGetsourceToken_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = sourceToken");
                     results.addNestedResults( "sourceToken", new PrimitiveCompareResults( jdoGetsourceToken_(this), jdoGetsourceToken_(obj) ) );
                        }
               }
              if ( jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null )
             {
                 if ( jdoGetlabel_(this) == null )
                     results.addNestedResults( "label", new PrimitiveCompareResults( null, jdoGetlabel_(obj) ) );
                 else if ( jdoGetlabel_(obj) == null )
                     results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), null ) );
                 else if ( !jdoGetlabel_(this).equals( jdoGetlabel_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = label");
                     results.addNestedResults( "label", new PrimitiveCompareResults( jdoGetlabel_(this), jdoGetlabel_(obj) ) );
                        }
               }
              if ( jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null )
             {
                 if ( jdoGetbidiFormat_(this) == null )
                     results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, jdoGetbidiFormat_(obj) ) );
                 else if ( jdoGetbidiFormat_(obj) == null )
                     results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), null ) );
                 else if ( !jdoGetbidiFormat_(this).equals( jdoGetbidiFormat_(obj) ) )
                        {
                             log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = bidiFormat");
                     results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj) ) );
                        }
               }

           if ( jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null )
           {
               if ( jdoGetlastModifiedTime_(this) == null )
                   results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, jdoGetlastModifiedTime_(obj) ) );
               else if ( jdoGetlastModifiedTime_(obj) == null )
                   results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), null ) );
               else if ( !jdoGetlastModifiedTime_(this).equals( jdoGetlastModifiedTime_(obj) ) )
                    {
                         log_.debug("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo - Diff = lastModifiedTime");
                      results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj) ) );
                }
          }
        
      return results;
   }

    /**
     * Determine if a copy of this Jdo object with a non-zero version
     * already exists.
     *
     * @param ctx TopologyActionContext used to provide db connection
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Looks for any stored record with this guid and a version other than 0, binding the guid
        // from the raw field as a parameter. Example: records at versions 0 and 4 give true, while
        // a record at version 0 alone gives false.
        String filter
           = "guid_ == guidParam "
             + "&& version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        return (BaseJdo)runQuerySingle(filter, 
                                       paramDecl, 
                                       paramList, 
                                       NamingRuleAttributeJdo.class, 
                                       ctx.getPersistenceManager(),
                                       true ) != null;
        
    }

   // Number of persistent fields inherited from a persistence-capable superclass.
   private static int jdoInheritedFieldCount = 0;

   // Names of all persistent fields.
   private static String[] jdoFieldNames = {"CDMSource_", "adminState_", "attrPrios_", "attributeMeta_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "enabled_", "extendedAttributes_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "objectType_", "parentNamingRuleAttribute_", "pk_", "priority_", "runId_", "sourceToken_", "version_"};
   
   // Cached class lookups used to build jdoFieldTypes.
   private static Class stringClass;
   /**
    * Each of these is null until the first ternary in jdoFieldTypes loads it, and later entries
    * reuse the cached value.
    */
   private static Class integerClass;
   private static Class objectAttributeJdoClass;
   private static Class booleanClass;
   private static Class byteArrayClass;
   private static Class longClass;
   private static Class namingRuleJdoClass;
   private static Class namingRuleAttributeJdoClass;

   // Types of all persistent fields.
   private static Class[] jdoFieldTypes = {(stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (objectAttributeJdoClass != null) ? objectAttributeJdoClass : (objectAttributeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.meta.ObjectAttributeJdo")), (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), Boolean.TYPE, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), (byteArrayClass != null) ? byteArrayClass : (byteArrayClass = classForName("[B")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (longClass != null) ? longClass : (longClass = classForName("java.lang.Long")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (namingRuleJdoClass != null) ? namingRuleJdoClass : (namingRuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.meta.NamingRuleJdo")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), Integer.TYPE, Long.TYPE, (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), Long.TYPE};
   
   
   // Flags indicating the managed status of all fields. The meaning
   // of the flag values is explained in the JDO specification.
   private static byte[] jdoFieldFlags = {21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21};
   
   
   // Persistence-capable superclass; none for this class.
   private static Class jdoPersistenceCapableSuperclass = null;
   
   
   // Register this class with JDOImplHelper, passing all information
   // about this class to JDOImplHelper.registerClass().
   static {
      // Registration runs when the class loads and builds a template instance with the no-arg
      // constructor. A class name that cannot be found surfaces as NoClassDefFoundError from
      // classForName and fails class initialization.
      JDOImplHelper.registerClass((namingRuleAttributeJdoClass != null) ? namingRuleAttributeJdoClass : (namingRuleAttributeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.meta.NamingRuleAttributeJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new NamingRuleAttributeJdo());
   }
   
   /**
    * Turns the checked ClassNotFoundException into an error so this can be called from static
    * field initializers.
    */
   static Class classForName(String className) {
      try {
        return Class.forName(className);
      } catch (java.lang.ClassNotFoundException e) {
        throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
   }
   
   
   // State manager of this instance.
   protected transient javax.jdo.spi.StateManager jdoStateManager;


   // JDO flags of this instance.
   protected transient byte jdoFlags;
   
   
   // Creates a new instance managed by the given state manager.
   public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
      NamingRuleAttributeJdo jdo = new NamingRuleAttributeJdo();
      jdo.jdoStateManager = jdoStateManager;
      // With flags at 1, neither the getter shortcut (flags 0 or below) nor the setter shortcut
      // (flags exactly 0) applies. Every access goes through the state manager until it replaces
      // the flags.
      jdo.jdoFlags = 1;
      return jdo;
   }
   
   
   // Creates a new instance managed by the given state manager and
   // initializes its key fields from the given object id.
   public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager,
                                                          Object objectId) {
      NamingRuleAttributeJdo jdo = new NamingRuleAttributeJdo();
      jdo.jdoStateManager = jdoStateManager;
      jdo.jdoFlags = 1;
      // The key field pk_ is copied from the object id, so the instance knows its row before any
      // other field is loaded.
      jdo.jdoCopyKeyFieldsFromObjectId(objectId);
      return jdo;
   }
   
   
   // Returns the number of fields declared in this class,
   // not including inherited fields.
   protected static int jdoGetManagedFieldCount() {
      // Must equal the length of jdoFieldNames, jdoFieldTypes and jdoFieldFlags (25), because
      // field numbers 0 to 24 index all three.
      return 25;
   }
   
   
   // Replaces the value of a single field with the value from the state manager.
   public void jdoReplaceField(int index) {
      // Field numbers are absolute. Subtracting the inherited count (0 here) gives this class's
      // index, and index plus the inherited count is passed back so the state manager sees the
      // absolute number. Cases follow the alphabetical order of jdoFieldNames; for example, case
      // 20 is pk_.
      index -= jdoInheritedFieldCount;
      
      if (index < 0)
         throw (new IllegalArgumentException());
      
      // Each case uses the typed call matching the field's declared type. String fields use
      // replacingStringField, primitives their own typed calls, and boxed or reference fields
      // replacingObjectField with a cast.
      switch (index) {
         case 0:
            CDMSource_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 1:
            adminState_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
      
         case 2:
            attrPrios_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 3:
            attributeMeta_ = (ObjectAttributeJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
      
         case 4:
            bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
      
         case 5:
            bidiFormat_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 6:
            cmdbSource_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 7:
            contextIp_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 8:
            createdBy_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 9:
            deleted_ = jdoStateManager.replacingBooleanField(this, index + jdoInheritedFieldCount);
            return;
      
         case 10:
            description_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 11:
            displayName_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 12:
            enabled_ = (Boolean)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
      
         case 13:
            extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
      
         case 14:
            guid_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 15:
            label_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 16:
            lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 17:
            lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
      
         case 18:
            objectType_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 19:
            parentNamingRuleAttribute_ = (NamingRuleJdo)jdoStateManager.replacingObjectField(this, index + jdoInheritedFieldCount);
            return;
      
         case 20:
            pk_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 21:
            priority_ = jdoStateManager.replacingIntField(this, index + jdoInheritedFieldCount);
            return;
      
         case 22:
            runId_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
            return;
      
         case 23:
            sourceToken_ = (String)jdoStateManager.replacingStringField(this, index + jdoInheritedFieldCount);
            return;
      
         case 24:
            version_ = jdoStateManager.replacingLongField(this, index + jdoInheritedFieldCount);
            return;
      
         default:
              throw (new IllegalArgumentException());
      }
   }
      
      
   // Replaces the values of one or more fields.
   public void jdoReplaceFields(int[] fieldNumbers) {
      // Numbers are applied in order. An invalid number throws partway through, leaving the
      // earlier fields replaced.
      for (int i = 0; i < fieldNumbers.length; i++)
         jdoReplaceField(fieldNumbers[i]);
   }
   
   
   // Provides the value of a single field to the state manager.
   public void jdoProvideField(int index) {
      // Reverse of jdoReplaceField: hands the current raw field value to the state manager, with
      // the same numbering.
      index -= jdoInheritedFieldCount;
      
      if (index < 0)
         throw (new IllegalArgumentException());
      
      switch (index) {
         case 0:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, CDMSource_);
            return;
      
         case 1:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, adminState_);
            return;
      
         case 2:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, attrPrios_);
            return;
      
         case 3:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, attributeMeta_);
            return;
      
         case 4:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, bidiFlag_);
            return;
      
         case 5:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, bidiFormat_);
            return;
      
         case 6:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, cmdbSource_);
            return;
      
         case 7:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, contextIp_);
            return;
      
         case 8:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, createdBy_);
            return;
      
         case 9:
            jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, deleted_);
            return;
      
         case 10:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, description_);
            return;
      
         case 11:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, displayName_);
            return;
      
         case 12:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, enabled_);
            return;
      
         case 13:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, extendedAttributes_);
            return;
      
         case 14:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, guid_);
            return;
      
         case 15:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, label_);
            return;
      
         case 16:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, lastModifiedBy_);
            return;
      
         case 17:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, lastModifiedTime_);
            return;
      
         case 18:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, objectType_);
            return;
      
         case 19:
            jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, parentNamingRuleAttribute_);
            return;
      
         case 20:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, pk_);
            return;
      
         case 21:
            jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, priority_);
            return;
      
         case 22:
            jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, runId_);
            return;
      
         case 23:
            jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, sourceToken_);
            return;
      
         case 24:
            jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, version_);
            return;
      
         default:
              throw (new IllegalArgumentException());
      }
   }
      
      
   // Provides the values of one or more fields to the state manager.
   public void jdoProvideFields(int[] fieldNumbers) {
      for (int i = 0; i < fieldNumbers.length; i++)
         jdoProvideField(fieldNumbers[i]);
   }
   
   
   // Copies the value of a single field from another instance;
   // used by jdoCopyFields().
   protected void jdoCopyField(NamingRuleAttributeJdo jdo, int index) {
      // Assigns the other instance's raw field. References and the byte array are shared, not
      // copied.
      index -= jdoInheritedFieldCount;
      
      if (index < 0)
         throw (new IllegalArgumentException());
      
      switch (index) {
         case 0:
            CDMSource_ = jdo.CDMSource_;
            return;
      
         case 1:
            adminState_ = jdo.adminState_;
            return;
      
         case 2:
            attrPrios_ = jdo.attrPrios_;
            return;
      
         case 3:
            attributeMeta_ = jdo.attributeMeta_;
            return;
      
         case 4:
            bidiFlag_ = jdo.bidiFlag_;
            return;
      
         case 5:
            bidiFormat_ = jdo.bidiFormat_;
            return;
      
         case 6:
            cmdbSource_ = jdo.cmdbSource_;
            return;
      
         case 7:
            contextIp_ = jdo.contextIp_;
            return;
      
         case 8:
            createdBy_ = jdo.createdBy_;
            return;
      
         case 9:
            deleted_ = jdo.deleted_;
            return;
      
         case 10:
            description_ = jdo.description_;
            return;
      
         case 11:
            displayName_ = jdo.displayName_;
            return;
      
         case 12:
            enabled_ = jdo.enabled_;
            return;
      
         case 13:
            extendedAttributes_ = jdo.extendedAttributes_;
            return;
      
         case 14:
            guid_ = jdo.guid_;
            return;
      
         case 15:
            label_ = jdo.label_;
            return;
      
         case 16:
            lastModifiedBy_ = jdo.lastModifiedBy_;
            return;
      
         case 17:
            lastModifiedTime_ = jdo.lastModifiedTime_;
            return;
      
         case 18:
            objectType_ = jdo.objectType_;
            return;
      
         case 19:
            parentNamingRuleAttribute_ = jdo.parentNamingRuleAttribute_;
            return;
      
         case 20:
            pk_ = jdo.pk_;
            return;
      
         case 21:
            priority_ = jdo.priority_;
            return;
      
         case 22:
            runId_ = jdo.runId_;
            return;
      
         case 23:
            sourceToken_ = jdo.sourceToken_;
            return;
      
         case 24:
            version_ = jdo.version_;
            return;
      
         default:
              throw (new IllegalArgumentException());
      }
   }
      
      
   // Copies the values of one or more fields from another instance
   // managed by the same state manager.
   public void jdoCopyFields(Object other, int[] fieldNumbers) {
      NamingRuleAttributeJdo jdo = (NamingRuleAttributeJdo)other;
      
      // Both instances must share the same non-null state manager. A different one raises
      // IllegalArgumentException and none raises IllegalStateException; the cast above throws
      // ClassCastException for any other type.
      if (jdo.jdoStateManager != jdoStateManager)
          throw new IllegalArgumentException();
      
      if (jdoStateManager == null)
         throw new IllegalStateException();
      
      for (int i = 0; i < fieldNumbers.length; i++)
         jdoCopyField(jdo, fieldNumbers[i]);
   }
   
   
   // Invokes StateManager.getPersistenceManager().
   public javax.jdo.PersistenceManager jdoGetPersistenceManager() {
      // Returns null for an instance with no state manager. getDisplayName relies on that to
      // decide whether to pass a generated name on to the store.
      if (jdoStateManager == null)
         return null;
      else
         return jdoStateManager.getPersistenceManager(this);
   }
   
   
   // Invokes StateManager.getObjectId().
   public Object jdoGetObjectId() {
      if (jdoStateManager == null)
         return null;
      else
         return jdoStateManager.getObjectId(this);
   }
   
   
   // Invokes StateManager.getTransactionalObjectId().
   public Object jdoGetTransactionalObjectId() {
      if (jdoStateManager == null)
         return null;
      else
         return jdoStateManager.getTransactionalObjectId(this);
   }
   
   
   // Invokes StateManager.isDeleted().
   public boolean jdoIsDeleted() {
      // With no state manager the instance is not managed, so each status query answers false.
      if (jdoStateManager == null)
         return false;
      else
         return jdoStateManager.isDeleted(this);
   }
   
   
   // Invokes StateManager.isDirty().
   public boolean jdoIsDirty() {
      if (jdoStateManager == null)
         return false;
      else
         return jdoStateManager.isDirty(this);
   }
   
   
   // Invokes StateManager.isNew().
   public boolean jdoIsNew() {
      if (jdoStateManager == null)
         return false;
      else
         return jdoStateManager.isNew(this);
   }
   
   
   // Invokes StateManager.isPersistent().
   public boolean jdoIsPersistent() {
      if (jdoStateManager == null)
         return false;
      else
         return jdoStateManager.isPersistent(this);
   }
   
   
   // Invokes StateManager.isTransactional().
   public boolean jdoIsTransactional() {
      if (jdoStateManager == null)
         return false;
      else
         return jdoStateManager.isTransactional(this);
   }
   
   
   // Invokes StateManager.preSerialize().
   public void jdoPreSerialize() {
      // Gives the state manager a chance to prepare fields before writeObject runs
      // defaultWriteObject.
      if (jdoStateManager == null)
         return;
      else
         jdoStateManager.preSerialize(this);
   }
   
   
   // Invokes StateManager.makeDirty().
   public void jdoMakeDirty(String fieldName) {
      if (jdoStateManager == null)
         return;
      else
         jdoStateManager.makeDirty(this, fieldName);
   }
   
   
   // Replaces the value of the jdoFlags variable with the value
   // from the state manager.
   public void jdoReplaceFlags() {
      // The flags decide whether the static accessors bypass the state manager, so replacing them
      // changes how every later field access behaves.
      if (jdoStateManager == null)
         return;
      else
         jdoFlags = jdoStateManager.replacingFlags(this);
   }
   
   
   // Replaces the state manager.
   public synchronized void jdoReplaceStateManager(javax.jdo.spi.StateManager jdoStateManager)
         throws SecurityException {
      // An attached state manager decides on its own replacement. Attaching the first one requires
      // the SET_STATE_MANAGER permission when a security manager is installed. The method is
      // synchronized so two threads cannot attach one at the same time.
      if (this.jdoStateManager != null)
         this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, jdoStateManager);
      else {
         SecurityManager secMgr = System.getSecurityManager(); 
         if (secMgr != null)
            secMgr.checkPermission(JDOPermission.SET_STATE_MANAGER);
         this.jdoStateManager = jdoStateManager;
      }
   }
   
   
   // Copies the key fields to the given key class instance.
   public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier supplier,
                                          Object objectId) {
      ((NamingRuleAttributeJdoKey)objectId).pk_ = supplier.fetchStringField(jdoInheritedFieldCount + 20);
   }
   
   public void jdoCopyKeyFieldsToObjectId(Object objectId) {
      // Copies pk_ into a NamingRuleAttributeJdoKey; any other id type raises ClassCastException.
      NamingRuleAttributeJdoKey o = (NamingRuleAttributeJdoKey)objectId;
      o.pk_ = this.pk_;
   }
   
   
   // Copies the key fields from the given key class instance.
   public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer consumer,
                                            Object objectId) {
      NamingRuleAttributeJdoKey o = (NamingRuleAttributeJdoKey)objectId;
      // The consumer receives pk_ under absolute field number 20, its position in jdoFieldNames.
      consumer.storeStringField(jdoInheritedFieldCount + 20, o.pk_);
   }
   
   public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
      NamingRuleAttributeJdoKey o = (NamingRuleAttributeJdoKey)objectId;
      // Sets the key directly, bypassing the state manager; jdoNewInstance uses this before any
      // field is loaded.
      this.pk_ = o.pk_;
   }
   
   
   // Returns a new key class instance built from the given string.
   public Object jdoNewObjectIdInstance(String s) {
      return new NamingRuleAttributeJdoKey(s);
   }
   
   
   // Returns a new, empty key class instance.
   public Object jdoNewObjectIdInstance() {
      return new NamingRuleAttributeJdoKey();
   }
   
   
   // Inline methods to get and set the values of the managed fields.
   
   public static final String jdoGetCDMSource_(NamingRuleAttributeJdo jdo) {
      // Read pattern for most fields. With flags at or below 0, or no state manager, the field is
      // read directly, and it is also read directly when the state manager reports it loaded.
      // Otherwise the state manager fetches it and is given the current value. Offset 0 is
      // CDMSource_'s position in jdoFieldNames.
      if (jdo.jdoFlags <= 0)
         return jdo.CDMSource_;
      if (jdo.jdoStateManager == null)
         return jdo.CDMSource_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0))
         return jdo.CDMSource_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_);
   }
   
   public static final void jdoSetCDMSource_(NamingRuleAttributeJdo jdo, String CDMSource_) {
      // Write pattern for most fields. With flags exactly 0, or no state manager, the field is
      // written directly; otherwise the state manager receives the old and new values. Unlike the
      // getter, negative flags also go through the state manager.
      if (jdo.jdoFlags == 0) {
         jdo.CDMSource_ = CDMSource_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.CDMSource_ = CDMSource_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.CDMSource_, CDMSource_);
   }
   
   public static final Integer jdoGetadminState_(NamingRuleAttributeJdo jdo) {
      // Field 1 backs getAdminState, hasAdminState and the adminState entries in the compare
      // methods.
      if (jdo.jdoFlags <= 0)
         return jdo.adminState_;
      if (jdo.jdoStateManager == null)
         return jdo.adminState_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1))
         return jdo.adminState_;
      return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_);
   }
   
   public static final void jdoSetadminState_(NamingRuleAttributeJdo jdo, Integer adminState_) {
      if (jdo.jdoFlags == 0) {
         jdo.adminState_ = adminState_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.adminState_ = adminState_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.adminState_, adminState_);
   }
   
   public static final String jdoGetattrPrios_(NamingRuleAttributeJdo jdo) {
      // Field 2 backs getAttrPrios and hasAttrPrios, which persistJdo uses to fetch
      // attrPriosFromDb.
      if (jdo.jdoFlags <= 0)
         return jdo.attrPrios_;
      if (jdo.jdoStateManager == null)
         return jdo.attrPrios_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2))
         return jdo.attrPrios_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 2, jdo.attrPrios_);
   }
   
   public static final void jdoSetattrPrios_(NamingRuleAttributeJdo jdo, String attrPrios_) {
      if (jdo.jdoFlags == 0) {
         jdo.attrPrios_ = attrPrios_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.attrPrios_ = attrPrios_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 2, jdo.attrPrios_, attrPrios_);
   }
   
   public static final ObjectAttributeJdo jdoGetattributeMeta_(NamingRuleAttributeJdo jdo) {
      // Reference accessors skip the jdoFlags test. Whenever a state manager is present, an
      // unloaded reference is fetched through it, whatever the flags say.
      if (jdo.jdoStateManager == null)
         return jdo.attributeMeta_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3))
         return jdo.attributeMeta_;
      return (ObjectAttributeJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 3, jdo.attributeMeta_);
   }
   
   public static final void jdoSetattributeMeta_(NamingRuleAttributeJdo jdo, ObjectAttributeJdo attributeMeta_) {
      // Without a state manager the reference is written directly; otherwise every write goes
      // through the state manager, regardless of flags.
      if (jdo.jdoStateManager == null) {
         jdo.attributeMeta_ = attributeMeta_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.attributeMeta_, attributeMeta_);
   }
   
   public static final Integer jdoGetbidiFlag_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.bidiFlag_;
      if (jdo.jdoStateManager == null)
         return jdo.bidiFlag_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4))
         return jdo.bidiFlag_;
      return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 4, jdo.bidiFlag_);
   }
   
   public static final void jdoSetbidiFlag_(NamingRuleAttributeJdo jdo, Integer bidiFlag_) {
      if (jdo.jdoFlags == 0) {
         jdo.bidiFlag_ = bidiFlag_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.bidiFlag_ = bidiFlag_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.bidiFlag_, bidiFlag_);
   }
   
   public static final String jdoGetbidiFormat_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.bidiFormat_;
      if (jdo.jdoStateManager == null)
         return jdo.bidiFormat_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5))
         return jdo.bidiFormat_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 5, jdo.bidiFormat_);
   }
   
   public static final void jdoSetbidiFormat_(NamingRuleAttributeJdo jdo, String bidiFormat_) {
      if (jdo.jdoFlags == 0) {
         jdo.bidiFormat_ = bidiFormat_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.bidiFormat_ = bidiFormat_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.bidiFormat_, bidiFormat_);
   }
   
   public static final String jdoGetcmdbSource_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.cmdbSource_;
      if (jdo.jdoStateManager == null)
         return jdo.cmdbSource_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6))
         return jdo.cmdbSource_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 6, jdo.cmdbSource_);
   }
   
   public static final void jdoSetcmdbSource_(NamingRuleAttributeJdo jdo, String cmdbSource_) {
      if (jdo.jdoFlags == 0) {
         jdo.cmdbSource_ = cmdbSource_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.cmdbSource_ = cmdbSource_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.cmdbSource_, cmdbSource_);
   }
   
   public static final String jdoGetcontextIp_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.contextIp_;
      if (jdo.jdoStateManager == null)
         return jdo.contextIp_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7))
         return jdo.contextIp_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.contextIp_);
   }
   
   public static final void jdoSetcontextIp_(NamingRuleAttributeJdo jdo, String contextIp_) {
      if (jdo.jdoFlags == 0) {
         jdo.contextIp_ = contextIp_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.contextIp_ = contextIp_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.contextIp_, contextIp_);
   }
   
   public static final String jdoGetcreatedBy_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.createdBy_;
      if (jdo.jdoStateManager == null)
         return jdo.createdBy_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 8))
         return jdo.createdBy_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.createdBy_);
   }
   
   public static final void jdoSetcreatedBy_(NamingRuleAttributeJdo jdo, String createdBy_) {
      if (jdo.jdoFlags == 0) {
         jdo.createdBy_ = createdBy_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.createdBy_ = createdBy_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.createdBy_, createdBy_);
   }
   
   public static final boolean jdoGetdeleted_(NamingRuleAttributeJdo jdo) {
      // deleted_ is a primitive boolean, so an instance that was never set reads as false.
      if (jdo.jdoFlags <= 0)
         return jdo.deleted_;
      if (jdo.jdoStateManager == null)
         return jdo.deleted_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 9))
         return jdo.deleted_;
      return jdo.jdoStateManager.getBooleanField(jdo, jdoInheritedFieldCount + 9, jdo.deleted_);
   }
   
   public static final void jdoSetdeleted_(NamingRuleAttributeJdo jdo, boolean deleted_) {
      if (jdo.jdoFlags == 0) {
         jdo.deleted_ = deleted_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.deleted_ = deleted_;
         return;
      }
      jdo.jdoStateManager.setBooleanField(jdo, jdoInheritedFieldCount + 9, jdo.deleted_, deleted_);
   }
   
   public static final String jdoGetdescription_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.description_;
      if (jdo.jdoStateManager == null)
         return jdo.description_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 10))
         return jdo.description_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.description_);
   }
   
   public static final void jdoSetdescription_(NamingRuleAttributeJdo jdo, String description_) {
      if (jdo.jdoFlags == 0) {
         jdo.description_ = description_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.description_ = description_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.description_, description_);
   }
   
   public static final String jdoGetdisplayName_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.displayName_;
      if (jdo.jdoStateManager == null)
         return jdo.displayName_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 11))
         return jdo.displayName_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.displayName_);
   }
   
   public static final void jdoSetdisplayName_(NamingRuleAttributeJdo jdo, String displayName_) {
      if (jdo.jdoFlags == 0) {
         jdo.displayName_ = displayName_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.displayName_ = displayName_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.displayName_, displayName_);
   }
   
   public static final Boolean jdoGetenabled_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.enabled_;
      if (jdo.jdoStateManager == null)
         return jdo.enabled_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 12))
         return jdo.enabled_;
      return (Boolean)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 12, jdo.enabled_);
   }
   
   public static final void jdoSetenabled_(NamingRuleAttributeJdo jdo, Boolean enabled_) {
      if (jdo.jdoFlags == 0) {
         jdo.enabled_ = enabled_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.enabled_ = enabled_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.enabled_, enabled_);
   }
   
   public static final byte[] jdoGetextendedAttributes_(NamingRuleAttributeJdo jdo) {
      // Same flag-independent pattern as the attributeMeta accessors.
      if (jdo.jdoStateManager == null)
         return jdo.extendedAttributes_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 13))
         return jdo.extendedAttributes_;
      return (byte[])jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 13, jdo.extendedAttributes_);
   }
   
   public static final void jdoSetextendedAttributes_(NamingRuleAttributeJdo jdo, byte[] extendedAttributes_) {
      if (jdo.jdoStateManager == null) {
         jdo.extendedAttributes_ = extendedAttributes_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 13, jdo.extendedAttributes_, extendedAttributes_);
   }
   
   public static final String jdoGetguid_(NamingRuleAttributeJdo jdo) {
      // Field 14 backs getGuid, hasGuid, versionedJdoExists and the guid comparison in both
      // compare methods.
      if (jdo.jdoFlags <= 0)
         return jdo.guid_;
      if (jdo.jdoStateManager == null)
         return jdo.guid_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 14))
         return jdo.guid_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.guid_);
   }
   
   public static final void jdoSetguid_(NamingRuleAttributeJdo jdo, String guid_) {
      if (jdo.jdoFlags == 0) {
         jdo.guid_ = guid_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.guid_ = guid_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.guid_, guid_);
   }
   
   public static final String jdoGetlabel_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.label_;
      if (jdo.jdoStateManager == null)
         return jdo.label_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 15))
         return jdo.label_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 15, jdo.label_);
   }
   
   public static final void jdoSetlabel_(NamingRuleAttributeJdo jdo, String label_) {
      if (jdo.jdoFlags == 0) {
         jdo.label_ = label_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.label_ = label_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 15, jdo.label_, label_);
   }
   
   public static final String jdoGetlastModifiedBy_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.lastModifiedBy_;
      if (jdo.jdoStateManager == null)
         return jdo.lastModifiedBy_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 16))
         return jdo.lastModifiedBy_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.lastModifiedBy_);
   }
   
   public static final void jdoSetlastModifiedBy_(NamingRuleAttributeJdo jdo, String lastModifiedBy_) {
      if (jdo.jdoFlags == 0) {
         jdo.lastModifiedBy_ = lastModifiedBy_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.lastModifiedBy_ = lastModifiedBy_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.lastModifiedBy_, lastModifiedBy_);
   }
   
   public static final Long jdoGetlastModifiedTime_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.lastModifiedTime_;
      if (jdo.jdoStateManager == null)
         return jdo.lastModifiedTime_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 17))
         return jdo.lastModifiedTime_;
      return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedTime_);
   }
   
   public static final void jdoSetlastModifiedTime_(NamingRuleAttributeJdo jdo, Long lastModifiedTime_) {
      if (jdo.jdoFlags == 0) {
         jdo.lastModifiedTime_ = lastModifiedTime_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.lastModifiedTime_ = lastModifiedTime_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedTime_, lastModifiedTime_);
   }
   
   public static final String jdoGetobjectType_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.objectType_;
      if (jdo.jdoStateManager == null)
         return jdo.objectType_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 18))
         return jdo.objectType_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.objectType_);
   }
   
   public static final void jdoSetobjectType_(NamingRuleAttributeJdo jdo, String objectType_) {
      if (jdo.jdoFlags == 0) {
         jdo.objectType_ = objectType_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.objectType_ = objectType_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.objectType_, objectType_);
   }
   
   public static final NamingRuleJdo jdoGetparentNamingRuleAttribute_(NamingRuleAttributeJdo jdo) {
      // Same flag-independent pattern as the other reference accessors.
      if (jdo.jdoStateManager == null)
         return jdo.parentNamingRuleAttribute_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 19))
         return jdo.parentNamingRuleAttribute_;
      return (NamingRuleJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.parentNamingRuleAttribute_);
   }
   
   public static final void jdoSetparentNamingRuleAttribute_(NamingRuleAttributeJdo jdo, NamingRuleJdo parentNamingRuleAttribute_) {
      if (jdo.jdoStateManager == null) {
         jdo.parentNamingRuleAttribute_ = parentNamingRuleAttribute_;
         return;
      }
      jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.parentNamingRuleAttribute_, parentNamingRuleAttribute_);
   }
   
   public static final String jdoGetpk_(NamingRuleAttributeJdo jdo) {
      // The key is read without consulting the state manager. It is filled from the object id when
      // the instance is created, so it is available before any loading.
      return jdo.pk_;
   }
   
   public static final void jdoSetpk_(NamingRuleAttributeJdo jdo, String pk_) {
      // Unlike the getter, a write still goes through the state manager when one is attached.
      if (jdo.jdoStateManager == null) {
         jdo.pk_ = pk_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 20, jdo.pk_, pk_);
   }
   
   public static final int jdoGetpriority_(NamingRuleAttributeJdo jdo) {
      // priority_ is a primitive int, so an unset value reads as 0.
      if (jdo.jdoFlags <= 0)
         return jdo.priority_;
      if (jdo.jdoStateManager == null)
         return jdo.priority_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 21))
         return jdo.priority_;
      return jdo.jdoStateManager.getIntField(jdo, jdoInheritedFieldCount + 21, jdo.priority_);
   }
   
   public static final void jdoSetpriority_(NamingRuleAttributeJdo jdo, int priority_) {
      if (jdo.jdoFlags == 0) {
         jdo.priority_ = priority_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.priority_ = priority_;
         return;
      }
      jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 21, jdo.priority_, priority_);
   }
   
   public static final long jdoGetrunId_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.runId_;
      if (jdo.jdoStateManager == null)
         return jdo.runId_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 22))
         return jdo.runId_;
      return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 22, jdo.runId_);
   }
   
   public static final void jdoSetrunId_(NamingRuleAttributeJdo jdo, long runId_) {
      if (jdo.jdoFlags == 0) {
         jdo.runId_ = runId_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.runId_ = runId_;
         return;
      }
      jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 22, jdo.runId_, runId_);
   }
   
   public static final String jdoGetsourceToken_(NamingRuleAttributeJdo jdo) {
      if (jdo.jdoFlags <= 0)
         return jdo.sourceToken_;
      if (jdo.jdoStateManager == null)
         return jdo.sourceToken_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 23))
         return jdo.sourceToken_;
      return jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 23, jdo.sourceToken_);
   }
   
   public static final void jdoSetsourceToken_(NamingRuleAttributeJdo jdo, String sourceToken_) {
      if (jdo.jdoFlags == 0) {
         jdo.sourceToken_ = sourceToken_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.sourceToken_ = sourceToken_;
         return;
      }
      jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 23, jdo.sourceToken_, sourceToken_);
   }
   
   public static final long jdoGetversion_(NamingRuleAttributeJdo jdo) {
      // version_ is a primitive long, so an unset value reads as 0, which versionedJdoExists
      // excludes from its query.
      if (jdo.jdoFlags <= 0)
         return jdo.version_;
      if (jdo.jdoStateManager == null)
         return jdo.version_;
      if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 24))
         return jdo.version_;
      return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 24, jdo.version_);
   }
   
   public static final void jdoSetversion_(NamingRuleAttributeJdo jdo, long version_) {
      if (jdo.jdoFlags == 0) {
         jdo.version_ = version_;
         return;
      }
      if (jdo.jdoStateManager == null) {
         jdo.version_ = version_;
         return;
      }
      jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 24, jdo.version_, version_);
   }
   
   /**
    * jdoPreSerialize runs first so a managed instance has its fields ready before default
    * serialization. jdoStateManager and jdoFlags are transient and are not written.
    */
   private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
      jdoPreSerialize();
      stream.defaultWriteObject();
   }
   
   private void readObject(java.io.ObjectInputStream stream)
         throws java.io.IOException, ClassNotFoundException {
      // A deserialized copy has no state manager and flags of 0, so its accessors read and write
      // fields directly.
      stream.defaultReadObject(); 
   }
 
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are turned into text with String.valueOf, so a null argument passes the text
	 * "null" to the String overload.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
