/*
 * Maps an HTTP connector model object onto a persistent JDO record and keeps that record in step
 * with incoming data. The static persistJdo methods resolve GUIDs, may merge duplicate master
 * records, find the existing record in the pending JdoUpdateMap or the database, create or morph
 * one when needed, and call updateJdoByObj, which queues one update per attribute before
 * updatePersistentStore writes the whole map. Every field is read and written through static
 * jdoGet/jdoSet accessors that defer to an attached StateManager, so the registration tables and
 * the field-number switches must share one ordering.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.List;
import java.util.Set;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.Role;
import java.util.Collection;
import java.util.Vector;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import java.util.Iterator;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Persistent JDO implementation of a JBoss HTTP connector.
 */
public class HTTPConnectorJdo extends BaseJdo implements HTTPConnector, javax.jdo.spi.PersistenceCapable
{
   
   /**
    * Shared by every method here, static ones included; most messages are looked up through
    * TopomgrLocalizedMessages keys such as Jdo.E.1 rather than written out, so log text depends on
    * the message bundle.
    */
   private static Logger log_ = LogFactory.getLogger(HTTPConnectorJdo.class);

   /**
    * Holds the same model interface name that getClassName returns and that updateJdoByObj appends
    * to the update map's list of class names.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform." +
           "model.topology.app.j2ee.jboss.HTTPConnector";

   // - instance attributes ----------------------------------------------
   public long version_;
   /**
    * Primary key of the row, built in the constructor from the GUID and the context version. It is
    * field number 36 and the only field copied into and out of HTTPConnectorJdoKey object ids, so
    * identity lookups by the JDO runtime rest on it alone.
    */
   public String pk_;
   /**
    * Soft-delete marker kept as a primitive; delete sets it, and persistJdo queues it back to
    * false when a deleted record is matched again by a later request.
    */
   public boolean deleted_;
   /**
    * Run identifier taken from the request context; persistJdo queues a new value whenever a
    * matched record carries a run different from the current request's.
    */
   public long runId_;
   /**
    * Priority copied from the request context at creation. persistJdo only replaces it when the
    * request's number is lower than the stored one, so the stored value can only go down.
    */
   public int priority_;
   /**
    * Set once in the constructor to the user name of a regular session user, or to system when
    * there is no session or the session is not a regular user.
    */
   public String createdBy_;
   /**
    * Boxed so it can be absent. setLastModifiedTime wraps the long it is given,
    * getLastModifiedTime unboxes the stored Long, and getAllAttributes exports the Long as it is.
    */
   public Long lastModifiedTime_;
   /**
    * Starts equal to createdBy_ in the constructor; nothing in this class changes it afterwards
    * apart from copyJdo and the state manager.
    */
   public String lastModifiedBy_;
   /**
    * Cached display name. getDisplayName fills it from generateDisplayName the first time it is
    * found null, so reading the name can itself write the record.
    */
   public String displayName_;
   /**
    * Serialized attribute-priority string. persistJdo reads the stored copy from a matched record
    * and updateJdoByObj queues a rebuilt one when reconciliation attribute prioritization is on.
    */
   public String attrPrios_;
   public String confidentialScheme_;
   /**
    * Attributes stored as wrapper types or object references, like this one, use null to mean not
    * set: has* methods test for null, get* methods throw AttributeNotSetException on it, and
    * getAllAttributes and copyJdo skip it.
    */
   public Boolean TCPNoDelay_;
   public Integer connectionTimeout_;
   public Boolean allowChunking_;
   public Integer maxProcessors_;
   public Integer connectionLinger_;
   public Integer proxyPort_;
   public Boolean enableLookups_;
   /**
    * Owning web container. The public accessor pair is named parent, the attribute key used in
    * updates is parent, and getJdoKeys stores the resolved JDO under the key parentHTTPConnector.
    */
   public WebContainerJdo parentHTTPConnector_;
   public String proxyName_;
   public Boolean disableUploadTime_;
   public String protocolHandlerClassName_;
   public String compression_;
   /**
    * Bind address of the connector. Together with the parent it forms the first identity rule in
    * sameJdo, and alone it forms the first rule in similarJdo.
    */
   public BindAddressJdo primarySAP_;
   /**
    * First choice for the display name; generateDisplayName uses it whenever it is set and
    * non-empty.
    */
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
   /**
    * List of role JDOs. setRoles, addRoles and removeRoles install Vector instances when they
    * create a list, and updateJdoByObj replaces the whole list through an array update.
    */
   public List roles_;
   /**
    * Second identity key used by sameJdo and similarJdo, and the last display-name source in
    * generateDisplayName.
    */
   public String managedSystemName_;
   /**
    * Written from the model object without attribute prioritization and without being recorded in
    * the attribute-source map.
    */
   public String objectType_;
   /**
    * Raw byte payload. updateJdoByObj queues a clone of the incoming array, and compareJdoForMerge
    * compares contents rather than references.
    */
   public byte[] extendedAttributes_;
   /**
    * updateJdoByObj sets the incoming object's flag to 3 before queuing it, so records written
    * through that path carry 3 whenever prioritization lets the write through.
    */
   public Integer bidiFlag_;
   public String description_;
   /**
    * Source GUID kept in its string form; setCmdbSource stores toString of a Guid and
    * getCmdbSource parses it back.
    */
   public String cmdbSource_;
   /**
    * Identity as a string. getGuid parses it, findJdo matches pending JDOs against it, and the
    * queries in getJdoByGuidInternal and versionedJdoExists bind it as a parameter.
    */
   public String guid_;
   public String CDMSource_;
   public Integer adminState_;
   /**
    * persistJdo maps this token to the record's GUID in the caller's source-token map, so callers
    * can find what each token became.
    */
   public String sourceToken_;
   public String contextIp_;
   public String label_;
   /**
    * Stored format for bidirectional text. updateJdoByObj takes it before any format from the
    * object or the context when it decides how to normalize strings.
    */
   public String bidiFormat_;

   // Cached class objects, filled in on first use through class$
   static Class class$Ljava$lang$String;
   /**
    * Each cache starts null, is filled the first time an expression in jdoFieldTypes or the static
    * block needs the class, and is reused by later entries of the same type.
    */
   static Class class$Ljava$lang$Boolean;
   static Class class$Ljava$lang$Integer;
   /**
    * Holds the byte-array class needed for the extendedAttributes_ entry of jdoFieldTypes.
    */
   static Class class$L$B;
   static Class class$Ljava$lang$Long;
   static Class class$Lcom$collation$topomgr$jdo$topology$app$web$WebContainerJdo;
   static Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
   static Class class$Ljava$util$List;
   /**
    * Cache for this class itself; the static registration block fills it before passing the class
    * to JDOImplHelper.
    */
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
    * Parallel to jdoFieldNames: entry i is the declared type of field number i, so this array, the
    * names, the flags and every switch below must keep one order. Primitive fields use TYPE
    * constants, at positions 18 (deleted_), 39 (priority_), 44 (runId_) and 48 (version_); object
    * fields use the cached class objects.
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
    * Null because no persistence-capable superclass contributes fields, which matches
    * jdoInheritedFieldCount being 0.
    */
   private static java.lang.Class jdoPersistenceCapableSuperclass = null;
   /**
    * Null while the instance is transient. Every accessor and lifecycle query checks it before
    * delegating, and it is transient for serialization, so a deserialized instance starts
    * unmanaged.
    */
   protected transient StateManager jdoStateManager;
   /**
    * Starts at 0 on construction, which lets the accessors use fields directly. jdoNewInstance
    * sets LOAD_REQUIRED and jdoReplaceFlags takes a value from the state manager; being transient,
    * it is 0 again after deserialization.
    */
   protected transient byte jdoFlags;

   /**
    * Fixed so serialized instances written by one build can be read by another as long as the
    * serializable fields stay compatible.
    */
   static private final long serialVersionUID = 6033459624321544777L;


   static {
      // Registers the field names, types and flags, the null persistence-capable superclass and a
      // prototype instance with JDOImplHelper, which the JDO runtime consults for this class's
      // metadata and asks to create new instances. Static initializers run in textual order, so
      // this block must stay below the tables it passes.
      JDOImplHelper.registerClass (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$HTTPConnectorJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$HTTPConnectorJdo = class$ ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo")) : class$Lcom$collation$topomgr$jdo$topology$app$j2ee$jboss$HTTPConnectorJdo, jdoFieldNames,
                                       jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new
         HTTPConnectorJdo ());
   }

   /**
    * Returns the model interface name rather than this class's own name; updateJdoByObj passes it
    * to the BiDi normalizer with each attribute name.
    */
   public java.lang.String getClassName()
   {
      return "com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector";
   }
   

   /**
    * Constructor for HTTPConnectorJdo.
    * Generates a unique id for the object if the guid passed is null.
    */
   public HTTPConnectorJdo (Guid remoteHostGuid, TopologyActionContext ctx)
   {
      // attrPrios is cleared first and outside the try, so it is set even if a later step fails.
      jdoSetattrPrios_ (this, null);
      try {
         // A null GUID means a brand-new identity from IdGenerator; otherwise the given GUID is
         // reused, such as the GUID persistJdo chose for a new record or the GUID of a record
         // being morphed.
         if (remoteHostGuid == null) {
            setGuid (constructGuid (IdGenerator.generateUniqueId ()));
         } else {
            setGuid (remoteHostGuid);
         }

         // The key is built from the GUID just set and the context version, so setGuid must come
         // first; getGuid would throw AttributeNotSetException if guid_ were still null.
         setPk (constructPk (getGuid (), ctx.getVersion ()));
         // The record's version is the context version, the same value used in the key above and
         // in every version-filtered query.
         setVersion (ctx.getVersion ());
         // Run and priority come from the request context, so a record created during one request
         // carries that request's run id and priority.
         setRunId (ctx.getRequestContext ().getRunId ());
         setPriority (ctx.getRequestContext ().getPriority ());
         // New records start live; only delete or a later update changes this.
         setDeleted (false);
         //set createdBy_
         if (ctx.getSessionContext () != null &&
                  ctx.getSessionContext ().isRegularUser ()) {
            // Only a regular user's name is recorded; a missing session context or a non-regular
            // session records system instead.
            setCreatedBy (ctx.getSessionContext ().getUserName ());
         } else {
            setCreatedBy ("system");
         }
         //set lastModifiedBy_
         setLastModifiedBy (getCreatedBy ());
         //set lastModifiedTime_
         setLastModifiedTime (System.currentTimeMillis ());
         // Refreshes the inherited attribute-priority cache after all fields above are set, so it
         // sees the final values.
         setAttrPrioCache ();
      } catch (Exception exception) {
         // Exceptions are printed, logged and swallowed, so a failure in any step above leaves the
         // remaining fields at their defaults instead of aborting construction.
         exception.printStackTrace ();
         log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.0"), exception);
      }
   }

   /**
    * Used by the static registration and by jdoNewInstance; it leaves GUID, key, version, run and
    * creator unset, so the state manager or the caller supplies them.
    */
   public HTTPConnectorJdo ()
   {
      jdoSetattrPrios_ (this, null);
      // Runs while jdoFlags is still 0, so the write above goes straight to the field.
      setAttrPrioCache ();
   }
   public long getVersion ()
   {
      // Reads through the accessor so a managed instance can load the value from its state manager
      // first.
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

   /**
    * Only flips the soft-delete flag; no references are touched and the row itself stays.
    */
   public void delete ()
   {
      jdoSetdeleted_ (this, true);
   }

   public void delete (Set removedGuidSet) throws AttributeNotSetException {
      // The flag is set before the GUID is read, so if getGuid throws, the record stays marked
      // deleted but is missing from removedGuidSet.
      jdoSetdeleted_ (this, true);
      // Callers collect the GUIDs of everything deleted in one operation through this set.
      removedGuidSet.add (getGuid ());
      log_.debug ("added " + getGuid ().toString () + "to removedGuidSet.");
   }

   public void undelete ()
   {
      // Clears the soft-delete flag; restoreJdo relies on this and does nothing else.
      jdoSetdeleted_ (this, false);
   }

   public long getRunId ()
   {
      return jdoGetrunId_ (this);
   }

   public void setRunId (long id)
   {
      // Written through the accessor so a managed instance reports the change to its state
      // manager.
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
      // Boxes the time because the field is a Long; a null can only arrive through copyJdo or the
      // state manager, never through this setter.
      jdoSetlastModifiedTime_ (this, new Long (time));
   }

   public void setLastModifiedBy (String by)
   {
      jdoSetlastModifiedBy_ (this, by);
   }
   
   public String getDisplayName () throws AttributeNotSetException {
      // The name is generated only while the field is null; once stored, later calls return the
      // cached value without regenerating it.
      if (!hasDisplayName ()) {
         try {
            // The generated name is stored before the persistence step, so it stays cached even if
            // that step fails.
            jdoSetdisplayName_ (this, generateDisplayName ());
            // Only an instance managed by a persistence manager also pushes the new name through
            // updatePersistentObjectJdoName; a transient instance just keeps it in the field.
            if (((PersistenceCapable)this).jdoGetPersistenceManager () != null) {
               updatePersistentObjectJdoName (((PersistenceCapable)this).jdoGetPersistenceManager (), getGuid (), jdoGetdisplayName_ (this));
            }
         } catch (Exception ex) {
            log_.error ("Unable to set displayname to the generated displayname:  " + ex);
            ex.printStackTrace ();
            // Any failure, including one from generateDisplayName or from the GUID lookup, is
            // reported as AttributeNotSetException after being logged and printed.
            throw new AttributeNotSetException ();
         }
      }
      return jdoGetdisplayName_(this);
   }

   public void setDisplayName (String displayName)
   {
      jdoSetdisplayName_ (this, displayName);
   }
   
   public boolean hasDisplayName ()
   {
      // Tests the stored field only, without generating a name, which is why getAllAttributes
      // checks this before calling getDisplayName.
      return jdoGetdisplayName_(this) != null;
   }

   /**
     * set a list of attribute name-priority pairs
   */
   public void setAttrPrios (String attrPrios)
   {
      // Accepts any string, including null, which makes hasAttrPrios report false.
      jdoSetattrPrios_ (this, attrPrios);
   }

   /**
     * returns a String consisting of attribute names-priority (integer) pairs
   */
   public String getAttrPrios ()
   {
      // Returns the raw stored string with no parsing; parsing happens in the prioritization
      // helper used by updateJdoByObj.
      return jdoGetattrPrios_(this);
   }

   /**
     * returns true if this object has any attribute name-priority pairs
   */
   public boolean hasAttrPrios ()
   {
      boolean hasAttrPrios = false;
      // A stored empty string still counts as having priorities; only null does not.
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
      // Null is the not-set state for every optional attribute in this class; an empty string
      // counts as set and is returned.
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
      // The stored Boolean is unboxed automatically after the null check, so a caller gets a plain
      // boolean or the exception.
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
      // Boxes the primitive so that null can remain the not-set marker for this field.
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
      // Same unboxing pattern as getTCPNoDelay, for an Integer field.
      return jdoGetconnectionTimeout_(this);
   }


   /** 
    * Set connection timeout.
    *
    * @param timeout the connection timeout
    */
   public void setConnectionTimeout(int timeout) {
      // There is no range check; any int, negative or zero included, is stored.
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
   
  /**
   * Passes this class and the context version to the inherited query helper, forwarding
   * excludeSubclass unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // The persistence manager comes from the context, so results belong to that context's
    // transaction.
    return getAll(HTTPConnectorJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Like getAll, but also narrows the query by the run id of the current request context.
    return getAllWithRunId(HTTPConnectorJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx) {
    // Delegates clean-up for this class at the context version to the inherited gcJdo.
    gcJdo(HTTPConnectorJdo.class, ctx.getVersion(), ctx);
  }

  public boolean getAllowChunking()
  throws AttributeNotSetException {
    if (jdoGetallowChunking_(this) == null) {
      throw new AttributeNotSetException();
    }
    // This family unboxes explicitly with booleanValue or intValue; the result matches the
    // auto-unboxing getters above.
    return jdoGetallowChunking_(this).booleanValue();
  }

  public void setAllowChunking(boolean allowChunking) {
    // Boxes the primitive into a new Boolean so null stays free to mean not set.
    jdoSetallowChunking_(this, new Boolean(allowChunking));
  }

  public boolean hasAllowChunking() {
    return (jdoGetallowChunking_(this) != null);
  }

  public int getMaxProcessors()
  throws AttributeNotSetException {
    if (jdoGetmaxProcessors_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Returns the unboxed value only after the null check above has passed.
    return jdoGetmaxProcessors_(this).intValue();
  }

  public void setMaxProcessors(int maxProcessors) {
    jdoSetmaxProcessors_(this, new Integer(maxProcessors));
  }

  public boolean hasMaxProcessors() {
    return (jdoGetmaxProcessors_(this) != null);
  }

  public int getConnectionLinger()
  throws AttributeNotSetException {
    if (jdoGetconnectionLinger_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetconnectionLinger_(this).intValue();
  }

  public void setConnectionLinger(int connectionLinger) {
    jdoSetconnectionLinger_(this, new Integer(connectionLinger));
  }

  public boolean hasConnectionLinger() {
    return (jdoGetconnectionLinger_(this) != null);
  }

  public int getProxyPort()
  throws AttributeNotSetException {
    if (jdoGetproxyPort_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetproxyPort_(this).intValue();
  }

  public void setProxyPort(int proxyPort) {
    jdoSetproxyPort_(this, new Integer(proxyPort));
  }

  public boolean hasProxyPort() {
    return (jdoGetproxyPort_(this) != null);
  }

  public boolean getEnableLookups()
  throws AttributeNotSetException {
    if (jdoGetenableLookups_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetenableLookups_(this).booleanValue();
  }

  public void setEnableLookups(boolean enableLookups) {
    jdoSetenableLookups_(this, new Boolean(enableLookups));
  }

  public boolean hasEnableLookups() {
    return (jdoGetenableLookups_(this) != null);
  }

  /**
   * Returns the stored WebContainerJdo typed as the WebContainer model interface.
   */
  public com.seldelor.platform.model.topology.app.web.WebContainer getParent()
  throws AttributeNotSetException {
    if (jdoGetparentHTTPConnector_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetparentHTTPConnector_(this);
  }

  public void setParent(com.seldelor.platform.model.topology.app.web.WebContainer parent) {
    // The cast means only a WebContainerJdo can be stored; any other WebContainer implementation
    // fails with ClassCastException.
    jdoSetparentHTTPConnector_(this, (WebContainerJdo)parent);
  }

  public boolean hasParent() {
    // Tests the relationship field through its flag-independent accessor.
    return (jdoGetparentHTTPConnector_(this) != null);
  }

  public String getProxyName()
  throws AttributeNotSetException {
    if (jdoGetproxyName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetproxyName_(this);
  }

  public void setProxyName(String proxyName) {
    jdoSetproxyName_(this, proxyName);
  }

  public boolean hasProxyName() {
    return (jdoGetproxyName_(this) != null);
  }

  public boolean getDisableUploadTime()
  throws AttributeNotSetException {
    if (jdoGetdisableUploadTime_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdisableUploadTime_(this).booleanValue();
  }

  public void setDisableUploadTime(boolean disableUploadTime) {
    jdoSetdisableUploadTime_(this, new Boolean(disableUploadTime));
  }

  public boolean hasDisableUploadTime() {
    return (jdoGetdisableUploadTime_(this) != null);
  }

  public String getProtocolHandlerClassName()
  throws AttributeNotSetException {
    if (jdoGetprotocolHandlerClassName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetprotocolHandlerClassName_(this);
  }

  public void setProtocolHandlerClassName(String protocolHandlerClassName) {
    jdoSetprotocolHandlerClassName_(this, protocolHandlerClassName);
  }

  public boolean hasProtocolHandlerClassName() {
    return (jdoGetprotocolHandlerClassName_(this) != null);
  }

  public String getCompression()
  throws AttributeNotSetException {
    if (jdoGetcompression_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetcompression_(this);
  }

  public void setCompression(String compression) {
    jdoSetcompression_(this, compression);
  }

  public boolean hasCompression() {
    return (jdoGetcompression_(this) != null);
  }

  public com.seldelor.platform.model.topology.net.BindAddress getPrimarySAP()
  throws AttributeNotSetException {
    if (jdoGetprimarySAP_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Returns the stored BindAddressJdo typed as the BindAddress model interface.
    return jdoGetprimarySAP_(this);
  }

  public void setPrimarySAP(com.seldelor.platform.model.topology.net.BindAddress primarySAP) {
    // As with setParent, the cast restricts the value to BindAddressJdo instances.
    jdoSetprimarySAP_(this, (BindAddressJdo)primarySAP);
  }

  public boolean hasPrimarySAP() {
    return (jdoGetprimarySAP_(this) != null);
  }

  public String getName()
  throws AttributeNotSetException {
    if (jdoGetname_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Returned exactly as stored; purification to 192 characters happens only when values arrive
    // through updateJdoByObj.
    return jdoGetname_(this);
  }

  public void setName(String name) {
    jdoSetname_(this, name);
  }

  public boolean hasName() {
    return (jdoGetname_(this) != null);
  }

  public String getScheme()
  throws AttributeNotSetException {
    if (jdoGetscheme_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetscheme_(this);
  }

  public void setScheme(String scheme) {
    jdoSetscheme_(this, scheme);
  }

  public boolean hasScheme() {
    return (jdoGetscheme_(this) != null);
  }

  public int getBufferSize()
  throws AttributeNotSetException {
    if (jdoGetbufferSize_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetbufferSize_(this).intValue();
  }

  public void setBufferSize(int bufferSize) {
    jdoSetbufferSize_(this, new Integer(bufferSize));
  }

  public boolean hasBufferSize() {
    return (jdoGetbufferSize_(this) != null);
  }

  public String getIntegralScheme()
  throws AttributeNotSetException {
    if (jdoGetintegralScheme_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetintegralScheme_(this);
  }

  public void setIntegralScheme(String integralScheme) {
    jdoSetintegralScheme_(this, integralScheme);
  }

  public boolean hasIntegralScheme() {
    return (jdoGetintegralScheme_(this) != null);
  }

  public int getDebug()
  throws AttributeNotSetException {
    if (jdoGetdebug_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdebug_(this).intValue();
  }

  public void setDebug(int debug) {
    jdoSetdebug_(this, new Integer(debug));
  }

  public boolean hasDebug() {
    return (jdoGetdebug_(this) != null);
  }

  public int getAcceptCount()
  throws AttributeNotSetException {
    if (jdoGetacceptCount_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetacceptCount_(this).intValue();
  }

  public void setAcceptCount(int acceptCount) {
    jdoSetacceptCount_(this, new Integer(acceptCount));
  }

  public boolean hasAcceptCount() {
    return (jdoGetacceptCount_(this) != null);
  }

  public boolean getSecure()
  throws AttributeNotSetException {
    if (jdoGetsecure_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetsecure_(this).booleanValue();
  }

  public void setSecure(boolean secure) {
    jdoSetsecure_(this, new Boolean(secure));
  }

  public boolean hasSecure() {
    return (jdoGetsecure_(this) != null);
  }

  public int getConfidentialPort()
  throws AttributeNotSetException {
    if (jdoGetconfidentialPort_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetconfidentialPort_(this).intValue();
  }

  public void setConfidentialPort(int confidentialPort) {
    jdoSetconfidentialPort_(this, new Integer(confidentialPort));
  }

  public boolean hasConfidentialPort() {
    return (jdoGetconfidentialPort_(this) != null);
  }

  public int getMinProcessors()
  throws AttributeNotSetException {
    if (jdoGetminProcessors_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetminProcessors_(this).intValue();
  }

  public void setMinProcessors(int minProcessors) {
    jdoSetminProcessors_(this, new Integer(minProcessors));
  }

  public boolean hasMinProcessors() {
    return (jdoGetminProcessors_(this) != null);
  }

  public int getIntegralPort()
  throws AttributeNotSetException {
    if (jdoGetintegralPort_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetintegralPort_(this).intValue();
  }

  public void setIntegralPort(int integralPort) {
    jdoSetintegralPort_(this, new Integer(integralPort));
  }

  public boolean hasIntegralPort() {
    return (jdoGetintegralPort_(this) != null);
  }

  public int getPort()
  throws AttributeNotSetException {
    if (jdoGetport_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetport_(this).intValue();
  }

  public void setPort(int port) {
    jdoSetport_(this, new Integer(port));
  }

  public boolean hasPort() {
    return (jdoGetport_(this) != null);
  }

  public Role [] getRoles()
  throws AttributeNotSetException {
    if (jdoGetroles_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Copies the list into a new array in iteration order, e.g. a list of two roles gives an array
    // of length 2 in the same order.
    Role [] r = new Role[jdoGetroles_(this).size()];
    java.util.Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    // Iterates with an explicit index because the list's size fixed the array length above.
    while (iter.hasNext()) {
      r[i] = (Role)iter.next();
      i++;
    }
    return r;
  }

  public void setRoles(Role[] roles) {
    // Replaces the list with a fresh Vector and then appends through the accessor, so duplicates
    // in the input are kept, unlike addRoles. The array must not be null because its length drives
    // the loop.
    jdoSetroles_(this, new Vector<Role>());
    for (int i = 0; i < roles.length; i++) {
      jdoGetroles_(this).add(roles[i]);
    }
  }

  public boolean hasRoles() {
    return (jdoGetroles_(this) != null);
  }

  public boolean addRoles(Role obj) {
    // Creates the list on first use, so adding to a record without roles works.
    if (jdoGetroles_(this) == null) {
      jdoSetroles_(this, new Vector<Role>());
    }
    // Membership uses equals, so adding an equal role a second time leaves the list unchanged and
    // returns false.
    if (!jdoGetroles_(this).contains(obj)) {
      jdoGetroles_(this).add(obj);
      return true;
    }
    return false;
  }

  public boolean removeRoles(Role obj) {
    if (jdoGetroles_(this) == null) {
      // Creating an empty list here means hasRoles becomes true after this call even when nothing
      // was removed.
      jdoSetroles_(this, new Vector<Role>());
    }
    if (jdoGetroles_(this).contains(obj)) {
      // Removes the first element equal to obj and reports true.
      jdoGetroles_(this).remove(obj);
      return true;
    }
    return false;
  }

  public String getManagedSystemName()
  throws AttributeNotSetException {
    if (jdoGetmanagedSystemName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName(String managedSystemName) {
    jdoSetmanagedSystemName_(this, managedSystemName);
  }

  public boolean hasManagedSystemName() {
    return (jdoGetmanagedSystemName_(this) != null);
  }

  @Override
  public String getObjectType()
  throws AttributeNotSetException {
    if (jdoGetobjectType_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Returned as stored; updateJdoByObj writes this attribute without prioritization.
    return jdoGetobjectType_(this);
  }

  @Override
  public void setObjectType(String objectType) {
    jdoSetobjectType_(this, objectType);
  }

  @Override
  public boolean hasObjectType() {
    return (jdoGetobjectType_(this) != null);
  }

  public byte[] getExtendedAttributes()
  throws AttributeNotSetException {
    if (jdoGetextendedAttributes_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Returns whatever array the accessor yields; updateJdoByObj clones the incoming model array
    // before queuing it.
    return jdoGetextendedAttributes_(this);
  }

  public void setExtendedAttributes(byte[] extendedAttributes) {
    jdoSetextendedAttributes_(this, extendedAttributes);
  }

  public boolean hasExtendedAttributes() {
    return (jdoGetextendedAttributes_(this) != null);
  }

  public int getBidiFlag()
  throws AttributeNotSetException {
    if (jdoGetbidiFlag_(this) == null) {
      throw new AttributeNotSetException();
    }
    // The flag is an Integer field exposed as int.
    return jdoGetbidiFlag_(this).intValue();
  }

  public void setBidiFlag(int bidiFlag) {
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }

  public boolean hasBidiFlag() {
    return (jdoGetbidiFlag_(this) != null);
  }

  public String getDescription()
  throws AttributeNotSetException {
    if (jdoGetdescription_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetdescription_(this);
  }

  public void setDescription(String description) {
    jdoSetdescription_(this, description);
  }

  public boolean hasDescription() {
    return (jdoGetdescription_(this) != null);
  }

  @Override
  public com.seldelor.platform.model.Guid getCmdbSource()
  throws AttributeNotSetException {
    // The source is stored as a string and converted back on every call.
    if (jdoGetcmdbSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      try {
        // A new Guid is built each time, so callers compare results with equals rather than
        // identity.
        return new Guid(jdoGetcmdbSource_(this));
      }
      catch (GuidFormatException ex) {
        // A stored value that does not parse is logged under Jdo.E.2 with the bad string and
        // reported as not set rather than as a format error.
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
        new Object[] {jdoGetcmdbSource_(this)}));
        throw new AttributeNotSetException();
      }
    }
  }

  @Override
  public void setCmdbSource(com.seldelor.platform.model.Guid guid) {
    // Stores the GUID's string form; the guid argument must not be null since toString is called
    // on it.
    jdoSetcmdbSource_(this, guid.toString());
  }

  public boolean hasCmdbSource() {
    return (jdoGetcmdbSource_(this) != null);
  }

  @Override
  public com.seldelor.platform.model.Guid getGuid()
  throws AttributeNotSetException {
    // An unset GUID throws here, which is what makes the constructor's key step and delete(Set)
    // fail on an instance without one.
    if (jdoGetguid_(this) == null) {
      throw new AttributeNotSetException();
    }
    else {
      try {
        // Parses the stored string on every call; findJdo relies on Guid.equals when it compares
        // the result with a top GUID.
        return new Guid(jdoGetguid_(this));
      }
      catch (GuidFormatException ex) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", 
        new Object[] {jdoGetguid_(this)}));
        throw new AttributeNotSetException();
      }
    }
  }

  public void setGuid(com.seldelor.platform.model.Guid guid) {
    // Stores the string form; the guid argument must not be null.
    jdoSetguid_(this, guid.toString());
  }

  public boolean hasGuid() {
    return (jdoGetguid_(this) != null);
  }

  @Override
  public String getCDMSource()
  throws AttributeNotSetException {
    if (jdoGetCDMSource_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Returned as stored; it differs from cmdbSource in being a plain string with no GUID parsing.
    return jdoGetCDMSource_(this);
  }

  @Override
  public void setCDMSource(String CDMSource) {
    jdoSetCDMSource_(this, CDMSource);
  }

  public boolean hasCDMSource() {
    return (jdoGetCDMSource_(this) != null);
  }

  public int getAdminState()
  throws AttributeNotSetException {
    if (jdoGetadminState_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Unboxed only after the null check above.
    return jdoGetadminState_(this).intValue();
  }

  public void setAdminState(int adminState) {
    jdoSetadminState_(this, new Integer(adminState));
  }

  public boolean hasAdminState() {
    return (jdoGetadminState_(this) != null);
  }

  public String getSourceToken()
  throws AttributeNotSetException {
    if (jdoGetsourceToken_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Returned as stored; persistJdo reads the model object's token, not this field, when filling
    // the source-token map.
    return jdoGetsourceToken_(this);
  }

  public void setSourceToken(String sourceToken) {
    jdoSetsourceToken_(this, sourceToken);
  }

  public boolean hasSourceToken() {
    return (jdoGetsourceToken_(this) != null);
  }

  public String getContextIp()
  throws AttributeNotSetException {
    if (jdoGetcontextIp_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Returned as stored; when written through updateJdoByObj it has been purified to 192
    // characters.
    return jdoGetcontextIp_(this);
  }

  public void setContextIp(String contextIp) {
    jdoSetcontextIp_(this, contextIp);
  }

  public boolean hasContextIp() {
    return (jdoGetcontextIp_(this) != null);
  }

  @Override
  public String getLabel()
  throws AttributeNotSetException {
    if (jdoGetlabel_(this) == null) {
      throw new AttributeNotSetException();
    }
    // Returned as stored; label takes no part in the identity rules.
    return jdoGetlabel_(this);
  }

  @Override
  public void setLabel(String label) {
    jdoSetlabel_(this, label);
  }

  @Override
  public boolean hasLabel() {
    return (jdoGetlabel_(this) != null);
  }

  public String getBidiFormat()
  throws AttributeNotSetException {
    if (jdoGetbidiFormat_(this) == null) {
      throw new AttributeNotSetException();
    }
    // The format stored here is what updateJdoByObj prefers on the next update of this record.
    return jdoGetbidiFormat_(this);
  }

  public void setBidiFormat(String bidiFormat) {
    jdoSetbidiFormat_(this, bidiFormat);
  }

  public boolean hasBidiFormat() {
    return (jdoGetbidiFormat_(this) != null);
  }

    /**
     * function to convert this instance of the baseJdo class into a map
     * @return Map containing the values set in the jdo.
     */
    @Override
    public Map getAllAttributes()
    {
        // The capacity of 13 is only an initial sizing hint; the map grows to hold all attributes.
        Map attrMap = new HashMap(13);

        // deleted and version are always present because their fields are primitives and cannot be
        // unset.
        attrMap.put ("deleted",new Boolean(getDeleted()));
        attrMap.put ("version",new Long(getVersion()));


        try
        {
            // Each optional attribute is added only when set, under its name without the trailing
            // underscore. The catch only matters if a value turns unreadable between the has and
            // get calls, such as a stored GUID string that fails to parse.
            if (this.hasConfidentialScheme())
                attrMap.put ("confidentialScheme",this.getConfidentialScheme());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            // The boolean is re-boxed for the map, so the entry holds a Boolean object.
            if (this.hasTCPNoDelay())
                attrMap.put ("TCPNoDelay",new Boolean(this.getTCPNoDelay()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasConnectionTimeout())
                attrMap.put ("connectionTimeout",new Integer(this.getConnectionTimeout()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasAllowChunking())
                attrMap.put ("allowChunking",new Boolean(this.getAllowChunking()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasMaxProcessors())
                attrMap.put ("maxProcessors",new Integer(this.getMaxProcessors()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasConnectionLinger())
                attrMap.put ("connectionLinger",new Integer(this.getConnectionLinger()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasProxyPort())
                attrMap.put ("proxyPort",new Integer(this.getProxyPort()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasEnableLookups())
                attrMap.put ("enableLookups",new Boolean(this.getEnableLookups()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            // Parent and primarySAP go into the map as JDO objects, not as GUIDs.
            if (this.hasParent())
                attrMap.put ("parent",this.getParent());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasProxyName())
                attrMap.put ("proxyName",this.getProxyName());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasDisableUploadTime())
                attrMap.put ("disableUploadTime",new Boolean(this.getDisableUploadTime()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasProtocolHandlerClassName())
                attrMap.put ("protocolHandlerClassName",this.getProtocolHandlerClassName());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasCompression())
                attrMap.put ("compression",this.getCompression());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasPrimarySAP())
                attrMap.put ("primarySAP",this.getPrimarySAP());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasName())
                attrMap.put ("name",this.getName());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasScheme())
                attrMap.put ("scheme",this.getScheme());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasBufferSize())
                attrMap.put ("bufferSize",new Integer(this.getBufferSize()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasIntegralScheme())
                attrMap.put ("integralScheme",this.getIntegralScheme());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasDebug())
                attrMap.put ("debug",new Integer(this.getDebug()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasAcceptCount())
                attrMap.put ("acceptCount",new Integer(this.getAcceptCount()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasSecure())
                attrMap.put ("secure",new Boolean(this.getSecure()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasConfidentialPort())
                attrMap.put ("confidentialPort",new Integer(this.getConfidentialPort()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasMinProcessors())
                attrMap.put ("minProcessors",new Integer(this.getMinProcessors()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasIntegralPort())
                attrMap.put ("integralPort",new Integer(this.getIntegralPort()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasPort())
                attrMap.put ("port",new Integer(this.getPort()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            // Roles are exported as the Role[] copy made by getRoles.
            if (this.hasRoles())
                attrMap.put ("roles",this.getRoles());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasManagedSystemName())
                attrMap.put ("managedSystemName",this.getManagedSystemName());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            // objectType is exported like any other optional attribute.
            if (this.hasObjectType())
                attrMap.put ("objectType",this.getObjectType());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            // hasDisplayName is checked first, so an unset name is left out instead of being
            // generated and written during an export.
            if (hasDisplayName())
                attrMap.put ("displayName",this.getDisplayName());
        }
        catch (AttributeNotSetException ane)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ane);
        }

        try
        {
            // The byte array is placed in the map as returned by the getter.
            if (this.hasExtendedAttributes())
                attrMap.put ("extendedAttributes",this.getExtendedAttributes());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            // The stored bidiFlag is exported as an Integer.
            if (this.hasBidiFlag())
                attrMap.put ("bidiFlag",new Integer(this.getBidiFlag()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        // attribute lastModifiedBy always set.
        attrMap.put ("lastModifiedBy",this.getLastModifiedBy());

        try
        {
            if (this.hasDescription())
                attrMap.put ("description",this.getDescription());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            // cmdbSource is parsed into a Guid for the map, so a malformed stored string is logged
            // and left out.
            if (this.hasCmdbSource())
                attrMap.put ("cmdbSource",this.getCmdbSource());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        // attribute createdBy always set.
        attrMap.put ("createdBy",this.getCreatedBy());

        try
        {
            // guid is also parsed into a Guid; a malformed value is logged and omitted like
            // cmdbSource.
            if (this.hasGuid())
                attrMap.put ("guid",this.getGuid());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            // CDMSource is exported as its stored string.
            if (this.hasCDMSource())
                attrMap.put ("CDMSource",this.getCDMSource());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            if (this.hasAdminState())
                attrMap.put ("adminState",new Integer(this.getAdminState()));
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }

        try
        {
            // sourceToken and contextIp follow the same set-only rule.
            if(this.hasSourceToken())
                attrMap.put("sourceToken",this.getSourceToken());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }

        try
        {
            if(this.hasContextIp())
                attrMap.put("contextIp",this.getContextIp());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            // label is exported only when set.
            if (this.hasLabel())
                attrMap.put ("label",this.getLabel());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }


        try
        {
            // bidiFormat is exported only when set.
            if (this.hasBidiFormat())
                attrMap.put ("bidiFormat",this.getBidiFormat());
        }
        catch (AttributeNotSetException ae)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ae);
        }

        // Exported as the raw Long, which may be null. No entry is produced for pk, runId,
        // priority or attrPrios.
        attrMap.put ("lastModifiedTime",jdoGetlastModifiedTime_(this));

        return attrMap;
    }

    /**
         * function to generate the display name for the managed system
         * @return string display name for this managed system
         * @throws AttributeNotSetException if unable to generate the displayName
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        // dispName stays empty until one of the naming rules supplies a value.
        String dispName = "";
        String s = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        // <<naming rules>>
        // 0. use attribute "name"
        // 1. use parent:primarySAP name

        // 0. use attribute "name"
        boolean attrDisabled = false;
        attrDisabled = false;
        // Rule 0: a set, non-empty name wins outright and the other rules are not consulted.
        if ( true == hasName() )
         s += getName();
        else
         attrNotSet = true;

        // check for null string
        if ( attrNotSet || s==null || s.equals("") )
        {
         // Example: with name unset, a parent named wc1 and a bind address named addr1 give
         // wc1:addr1; if either is missing and managedSystemName is ms1, the result is ms1.
         log_.debug("attribute name not set");
            // 1. use parent:primarySAP name
            dispName = generateDisplayNameWithNamingRule0();

         // An empty result from the fallback rules is the case that makes generation fail.
         if ( dispName==null || dispName.equals("") )
         {
             log_.debug("name is null or empty str.  throw AttributeNotSetException");
             throw new AttributeNotSetException(
                 "DisplayName cannot be generated."
                 );
         }
        }
        else
        {
            // append string to name
            dispName += s;
        }

        // The chosen name is passed through purifyString with a limit of 192, the same limit used
        // for stored strings in updateJdoByObj.
        return purifyString(dispName,192);
    }

    /**
     * function to generate the name for the managed system
     *
     * 1. use parent:primarySAP name
     *
     * @return string name
     * @throws AttributeNotSetException if unable to generate the name
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
     log_.debug("generateDisplayNameWithNamingRule0() start");
     // str collects the parts of rule 1; s holds the latest part before it is appended.
     String str = "";
     String s = "";
     boolean attrNotSet = false;
        boolean attrDisabled = false;
        boolean disabled = false;

        // append string to name
        attrDisabled = false;
        // The parent's own generateDisplayName is called, so its naming rules apply, and an
        // exception from it propagates instead of triggering the fallback below.
        if ( true == hasParent() )
          s = "" + ((BaseJdo)getParent()).generateDisplayName();
        else
          attrNotSet = true;

        if ( (attrDisabled==true) && (disabled==false) )
        {
         log_.debug("attribute parent is disabled and not set");
        }
        else if ( (attrDisabled==true) && (disabled==true) ||  //disabled
                  (attrNotSet==true) ||  // not set
                  (s==null || s.equals("")) ) // null str
        {
         // use alternative naming rule

         log_.debug("attribute parent not set or null value");
         // A missing parent or an empty parent name abandons this rule and returns the result of
         // the managedSystemName rule instead.
         str = generateDisplayNameWithNamingRule1();
                log_.debug("name0="+str);
                return str;
        }
        else // append s
        {
            // The parent's name becomes the first part of the result.
            str += s;
        }

        // append string to name
        attrDisabled = false;
        // The bind address is named by its own generateDisplayName, and an exception from it also
        // propagates.
        if ( true == hasPrimarySAP() )
          s = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
        else
          attrNotSet = true;

        if ( (attrDisabled==true) && (disabled==false) )
        {
         log_.debug("attribute primarySAP is disabled and not set");
        }
        else if ( (attrDisabled==true) && (disabled==true) ||  //disabled
                  (attrNotSet==true) ||  // not set
                  (s==null || s.equals("")) ) // null str
        {
            // use alternative naming rule

            log_.debug("attribute primarySAP not set or null value");
            // A missing or empty bind-address name discards the parent part already built and
            // falls back to the managedSystemName rule.
            str = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+str);
            return str;
        }
        else // append s
        {
            // Joins the two parts with a colon, e.g. parent wc1 and bind address addr1 give
            // wc1:addr1.
            str += ":" + s;
        }

     return str;
    }

    /**
     * function to generate the name for the managed system
     *
     * 1. use system name
     *
     * @return string name
     * @throws AttributeNotSetException if unable to generate the name
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
     log_.debug("generateDisplayNameWithNamingRule1() start");
        String str = "";
     String s = "";
     boolean attrNotSet = false;
        boolean attrDisabled = false;
        boolean disabled = false;

        // append string to name
        attrDisabled = false;
        // managedSystemName is the last source; when it is missing or empty this returns an empty
        // string, which generateDisplayName turns into an exception.
        if ( true == hasManagedSystemName() )
         s += getManagedSystemName();
        else
         attrNotSet = true;

        if ( (attrDisabled==true) && (disabled==false) )
        {
         log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ( (attrDisabled==true) && (disabled==true) ||  //disabled
                  (attrNotSet==true) ||  // not set
                  (s==null || s.equals("")) ) // null str
        {
            log_.debug("attribute managedSystemName not set or null value");
         // Logged at info level only; the caller decides whether an empty name is an error.
         log_.info("unexpected error: cannot generate displayName");
        }
        else // append s
        {
            str += s;
        }

        // Returns either the managed system name or an empty string.
        return str;
    }

    /**
     *
     * Persists the data held in an <code> HTTPConnector </code> object into the database,
     * and returns a JDO object.
     *
     * @param obj An <code> HTTPConnector </code> instance containing data
     * to be persisted.
     * @param ctx The current action context.
     * @return A JDO object containing what was persisted.
     * @throws AccessException If a client is not allowed to perform the requested action.
     * @throws MissingKeyException If the objects key cannot be found in the database.
     * @throws GuidExistsException If the HTTPConnector object is not unique.
     */
    public static HTTPConnectorJdo persistJdo(HTTPConnector obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector, TopologyActionContext)");
        HTTPConnectorJdo returnValue = null;
        // A fresh map collects source tokens here and is discarded afterwards, so callers needing
        // the token-to-GUID mapping use the three-argument form.
        returnValue = HTTPConnectorJdo.persistJdo(obj , new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector, TopologyActionContext)");
        return returnValue;
    }

    /**
     *
     * Persists the data held in an <code> HTTPConnector </code> object into the database,
     * and returns a JDO object.
     *
     * @param obj An <code> HTTPConnector </code> instance containing data to be persisted.
     * @param stkn The source token to guid map for this object.
     * @param ctx The current action context.
     * @return A JDO object containing what was persisted.
     * @throws AccessException If a client is not allowed to perform the requested action.
     * @throws MissingKeyException If the objects key cannot be found in the database.
     * @throws GuidExistsException If the HTTPConnector object is not unique.
     */
    public static HTTPConnectorJdo persistJdo(HTTPConnector obj, Map stkn, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException{

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector, Map, TopologyActionContext)");
        // The naming utility turns the object graph into the GuidResult entries that every lookup
        // in this call reads.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch dependency map handed to computeGuidResults.
        HashMap hardwareGuidMap = new HashMap(13);
        List guidMap = null;

        // used by Merge
        JdoUpdateMap persistedMap = new JdoUpdateMap();

        try
        {
            // guidMap holds the GuidResult entries for the object and its references at the
            // context version; later steps may reorder or alias entries in it.
            guidMap = namingUtil.computeGuidResults(obj, hardwareGuidMap, ctx.getVersion());

            // Optional merge of dual master identities.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // More than one master GUID means the object matched several existing records;
                // with merging enabled they are folded into one before persisting.
                List masterGuids = getGuidMasters(obj, guidMap);
                BaseJdo durableJdo = null;
                BaseJdo transientJdo = null;
                ArrayList transientJdos = new ArrayList();
                // Nothing is merged when there are zero or one masters.
                if (masterGuids != null && masterGuids.size()>1)
                {
                    // Each master GUID is turned into its stored JDO, keeping the list in the same
                    // order; a GUID with no record contributes null.
                    for (int ii=0; ii<masterGuids.size(); ii++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(ii);
                        // Get the BaseJdo that the aMasterGuid belongs to
                        transientJdos.add(ii, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Find the durable one.
                    durableJdo = MergeUtility.determineDurableMasterJdo(transientJdos);
                    // When no durable master can be chosen nothing is merged and the GUID list
                    // stays as computed.
                    if (durableJdo != null) {

                    // The durable one will be kept, so remove it from the transientObjects list
                    transientJdos.remove(durableJdo);

                    // Put the durable one as the master guid.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The GUID list inside the object's own GuidResult is changed in place, so
                    // later lookups in this call see the new order.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moving the durable GUID to the front makes it the master for later lookups.
                    // Example: [g1, g2, g3] with g2 durable becomes [g2, g1, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge each remaining master into the durable one.
                    for (int jj=0; jj < transientJdos.size(); jj++)
                    {
                        // Null entries from GUIDs without records are skipped below.
                        transientJdo = (BaseJdo)transientJdos.get(jj);
                        if (transientJdo != null)
                        {
                            // Each other master is merged into the durable record, with the
                            // resulting updates added to persistedMap so they are applied together
                            // with this object's own updates.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, persistedMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // update GUIDs if aliased
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        }
        catch(Throwable t)
        {
            // Any failure while resolving, merging or aliasing GUIDs, runtime errors included, is
            // logged and reported to the caller as a missing key.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Builds the full set of pending updates for this object and everything it references;
        // nothing is written yet.
        HTTPConnectorJdo hTTPConnectorJdoDummy = persistJdo(
                                                        obj,
                                                        guidMap,
                                                        ctx,
                                                        new HashSet(),
                                                        persistedMap,
                                                        stkn);

        // Only here are the queued updates, merge results included, applied to the store.
        updatePersistentStore(persistedMap, ctx, stkn);

        log_.debug("Updating GUIDs");
        // GUID rewriting runs only when aliasing is enabled, after the updates have been applied.
        if (props.getTopomgrGuidAliasing())
        {
            // The JDBC connection comes from the Kodo persistence manager and is closed in the
            // finally block even when updateGuids fails.
            Connection c = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, c);
            }
            finally
            {
                try
                {
                    // A failure to close is only logged, so it does not hide the result or an
                    // exception from updateGuids.
                    c.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector, Map, TopologyActionContext)");

        // The returned JDO is the one found after the updates were queued; it can be null when no
        // HTTPConnectorJdo matched.
        return hTTPConnectorJdoDummy;
    }

	public static HTTPConnectorJdo persistJdo(HTTPConnector obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {
		// Stays null for a new record; for a matched record it receives the stored priority string
		// before any update is queued.
		String attrPriosFromDb = null;
		try {
			// The parent is persisted first so its JDO is already in updateMap when updateJdoByObj
			// looks it up to link this connector.
			if (obj.hasParent())
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch (GuidExistsException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			// A GUID conflict on the parent aborts this object as well; a parent missing
			// attributes is only logged.
			throw e;
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Looks in updateMap first by the top GUID, then in the database by the master GUID.
		BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);
		// if this object wasn't found in alternate keys, throw it in as new
		// but first find its master GUID
		if (jdo == null) {
			// getTopGuid supplies the GUID for a brand-new record; without one the object has no
			// usable key and a MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(
					TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5",
						new Object[] { obj }));
				throw new MissingKeyException();
			}
			// A new record with the chosen GUID; its key, version, run and priority come from the
			// context through the constructor.
			HTTPConnectorJdo realJdo = new HTTPConnectorJdo(masterGuid, ctx);

			try {
				// Objects with a source token map it to the new GUID; tokenless objects are
				// gathered into one Set kept under the empty-string key, created on first use.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						java.util.Set s = (java.util.Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						java.util.Set s = new java.util.HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				// A token that cannot be read only skips the token mapping; the record is still
				// created.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Registering the new JDO before filling it lets recursive lookups during
			// updateJdoByObj find it by GUID in updateMap.
			updateMap.add(realJdo, new JdoNewUpdate(realJdo));
			log_.debug("Adding object " + realJdo + " to updateMap with GUID " + masterGuid);
			try {
				// attrPriosFromDb is still null for a new record, so prioritization starts with no
				// stored sources.
				realJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				throw e;
			}

		}
		else {

			// A no-op entry places the existing JDO in updateMap so later lookups in this run find
			// it there instead of querying again.
			updateMap.add(jdo, new JdoNoOpUpdate(jdo));

                    if ((jdo != null) && (jdo.hasAttrPrios())) {
                        // The stored priority string is read before any update so prioritization
                        // compares against the state already in the database.
                        attrPriosFromDb = jdo.getAttrPrios();
                        if (attrPriosFromDb != null)
                        	log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }

			try {
				if (obj.hasSourceToken()) {
					// The token maps to the GUID of the matched record, which may differ from the
					// object's own computed GUIDs.
					stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						java.util.Set s = (java.util.Set) stknGuidMap.get("");
						s.add(jdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						java.util.Set s = new java.util.HashSet();
						s.add(jdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// A matched soft-deleted record is revived by queueing deleted back to false.
			if (jdo.getDeleted()) {
				updateMap.add(
					jdo,
					new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(false)));
			}

			// The stored priority only moves to a lower number: stored 5 with request 3 queues 3,
			// while request 7 leaves 5.
			if (ctx.getRequestContext().getPriority()
				< jdo.getPriority()) {
				updateMap.add(
					jdo,
					new JdoPrimitiveUpdate(
						jdo,
						"priority",
						new Integer(ctx.getRequestContext().getPriority())));
			}

			// The record is this class or a subclass, so it is updated in place.
			if (HTTPConnectorJdo.class.isAssignableFrom(jdo.getClass())) {
				try {
					((HTTPConnectorJdo) jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}

				// The run id is brought up to date only on this path, after the attribute updates
				// have been queued.
				if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(
						jdo,
						new JdoPrimitiveUpdate(
							jdo,
							"runId",
							new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (jdo.getClass().isAssignableFrom(HTTPConnectorJdo.class)) { // a morph!
				// The stored record has a superclass type, so a new HTTPConnectorJdo with the same
				// GUID and key is built, given the old values through copyJdo, and passed to
				// morphJdo together with the old record.
				log_.debug("Need to morph - Object exists with super class " + jdo.getClass());
				HTTPConnectorJdo newClass;
				try {
					newClass = new HTTPConnectorJdo(jdo.getGuid(), ctx);
					// The key is taken from the old record rather than rebuilt, so the row
					// identity is kept.
					newClass.setPk(jdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// Without a readable GUID the morph cannot proceed, and the object is reported
					// as missing its key.
					throw new MissingKeyException();
				}
				// Copying uses the old record's own copyJdo, so only fields that class knows about
				// move across.
				jdo.copyJdo(newClass, updateMap);
				morphJdo(jdo, newClass, updateMap);

				try {
					// Incoming values are applied to the new instance, not to the old one.
					newClass.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}

			} else {
				try {
					// A record of an unrelated class owns this GUID; the conflict is logged under
					// Jdo.E.19 and no attribute updates are queued for this object.
					log_.error(
						TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.19",
							new Object[] {
								jdo.getGuid().toString(),
								"HTTPConnectorJdo",
								jdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		HTTPConnectorJdo jdoToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looked up again because a new or morphed record may now be the one held in updateMap
			// for this GUID.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			jdoToReturn = (HTTPConnectorJdo)bjdo;
		}
		catch(ClassCastException cce) {
			// The record found is not an HTTPConnectorJdo, so the lookup is turned into a
			// GuidExistsException carrying the first record found.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(jdo.getGuid(), jdo);
			}
			catch(AttributeNotSetException anse) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
			} catch (GuidExistsException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				throw e;
			}
		}
		if ((jdoToReturn == null) || !(jdoToReturn instanceof HTTPConnectorJdo)) {
			// Nothing usable was found: the key-based lookup runs again for its mismatch logging,
			// the error is logged, and null is returned.
			findJdoTest(obj, ctx, updateMap);
			log_.error(
					TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.6",
						new Object[] { "HTTPConnectorJdo" }));
		}
		return jdoToReturn;
	}
	public static HTTPConnectorJdo persistJdo3(
			HTTPConnector obj,
			TopologyActionContext ctx,
			Map stknGuidMap)
			throws
				AccessException,
				MissingKeyException,
				GuidExistsException {

		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector, TopologyActionContext, Map");
		HTTPConnectorJdo returnValue = null;

		// Same as persistJdo(obj, stknGuidMap, ctx), with the arguments given in another order.
		returnValue =
			persistJdo(
				obj,
				stknGuidMap,
				ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector, TopologyActionContext, Map");
		return returnValue;
	}

	public static BaseJdo getJdoByGuid(HTTPConnector obj, TopologyActionContext ctx) {
		try {
			// Objects without a GUID return null without querying.
			if (obj.hasGuid() && (obj.getGuid() != null))
				return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	public static BaseJdo getJdo(HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Recomputes the GUID results; any failure there is logged and treated as not found
			// rather than thrown.
			guidMap =
				namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			return null;
		}
		// No master GUID but a top GUID means the object is keyed yet has no stored record, so
		// null is returned; no top GUID at all means the object lacks a key.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) { // object is missing a key
				throw new MissingKeyException();
			}
			return null;
		}
		try {
			// Errors during the query are logged and produce null.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		return null;
	}
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		Connection conn = null;
		try {
			// A JDBC connection is needed because alias resolution works below the persistence
			// manager.
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			// Aliased GUIDs are resolved to their master at the context version first, so any
			// alias of a record finds the same record.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			try {
				// The connection is closed whether the lookup succeeded, found nothing or failed.
				conn.close();
			} catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}
		}
	}
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is concatenated into the filter while the GUID is bound as param1; for
			// version 3 the filter reads guid_ == param1 && version_ == 3.
			String filterStr = "guid_ == param1 && version_ == " + ctx.getVersion();
			java.util.List paramList = new java.util.Vector();
			paramList.add(guid.toString());
			String paramDeclStr = "java.lang.String param1";
			// Queries this class's extent and takes a single result.
			BaseJdo jdo =
				runQuerySingle(filterStr, paramDeclStr, paramList, HTTPConnectorJdo.class, ctx.getPersistenceManager());
			if (jdo != null) {
				log_.debug("com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector found : " + guid);
				return jdo;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo not found - " + filterStr); //$NON-NLS-1$
			return null;
		} catch (Exception ex) {
			// Query failures are logged under Jdo.E.18 and reported as not found.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}
	public static BaseJdo findJdo(HTTPConnector obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// The top GUID is the one pending JDOs are compared against; without it the object cannot
		// be looked up at all.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(
				TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5",
					new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();

		// Pending JDOs of any class are matched by GUID, so an object created or morphed earlier
		// in this run is found before the database is queried.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				// A pending JDO without a readable GUID is skipped after logging.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// Falls back to the master GUID, which can differ from the top GUID used in the scan
		// above.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}
	public static BaseJdo findJdo(HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean throwMKE = false;
		// Missing-key failures are replaced with an exception naming the model interface.
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}
		catch(MissingKeyException mkex) {
			throwMKE = true;
		}
		if(throwMKE)
			throw new MissingKeyException(HTTPConnector.class.getName());
		return null;
	}
	public static BaseJdo findSpecificJdo(HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		java.util.Map objKeys = null;


			try {
				Set updatedJdos = updateMap.getJdos();
				// Key values are computed once and reused for every pending candidate.
				objKeys = getJdoKeys(obj, ctx, updateMap);
				for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
					BaseJdo j = (BaseJdo) iter.next();
					// Unlike the GUID-based findJdo, candidates must be HTTPConnectorJdo instances
					// that match the naming rules in sameJdo.
					if ((j instanceof HTTPConnectorJdo) && ((HTTPConnectorJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
				// No pending match: the object's GUIDs are computed and the database is queried.
				BaseJdo jdo = getJdo(obj, ctx, updateMap);
				if (jdo != null) {
					return jdo;
				}
				return null;
			} finally {
				// The key map is cleared in finally, whether a match was found or an exception
				// escaped.
				if (objKeys != null) {
					objKeys.clear();
					objKeys = null;
				}
			}

	}
	public static BaseJdo findJdoTest(HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Same search as findJdo, but through the logging comparison in sameJdoTest.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}
	public static BaseJdo findSpecificJdoTest(HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			// Uses sameJdoTest, which logs each mismatch with a stack trace, so persistJdo calls
			// this path to explain a failed lookup.
			if ((j instanceof HTTPConnector) && ((HTTPConnectorJdo) j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		// Falls back to the GUID-based database lookup exactly like findSpecificJdo.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}




	/**
	 * Reports whether this record matches obj under either naming rule: rule 1 compares the parent
	 * and primarySAP keys, rule 2 the managedSystemName key. Example: equal parent and bind
	 * address match regardless of managedSystemName; a different bind address still matches when
	 * the managed system names are equal.
	 */
	public boolean sameJdo(HTTPConnector obj, java.util.Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
			if (!notSame) {
				// Rule 1 needs the parent key; an absent or null entry fails the rule.
				if ( objKeys.get("parentHTTPConnector") != null ) {
					BaseJdo objVal = (BaseJdo)objKeys.get("parentHTTPConnector");
					// The stored side is taken through findLatestValue with updateMap rather than
					// read from the raw field.
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",jdoGetparentHTTPConnector_(this),updateMap);
					if (! jdoCompare(objVal,jdoVal)) notSame = true;
				} else {
					notSame = true;
				}
			}

			if (!notSame) {
				// Rule 1 also needs the primarySAP key; the check runs only while the parent still
				// matches.
				if ( objKeys.get("primarySAP") != null ) {
					BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"primarySAP", jdoGetprimarySAP_(this), updateMap);
					if (! jdoCompare(objVal,jdoVal)) notSame = true;
				} else {
					notSame = true;
				}
			}
			// Both parts matching is enough; otherwise the flag is cleared and rule 2 is tried on
			// its own.
			if (!notSame) return true;
			notSame = false;

			if (!notSame) {
				// Rule 2 compares the purified managed system name from getJdoKeys with this
				// record's value.
				if ( objKeys.get("managedSystemName") != null ) {
					String objVal = (String)objKeys.get("managedSystemName");
					String jdoVal = (String)findLatestValue(this,"managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
					if (! stringCompare(objVal,jdoVal)) notSame = true;
				} else {
					notSame = true;
				}
			}
			if (!notSame) return true;
			// Neither rule matched.
			return false;
	}

    /*
     * Compares the key attributes of the model object with this JDO. The
     * parent/primarySAP pair is checked first; if that matches, the JDO is the
     * same. Otherwise the managedSystemName is checked on its own.
     */
    public boolean sameJdoTest (HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
        MissingKeyException {
          boolean notSame = false;
        { if (!notSame) {
          try {
            // In this variant an absent parent on obj does not fail the rule; only a present
            // parent that differs does.
            if (obj.hasParent()) {
              // The parent is resolved to its JDO first, so the comparison is between records, not
              // model objects.
              BaseJdo objVal  = WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap);
              BaseJdo jdoVal =  (BaseJdo) findLatestValue ( this, "parent", HTTPConnectorJdo.jdoGetparentHTTPConnector_(this), updateMap);
              if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
                // Logged with a fresh Exception so the log carries a stack trace of where the
                // mismatch was detected.
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", jdoVal, objVal}), new Exception());
              }
            }
          }
          catch (AttributeNotSetException attrNotSetEx) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), attrNotSetEx);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", "parent"}), new Exception());
            // An unreadable parent counts as a mismatch.
            notSame = true;
          }
        }
        }

        try {
        { if (!notSame) {
            // Like the parent check, a bind address is compared only when obj has one.
            if (obj.hasPrimarySAP()) {
                BaseJdo objVal  = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                BaseJdo jdoVal =  (BaseJdo) findLatestValue ( this, "primarySAP", HTTPConnectorJdo.jdoGetprimarySAP_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", jdoVal, objVal}), new Exception());
                }
            }
          }
        }

        }
        catch (AttributeNotSetException attrNotSetEx) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), attrNotSetEx);
          log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", "primarySAP"}), new Exception());
          notSame = true;
        }

        // Rule 1 held, including the case where obj has neither a parent nor a bind address.
        if (!notSame) {
          return true;
        }

        // Rule 2 starts from a cleared flag.
        notSame = false;
       { if (!notSame) {
          try {
            if (obj.hasManagedSystemName()) {
              // Purified to 192 characters before comparing, as getJdoKeys and updateJdoByObj
              // prepare the same value.
              String objVal  =  purifyString (obj.getManagedSystemName(), 192);
              String jdoVal =  (String) findLatestValue ( this, "managedSystemName", HTTPConnectorJdo.jdoGetmanagedSystemName_(this), updateMap);
              if (!stringCompare(objVal, ( jdoVal))) {
                notSame = true;
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",  new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", jdoVal, objVal}), new Exception());
              }
            }
          }
          catch (AttributeNotSetException attrNotSetEx) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), attrNotSetEx);
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", "managedSystemName"}), new Exception());
            // An unreadable managed system name fails rule 2.
            notSame = true;
          }
        }
       }
        if (!notSame) {
          return true;
        }
        return false;
    }
    /*
     * getJdoKeys - returns the primary keys for the specified object
     * @param obj HTTPConnector
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return map of the primary keys.
     */

    public static Map getJdoKeys(HTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      // Holds at most three entries: parentHTTPConnector, primarySAP and managedSystemName.
      Map keys = new HashMap(13);
      try {
        if (obj.hasParent()) {
          // The parent model object is resolved to its JDO; a null result is stored as null, which
          // sameJdo treats like an absent key.
          BaseJdo objVal  = WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap);
          keys.put("parentHTTPConnector", objVal);
        }
      } catch (AttributeNotSetException attrNotSetEx) {
        // An unreadable parent is logged and its entry left out.
        log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), attrNotSetEx);
        log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", "parent"}), new Exception());
      }
      catch (MissingKeyException mkex) {
          // A parent that lacks its own key is logged and its entry left out.
          log_.error  ( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
       };

       try {
         if (obj.hasPrimarySAP()) {
           // The bind address is resolved to its JDO in the same way.
           BaseJdo objVal  = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
             keys.put("primarySAP", objVal);
         }
       } catch (AttributeNotSetException attrNotSetEx) {
         log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), attrNotSetEx);
         log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", "primarySAP"}), new Exception());
       }
       catch (MissingKeyException mkex) {
           log_.error  ( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      };

      {
        try {
          if (obj.hasManagedSystemName()) {
            // Purified to 192 characters so it compares equal to the value updateJdoByObj stores.
            String objVal  =  purifyString (obj.getManagedSystemName(), 192);
            keys.put("managedSystemName", objVal);

          }
        }
        catch (AttributeNotSetException attrNotSetEx) {
          log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), attrNotSetEx);
          log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector", "managedSystemName"}), new Exception());
        }
      }

      // Attributes that are unset or fail are simply absent from the returned map.
      return keys;
    }

    public boolean similarJdo (HTTPConnectorJdo obj) {
      // Comparing with null is never similar.
      if (obj == null) return false;
      boolean notSimilar = false;
      if (!notSimilar) {
        // Rule 1 here uses primarySAP alone, compared with BindAddressJdo.similarJdo; the parent
        // is not consulted.
        if (HTTPConnectorJdo.jdoGetprimarySAP_(this) != null && HTTPConnectorJdo.jdoGetprimarySAP_(obj) != null ) {
          if (!HTTPConnectorJdo.jdoGetprimarySAP_(this).similarJdo(HTTPConnectorJdo.jdoGetprimarySAP_(obj))) notSimilar = true;
        } else
          notSimilar = true;
      }

      // A similar bind address is enough.
      if( !notSimilar) return true;
      notSimilar = false;

      if (!notSimilar) {
        // Rule 2 compares managedSystemName with plain equals, without purification.
        if (HTTPConnectorJdo.jdoGetmanagedSystemName_(this) != null && HTTPConnectorJdo.jdoGetmanagedSystemName_(obj) != null ) {
          if (!HTTPConnectorJdo.jdoGetmanagedSystemName_(this).equals(HTTPConnectorJdo.jdoGetmanagedSystemName_(obj))) notSimilar = true;
        } else
          notSimilar = true;
      }
      if( !notSimilar) return true;
      // Neither rule matched.
      return false;
    }

    public void updateJdoByObj(HTTPConnector obj, List guidMap,
        TopologyActionContext ctx,
	Set processedObjs,
        JdoUpdateMap updateMap,
	Map stknGuidMap,
        java.lang.String attrPriosFromDb)
                         throws MissingKeyException, GuidExistsException {

        // Shared across the whole run: each attribute queued below records its lowercase name and
        // the incoming data source id here, and the attrPrios string at the end is built from it.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();   
	ArrayList classNames = updateMap.getClassNames();
        // Appended on every call, before the processed check below, so the list grows even for
        // objects that are then skipped.
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector");
        // The context's mss GUID identifies the incoming source when apc_ is present.
        Guid mssGuid = ctx.getMssGuid();
        // This default id is kept whenever apc_ is null.
        int incomingDataSourceId = -99999;
        
        // Stays empty unless apc_ parses a stored string below.
        HashMap attrsAndDataSourcesInDb = new HashMap();
    
        if (apc_ != null) {
            // The incoming source id is looked up from the mss GUID, and the stored attrPrios
            // string becomes a map of attribute to source for the checks below.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // Parse the string from db into hash table.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		// Each model object is applied at most once per run; the set is filled further down, after
		// the naming attributes are queued.
		if (processedObjs.contains(obj)) return;

		// Everything below runs inside one try; its catch at the end decides which exception type
		// escapes.
		try {
		    
		    // Ends up as the format used for normalization and the value written back to the model
		    // object.
		    String bidiFormat = null;
		// endLookup stops the context fallback once the object's flag has decided; bidiTransform
		// says whether string attributes are normalized.
		boolean endLookup = false;
		boolean bidiTransform = true;
		    //////////////////////////////// Decide bidiFormat ////////////////////////////////////////////////////
		    // 0) Use the bidiFormat already set on this JDO, if any.
		    // 1) If the object has a bidiFlag, it decides which bidiFormat is used and whether to transform.
		    // 2) Otherwise the bidiFormat of the request context is used; without one no transformation is done.
		    //////////////////////////////////////////////////////////////////////////////////////////////////////
		    
		    // 0) pick up bidiFormat if already set on this JDO
		    if (this.hasBidiFormat()) bidiFormat = this.getBidiFormat();
		    
		    // 1) handle the obj BidiFlag
		    if (obj.hasBidiFlag()) {
			// Only the values 1 to 4 change the lookup; any other flag value falls through to the
			// context rule.
			int bidiFlag = obj.getBidiFlag();
			if (bidiFlag == 2) { // bidiFormat specified on obj is to be used for transforming the BiDi managed/dynamic attrs
			    // A format already stored on this JDO still wins over the object's own format.
			    endLookup = true;
			    if (bidiFormat == null && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
			} else if (bidiFlag == 1) { // try to detect bidiFormat from attrs on obj
			    endLookup = true;
			    // Detection runs only when this JDO has no format yet.
			    if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			} else if (bidiFlag == 3 || bidiFlag == 4) { // 3 and 4: no transformation
			    endLookup = true;
			    // Transformation is switched off, but the format found so far is still verified
			    // and written back below.
			    bidiTransform = false;
			}
		    }    
		    // Example: no flag, no stored format and a context format F give F with transformation
		    // on; no context format turns transformation off even when this JDO has a format.
		    if (!endLookup) { // 2) inherit bidiFormat from ctx
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat(); 
			if (ctxBidiFormat == null) {
			    bidiTransform = false;
			} else {
			    if (bidiFormat == null) bidiFormat = ctxBidiFormat; // bidiFormat should override the ctx-bidiFormat
			}
		    }
		    
		    // verify the BidiFormat
		    if (bidiFormat == null || ! BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
			obj.setBidiFormat(null); // we only permit recognizable formats, so do not set an incorrect value 
		    } else {
			// The model object itself is changed, so the bidiFormat written further down is this
			// verified value.
			obj.setBidiFormat(bidiFormat);
		    }
		    
		    //--------------------------------Parent stuff-------------------------------------/
			//-----------------ParentType RE = com.seldelor.platform.model.topology.app.web.WebContainer------/
			try {
				// The parent link is queued only when the parent's JDO can be found; persistJdo
				// persisted the parent earlier in the same run.
				if (obj.hasParent()) {
					WebContainerJdo parentJdo = (WebContainerJdo) 
					  WebContainerJdo.findJdo(obj.getParent(),
					    guidMap, ctx, updateMap); 
	
					if (parentJdo!=null) {
						// Parent links bypass attribute prioritization and are not recorded in the
						// attribute-source map.
						JdoParentUpdate upd =  new JdoParentUpdate(this, "parent",
						  parentJdo, null, false);
						updateMap.add(this, upd);
						
					}
	
				}
			}
			catch (AttributeNotSetException ex) {
				// An unreadable parent skips the link and the update continues with the next
				// attribute.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------------------------------------/
			
			//--------------------------------Parent stuff done-------------------------------------/
			
			//-----------------Other = com.seldelor.platform.model.topology.net.BindAddress------/
			
			try {
				if (obj.hasPrimarySAP()) {
					
					BaseJdo bj = null;
		
		try {
			// The bind address is persisted recursively first so a JDO exists to link to; its own
			// updates land in the same updateMap.
			bj= (BindAddressJdo) persistOther(obj.getPrimarySAP(),
			  guidMap, ctx, processedObjs, updateMap,        stknGuidMap);
		}
		catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
		   	// A GUID conflict in the bind address aborts this object's update.
		   	throw ex;
		}
	
		    boolean shouldWrite = true;
		    if (apc_ != null) {
			// checkPrioritization decides per attribute whether this source may overwrite the
			// stored value; with apc_ null every set attribute is written.
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primarySAP");
		    }
		    if (shouldWrite) {
			// Queued as an object link typed by the AccessedVia relation.
			updateMap.add(this, new JdoObjectUpdate(this, "primarySAP",
			  bj, false, AccessedVia.class          ,
			  false));

					// Add the attribute name and cmdb source to hashmap here
					String tmp = "primarySAP";
					// Names are recorded lowercased, e.g. primarySAP becomes primarysap, mapped to
					// the incoming source id.
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
		    }
					
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------------------------------------/
			
			//-----------------Other = com.seldelor.platform.model.topology.net.BindAddress done------/
			
			//-------------------Not new thing: managedSystemName----------------------/
			try {
				// managedSystemName is an identity key for sameJdo and the last display-name
				// source; it is queued before the object is marked processed.
				if (obj.hasManagedSystemName()) {
					// Cut to 192 characters before any BiDi step, matching how getJdoKeys and
					// sameJdoTest prepare the same value, so stored and compared forms agree.
					String strVal = purifyString( obj.getManagedSystemName(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						// Normalization receives the attribute name, the model class name from
						// getClassName and the format chosen above.
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "managedSystemName", strVal);
					// Queued, not written; the calling persistJdo applies it through
					// updatePersistentStore.
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "managedSystemName";
						// Recorded as managedsystemname.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						// The source id recorded here later feeds the attrPrios string built at
						// the end.
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: name----------------------/
			try {
				// name is the first display-name source in generateDisplayName, and like
				// managedSystemName it is queued before the object is marked processed.
				if (obj.hasName()) {
					// Same 192-character limit and BiDi handling as the other string attributes.
					String strVal = purifyString( obj.getName(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of name");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "name", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "name";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						// Recorded as name, already lowercase.
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			processedObjs.add(obj);
			
			//-------------------Not new thing: confidentialScheme----------------------/
			try {
				// From here on, attributes are queued after this object has been added to
				// processedObjs.
				if (obj.hasConfidentialScheme()) {
					// Cut to 192 characters, then normalized when transformation is on.
					String strVal = purifyString( obj.getConfidentialScheme(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of confidentialScheme");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "confidentialScheme", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "confidentialScheme");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "confidentialScheme", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "confidentialScheme";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						// Recorded as confidentialscheme.
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: TCPNoDelay----------------------/
			try {
				// Boolean and integer attributes skip purification and BiDi normalization and are
				// queued as new wrapper objects.
				if (obj.hasTCPNoDelay()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "TCPNoDelay");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "TCPNoDelay", new Boolean(obj.getTCPNoDelay()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "TCPNoDelay";
						// Recorded as tcpnodelay.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: connectionTimeout----------------------/
			try {
				// The primitive timeout is boxed into a new Integer for the update.
				if (obj.hasConnectionTimeout()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "connectionTimeout");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "connectionTimeout", new Integer(obj.getConnectionTimeout()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "connectionTimeout";
						// Recorded as connectiontimeout.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: allowChunking----------------------/
			try {
				// allowChunking follows the plain boolean path.
				if (obj.hasAllowChunking()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "allowChunking");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "allowChunking", new Boolean(obj.getAllowChunking()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "allowChunking";
						// Recorded as allowchunking.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: maxProcessors----------------------/
			try {
				// The maximum processor count is queued on its own, independently of
				// minProcessors.
				if (obj.hasMaxProcessors()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "maxProcessors");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "maxProcessors", new Integer(obj.getMaxProcessors()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "maxProcessors";
						// Recorded as maxprocessors.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: connectionLinger----------------------/
			try {
				// connectionLinger is queued as an Integer.
				if (obj.hasConnectionLinger()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "connectionLinger");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "connectionLinger", new Integer(obj.getConnectionLinger()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "connectionLinger";
						// Recorded as connectionlinger.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: proxyPort----------------------/
			try {
				// proxyPort is queued as an Integer.
				if (obj.hasProxyPort()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "proxyPort");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "proxyPort", new Integer(obj.getProxyPort()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "proxyPort";
						// Recorded as proxyport.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: enableLookups----------------------/
			try {
				// enableLookups follows the boolean path.
				if (obj.hasEnableLookups()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "enableLookups");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "enableLookups", new Boolean(obj.getEnableLookups()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "enableLookups";
						// Recorded as enablelookups.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: proxyName----------------------/
			try {
				// proxyName is a string, so it is purified and normalized before prioritization.
				if (obj.hasProxyName()) {
					String strVal = purifyString( obj.getProxyName(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of proxyName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "proxyName", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "proxyName");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "proxyName", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "proxyName";
						// Recorded as proxyname.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: disableUploadTime----------------------/
			try {
				// disableUploadTime follows the boolean path.
				if (obj.hasDisableUploadTime()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "disableUploadTime");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "disableUploadTime", new Boolean(obj.getDisableUploadTime()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "disableUploadTime";
						// Recorded as disableuploadtime.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: protocolHandlerClassName----------------------/
			try {
				// The handler class name is treated like any other string, including BiDi
				// normalization when transformation is on.
				if (obj.hasProtocolHandlerClassName()) {
					String strVal = purifyString( obj.getProtocolHandlerClassName(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of protocolHandlerClassName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "protocolHandlerClassName", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "protocolHandlerClassName");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "protocolHandlerClassName", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "protocolHandlerClassName";
						// Recorded as protocolhandlerclassname.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: compression----------------------/
			try {
				// compression is kept as a string, so it is purified and normalized.
				if (obj.hasCompression()) {
					String strVal = purifyString( obj.getCompression(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of compression");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "compression", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "compression");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "compression", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "compression";
						// Recorded as compression.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: scheme----------------------/
			try {
				// scheme is purified and normalized like the other strings.
				if (obj.hasScheme()) {
					String strVal = purifyString( obj.getScheme(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of scheme");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "scheme", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "scheme");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "scheme", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "scheme";
						// Recorded as scheme.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: bufferSize----------------------/
			try {
				// bufferSize is queued as an Integer.
				if (obj.hasBufferSize()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bufferSize");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "bufferSize", new Integer(obj.getBufferSize()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "bufferSize";
						// Recorded as buffersize.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: integralScheme----------------------/
			try {
				// integralScheme is purified and normalized.
				if (obj.hasIntegralScheme()) {
					String strVal = purifyString( obj.getIntegralScheme(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of integralScheme");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "integralScheme", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "integralScheme");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "integralScheme", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "integralScheme";
						// Recorded as integralscheme.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: debug----------------------/
			try {
				// debug is queued as an Integer.
				if (obj.hasDebug()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "debug");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "debug", new Integer(obj.getDebug()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "debug";
						// Recorded as debug.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: acceptCount----------------------/
			try {
				// acceptCount is queued as an Integer.
				if (obj.hasAcceptCount()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "acceptCount");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "acceptCount", new Integer(obj.getAcceptCount()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "acceptCount";
						// Recorded as acceptcount.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: secure----------------------/
			try {
				// secure follows the boolean path.
				if (obj.hasSecure()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "secure");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "secure", new Boolean(obj.getSecure()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "secure";
						// Recorded as secure.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: confidentialPort----------------------/
			try {
				// confidentialPort is queued as an Integer.
				if (obj.hasConfidentialPort()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "confidentialPort");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "confidentialPort", new Integer(obj.getConfidentialPort()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "confidentialPort";
						// Recorded as confidentialport.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: minProcessors----------------------/
			try {
				// minProcessors is queued as an Integer, separately from maxProcessors.
				if (obj.hasMinProcessors()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "minProcessors");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "minProcessors", new Integer(obj.getMinProcessors()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "minProcessors";
						// Recorded as minprocessors.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: integralPort----------------------/
			try {
				// integralPort is queued as an Integer.
				if (obj.hasIntegralPort()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "integralPort");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "integralPort", new Integer(obj.getIntegralPort()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "integralPort";
						// Recorded as integralport.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: port----------------------/
			try {
				// port is queued as an Integer.
				if (obj.hasPort()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "port");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "port", new Integer(obj.getPort()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "port";
						// Recorded as port.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-----------------Deleteless Set = com.seldelor.platform.model.topology.process.Role------/

try {
    // The role list is rebuilt from the incoming array each time; null entries are skipped with a
    // warning.
    if (obj.hasRoles()) {
        Role[] array = obj.getRoles();
        List newSet = new Vector();
        if (array!= null) {
            for (int i=0; i<array.length; i++) {
                if (array[i] == null) {
                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                      new Object[]{
                      "com.seldelor.platform.model.topology.process.Role"}));
                    continue;
                }

                try {
                    // Each role is persisted recursively and its JDO collected; a
                    // GuidExistsException aborts the whole update.
                    BaseJdo bj = persistOther(array[i],
                      guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    // The persisted JDO is cast to RoleJdo before it is collected.
                    newSet.add((RoleJdo) bj);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
                    throw ex;
                }
            }
        }

        boolean shouldWrite = true;
		if (apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
		}
		if (shouldWrite) {

        // Queued as an array update typed by ControlsAccess; an empty array is queued when the
        // input had no non-null entries.
        JdoArrayUpdate upd = new JdoArrayUpdate(this, "roles",
          newSet.toArray(new Role[0]),
          false, ControlsAccess.class      ,
          true);
        updateMap.add(this, upd);
			// Add the attribute name and cmdb source to hashmap here
			String tmp = "roles";
			tmp = tmp.toLowerCase();
			// Recorded as roles.
			Integer tmpInt = new Integer(incomingDataSourceId);
			attrsThatWereSet.put(tmp, tmpInt);
		
		}
    }
}
catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
}

//------------------------------------------------/

			//-------------------Not new thing: objectType----------------------/
			try {
				if (obj.hasObjectType()) {
                    // objectType bypasses prioritization and is not recorded in the
                    // attribute-source map.
                    JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "objectType", obj.getObjectType());
					updateMap.add(this, upd);
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: extendedAttributes----------------------/
			try {
				if (obj.hasExtendedAttributes()) {
                    boolean shouldWrite = true;
					// Placeholder that is replaced by a clone when the write is allowed.
					byte[] newByte = new byte[1];
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
					}
					if (shouldWrite) {
					   // The clone keeps later changes to the model object's array out of the
					   // queued update.
					   newByte = (byte[])obj.getExtendedAttributes().clone();
					   JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					     "extendedAttributes", newByte);
					   updateMap.add(this, upd);
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "extendedAttributes";
						// Recorded as extendedattributes.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			//-------------------BiDi indication----------------------/
			// bidiFlag is always stored as 3
			obj.setBidiFlag(3);
			try {
				// hasBidiFlag is true because the flag was just set to 3, so it is queued whenever
				// prioritization allows; by the flag handling above, 3 means no transformation.
				if (obj.hasBidiFlag()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
                    }
                    if (shouldWrite) {
                        JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
                          "bidiFlag", new Integer(obj.getBidiFlag()));
                        updateMap.add(this, upd);
                        // Add the attribute name and cmdb source to hashmap here
                        String tmp = "bidiFlag";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
            }
			//-------------------Not new thing: description----------------------/
			try {
				if (obj.hasDescription()) {
					// purifyBlob is used instead of the 192-character purifyString, unlike the
					// other strings.
					String strVal = purifyBlob( obj.getDescription() );
					if (bidiTransform) {
					    log_.debug("BiDi Transf of description");
					    // The description is normalized with the same format and switch as the
					    // other strings.
					    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description", getClassName(), bidiFormat);
					}
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "description", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "description";
						// Recorded as description.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//------------------- CMDBSource ----------------------/
			
			try {
				if (obj.hasCmdbSource()) {
				boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
					}
					if (shouldWrite) {

					// Queued as a GUID update carrying the string form of the source GUID.
					JdoGuidUpdate upd = new JdoGuidUpdate(this,
					  "cmdbSource", obj.getCmdbSource().toString(), null, false);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "cmdbSource";
						// Recorded as cmdbsource.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}

			try {
				if (obj.hasCDMSource()) {
					// CDMSource is purified and normalized like the other strings.
					String strVal = purifyString( obj.getCDMSource(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "CDMSource", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "CDMSource";
						// Recorded as cdmsource.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: adminState----------------------/
			try {
				// adminState is queued as an Integer.
				if (obj.hasAdminState()) {
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "adminState", new Integer(obj.getAdminState()));
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "adminState";
						// Recorded as adminstate.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: sourceToken----------------------/
			try {
				if (obj.hasSourceToken()) {
					// sourceToken is purified and normalized before being stored.
					String strVal = purifyString( obj.getSourceToken(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "sourceToken", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "sourceToken";
						// Recorded as sourcetoken.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: contextIp----------------------/
			try {
				if (obj.hasContextIp()) {
					// contextIp is purified and normalized like the other strings.
					String strVal = purifyString( obj.getContextIp(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "contextIp", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "contextIp";
						// Recorded as contextip.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			
			//-------------------Not new thing: label----------------------/
			try {
				if (obj.hasLabel()) {
					// label is purified and normalized like the other strings.
					String strVal = purifyString( obj.getLabel(), 192 );
					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label", getClassName(), bidiFormat);
					}				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "label", strVal);
					updateMap.add(this, upd);	
						// Add the attribute name and cmdb source to hashmap here
						String tmp = "label";
						// Recorded as label.
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//----------------------------------------/
			//-------------------BiDi-related new object level attrs----------------------/
			try {
				if (obj.hasBidiFormat()) {
				    // When transformation is on, the format string is itself normalized using the
				    // format it names.
				    String strVal = purifyString( obj.getBidiFormat(), 192 );		
				    if (bidiTransform) {
					log_.debug("BiDi Transf of bidiFormat");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat", getClassName(), bidiFormat);
				    }				    
                    boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
					}
					if (shouldWrite) {

					JdoPrimitiveUpdate upd = new JdoPrimitiveUpdate(this,
					  "bidiFormat", strVal);
					updateMap.add(this, upd);	
					// Add the attribute name and cmdb source to hashmap here
					String tmp = "bidiFormat";
					// Recorded as bidiformat.
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);   
			}
			//------------------------------------/
			//--------------------Must: BIDI lastModifiedTime---------------------/
			try {
				// The timestamp is refreshed only when the context asks for it.
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp) {
					log_.info("Set lastModifiedTime to current time.");
					long timeMillis = java.lang.System.currentTimeMillis();

					updateMap.add(this, new JdoPrimitiveUpdate(this,
					  "lastModifiedTime", timeMillis));

					// Add the attribute name and cmdb source to hashmap here
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					// This entry uses the mixed-case key lastModifiedTime and the time as a
					// string, unlike the lowercase name-to-source-id entries above.
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			}
			catch(Exception ex){
				// A failure here is logged and the update carries on without a new timestamp.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
			}
			//----------------------------------------/
			if ( recFeaturesEnabled == true && recAttrPrioEnabled == true ) {    
				try {
					// Construct a new ATTR_PRIOS string here for this MO and update that attr.
					String attrPriosTmp = null;
					if (apc_ != null) {
					    // Built from the stored sources and this call's attrsThatWereSet, so it
					    // has to run after every attribute above has been queued.
					    attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, 
						  attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null) {
					    // A null result from the builder leaves the stored priority string
					    // unchanged.
					    updateMap.add(this,  new JdoPrimitiveUpdate(this,
						  "attrPrios", attrPriosTmp));
					}
				} catch (Exception ex) {
					String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
					errorMsg += " " + "attrPrios";
					// A failure is logged with the attribute name appended and does not abort the
					// update.
					log_.error(errorMsg,ex);
				}
    		}
		}catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Missing-key and GUID-conflict exceptions keep their type; anything else becomes a
			// MissingKeyException.
			if (ex instanceof MissingKeyException) {
			    throw (MissingKeyException)ex;
			} else if (ex instanceof GuidExistsException) {
				    throw (GuidExistsException)ex;
			} else {
			    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}

		}

    } //updateJdoByObj

  /**
   * Copies the non-null attribute values from this HTTPConnectorJdo to the output
   * HTTPConnectorJdo.
   *
   * @param copyToJdo The HTTPConnectorJdo that will receive the copied values.
   * @param updateMap A map of objects that are being updated.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // Copying into another class is refused after logging.
    if (!(copyToJdo instanceof HTTPConnectorJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    // Fields not copied here (pk, version, runId, priority, deleted and attrPrios) keep what the
    // target already holds; the morph path in persistJdo sets pk itself.
    HTTPConnectorJdo output = (HTTPConnectorJdo)copyToJdo;
    try
    {
      // References are passed through checkForMorphTarget so a link to an object replaced earlier
      // in this run points at its replacement.
      if (jdoGetparentHTTPConnector_(this) != null)
      {
        jdoSetparentHTTPConnector_(output,
            (WebContainerJdo)updateMap.checkForMorphTarget(jdoGetparentHTTPConnector_(this)));
      }
      if (jdoGetprimarySAP_(this) != null)
      {
        jdoSetprimarySAP_(output, (BindAddressJdo)updateMap.checkForMorphTarget(jdoGetprimarySAP_(this)));
      }
      // Plain attributes are copied only when set, so a null never overwrites a value on the
      // target.
      if (jdoGetmanagedSystemName_(this) != null)
        jdoSetmanagedSystemName_(output, jdoGetmanagedSystemName_(this));
      if (jdoGetconfidentialScheme_(this) != null)
        jdoSetconfidentialScheme_(output, jdoGetconfidentialScheme_(this));
      if (jdoGetTCPNoDelay_(this) != null)
        jdoSetTCPNoDelay_(output, jdoGetTCPNoDelay_(this));
      if (jdoGetconnectionTimeout_(this) != null)
        jdoSetconnectionTimeout_(output, jdoGetconnectionTimeout_(this));
      if (jdoGetallowChunking_(this) != null)
        jdoSetallowChunking_(output, jdoGetallowChunking_(this));
      if (jdoGetmaxProcessors_(this) != null)
        jdoSetmaxProcessors_(output, jdoGetmaxProcessors_(this));
      if (jdoGetconnectionLinger_(this) != null)
        jdoSetconnectionLinger_(output, jdoGetconnectionLinger_(this));
      if (jdoGetproxyPort_(this) != null)
        jdoSetproxyPort_(output, jdoGetproxyPort_(this));
      if (jdoGetenableLookups_(this) != null)
        jdoSetenableLookups_(output, jdoGetenableLookups_(this));
      if (jdoGetproxyName_(this) != null)
        jdoSetproxyName_(output, jdoGetproxyName_(this));
      if (jdoGetdisableUploadTime_(this) != null)
        jdoSetdisableUploadTime_(output, jdoGetdisableUploadTime_(this));
      if (jdoGetprotocolHandlerClassName_(this) != null)
        jdoSetprotocolHandlerClassName_(output, jdoGetprotocolHandlerClassName_(this));
      if (jdoGetcompression_(this) != null)
        jdoSetcompression_(output, jdoGetcompression_(this));
      if (jdoGetname_(this) != null)
        jdoSetname_(output, jdoGetname_(this));
      if (jdoGetscheme_(this) != null)
        jdoSetscheme_(output, jdoGetscheme_(this));
      if (jdoGetbufferSize_(this) != null)
        jdoSetbufferSize_(output, jdoGetbufferSize_(this));
      if (jdoGetintegralScheme_(this) != null)
        jdoSetintegralScheme_(output, jdoGetintegralScheme_(this));
      if (jdoGetdebug_(this) != null)
        jdoSetdebug_(output, jdoGetdebug_(this));
      if (jdoGetacceptCount_(this) != null)
        jdoSetacceptCount_(output, jdoGetacceptCount_(this));
      if (jdoGetsecure_(this) != null)
        jdoSetsecure_(output, jdoGetsecure_(this));
      if (jdoGetconfidentialPort_(this) != null)
        jdoSetconfidentialPort_(output, jdoGetconfidentialPort_(this));
      if (jdoGetminProcessors_(this) != null)
        jdoSetminProcessors_(output, jdoGetminProcessors_(this));
      if (jdoGetintegralPort_(this) != null)
        jdoSetintegralPort_(output, jdoGetintegralPort_(this));
      if (jdoGetport_(this) != null)
        jdoSetport_(output, jdoGetport_(this));
      // Roles are handed over as the list the accessor returns, without mapping entries through
      // checkForMorphTarget.
      if (jdoGetroles_(this) != null)
        jdoSetroles_(output, jdoGetroles_(this));
      if (jdoGetobjectType_(this) != null)
        jdoSetobjectType_(output, jdoGetobjectType_(this));
      if (jdoGetdisplayName_(this) != null)
        jdoSetdisplayName_(output, jdoGetdisplayName_(this));
      if (jdoGetextendedAttributes_(this) != null)
        jdoSetextendedAttributes_(output, jdoGetextendedAttributes_(this));
      if (jdoGetbidiFlag_(this) != null)
        jdoSetbidiFlag_(output, jdoGetbidiFlag_(this));
      if (jdoGetlastModifiedBy_(this) != null)
        jdoSetlastModifiedBy_(output, jdoGetlastModifiedBy_(this));
      if (jdoGetdescription_(this) != null)
        jdoSetdescription_(output, jdoGetdescription_(this));
      if (jdoGetcmdbSource_(this) != null)
        jdoSetcmdbSource_(output, jdoGetcmdbSource_(this));
      if (jdoGetcreatedBy_(this) != null)
        jdoSetcreatedBy_(output, jdoGetcreatedBy_(this));
      // The GUID string is copied too, so both records carry the same identity.
      if (jdoGetguid_(this) != null)
        jdoSetguid_(output, jdoGetguid_(this));
      if (jdoGetCDMSource_(this) != null)
        jdoSetCDMSource_(output, jdoGetCDMSource_(this));
      if (jdoGetadminState_(this) != null)
        jdoSetadminState_(output, jdoGetadminState_(this));
      if (jdoGetsourceToken_(this) != null)
        jdoSetsourceToken_(output, jdoGetsourceToken_(this));
      if (jdoGetcontextIp_(this) != null)
        jdoSetcontextIp_(output, jdoGetcontextIp_(this));
      if (jdoGetlabel_(this) != null)
        jdoSetlabel_(output, jdoGetlabel_(this));
      if (jdoGetbidiFormat_(this) != null)
        jdoSetbidiFormat_(output, jdoGetbidiFormat_(this));
      // The modification time moves across unchanged.
      if (jdoGetlastModifiedTime_(this) != null)
        jdoSetlastModifiedTime_(output, jdoGetlastModifiedTime_(this));
    }
    catch (Exception e)
    {
      // An exception stops copying; fields copied before it stay on the target.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
    }
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(TopologyActionContext)
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#removeJdoRefs(TopologyActionContext, Set)
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(TopologyActionContext)
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
  }

  /**
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#deleteJdoRefs(TopologyActionContext, Set)
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
  }

  /**
   * Restore the BaseJdo to the undeleted state.
   * @param ctx TopologyActionContext of the current action.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // Restoring only clears the soft-delete flag.
    undelete();
  }

  /**
   * Compares this jdo with the passed in jdo, using a new reference map.
   *
   * @param jdo the Jdo to be compared to.
   * @param includeDynamic if false the dynamic fields will be excluded.
   * @param includeDeep if true will look at the children.
   * @return an object containing the compare results.
   */
  public ObjectCompareResults compareJdo(BaseJdo jdo, boolean includeDynamic, boolean includeDeep)
  {
    // A fresh reference map starts each top-level comparison.
    return compareJdo(jdo, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

    public ObjectCompareResults compareJdo(BaseJdo obj,
                                           boolean inclDynProps,
                                           boolean deepCmp,
                                           TwoDimensionalMap inRefMap) {

      // A pair already on the map is being compared further up the call chain, so an empty result
      // ends the cycle.
      if( (inRefMap.get(this, obj)) != null )
        return(new ObjectCompareResults( this, obj ));

      ObjectCompareResults compareResults = new ObjectCompareResults( this, obj );
      // Registered before any field is compared so recursive calls through primarySAP or roles see
      // the pair.
      inRefMap.put( this, obj, compareResults );

      HTTPConnectorJdo jdo = null;
      try{
          // Comparing against another type yields the empty results registered above.
          jdo = (HTTPConnectorJdo)obj;
      }catch(Exception ex) {
          return(compareResults);
      }

      
      // Pattern for each field: both null adds nothing, one null records the missing side as null,
      // two unequal values record both. Example: null here and https there records (null, https).
      if(jdoGetconfidentialScheme_(this) != null || jdoGetconfidentialScheme_(jdo) != null){
          if(jdoGetconfidentialScheme_(this) == null)
              compareResults.addNestedResults("confidentialScheme", new PrimitiveCompareResults(null, jdoGetconfidentialScheme_(jdo))); 
          else if(jdoGetconfidentialScheme_(jdo) == null)
              compareResults.addNestedResults("confidentialScheme", new PrimitiveCompareResults(jdoGetconfidentialScheme_(this), null));
          else{
              if( !jdoGetconfidentialScheme_(this).equals(jdoGetconfidentialScheme_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = confidentialScheme"); 
                  compareResults.addNestedResults("confidentialScheme", new PrimitiveCompareResults(jdoGetconfidentialScheme_(this), jdoGetconfidentialScheme_(jdo)));
              }
          }
      }
      
      
      // Booleans compare by value through equals, not by identity.
      if(jdoGetTCPNoDelay_(this) != null || jdoGetTCPNoDelay_(jdo) != null){
          if(jdoGetTCPNoDelay_(this) == null)
              compareResults.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(null, jdoGetTCPNoDelay_(jdo))); 
          else if(jdoGetTCPNoDelay_(jdo) == null)
              compareResults.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(jdoGetTCPNoDelay_(this), null));
          else{
              if( !jdoGetTCPNoDelay_(this).equals(jdoGetTCPNoDelay_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = TCPNoDelay"); 
                  compareResults.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(jdoGetTCPNoDelay_(this), jdoGetTCPNoDelay_(jdo)));
              }
          }
      }
      
      
      // Integers compare by equals, so two separately boxed 80s match.
      if(jdoGetconnectionTimeout_(this) != null || jdoGetconnectionTimeout_(jdo) != null){
          if(jdoGetconnectionTimeout_(this) == null)
              compareResults.addNestedResults("connectionTimeout", new PrimitiveCompareResults(null, jdoGetconnectionTimeout_(jdo))); 
          else if(jdoGetconnectionTimeout_(jdo) == null)
              compareResults.addNestedResults("connectionTimeout", new PrimitiveCompareResults(jdoGetconnectionTimeout_(this), null));
          else{
              if( !jdoGetconnectionTimeout_(this).equals(jdoGetconnectionTimeout_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = connectionTimeout"); 
                  compareResults.addNestedResults("connectionTimeout", new PrimitiveCompareResults(jdoGetconnectionTimeout_(this), jdoGetconnectionTimeout_(jdo)));
              }
          }
      }
      
      
      if(jdoGetallowChunking_(this) != null || jdoGetallowChunking_(jdo) != null){
          if(jdoGetallowChunking_(this) == null)
              compareResults.addNestedResults("allowChunking", new PrimitiveCompareResults(null, jdoGetallowChunking_(jdo))); 
          else if(jdoGetallowChunking_(jdo) == null)
              compareResults.addNestedResults("allowChunking", new PrimitiveCompareResults(jdoGetallowChunking_(this), null));
          else{
              if( !jdoGetallowChunking_(this).equals(jdoGetallowChunking_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = allowChunking"); 
                  compareResults.addNestedResults("allowChunking", new PrimitiveCompareResults(jdoGetallowChunking_(this), jdoGetallowChunking_(jdo)));
              }
          }
      }
      
      
      if(jdoGetmaxProcessors_(this) != null || jdoGetmaxProcessors_(jdo) != null){
          if(jdoGetmaxProcessors_(this) == null)
              compareResults.addNestedResults("maxProcessors", new PrimitiveCompareResults(null, jdoGetmaxProcessors_(jdo))); 
          else if(jdoGetmaxProcessors_(jdo) == null)
              compareResults.addNestedResults("maxProcessors", new PrimitiveCompareResults(jdoGetmaxProcessors_(this), null));
          else{
              if( !jdoGetmaxProcessors_(this).equals(jdoGetmaxProcessors_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = maxProcessors"); 
                  compareResults.addNestedResults("maxProcessors", new PrimitiveCompareResults(jdoGetmaxProcessors_(this), jdoGetmaxProcessors_(jdo)));
              }
          }
      }
      
      
      if(jdoGetconnectionLinger_(this) != null || jdoGetconnectionLinger_(jdo) != null){
          if(jdoGetconnectionLinger_(this) == null)
              compareResults.addNestedResults("connectionLinger", new PrimitiveCompareResults(null, jdoGetconnectionLinger_(jdo))); 
          else if(jdoGetconnectionLinger_(jdo) == null)
              compareResults.addNestedResults("connectionLinger", new PrimitiveCompareResults(jdoGetconnectionLinger_(this), null));
          else{
              if( !jdoGetconnectionLinger_(this).equals(jdoGetconnectionLinger_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = connectionLinger"); 
                  compareResults.addNestedResults("connectionLinger", new PrimitiveCompareResults(jdoGetconnectionLinger_(this), jdoGetconnectionLinger_(jdo)));
              }
          }
      }
      
      
      if(jdoGetproxyPort_(this) != null || jdoGetproxyPort_(jdo) != null){
          if(jdoGetproxyPort_(this) == null)
              compareResults.addNestedResults("proxyPort", new PrimitiveCompareResults(null, jdoGetproxyPort_(jdo))); 
          else if(jdoGetproxyPort_(jdo) == null)
              compareResults.addNestedResults("proxyPort", new PrimitiveCompareResults(jdoGetproxyPort_(this), null));
          else{
              if( !jdoGetproxyPort_(this).equals(jdoGetproxyPort_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = proxyPort"); 
                  compareResults.addNestedResults("proxyPort", new PrimitiveCompareResults(jdoGetproxyPort_(this), jdoGetproxyPort_(jdo)));
              }
          }
      }
      
      
      if(jdoGetenableLookups_(this) != null || jdoGetenableLookups_(jdo) != null){
          if(jdoGetenableLookups_(this) == null)
              compareResults.addNestedResults("enableLookups", new PrimitiveCompareResults(null, jdoGetenableLookups_(jdo))); 
          else if(jdoGetenableLookups_(jdo) == null)
              compareResults.addNestedResults("enableLookups", new PrimitiveCompareResults(jdoGetenableLookups_(this), null));
          else{
              if( !jdoGetenableLookups_(this).equals(jdoGetenableLookups_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = enableLookups"); 
                  compareResults.addNestedResults("enableLookups", new PrimitiveCompareResults(jdoGetenableLookups_(this), jdoGetenableLookups_(jdo)));
              }
          }
      }
      
      
      if(jdoGetproxyName_(this) != null || jdoGetproxyName_(jdo) != null){
          if(jdoGetproxyName_(this) == null)
              compareResults.addNestedResults("proxyName", new PrimitiveCompareResults(null, jdoGetproxyName_(jdo))); 
          else if(jdoGetproxyName_(jdo) == null)
              compareResults.addNestedResults("proxyName", new PrimitiveCompareResults(jdoGetproxyName_(this), null));
          else{
              if( !jdoGetproxyName_(this).equals(jdoGetproxyName_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = proxyName"); 
                  compareResults.addNestedResults("proxyName", new PrimitiveCompareResults(jdoGetproxyName_(this), jdoGetproxyName_(jdo)));
              }
          }
      }
      
      
      if(jdoGetdisableUploadTime_(this) != null || jdoGetdisableUploadTime_(jdo) != null){
          if(jdoGetdisableUploadTime_(this) == null)
              compareResults.addNestedResults("disableUploadTime", new PrimitiveCompareResults(null, jdoGetdisableUploadTime_(jdo))); 
          else if(jdoGetdisableUploadTime_(jdo) == null)
              compareResults.addNestedResults("disableUploadTime", new PrimitiveCompareResults(jdoGetdisableUploadTime_(this), null));
          else{
              if( !jdoGetdisableUploadTime_(this).equals(jdoGetdisableUploadTime_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = disableUploadTime"); 
                  compareResults.addNestedResults("disableUploadTime", new PrimitiveCompareResults(jdoGetdisableUploadTime_(this), jdoGetdisableUploadTime_(jdo)));
              }
          }
      }
      
      
      if(jdoGetprotocolHandlerClassName_(this) != null || jdoGetprotocolHandlerClassName_(jdo) != null){
          if(jdoGetprotocolHandlerClassName_(this) == null)
              compareResults.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(null, jdoGetprotocolHandlerClassName_(jdo))); 
          else if(jdoGetprotocolHandlerClassName_(jdo) == null)
              compareResults.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(jdoGetprotocolHandlerClassName_(this), null));
          else{
              if( !jdoGetprotocolHandlerClassName_(this).equals(jdoGetprotocolHandlerClassName_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = protocolHandlerClassName"); 
                  compareResults.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(jdoGetprotocolHandlerClassName_(this), jdoGetprotocolHandlerClassName_(jdo)));
              }
          }
      }
      
      
      if(jdoGetcompression_(this) != null || jdoGetcompression_(jdo) != null){
          if(jdoGetcompression_(this) == null)
              compareResults.addNestedResults("compression", new PrimitiveCompareResults(null, jdoGetcompression_(jdo))); 
          else if(jdoGetcompression_(jdo) == null)
              compareResults.addNestedResults("compression", new PrimitiveCompareResults(jdoGetcompression_(this), null));
          else{
              if( !jdoGetcompression_(this).equals(jdoGetcompression_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = compression"); 
                  compareResults.addNestedResults("compression", new PrimitiveCompareResults(jdoGetcompression_(this), jdoGetcompression_(jdo)));
              }
          }
      }
      
          
            // handle primarySAP CAN BE NULL
            if( (jdoGetprimarySAP_(this) == null) && (jdoGetprimarySAP_(jdo) != null) ){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = primarySAP"); 
                compareResults.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(jdo)));
            }
            else if( (jdoGetprimarySAP_(this) != null) && (jdoGetprimarySAP_(jdo) == null) ){
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = primarySAP");
                compareResults.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null)); 
            }
            else if( (jdoGetprimarySAP_(this) != null) || (jdoGetprimarySAP_(jdo) != null) ){
                // Both present: the bind addresses are compared recursively with the shared map,
                // and only a non-empty result is kept.
                ObjectCompareResults results = jdoGetprimarySAP_(this).compareJdo(jdoGetprimarySAP_(jdo), inclDynProps, deepCmp, inRefMap);
                if( !results.isEmpty() )
                    compareResults.addNestedResults("primarySAP", results);
            }
      
      if(jdoGetname_(this) != null || jdoGetname_(jdo) != null){
          if(jdoGetname_(this) == null)
              compareResults.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(jdo))); 
          else if(jdoGetname_(jdo) == null)
              compareResults.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
          else{
              if( !jdoGetname_(this).equals(jdoGetname_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = name"); 
                  compareResults.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(jdo)));
              }
          }
      }
      
      
      if(jdoGetscheme_(this) != null || jdoGetscheme_(jdo) != null){
          if(jdoGetscheme_(this) == null)
              compareResults.addNestedResults("scheme", new PrimitiveCompareResults(null, jdoGetscheme_(jdo))); 
          else if(jdoGetscheme_(jdo) == null)
              compareResults.addNestedResults("scheme", new PrimitiveCompareResults(jdoGetscheme_(this), null));
          else{
              if( !jdoGetscheme_(this).equals(jdoGetscheme_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = scheme"); 
                  compareResults.addNestedResults("scheme", new PrimitiveCompareResults(jdoGetscheme_(this), jdoGetscheme_(jdo)));
              }
          }
      }
      
      
      if(jdoGetbufferSize_(this) != null || jdoGetbufferSize_(jdo) != null){
          if(jdoGetbufferSize_(this) == null)
              compareResults.addNestedResults("bufferSize", new PrimitiveCompareResults(null, jdoGetbufferSize_(jdo))); 
          else if(jdoGetbufferSize_(jdo) == null)
              compareResults.addNestedResults("bufferSize", new PrimitiveCompareResults(jdoGetbufferSize_(this), null));
          else{
              if( !jdoGetbufferSize_(this).equals(jdoGetbufferSize_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = bufferSize"); 
                  compareResults.addNestedResults("bufferSize", new PrimitiveCompareResults(jdoGetbufferSize_(this), jdoGetbufferSize_(jdo)));
              }
          }
      }
      
      
      if(jdoGetintegralScheme_(this) != null || jdoGetintegralScheme_(jdo) != null){
          if(jdoGetintegralScheme_(this) == null)
              compareResults.addNestedResults("integralScheme", new PrimitiveCompareResults(null, jdoGetintegralScheme_(jdo))); 
          else if(jdoGetintegralScheme_(jdo) == null)
              compareResults.addNestedResults("integralScheme", new PrimitiveCompareResults(jdoGetintegralScheme_(this), null));
          else{
              if( !jdoGetintegralScheme_(this).equals(jdoGetintegralScheme_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = integralScheme"); 
                  compareResults.addNestedResults("integralScheme", new PrimitiveCompareResults(jdoGetintegralScheme_(this), jdoGetintegralScheme_(jdo)));
              }
          }
      }
      
      
      if(jdoGetdebug_(this) != null || jdoGetdebug_(jdo) != null){
          if(jdoGetdebug_(this) == null)
              compareResults.addNestedResults("debug", new PrimitiveCompareResults(null, jdoGetdebug_(jdo))); 
          else if(jdoGetdebug_(jdo) == null)
              compareResults.addNestedResults("debug", new PrimitiveCompareResults(jdoGetdebug_(this), null));
          else{
              if( !jdoGetdebug_(this).equals(jdoGetdebug_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = debug"); 
                  compareResults.addNestedResults("debug", new PrimitiveCompareResults(jdoGetdebug_(this), jdoGetdebug_(jdo)));
              }
          }
      }
      
      
      if(jdoGetacceptCount_(this) != null || jdoGetacceptCount_(jdo) != null){
          if(jdoGetacceptCount_(this) == null)
              compareResults.addNestedResults("acceptCount", new PrimitiveCompareResults(null, jdoGetacceptCount_(jdo))); 
          else if(jdoGetacceptCount_(jdo) == null)
              compareResults.addNestedResults("acceptCount", new PrimitiveCompareResults(jdoGetacceptCount_(this), null));
          else{
              if( !jdoGetacceptCount_(this).equals(jdoGetacceptCount_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = acceptCount"); 
                  compareResults.addNestedResults("acceptCount", new PrimitiveCompareResults(jdoGetacceptCount_(this), jdoGetacceptCount_(jdo)));
              }
          }
      }
      
      
      if(jdoGetsecure_(this) != null || jdoGetsecure_(jdo) != null){
          if(jdoGetsecure_(this) == null)
              compareResults.addNestedResults("secure", new PrimitiveCompareResults(null, jdoGetsecure_(jdo))); 
          else if(jdoGetsecure_(jdo) == null)
              compareResults.addNestedResults("secure", new PrimitiveCompareResults(jdoGetsecure_(this), null));
          else{
              if( !jdoGetsecure_(this).equals(jdoGetsecure_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = secure"); 
                  compareResults.addNestedResults("secure", new PrimitiveCompareResults(jdoGetsecure_(this), jdoGetsecure_(jdo)));
              }
          }
      }
      
      
      if(jdoGetconfidentialPort_(this) != null || jdoGetconfidentialPort_(jdo) != null){
          if(jdoGetconfidentialPort_(this) == null)
              compareResults.addNestedResults("confidentialPort", new PrimitiveCompareResults(null, jdoGetconfidentialPort_(jdo))); 
          else if(jdoGetconfidentialPort_(jdo) == null)
              compareResults.addNestedResults("confidentialPort", new PrimitiveCompareResults(jdoGetconfidentialPort_(this), null));
          else{
              if( !jdoGetconfidentialPort_(this).equals(jdoGetconfidentialPort_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = confidentialPort"); 
                  compareResults.addNestedResults("confidentialPort", new PrimitiveCompareResults(jdoGetconfidentialPort_(this), jdoGetconfidentialPort_(jdo)));
              }
          }
      }
      
      
      if(jdoGetminProcessors_(this) != null || jdoGetminProcessors_(jdo) != null){
          if(jdoGetminProcessors_(this) == null)
              compareResults.addNestedResults("minProcessors", new PrimitiveCompareResults(null, jdoGetminProcessors_(jdo))); 
          else if(jdoGetminProcessors_(jdo) == null)
              compareResults.addNestedResults("minProcessors", new PrimitiveCompareResults(jdoGetminProcessors_(this), null));
          else{
              if( !jdoGetminProcessors_(this).equals(jdoGetminProcessors_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = minProcessors"); 
                  compareResults.addNestedResults("minProcessors", new PrimitiveCompareResults(jdoGetminProcessors_(this), jdoGetminProcessors_(jdo)));
              }
          }
      }
      
      
      if(jdoGetintegralPort_(this) != null || jdoGetintegralPort_(jdo) != null){
          if(jdoGetintegralPort_(this) == null)
              compareResults.addNestedResults("integralPort", new PrimitiveCompareResults(null, jdoGetintegralPort_(jdo))); 
          else if(jdoGetintegralPort_(jdo) == null)
              compareResults.addNestedResults("integralPort", new PrimitiveCompareResults(jdoGetintegralPort_(this), null));
          else{
              if( !jdoGetintegralPort_(this).equals(jdoGetintegralPort_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = integralPort"); 
                  compareResults.addNestedResults("integralPort", new PrimitiveCompareResults(jdoGetintegralPort_(this), jdoGetintegralPort_(jdo)));
              }
          }
      }
      
      
      if(jdoGetport_(this) != null || jdoGetport_(jdo) != null){
          if(jdoGetport_(this) == null)
              compareResults.addNestedResults("port", new PrimitiveCompareResults(null, jdoGetport_(jdo))); 
          else if(jdoGetport_(jdo) == null)
              compareResults.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), null));
          else{
              if( !jdoGetport_(this).equals(jdoGetport_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = port"); 
                  compareResults.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), jdoGetport_(jdo)));
              }
          }
      }
      
      
            ArrayCompareResults array_compareResults = new ArrayCompareResults();
            
            // The role lists are compared by matching elements, not by position.
            Collection container1 = jdoGetroles_(this);
            Collection container2 = jdoGetroles_(jdo);
            
            // if both lists are empty or zero then everything is equal
            if( ((container1 == null) || (container1.size() == 0)) &&
                ((container2 == null) || (container2.size() == 0)) )
            {
                // Two absent or empty role lists count as equal.
                ;
            }
            else
            {
            
                // go through each of the jdo objects in the container one
                if( container1 != null )
                {
                    Iterator iter1 = container1.iterator();
                    while( iter1.hasNext() ){
                        // Each left role is paired with the first right role that similarJdo
                        // accepts; matched pairs are compared recursively.
                        RoleJdo jdo1 = (RoleJdo)iter1.next();

                        boolean match = false;

                        // now try and match this jdo object in the container two
                        if( container2 != null )
                        {
                            Iterator iter2 = container2.iterator();
                            while( iter2.hasNext() ){
                                RoleJdo jdo2 = (RoleJdo)iter2.next();

                                // are they the same?
                                if( jdo1.similarJdo(jdo2) )
                                {
                                    match = true;

			                        // if they are then compare them and add the results to the master object
           			                ObjectCompareResults results = jdo1.compareJdo(jdo2, inclDynProps, deepCmp, inRefMap);
                        			if( !results.isEmpty() )
			                            array_compareResults.addNestedResultsMatch( results );

                                    break;
                                }
                            }
                        }

                        if( !match ){
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = roles, left missing"); 
                            // A left role with no similar right role is recorded as missing on the
                            // right.
                            array_compareResults.addNestedResultsLeft( new ObjectCompareResults(jdo1, null) );
                        }
                    }

                }
                if( container2 != null )
                {

                    // now see if there is anything in contianer two that was not in container one
                    Iterator iter2 = container2.iterator();
                    while( iter2.hasNext() ){
                        // Right roles are only checked for a partner here; matched pairs were
                        // already compared in the first pass.
                        RoleJdo jdo2 = (RoleJdo)iter2.next();

                        boolean match = false;

                        // now try and match this jdo object in the container one
                        if( container1 != null )
                        {
                            Iterator iter1 = container1.iterator();
                            while( iter1.hasNext() ){
                                RoleJdo jdo1 = (RoleJdo)iter1.next();

                                // are they the same?
                                if( jdo2.similarJdo(jdo1) )
                                {
                                    match = true;
                                    break;
                                }
                            }
                        }

                        if( !match ){
                            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = roles, right missing"); 
                            // A right role with no similar left role is recorded as missing on the
                            // left.
                            array_compareResults.addNestedResultsRight( new ObjectCompareResults(null, jdo2) );
                        }
                    }
                }
            }

            // Example: left [A, B] and right [B2, C] with B similar to B2 give a match result for
            // B, a left entry for A and a right entry for C.
            if( !array_compareResults.isEmpty() )
                compareResults.addNestedResults("roles", array_compareResults);


      
      if(jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(jdo) != null){
          if(jdoGetmanagedSystemName_(this) == null)
              compareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(jdo))); 
          else if(jdoGetmanagedSystemName_(jdo) == null)
              compareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
          else{
              if( !jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = managedSystemName"); 
                  compareResults.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(jdo)));
              }
          }
      }
      
      
      if(jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(jdo) != null){
          if(jdoGetbidiFlag_(this) == null)
              compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(jdo))); 
          else if(jdoGetbidiFlag_(jdo) == null)
              compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
          else{
              if( !jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = bidiFlag"); 
                  compareResults.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(jdo)));
              }
          }
      }
      
      
      if(jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(jdo) != null){
          if(jdoGetlastModifiedBy_(this) == null)
              compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(jdo))); 
          else if(jdoGetlastModifiedBy_(jdo) == null)
              compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
          else{
              if( !jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = lastModifiedBy"); 
                  compareResults.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(jdo)));
              }
          }
      }
      
      
      if(jdoGetdescription_(this) != null || jdoGetdescription_(jdo) != null){
          if(jdoGetdescription_(this) == null)
              compareResults.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(jdo))); 
          else if(jdoGetdescription_(jdo) == null)
              compareResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
          else{
              if( !jdoGetdescription_(this).equals(jdoGetdescription_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = description"); 
                  compareResults.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(jdo)));
              }
          }
      }
      
      
      if(jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(jdo) != null){
          if(jdoGetcmdbSource_(this) == null)
              compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(jdo))); 
          else if(jdoGetcmdbSource_(jdo) == null)
              compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
          else{
              if( !jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = cmdbSource"); 
                  compareResults.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(jdo)));
              }
          }
      }
      
      
      if(jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(jdo) != null){
          if(jdoGetcreatedBy_(this) == null)
              compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(jdo))); 
          else if(jdoGetcreatedBy_(jdo) == null)
              compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
          else{
              if( !jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = createdBy"); 
                  compareResults.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(jdo)));
              }
          }
      }
      
      
      // GUIDs are compared as their stored strings, not parsed.
      if(jdoGetguid_(this) != null || jdoGetguid_(jdo) != null){
          if(jdoGetguid_(this) == null)
              compareResults.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(jdo))); 
          else if(jdoGetguid_(jdo) == null)
              compareResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
          else{
              if( !jdoGetguid_(this).equals(jdoGetguid_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = guid"); 
                  compareResults.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(jdo)));
              }
          }
      }
      
      
      if(jdoGetadminState_(this) != null || jdoGetadminState_(jdo) != null){
          if(jdoGetadminState_(this) == null)
              compareResults.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(jdo))); 
          else if(jdoGetadminState_(jdo) == null)
              compareResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
          else{
              if( !jdoGetadminState_(this).equals(jdoGetadminState_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = adminState"); 
                  compareResults.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(jdo)));
              }
          }
      }
      
      
      if(jdoGetsourceToken_(this) != null || jdoGetsourceToken_(jdo) != null){
          if(jdoGetsourceToken_(this) == null)
              compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(jdo))); 
          else if(jdoGetsourceToken_(jdo) == null)
              compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
          else{
              if( !jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = sourceToken"); 
                  compareResults.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(jdo)));
              }
          }
      }
      
      
      if(jdoGetlabel_(this) != null || jdoGetlabel_(jdo) != null){
          if(jdoGetlabel_(this) == null)
              compareResults.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(jdo))); 
          else if(jdoGetlabel_(jdo) == null)
              compareResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
          else{
              if( !jdoGetlabel_(this).equals(jdoGetlabel_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = label"); 
                  compareResults.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(jdo)));
              }
          }
      }
      
      
      if(jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(jdo) != null){
          if(jdoGetbidiFormat_(this) == null)
              compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(jdo))); 
          else if(jdoGetbidiFormat_(jdo) == null)
              compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
          else{
              if( !jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = bidiFormat"); 
                  compareResults.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(jdo)));
              }
          }
      }
      
      
      // Modification times are compared too, so records written at different moments differ here
      // even with equal settings.
      if(jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(jdo) != null){
          if(jdoGetlastModifiedTime_(this) == null)
              compareResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(jdo))); 
          else if(jdoGetlastModifiedTime_(jdo) == null)
              compareResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
          else{
              if( !jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo)) ){
                  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = lastModifiedTime"); 
                  compareResults.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(jdo)));
              }
          }
      }
      

        // Returns the results, empty when no field differs.
        return(compareResults);
      }
    
    
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj,
                                           boolean inclDynProps,
                                           boolean deepCmp) {

        // A fresh reference map starts each top-level merge comparison.
        TwoDimensionalMap map = new TwoDimensionalMap();
        return( compareJdoForMerge( obj, inclDynProps, deepCmp, map ) );

    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean compareDynamicAttrs, boolean compareNestedObjs, TwoDimensionalMap refCompares) {

        // A pair already registered ends recursion with an empty result.
        if ( refCompares.get(this, other) != null )
            return new ObjectCompareResults(this, other);

        ObjectCompareResults results = new ObjectCompareResults(this, other);

        // Registered before the fields are compared, so cycles through nested records stop here.
        refCompares.put(this, other, results);

        HTTPConnectorJdo otherJdo = null;
        try {
            otherJdo = (HTTPConnectorJdo)other;
        } catch ( Exception cce ) {
            // Another type yields the empty results.
            return results;
        }

        // Each if here has the whole else-if chain as its body, with the same null handling as in
        // compareJdo.
        if (jdoGetconfidentialScheme_(this) != null || jdoGetconfidentialScheme_(otherJdo) != null ) 
            if (jdoGetconfidentialScheme_(this) == null) 
                results.addNestedResults("confidentialScheme", new PrimitiveCompareResults(null, jdoGetconfidentialScheme_(otherJdo)));
            else if (jdoGetconfidentialScheme_(otherJdo) == null) 
                results.addNestedResults("confidentialScheme", new PrimitiveCompareResults(jdoGetconfidentialScheme_(this), null));
            else if (!jdoGetconfidentialScheme_(this).equals(jdoGetconfidentialScheme_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = confidentialScheme");
                results.addNestedResults("confidentialScheme", new PrimitiveCompareResults(jdoGetconfidentialScheme_(this), jdoGetconfidentialScheme_(otherJdo)));
            }

        if (jdoGetTCPNoDelay_(this) != null || jdoGetTCPNoDelay_(otherJdo) != null ) 
            if (jdoGetTCPNoDelay_(this) == null) 
                results.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(null, jdoGetTCPNoDelay_(otherJdo)));
            else if (jdoGetTCPNoDelay_(otherJdo) == null) 
                results.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(jdoGetTCPNoDelay_(this), null));
            else if (!jdoGetTCPNoDelay_(this).equals(jdoGetTCPNoDelay_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = TCPNoDelay");
                results.addNestedResults("TCPNoDelay", new PrimitiveCompareResults(jdoGetTCPNoDelay_(this), jdoGetTCPNoDelay_(otherJdo)));
            }

        if (jdoGetconnectionTimeout_(this) != null || jdoGetconnectionTimeout_(otherJdo) != null ) 
            if (jdoGetconnectionTimeout_(this) == null) 
                results.addNestedResults("connectionTimeout", new PrimitiveCompareResults(null, jdoGetconnectionTimeout_(otherJdo)));
            else if (jdoGetconnectionTimeout_(otherJdo) == null) 
                results.addNestedResults("connectionTimeout", new PrimitiveCompareResults(jdoGetconnectionTimeout_(this), null));
            else if (!jdoGetconnectionTimeout_(this).equals(jdoGetconnectionTimeout_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = connectionTimeout");
                results.addNestedResults("connectionTimeout", new PrimitiveCompareResults(jdoGetconnectionTimeout_(this), jdoGetconnectionTimeout_(otherJdo)));
            }

        if (jdoGetallowChunking_(this) != null || jdoGetallowChunking_(otherJdo) != null ) 
            if (jdoGetallowChunking_(this) == null) 
                results.addNestedResults("allowChunking", new PrimitiveCompareResults(null, jdoGetallowChunking_(otherJdo)));
            else if (jdoGetallowChunking_(otherJdo) == null) 
                results.addNestedResults("allowChunking", new PrimitiveCompareResults(jdoGetallowChunking_(this), null));
            else if (!jdoGetallowChunking_(this).equals(jdoGetallowChunking_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = allowChunking");
                results.addNestedResults("allowChunking", new PrimitiveCompareResults(jdoGetallowChunking_(this), jdoGetallowChunking_(otherJdo)));
            }

        if (jdoGetmaxProcessors_(this) != null || jdoGetmaxProcessors_(otherJdo) != null ) 
            if (jdoGetmaxProcessors_(this) == null) 
                results.addNestedResults("maxProcessors", new PrimitiveCompareResults(null, jdoGetmaxProcessors_(otherJdo)));
            else if (jdoGetmaxProcessors_(otherJdo) == null) 
                results.addNestedResults("maxProcessors", new PrimitiveCompareResults(jdoGetmaxProcessors_(this), null));
            else if (!jdoGetmaxProcessors_(this).equals(jdoGetmaxProcessors_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = maxProcessors");
                results.addNestedResults("maxProcessors", new PrimitiveCompareResults(jdoGetmaxProcessors_(this), jdoGetmaxProcessors_(otherJdo)));
            }

        if (jdoGetconnectionLinger_(this) != null || jdoGetconnectionLinger_(otherJdo) != null ) 
            if (jdoGetconnectionLinger_(this) == null) 
                results.addNestedResults("connectionLinger", new PrimitiveCompareResults(null, jdoGetconnectionLinger_(otherJdo)));
            else if (jdoGetconnectionLinger_(otherJdo) == null) 
                results.addNestedResults("connectionLinger", new PrimitiveCompareResults(jdoGetconnectionLinger_(this), null));
            else if (!jdoGetconnectionLinger_(this).equals(jdoGetconnectionLinger_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = connectionLinger");
                results.addNestedResults("connectionLinger", new PrimitiveCompareResults(jdoGetconnectionLinger_(this), jdoGetconnectionLinger_(otherJdo)));
            }

        if (jdoGetproxyPort_(this) != null || jdoGetproxyPort_(otherJdo) != null ) 
            if (jdoGetproxyPort_(this) == null) 
                results.addNestedResults("proxyPort", new PrimitiveCompareResults(null, jdoGetproxyPort_(otherJdo)));
            else if (jdoGetproxyPort_(otherJdo) == null) 
                results.addNestedResults("proxyPort", new PrimitiveCompareResults(jdoGetproxyPort_(this), null));
            else if (!jdoGetproxyPort_(this).equals(jdoGetproxyPort_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = proxyPort");
                results.addNestedResults("proxyPort", new PrimitiveCompareResults(jdoGetproxyPort_(this), jdoGetproxyPort_(otherJdo)));
            }

        if (jdoGetenableLookups_(this) != null || jdoGetenableLookups_(otherJdo) != null ) 
            if (jdoGetenableLookups_(this) == null) 
                results.addNestedResults("enableLookups", new PrimitiveCompareResults(null, jdoGetenableLookups_(otherJdo)));
            else if (jdoGetenableLookups_(otherJdo) == null) 
                results.addNestedResults("enableLookups", new PrimitiveCompareResults(jdoGetenableLookups_(this), null));
            else if (!jdoGetenableLookups_(this).equals(jdoGetenableLookups_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = enableLookups");
                results.addNestedResults("enableLookups", new PrimitiveCompareResults(jdoGetenableLookups_(this), jdoGetenableLookups_(otherJdo)));
            }

        if (jdoGetproxyName_(this) != null || jdoGetproxyName_(otherJdo) != null ) 
            if (jdoGetproxyName_(this) == null) 
                results.addNestedResults("proxyName", new PrimitiveCompareResults(null, jdoGetproxyName_(otherJdo)));
            else if (jdoGetproxyName_(otherJdo) == null) 
                results.addNestedResults("proxyName", new PrimitiveCompareResults(jdoGetproxyName_(this), null));
            else if (!jdoGetproxyName_(this).equals(jdoGetproxyName_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = proxyName");
                results.addNestedResults("proxyName", new PrimitiveCompareResults(jdoGetproxyName_(this), jdoGetproxyName_(otherJdo)));
            }

        if (jdoGetdisableUploadTime_(this) != null || jdoGetdisableUploadTime_(otherJdo) != null ) 
            if (jdoGetdisableUploadTime_(this) == null) 
                results.addNestedResults("disableUploadTime", new PrimitiveCompareResults(null, jdoGetdisableUploadTime_(otherJdo)));
            else if (jdoGetdisableUploadTime_(otherJdo) == null) 
                results.addNestedResults("disableUploadTime", new PrimitiveCompareResults(jdoGetdisableUploadTime_(this), null));
            else if (!jdoGetdisableUploadTime_(this).equals(jdoGetdisableUploadTime_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = disableUploadTime");
                results.addNestedResults("disableUploadTime", new PrimitiveCompareResults(jdoGetdisableUploadTime_(this), jdoGetdisableUploadTime_(otherJdo)));
            }

        if (jdoGetprotocolHandlerClassName_(this) != null || jdoGetprotocolHandlerClassName_(otherJdo) != null ) 
            if (jdoGetprotocolHandlerClassName_(this) == null) 
                results.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(null, jdoGetprotocolHandlerClassName_(otherJdo)));
            else if (jdoGetprotocolHandlerClassName_(otherJdo) == null) 
                results.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(jdoGetprotocolHandlerClassName_(this), null));
            else if (!jdoGetprotocolHandlerClassName_(this).equals(jdoGetprotocolHandlerClassName_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = protocolHandlerClassName");
                results.addNestedResults("protocolHandlerClassName", new PrimitiveCompareResults(jdoGetprotocolHandlerClassName_(this), jdoGetprotocolHandlerClassName_(otherJdo)));
            }

        if (jdoGetcompression_(this) != null || jdoGetcompression_(otherJdo) != null ) 
            if (jdoGetcompression_(this) == null) 
                results.addNestedResults("compression", new PrimitiveCompareResults(null, jdoGetcompression_(otherJdo)));
            else if (jdoGetcompression_(otherJdo) == null) 
                results.addNestedResults("compression", new PrimitiveCompareResults(jdoGetcompression_(this), null));
            else if (!jdoGetcompression_(this).equals(jdoGetcompression_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = compression");
                results.addNestedResults("compression", new PrimitiveCompareResults(jdoGetcompression_(this), jdoGetcompression_(otherJdo)));
            }

        if (jdoGetprimarySAP_(this) == null && jdoGetprimarySAP_(otherJdo) != null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(otherJdo)));
        }
        else if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(otherJdo) == null ) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = primarySAP");
            results.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null));
        }
        else if (jdoGetprimarySAP_(this) != null || jdoGetprimarySAP_(otherJdo) != null ) {
            // Nested bind addresses are compared with the merge variant, sharing refCompares.
            ObjectCompareResults ocr = jdoGetprimarySAP_(this).compareJdoForMerge(jdoGetprimarySAP_(otherJdo), compareDynamicAttrs, compareNestedObjs, refCompares);

            if (!ocr.isEmpty())
                results.addNestedResults("primarySAP", ocr);
        }

        if (jdoGetname_(this) != null || jdoGetname_(otherJdo) != null ) 
            if (jdoGetname_(this) == null) 
                results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(otherJdo)));
            else if (jdoGetname_(otherJdo) == null) 
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
            else if (!jdoGetname_(this).equals(jdoGetname_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(otherJdo)));
            }

        if (jdoGetscheme_(this) != null || jdoGetscheme_(otherJdo) != null ) 
            if (jdoGetscheme_(this) == null) 
                results.addNestedResults("scheme", new PrimitiveCompareResults(null, jdoGetscheme_(otherJdo)));
            else if (jdoGetscheme_(otherJdo) == null) 
                results.addNestedResults("scheme", new PrimitiveCompareResults(jdoGetscheme_(this), null));
            else if (!jdoGetscheme_(this).equals(jdoGetscheme_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = scheme");
                results.addNestedResults("scheme", new PrimitiveCompareResults(jdoGetscheme_(this), jdoGetscheme_(otherJdo)));
            }

        if (jdoGetbufferSize_(this) != null || jdoGetbufferSize_(otherJdo) != null ) 
            if (jdoGetbufferSize_(this) == null) 
                results.addNestedResults("bufferSize", new PrimitiveCompareResults(null, jdoGetbufferSize_(otherJdo)));
            else if (jdoGetbufferSize_(otherJdo) == null) 
                results.addNestedResults("bufferSize", new PrimitiveCompareResults(jdoGetbufferSize_(this), null));
            else if (!jdoGetbufferSize_(this).equals(jdoGetbufferSize_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = bufferSize");
                results.addNestedResults("bufferSize", new PrimitiveCompareResults(jdoGetbufferSize_(this), jdoGetbufferSize_(otherJdo)));
            }

        if (jdoGetintegralScheme_(this) != null || jdoGetintegralScheme_(otherJdo) != null ) 
            if (jdoGetintegralScheme_(this) == null) 
                results.addNestedResults("integralScheme", new PrimitiveCompareResults(null, jdoGetintegralScheme_(otherJdo)));
            else if (jdoGetintegralScheme_(otherJdo) == null) 
                results.addNestedResults("integralScheme", new PrimitiveCompareResults(jdoGetintegralScheme_(this), null));
            else if (!jdoGetintegralScheme_(this).equals(jdoGetintegralScheme_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = integralScheme");
                results.addNestedResults("integralScheme", new PrimitiveCompareResults(jdoGetintegralScheme_(this), jdoGetintegralScheme_(otherJdo)));
            }

        if (jdoGetdebug_(this) != null || jdoGetdebug_(otherJdo) != null ) 
            if (jdoGetdebug_(this) == null) 
                results.addNestedResults("debug", new PrimitiveCompareResults(null, jdoGetdebug_(otherJdo)));
            else if (jdoGetdebug_(otherJdo) == null) 
                results.addNestedResults("debug", new PrimitiveCompareResults(jdoGetdebug_(this), null));
            else if (!jdoGetdebug_(this).equals(jdoGetdebug_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = debug");
                results.addNestedResults("debug", new PrimitiveCompareResults(jdoGetdebug_(this), jdoGetdebug_(otherJdo)));
            }

        if (jdoGetacceptCount_(this) != null || jdoGetacceptCount_(otherJdo) != null ) 
            if (jdoGetacceptCount_(this) == null) 
                results.addNestedResults("acceptCount", new PrimitiveCompareResults(null, jdoGetacceptCount_(otherJdo)));
            else if (jdoGetacceptCount_(otherJdo) == null) 
                results.addNestedResults("acceptCount", new PrimitiveCompareResults(jdoGetacceptCount_(this), null));
            else if (!jdoGetacceptCount_(this).equals(jdoGetacceptCount_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = acceptCount");
                results.addNestedResults("acceptCount", new PrimitiveCompareResults(jdoGetacceptCount_(this), jdoGetacceptCount_(otherJdo)));
            }

        if (jdoGetsecure_(this) != null || jdoGetsecure_(otherJdo) != null ) 
            if (jdoGetsecure_(this) == null) 
                results.addNestedResults("secure", new PrimitiveCompareResults(null, jdoGetsecure_(otherJdo)));
            else if (jdoGetsecure_(otherJdo) == null) 
                results.addNestedResults("secure", new PrimitiveCompareResults(jdoGetsecure_(this), null));
            else if (!jdoGetsecure_(this).equals(jdoGetsecure_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = secure");
                results.addNestedResults("secure", new PrimitiveCompareResults(jdoGetsecure_(this), jdoGetsecure_(otherJdo)));
            }

        if (jdoGetconfidentialPort_(this) != null || jdoGetconfidentialPort_(otherJdo) != null ) 
            if (jdoGetconfidentialPort_(this) == null) 
                results.addNestedResults("confidentialPort", new PrimitiveCompareResults(null, jdoGetconfidentialPort_(otherJdo)));
            else if (jdoGetconfidentialPort_(otherJdo) == null) 
                results.addNestedResults("confidentialPort", new PrimitiveCompareResults(jdoGetconfidentialPort_(this), null));
            else if (!jdoGetconfidentialPort_(this).equals(jdoGetconfidentialPort_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = confidentialPort");
                results.addNestedResults("confidentialPort", new PrimitiveCompareResults(jdoGetconfidentialPort_(this), jdoGetconfidentialPort_(otherJdo)));
            }

        if (jdoGetminProcessors_(this) != null || jdoGetminProcessors_(otherJdo) != null ) 
            if (jdoGetminProcessors_(this) == null) 
                results.addNestedResults("minProcessors", new PrimitiveCompareResults(null, jdoGetminProcessors_(otherJdo)));
            else if (jdoGetminProcessors_(otherJdo) == null) 
                results.addNestedResults("minProcessors", new PrimitiveCompareResults(jdoGetminProcessors_(this), null));
            else if (!jdoGetminProcessors_(this).equals(jdoGetminProcessors_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = minProcessors");
                results.addNestedResults("minProcessors", new PrimitiveCompareResults(jdoGetminProcessors_(this), jdoGetminProcessors_(otherJdo)));
            }

        if (jdoGetintegralPort_(this) != null || jdoGetintegralPort_(otherJdo) != null ) 
            if (jdoGetintegralPort_(this) == null) 
                results.addNestedResults("integralPort", new PrimitiveCompareResults(null, jdoGetintegralPort_(otherJdo)));
            else if (jdoGetintegralPort_(otherJdo) == null) 
                results.addNestedResults("integralPort", new PrimitiveCompareResults(jdoGetintegralPort_(this), null));
            else if (!jdoGetintegralPort_(this).equals(jdoGetintegralPort_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = integralPort");
                results.addNestedResults("integralPort", new PrimitiveCompareResults(jdoGetintegralPort_(this), jdoGetintegralPort_(otherJdo)));
            }

        if (jdoGetport_(this) != null || jdoGetport_(otherJdo) != null ) 
            if (jdoGetport_(this) == null) 
                results.addNestedResults("port", new PrimitiveCompareResults(null, jdoGetport_(otherJdo)));
            else if (jdoGetport_(otherJdo) == null) 
                results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), null));
            else if (!jdoGetport_(this).equals(jdoGetport_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = port");
                results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), jdoGetport_(otherJdo)));
            }

        ArrayCompareResults rolesResults = new ArrayCompareResults();
        Collection thisRoles = jdoGetroles_(this);
        Collection otherRoles = jdoGetroles_(otherJdo);
        // The role scan runs only when at least one side has entries.
        if ( (thisRoles != null && thisRoles.size() != 0) || (otherRoles != null && otherRoles.size() != 0) ) {
            if (thisRoles != null) {
                for (Iterator iter = thisRoles.iterator(); iter.hasNext();) {
                    RoleJdo thisjdo = (RoleJdo)iter.next();
                    boolean found = false;

                    if (otherRoles != null) {
                        for (Iterator oIter = otherRoles.iterator(); oIter.hasNext();) {
                            RoleJdo otherjdo = (RoleJdo)oIter.next();

                            // Matched roles are compared with compareJdoForMerge, sharing
                            // refCompares.
                            if ( thisjdo.similarJdo(otherjdo) ) {
                                found = true;
                                ObjectCompareResults ocr = thisjdo.compareJdoForMerge(otherjdo, compareDynamicAttrs, compareNestedObjs, refCompares);

                                if (!ocr.isEmpty())
                                    rolesResults.addNestedResultsMatch(ocr);
                                break;
                            }
                        }                    
                    }

                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = roles, left missing");
                        rolesResults.addNestedResultsLeft(new ObjectCompareResults(thisjdo, null));
                    }
                }
            }

            if (otherRoles != null) {
                for (Iterator oIter = otherRoles.iterator(); oIter.hasNext();) {
                    RoleJdo otherjdo = (RoleJdo)oIter.next();
                    boolean found = false;
                    if (thisRoles != null) {
                        for (Iterator th = thisRoles.iterator(); th.hasNext();) {
                            RoleJdo nextth = (RoleJdo)th.next();
                            // The second pass only looks for a partner; it does not compare again.
                            if ( otherjdo.similarJdo(nextth) ) {
                                found = true;
                                break;
                            }
                        }
                    }

                    if (!found) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = roles, right missing");
                        rolesResults.addNestedResultsRight(new ObjectCompareResults(null, otherjdo));
                    }
                }
            }
        }
        // Role differences are attached only when there is at least one.
        if (!rolesResults.isEmpty())
            results.addNestedResults("roles", rolesResults);

        if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(otherJdo) != null ) 
            if (jdoGetmanagedSystemName_(this) == null) 
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(otherJdo)));
            else if (jdoGetmanagedSystemName_(otherJdo) == null) 
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
            else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(otherJdo)));
            }

        // extendedAttributes is compared by content with Arrays.equals. Any difference records
        // the whole value on both sides.
        if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(otherJdo) != null ) 
            if (jdoGetextendedAttributes_(this) == null) 
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(otherJdo)));
            else if (jdoGetextendedAttributes_(otherJdo) == null) 
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
            else if (!java.util.Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = extendedAttributes");
                results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(otherJdo)));
            }

        if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(otherJdo) != null ) 
            if (jdoGetbidiFlag_(this) == null) 
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(otherJdo)));
            else if (jdoGetbidiFlag_(otherJdo) == null) 
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
            else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(otherJdo)));
            }

        if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(otherJdo) != null ) 
            if (jdoGetlastModifiedBy_(this) == null) 
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(otherJdo)));
            else if (jdoGetlastModifiedBy_(otherJdo) == null) 
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
            else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(otherJdo)));
            }

        if (jdoGetdescription_(this) != null || jdoGetdescription_(otherJdo) != null ) 
            if (jdoGetdescription_(this) == null) 
                results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(otherJdo)));
            else if (jdoGetdescription_(otherJdo) == null) 
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
            else if (!jdoGetdescription_(this).equals(jdoGetdescription_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(otherJdo)));
            }

        if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(otherJdo) != null ) 
            if (jdoGetcmdbSource_(this) == null) 
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(otherJdo)));
            else if (jdoGetcmdbSource_(otherJdo) == null) 
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
            else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = cmdbSource");
                results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(otherJdo)));
            }

        if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(otherJdo) != null ) 
            if (jdoGetcreatedBy_(this) == null) 
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(otherJdo)));
            else if (jdoGetcreatedBy_(otherJdo) == null) 
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
            else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(otherJdo)));
            }

        // GUIDs are compared as stored strings.
        if (jdoGetguid_(this) != null || jdoGetguid_(otherJdo) != null ) 
            if (jdoGetguid_(this) == null) 
                results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(otherJdo)));
            else if (jdoGetguid_(otherJdo) == null) 
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
            else if (!jdoGetguid_(this).equals(jdoGetguid_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(otherJdo)));
            }

        if (jdoGetadminState_(this) != null || jdoGetadminState_(otherJdo) != null ) 
            if (jdoGetadminState_(this) == null) 
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(otherJdo)));
            else if (jdoGetadminState_(otherJdo) == null) 
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
            else if (!jdoGetadminState_(this).equals(jdoGetadminState_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(otherJdo)));
            }

        if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(otherJdo) != null ) 
            if (jdoGetsourceToken_(this) == null) 
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(otherJdo)));
            else if (jdoGetsourceToken_(otherJdo) == null) 
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
            else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(otherJdo)));
            }

        if (jdoGetlabel_(this) != null || jdoGetlabel_(otherJdo) != null ) 
            if (jdoGetlabel_(this) == null) 
                results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(otherJdo)));
            else if (jdoGetlabel_(otherJdo) == null) 
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
            else if (!jdoGetlabel_(this).equals(jdoGetlabel_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(otherJdo)));
            }

        if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(otherJdo) != null ) 
            if (jdoGetbidiFormat_(this) == null) 
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(otherJdo)));
            else if (jdoGetbidiFormat_(otherJdo) == null) 
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
            else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(otherJdo)));
            }

        // Modification times take part in the merge comparison as well.
        if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(otherJdo) != null ) 
            if (jdoGetlastModifiedTime_(this) == null) 
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(otherJdo)));
            else if (jdoGetlastModifiedTime_(otherJdo) == null) 
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
            else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(otherJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(otherJdo)));
            }

        // Returns the results, empty when no compared field differs.
        return results;
    }

	/**
	   * Check to see if any object with that object's guid and a valid version (i.e., a non-zero version) exists
	   *  
	   *         
	   * @param jdoContext context supplying the PersistenceManager	
	   */
	  @Override
	  public boolean versionedJdoExists(TopologyActionContext jdoContext) {
	    // version_ != 0 excludes rows at version 0, so only versioned copies of this GUID count.
	    String queryString = "guid_ == guidParam" + " && version_ != 0";
	    String params = "java.lang.String guidParam";
	    List paramValues = new Vector();
	    // The query uses this record's own GUID string.
	    paramValues.add(jdoGetguid_(this));
	    return runQuerySingle(queryString,params, paramValues,HTTPConnectorJdo.class,jdoContext.getPersistenceManager(), true)!=
	      null;
	  }

   static Class classForName(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException ex) {
    		// A class that cannot be found becomes NoClassDefFoundError, an Error rather than a
    		// checked exception.
    		throw new NoClassDefFoundError (ex.getMessage());
    	}
    }
    /** Construct a new instance with the specified StateManager, and containing the specified oid.
     * Sets jdoFlags to LOAD_REQUIRED.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // The no-argument constructor runs first, while jdoFlags is still 0, so its writes go
        // straight to the fields.
        HTTPConnectorJdo result = new HTTPConnectorJdo();
        result.jdoStateManager = sm;
        // LOAD_REQUIRED is above READ_WRITE_OK, so the flag-checking getters ask the state manager
        // before trusting field values.
        result.jdoFlags = LOAD_REQUIRED;
        // Only pk_ is taken from the object id.
        result.jdoCopyKeyFieldsFromObjectId (oid);
        return result;
    }
    
    /** Construct a new instance with the specified StateManager.
     * Sets jdoFlags to LOAD_REQUIRED.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
    	// Same as the method above but with no object id, so pk_ stays unset.
    	HTTPConnectorJdo result = new HTTPConnectorJdo();
    	result.jdoStateManager = sm;
    	result.jdoFlags = LOAD_REQUIRED;
    	return result;
    }

    /** Return the number of fields managed by this PersistenceCapable class.
     */
    protected static int jdoGetManagedFieldCount () {
        // Equals the 49 entries of jdoFieldNames; the switches below handle exactly the numbers 0
        // to 48.
        return 49;
    }
    
    public void jdoReplaceField (int fieldNumber) {
        // Field numbers are relative to jdoInheritedFieldCount, which is 0, so number 0 is
        // CDMSource_ and 48 is version_, in jdoFieldNames order.
        switch (fieldNumber - jdoInheritedFieldCount) {
            // Strings and primitives use typed replacing calls; the other fields go through
            // replacingObjectField with a cast.
            case 0: CDMSource_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 1: TCPNoDelay_ = (Boolean) jdoStateManager.replacingObjectField (this, fieldNumber); break;
            case 2: acceptCount_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 3: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 4: allowChunking_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 5: attrPrios_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 6: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField (this, fieldNumber); break;
            case 7: bidiFormat_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 8: bufferSize_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 9: cmdbSource_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 10: compression_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 11: confidentialPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 12: confidentialScheme_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 13: connectionLinger_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 14: connectionTimeout_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 15: contextIp_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 16: createdBy_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 17: debug_ = (Integer) jdoStateManager.replacingObjectField (this, fieldNumber); break;
            case 18: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
            case 19: description_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 20: disableUploadTime_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 21: displayName_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 22: enableLookups_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 23: extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 24: guid_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 25: integralPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 26: integralScheme_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 27: label_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 28: lastModifiedBy_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 29: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 30: managedSystemName_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 31: maxProcessors_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 32: minProcessors_ = (Integer) jdoStateManager.replacingObjectField (this, fieldNumber); break;
            case 33: name_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 34: objectType_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 35: parentHTTPConnector_ = (WebContainerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 36: pk_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 37: port_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 38: primarySAP_ = (BindAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 39: priority_ = jdoStateManager.replacingIntField (this, fieldNumber); break;
            case 40: protocolHandlerClassName_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 41: proxyName_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 42: proxyPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 43: roles_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 44: runId_ = jdoStateManager.replacingLongField (this, fieldNumber); break;
            case 45: scheme_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 46: secure_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
            case 47: sourceToken_ = jdoStateManager.replacingStringField(this, fieldNumber); break;
            case 48: version_ = jdoStateManager.replacingLongField (this, fieldNumber); break;
            // A number outside 0 to 48 is rejected.
            default: throw new IllegalArgumentException ();
        }
    }
    
    public void jdoReplaceFields (int [] fieldNumbers) {
        // Applies each listed field number in array order; the loop variable indexes the array,
        // not a field.
        for (int fieldNumber = 0; fieldNumber < fieldNumbers.length; fieldNumber++)
            jdoReplaceField (fieldNumbers [fieldNumber]);
    }
    
    public void jdoProvideField (int fieldNumber) {
        // Hands the current value of one field to the state manager, using the same numbering as
        // jdoReplaceField.
        switch (fieldNumber - jdoInheritedFieldCount) {
            case 0: jdoStateManager.providedStringField (this, fieldNumber, CDMSource_); break;
            case 1: jdoStateManager.providedObjectField(this, fieldNumber, TCPNoDelay_); break;
            case 2: jdoStateManager.providedObjectField (this, fieldNumber, acceptCount_); break;
            case 3: jdoStateManager.providedObjectField(this, fieldNumber, adminState_); break;
            case 4: jdoStateManager.providedObjectField(this, fieldNumber, allowChunking_); break;
            case 5: jdoStateManager.providedStringField(this, fieldNumber, attrPrios_); break;
            case 6: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_); break;
            case 7: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_); break;
            case 8: jdoStateManager.providedObjectField(this, fieldNumber, bufferSize_); break;
            case 9: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_); break;
            case 10: jdoStateManager.providedStringField(this, fieldNumber, compression_); break;
            case 11: jdoStateManager.providedObjectField(this, fieldNumber, confidentialPort_); break;
            case 12: jdoStateManager.providedStringField(this, fieldNumber, confidentialScheme_); break;
            case 13: jdoStateManager.providedObjectField(this, fieldNumber, connectionLinger_); break;
            case 14: jdoStateManager.providedObjectField(this, fieldNumber, connectionTimeout_); break;
            case 15: jdoStateManager.providedStringField(this, fieldNumber, contextIp_); break;
            case 16: jdoStateManager.providedStringField(this, fieldNumber, createdBy_); break;
            case 17: jdoStateManager.providedObjectField(this, fieldNumber, debug_); break;
            case 18: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_); break;
            case 19: jdoStateManager.providedStringField(this, fieldNumber, description_); break;
            case 20: jdoStateManager.providedObjectField(this, fieldNumber, disableUploadTime_); break;
            case 21: jdoStateManager.providedStringField(this, fieldNumber, displayName_); break;
            case 22: jdoStateManager.providedObjectField(this, fieldNumber, enableLookups_); break;
            case 23: jdoStateManager.providedObjectField(this, fieldNumber, extendedAttributes_); break;
            case 24: jdoStateManager.providedStringField(this, fieldNumber, guid_); break;
            case 25: jdoStateManager.providedObjectField(this, fieldNumber, integralPort_); break;
            case 26: jdoStateManager.providedStringField(this, fieldNumber, integralScheme_); break;
            case 27: jdoStateManager.providedStringField(this, fieldNumber, label_); break;
            case 28: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_); break;
            case 29: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_); break;
            case 30: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_); break;
            case 31: jdoStateManager.providedObjectField(this, fieldNumber, maxProcessors_); break;
            case 32: jdoStateManager.providedObjectField (this, fieldNumber, minProcessors_); break;
            case 33: jdoStateManager.providedStringField(this, fieldNumber, name_); break;
            case 34: jdoStateManager.providedStringField(this, fieldNumber, objectType_); break;
            case 35: jdoStateManager.providedObjectField(this, fieldNumber, parentHTTPConnector_); break;
            case 36: jdoStateManager.providedStringField(this, fieldNumber, pk_); break;
            case 37: jdoStateManager.providedObjectField(this, fieldNumber, port_); break;
            case 38: jdoStateManager.providedObjectField(this, fieldNumber, primarySAP_); break;
            case 39: jdoStateManager.providedIntField (this, fieldNumber, priority_); break;
            case 40: jdoStateManager.providedStringField(this, fieldNumber, protocolHandlerClassName_); break;
            case 41: jdoStateManager.providedStringField(this, fieldNumber, proxyName_); break;
            case 42: jdoStateManager.providedObjectField(this, fieldNumber, proxyPort_); break;
            case 43: jdoStateManager.providedObjectField(this, fieldNumber, roles_); break;
            case 44: jdoStateManager.providedLongField(this, fieldNumber, runId_); break;
            case 45: jdoStateManager.providedStringField(this, fieldNumber, scheme_); break;
            case 46: jdoStateManager.providedObjectField(this, fieldNumber, secure_); break;
            case 47: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_); break;
            case 48: jdoStateManager.providedLongField(this, fieldNumber, version_); break;
            // A number outside 0 to 48 is rejected.
            default: throw new IllegalArgumentException ();
        }
    }
    
    public void jdoProvideFields (int [] fieldNumbers) {
        for (int fieldNumber = 0; fieldNumber < fieldNumbers.length; fieldNumber++)
            jdoProvideField (fieldNumbers [fieldNumber]);
    }
    
    /**
     * Copies raw field values between two instances without going through accessors or the state
     * manager.
     */
    protected void jdoCopyField (HTTPConnectorJdo other, int fieldNumber) {
        switch (fieldNumber - jdoInheritedFieldCount) {
            case 0: CDMSource_ = other.CDMSource_; break;
            case 1: TCPNoDelay_ = other.TCPNoDelay_; break;
            case 2: acceptCount_ = other.acceptCount_; break;
            case 3: adminState_ = other.adminState_; break;
            case 4: allowChunking_ = other.allowChunking_; break;
            case 5: attrPrios_ = other.attrPrios_; break;
            case 6: bidiFlag_ = other.bidiFlag_; break;
            case 7: bidiFormat_ = other.bidiFormat_; break;
            case 8: bufferSize_ = other.bufferSize_; break;
            case 9: cmdbSource_ = other.cmdbSource_; break;
            case 10: compression_ = other.compression_; break;
            case 11: confidentialPort_ = other.confidentialPort_; break;
            case 12: confidentialScheme_ = other.confidentialScheme_; break;
            case 13: connectionLinger_ = other.connectionLinger_; break;
            case 14: connectionTimeout_ = other.connectionTimeout_; break;
            case 15: contextIp_ = other.contextIp_; break;
            case 16: createdBy_ = other.createdBy_; break;
            case 17: debug_ = other.debug_; break;
            case 18: deleted_ = other.deleted_; break;
            case 19: description_ = other.description_; break;
            case 20: disableUploadTime_ = other.disableUploadTime_; break;
            case 21: displayName_ = other.displayName_; break;
            case 22: enableLookups_ = other.enableLookups_; break;
            case 23: extendedAttributes_ = other.extendedAttributes_; break;
            case 24: guid_ = other.guid_; break;
            case 25: integralPort_ = other.integralPort_; break;
            case 26: integralScheme_ = other.integralScheme_; break;
            case 27: label_ = other.label_; break;
            case 28: lastModifiedBy_ = other.lastModifiedBy_; break;
            case 29: lastModifiedTime_ = other.lastModifiedTime_; break;
            case 30: managedSystemName_ = other.managedSystemName_; break;
            case 31: maxProcessors_ = other.maxProcessors_; break;
            case 32: minProcessors_ = other.minProcessors_; break;
            case 33: name_ = other.name_; break;
            case 34: objectType_ = other.objectType_; break;
            case 35: parentHTTPConnector_ = other.parentHTTPConnector_; break;
            case 36: pk_ = other.pk_; break;
            case 37: port_ = other.port_; break;
            case 38: primarySAP_ = other.primarySAP_; break;
            case 39: priority_ = other.priority_; break;
            case 40: protocolHandlerClassName_ = other.protocolHandlerClassName_; break;
            case 41: proxyName_ = other.proxyName_; break;
            case 42: proxyPort_ = other.proxyPort_; break;
            case 43: roles_ = other.roles_; break;
            case 44: runId_ = other.runId_; break;
            case 45: scheme_ = other.scheme_; break;
            case 46: secure_ = other.secure_; break;
            case 47: sourceToken_ = other.sourceToken_; break;
            case 48: version_ = other.version_; break;
            default: throw new IllegalArgumentException ();
        }
    }
    
    public void jdoCopyFields (Object other, int [] fieldNumbers) {
        // Another type fails the cast with ClassCastException.
        HTTPConnectorJdo o = (HTTPConnectorJdo) other;
        // Both instances must share one state manager, and it must not be null.
        if (o.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException ();
        if (jdoStateManager == null)
            throw new IllegalStateException ();
        for (int fieldNumber = 0; fieldNumber < fieldNumbers.length; fieldNumber++)
            jdoCopyField (o, fieldNumbers [fieldNumber]);
    }
    
    public PersistenceManager jdoGetPersistenceManager() {
        // A transient instance has no persistence manager; getDisplayName uses this to decide
        // whether to push a generated name.
        return jdoStateManager == null ? null : jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId()
    {
        // if jdoStateManager is null then the instance is transient
        // and has no object id
        if (jdoStateManager == null)
        {
            return null;
        }
        // The state manager reports the id; for this class the id carries pk_.
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId()
    {
        // if jdoStateManager is null then the instance is transient
        // and has no object id
        if (jdoStateManager == null)
        {
            return null;
        }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted()
    {
        // if jdoStateManager is null then the instance is transient
        // thus it surely is not deleted
        if (jdoStateManager == null)
        {
            return false;
        }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty()
    {
        // if jdoStateManager is null then the instance is transient
        // thus it is not reported as dirty
        if (jdoStateManager == null)
        {
            return false;
        }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew()
    {
        // if jdoStateManager is null then the instance is transient
        // thus it surely cannot have been persisted
        if (jdoStateManager == null)
        {
            return false;
        }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent()
    {
        // if jdoStateManager is null then the instance is transient
        // thus it surely is not persistent
        if (jdoStateManager == null)
        {
            return false;
        }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional()
    {
        // if jdoStateManager is null then the instance is transient
        // thus it surely is not transactional
        if (jdoStateManager == null)
        {
            return false;
        }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize()
    {
        if (jdoStateManager == null)
        {
            return;
        }
        // Lets the state manager prepare the instance before writeObject serializes its fields.
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName)
    {
        // if jdoStateManager is null then the instance is transient
        // thus it surely is not persistent
        if (jdoStateManager == null)
        {
            return;
        }
        // Transient instances ignore dirty marking.
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags()
    {
        // if jdoStateManager is null then the instance is transient
        // thus there are no flags to replace
        if (jdoStateManager == null)
        {
            return;
        }
        // The state manager supplies the new flags, which then steer the accessors.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }


    /**
     * Synchronized on the instance, so two attachments cannot interleave.
     */
    synchronized public void jdoReplaceStateManager(javax.jdo.spi.StateManager sm)
        throws SecurityException
    {
        if (jdoStateManager != null)
        {
            // An attached manager decides what replaces it, and its answer is stored.
            jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
            // no more to do...
            return;
        }
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null)
        {
            // Only a first attachment is checked against JDOPermission.SET_STATE_MANAGER, and only
            // when a security manager is installed.
            securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
        }
        // typical case
        jdoStateManager = sm;
    }


    public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm, Object oid)
    {
        HTTPConnectorJdoKey o = (HTTPConnectorJdoKey) oid;
        // Field number 36 is pk_, the single key field.
        o.pk_ = fm.fetchStringField(36 + jdoInheritedFieldCount );
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid)
    {
        HTTPConnectorJdoKey o = (HTTPConnectorJdoKey) oid;
        int jdoInheritedFieldCountCopy = jdoInheritedFieldCount;
        // The key is copied straight from the field.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fm, Object oid)
    {
        HTTPConnectorJdoKey o = (HTTPConnectorJdoKey) oid;
        // The key goes back through the consumer as field 36.
        fm.storeStringField(36 + jdoInheritedFieldCount , o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid)
    {
        HTTPConnectorJdoKey o = (HTTPConnectorJdoKey) oid;
        // Only pk_ is restored from the object id.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key)
    {
        // Wraps the given key string in a new HTTPConnectorJdoKey.
        return new HTTPConnectorJdoKey(key);
    }

    public Object jdoNewObjectIdInstance()
    {
        // An empty key object for the runtime to fill.
        return new HTTPConnectorJdoKey();
    }

    public static final String jdoGetCDMSource_(HTTPConnectorJdo in)
    {
      // Flags at or below READ_WRITE_OK, or no state manager, mean the field can be used as is;
      // otherwise a loaded field is read directly and an unloaded one is fetched from the state
      // manager, which also receives the current value.
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.CDMSource_; 
      if (in.jdoStateManager == null)
        return in.CDMSource_; 
      // Field number 0, CDMSource_.
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 0;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.CDMSource_; 
      return
    (java.lang.String) in.jdoStateManager.getStringField(in, field_num, in.CDMSource_);
    }

    public static final void jdoSetCDMSource_(HTTPConnectorJdo out, String value)
    {
      // Writes bypass the state manager only when jdoFlags is exactly 0 or none is attached, so a
      // READ_OK instance still reports the change.
      if (out.jdoFlags == 0)
      {
          out.CDMSource_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.CDMSource_ = value;
        return;
      }
          out.jdoStateManager.setStringField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 0, out.CDMSource_, value);
    }

    /**
     * Field number 1; backs hasTCPNoDelay, getTCPNoDelay and the comparisons.
     */
    public static final Boolean jdoGetTCPNoDelay_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.TCPNoDelay_; 
      if (in.jdoStateManager == null)
        return in.TCPNoDelay_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 1;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.TCPNoDelay_; 
      return
    (java.lang.Boolean) in.jdoStateManager.getObjectField(in, field_num, in.TCPNoDelay_);
    }

    public static final void jdoSetTCPNoDelay_(HTTPConnectorJdo out, Boolean value)
    {
      if (out.jdoFlags == 0)
      {
          out.TCPNoDelay_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.TCPNoDelay_ = value;
        return;
      }
          out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 1, out.TCPNoDelay_, value);
    }

    /**
     * Field number 2, acceptCount_.
     */
    public static final Integer jdoGetacceptCount_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.acceptCount_; 
      if (in.jdoStateManager == null)
        return in.acceptCount_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 2;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.acceptCount_; 
      return
    (java.lang.Integer) in.jdoStateManager.getObjectField(in, field_num, in.acceptCount_);
    }

    public static final void jdoSetacceptCount_(HTTPConnectorJdo out, Integer value)
    {
      if (out.jdoFlags == 0)
      {
          out.acceptCount_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.acceptCount_ = value;
        return;
      }
          out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 2, out.acceptCount_, value);
    }

    /**
     * Field number 3, adminState_.
     */
    public static final Integer jdoGetadminState_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.adminState_; 
      if (in.jdoStateManager == null)
        return in.adminState_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 3;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.adminState_; 
      return
    (java.lang.Integer) in.jdoStateManager.getObjectField(in, field_num, in.adminState_);
    }

    public static final void jdoSetadminState_(HTTPConnectorJdo out, Integer value)
    {
      if (out.jdoFlags == 0)
      {
          out.adminState_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.adminState_ = value;
        return;
      }
          out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 3, out.adminState_, value);
    }

    /**
     * Field number 4; getAllowChunking unboxes what this returns.
     */
    public static final Boolean jdoGetallowChunking_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.allowChunking_; 
      if (in.jdoStateManager == null)
        return in.allowChunking_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 4;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.allowChunking_; 
      return
    (java.lang.Boolean) in.jdoStateManager.getObjectField(in, field_num, in.allowChunking_);
    }

    public static final void jdoSetallowChunking_(HTTPConnectorJdo out, Boolean value)
    {
      if (out.jdoFlags == 0)
      {
          out.allowChunking_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.allowChunking_ = value;
        return;
      }
          out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 4, out.allowChunking_, value);
    }

    /**
     * Field number 5; the constructors call the setter with null before anything else.
     */
    public static final String jdoGetattrPrios_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.attrPrios_; 
      if (in.jdoStateManager == null)
        return in.attrPrios_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 5;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.attrPrios_; 
      return
    (java.lang.String) in.jdoStateManager.getStringField(in, field_num, in.attrPrios_);
    }

    public static final void jdoSetattrPrios_(HTTPConnectorJdo out, String value)
    {
      if (out.jdoFlags == 0)
      {
          out.attrPrios_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.attrPrios_ = value;
        return;
      }
          out.jdoStateManager.setStringField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 5, out.attrPrios_, value);
    }

    /**
     * Field number 6, bidiFlag_.
     */
    public static final Integer jdoGetbidiFlag_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.bidiFlag_; 
      if (in.jdoStateManager == null)
        return in.bidiFlag_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 6;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.bidiFlag_; 
      return
    (java.lang.Integer) in.jdoStateManager.getObjectField(in, field_num, in.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(HTTPConnectorJdo out, Integer value)
    {
      if (out.jdoFlags == 0)
      {
          out.bidiFlag_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.bidiFlag_ = value;
        return;
      }
          out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 6, out.bidiFlag_, value);
    }

    /**
     * Field number 7; updateJdoByObj reads it first when choosing a format.
     */
    public static final String jdoGetbidiFormat_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.bidiFormat_; 
      if (in.jdoStateManager == null)
        return in.bidiFormat_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 7;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.bidiFormat_; 
      return
    (java.lang.String) in.jdoStateManager.getStringField(in, field_num, in.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(HTTPConnectorJdo out, String value)
    {
      if (out.jdoFlags == 0)
      {
          out.bidiFormat_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.bidiFormat_ = value;
        return;
      }
          out.jdoStateManager.setStringField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 7, out.bidiFormat_, value);
    }

    /**
     * Field number 8, bufferSize_.
     */
    public static final Integer jdoGetbufferSize_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.bufferSize_; 
      if (in.jdoStateManager == null)
        return in.bufferSize_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 8;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.bufferSize_; 
      return
    (java.lang.Integer) in.jdoStateManager.getObjectField(in, field_num, in.bufferSize_);
    }

    public static final void jdoSetbufferSize_(HTTPConnectorJdo out, Integer value)
    {
      if (out.jdoFlags == 0)
      {
          out.bufferSize_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.bufferSize_ = value;
        return;
      }
          out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 8, out.bufferSize_, value);
    }

    /**
     * Field number 9; holds the string form parsed by getCmdbSource.
     */
    public static final String jdoGetcmdbSource_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.cmdbSource_; 
      if (in.jdoStateManager == null)
        return in.cmdbSource_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 9;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.cmdbSource_; 
      return
    (java.lang.String) in.jdoStateManager.getStringField(in, field_num, in.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(HTTPConnectorJdo out, String value)
    {
      if (out.jdoFlags == 0)
      {
          out.cmdbSource_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.cmdbSource_ = value;
        return;
      }
          out.jdoStateManager.setStringField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 9, out.cmdbSource_, value);
    }

    /**
     * Field number 10, compression_.
     */
    public static final String jdoGetcompression_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.compression_; 
      if (in.jdoStateManager == null)
        return in.compression_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 10;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.compression_; 
      return
    (java.lang.String) in.jdoStateManager.getStringField(in, field_num, in.compression_);
    }

    public static final void jdoSetcompression_(HTTPConnectorJdo out, String value)
    {
      if (out.jdoFlags == 0)
      {
          out.compression_ = value;
        return; 
      }
      if (out.jdoStateManager == null)
      {
          out.compression_ = value;
        return;
      }
          out.jdoStateManager.setStringField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 10, out.compression_, value);
    }

	/**
	 * Field number 11, confidentialPort_.
	 */
	public static final Integer jdoGetconfidentialPort_(HTTPConnectorJdo in)
	{
		if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
			return in.confidentialPort_; 
		if (in.jdoStateManager == null)
			return in.confidentialPort_; 
		int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 11;
		if (in.jdoStateManager.isLoaded(in, field_num))
			return in.confidentialPort_; 
		return
	  (java.lang.Integer) in.jdoStateManager.getObjectField(in, field_num, in.confidentialPort_);
	}

	public static final void jdoSetconfidentialPort_(HTTPConnectorJdo out, Integer value)
	{
		if (out.jdoFlags == 0)
		{
			out.confidentialPort_ = value;
			return; 
		}
		if (out.jdoStateManager == null)
		{
			out.confidentialPort_ = value;
			return;
		}
			out.jdoStateManager.setObjectField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 11, out.confidentialPort_, value);
	}

	/**
	 * Field number 12, confidentialScheme_.
	 */
	public static final String jdoGetconfidentialScheme_(HTTPConnectorJdo in)
	{
		if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
			return in.confidentialScheme_; 
		if (in.jdoStateManager == null)
			return in.confidentialScheme_; 
		int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 12;
		if (in.jdoStateManager.isLoaded(in, field_num))
			return in.confidentialScheme_; 
		return
	  (java.lang.String) in.jdoStateManager.getStringField(in, field_num, in.confidentialScheme_);
	}

	public static final void jdoSetconfidentialScheme_(HTTPConnectorJdo out, String value)
	{
		if (out.jdoFlags == 0)
		{
			out.confidentialScheme_ = value;
			return; 
		}
		if (out.jdoStateManager == null)
		{
			out.confidentialScheme_ = value;
			return;
		}
			out.jdoStateManager.setStringField(out, HTTPConnectorJdo.jdoInheritedFieldCount + 12, out.confidentialScheme_, value);
	}

    /**
     * Field number 13, connectionLinger_.
     */
    public static final Integer jdoGetconnectionLinger_(HTTPConnectorJdo in)
    {
      if (in.jdoFlags <= javax.jdo.spi.PersistenceCapable.READ_WRITE_OK)
        return in.connectionLinger_; 
      if (in.jdoStateManager == null)
        return in.connectionLinger_; 
      int field_num = HTTPConnectorJdo.jdoInheritedFieldCount + 13;
      if (in.jdoStateManager.isLoaded(in, field_num))
        return in.connectionLinger_; 
      return
    (java.lang.Integer) in.jdoStateManager.getObjectField(in, field_num, in.connectionLinger_);
    }

	/**
	 * Same direct-write conditions as the setters above, written with other parameter names.
	 */
	public static final void jdoSetconnectionLinger_(HTTPConnectorJdo objPC, Integer connectionLinger_) {
		if (objPC.jdoFlags == 0) {
            objPC.connectionLinger_ = connectionLinger_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.connectionLinger_ = connectionLinger_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 13)), objPC.connectionLinger_, connectionLinger_);
	}
    
    public static final Integer jdoGetconnectionTimeout_(HTTPConnectorJdo objPC) {
        // The literal 0 is the same bound as READ_WRITE_OK in the accessors above.
        if (objPC.jdoFlags <= 0) {
            return objPC.connectionTimeout_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.connectionTimeout_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 14)))) {
            return objPC.connectionTimeout_;
        }
        // Field number 14, connectionTimeout_, fetched from the state manager when not loaded.
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 14)), objPC.connectionTimeout_);
    }
    
    public static final void jdoSetconnectionTimeout_(HTTPConnectorJdo objPC, Integer connectionTimeout_) {
        if (objPC.jdoFlags == 0) {
            objPC.connectionTimeout_ = connectionTimeout_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.connectionTimeout_ = connectionTimeout_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 14)), objPC.connectionTimeout_, connectionTimeout_);
    }
	
	/**
	 * Field number 15, contextIp_.
	 */
	public static final String jdoGetcontextIp_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.contextIp_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.contextIp_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 15)))) {
            return objPC.contextIp_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 15)), objPC.contextIp_);
    }
	
	public static final void jdoSetcontextIp_(HTTPConnectorJdo objPC, String contextIp_) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = contextIp_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.contextIp_ = contextIp_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 15)), objPC.contextIp_, contextIp_);
    }
	
    /**
     * Field number 16; getCreatedBy and copyJdo read it here.
     */
    public static final String jdoGetcreatedBy_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.createdBy_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.createdBy_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 16)))) {
            return objPC.createdBy_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 16)), objPC.createdBy_);
    }

    public static final void jdoSetcreatedBy_(HTTPConnectorJdo objPC, String createdBy_) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = createdBy_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.createdBy_ = createdBy_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 16)), objPC.createdBy_, createdBy_);
    }
    
    /**
     * Field number 17, debug_.
     */
    public static final Integer jdoGetdebug_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.debug_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.debug_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 17)))) {
            return objPC.debug_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 17)), objPC.debug_);
    }

    public static final void jdoSetdebug_(HTTPConnectorJdo objPC, Integer debug_) {
        if (objPC.jdoFlags == 0) {
            objPC.debug_ = debug_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.debug_ = debug_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 17)), objPC.debug_, debug_);
    }
	
	/**
	 * Field number 18; a primitive, so it goes through getBooleanField rather than an object call.
	 */
	public static final boolean jdoGetdeleted_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.deleted_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.deleted_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 18)))) {
            return objPC.deleted_;
        }
        return objPC.jdoStateManager.getBooleanField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 18)), objPC.deleted_);
    }
	
	public static final void jdoSetdeleted_(HTTPConnectorJdo objPC, boolean deleted_) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = deleted_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.deleted_ = deleted_;
            return;
        }
        objPC.jdoStateManager.setBooleanField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 18)), objPC.deleted_, deleted_);
    }
	
	/**
	 * Field number 19, description_.
	 */
	public static final String jdoGetdescription_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.description_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.description_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 19)))) {
            return objPC.description_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 19)), objPC.description_);
    }
    public static final void jdoSetdescription_(HTTPConnectorJdo objPC, String description_) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = description_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.description_ = description_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 19)), objPC.description_, description_);
    }
    
    /**
     * Field number 20, disableUploadTime_.
     */
    public static final Boolean jdoGetdisableUploadTime_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.disableUploadTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.disableUploadTime_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 20)))) {
            return objPC.disableUploadTime_;
        }
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 20)), objPC.disableUploadTime_);
    }

    public static final void jdoSetdisableUploadTime_(HTTPConnectorJdo objPC, Boolean disableUploadTime_) {
        if (objPC.jdoFlags == 0) {
            objPC.disableUploadTime_ = disableUploadTime_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.disableUploadTime_ = disableUploadTime_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 20)), objPC.disableUploadTime_, disableUploadTime_);
    }
	
	/**
	 * Field number 21; getDisplayName and hasDisplayName read the cached name here.
	 */
	public static final String jdoGetdisplayName_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.displayName_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.displayName_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 21)))) {
            return objPC.displayName_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 21)), objPC.displayName_);
    }
	
	public static final void jdoSetdisplayName_(HTTPConnectorJdo objPC, String displayName_) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = displayName_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.displayName_ = displayName_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 21)), objPC.displayName_, displayName_);
    }
	
	/**
	 * Field number 22, enableLookups_.
	 */
	public static final Boolean jdoGetenableLookups_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.enableLookups_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.enableLookups_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 22)))) {
            return objPC.enableLookups_;
        }
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 22)), objPC.enableLookups_);
    }
	
	public static final void jdoSetenableLookups_(HTTPConnectorJdo objPC, Boolean enableLookups_) {
        if (objPC.jdoFlags == 0) {
            objPC.enableLookups_ = enableLookups_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.enableLookups_ = enableLookups_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 22)), objPC.enableLookups_, enableLookups_);
    }
	
	// Unlike the other fields, access here ignores jdoFlags and always goes through the state manager when one is set.
	public static final byte[] jdoGetextendedAttributes_(HTTPConnectorJdo objPC) {
        // Field number 23; only a missing state manager gives direct access here.
        if (objPC.jdoStateManager == null) {
            return objPC.extendedAttributes_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 23)))) {
            return objPC.extendedAttributes_;
        }
        return (byte[]) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 23)), objPC.extendedAttributes_);
    }

    public static final void jdoSetextendedAttributes_(HTTPConnectorJdo objPC, byte[] extendedAttributes_) {
        // Writes also skip the jdoFlags test and go to the state manager whenever one is attached.
        if (objPC.jdoStateManager == null) {
            objPC.extendedAttributes_ = extendedAttributes_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 23)), objPC.extendedAttributes_, extendedAttributes_);
    }

	/**
	 * Field number 24; findJdo and the queries depend on this string.
	 */
	public static final String jdoGetguid_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.guid_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.guid_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 24)))) {
            return objPC.guid_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 24)), objPC.guid_);
    }
	
	public static final void jdoSetguid_(HTTPConnectorJdo objPC, String guid_) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = guid_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.guid_ = guid_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 24)), objPC.guid_, guid_);
    }
	
	/**
	 * Field number 25, integralPort_.
	 */
	public static final Integer jdoGetintegralPort_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.integralPort_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.integralPort_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 25)))) {
            return objPC.integralPort_;
        }
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 25)), objPC.integralPort_);
    }

    public static final void jdoSetintegralPort_(HTTPConnectorJdo objPC, Integer integralPort_) {
        if (objPC.jdoFlags == 0) {
            objPC.integralPort_ = integralPort_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.integralPort_ = integralPort_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 25)), objPC.integralPort_, integralPort_);
    }
	
	/**
	 * Field number 26, integralScheme_.
	 */
	public static final String jdoGetintegralScheme_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.integralScheme_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.integralScheme_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 26)))) {
            return objPC.integralScheme_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 26)), objPC.integralScheme_);
    }
	
	public static final void jdoSetintegralScheme_(HTTPConnectorJdo objPC, String integralScheme_) {
        if (objPC.jdoFlags == 0) {
            objPC.integralScheme_ = integralScheme_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.integralScheme_ = integralScheme_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 26)), objPC.integralScheme_, integralScheme_);
    }
	
	/**
	 * Field number 27, label_.
	 */
	public static final String jdoGetlabel_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.label_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.label_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 27)))) {
            return objPC.label_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 27)), objPC.label_);
    }
	
	public static final void jdoSetlabel_(HTTPConnectorJdo objPC, String label_) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = label_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.label_ = label_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 27)), objPC.label_, label_);
    }
	
	/**
	 * Field number 28, lastModifiedBy_.
	 */
	public static final String jdoGetlastModifiedBy_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedBy_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedBy_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 28)))) {
            return objPC.lastModifiedBy_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 28)), objPC.lastModifiedBy_);
    }
    public static final void jdoSetlastModifiedBy_(HTTPConnectorJdo objPC, String lastModifiedBy_) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 28)), objPC.lastModifiedBy_, lastModifiedBy_);
    }
	
    /**
     * Field number 29; a Long object that may be null.
     */
    public static final Long jdoGetlastModifiedTime_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.lastModifiedTime_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.lastModifiedTime_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 29)))) {
            return objPC.lastModifiedTime_;
        }
        return (Long) objPC.jdoStateManager.getObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 29)), objPC.lastModifiedTime_);
    }

    public static final void jdoSetlastModifiedTime_(HTTPConnectorJdo objPC, Long lastModifiedTime_) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 29)), objPC.lastModifiedTime_, lastModifiedTime_);        
    }
	
	/**
	 * Field number 30; sameJdo and similarJdo read it here.
	 */
	public static final String jdoGetmanagedSystemName_(HTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0) {
            return objPC.managedSystemName_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.managedSystemName_;
        }
        if (objPC.jdoStateManager.isLoaded(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 30)))) {
            return objPC.managedSystemName_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 30)), objPC.managedSystemName_);
    }
	
	public static final void jdoSetmanagedSystemName_(HTTPConnectorJdo objPC, String managedSystemName_) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = managedSystemName_;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.managedSystemName_ = managedSystemName_;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, ((HTTPConnectorJdo.jdoInheritedFieldCount + 30)), objPC.managedSystemName_, managedSystemName_);
    }

	// BEGIN ACCESSOR METHODS
	// Field indices are relative to jdoInheritedFieldCount; a field is read from or written
	// through the state manager only when one is attached (and, for plain fields, when jdoFlags allows it).

	/** JDO getter **/
	public final static java.lang.Integer jdoGetmaxProcessors_(final HTTPConnectorJdo _cache) {
		// Both direct-access conditions are folded into one test; behaviour matches the longer
		// accessors above. Field number 31.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.maxProcessors_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 31))
			return _cache.maxProcessors_;
		return (java.lang.Integer) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 31,
				_cache.maxProcessors_);
	}

	/** JDO setter **/
	public final static void jdoSetmaxProcessors_(final HTTPConnectorJdo _cache, final java.lang.Integer maxProcessors) {
		// Direct write when jdoFlags is 0 or nothing is attached, as before.
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.maxProcessors_ = maxProcessors;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 31, _cache.maxProcessors_,
				maxProcessors);
	}
	
	/** JDO getter **/
	public final static java.lang.Integer jdoGetminProcessors_(final HTTPConnectorJdo _cache) {
		// Field number 32, minProcessors_.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.minProcessors_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 32))
			return _cache.minProcessors_;
		return (java.lang.Integer) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 32,
				_cache.minProcessors_);
	}

	/** JDO setter **/
	public final static void jdoSetminProcessors_(final HTTPConnectorJdo _cache, final java.lang.Integer minProcessors) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.minProcessors_ = minProcessors;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 32, _cache.minProcessors_,
				minProcessors);
	}

	/** JDO getter **/
	public final static java.lang.String jdoGetname_(final HTTPConnectorJdo _cache) {
		// Field number 33; the first display-name source.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.name_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 33))
			return _cache.name_;
		return _cache.jdoStateManager.getStringField(_cache, jdoInheritedFieldCount + 33, _cache.name_);
	}

	/** JDO setter **/
	public final static void jdoSetname_(final HTTPConnectorJdo _cache, final java.lang.String name) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.name_ = name;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 33, _cache.name_, name);
	}
	
	/** JDO getter **/
	public final static java.lang.String jdoGetobjectType_(final HTTPConnectorJdo _cache) {
		// Field number 34, objectType_.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.objectType_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 34))
			return _cache.objectType_;
		return _cache.jdoStateManager.getStringField(_cache, jdoInheritedFieldCount + 34, _cache.objectType_);
	}

	/** JDO setter **/
	public final static void jdoSetobjectType_(final HTTPConnectorJdo _cache, final java.lang.String objectType) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.objectType_ = objectType;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 34, _cache.objectType_, objectType);
	}
	
	/** JDO getter for a relationship, independent of jdoFlags **/
	public final static WebContainerJdo jdoGetparentHTTPConnector_(final HTTPConnectorJdo _cache) {
		// Field number 35; like the other relationship fields, it ignores jdoFlags.
		if (_cache.jdoStateManager == null)
			return _cache.parentHTTPConnector_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 35))
			return _cache.parentHTTPConnector_;
		return (WebContainerJdo) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 35,
				_cache.parentHTTPConnector_);
	}

	/** JDO setter for a relationship, independent of jdoFlags **/
	public final static void jdoSetparentHTTPConnector_(final HTTPConnectorJdo _cache, final WebContainerJdo parent) {
		if (_cache.jdoStateManager == null) {
			_cache.parentHTTPConnector_ = parent;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 35, _cache.parentHTTPConnector_,
				parent);
	}
	
	/** JDO getter for key attribute **/
	public final static String jdoGetpk_(final HTTPConnectorJdo _cache) {
		// Returns the field without consulting the state manager, so the key is read as held in
		// this instance.
		return _cache.pk_;
	}

	/** JDO setter for key attribute **/
	public final static void jdoSetpk_(final HTTPConnectorJdo _cache, final String pk) {
		// The key setter also ignores jdoFlags; field number 36.
		if (_cache.jdoStateManager == null) {
			_cache.pk_ = pk;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 36, _cache.pk_, pk);
	}
	
	/** JDO getter **/
	public final static java.lang.Integer jdoGetport_(final HTTPConnectorJdo _cache) {
		// Field number 37, port_.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.port_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 37))
			return _cache.port_;
		return (java.lang.Integer) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 37,
				_cache.port_);
	}

	/** JDO setter **/
	public final static void jdoSetport_(final HTTPConnectorJdo _cache, final java.lang.Integer port) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.port_ = port;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 37, _cache.port_, port);
	}
	
	/** JDO getter for a relationship, independent of jdoFlags **/
	public final static BindAddressJdo jdoGetprimarySAP_(final HTTPConnectorJdo _cache) {
		// Field number 38; the bind-address relationship, independent of jdoFlags.
		if (_cache.jdoStateManager == null)
			return _cache.primarySAP_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 38))
			return _cache.primarySAP_;
		return (BindAddressJdo) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 38,
				_cache.primarySAP_);
	}

	/** JDO setter for a relationship, independent of jdoFlags **/
	public final static void jdoSetprimarySAP_(final HTTPConnectorJdo _cache, final BindAddressJdo primarySAP) {
		if (_cache.jdoStateManager == null) {
			_cache.primarySAP_ = primarySAP;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 38, _cache.primarySAP_, primarySAP);
	}
	
	/** JDO getter **/
	public final static int jdoGetpriority_(final HTTPConnectorJdo _cache) {
		// Field number 39; a primitive int read through getIntField.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.priority_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 39))
			return _cache.priority_;
		return _cache.jdoStateManager.getIntField(_cache, jdoInheritedFieldCount + 39, _cache.priority_);
	}

	/** JDO setter **/
	public final static void jdoSetpriority_(final HTTPConnectorJdo _cache, final int priority) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.priority_ = priority;
			return;
		}
		_cache.jdoStateManager.setIntField(_cache, jdoInheritedFieldCount + 39, _cache.priority_, priority);
	}
	
	/** JDO getter **/
	public final static java.lang.String jdoGetprotocolHandlerClassName_(final HTTPConnectorJdo _cache) {
		// Field number 40, protocolHandlerClassName_.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.protocolHandlerClassName_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 40))
			return _cache.protocolHandlerClassName_;
		return _cache.jdoStateManager.getStringField(_cache, jdoInheritedFieldCount + 40,
				_cache.protocolHandlerClassName_);
	}

	/** JDO setter **/
	public final static void jdoSetprotocolHandlerClassName_(final HTTPConnectorJdo _cache,
			final java.lang.String protocolHandlerClassName) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.protocolHandlerClassName_ = protocolHandlerClassName;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 40, _cache.protocolHandlerClassName_,
				protocolHandlerClassName);
	}
	
	/** JDO getter **/
	public final static java.lang.String jdoGetproxyName_(final HTTPConnectorJdo _cache) {
		// Field number 41, proxyName_.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.proxyName_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 41))
			return _cache.proxyName_;
		return _cache.jdoStateManager.getStringField(_cache, jdoInheritedFieldCount + 41,
				_cache.proxyName_);
	}

	/** JDO setter **/
	public final static void jdoSetproxyName_(final HTTPConnectorJdo _cache, final java.lang.String proxyName) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.proxyName_ = proxyName;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 41, _cache.proxyName_, proxyName);
	}
	
	/** JDO getter **/
	public final static java.lang.Integer jdoGetproxyPort_(final HTTPConnectorJdo _cache) {
		// Field number 42, proxyPort_.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.proxyPort_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 42))
			return _cache.proxyPort_;
		return (java.lang.Integer) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 42,
				_cache.proxyPort_);
	}

	/** JDO setter **/
	public final static void jdoSetproxyPort_(final HTTPConnectorJdo _cache, final java.lang.Integer proxyPort) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.proxyPort_ = proxyPort;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 42, _cache.proxyPort_, proxyPort);
	}
	
	/** JDO getter for a collection, independent of jdoFlags **/
	public final static java.util.List jdoGetroles_(final HTTPConnectorJdo _cache) {
		// Field number 43; the role list, independent of jdoFlags.
		if (_cache.jdoStateManager == null)
			return _cache.roles_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 43))
			return _cache.roles_;
		return (java.util.List) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 43,
				_cache.roles_);
	}

	/** JDO setter for a collection, independent of jdoFlags **/
	public final static void jdoSetroles_(final HTTPConnectorJdo _cache, final java.util.List roles) {
		if (_cache.jdoStateManager == null) {
			_cache.roles_ = roles;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 43, _cache.roles_, roles);
	}
	
	/** JDO getter **/
	public final static long jdoGetrunId_(final HTTPConnectorJdo _cache) {
		// Field number 44; a primitive long read through getLongField.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.runId_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 44))
			return _cache.runId_;
		return _cache.jdoStateManager.getLongField(_cache, jdoInheritedFieldCount + 44, _cache.runId_);
	}

	/** JDO setter **/
	public final static void jdoSetrunId_(final HTTPConnectorJdo _cache, final long runId) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.runId_ = runId;
			return;
		}
		_cache.jdoStateManager.setLongField(_cache, jdoInheritedFieldCount + 44, _cache.runId_, runId);
	}
	
	/** JDO getter **/
	public final static String jdoGetscheme_(final HTTPConnectorJdo _cache) {
		// Field number 45, scheme_.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.scheme_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 45))
			return _cache.scheme_;
		return _cache.jdoStateManager.getStringField(_cache, jdoInheritedFieldCount + 45,
				_cache.scheme_);
	}

	/** JDO setter **/
	public final static void jdoSetscheme_(final HTTPConnectorJdo _cache, final String scheme) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.scheme_ = scheme;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 45, _cache.scheme_, scheme);
	}
	
	/** JDO getter **/
	public final static java.lang.Boolean jdoGetsecure_(final HTTPConnectorJdo _cache) {
		// Field number 46, secure_.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.secure_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 46))
			return _cache.secure_;
		return (java.lang.Boolean) _cache.jdoStateManager.getObjectField(_cache, jdoInheritedFieldCount + 46,
				_cache.secure_);
	}

	/** JDO setter **/
	public final static void jdoSetsecure_(final HTTPConnectorJdo _cache, final java.lang.Boolean secure) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.secure_ = secure;
			return;
		}
		_cache.jdoStateManager.setObjectField(_cache, jdoInheritedFieldCount + 46, _cache.secure_, secure);
	}
	
	/** JDO getter **/
	public final static java.lang.String jdoGetsourceToken_(final HTTPConnectorJdo _cache) {
		// Field number 47, sourceToken_.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.sourceToken_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 47))
			return _cache.sourceToken_;
		return _cache.jdoStateManager.getStringField(_cache, jdoInheritedFieldCount + 47, _cache.sourceToken_);
	}

	/** JDO setter **/
	public final static void jdoSetsourceToken_(final HTTPConnectorJdo _cache, final java.lang.String sourceToken) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.sourceToken_ = sourceToken;
			return;
		}
		_cache.jdoStateManager.setStringField(_cache, jdoInheritedFieldCount + 47, _cache.sourceToken_, sourceToken);
	}
	
	/** JDO getter for version attribute **/
	public final static long jdoGetversion_(final HTTPConnectorJdo _cache) {
		// Field number 48, the last one; version_ is also part of every version-filtered query.
		if (( _cache.jdoFlags <= 0) || (_cache.jdoStateManager == null))
			return _cache.version_;
		if (_cache.jdoStateManager.isLoaded(_cache, jdoInheritedFieldCount + 48))
			return _cache.version_;
		return _cache.jdoStateManager.getLongField(_cache, jdoInheritedFieldCount + 48, _cache.version_);
	}

	/** JDO setter for version attribute **/
	public final static void jdoSetversion_(final HTTPConnectorJdo _cache, final long version) {
		if (( _cache.jdoFlags == 0) || (_cache.jdoStateManager == null)) {
			_cache.version_ = version;
			return;
		}
		_cache.jdoStateManager.setLongField(_cache, jdoInheritedFieldCount + 48, _cache.version_, version);
	}
	
	// END ACCESSOR METHODS

	/**
	 * Writes the object.
	 * 
	 * @param outstr
	 *            The stream.
	 */
	private void writeObject( ObjectOutputStream outstr )
	throws IOException
	{
		// invoke custom serialization method
		jdoPreSerialize();
		// invoke default serialization method
		outstr.defaultWriteObject();
	}
	
	/**
	 * Reads the object.
	 * 
	 * @param instr
	 *            The stream.
	 */
	private void readObject( ObjectInputStream instr )
	throws IOException, ClassNotFoundException
	{
		// invoke default serialization method
		instr.defaultReadObject();
	}
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string ids are turned into their String.valueOf form first, e.g. a Long 42 becomes the
	 * key 42.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * Used by the lazy class caches above; a missing class becomes NoClassDefFoundError.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
