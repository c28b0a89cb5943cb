package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent MQ queue manager CI. Each optional attribute is stored as a boxed value where null
 * means "not set". Getters throw AttributeNotSetException in that case, so callers check the
 * matching has... method first.
 */
public class MQQueueManagerJdo extends AppServerJdo implements MQQueueManager, javax.jdo.spi.PersistenceCapable
{
   private static Logger log_;

   /**
    * Throws when the stored value is null. hasMaxMessageLength() reports the same condition
    * without throwing.
    */
   public long getMaxMessageLength () throws AttributeNotSetException
   {
      if (jdoGetmaxMessageLength_(this)==null)
         throw new AttributeNotSetException();
      else
         return jdoGetmaxMessageLength_(this).longValue();
   }

   public void setMaxMessageLength (long value)
   {
      // Always stores a non-null value, so after any call hasMaxMessageLength() returns true. This
      // setter cannot clear the attribute.
      jdoSetmaxMessageLength_(this, new Long(value));
   }

   public boolean hasMaxMessageLength ()
   {
      return jdoGetmaxMessageLength_(this)!=null;
   }

   public boolean getDefault () throws AttributeNotSetException
   {
      if (jdoGetdefault_(this)==null)
         throw new AttributeNotSetException();
      else
         return jdoGetdefault_(this).booleanValue();
   }

   public void setDefault (boolean value)
   {
      jdoSetdefault_(this, new Boolean(value));
   }

   public boolean hasDefault ()
   {
      return jdoGetdefault_(this)!=null;
   }

   public boolean getSystem () throws AttributeNotSetException
   {
      if (jdoGetsystem_(this)==null)
         throw new AttributeNotSetException();
      else
         return jdoGetsystem_(this).booleanValue();
   }

   public void setSystem (boolean value)
   {
      jdoSetsystem_(this, new Boolean(value));
   }

   public boolean hasSystem ()
   {
      return jdoGetsystem_(this)!=null;
   }

   public boolean getIsValid () throws AttributeNotSetException
   {
      if (jdoGetisValid_(this)==null)
         throw new AttributeNotSetException();
      else
         return jdoGetisValid_(this).booleanValue();
   }

   public void setIsValid (boolean value)
   {
      jdoSetisValid_(this, new Boolean(value));
   }

   public boolean hasIsValid ()
   {
      return jdoGetisValid_(this)!=null;
   }

   /**
     * Returns a Collection of all MQQueueManagerJdos in the database
     *
     * @param ctx the TopologyActionContext associated with the request
     * @param excludeSubclass whether or not to include JDOs of subclasses
     * @return a Collection of MQQueueManagerJdos cast as Objects
     */
   public static Collection getAll(TopologyActionContext ctx, boolean
       excludeSubclass) {

      PersistenceManager pm = ctx.getPersistenceManager();  

        // Uses the persistence manager and version carried by the request context.
        return getAll(MQQueueManagerJdo.class, ctx.getVersion(),
             excludeSubclass, pm);
   }

   /**
     * Returns a Collection of all MQQueueManagerJdos in the database
     * for the run id of the current request
     *
     * @param ctx the TopologyActionContext associated with the request
     * @param excludeSubclass whether or not to include JDOs of subclasses
     * @return a Collection of MQQueueManagerJdos cast as Objects
     */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();  

      // Same as getAll but restricted to the run id of the current request.
      return getAllWithRunId(MQQueueManagerJdo.class, ctx.getVersion(),
                                     ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }    

   /**
     * Garbage collection of MQQueueManagerJdos.
     */
   public static void gcJdo(TopologyActionContext ctx)
   {
        // Garbage-collects JDOs of this class for the context's version.
        gcJdo(MQQueueManagerJdo.class, ctx.getVersion(), ctx);
   }

   /**
     * GetAllAttributes() creates a hashmap of all the attributes for this
     * object.
     */
   @Override
   @SuppressWarnings("unchecked")
   public Map getAllAttributes ()
   {
      // Adds to the superclass map only the attributes that are set. Unset ones produce no key
      // rather than a null value, and primitives are boxed. Each attribute has its own try so a
      // failure on one is logged and only that key is skipped.
      Map attributes = super.getAllAttributes();

      //Populate the Hash map
      try{
         if( hasLogDefaultPath() )
            attributes.put( "logDefaultPath", getLogDefaultPath() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasDeadLetterQueue() )
            attributes.put( "deadLetterQueue", getDeadLetterQueue() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasNameList() )
            attributes.put( "nameList", getNameList() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasQueues() )
            attributes.put( "queues", getQueues() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasService() )
            attributes.put( "service", getService() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasAuthInfo() )
            attributes.put( "authInfo", getAuthInfo() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasClusters() )
            attributes.put( "clusters", getClusters() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasStorageClass() )
            attributes.put( "storageClass", getStorageClass() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasDataPath() )
            attributes.put( "dataPath", getDataPath() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasClusterWorkloadUseQueue() )
            attributes.put( "clusterWorkloadUseQueue", getClusterWorkloadUseQueue() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasProcess() )
            attributes.put( "process", getProcess() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasMqsenderchannel() )
            attributes.put( "mqsenderchannel", getMqsenderchannel() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasDefautlQueue() )
            attributes.put( "defautlQueue", new Boolean( getDefautlQueue() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasBufferPool() )
            attributes.put( "bufferPool", getBufferPool() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasChannels() )
            attributes.put( "channels", getChannels() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasMqinstallableservice() )
            attributes.put( "mqinstallableservice", getMqinstallableservice() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasQueueManagerStatus() )
            attributes.put( "queueManagerStatus", new Integer( getQueueManagerStatus() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasStartCommandServer() )
            attributes.put( "startCommandServer", new Boolean( getStartCommandServer() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasListeners() )
            attributes.put( "listeners", getListeners() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasLogWriteIntegrity() )
            attributes.put( "logWriteIntegrity", new Integer( getLogWriteIntegrity() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasChannelAutoDefinition() )
            attributes.put( "channelAutoDefinition", new Boolean( getChannelAutoDefinition() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasPageSet() )
            attributes.put( "pageSet", getPageSet() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasRepository() )
            attributes.put( "repository", getRepository() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasRepositoryType() )
            attributes.put( "repositoryType", getRepositoryType() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasSSLKeyRepository() )
            attributes.put( "SSLKeyRepository", getSSLKeyRepository() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasTriggerInterval() )
            attributes.put( "triggerInterval", new Long( getTriggerInterval() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasRepositoryNameList() )
            attributes.put( "repositoryNameList", getRepositoryNameList() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasInstallation() )
            attributes.put( "installation", getInstallation() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasExitsDefaultPath() )
            attributes.put( "exitsDefaultPath", getExitsDefaultPath() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasMqreceiverchannel() )
            attributes.put( "mqreceiverchannel", getMqreceiverchannel() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasStartChannelInitiator() )
            attributes.put( "startChannelInitiator", new Boolean( getStartChannelInitiator() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasExitsDefaultPath64() )
            attributes.put( "exitsDefaultPath64", getExitsDefaultPath64() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasQueueManagerIdentifier() )
            attributes.put( "queueManagerIdentifier", getQueueManagerIdentifier() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasExitLocal() )
            attributes.put( "exitLocal", getExitLocal() );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasMaxMessageLength() )
            attributes.put( "maxMessageLength", new Long( getMaxMessageLength() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasDefault() )
            attributes.put( "default", new Boolean( getDefault() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasSystem() )
            attributes.put( "system", new Boolean( getSystem() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      try{
         if( hasIsValid() )
            attributes.put( "isValid", new Boolean( getIsValid() ) );
      } catch (AttributeNotSetException ex1) {
         log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);   
      }

      //return the hashmap
      return attributes;
   }

   /**
    * Construct displayname of this CI
    */
   @Override
   public String generateDisplayName() throws AttributeNotSetException
   {
      
      // Display name rules, tried in order: host display name + ":" + name, then installation
      // display name + ":" + name, then primarySAP display name + ":" + keyName, then
      // managedSystemName alone. For example, host "h1" and name "QM1" give "h1:QM1". A fallback
      // replaces the whole result, so a host part already found is discarded.
      log_.debug("generateDisplayName() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      
      // find out if it is possible to construct displayName using local rules
      log_.debug("temporary hack");
      boolean disabled = false;
      disabled=false;

      if (hasHost())
      {
        // An AttributeNotSetException from the host's own display name generation is not caught
        // here and leaves this method.
        part=""+((BaseJdo)getHost()).generateDisplayName();
      }
      else
      {
         attrNotSet=true;
      }
      
      // A host that is unset or renders as an empty string sends the whole name to rule 0.
      if (attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute host not set");
        name=generateDisplayNameWithNamingRule0();
         if (name==null || name.equals(""))
         {
           log_.debug("name is null or empty str.  throw AttributeNotSetException");            
        // Thrown only when every rule in the chain produced an empty string, which happens when
        // rule 2 finds no managedSystemName.
        throw new AttributeNotSetException("DisplayName cannot be generated."); 
         }
      }
      else
      {
         name+=part;
         part="";
      attrNotSet = false;
      disabled=false;

      if (hasName())
      {
        part=""+getName();
      }
      else
      {
         attrNotSet=true;
      }
      
      // A missing or empty name also falls back to rule 0, which starts over from installation.
      if (attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute name not set");
        name=generateDisplayNameWithNamingRule0();
         if (name==null || name.equals(""))
         {
           log_.debug("name is null or empty str.  throw AttributeNotSetException");            
        throw new AttributeNotSetException("DisplayName cannot be generated."); 
         }
      }
      else
      {
         name+=":"+part;
         part="";
      }
      }

      //generate the displayname from concatenation of the parts
       //restrict the length of the string to 192 characters
      return purifyString( name, 192 );   
   }

   /**
    * Construct displayname of this CI for naming rule number 0
    */
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
   {
      
      // Rule 0 is installation display name + ":" + name. If either part is unset or empty, the
      // result of rule 1 is returned as is, with no partial text kept.
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      
      // find out if it is possible to construct displayName using naming rule
      boolean disabled = false;
      boolean disabledExist = false;

      disabled=false;

      if (hasInstallation())
      {
        part=""+((BaseJdo)getInstallation()).generateDisplayName();
      }
      else
      {
         attrNotSet=true;
      }
      
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute installation is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute installation not set or null value");
        name=generateDisplayNameWithNamingRule1();
         log_.debug("name0="+name);
        return name;
      }
      else
      {
         name+=part;
         part="";
      }
      attrNotSet = false;
      disabled=false;

      if (hasName())
      {
        part=""+getName();
      }
      else
      {
         attrNotSet=true;
      }
      
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute name is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute name not set or null value");
        name=generateDisplayNameWithNamingRule1();
         log_.debug("name0="+name);
        return name;
      }
      else
      {
         name+=":"+part;
         part="";
      }


      //return the dispalyname
      return name;
   }

   /**
    * Construct displayname of this CI for naming rule number 1
    */
   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
   {
      
      // Rule 1 is primarySAP display name + ":" + keyName. If either part is unset or empty, the
      // result of rule 2 is returned.
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      
      // find out if it is possible to construct displayName using naming rule
      boolean disabled = false;
      boolean disabledExist = false;

      disabled=false;

      if (hasPrimarySAP())
      {
        part=""+((BaseJdo)getPrimarySAP()).generateDisplayName();
      }
      else
      {
         attrNotSet=true;
      }
      
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute primarySAP is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute primarySAP not set or null value");
        name=generateDisplayNameWithNamingRule2();
         log_.debug("name1="+name);
        return name;
      }
      else
      {
         name+=part;
         part="";
      }
      attrNotSet = false;
      disabled=false;

      if (hasKeyName())
      {
        part=""+getKeyName();
      }
      else
      {
         attrNotSet=true;
      }
      
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute keyName is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute keyName not set or null value");
        name=generateDisplayNameWithNamingRule2();
         log_.debug("name1="+name);
        return name;
      }
      else
      {
         name+=":"+part;
         part="";
      }


      //return the dispalyname
      return name;
   }

   /**
    * Construct displayname of this CI for naming rule number 2
    */
   private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
   {
      
      // Rule 2 is the last rule. Without a managedSystemName it logs and returns an empty string,
      // and generateDisplayName turns that into AttributeNotSetException.
      log_.debug("generateDisplayNameWithNamingRule2() start");
      String name = "";
      String part = "";
      boolean attrNotSet = false;
      
      // find out if it is possible to construct displayName using naming rule
      boolean disabled = false;
      boolean disabledExist = false;

      disabled=false;

      if (hasManagedSystemName())
      {
        part=""+getManagedSystemName();
      }
      else
      {
         attrNotSet=true;
      }
      
      if (disabled == true && disabledExist == false)
      {
         log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if ((disabled == true && disabledExist == true) || attrNotSet == true || part==null || part.equals(""))
      {
        log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
         name+=part;
         part="";
      }


      //return the dispalyname
      return name;
   }

   /**
    * create an instance of JDO based on the specified class.
    *
    * @param com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager the object to be persisted
    * @param TopologyActionContext the TopologyActionContext associated with the request
    *
    * @return an instance of the persisted JDO
    * @exception AccessException the thread does not have permission to call this method
    */
   public static MQQueueManagerJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
   {
      // Delegates with an empty SelfTestKeyNames/GUID map.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, TopologyActionContext)");

      MQQueueManagerJdo returnValue = null;
            returnValue = persistJdo(obj, new HashMap(), ctx);
      
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, TopologyActionContext)");
      return returnValue;
   }
   
   /**
    * create an instance of JDO based on the specified class.
    *
    * @param com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager the object to be persisted
    * @param Map an encoded SelfTestKeyNames/GUID map
    * @param TopologyActionContext the TopologyActionContext associated with the request
    *  
    *
    * @return an instance of the persisted JDO
    * @exception AccessException the thread does not have permission to call this method
    */
   public static MQQueueManagerJdo persistJdo(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
   {
      // Steps in order: compute GUID results, optionally merge duplicate masters into one durable
      // CI, optionally correlate GUID aliases, persist the JDO, flush queued updates, then rewrite
      // GUIDs over JDBC. The GUID rewrite must follow the flush.
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, Map, TopologyActionContext)");

      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap      dependencyMap = new HashMap(13);
      
      List  guidMap = null;

      {
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any Throwable from GUID computation, merging or correlation is logged and swallowed. The
        // persist below still runs with whatever guidMap holds, which stays null if
        // computeGuidResults itself failed.
        try
        {
          guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

          // Merging runs only when both reconciliation flags are on. Either flag alone leaves the
          // GUID list as computed.
          if( (props.getReconciliationEnhancementsEnabled()) &&
          	 (props.getReconciliationMergeEnabled()) ){
          	 
              List masterGuids = getGuidMasters(obj, guidMap);

              // A null list or a single master means this CI maps to at most one existing CI, so
              // there is nothing to merge.
              if( (masterGuids == null) || (masterGuids.size() <= 1) )
              {
                // No action is needed since a merge is not required.
              }
              else
              {
              	  ArrayList masterJdos = new ArrayList();
                  for( int i = 0; i < masterGuids.size(); i++ )
                  {
                	  Guid aMasterGuid = (Guid) masterGuids.get(i);
                  	  // add(i, ...) keeps masterJdos index-aligned with masterGuids. An entry can
                  	  // be null, and the merge loop skips those.
                  	  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
                  }
                   
                  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                  // Take the durable JDO out of the candidate list so the loop below never merges
                  // it into itself. ArrayList.remove(Object) drops only the first equal element.
                  masterJdos.remove(durableJdo);

                  // Need to make sure the durable Jdo's master GUID is at `position zero', since we use the GUID of this CI
                  // as a basis for attribute level reconciliation.
                  GuidResult gResult = getGuidResult(guidMap, obj);
                  List guids = gResult.getGuidList();
                  Guid durableGuid = durableJdo.getGuid();
                  guids.remove(durableGuid);
                  guids.add(0, durableGuid);

                  // Merge the remaining master Jdos into the durable CI.
                  for( int i = 0; i < masterJdos.size(); i++ ){
                   BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                   // Null entries are skipped so one unresolved master GUID does not stop the
                   // others from being merged.
                   if(transientJdo!=null)
                	   MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,
                	                                0, ctx);

		            }
              }
          }
          if (props.getTopomgrGuidAliasing())
          {
              // Correlation happens inside the try above, so its failure is logged and does not
              // stop the persist. It is gated by the same aliasing flag as updateGuids below.
              correlateGuids(guidMap, ctx.getVersion());
          }
        }
        catch(Throwable ex)
        {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);        
        }

        // The merge edits queued in updateMap are not written yet. They go out together with this
        // JDO's changes in updatePersistentStore below. Each top-level call passes a fresh
        // HashSet.
        MQQueueManagerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Flush the update map to the database before continuing
        // onto the Guid updates.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
          // The connection comes from the Kodo persistence manager of this request. The finally
          // block closes it even when updateGuids throws. That exception still propagates to the
          // caller, because a failing close() is only logged.
          Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
                  log_.error( "Unexpected error", ex );
              }
          }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager, Map, TopologyActionContext)");
        return jdo;
      }
   }

   
}
