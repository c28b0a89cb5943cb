/*
 * Stores a server channel model object as a JDO persistent record that extends MQChannelJdo with
 * seven optional attributes, each held as a wrapper object where null means not set. Incoming
 * model objects enter through persistJdo, which computes candidate GUIDs, may merge duplicate
 * master records and correlate GUID aliases, then creates a new record, updates an existing one,
 * or morphs a superclass record into this class. All of these changes are collected in a
 * JdoUpdateMap and written to the store in one step. Lookups check the pending updateMap first and
 * the database second, matching records on the name and queueManager keys. The static block
 * registers field names, types and flags with JDOImplHelper, and the jdoGet/jdoSet accessors send
 * the public getters and setters through the attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;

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
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Implements both the JDO PersistenceCapable contract and the model interface, so the same
 * instance can be used by callers of the model API and be managed by the persistence layer.
 */
public class MQServerChannelJdo extends MQChannelJdo implements PersistenceCapable, com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel
{
   private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(MQServerChannelJdo.class);
   /**
    * Returned by getClassName, passed to the BiDi normalizer for string attributes, and used as
    * the message of the MissingKeyException that findJdo throws when both key lookups fail.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel";

	/**
	 * Each of the seven attribute fields follows one rule: null means the attribute was never set.
	 * The has* methods test for null, and the get* methods throw AttributeNotSetException rather
	 * than unboxing a null.
	 */
	public Integer shortRetryCount_;

	public String modeName_;

	public Boolean dataConversion_;

	public String localCommunicationaddress_;

	public Integer longRetryTimer_;

	public Integer shortRetryTimer_;

	public Integer longRetryCount_;

   // methods
   public String getClassName()
   {
      // Reports the model interface name, not this JDO class name, so callers see the model type.
      return OBJECT_CLASS_NAME;
   }

   public MQServerChannelJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx)
   {
      // Every setter call below is wrapped in one try block.
      super();
      try
      {
         if (guid == null)
         {
            // A null guid means a brand new identity, so a unique id is generated. A non-null guid
            // is reused, which is how the morph path in persistJdo keeps the identity of the
            // record it replaces.
            this.setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
         }
         else
         {
            this.setGuid(guid);
         }
         // The primary key is built from both the guid and the context version, so the same guid
         // stored under two versions gets two distinct keys. The version is read again on the next
         // line, so both values come from the same context.
         this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
         this.setVersion(ctx.getVersion());
         // runId and priority are copied from the request. persistJdo later compares these values
         // against later requests to decide whether to queue runId and priority updates.
         this.setRunId(ctx.getRequestContext().getRunId());
         this.setPriority(ctx.getRequestContext().getPriority());
         this.setDeleted(false);
	 	   // The session user is recorded only when a session exists and it reports a regular
	 	   // user. A missing session or any other session type records "system" instead.
	 	   if (ctx.getSessionContext() != null  && (ctx.getSessionContext()).isRegularUser())
	 	   {
            this.setCreatedBy(ctx.getSessionContext().getUserName());
         }
         else
         {
            this.setCreatedBy("system");
         }
         // On creation the last modifier is the creator, and the timestamp is wall-clock
         // milliseconds taken when the object is built.
         this.setLastModifiedBy(this.getCreatedBy());
         this.setLastModifiedTime(System.currentTimeMillis());
         this.setAttrPrioCache();
      }
      catch (Exception ex)
      {
         // Any failure here is printed, logged and then swallowed. The caller still gets the
         // instance, with only the fields that were set before the exception.
         ex.printStackTrace();
         log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }

	// default constructor 
	public MQServerChannelJdo()
	{
	  // This no-argument path is used by jdoNewInstance and by the registration in the static
	  // block. Unlike the context constructor, it sets no guid, pk, version, run id or audit
	  // fields.
	  super();
	  this.setAttrPrioCache();
	}

	public int getShortRetryCount() throws com.seldelor.platform.model.AttributeNotSetException
   {
      // The field is read through the JDO accessor twice, once for the null test and once for the
      // value, so a managed instance loads it through its state manager if needed. Callers that
      // cannot handle the exception should call hasShortRetryCount first, as getAllAttributes
      // does.
      if (MQServerChannelJdo.jdoGetshortRetryCount_(this) == null)
      {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return MQServerChannelJdo.jdoGetshortRetryCount_(this).intValue();
   }

	public void setShortRetryCount(int shortRetryCount)
   {
      // The primitive is boxed and passed to jdoSet, so on a managed instance the state manager
      // sees the old and new value. Calling a setter therefore never yields "not set", even for
      // zero or false.
      MQServerChannelJdo.jdoSetshortRetryCount_(this, new Integer(shortRetryCount));
   }

   public boolean hasShortRetryCount()
   {
      // Only null counts as absent. A stored 0 is reported as present.
      return MQServerChannelJdo.jdoGetshortRetryCount_(this) != null;
   }

	public String getModeName() throws com.seldelor.platform.model.AttributeNotSetException
   {
      if (MQServerChannelJdo.jdoGetmodeName_(this) == null)
      {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      // String attributes follow the same pattern. An empty string is present, and only null makes
      // the getter throw.
      return MQServerChannelJdo.jdoGetmodeName_(this);
   }

	public void setModeName(String modeName)
   {
      MQServerChannelJdo.jdoSetmodeName_(this, modeName);
   }

   public boolean hasModeName()
   {
      return MQServerChannelJdo.jdoGetmodeName_(this) != null;
   }

	public boolean getDataConversion() throws com.seldelor.platform.model.AttributeNotSetException
   {
      if (MQServerChannelJdo.jdoGetdataConversion_(this) == null)
      {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      // Unboxes the stored Boolean. Only a null wrapper triggers the exception, so a stored false
      // is returned normally.
      return MQServerChannelJdo.jdoGetdataConversion_(this).booleanValue();
   }

	public void setDataConversion(boolean dataConversion)
   {
      MQServerChannelJdo.jdoSetdataConversion_(this, new Boolean(dataConversion));
   }

   public boolean hasDataConversion()
   {
      return MQServerChannelJdo.jdoGetdataConversion_(this) != null;
   }

	public String getLocalCommunicationaddress() throws com.seldelor.platform.model.AttributeNotSetException
   {
      if (MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this) == null)
      {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this);
   }

	public void setLocalCommunicationaddress(String localCommunicationaddress)
   {
      MQServerChannelJdo.jdoSetlocalCommunicationaddress_(this, localCommunicationaddress);
   }

   public boolean hasLocalCommunicationaddress()
   {
      return MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this) != null;
   }

	public int getLongRetryTimer() throws com.seldelor.platform.model.AttributeNotSetException
   {
      if (MQServerChannelJdo.jdoGetlongRetryTimer_(this) == null)
      {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return MQServerChannelJdo.jdoGetlongRetryTimer_(this).intValue();
   }

	public void setLongRetryTimer(int longRetryTimer)
   {
      MQServerChannelJdo.jdoSetlongRetryTimer_(this, new Integer(longRetryTimer));
   }

   public boolean hasLongRetryTimer()
   {
      return MQServerChannelJdo.jdoGetlongRetryTimer_(this) != null;
   }

	public int getShortRetryTimer() throws com.seldelor.platform.model.AttributeNotSetException
   {
      if (MQServerChannelJdo.jdoGetshortRetryTimer_(this) == null)
      {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return MQServerChannelJdo.jdoGetshortRetryTimer_(this).intValue();
   }

	public void setShortRetryTimer(int shortRetryTimer)
   {
      MQServerChannelJdo.jdoSetshortRetryTimer_(this, new Integer(shortRetryTimer));
   }

   public boolean hasShortRetryTimer()
   {
      return MQServerChannelJdo.jdoGetshortRetryTimer_(this) != null;
   }

	public int getLongRetryCount() throws com.seldelor.platform.model.AttributeNotSetException
   {
      if (MQServerChannelJdo.jdoGetlongRetryCount_(this) == null)
      {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return MQServerChannelJdo.jdoGetlongRetryCount_(this).intValue();
   }

	public void setLongRetryCount(int longRetryCount)
   {
      MQServerChannelJdo.jdoSetlongRetryCount_(this, new Integer(longRetryCount));
   }

   public boolean hasLongRetryCount()
   {
      return MQServerChannelJdo.jdoGetlongRetryCount_(this) != null;
   }


   public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Fetches every record of this class for the context version. The excludeSubclass flag is
      // passed through unchanged to the inherited static getAll.
      return getAll(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Like getAll, but the result is also narrowed to the run id of the current request, so only
      // records touched in this run are returned.
      return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   // Method for garbage collection of jdo
   //-------------------------------------

   public static void gcJdo(TopologyActionContext ctx)
   {
      // Delegates to the inherited collector with this class and the context version, so only
      // records of the current version are considered.
      gcJdo(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo.class, ctx.getVersion(), ctx);
   }

   // Method to get all the attributes for this object
   //--------------------------
   public Map getAllAttributes()
   {
      // Starts from the superclass map and adds each attribute of this class under its field name
      // without the trailing underscore. Unset attributes are left out of the map instead of being
      // mapped to null.
      Map attributes = super.getAllAttributes();
      try
      {
         // Each attribute has its own try block, so a failure on one is logged under Jdo.E.1 and
         // the rest are still added.
         if (hasShortRetryCount())
         {
            attributes.put("shortRetryCount", new Integer(getShortRetryCount()));
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasModeName())
         {
            attributes.put("modeName", getModeName());
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasDataConversion())
         {
            // Primitive results are boxed again, so map values are Integer, Boolean or String
            // objects, never primitives.
            attributes.put("dataConversion", new Boolean(getDataConversion()));
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasLocalCommunicationaddress())
         {
            attributes.put("localCommunicationaddress", getLocalCommunicationaddress());
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasLongRetryTimer())
         {
            attributes.put("longRetryTimer", new Integer(getLongRetryTimer()));
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasShortRetryTimer())
         {
            attributes.put("shortRetryTimer", new Integer(getShortRetryTimer()));
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
         if (hasLongRetryCount())
         {
            attributes.put("longRetryCount", new Integer(getLongRetryCount()));
         }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
         log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      return attributes;

   }


	public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
	{
      log_.debug("generateDisplayName() start");

      String displayName = "";
      String name = "";
      boolean nameNotSet = false; 
      log_.debug("temporary hack");
      boolean optional = false;

      displayName = this.purifyString(displayName, 192);
      return displayName;
	}

	private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException
	{

      // Builds the display name as the queue manager's display name, a colon, and then the channel
      // name. Example: queue manager display "QM1" and name "SRV.CH" give "QM1:SRV.CH". With no
      // queue manager, the first part is skipped and the result is ":SRV.CH".
      log_.debug("generateDisplayNameWithNamingRule0() start");

      String displayName = "";
      boolean nameNotSet = false; 
      boolean optional = false;
      boolean local = false;
      String temp = "";  

      local = false;
      if (hasQueueManager())
      {
          // Concatenating with "" turns the referenced record's display name into a String before
          // the emptiness checks below.
          temp = "" + ((BaseJdo)getQueueManager()).generateDisplayName();
      }
      else
      {
          nameNotSet = true;
      }

      if (local && (!optional))
      {
         log_.debug("attribute queueManager is disabled and not set");
      }
      else if (local && optional || nameNotSet || temp == null || temp.equals(""))
      {
            log_.debug("attribute queueManager not set or null value");
            log_.info("unexpected error: cannot generate displayName");

      }
      else
      {
         displayName += temp;
      }

      // The flags are reset before the second attribute, but temp keeps its earlier value until
      // hasName replaces it.
      local = false;
      nameNotSet = false;
      if (hasName())
      {
          temp = "" + getName();
      }
      else
      {
          nameNotSet = true;
      }

      if (local && (!optional))
      {
         log_.debug("attribute name is disabled and not set");
      }
      else if (local && optional || nameNotSet || temp == null || temp.equals(""))
      {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");

      }
      else
      {
         // The colon is added only when a name is present, even if the queue manager part was
         // skipped.
         displayName += ":" + temp;
      }

      return displayName;
	}
	
   public static MQServerChannelJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, TopologyActionContext ctx)
         throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel, TopologyActionContext)");
      com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo returnValue = null;
      // A fresh map receives the source-token-to-GUID entries, so callers of this overload never
      // see that map.
      returnValue = persistJdo(obj, new HashMap(), ctx);

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel, TopologyActionContext)");

      return returnValue;
   }

   /**
    * Order matters here. GUIDs are computed and possibly merged first, then the whole object graph
    * is collected into updateMap, then updateMap is written to the store, and GUID aliases are
    * written last. Any failure in guid computation, merging or correlation is logged and reported
    * as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
    */
   public static MQServerChannelJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, java.util.Map stknGuidMap, TopologyActionContext ctx)
         throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel, Map, TopologyActionContext)");
      com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
      final Map dependencyMap = new HashMap(13);
      List guidMap  = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();

    try
    {
      // dependencyMap is local and discarded after this call. Only the returned list of GUID
      // results travels on into the lookup and update steps.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Both reconciliation switches must be on for duplicate masters to be merged. With either
      // off, the object is persisted against whatever the computed GUID results give.
      if (props.getReconciliationEnhancementsEnabled() &&
          props.getReconciliationMergeEnabled()) {
          List masterGuids = getGuidMasters(obj, guidMap);
          // A merge is considered only when the object resolves to more than one master GUID. Zero
          // or one master skips this block.
          if (masterGuids != null && masterGuids.size() > 1){
              ArrayList masterJdos = new ArrayList();
              for (int index=0; index<masterGuids.size(); ++index){
                  Guid aMasterGuid = (Guid)masterGuids.get(index);
                  // Each master GUID is loaded from the store in list order, so masterJdos keeps
                  // the same indexes as masterGuids.
                  masterJdos.add(index, getJdoByGuidInternal(aMasterGuid, ctx));
              }
              // If no durable record can be chosen, the whole merge is skipped and the GUID list
              // keeps its original order.
              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
              if(durableJdo!=null){
              // The durable record is removed so that only the records to be folded into it remain
              // in masterJdos.
              masterJdos.remove(durableJdo);
              GuidResult gResult = getGuidResult(guidMap, obj);
              List guids = gResult.getGuidList();
              Guid durableGuid = durableJdo.getGuid();
              // Removing and then inserting at index 0 keeps the durable GUID exactly once, at the
              // front. Example: [g2, g1, g3] with g1 durable becomes [g1, g2, g3].
              guids.remove(durableGuid);
              guids.add(0, durableGuid);
              BaseJdo transientJdo;
              for (int index=0; index<masterJdos.size(); ++index){
                  transientJdo = (BaseJdo)masterJdos.get(index);
                  // Null entries from the store lookup are skipped, so a master GUID without a
                  // loaded record does not stop the merge of the others.
                  if(transientJdo!=null){
                      // mergeCIs writes into the same updateMap used for this object, so the merge
                      // changes are written by updatePersistentStore together with the object's
                      // own changes.
                      MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                  }
              }
              }
          }
      }
      if (props.getTopomgrGuidAliasing())
      {
          correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch(Throwable ex)
    {
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

      MQServerChannelJdo jdo = null;
      // Runs the core create-or-update step with a fresh processedObjs set, sharing updateMap and
      // stknGuidMap. Nothing is written to the store until the next call.
      jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

      // Writes every queued new, primitive, merge and no-op update to the store in one call.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      //update the Guids in the database
      log_.debug("Updating GUIDs");
      if (props.getTopomgrGuidAliasing())
      {
           // The GUID rows are written over a JDBC connection taken from the persistence manager.
           // The finally block closes it even when updateGuids throws, and a failure to close is
           // only logged, so it never hides the original exception.
           kodo.runtime.KodoPersistenceManager kpm = (kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager();
           Connection conn = (Connection)kpm.getConnection();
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
               catch (Exception ex)
               {
                   log_.error("Unexpected error", ex);
               }
           }
       
      }
      log_.debug("Updating GUIDs - done");

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel, Map, TopologyActionContext)");

      return jdo;
   }
   // called by composite classes that need a return value
   public static MQServerChannelJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
	      throws java.rmi.AccessException, MissingKeyException, GuidExistsException
	{
    String attrPriosFromDb = null;

    // Both context getters are called for their return values only, and those values are discarded
    // here.
    ctx.getAuditLog();
		ctx.getPersistenceManager();


    // Matches first against records already queued in updateMap during this call and then against
    // the store. This lets one object graph that refers to the same channel twice resolve it to a
    // single record.
    BaseJdo existingJdo = MQServerChannelJdo.findJdo(obj,guidMap, ctx, updateMap);

    // A new record takes the top GUID of the computed results as its identity. Without one, the
    // object cannot be keyed, so MissingKeyException is thrown before anything is queued.
    if (existingJdo == null)
    {
           Guid masterGuid = getTopGuid(guidMap, obj);
           if (masterGuid == null)
           {
              log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
              throw new MissingKeyException();
           }
           MQServerChannelJdo jdo = new MQServerChannelJdo(masterGuid, ctx);
           try
           {
               // stknGuidMap holds two kinds of values. A source token maps to a single Guid,
               // while objects without a token share the empty-string key, whose value is a Set of
               // Guids. Readers of the map must handle both types.
               if(obj.hasSourceToken())
               {
                   stknGuidMap.put(obj.getSourceToken(), masterGuid);
               }
               else
               {
                  // If a set already sits under the empty key, the new GUID is added to that same
                  // set. Removing the key and putting it back keeps the same set object, so its
                  // contents are unchanged by that step.
                  if(stknGuidMap.containsKey(""))
                  {
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                  }
                  else
                  {
                    Set guidSet = new HashSet();
                    guidSet.add(masterGuid);
                    stknGuidMap.put("", guidSet);
                  }
               }
           }
           catch(com.seldelor.platform.model.AttributeNotSetException ex)
           {
                log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           }

           // The new record is registered before its attributes are processed. Later findJdo calls
           // scan updateMap for records not yet in the store, and this one is not yet stored.
           updateMap.add(jdo, new JdoNewUpdate(jdo));

           log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

					  try
					  {
               // attrPriosFromDb is still null on this branch, so prioritization runs without
               // stored data-source information for a record that has never been saved.
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
					       log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						    throw ex;
            }
     }
     else
     {
      // A no-op entry puts the existing record into updateMap's set of records, so later lookups
      // in this call find it there without another database query.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if(existingJdo != null && existingJdo.hasAttrPrios())
      {
         // Only an existing record carries stored attribute priorities. They are passed on to
         // updateJdoByObj so the per-attribute checks can compare the incoming source with the
         // recorded ones.
         attrPriosFromDb = existingJdo.getAttrPrios();
         if(attrPriosFromDb != null)
         {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
         }
      }
      try
      {
							    if(obj.hasSourceToken())
							    {
								       stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
							    }
							    else
							    {
								     if(stknGuidMap.containsKey(""))
								     {
									     Set guidSet = (Set)stknGuidMap.get("");
									     guidSet.add(existingJdo.getGuid());
									     stknGuidMap.remove("");
									     stknGuidMap.put("", guidSet);
								     }
								     else
								     {
									    Set guidSet = new HashSet();
									    guidSet.add(existingJdo.getGuid());
									    stknGuidMap.put("", guidSet);
								     }
						    }
					  }
					  catch(com.seldelor.platform.model.AttributeNotSetException ex)
					  {
               log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					  }

     
					  // A logically deleted record that is seen again is revived by queuing
					  // deleted=false, not by creating a new record.
					  if (existingJdo.getDeleted())
					  {
						   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
					  }

					  // Priority only moves to a smaller number. Example: stored 5 and request 3
					  // queue an update to 3, while request 7 leaves 5 in place.
					  if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
					  {
						   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
					  }

           // Three cases follow. If the record is this class or a subclass, it is updated in
           // place. If the record is a superclass instance, it is morphed into this class. If it
           // is any other type, Jdo.E.19 is logged and nothing is updated.
           if (MQServerChannelJdo.class.isAssignableFrom(((Object) existingJdo).getClass()))
           {
					      try
					      {
						       ((MQServerChannelJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
					      }
					      catch (GuidExistsException ex)
					      {
						       log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						       throw ex;
					      }

                // On the in-place branch, the record's run id is moved to the current request's
                // run id when they differ, so run-scoped queries such as getAllWithRunId will find
                // it.
                if(existingJdo.getRunId()!=ctx.getRequestContext().getRunId())
                {
                   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

           }
           //We need to morph - Scenario: Object exists with superclass but we've got
           //an update of a higher class
           else if(((Object) existingJdo).getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo.class))
           {
				   MQServerChannelJdo jdo = null;
					  log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            try
            {
					      // The replacement keeps the existing GUID and takes over the existing
					      // primary key, so the morphed record stands for the same stored
					      // identity.
					      jdo = new MQServerChannelJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
						}
						catch (com.seldelor.platform.model.AttributeNotSetException ex)
						{
							 log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
							 throw new MissingKeyException();
						}
            // The order matters. The superclass values are copied onto the new instance first,
            // morphJdo then queues the replacement, and only then does updateJdoByObj queue the
            // incoming values on top of the copied ones.
            existingJdo.copyJdo(jdo, updateMap);
					  morphJdo(existingJdo, jdo, updateMap);
            try
				    {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
					       log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						    throw ex;
            }
           }
           else
           {
              try {             
                  log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString
                              ("Jdo.E.19", 
                               new Object [] {existingJdo.getGuid().toString(),
                                  "MQServerChannelJdo",
                                  ((Object) existingJdo).getClass().getName()}));
              } catch (AttributeNotSetException ex)
              {
                 log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              }
           }
     }
		 
		 MQServerChannelJdo objToReturn = null;
		 BaseJdo bjdo = null;
		 try
		 {
			  // The record to return is looked up again rather than reused from the branches
			  // above, so a morphed or new record is found through updateMap by its GUID.
			  bjdo = MQServerChannelJdo.findJdo(obj,guidMap,ctx,updateMap);
			  objToReturn = (MQServerChannelJdo)bjdo;
		 }
		 catch(ClassCastException ex)
		 {
				// If the lookup returns a record of another class, the cast fails and the conflict
				// is raised as GuidExistsException carrying the existing record's GUID. If that
				// record has no GUID, only a log entry is made and null is returned.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				try
			  {
				  Guid conflictingGuid = bjdo.getGuid();
				  throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			  }
			  catch (com.seldelor.platform.model.AttributeNotSetException iex)
			  {
					    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			  }
			  catch (GuidExistsException iex)
			  {
					    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
					    throw iex;
			  }
		 }
		 
		 // When no record of this class was found, findJdoTest is run only for its logging: its
		 // key checks log each key that does not match. The method then logs Jdo.E.6 and returns
		 // null instead of throwing.
		 if (objToReturn == null || !(objToReturn instanceof MQServerChannelJdo))
		 {
          findJdoTest(obj,ctx,updateMap);
			    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"MQServerChannelJdo"}));
		 }

         return objToReturn;
    }

   public static MQServerChannelJdo persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, TopologyActionContext ctx, java.util.Map stknGuidMap)
         throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel, TopologyActionContext, Map");
      com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo returnValue = null;
      
      // Identical to the two-argument-plus-map persistJdo; only the parameter order differs.
      returnValue = persistJdo(obj, stknGuidMap, ctx);


      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel, TopologyActionContext, Map");

      return returnValue;
   }

   public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, TopologyActionContext ctx)
   {
      try
      {
         // A model object without a GUID, or one whose GUID reads as null, yields null instead of
         // an exception. An AttributeNotSetException is also turned into a logged null.
         if (!obj.hasGuid() || obj.getGuid() == null)
         {
            return null;
         }
         return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return null;
   }

  public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
  {
            com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
            final Map dependencyMap = new HashMap(13);
            List guidMap  = null;
            try
            {
               // Any failure while computing the GUID results is logged and reported as "not
               // found" (null), not as a missing key.
               guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            }
            catch (Throwable ex)
            {
               log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
               return null;
            }
            Guid masterGuid = com.ibm.cdb.topomgr.jdo.BaseJdo.getMasterGuid(guidMap, obj);
            // With no master GUID but a top GUID, the object is keyed yet has no stored master, so
            // null means "new". Only when neither GUID exists is MissingKeyException thrown.
            if (masterGuid == null)
            {
               masterGuid = com.ibm.cdb.topomgr.jdo.BaseJdo.getTopGuid(guidMap, obj);
               if (masterGuid == null)
               {
                  throw new com.ibm.cdb.topomgr.MissingKeyException();
               }
               return null;
            }
            try
            {
                // Store lookup errors are logged and turned into null, so callers cannot tell a
                // failed lookup from an absent record.
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex)
            {
               log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
               return null;
            }
   }

	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
         throws MissingKeyException
	{
         // The top GUID is required before anything else. Without it, the object cannot be matched
         // at all and MissingKeyException is thrown.
         Guid guid = BaseJdo.getTopGuid(guidMap, obj);
         if (guid == null)
         {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
         }

         log_.debug("Looking for object " + obj + " with GUID " + guid);
 
         //First - check the updateMap - objects that have already been handled in this method call
         Set updatedJdos = updateMap.getJdos();
         Iterator iter = updatedJdos.iterator();
         // The pending records are compared by GUID equality against the top GUID. A record whose
         // GUID is not set is logged under Jdo.E.3 and skipped, and the scan continues.
         while (iter.hasNext())
         {
             BaseJdo j = (BaseJdo)iter.next();
             try
             {
               if (j.getGuid().equals(guid))
               {
                   log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                   return j;
               }
             }
               catch (com.seldelor.platform.model.AttributeNotSetException ex)
              {
                   //the jdo does not have a GUID
                  log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              }

         }

         // The store is searched by the master GUID, not the top GUID. With no master GUID, the
         // object is treated as not yet stored.
         Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
         if (masterGuid == null)
         {
            return null;
         }
         BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
		 return jdo;
	}

	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	      throws com.ibm.cdb.topomgr.MissingKeyException
	{
    boolean missingKey = false;
    BaseJdo jdo = null;
    try
    {
        // Key-based matching on this class comes first. A MissingKeyException here is remembered
        // instead of thrown, so the superclass lookup still gets a chance.
        jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
    }
    catch (MissingKeyException mkex)
    {
       missingKey = true;
    }

    try
    {
        // Falls back to the superclass lookup, which can return a record of a parent type.
        // persistJdo then either morphs that record or rejects it.
        jdo = MQChannelJdo.findJdo(obj, ctx, updateMap);
        return jdo;
    }
    catch (MissingKeyException mkex)
    {
        // MissingKeyException is thrown only when both lookups threw it. Example: the specific
        // lookup returns null without throwing and the parent lookup throws, so the result is
        // null.
        if (missingKey)
        {
            throw new MissingKeyException(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo.OBJECT_CLASS_NAME);
        }
        return null;
    }
	}


  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
  {
    Map objKeys = null;
    try
    {
      // first check the updateMap
      Set updatedJdos = updateMap.getJdos();
      // The keys are computed once, before the scan, and reused for every pending record. This
      // costs one queue-manager lookup per call instead of one per record.
      objKeys = MQServerChannelJdo.getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo) iter.next();
        // Only pending records of this class are compared by key. Records of other types in
        // updateMap are passed over.
        if (j instanceof MQServerChannelJdo &&
            ((MQServerChannelJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
        {
          return j;
        }
      }

	 	  // then hit the database
      BaseJdo jdo = MQServerChannelJdo.getJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
      return null;
    }
    finally
    {
      // The key map is cleared in finally whatever the outcome, so its reference to the
      // queue-manager record does not outlive the call.
      if (objKeys != null) { objKeys.clear(); objKeys = null; }
    }
  }

  //Test method
	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	      throws com.ibm.cdb.topomgr.MissingKeyException
	{
    BaseJdo jdo = null;
    // Same search order as findJdo, but without catching MissingKeyException, which therefore
    // reaches the caller. Mismatch logging comes from sameJdoTest.
    jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }

    jdo = MQChannelJdo.findJdoTest(obj, ctx, updateMap);
    return jdo;
	}

  //Test method
  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws com.ibm.cdb.topomgr.MissingKeyException
  {
    // first check the updateMap
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo) iter.next();
      // A pending record is tested against the model interface and then cast to this class before
      // sameJdoTest compares its keys.
      if (j instanceof com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel &&
          ((MQServerChannelJdo)j).sameJdoTest(obj, ctx, updateMap))
      {
        return j;
      }
    }

		// then hit the database
    BaseJdo jdo = MQServerChannelJdo.getJdo(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }
    return null;
  }

  //compares this jdo with the object passed in
  public boolean sameJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Both keys must be present in objKeys and equal to this record's latest values. A key missing
    // from objKeys counts as a mismatch. Example: equal names but no queueManager entry gives
    // false.
    boolean notSame = false;

    // compare name
		if (! notSame)
		{
      if (objKeys.get("name") != null)
      {
				String objVal = (String)objKeys.get("name");
				// The record's own value is passed through findLatestValue together with
				// updateMap, so the comparison works from the value that updateMap leads to, not
				// only from the raw field.
				String jdoVal = (String)this.findLatestValue(this, "name", jdoGetname_(this), updateMap);

				if (! stringCompare(objVal, jdoVal))
        {
					notSame = true;
        }
			}
			else
			{
        notSame = true;
			}
		}


		if (! notSame)
		{
      if (objKeys.get("queueManager") != null)
      {
				BaseJdo objVal = (BaseJdo)objKeys.get("queueManager");
				// The queue manager is compared as a record reference, after getJdoKeys has
				// resolved the model's queue manager into a record.
				BaseJdo jdoVal = (BaseJdo)this.findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

        if (! jdoCompare(objVal, jdoVal))
        {
           notSame = true;
        }
			}
			else
			{
        notSame = true;
			}
		}


    if (! notSame)
    {
      return true;
    }

    return false;
  }
  
	 public boolean sameJdoTest(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	      throws com.ibm.cdb.topomgr.MissingKeyException
	 {
				// Unlike sameJdo, an attribute the model object does not have is skipped rather
				// than treated as a mismatch. Each real mismatch is logged with a new Exception so
				// the log carries the calling stack.
				boolean notSame = false;
				
								// compare all attributes that make up the object keys
								
        // compare name
				if (! notSame)
				{
				   try
					  {
				  		if (obj.hasName())
						  {
							   // The incoming name is purified with the same 192 limit used by
							   // getJdoKeys and updateJdoByObj, so stored and incoming values are
							   // compared in the same form.
							   String objVal = this.purifyString(obj.getName(), 192);
							   String jdoVal = (String)this.findLatestValue(this, "name", jdoGetname_(this), updateMap);
							   if (!(stringCompare(objVal, jdoVal)))
								  {
									   notSame = true;
                     log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel", jdoVal, objVal}), new Exception());
								  }
						  }
				   }
					  catch (com.seldelor.platform.model.AttributeNotSetException ex)
					  {
              log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel", "name"}), new Exception());
						  notSame = true;
					  }
				}

		try
				{
						// The queue-manager check runs only when the name check passed. That
						// lookup can throw MissingKeyException, which this method declares and
						// passes on to its caller.
						if (! notSame && obj.hasQueueManager())
		  {
			   BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
			   BaseJdo jdoVal = (BaseJdo)this.findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

			   if (!(jdoCompare(objVal, jdoVal)))
        {
           notSame = true;
           log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel", jdoVal, objVal}), new Exception());
        }
		  }
				  }
				  catch (com.seldelor.platform.model.AttributeNotSetException ex)
				  {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel", "queueManager"}), new Exception());
				  	notSame = true;
				  }


				if (! notSame)
				{
						return true;
				}
				
				return false;
	}
	 
  public static Map getJdoKeys(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Builds the lookup keys for sameJdo. The name is purified to 192 characters, and the queue
    // manager is resolved to its record through MQQueueManagerJdo.findJdo, which may look in
    // updateMap or the store.
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasName())
      {
          keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel", "name"}), new Exception());
    }
    // A failure on either key is logged and the key is left out. Because sameJdo treats an absent
    // key as a mismatch, an object with a missing key never matches a pending record by key.
    try
    {
      if (obj.hasQueueManager())
      {
          keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel", "queueManager"}), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    return keys;
  }

  public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo obj)
  {
    // Compares the stored fields of two records directly, without updateMap. A null argument, or a
    // null name or queue manager on either side, counts as not similar.
    if (obj == null)
    {
        return false;
    }
    boolean notSimilar = false;

    
        if (! notSimilar)
        {
            if (
               jdoGetname_(this) != null &&
               jdoGetname_(obj) != null)
            {
                if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
               notSimilar = true;
            }
        }



        if (! notSimilar)
        {
            if (
               jdoGetqueueManager_(this) != null &&
               jdoGetqueueManager_(obj) != null)
            {
                // Queue managers are compared with their own similarJdo, not by reference as
                // sameJdo does.
                if (!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
               notSimilar = true;
            }
        }



    if (! notSimilar)
    {
        return true;
    }

    return false;


  }

  // update Jdo from object
	public void updateJdoByObj(com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		 throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
  {
       // attrsThatWereSet and classNames belong to updateMap, so what is recorded here is shared
       // with the superclass update and with other records in the same persist call.
       HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
       ArrayList classNames = updateMap.getClassNames();
       // This model's class name is appended before the superclass update runs. The
       // checkPrioritization calls below then receive the list with this name already in it.
       classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel");

       Guid mssGuid = ctx.getMssGuid();
       // When apc_ is null, the incoming id stays at its initial value, the stored-source map
       // stays empty, and every attribute below is written. The initial value is still what gets
       // recorded in attrsThatWereSet.
       int incomingDataSourceId = -99999;
       HashMap attrsAndDataSourcesInDb = new HashMap();
       if(apc_ != null)
       {
           incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
           attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
       }

       // Nothing is queued when the object is already in processedObjs. Nothing in this method
       // adds obj to that set.
       if (processedObjs.contains(obj))
       {
           return;
       }
		try
		{

    //update base class values
    //first handle the bidi prioritization

    String bidiFormat = null;
    boolean endLookup = false;
    boolean bidiTransform = true;

    //get the bidiFormat attr
    if(this.hasBidiFormat())
    {
        bidiFormat = this.getBidiFormat();
    }

    if(obj.hasBidiFlag())
    {
        int bidiFlag = obj.getBidiFlag();

        // Flag 2 takes the format carried on the model object, flag 1 asks BiDiEngine to detect
        // one, and flags 3 or 4 turn transformation off. Each of these ends the lookup so the
        // request context is ignored.
        if(bidiFlag == 2)
        {
            //set attr
            endLookup = true;
            if (bidiFormat == null && obj.hasBidiFormat())
            {
                bidiFormat = obj.getBidiFormat();
            }
        }
        else if(bidiFlag == 1)
        {
            //do auto-detection
            endLookup = true;
            if(bidiFormat == null)
            {
                bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }

        }
        else if(bidiFlag == 3 || bidiFlag == 4)
        {
            endLookup = true;
            bidiTransform = false;
        }
    }

    // With no flag or another flag value, the request context decides. A null context format
    // disables transformation. Otherwise the context format is used when the record has none.
    // Example: no stored format, no flag and context format F give bidiFormat F with
    // transformation on.
    if(endLookup == false)
    {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if(ctxBidiFormat == null)
        {
            bidiTransform = false;
        }
        else
        {
            if(bidiFormat == null)
            {
                //set var
                bidiFormat = ctxBidiFormat;
            }

        }
    }


    // The resolved format is written back onto the model object, or cleared when it is missing or
    // fails verification, before the superclass update reads it.
    if (bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat))
    {
        obj.setBidiFormat(bidiFormat);
    }
    else
    {
        obj.setBidiFormat(null);
    }

    log_.debug("Prioritization: updateJdoByObj calling super update.");
       // The superclass attributes are processed after BiDi resolution and before the seven
       // attributes of this class, so every level works from the same resolved format.
       super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);

         // updateJdoByObj() from obj
             try{
		  if (obj.hasShortRetryCount())
		  {
         // Every attribute below follows the same rule. It is written only when set on the model
         // object and approved by checkPrioritization, which receives the incoming source, the
         // stored sources, the class names and the attribute name.
         boolean shouldWrite = true;
         if(apc_ != null)
         {
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,  classNames, "shortRetryCount");
         }
		   if(shouldWrite == true)
         {
 	      updateMap.add(this, new JdoPrimitiveUpdate(this, "shortRetryCount", new Integer(obj.getShortRetryCount())));
         String tmp = "shortRetryCount";
         // attrsThatWereSet is keyed by the lower-cased attribute name. Example: "shortRetryCount"
         // is stored as "shortretrycount" mapped to incomingDataSourceId.
         tmp = tmp.toLowerCase();
         Integer tmpInt = new Integer(incomingDataSourceId);
         attrsThatWereSet.put(tmp, tmpInt);
         }
		  }
            }
			 catch (com.seldelor.platform.model.AttributeNotSetException ex)
		   {
               log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }
			 try{
		  if (obj.hasModeName())
		  {
            String strVal = obj.getModeName();

            // Strings are first cut down by purifyString to the 192 limit and only then
            // BiDi-normalised, so normalisation works on the already purified text.
            strVal = this.purifyString(strVal, 192);

            if(bidiTransform)
             {
                    log_.debug("BiDi Transf of " + "modeName");
                    // Normalisation is given the attribute name, the model class name from
                    // getClassName and the resolved format, so the handler can apply per-attribute
                    // expression rules.
                    strVal =  com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "modeName", getClassName(), bidiFormat);
            }

         boolean shouldWrite = true;
         if(apc_ != null)
         {
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,  classNames, "modeName");
         }
 		   if(shouldWrite == true)
	   	   {
		       updateMap.add(this, new JdoPrimitiveUpdate(this, "modeName", strVal));
            String tmp = "modeName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
            }
		  }
            }
			 catch (com.seldelor.platform.model.AttributeNotSetException ex)
		   {
               log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }
			 try{
		  if (obj.hasDataConversion())
		  {
         boolean shouldWrite = true;
         if(apc_ != null)
         {
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,  classNames, "dataConversion");
         }
 		   if(shouldWrite == true)
	   	   {
		       updateMap.add(this, new JdoPrimitiveUpdate(this, "dataConversion", new Boolean(obj.getDataConversion())));
            String tmp = "dataConversion";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
            }
		  }
            }
			 catch (com.seldelor.platform.model.AttributeNotSetException ex)
		   {
               log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }
			 try{
		  if (obj.hasLocalCommunicationaddress())
		  {
            String strVal = obj.getLocalCommunicationaddress();

            // Uses the same purify-then-normalise order and the same 192 limit as modeName.
            strVal = this.purifyString(strVal, 192);

            if(bidiTransform)
             {
                    log_.debug("BiDi Transf of " + "localCommunicationaddress");
                    strVal =  com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "localCommunicationaddress", getClassName(), bidiFormat);
            }

         boolean shouldWrite = true;
         if(apc_ != null)
         {
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,  classNames, "localCommunicationaddress");
         }
 		   if(shouldWrite == true)
	   	   {
		       updateMap.add(this, new JdoPrimitiveUpdate(this, "localCommunicationaddress", strVal));
            String tmp = "localCommunicationaddress";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
            }
		  }
            }
			 catch (com.seldelor.platform.model.AttributeNotSetException ex)
		   {
               log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }
			 try{
		  if (obj.hasLongRetryTimer())
		  {
         boolean shouldWrite = true;
         if(apc_ != null)
         {
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,  classNames, "longRetryTimer");
         }
		   if(shouldWrite == true)
         {
 	      updateMap.add(this, new JdoPrimitiveUpdate(this, "longRetryTimer", new Integer(obj.getLongRetryTimer())));
         String tmp = "longRetryTimer";
         tmp = tmp.toLowerCase();
         Integer tmpInt = new Integer(incomingDataSourceId);
         attrsThatWereSet.put(tmp, tmpInt);
         }
		  }
            }
			 catch (com.seldelor.platform.model.AttributeNotSetException ex)
		   {
               log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }
			 try{
		  if (obj.hasShortRetryTimer())
		  {
         boolean shouldWrite = true;
         if(apc_ != null)
         {
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,  classNames, "shortRetryTimer");
         }
		   if(shouldWrite == true)
         {
 	      updateMap.add(this, new JdoPrimitiveUpdate(this, "shortRetryTimer", new Integer(obj.getShortRetryTimer())));
         String tmp = "shortRetryTimer";
         tmp = tmp.toLowerCase();
         Integer tmpInt = new Integer(incomingDataSourceId);
         attrsThatWereSet.put(tmp, tmpInt);
         }
		  }
            }
			 catch (com.seldelor.platform.model.AttributeNotSetException ex)
		   {
               log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }
			 try{
		  if (obj.hasLongRetryCount())
		  {
         boolean shouldWrite = true;
         if(apc_ != null)
         {
             shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,  classNames, "longRetryCount");
         }
		   if(shouldWrite == true)
         {
 	      updateMap.add(this, new JdoPrimitiveUpdate(this, "longRetryCount", new Integer(obj.getLongRetryCount())));
         String tmp = "longRetryCount";
         tmp = tmp.toLowerCase();
         Integer tmpInt = new Integer(incomingDataSourceId);
         attrsThatWereSet.put(tmp, tmpInt);
         }
		  }
            }
			 catch (com.seldelor.platform.model.AttributeNotSetException ex)
		   {
               log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   }

    }
    catch (Exception ex)
    {
       // Any failure in the block is logged under Jdo.E.10. MissingKeyException and
       // GuidExistsException are re-thrown as they are, and every other exception becomes a
       // MissingKeyException.
       log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
       if (ex instanceof MissingKeyException)
       {
         throw (MissingKeyException) ex;
       }
       else if (ex instanceof GuidExistsException)
       {
         throw (GuidExistsException) ex;
       }
       throw new MissingKeyException( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
      return;
	}


  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
     // The superclass fields are copied first. If the target is not an instance of this class, the
     // method logs Jdo.E.11 and stops, so only the inherited fields reach it.
     super.copyJdo(copyToJdo, updateMap);
     if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo))
     {
        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
     }
     MQServerChannelJdo jdo = (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo)copyToJdo;

     try
     {
        // Only non-null values are copied, so an attribute the source lacks keeps whatever value
        // the target already has. The writes go through jdoSet, so a managed target records them
        // with its state manager.
        if (MQServerChannelJdo.jdoGetshortRetryCount_(this) != null)
        {
           MQServerChannelJdo.jdoSetshortRetryCount_(jdo, MQServerChannelJdo.jdoGetshortRetryCount_(this));
        }
        if (MQServerChannelJdo.jdoGetmodeName_(this) != null)
        {
           MQServerChannelJdo.jdoSetmodeName_(jdo, MQServerChannelJdo.jdoGetmodeName_(this));
        }
        if (MQServerChannelJdo.jdoGetdataConversion_(this) != null)
        {
           MQServerChannelJdo.jdoSetdataConversion_(jdo, MQServerChannelJdo.jdoGetdataConversion_(this));
        }
        if (MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this) != null)
        {
           MQServerChannelJdo.jdoSetlocalCommunicationaddress_(jdo, MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this));
        }
        if (MQServerChannelJdo.jdoGetlongRetryTimer_(this) != null)
        {
           MQServerChannelJdo.jdoSetlongRetryTimer_(jdo, MQServerChannelJdo.jdoGetlongRetryTimer_(this));
        }
        if (MQServerChannelJdo.jdoGetshortRetryTimer_(this) != null)
        {
           MQServerChannelJdo.jdoSetshortRetryTimer_(jdo, MQServerChannelJdo.jdoGetshortRetryTimer_(this));
        }
        if (MQServerChannelJdo.jdoGetlongRetryCount_(this) != null)
        {
           MQServerChannelJdo.jdoSetlongRetryCount_(jdo, MQServerChannelJdo.jdoGetlongRetryCount_(this));
        }
        
     }
     catch (Exception ex)
     {
           log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
     }

     return;
  }



    public void removeJdoRefs(TopologyActionContext ctx)
    {
       // The seven fields here are wrappers and strings with no record references, so reference
       // cleanup is left entirely to the superclass. The same holds for the three methods below.
       super.removeJdoRefs(ctx);

       return;
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
       throws com.seldelor.platform.model.AttributeNotSetException
    {
       super.removeJdoRefs(ctx, removedGuidSet);
       return;
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
       super.deleteJdoRefs(ctx);
       return;
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
       throws com.seldelor.platform.model.AttributeNotSetException
    {
       super.deleteJdoRefs(ctx, removedGuidSet);
       return;
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state through undelete. The attribute values are left
        // as they are.
        this.undelete();

        return;
    }

  // compareJdo : used to compare this to another object of the same type
 
  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo other,
      boolean includeDynamic, boolean includeDeep)
  {
      // Each top-level comparison starts with an empty reference map, which the overload below
      // checks for pairs it has already seen.
      TwoDimensionalMap refMap = new TwoDimensionalMap();
      return compareJdo(other, includeDynamic, includeDeep, refMap); 
  }

  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo other,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // If refMap already holds an entry for this pair, an empty result is returned instead of
    // comparing again, which stops endless recursion through cyclic references.
    if (refMap.get(this, other) != null)
    {
        return new com.seldelor.comparison.ObjectCompareResults(this, other);
    }
    com.seldelor.comparison.ObjectCompareResults results =
               super.compareJdo(other, includeDynamic, includeDeep, refMap);
    MQServerChannelJdo obj;

    try
    {
      // When the other record is not of this class, the cast fails and only the superclass
      // differences are returned.
      obj = (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo)other;
    }
    catch (Exception ex)
    {
       return results;
    }

    // Each field is skipped when both sides are null. When one side is null, the field is recorded
    // with null on that side. When both are set and unequal, both values are recorded. Example:
    // this side 3 and other side null give the pair (3, null).
    if (MQServerChannelJdo.jdoGetshortRetryCount_(this) != null || MQServerChannelJdo.jdoGetshortRetryCount_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetshortRetryCount_(this) == null)
      {
          results.addNestedResults("shortRetryCount", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetshortRetryCount_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetshortRetryCount_(obj) == null)
      {
          results.addNestedResults("shortRetryCount", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetshortRetryCount_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetshortRetryCount_(this).equals(MQServerChannelJdo.jdoGetshortRetryCount_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = shortRetryCount");
          results.addNestedResults("shortRetryCount", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetshortRetryCount_(this), MQServerChannelJdo.jdoGetshortRetryCount_(obj)));
      }
    }
    if (MQServerChannelJdo.jdoGetmodeName_(this) != null || MQServerChannelJdo.jdoGetmodeName_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetmodeName_(this) == null)
      {
          results.addNestedResults("modeName", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetmodeName_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetmodeName_(obj) == null)
      {
          results.addNestedResults("modeName", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetmodeName_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetmodeName_(this).equals(MQServerChannelJdo.jdoGetmodeName_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = modeName");
          results.addNestedResults("modeName", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetmodeName_(this), MQServerChannelJdo.jdoGetmodeName_(obj)));
      }
    }
    if (MQServerChannelJdo.jdoGetdataConversion_(this) != null || MQServerChannelJdo.jdoGetdataConversion_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetdataConversion_(this) == null)
      {
          results.addNestedResults("dataConversion", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetdataConversion_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetdataConversion_(obj) == null)
      {
          results.addNestedResults("dataConversion", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetdataConversion_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetdataConversion_(this).equals(MQServerChannelJdo.jdoGetdataConversion_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = dataConversion");
          results.addNestedResults("dataConversion", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetdataConversion_(this), MQServerChannelJdo.jdoGetdataConversion_(obj)));
      }
    }
    if (MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this) != null || MQServerChannelJdo.jdoGetlocalCommunicationaddress_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this) == null)
      {
          results.addNestedResults("localCommunicationaddress", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetlocalCommunicationaddress_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetlocalCommunicationaddress_(obj) == null)
      {
          results.addNestedResults("localCommunicationaddress", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this).equals(MQServerChannelJdo.jdoGetlocalCommunicationaddress_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = localCommunicationaddress");
          results.addNestedResults("localCommunicationaddress", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this), MQServerChannelJdo.jdoGetlocalCommunicationaddress_(obj)));
      }
    }
    if (MQServerChannelJdo.jdoGetlongRetryTimer_(this) != null || MQServerChannelJdo.jdoGetlongRetryTimer_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetlongRetryTimer_(this) == null)
      {
          results.addNestedResults("longRetryTimer", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetlongRetryTimer_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetlongRetryTimer_(obj) == null)
      {
          results.addNestedResults("longRetryTimer", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetlongRetryTimer_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetlongRetryTimer_(this).equals(MQServerChannelJdo.jdoGetlongRetryTimer_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = longRetryTimer");
          results.addNestedResults("longRetryTimer", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetlongRetryTimer_(this), MQServerChannelJdo.jdoGetlongRetryTimer_(obj)));
      }
    }
    if (MQServerChannelJdo.jdoGetshortRetryTimer_(this) != null || MQServerChannelJdo.jdoGetshortRetryTimer_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetshortRetryTimer_(this) == null)
      {
          results.addNestedResults("shortRetryTimer", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetshortRetryTimer_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetshortRetryTimer_(obj) == null)
      {
          results.addNestedResults("shortRetryTimer", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetshortRetryTimer_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetshortRetryTimer_(this).equals(MQServerChannelJdo.jdoGetshortRetryTimer_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = shortRetryTimer");
          results.addNestedResults("shortRetryTimer", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetshortRetryTimer_(this), MQServerChannelJdo.jdoGetshortRetryTimer_(obj)));
      }
    }
    if (MQServerChannelJdo.jdoGetlongRetryCount_(this) != null || MQServerChannelJdo.jdoGetlongRetryCount_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetlongRetryCount_(this) == null)
      {
          results.addNestedResults("longRetryCount", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetlongRetryCount_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetlongRetryCount_(obj) == null)
      {
          results.addNestedResults("longRetryCount", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetlongRetryCount_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetlongRetryCount_(this).equals(MQServerChannelJdo.jdoGetlongRetryCount_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = longRetryCount");
          results.addNestedResults("longRetryCount", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetlongRetryCount_(this), MQServerChannelJdo.jdoGetlongRetryCount_(obj)));
      }
    }

     return results;
  }


  //special method for doing merge stuff during reconciliation
  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo other,
          boolean includeDynamic, boolean includeDeep)
    {
        // Merge comparison starts with its own fresh reference map, separate from any map used by
        // compareJdo.
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
    }

  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo cijdo,
    boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Same cycle guard as compareJdo. The per-field rules below are identical, but the superclass
    // part comes from compareJdoForMerge.
    if (refMap.get(this, cijdo) != null)
    {
        return new com.seldelor.comparison.ObjectCompareResults(this, cijdo);
    }
    com.seldelor.comparison.ObjectCompareResults results =
               super.compareJdoForMerge(cijdo, includeDynamic, includeDeep, refMap);

    MQServerChannelJdo obj;

    try
    {
      obj = (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo)cijdo;
    }
    catch (Exception ex)
    {
       return results;
    }
    if (MQServerChannelJdo.jdoGetshortRetryCount_(this) != null || MQServerChannelJdo.jdoGetshortRetryCount_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetshortRetryCount_(this) == null)
      {
          results.addNestedResults("shortRetryCount", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetshortRetryCount_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetshortRetryCount_(obj) == null)
      {
          results.addNestedResults("shortRetryCount", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetshortRetryCount_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetshortRetryCount_(this).equals(MQServerChannelJdo.jdoGetshortRetryCount_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = shortRetryCount");
          results.addNestedResults("shortRetryCount", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetshortRetryCount_(this), MQServerChannelJdo.jdoGetshortRetryCount_(obj)));
      }
    }
    if (MQServerChannelJdo.jdoGetmodeName_(this) != null || MQServerChannelJdo.jdoGetmodeName_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetmodeName_(this) == null)
      {
          results.addNestedResults("modeName", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetmodeName_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetmodeName_(obj) == null)
      {
          results.addNestedResults("modeName", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetmodeName_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetmodeName_(this).equals(MQServerChannelJdo.jdoGetmodeName_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = modeName");
          results.addNestedResults("modeName", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetmodeName_(this), MQServerChannelJdo.jdoGetmodeName_(obj)));
      }
    }
    if (MQServerChannelJdo.jdoGetdataConversion_(this) != null || MQServerChannelJdo.jdoGetdataConversion_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetdataConversion_(this) == null)
      {
          results.addNestedResults("dataConversion", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetdataConversion_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetdataConversion_(obj) == null)
      {
          results.addNestedResults("dataConversion", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetdataConversion_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetdataConversion_(this).equals(MQServerChannelJdo.jdoGetdataConversion_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = dataConversion");
          results.addNestedResults("dataConversion", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetdataConversion_(this), MQServerChannelJdo.jdoGetdataConversion_(obj)));
      }
    }
    if (MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this) != null || MQServerChannelJdo.jdoGetlocalCommunicationaddress_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this) == null)
      {
          results.addNestedResults("localCommunicationaddress", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetlocalCommunicationaddress_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetlocalCommunicationaddress_(obj) == null)
      {
          results.addNestedResults("localCommunicationaddress", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this).equals(MQServerChannelJdo.jdoGetlocalCommunicationaddress_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = localCommunicationaddress");
          results.addNestedResults("localCommunicationaddress", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetlocalCommunicationaddress_(this), MQServerChannelJdo.jdoGetlocalCommunicationaddress_(obj)));
      }
    }
    if (MQServerChannelJdo.jdoGetlongRetryTimer_(this) != null || MQServerChannelJdo.jdoGetlongRetryTimer_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetlongRetryTimer_(this) == null)
      {
          results.addNestedResults("longRetryTimer", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetlongRetryTimer_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetlongRetryTimer_(obj) == null)
      {
          results.addNestedResults("longRetryTimer", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetlongRetryTimer_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetlongRetryTimer_(this).equals(MQServerChannelJdo.jdoGetlongRetryTimer_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = longRetryTimer");
          results.addNestedResults("longRetryTimer", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetlongRetryTimer_(this), MQServerChannelJdo.jdoGetlongRetryTimer_(obj)));
      }
    }
    if (MQServerChannelJdo.jdoGetshortRetryTimer_(this) != null || MQServerChannelJdo.jdoGetshortRetryTimer_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetshortRetryTimer_(this) == null)
      {
          results.addNestedResults("shortRetryTimer", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetshortRetryTimer_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetshortRetryTimer_(obj) == null)
      {
          results.addNestedResults("shortRetryTimer", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetshortRetryTimer_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetshortRetryTimer_(this).equals(MQServerChannelJdo.jdoGetshortRetryTimer_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = shortRetryTimer");
          results.addNestedResults("shortRetryTimer", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetshortRetryTimer_(this), MQServerChannelJdo.jdoGetshortRetryTimer_(obj)));
      }
    }
    if (MQServerChannelJdo.jdoGetlongRetryCount_(this) != null || MQServerChannelJdo.jdoGetlongRetryCount_(obj) != null)
    {
      if (MQServerChannelJdo.jdoGetlongRetryCount_(this) == null)
      {
          results.addNestedResults("longRetryCount", new com.seldelor.comparison.PrimitiveCompareResults(null, MQServerChannelJdo.jdoGetlongRetryCount_(obj)));
      }
      else if (MQServerChannelJdo.jdoGetlongRetryCount_(obj) == null)
      {
          results.addNestedResults("longRetryCount", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetlongRetryCount_(this), null));
      }
      else if (!MQServerChannelJdo.jdoGetlongRetryCount_(this).equals(MQServerChannelJdo.jdoGetlongRetryCount_(obj)))
      {
          log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo - Diff = longRetryCount");
          results.addNestedResults("longRetryCount", new com.seldelor.comparison.PrimitiveCompareResults(MQServerChannelJdo.jdoGetlongRetryCount_(this), MQServerChannelJdo.jdoGetlongRetryCount_(obj)));
      }
    }

     return results;
  }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Checks the store for a record with this record's GUID and any non-zero version. A
        // non-null single result means such a record exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The GUID is read through the JDO accessor and passed as the guidParam value declared
        // just above.
        paramList.add(jdoGetguid_(this));

        Object jdo = runQuerySingle(filter, paramDecl, paramList, MQServerChannelJdo.class, ctx.getPersistenceManager(), true);
        if (jdo == null)
        {
            return false;
        }
        return true;
    }

   //-----
   // Generated Code
   //-----

	 private static int jdoInheritedFieldCount;

	 private static String[] jdoFieldNames;
	 private static Class[] jdoFieldTypes;
	 private static byte[] jdoFieldFlags;

	 private static Class jdoPersistenceCapableSuperclass;
   static Class mqChannelJdoClass;
   static Class mqServerChannelJdoClass;
   static Class booleanClass;
   static Class stringClass;
   static Class integerClass;

	 static //class static initializer - registers the class with the JDO model
	 {
	    // The inherited field count is read first because the index of every local field is this
	    // count plus its position in jdoFieldNames.
	    jdoInheritedFieldCount = MQChannelJdo.jdoGetManagedFieldCount();
      jdoPersistenceCapableSuperclass = 
            mqChannelJdoClass != null ? mqChannelJdoClass :
            (mqChannelJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQChannelJdo"));

	// The order of this array sets the local indexes 0 to 6. The switch cases and the offsets
	// added in the jdoGet/jdoSet accessors depend on it, so reordering it means changing all of
	// them together.
	jdoFieldNames = new String[] {
		"dataConversion_",
		"localCommunicationaddress_",
		"longRetryCount_",
		"longRetryTimer_",
		"modeName_",
		"shortRetryCount_",
		"shortRetryTimer_"
	};
        // Parallel to jdoFieldNames, entry by entry. Each Class lookup is cached in a static
        // field, so a repeated type is loaded only once.
        jdoFieldTypes = new Class[] {
		booleanClass != null ?
		    booleanClass :
		    (booleanClass = classForName("java.lang.Boolean")),
		stringClass != null ?
		    stringClass :
		    (stringClass = classForName("java.lang.String")),
		integerClass != null ?
		    integerClass :
		    (integerClass = classForName("java.lang.Integer")),
		integerClass != null ?
		    integerClass :
		    (integerClass = classForName("java.lang.Integer")),
		stringClass != null ?
		    stringClass :
		    (stringClass = classForName("java.lang.String")),
		integerClass != null ?
		    integerClass :
		    (integerClass = classForName("java.lang.Integer")),
		integerClass != null ?
		    integerClass :
		    (integerClass = classForName("java.lang.Integer"))
	};
        // One flag per field, in the same order and count as the names and types arrays.
        jdoFieldFlags = new byte[] {
		21,
		21,
		21,
		21,
		21,
		21,
		21

	};

   // Registers this class's field metadata and superclass with the JDO implementation helper,
   // together with a prototype instance built by the no-argument constructor.
   JDOImplHelper.registerClass(mqServerChannelJdoClass != null ? mqServerChannelJdoClass :
           (mqServerChannelJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServerChannelJdo")),
         jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
         new MQServerChannelJdo ());

	 }

	 // loads a class by name, turning a missing class into an error
	 static Class classForName(String className)
	 {
			try
			{
				 // A missing class becomes NoClassDefFoundError, an Error, so a failed lookup in
				 // the static block stops class initialisation instead of leaving null metadata.
				 return Class.forName(className);
			}
			catch (ClassNotFoundException e)
			{
				 throw new NoClassDefFoundError(e.getMessage());
			}
	 }

	 //abstract methods
	 public PersistenceCapable jdoNewInstance (StateManager sm, Object oid)
	 {
			MQServerChannelJdo result = new MQServerChannelJdo ();
			result.jdoStateManager = sm;
			// jdoFlags is set to 1. The accessors treat any value above zero as managed, so reads
			// on this instance go to the state manager for fields that are not loaded.
			result.jdoFlags = 1;
			// The key fields are filled from the object id, so the new instance carries the
			// identity the state manager asked for.
			result.jdoCopyKeyFieldsFromObjectId (oid);
			return result;
	 }

	 public PersistenceCapable jdoNewInstance (StateManager sm)
	 {
			MQServerChannelJdo result = new MQServerChannelJdo ();
			result.jdoStateManager = sm;
			result.jdoFlags = 1;
			return result;
	 }

	 //manage fields

	 //increase with each extension
	 protected static int jdoGetManagedFieldCount ()
	 {
			// The 7 is the number of entries in jdoFieldNames, added to the superclass count so
			// that each subclass level gets the index range after it.
			return 7 + MQChannelJdo.jdoGetManagedFieldCount();
	 }

	 //abstract methods
	 public void jdoReplaceField (int index)
	 {
			// Example: with 20 inherited fields, index 24 gives oursIndex 4 and loads modeName_.
			// Index 19 is negative here and is passed to the superclass.
			int oursIndex = ( index - jdoInheritedFieldCount );
			if (oursIndex < 0) { super.jdoReplaceField(index); return; }
			switch (oursIndex)
			{
				 case 0:
						this.dataConversion_ = (Boolean)this.jdoStateManager.replacingObjectField (this, index);
						return;
				 case 1:
						this.localCommunicationaddress_ = (String)this.jdoStateManager.replacingStringField (this, index);
						return;
				 case 2:
						this.longRetryCount_ = (Integer)this.jdoStateManager.replacingObjectField (this, index);
						return;
				 case 3:
						this.longRetryTimer_ = (Integer)this.jdoStateManager.replacingObjectField (this, index);
						return;
				 case 4:
						this.modeName_ = (String)this.jdoStateManager.replacingStringField (this, index);
						return;
				 case 5:
						this.shortRetryCount_ = (Integer)this.jdoStateManager.replacingObjectField (this, index);
						return;
				 case 6:
						this.shortRetryTimer_ = (Integer)this.jdoStateManager.replacingObjectField (this, index);
						return;

				 default:
						// An index beyond the seven local fields is rejected with
						// IllegalArgumentException.
						throw new IllegalArgumentException ();
			}
	 }

	 //abstract methods
	 public void jdoReplaceFields (int[] index)
	 {
			// Each index is handled separately, so inherited and local indexes can be mixed in one
			// array.
			for (int i = 0; i < index.length; i++) jdoReplaceField (index[i]);
	 }

	 //abstract methods
	 public void jdoProvideField (int index)
	 {
			int oursIndex = ( index - jdoInheritedFieldCount );
			// Provides the current value of a field to the state manager, using the same index
			// mapping as jdoReplaceField.
			if (oursIndex < 0) { super.jdoProvideField(index); return; }
			switch (oursIndex)
			{
				 case 0:
						this.jdoStateManager.providedObjectField (this, index, this.dataConversion_);
						return;
				 case 1:
						this.jdoStateManager.providedStringField (this, index, this.localCommunicationaddress_);
						return;
				 case 2:
						this.jdoStateManager.providedObjectField (this, index, this.longRetryCount_);
						return;
				 case 3:
						this.jdoStateManager.providedObjectField (this, index, this.longRetryTimer_);
						return;
				 case 4:
						this.jdoStateManager.providedStringField (this, index, this.modeName_);
						return;
				 case 5:
						this.jdoStateManager.providedObjectField (this, index, this.shortRetryCount_);
						return;
				 case 6:
						this.jdoStateManager.providedObjectField (this, index, this.shortRetryTimer_);
						return;

				 default:
						throw new IllegalArgumentException ();
			}
	 }

	 //abstract methods
	 public void jdoProvideFields (int[] index)
	 {
			for (int i = 0; i < index.length; i++) jdoProvideField (index[i]);
	 }

	 //abstract methods - only those defined in the class
	 protected void jdoCopyField (MQServerChannelJdo original, int index)
	 {
			int oursIndex = ( index - jdoInheritedFieldCount );
			// Copies a field value directly from another instance, without going through the state
			// manager, using the same index mapping.
			if (oursIndex < 0) { super.jdoCopyField(original, index); return; }
			switch (oursIndex)
			{
				 case 0:
						this.dataConversion_ = original.dataConversion_;
						return;
				 case 1:
						this.localCommunicationaddress_ = original.localCommunicationaddress_;
						return;
				 case 2:
						this.longRetryCount_ = original.longRetryCount_;
						return;
				 case 3:
						this.longRetryTimer_ = original.longRetryTimer_;
						return;
				 case 4:
						this.modeName_ = original.modeName_;
						return;
				 case 5:
						this.shortRetryCount_ = original.shortRetryCount_;
						return;
				 case 6:
						this.shortRetryTimer_ = original.shortRetryTimer_;
						return;

				 default:
						throw new IllegalArgumentException ();
			}
	 }

	 //abstract methods
	 public void jdoCopyFields (Object original, int[] index)
	 {
			MQServerChannelJdo originalT = (MQServerChannelJdo)original;
			// Both instances must share one state manager, and one must be attached. Otherwise the
			// copy is refused before any field changes.
			if (originalT.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException ();
			if (this.jdoStateManager == null) throw new IllegalStateException ();
			for (int i = 0; i < index.length; i++) jdoCopyField (originalT, index[i]);
	 }

	 public static final Boolean jdoGetdataConversion_(MQServerChannelJdo _this)
	 {
			// Reads go straight to the field when jdoFlags is zero or below, or when no state
			// manager is attached. When one is attached and the field is loaded, the field is read
			// directly. Otherwise the state manager returns the value. The offset 0 matches the
			// field's position in jdoFieldNames.
			if (_this.jdoFlags <= 0) return _this.dataConversion_;
			if (_this.jdoStateManager == null) return _this.dataConversion_;
			else if (_this.jdoStateManager.isLoaded (_this, MQChannelJdo.jdoGetManagedFieldCount() + 0)) return _this.dataConversion_;
			else return (Boolean)_this.jdoStateManager.getObjectField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 0, _this.dataConversion_);
	 }

	 public static final void jdoSetdataConversion_(MQServerChannelJdo _this, Boolean newValue)
	 {
			// A zero jdoFlags or a missing state manager writes the field directly. Otherwise the
			// state manager receives both the old and new value so it can track the change.
			if (_this.jdoFlags == 0)
			{
				 _this.dataConversion_ = newValue;
				 return;
			}
			if (_this.jdoStateManager == null) _this.dataConversion_ = newValue;
			else _this.jdoStateManager.setObjectField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 0, _this.dataConversion_, newValue);
	 }

	 public static final String jdoGetlocalCommunicationaddress_(MQServerChannelJdo _this)
	 {
			// Same read path as the other accessors, with offset 1 for localCommunicationaddress_
			// and the string-specific state manager call.
			if (_this.jdoFlags <= 0) return _this.localCommunicationaddress_;
			if (_this.jdoStateManager == null) return _this.localCommunicationaddress_;
			else if (_this.jdoStateManager.isLoaded (_this, MQChannelJdo.jdoGetManagedFieldCount() + 1)) return _this.localCommunicationaddress_;
			else return (String)_this.jdoStateManager.getStringField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 1, _this.localCommunicationaddress_);
	 }

	 public static final void jdoSetlocalCommunicationaddress_(MQServerChannelJdo _this, String newValue)
	 {
			if (_this.jdoFlags == 0)
			{
				 _this.localCommunicationaddress_ = newValue;
				 return;
			}
			// String fields use setStringField rather than setObjectField, which matches the
			// string type registered for this field.
			if (_this.jdoStateManager == null) _this.localCommunicationaddress_ = newValue;
			else _this.jdoStateManager.setStringField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 1, _this.localCommunicationaddress_, newValue);
	 }

	 public static final Integer jdoGetlongRetryCount_(MQServerChannelJdo _this)
	 {
			// Offset 2 matches longRetryCount_'s position in the alphabetical jdoFieldNames array.
			if (_this.jdoFlags <= 0) return _this.longRetryCount_;
			if (_this.jdoStateManager == null) return _this.longRetryCount_;
			else if (_this.jdoStateManager.isLoaded (_this, MQChannelJdo.jdoGetManagedFieldCount() + 2)) return _this.longRetryCount_;
			else return (Integer)_this.jdoStateManager.getObjectField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 2, _this.longRetryCount_);
	 }

	 public static final void jdoSetlongRetryCount_(MQServerChannelJdo _this, Integer newValue)
	 {
			if (_this.jdoFlags == 0)
			{
				 _this.longRetryCount_ = newValue;
				 return;
			}
			if (_this.jdoStateManager == null) _this.longRetryCount_ = newValue;
			else _this.jdoStateManager.setObjectField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 2, _this.longRetryCount_, newValue);
	 }

	 public static final Integer jdoGetlongRetryTimer_(MQServerChannelJdo _this)
	 {
			// Offset 3 matches longRetryTimer_ in jdoFieldNames and case 3 of the switches.
			if (_this.jdoFlags <= 0) return _this.longRetryTimer_;
			if (_this.jdoStateManager == null) return _this.longRetryTimer_;
			else if (_this.jdoStateManager.isLoaded (_this, MQChannelJdo.jdoGetManagedFieldCount() + 3)) return _this.longRetryTimer_;
			else return (Integer)_this.jdoStateManager.getObjectField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 3, _this.longRetryTimer_);
	 }

	 public static final void jdoSetlongRetryTimer_(MQServerChannelJdo _this, Integer newValue)
	 {
			if (_this.jdoFlags == 0)
			{
				 _this.longRetryTimer_ = newValue;
				 return;
			}
			if (_this.jdoStateManager == null) _this.longRetryTimer_ = newValue;
			else _this.jdoStateManager.setObjectField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 3, _this.longRetryTimer_, newValue);
	 }

	 public static final String jdoGetmodeName_(MQServerChannelJdo _this)
	 {
			// Offset 4 matches modeName_, registered as a String, so the string field calls are
			// used.
			if (_this.jdoFlags <= 0) return _this.modeName_;
			if (_this.jdoStateManager == null) return _this.modeName_;
			else if (_this.jdoStateManager.isLoaded (_this, MQChannelJdo.jdoGetManagedFieldCount() + 4)) return _this.modeName_;
			else return (String)_this.jdoStateManager.getStringField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 4, _this.modeName_);
	 }

	 public static final void jdoSetmodeName_(MQServerChannelJdo _this, String newValue)
	 {
			if (_this.jdoFlags == 0)
			{
				 _this.modeName_ = newValue;
				 return;
			}
			if (_this.jdoStateManager == null) _this.modeName_ = newValue;
			else _this.jdoStateManager.setStringField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 4, _this.modeName_, newValue);
	 }

	 public static final Integer jdoGetshortRetryCount_(MQServerChannelJdo _this)
	 {
			// Offset 5 matches shortRetryCount_ in jdoFieldNames and case 5 of the switches.
			if (_this.jdoFlags <= 0) return _this.shortRetryCount_;
			if (_this.jdoStateManager == null) return _this.shortRetryCount_;
			else if (_this.jdoStateManager.isLoaded (_this, MQChannelJdo.jdoGetManagedFieldCount() + 5)) return _this.shortRetryCount_;
			else return (Integer)_this.jdoStateManager.getObjectField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 5, _this.shortRetryCount_);
	 }

	 public static final void jdoSetshortRetryCount_(MQServerChannelJdo _this, Integer newValue)
	 {
			if (_this.jdoFlags == 0)
			{
				 _this.shortRetryCount_ = newValue;
				 return;
			}
			if (_this.jdoStateManager == null) _this.shortRetryCount_ = newValue;
			else _this.jdoStateManager.setObjectField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 5, _this.shortRetryCount_, newValue);
	 }

	 public static final Integer jdoGetshortRetryTimer_(MQServerChannelJdo _this)
	 {
			// Offset 6 matches shortRetryTimer_, the last of the seven local fields.
			if (_this.jdoFlags <= 0) return _this.shortRetryTimer_;
			if (_this.jdoStateManager == null) return _this.shortRetryTimer_;
			else if (_this.jdoStateManager.isLoaded (_this, MQChannelJdo.jdoGetManagedFieldCount() + 6)) return _this.shortRetryTimer_;
			else return (Integer)_this.jdoStateManager.getObjectField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 6, _this.shortRetryTimer_);
	 }

	 public static final void jdoSetshortRetryTimer_(MQServerChannelJdo _this, Integer newValue)
	 {
			if (_this.jdoFlags == 0)
			{
				 _this.shortRetryTimer_ = newValue;
				 return;
			}
			if (_this.jdoStateManager == null) _this.shortRetryTimer_ = newValue;
			else _this.jdoStateManager.setObjectField (_this, MQChannelJdo.jdoGetManagedFieldCount() + 6, _this.shortRetryTimer_, newValue);
	 }

/////////////////////Serialization Methods////////////////////////////
private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
     {
     // jdoPreSerialize is called before the default serialization, so the state manager can act on
     // the instance before its fields are written.
     this.jdoPreSerialize();
     out.defaultWriteObject();
     }
private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
      {
       // Reading back restores the fields with default deserialization and adds no step of its
       // own.
       in.defaultReadObject();
      }
/**
 * The serialized form is tied to this fixed value. Changing it makes instances written earlier
 * unreadable.
 */
private static final long serialVersionUID = -9010317127586297647L;
//////////////////////////////////////////////////////////////////////
}
