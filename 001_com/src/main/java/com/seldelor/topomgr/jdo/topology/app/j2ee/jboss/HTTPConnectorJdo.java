package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent JDO implementation of a JBoss HTTP connector.
 */
public class HTTPConnectorJdo extends BaseJdo implements HTTPConnector, javax.jdo.spi.PersistenceCapable
{
   
   private static Logger log_ = LogFactory.getLogger(HTTPConnectorJdo.class);

   static final String OBJECT_CLASS_NAME = "com.seldelor.platform." +
           "model.topology.app.j2ee.jboss.HTTPConnector";

   // - instance attributes ----------------------------------------------
   public long version_;
   /**
    * Every method here reads and writes these fields through the jdoGet/jdoSet helpers rather than
    * touching them directly. The boxed types let null mean that an attribute has never been set.
    */
   public String pk_;
   public boolean deleted_;
   public long runId_;
   public int priority_;
   public String createdBy_;
   public Long lastModifiedTime_;
   public String lastModifiedBy_;
   public String displayName_;
   public String attrPrios_;
   public String confidentialScheme_;
   public Boolean TCPNoDelay_;
   public Integer connectionTimeout_;
   public Boolean allowChunking_;
   public Integer maxProcessors_;
   public Integer connectionLinger_;
   public Integer proxyPort_;
   public Boolean enableLookups_;
   public WebContainerJdo parentHTTPConnector_;
   public String proxyName_;
   public Boolean disableUploadTime_;
   public String protocolHandlerClassName_;
   public String compression_;
   public BindAddressJdo primarySAP_;
   public String name_;
   public String scheme_;
   public Integer bufferSize_;
   public String integralScheme_;
   public Integer debug_;
   public Integer acceptCount_;
   public Boolean secure_;
   public Integer confidentialPort_;
   public Integer minProcessors_;
   public Integer integralPort_;
   public Integer port_;
   public List roles_;
   public String managedSystemName_;
   public String objectType_;
   public byte[] extendedAttributes_;
   public Integer bidiFlag_;
   public String description_;
   public String cmdbSource_;
   public String guid_;
   public String CDMSource_;
   public Integer adminState_;
   public String sourceToken_;
   public String contextIp_;
   public String label_;
   public String bidiFormat_;

   // Cached class objects, filled in on first use through class$
   static Class class$Ljava$lang$String;
   static Class class$Ljava$lang$Boolean;
   static Class class$Ljava$lang$Integer;
   /**
    * Caches the class for byte[], looked up by the name "[B"; it is the type of
    * extendedAttributes_.
    */
   static Class class$L$B;
   static Class class$Ljava$lang$Long;
   static Class class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo;
   static Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
   static Class class$Ljava$util$List;
   static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$HTTPConnectorJdo;

   // - jdo fields -------------------------------------------------------

    /**
      * Inherited jdo field count from super classes
    */
   private static int jdoInheritedFieldCount = 0;

    /**
      * This is a list of jdo persistent field names
    */
   private static java.lang.String[] jdoFieldNames = {
         "CDMSource_",
         "TCPNoDelay_",
         "acceptCount_",
         "adminState_",
         "allowChunking_",
         "attrPrios_",
         "bidiFlag_",
         "bidiFormat_",
         "bufferSize_",
         "cmdbSource_",
         "compression_",
         "confidentialPort_",
         "confidentialScheme_",
         "connectionLinger_",
         "connectionTimeout_",
         "contextIp_",
         "createdBy_",
         "debug_",
         "deleted_",
         "description_",
         "disableUploadTime_",
         "displayName_",
         "enableLookups_",
         "extendedAttributes_",
         "guid_",
         "integralPort_",
         "integralScheme_",
         "label_",
         "lastModifiedBy_",
         "lastModifiedTime_",
         "managedSystemName_",
         "maxProcessors_",
         "minProcessors_",
         "name_",
         "objectType_",
         "parentHTTPConnector_",
         "pk_",
         "port_",
         "primarySAP_",
         "priority_",
         "protocolHandlerClassName_",
         "proxyName_",
         "proxyPort_",
         "roles_",
         "runId_",
         "scheme_",
         "secure_",
         "sourceToken_",
         "version_"};

   /**
    * Entries must line up index by index with jdoFieldNames, which is sorted alphabetically. Entry
    * 48 is version_ and uses Long.TYPE because that field is a primitive long; deleted_, priority_
    * and runId_ likewise use primitive TYPE entries. Adding or removing a field means editing the
    * same position in the names, types and flags arrays.
    */
   private static java.lang.Class[] jdoFieldTypes = new java.lang.Class[]
   {
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Boolean == null) ? (class$Ljava$lang$Boolean = class$ ("java.lang.Boolean")) : class$Ljava$lang$Boolean,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      (class$Ljava$lang$Boolean == null) ? (class$Ljava$lang$Boolean = class$ ("java.lang.Boolean")) : class$Ljava$lang$Boolean,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      Boolean.TYPE,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Boolean == null) ? (class$Ljava$lang$Boolean = class$ ("java.lang.Boolean")) : class$Ljava$lang$Boolean,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Boolean == null) ? (class$Ljava$lang$Boolean = class$ ("java.lang.Boolean")) : class$Ljava$lang$Boolean,
      (class$L$B == null) ? (class$L$B = class$ ("[B")) : class$L$B,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Long == null) ? (class$Ljava$lang$Long = class$ ("java.lang.Long")) : class$Ljava$lang$Long,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo == null) ? (class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo = class$ ("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      (class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo == null) ? (class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo = class$ ("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo")) : class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo,
      Integer.TYPE,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Integer == null) ? (class$Ljava$lang$Integer = class$ ("java.lang.Integer")) : class$Ljava$lang$Integer,
      (class$Ljava$util$List == null) ? (class$Ljava$util$List = class$ ("java.util.List")) : class$Ljava$util$List,
      Long.TYPE,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      (class$Ljava$lang$Boolean == null) ? (class$Ljava$lang$Boolean = class$ ("java.lang.Boolean")) : class$Ljava$lang$Boolean,
      (class$Ljava$lang$String == null) ? (class$Ljava$lang$String = class$ ("java.lang.String")) : class$Ljava$lang$String,
      Long.TYPE
    };

    /**
      * This is a list of jdo persistent field flags.  Each field has
      * a byte that describes how the field is to be registered with the
      * state manager.
    */
   private static byte[] jdoFieldFlags = {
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
         24,
         21,
         26,
         21,
         21,
         21,
         21,
         10,
         21,
         21,
         21,
         21,
         21};

   /**
    * A null persistent superclass together with jdoInheritedFieldCount of 0 means field numbering
    * starts at 0 in this class. Fields declared in BaseJdo are not part of this registration.
    */
   private static java.lang.Class jdoPersistenceCapableSuperclass = null;
   /**
    * Transient, so the state manager and flags are not serialized with the object's attribute
    * values.
    */
   protected transient StateManager jdoStateManager;
   protected transient byte jdoFlags;

   /**
    * Changing this value makes previously serialized instances fail to deserialize.
    */
   static private final long serialVersionUID = 6033459624321544777L;


   static {
      // Static initializers run in textual order, so this block must stay below the three field
      // arrays or it would register null arrays. Registration builds a prototype through the
      // no-arg constructor, so that constructor runs during class loading and must not need a
      // context.
      JDOImplHelper.registerClass (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$HTTPConnectorJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$HTTPConnectorJdo = class$ ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$HTTPConnectorJdo, jdoFieldNames,
                                       jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new
         HTTPConnectorJdo ());
   }

   public java.lang.String getClassName()
   {
      // Reports the interface name rather than this class's name; it matches OBJECT_CLASS_NAME.
      return "com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector";
   }
   

   /**
    * Constructor for HTTPConnectorJdo.
    * Generates a unique id for the object if the guid passed is null.
    */
   public HTTPConnectorJdo (Guid remoteHostGuid, TopologyActionContext ctx)
   {
      // attrPrios starts as null, so hasAttrPrios reports false until setAttrPrios is called.
      jdoSetattrPrios_ (this, null);
      try {
         // A null guid gets a freshly generated id; otherwise the caller's guid is reused
         // unchanged.
         if (remoteHostGuid == null) {
            setGuid (constructGuid (IdGenerator.generateUniqueId ()));
         } else {
            setGuid (remoteHostGuid);
         }

         // The pk is built from the guid, so the guid must be set before this line. Version and pk
         // are taken from the same context value so they agree.
         setPk (constructPk (getGuid (), ctx.getVersion ()));
         setVersion (ctx.getVersion ());
         // ctx.getRequestContext() must be non-null here. Otherwise the NullPointerException is
         // caught below, and runId and priority keep their defaults.
         setRunId (ctx.getRequestContext ().getRunId ());
         setPriority (ctx.getRequestContext ().getPriority ());
         setDeleted (false);
         //set createdBy_
         if (ctx.getSessionContext () != null &&
                  ctx.getSessionContext ().isRegularUser ()) {
            setCreatedBy (ctx.getSessionContext ().getUserName ());
         } else {
            setCreatedBy ("system");
         }
         //set lastModifiedBy_
         setLastModifiedBy (getCreatedBy ());
         //set lastModifiedTime_
         setLastModifiedTime (System.currentTimeMillis ());
         setAttrPrioCache ();
      } catch (Exception exception) {
         exception.printStackTrace ();
         log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.0"), exception);
      }
   }

   /**
    * Leaves every attribute null or at its primitive default. This constructor is used for the
    * registration prototype and for instances the persistence layer creates itself.
    */
   public HTTPConnectorJdo ()
   {
      jdoSetattrPrios_ (this, null);
      setAttrPrioCache ();
   }
   public long getVersion ()
   {
      return jdoGetversion_ (this);
   }

   public void setVersion (long version)
   {
      jdoSetversion_ (this, version);
   }

   public String getPk ()
   {
      return jdoGetpk_ (this);
   }

   public void setPk (String pk)
   {
      jdoSetpk_ (this, pk);
   }

   public boolean getDeleted ()
   {
      return jdoGetdeleted_ (this);
   }

   public void setDeleted (boolean deleted)
   {
      jdoSetdeleted_ (this, deleted);
   }

   public void delete ()
   {
      jdoSetdeleted_ (this, true);
   }

   /**
    * The set must not be null. The deleted flag is set before getGuid is called, so if getGuid
    * throws, the object stays marked deleted but its guid is not added.
    */
   public void delete (Set removedGuidSet) throws AttributeNotSetException {
      jdoSetdeleted_ (this, true);
      removedGuidSet.add (getGuid ());
      log_.debug ("added " + getGuid ().toString () + "to removedGuidSet.");
   }

   public void undelete ()
   {
      jdoSetdeleted_ (this, false);
   }

   public long getRunId ()
   {
      return jdoGetrunId_ (this);
   }

   public void setRunId (long id)
   {
      jdoSetrunId_ (this, id);
   }

   public int getPriority ()
   {
      return jdoGetpriority_ (this);
   }

   public void setPriority (int priority)
   {
      jdoSetpriority_ (this, priority);
   }

   public String getCreatedBy ()
   {
      return jdoGetcreatedBy_ (this);
   }

   public long getLastModifiedTime ()
   {
      return jdoGetlastModifiedTime_ (this);
   }

   public String getLastModifiedBy ()
   {
      return jdoGetlastModifiedBy_ (this);
   }

   public void setCreatedBy (String createdBy)
   {
      jdoSetcreatedBy_ (this, createdBy);
   }

   public void setLastModifiedTime (long time)
   {
      // Stored boxed because the persistent field is a Long.
      jdoSetlastModifiedTime_ (this, new Long (time));
   }

   public void setLastModifiedBy (String by)
   {
      jdoSetlastModifiedBy_ (this, by);
   }
   
   /**
    * The display name is generated lazily on first read. It is written back to the store only when
    * the object is attached to a persistence manager. If generation or the write-back fails, the
    * caller gets AttributeNotSetException. The generated name may already be held in memory at
    * that point.
    */
   public String getDisplayName () throws AttributeNotSetException {
      if (!hasDisplayName ()) {
         try {
            jdoSetdisplayName_ (this, generateDisplayName ());
            if (((PersistenceCapable)this).jdoGetPersistenceManager () != null) {
               updatePersistentObjectJdoName (((PersistenceCapable)this).jdoGetPersistenceManager (), getGuid (), jdoGetdisplayName_ (this));
            }
         } catch (Exception ex) {
            log_.error ("Unable to set displayname to the generated displayname:  " + ex);
            ex.printStackTrace ();
            throw new AttributeNotSetException ();
         }
      }
      return jdoGetdisplayName_(this);
   }

   public void setDisplayName (String displayName)
   {
      jdoSetdisplayName_ (this, displayName);
   }
   
   /**
    * Only null counts as unset; an empty string counts as a display name.
    */
   public boolean hasDisplayName ()
   {
      return jdoGetdisplayName_(this) != null;
   }

   /**
     * set a list of attribute name-priority pairs
   */
   public void setAttrPrios (String attrPrios)
   {
      jdoSetattrPrios_ (this, attrPrios);
   }

   /**
     * returns a String consisting of attribute names-priority (integer) pairs
   */
   public String getAttrPrios ()
   {
      return jdoGetattrPrios_(this);
   }

   /**
     * returns true if this object has any attribute name-priority pairs
   */
   public boolean hasAttrPrios ()
   {
      // Equivalent to a non-null check on attrPrios_; an empty string counts as present.
      boolean hasAttrPrios = false;
      if (jdoGetattrPrios_(this) != null) {
         hasAttrPrios = true;
      }
      return hasAttrPrios;
   }

   /** 
    * Obtain configured confidential scheme.
    * 
    * @return the confidential scheme.
    * @throws AttributeNotSetException  if the underlying attribute has not been set.
    */
   public String getConfidentialScheme()  throws AttributeNotSetException {
      // null means never set. The getter throws instead of returning null.
      if (jdoGetconfidentialScheme_(this) == null) throw new AttributeNotSetException();
      return jdoGetconfidentialScheme_(this);
   }


   /**
    * Set confidential scheme.
    */
   public void setConfidentialScheme(String scheme){
      jdoSetconfidentialScheme_(this, scheme);
   }

   /**
    * Check if confidential scheme has been defined.
    * 
    * @return whether the scheme has been set.
    */
   public boolean hasConfidentialScheme() {
      return jdoGetconfidentialScheme_(this) != null;
   }

   /** 
    * Obtain underlying setting for TCP no delay.
    * <p>
    * This property has two states. True indicates
    * that TCP no delay is enabled. False indicates that TCP no
    * delay is disabled.
    * 
    * @return the TCP no delay setting.
    * @throws AttributeNotSetException  if the underlying attribute has not been set.
    */
   public boolean getTCPNoDelay()  throws AttributeNotSetException {
      if (jdoGetTCPNoDelay_(this) == null) throw new AttributeNotSetException();
      // The null check must come first, because unboxing a null Boolean would throw
      // NullPointerException.
      return jdoGetTCPNoDelay_(this);
   }


   /** 
    * Set TCP no delay state.
    * <p>
    * This property controls whether TCP no delay is enabled.
    *
    * @param noDelay if true then TCP no delay is enabled
    */
   public void setTCPNoDelay(boolean noDelay) {
      // This setter can only store true or false, so once set the value cannot be cleared back to
      // unset through it.
      jdoSetTCPNoDelay_(this, new Boolean(noDelay));
   }


   /** 
    * Check if TCP no delay state has been defined.
    * 
    * @return whether TCP no delay has been set.
    */
   public boolean hasTCPNoDelay() {
      return jdoGetTCPNoDelay_(this) != null;
   }

   /** 
    * Obtain underlying connection timeout setting.
    * 
    * @return the connection timeout setting.
    * @throws AttributeNotSetException  if the underlying attribute has not been set.
    */
   public int getConnectionTimeout()  throws AttributeNotSetException {
      if (jdoGetconnectionTimeout_(this) == null) throw new AttributeNotSetException();
      // This is safe to unbox only because the line above rejects null.
      return jdoGetconnectionTimeout_(this);
   }


   /** 
    * Set connection timeout.
    *
    * @param timeout the connection timeout
    */
   public void setConnectionTimeout(int timeout) {
      // The timeout is stored as given, with no range check; zero and negative values are kept.
      jdoSetconnectionTimeout_(this, new Integer(timeout));
   }


   /** 
    * Check if connection timeout has been defined.
    * 
    * @return whether connection timeout has been set.
    */
   public boolean hasConnectionTimeout() {
      return jdoGetconnectionTimeout_(this) != null;
   }
   
}
