package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.LogicalConnection;
import com.seldelor.platform.model.util.GuidResult;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * JDO persistent form of a LogicalConnection. It exposes its attributes as a map, builds its
 * display name from the two connection endpoints, and finds or creates its stored jdo.
 */
public class LogicalConnectionJdo 
    extends BaseJdo
    implements javax.jdo.spi.PersistenceCapable, LogicalConnection 
{
    private static com.seldelor.platform.logger.Logger log_;


    //////////////////////////
    // Persistence Methods  //
    //////////////////////////


    public java.util.Map getAllAttributes()
    {
        // Each optional attribute is read in its own try, so one AttributeNotSetException is
        // logged and the rest are still collected. Unset attributes are left out rather than
        // stored as null. deleted, version, lastModifiedBy, createdBy and lastModifiedTime are
        // always present, and primitive values are boxed.
        java.util.Map m = new java.util.HashMap(13);


        m.put( "deleted", new Boolean( getDeleted() ) );

        m.put( "version", new Long( getVersion() ) );



        try
        {
            if ( hasToIp( ) )  m.put( "toIp", getToIp() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasToPort( ) )  m.put( "toPort", new Integer( getToPort() ) );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasFromIp( ) )  m.put( "fromIp", getFromIp() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasFromPort( ) )  m.put( "fromPort", new Integer( getFromPort() ) );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasRoles( ) )  m.put( "roles", getRoles() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if ( hasManagedSystemName( ) )  m.put( "managedSystemName", getManagedSystemName() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasObjectType( ) )  m.put( "objectType", getObjectType() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasDisplayName( ) )  m.put( "displayName", getDisplayName() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasExtendedAttributes( ) )  m.put( "extendedAttributes", getExtendedAttributes() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasBidiFlag( ) )  m.put( "bidiFlag", new Integer( getBidiFlag() ) );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        m.put( "lastModifiedBy", getLastModifiedBy() );


        try
        {
            if ( hasDescription( ) )  m.put( "description", getDescription() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasCmdbSource( ) )  m.put( "cmdbSource", getCmdbSource() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        m.put( "createdBy", getCreatedBy() );


        try
        {
            if ( hasGuid( ) )  m.put( "guid", getGuid() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasCDMSource( ) )  m.put( "CDMSource", getCDMSource() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasAdminState( ) )  m.put( "adminState", new Integer( getAdminState() ) );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasSourceToken( ) )  m.put( "sourceToken", getSourceToken() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasContextIp( ) )  m.put( "contextIp", getContextIp() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasLabel( ) )  m.put( "label", getLabel() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        try
        {
            if ( hasBidiFormat( ) )  m.put( "bidiFormat", getBidiFormat() );
        }
        catch ( com.seldelor.platform.model.AttributeNotSetException ex )
        {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }


        m.put( "lastModifiedTime", new Long( getLastModifiedTime() ) );

        return m;
    }


    ///////////////////////////
    // Naming rule methods   //
    ///////////////////////////

    public String generateDisplayName()
      throws com.seldelor.platform.model.AttributeNotSetException
    {
      log_.debug("generateDisplayName() start");

      // builds fromIp:fromPort:toIp:toPort; a missing attribute falls back to naming rule 0
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;
      if (hasFromIp() ) 
        str = "" + getFromIp(); 
      else
        attrNotSet = true;
      
      // Once attrNotSet becomes true it stays true. Every later step then also takes its else
      // branch and recomputes naming rule 0, so the returned name is wholly the rule 0 result,
      // never a mix of both rules.
      if (!attrNotSet && str != null && !str.equals("")) {
        name += str;

        disabled = false;
        if (hasFromPort() ) 
          str = "" + getFromPort(); 
        else
          attrNotSet = true;

        if (!attrNotSet && str != null && !str.equals(""))
          name += ":" + str;
        else {
          log_.debug("attribute fromPort not set");
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
          }
        }

        disabled = false;
        if (hasToIp() ) 
          str = "" + getToIp(); 
        else
          attrNotSet = true;

        if (!attrNotSet && str != null && !str.equals(""))
          name += ":" + str;
        else {
          log_.debug("attribute toIp not set");
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
          }
        }

        disabled = false;
        if (hasToPort() ) 
          str = "" + getToPort(); 
        else
          attrNotSet = true;

        if (!attrNotSet && str != null && !str.equals(""))
          name += ":" + str;
        else {
          log_.debug("attribute toPort not set");
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
          }
        }
      }
      else {
        log_.debug("attribute fromIp not set");
        name = generateDisplayNameWithNamingRule0();
        // Rule 0 returns "" whenever fromIp is unset, so in that case no name can be built and
        // AttributeNotSetException is thrown.
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
        }
      }

      return purifyString(name, 192);
    }
    
    private String generateDisplayNameWithNamingRule0()
      throws com.seldelor.platform.model.AttributeNotSetException
    {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false; 
      boolean disabledExist = false;
      
      disabled = false;
      if (hasFromIp() ) 
        str = "" + getFromIp(); 
      else
        attrNotSet = true;
      
      // disabled and disabledExist stay false throughout this method, so only attrNotSet and the
      // empty check decide whether a part is appended.
      if (disabled && !disabledExist) {
        log_.debug("attribute fromIp is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")){
        log_.debug("attribute fromIp not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
        name += str;
      
      disabled = false;
      if (hasFromPort() ) 
        str = "" + getFromPort(); 
      else
        attrNotSet = true;
      
      if (disabled && !disabledExist) {
        log_.debug("attribute fromPort is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")){
        log_.debug("attribute fromPort not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
        name += ":" + str;
      
      disabled = false;
      if (hasToIp() ) 
        str = "" + getToIp(); 
      else
        attrNotSet = true;
      
      if (disabled && !disabledExist) {
        log_.debug("attribute toIp is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")){
        log_.debug("attribute toIp not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
        name += ":" + str;
      
      disabled = false;
      if (hasToPort() ) 
        str = "" + getToPort(); 
      else
        attrNotSet = true;
      
      if (disabled && !disabledExist) {
        log_.debug("attribute toPort is disabled and not set");
      }
      else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")){
        log_.debug("attribute toPort not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
        name += ":" + str;
      

      return name;
    }
    
    
    //////////////////////////////////
    // Static persist and find methods
    //
    //////////////////////////////////

public static LogicalConnectionJdo persistJdo( LogicalConnection obj, com.ibm.cdb.topomgr.context.TopologyActionContext ctx )
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.LogicalConnection, TopologyActionContext)");
        LogicalConnectionJdo returnValue = null;
        // A fresh map is passed, so the source-token to guid entries collected during persistence
        // are dropped when this returns.
        returnValue = persistJdo(obj,new java.util.HashMap(),ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.LogicalConnection, TopologyActionContext)");
        return returnValue;
    }


    public static LogicalConnectionJdo persistJdo( LogicalConnection obj, java.util.Map stknGuidMap, com.ibm.cdb.topomgr.context.TopologyActionContext ctx )
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.LogicalConnection, Map, TopologyActionContext)");
        
        LogicalConnectionJdo                   returnValue = null;
        com.seldelor.platform.model.util.NamingUtility     namingUtil = com.ibm.cdb.topomgr.util.NamingUtilityHelper.getNamingUtility();
        java.util.HashMap                                  dependencyMap = new java.util.HashMap(13); // will hold the "dependencies" - the objects this object depends on
        java.util.List                                     guidMap = null; // to hold the names of the object, the names of the objects it "contains", and the names of the object it is contained by
        JdoUpdateMap                                       updateMap = new JdoUpdateMap();
        
        try // attempt to get the guidMap that represents the "well known" names of an object
        {                           
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
            
            // Merging of duplicate masters needs both reconciliation enhancements and
            // reconciliation merge enabled.
            if ( props.getReconciliationEnhancementsEnabled( ) && props.getReconciliationMergeEnabled( ) )            
            {
            	java.util.List masterGuids = getGuidMasters( obj, guidMap );
            	// Merging happens only when the object resolves to more than one master guid. With
            	// none or one there is nothing to merge.
            	if ( masterGuids != null && masterGuids.size() > 1 )
            	{                        				
                    java.util.ArrayList masterJdos = new java.util.ArrayList();
                    for ( int i=0; i<masterGuids.size(); i++ )
                    {
                    	Guid aMasterGuid = (Guid) masterGuids.get(i);
                    	masterJdos.add(i, getJdoByGuidInternal( aMasterGuid, ctx ) );
                    }
                    
                    // The durable jdo is taken out of masterJdos so that only the others are
                    // merged into it. Its guid is removed once from the guid list and reinserted
                    // at index 0, so it appears first without a duplicate.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
                    
                    masterJdos.remove(durableJdo);
                    
                    GuidResult gResult = getGuidResult( guidMap, obj );
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove( durableGuid );
                    guids.add( 0, durableGuid );
                    
                    for ( int i=0; i< masterJdos.size(); i++ )
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // getJdoByGuidInternal results are stored unchecked, so a master guid with
                        // no jdo leaves a null entry, which is skipped here.
                        if( transientJdo!= null )
                        {
                        	MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
            	}
            }        
            
            // The same flag gates updateGuids below, so guid correlation and the GUID update
            // either both run or both are skipped.
            if (props.getTopomgrGuidAliasing()) {
              correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure above, including in computeGuidResults or the merge, is only logged and
            // persistence still goes on. guidMap stays null if computeGuidResults itself threw.
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ); // unable to identify this objects guidMap - very bad 
        }
        
        // updatePersistentStore is handed the updateMap filled by this call and by the merge
        // above, so it has to come after both.
        returnValue = persistJdo( obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap );
        
        updatePersistentStore(updateMap, ctx, stknGuidMap);        

        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
          // The connection comes from the Kodo persistence manager and is closed in the finally
          // block. A failure while closing is only logged.
          java.sql.Connection conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
          try {
            updateGuids(guidMap, conn);
          }
          finally {
            try {
              conn.close();
            } catch (Exception e) {
              log_.error("Unexpected error", e);
            }
          }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.LogicalConnection, Map, TopologyActionContext)");
        
        return returnValue;
    }
    
    /*
     * Finds the matching object in the database, or creates a new persistent Jdo for it when
     * none exists. If the existing Jdo is of a superclass it is morphed into a new instance of
     * this class.
     * 
     * Once the appropriate JdoObject has been found or created this method calls updateJdoByObj
     * which sets the non-key attributes of this JdoObject.
     */
    public static LogicalConnectionJdo persistJdo( LogicalConnection obj, java.util.List guidMap,
        com.ibm.cdb.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
        throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        String attrPriosFromDb = null;
        
        ctx.getAuditLog();
        
        ctx.getPersistenceManager();
        
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap ); // an existing JdoObject of this class or a superclass, or null

        if (existingJdo == null) {
          // A new jdo needs a top guid from guidMap. Without one nothing is created and
          // MissingKeyException is thrown.
          Guid masterGuid = getTopGuid(guidMap, obj);
          if (masterGuid == null) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
          }
          LogicalConnectionJdo jdo = new LogicalConnectionJdo(masterGuid,  ctx);
          
          try {
            if (obj.hasSourceToken())
            {
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else {
              // Objects without a source token share one Set of guids under the key "". Objects
              // with a token map it to a single Guid, so readers of stknGuidMap have to expect
              // both value types.
              if (stknGuidMap.containsKey("")) {
                Set s = (Set)stknGuidMap.get("");
                s.add(masterGuid);
                stknGuidMap.remove("");
                stknGuidMap.put("", s);
              } else {
                Set s = new HashSet();
                s.add(masterGuid);
                stknGuidMap.put("", s);
              }
            }
          } catch (com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
          }
          // The new jdo is registered in updateMap before updateJdoByObj runs, so updates queued
          // for it find it already present.
          updateMap.add(jdo, new JdoNewUpdate(jdo));
          log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
          try {
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
          }
          catch (com.ibm.cdb.topomgr.GuidExistsException guidException) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), guidException ); // we have found a guid, but it is already in use...
            throw guidException;
          }   	    
        }
        else {

          //if JdoObject exists with a Class that is a superclass of this object, then this object is a specific case of the found object so morph.
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
          // attrPriosFromDb is read only from an existing jdo and stays null for a new one. It is
          // then handed to updateJdoByObj.
          if( existingJdo != null && existingJdo.hasAttrPrios() )
          {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if( attrPriosFromDb != null )
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }

          try {
            if (obj.hasSourceToken())
            {
              stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else {
              if (stknGuidMap.containsKey("")) {
                Set s = (Set)stknGuidMap.get("");
                s.add(existingJdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", s);
              } else {
                Set s = new HashSet();
                s.add(existingJdo.getGuid());
                stknGuidMap.put("", s);
              }
            }
          } catch (com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
          }

          // A rediscovered object that was marked deleted is restored by queuing deleted=false.
          if( existingJdo.getDeleted())
          {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
          };

  	  	
          // Only a lower number replaces the stored priority, so this step never raises it. For
          // example, stored 5 with request 3 queues 3, while request 7 leaves 5.
          if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ){
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                new Integer(ctx.getRequestContext().getPriority())));
  	    	}

          // Same class or a subclass is updated in place. Only this branch queues the current run
          // id; a morphed object gets no runId update here.
          if (LogicalConnectionJdo.class.isAssignableFrom(existingJdo.getClass())) {
        		
            try {
                    ((LogicalConnectionJdo) existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch( com.ibm.cdb.topomgr.GuidExistsException guidException ) {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), guidException ); // we have found a guid, but it is already in use...
                    throw guidException;
            }

            //record the current run id on the existing object
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }

          } else if (existingJdo.getClass().isAssignableFrom(LogicalConnectionJdo.class)) {
            // The stored object is of a superclass. A new instance keeps its guid and pk, and
            // copyJdo and morphJdo run before the new attributes are applied.
            log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
            LogicalConnectionJdo jdo;
            try {
              jdo = new LogicalConnectionJdo(existingJdo.getGuid(), ctx);
              jdo.setPk(existingJdo.getPk());
            } catch (com.seldelor.platform.model.AttributeNotSetException e) {
              log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
              throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            try {
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch( com.ibm.cdb.topomgr.GuidExistsException guidException ) {
                    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), guidException ); // we have found a guid, but it is already in use...
                    throw guidException;
            }
            
          } else {
            // For an unrelated class only Jdo.E.19 is logged and nothing is updated. The re-lookup
            // below then fails its cast.
            try {
              log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] { existingJdo.getGuid().toString(), "LogicalConnectionJdo", existingJdo.getClass().getName() } ));
            } catch (com.seldelor.platform.model.AttributeNotSetException e) {
              log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
          }

        }
    
        LogicalConnectionJdo objToReturn = null;
    
        //now verify that we get the same object - just to be safe
        BaseJdo bjdo = null;
        // The object is looked up again through updateMap and cast. A different class ends in
        // GuidExistsException naming existingJdo.
        try {
          bjdo = findJdo( obj, guidMap, ctx, updateMap );
          objToReturn = (LogicalConnectionJdo)bjdo;
        }
        catch( ClassCastException ce ) {
          log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ce);
          try {
            // If the re-found object has no guid, getGuid throws AttributeNotSetException, which
            // is logged, and the method goes on to return null instead of throwing.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          } catch (com.seldelor.platform.model.AttributeNotSetException e) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
          } catch (GuidExistsException e) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            throw e;
          }
        }
        // After findJdoTest and the Jdo.E.6 log, null is returned, so callers must handle a null
        // result.
        if (objToReturn == null || !(objToReturn instanceof LogicalConnectionJdo)) {
                  
          findJdoTest( obj, ctx, updateMap );
          
          log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {  "LogicalConnectionJdo" } ));
        }
        
        return objToReturn;
    }
    
    
  
}
