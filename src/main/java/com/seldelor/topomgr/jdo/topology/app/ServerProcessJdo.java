package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ServerProcess;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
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
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent JDO form of ServerProcess. It declares no managed fields of its own; all stored state
 * is inherited from AppServerJdo, and this class adds naming, key matching and persist logic.
 */
public class ServerProcessJdo extends AppServerJdo        implements PersistenceCapable, ServerProcess        {
    private static Logger log_ = LogFactory.getLogger(ServerProcessJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.ServerProcess";

    public String getClassName()  {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Simple constructor
     */
    public ServerProcessJdo(Guid guid_arg, TopologyActionContext actionContext_arg)    {
        super();
        try {
            // get a guid
            if (guid_arg == null) {
                setGuid( constructGuid(IdGenerator.generateUniqueId()) );
            }
            else {
                setGuid(guid_arg);
            }
            //set pk
            setPk(constructPk(getGuid(), actionContext_arg.getVersion()));
            setVersion(actionContext_arg.getVersion());
            setRunId(actionContext_arg.getRequestContext().getRunId());
            setPriority(actionContext_arg.getRequestContext().getPriority());
            setDeleted(false);
            if (actionContext_arg.getSessionContext()!=null && actionContext_arg.getSessionContext().isRegularUser()) {
            	setCreatedBy(actionContext_arg.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Initialize attribute priority cache
            setAttrPrioCache();

        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default constructor
     */
    public ServerProcessJdo()    {
        super();
        // Initialize attribute priority cache
        setAttrPrioCache();
    }
    /**
     * Static method to
     * retrieve all instances from database
     */
    public static Collection getAll
        (TopologyActionContext actionContext_arg, boolean excludeSubclass_arg) 
    {
        PersistenceManager pm_ = actionContext_arg.getPersistenceManager();
        return getAll(ServerProcessJdo.class, actionContext_arg.getVersion(), excludeSubclass_arg, pm_);
    }

    public static Collection getAllWithRunId
        (TopologyActionContext actionContext_arg, boolean excludeSubclass_arg) 
    {
        PersistenceManager pm_ = actionContext_arg.getPersistenceManager();
        return getAllWithRunId(ServerProcessJdo.class, actionContext_arg.getVersion(), actionContext_arg.getRequestContext().getRunId(), excludeSubclass_arg, pm_);
    }

    public static void gcJdo(TopologyActionContext actionContext_arg) {
        gcJdo(ServerProcessJdo.class, actionContext_arg.getVersion(), actionContext_arg);
    }
    /**
     * Returns a map containing the name/values of all attributes of this Jdo
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }

    /****************************************************************************
     * Methods related to objectname
     ***************************************************************************/

    /**
     * generateDisplayName calculates the display name of this object according to the naming rule
     * defined for this object class, and return it as string. If the name cannot be generated,
     * AttributeNotSetException will be thrown out.
     **/
    public String generateDisplayName() throws AttributeNotSetException {
       log_.debug("generateDisplayName() start");

       String name = "";
       String part = "";
       boolean attrNotSet = false;

       // For ServerProcess class, the naming rule looks as follows (in descending order):
       //   host + : + primarySAP
       //   primarySAP + : + keyName
       //   managedSystemName

       log_.debug("temporary hack");
       boolean disabled = false;
       {
          disabled = false;

          if (hasHost()) {
            part = "" + ((BaseJdo) getHost()).generateDisplayName();
          } else {
            attrNotSet = true;
          }

          if (!attrNotSet && part != null && !part.equals(""))
          {
             name += part;

             disabled = false;

             if (hasPrimarySAP()) {
               part = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
               } else {
               attrNotSet = true;
             }

             if (!attrNotSet && part != null && !part.equals(""))
             {
                name += ":" + part;
             }
             else
             {
               log_.debug("attribute primarySAP not set");
               name = generateDisplayNameWithNamingRule0();
               if (name == null || name.equals(""))
               {
                 log_.debug("name is null or empty str.  throw AttributeNotSetException");
                 throw new AttributeNotSetException("DisplayName cannot be generated.");
               }
             }
          }
          else
          {
             log_.debug("attribute host not set");
             name = generateDisplayNameWithNamingRule0();
             if (name == null || name.equals(""))
             {
               log_.debug("name is null or empty str.  throw AttributeNotSetException");
               throw new AttributeNotSetException("DisplayName cannot be generated.");
             }
          }
       }

       // Uses the same purifyString limit of 192 as the key values in getJdoKeys and sameJdoTest.
       return purifyString(name, 192);
    }

    /**
     * Builds primarySAP:keyName, for example "sapB:kn1". If either part is missing or empty, the
     * partial name is dropped and the result of rule 1 is returned instead.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
          log_.debug("generateDisplayNameWithNamingRule0() start");

          String name = "";
          String part = "";
          boolean attrNotSet = false;
          boolean disabled = false;
          boolean disabledExist = false;

          {
              disabled = false;

              if (hasPrimarySAP()) {
                part = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
              } else {
                attrNotSet = true;
              }

              if (disabled && !disabledExist)
              {

               log_.debug("attribute primarySAP is disabled and not set");
              }
              else if (disabled && disabledExist || attrNotSet || part == null || part.equals(""))
              {
                log_.debug("attribute primarySAP not set or null value");
                  name =        generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                   return name;
              }
              else
              {
                  name += part;
              }
          }

          {
              disabled = false;

              if (hasKeyName()) {
                part = "" + getKeyName();
              } else {
                attrNotSet = true;
              }

              if (disabled && !disabledExist)
              {

               log_.debug("attribute keyName is disabled and not set");
              }
              else if (disabled && disabledExist || attrNotSet || part == null || part.equals(""))
              {
                log_.debug("attribute keyName not set or null value");
                   name =        generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                   return name;
              }
              else
              {
                  name += ":" + part;
              }
          }

          return name;

    }


    /**
     * Last rule: managedSystemName alone. An empty return makes generateDisplayName throw
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
          log_.debug("generateDisplayNameWithNamingRule1() start");
          String name = "";
          String part = "";
          boolean attrNotSet = false;
          boolean disabled = false;
          boolean disabledExist = false;

          {
              disabled = false;

              if (hasManagedSystemName()) {
                part = "" + getManagedSystemName();
              } else {
                attrNotSet = true;
              }

              if (disabled && !disabledExist)
              {

               log_.debug("attribute managedSystemName is disabled and not set");
              }
              else if (disabled && disabledExist || attrNotSet || part == null || part.equals(""))
              {
                log_.debug("attribute managedSystemName not set or null value");

                log_.info("unexpected error: cannot generate displayName");

              }
              else
              {
                  name += part;
              }
          }

          return name;
    }

    /********** Methods for initializing object and Jdo attributes from a database store *********/

    /**
     * persistJdo saves the object in the database
     */
    public static ServerProcessJdo persistJdo(ServerProcess obj_, TopologyActionContext actionContext_)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.ServerProcess, "
                              + "TopologyActionContext)");
        ServerProcessJdo returnValue = null;

        returnValue = persistJdo(obj_, new HashMap(), actionContext_);

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.ServerProcess, "
                              + "TopologyActionContext)");

        return returnValue;
    } // persistJdo(com.seldelor.platform.model.topology.app.ServerProcess, TopologyActionContext)

    public static ServerProcessJdo persistJdo(
         ServerProcess obj_,
         Map stknGuidMap_,
         TopologyActionContext   actionContext_)
    throws AccessException, MissingKeyException, GuidExistsException     {
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.ServerProcess, Map, TopologyActionContext)");

        //Find matching GUIDs
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try {
           guidMap = namingUtil.computeGuidResults(obj_, dependencyMap, actionContext_.getVersion());

           // Carry out merge operations, if merging is enabled.
           if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
               // Merging runs only when both reconciliation flags are on and more than one master
               // guid matched. The durable master absorbs the others through updateMap, and its
               // guid is moved to position 0 of the guid list, so a newly created object receives
               // that guid.
               List masterGuids = getGuidMasters( obj_, guidMap );
               
               if( masterGuids != null && masterGuids.size() > 1 ) {
                   
                   ArrayList masterJdos = new ArrayList();
                   
                   for( int i = 0; i < masterGuids.size(); i++ ) {
                       Guid aMasterGuid = (Guid)(masterGuids.get(i));
                       // getJdoByGuidInternal may return null for a master guid, so masterJdos can
                       // hold nulls. The merge loop below skips them.
                       masterJdos.add( i, getJdoByGuidInternal( aMasterGuid , actionContext_) );
                   }
                   
                   // First, find the durable jdo.
                   BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
                   if( durableJdo != null ) {
                   
                   // Remove durable jdo from the list of master jdos.
                   masterJdos.remove( durableJdo );
                   
                   GuidResult gResult = getGuidResult( guidMap, obj_ );
                   List guids = gResult.getGuidList();
                   //this is the Guid to assign to the masterGuid if a new object needs to be created.
                   Guid durableGuid = durableJdo.getGuid();
                   //Make the guid the new master
                   guids.remove( durableGuid );
                   guids.add(0, durableGuid);
                   
                   for( int i = 0; i < masterJdos.size(); i++ ) {
                       
                       BaseJdo transientJdo = (BaseJdo)(masterJdos.get(i));
                       
                       if( transientJdo != null ) {
                           MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, actionContext_ );
                       }
                   }
                   }
               }
           }
           
           if( props.getTopomgrGuidAliasing() ) {
               correlateGuids( guidMap, actionContext_.getVersion());
           }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        /*Find and return the instance in the DB.  If there is no match, an empty shell
         * is made and returned.
         */

        ServerProcessJdo jdo_ = persistJdo(obj_, guidMap, actionContext_, new HashSet(), updateMap, stknGuidMap_);       
        updatePersistentStore( updateMap, actionContext_, stknGuidMap_ );         
        
        log_.debug( "Updating GUIDs" );
        // Since we're using Guid aliasing, we need to insert into the database any
        // information collected in the previous steps.
         if( props.getTopomgrGuidAliasing() ) {
                 // The connection is taken from the Kodo persistence manager and always closed in
                 // the finally block. A failure to close is only logged, so persistJdo still
                 // returns the Jdo.
                 Connection conn = (Connection) ((KodoPersistenceManager) actionContext_.getPersistenceManager()).getConnection();
                 try {
                     updateGuids(guidMap, conn);
                 } finally {  //close the connection and log any exception
                     try { 
                         conn.close();
                     } catch (Exception ex) {
                         log_.error("Unexpected error", ex);
                     }
                 }                 
         }
        log_.debug( "Updating GUIDs - done" );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.ServerProcess, Map, TopologyActionContext)");
        return jdo_;
    }

    /**
     * Creates a new Jdo or updates, undeletes or morphs the matching one. All changes go into
     * updateMap_ rather than being written directly. The guid used for the object is also recorded
     * in stknGuidMap_.
     */
    public static ServerProcessJdo persistJdo(
        ServerProcess obj_,
        List guidMap,
        TopologyActionContext   actionContext_,
        Set processedObjs_,
        JdoUpdateMap    updateMap_,
        Map stknGuidMap_) throws AccessException, MissingKeyException, GuidExistsException
    {

        // Stays null for newly created objects. For existing ones it holds the attribute
        // priorities stored with the Jdo, which updateJdoByObj parses to decide which data source
        // wins per attribute.
        String   attrPriosFromDb = null;
        actionContext_.getAuditLog();
        actionContext_.getPersistenceManager();

        //Find and return the instance in the DB.  If there is no match, an empty shell is made and
            //returned.
        BaseJdo existingJdo = findJdo( obj_, guidMap, actionContext_, updateMap_ );

        if (existingJdo == null) {
            //No match found in the DB, create the object.
            Guid masterGuid = getTopGuid(guidMap, obj_);
            // A new object needs a top guid to be created. Without one, MissingKeyException is
            // thrown before anything is added to updateMap_.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj_}));
                throw new MissingKeyException();
            }

            ServerProcessJdo jdo = new ServerProcessJdo( masterGuid, actionContext_ );

            // add <token, guid> to STKNGuidMap, although token doesn't exist yet
            try {
                if (obj_.hasSourceToken()) {
                    stknGuidMap_.put(obj_.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap_.containsKey("")) {
                        // Objects without a source token all collect under the "" key, whose value
                        // is a Set of guids. Objects with a token map token to a single Guid.
                        // Readers of stknGuidMap_ must therefore expect two value types.
                        Set guidSet = (Set)stknGuidMap_.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap_.remove("");
                        stknGuidMap_.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap_.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            updateMap_.add( jdo, new JdoNewUpdate( jdo ) );
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj_, guidMap, actionContext_, processedObjs_, updateMap_, stknGuidMap_, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
            //A match was found in the DB, update the existing object.
            updateMap_.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );  // record that we've processed the Jdo in this run
            
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
            	attrPriosFromDb = existingJdo.getAttrPrios();  
            	if (attrPriosFromDb != null) {
            	   log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            	}
            }

            // save <token, guid> pair to STKNGuidMap, even though the token may exist already
            try {
                if (obj_.hasSourceToken()) {
                    stknGuidMap_.put(obj_.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap_.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap_.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap_.remove("");
                        stknGuidMap_.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap_.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Undelete any deleted objects.  We can do this because we know there is
            // at least one object which exists that matches the incoming guidMap.
            if (existingJdo.getDeleted()) {
                // The Jdo is undeleted through updateMap_ rather than directly, so the change is
                // written together with the other updates of this run.
                updateMap_.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false) ) );
            }

            //Make sure the (lower) priority is set to the highest priority of run in which the
            //object was previously accessed.
            if (actionContext_.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap_.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer(actionContext_.getRequestContext().getPriority()) ) );
            }

            // if same class
    		if (ServerProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {

    			// update attributes
    			try {
    				((ServerProcessJdo)existingJdo).updateJdoByObj(obj_, guidMap, actionContext_, processedObjs_, updateMap_, stknGuidMap_, attrPriosFromDb);
    			} catch (GuidExistsException ex) {
    				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			        throw ex;
			    }

			    // update runId to latest
				if (existingJdo.getRunId() != actionContext_.getRequestContext().getRunId()) {
					updateMap_.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long(actionContext_.getRequestContext().getRunId()) ) );
				}
    		}

    		// The Jdo in DB is of a super class of what needs to be persisted:
    		// morph it into a ServerProcessJdo.
    		else if (existingJdo.getClass().isAssignableFrom(ServerProcessJdo.class)) {

    			// we need to morph the existing Jdo to the type needed and then continue
    			log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

    			// create a new instance of the Jdo needed (ServerProcessJdo)
                ServerProcessJdo jdo = null;
                try {
                    jdo = new ServerProcessJdo(existingJdo.getGuid(), actionContext_);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copy the existing Jdo into the new one
                existingJdo.copyJdo(jdo, updateMap_);

    			// replace the old object with the new one
    			morphJdo(existingJdo, jdo, updateMap_);

    			// update the new Jdo object
    			try {
                    jdo.updateJdoByObj(obj_, guidMap, actionContext_, processedObjs_, updateMap_, stknGuidMap_, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
    		}

    		else {
		        try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "ServerProcessJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
	    	} 
        }

        ServerProcessJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again instead of returning existingJdo. After a morph or a
            // create, the instance for this top guid is the one held in updateMap_. findJdo checks
            // updateMap_ first, so this returns the replacement, not the superclass instance that
            // was found in the database.
            bjdo = findJdo(obj_, guidMap, actionContext_, updateMap_);
            objToReturn = (ServerProcessJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        } // catch

        // Returns null without throwing when no ServerProcessJdo could be resolved. findJdoTest is
        // run first only to log which key comparison did not match, so callers must handle a null
        // return.
        if (objToReturn == null || !(objToReturn instanceof ServerProcessJdo)) {
           findJdoTest(obj_, actionContext_, updateMap_);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ServerProcessJdo"}));
           // do not throw a missingKeyException here..

        }

        return objToReturn;
    }// persistJdo

    /**
     * persistJdo saves the object in database
     */
    public static ServerProcessJdo persistJdo3(ServerProcess obj_, TopologyActionContext actionContext_, Map stknGuidMap_)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.ServerProcess, " +
                              "TopologyActionContext, Map");
        ServerProcessJdo returnValue = null;

        returnValue = persistJdo(obj_, stknGuidMap_, actionContext_);

        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.ServerProcess, " +
                              "TopologyActionContext, Map");

        return returnValue;
    } // persistJdo3(com.seldelor.platform.model.topology.app.ServerProcess, TopologyActionContext, Map)

    /**
     * Returns null when the object carries no guid or the guid is null. No key-based matching is
     * attempted.
     */
    public static BaseJdo getJdoByGuid(ServerProcess obj,
            TopologyActionContext actionContext) {

        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
                }
            return getJdoByGuid(obj.getGuid(), actionContext);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * getJdo returns a corresponding Jdo instance if the object
     * is stored in the database.
     * This method allows users to navigate across updated non-persistent entities as well as persistent ones.
     */
    public static BaseJdo getJdo(ServerProcess obj, TopologyActionContext actionContext, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, actionContext.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        //Find the master guid for the guidMap.  If no master guid can be found, then
        //it means that we cannot consider this object as an existing object
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }

        try {
            return getJdoByGuidInternal(masterGuid, actionContext);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * findJdo returns a corresponding Jdo instance if the object
     * is stored in the database.
     * This method allows users to navigate across updated non-persistent entities as well as persistent ones.
     */
    public static BaseJdo findJdo(ServerProcess obj, List guidMap, TopologyActionContext actionContext, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        //Look in updateMap first to see if the object is already there, so that the
        //guid of the returned object matches the guid of the object from guidMap.
        Set updatedJdos = updateMap.getJdos();
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        //Find the master guid for the guidMap.  If no master guid can be found, then
        //it means that we cannot consider this object as an existing object
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
            return null;

        return getJdoByGuidInternal(masterGuid, actionContext);

    }

    // morphing of base classes -- begin
    public static BaseJdo findJdo(ServerProcess obj, 
                                   TopologyActionContext actionContext,
                                   JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        // Try finding a jdo with a class equivalent to that of the obj.
        boolean missingKey = false;
        try {
            
            BaseJdo jdo = findSpecificJdo( obj, actionContext, updateMap );
            if( jdo != null )
                return jdo;
        } catch (MissingKeyException mkex) {
            // Just skip the rest of the method
            missingKey = true;
        }

        // Now try using a super class.
        
        try {

            return AppServerJdo.findJdo( obj,
                actionContext,
                updateMap );

        } catch (MissingKeyException mkex) {
            if( missingKey )
                throw new MissingKeyException( OBJECT_CLASS_NAME );
            else
                return null;
        }
    }
    
    /**
     * A Jdo already in updateMap takes precedence over a persistent one with the same keys. The
     * key map is cleared in finally because it may hold references to other Jdos.
     */
    public static BaseJdo findSpecificJdo(ServerProcess obj, TopologyActionContext actionContext, JdoUpdateMap updateMap) 
    throws MissingKeyException {

        //Look in updateMap to see if the object is already there.  If it is,
        //then that one takes precedence over any persistent instances that
        //may be matched to this key
        Map objKeys=null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys( obj, actionContext, updateMap );
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof ServerProcessJdo) && ((ServerProcessJdo)j).sameJdo(obj, objKeys, actionContext, updateMap))
                {
                    return j;
                }
            }
            //If not, then, find based on key values
            BaseJdo jdo = getJdo(obj, actionContext, updateMap);
            if (jdo != null)
                return jdo;
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys=null;
            }
        }
    }
    public static BaseJdo findJdoTest(ServerProcess obj,
                                      TopologyActionContext actionContext,
                                      JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Try finding a jdo with a class equivalent to that of the obj.

        BaseJdo jdo = findSpecificJdoTest( obj, actionContext, updateMap );
        if( jdo != null )
            return jdo;

        return AppServerJdo.findJdoTest( obj,
                actionContext,
                updateMap );
    }

    public static BaseJdo findSpecificJdoTest(ServerProcess obj,
                                          TopologyActionContext actionContext,
                                          JdoUpdateMap updateMap)
            throws MissingKeyException {
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {            
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof ServerProcess) && ((ServerProcessJdo)j).sameJdoTest(obj, actionContext, updateMap))
            {
                return j;
            }
        }
        //If not, then, find based on key values
        BaseJdo jdo = getJdo(obj, actionContext, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    //Meant to be used in findJdo to check for key match
    public boolean sameJdo(ServerProcess obj, Map objKeys, TopologyActionContext actionContext, JdoUpdateMap updateMap) {
                
        boolean notSame = false;
        
        //Check the primarySAP is same
        
            if (!notSame) {
                if (objKeys.get("primarySAP") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "primarySAP", ((AppServerJdo)this).jdoGetprimarySAP_(this), updateMap );
                    if (!jdoCompare(objVal, jdoVal))
                        notSame = true;
                }
                else
                    notSame = true;
            }
        
        //Check the keyName is same
        
            if (!notSame) {
                if (objKeys.get("keyName") != null) {
                    String objVal = (String)objKeys.get("keyName");
                    String jdoVal = (String)findLatestValue( this, "keyName", ((AppServerJdo)this).jdoGetkeyName_(this), updateMap );
                    if (!stringCompare(objVal, jdoVal))
                        notSame = true;
                }
                else
                    notSame = true;
            }
        
        if (!notSame)
            return true;
        
        notSame = false;
        
        //Check the managedSystemName is same
        
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue( this, "managedSystemName", ((AppServerJdo)this).jdoGetmanagedSystemName_(this), updateMap );
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        return !notSame;
    }

    //Meant to be used in findJdo to check for key match
    public boolean sameJdoTest(ServerProcess obj,
                               TopologyActionContext actionContext,
                           JdoUpdateMap updateMap) throws MissingKeyException {
        
        boolean notSame = false;
        

        try{
            if (!notSame)
            {
                if (obj.hasPrimarySAP()) {
                    BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), actionContext, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "primarySAP", ((AppServerJdo)this).jdoGetprimarySAP_(this), updateMap );
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }

                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
            notSame = true;
        }
        
        try{
            if (!notSame)
            {
                if (obj.hasKeyName()) {
                    String objVal = purifyString(obj.getKeyName(), 192);
                    String jdoVal = (String)findLatestValue( this, "keyName", ((AppServerJdo)this).jdoGetkeyName_(this), updateMap );
                    if (!stringCompare(objVal, jdoVal))
                    {   
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {       
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "keyName"}), new Exception());
            notSame = true;
        }
        
        if (!notSame)
            return true;
        
        notSame = false;
        
        //Check the managedSystemName is same
        
        try{
            if (!notSame)
            {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue( this, "managedSystemName", ((AppServerJdo)this).jdoGetmanagedSystemName_(this), updateMap );
                    if (!stringCompare(objVal, jdoVal))
                    {   
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {           
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
            notSame = true;
        }
        return !notSame;
    }

    //Builds a Map containing key values for an Object
    public static Map getJdoKeys(ServerProcess obj, TopologyActionContext actionContext, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        
        try {
            if (obj.hasPrimarySAP())
                keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), actionContext, updateMap));
        } catch (AttributeNotSetException ex) {     
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        try {
            if (obj.hasKeyName())
                keys.put("keyName", purifyString(obj.getKeyName(), 192));
        } catch (AttributeNotSetException ex) {       
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "keyName"}), new Exception());
        }
        
        try {
            if (obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        } catch (AttributeNotSetException ex) {           
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        }
        return keys;
    }

    /**
     * Compares two Jdos directly with the same two key sets as sameJdo. A null value on either
     * side counts as not similar for that set, and a null argument is never similar.
     */
    public boolean similarJdo(ServerProcessJdo obj) {
        
        if (obj == null)
            return false;
        
        boolean notSimilar = false;

        
        if (!notSimilar) {
            if (((AppServerJdo)this).jdoGetprimarySAP_(this) != null && ((AppServerJdo)obj).jdoGetprimarySAP_(obj) != null) {
                if (!((AppServerJdo)this).jdoGetprimarySAP_(this).similarJdo(((AppServerJdo)obj).jdoGetprimarySAP_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        
        if (!notSimilar) {
            if (((AppServerJdo)this).jdoGetkeyName_(this) != null && ((AppServerJdo)obj).jdoGetkeyName_(obj) != null) {
                if (!((AppServerJdo)this).jdoGetkeyName_(this).equals(((AppServerJdo)obj).jdoGetkeyName_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        
        
        if (!notSimilar)
            return true;
        
        notSimilar = false;

        
        if (!notSimilar) {
            if (((AppServerJdo)this).jdoGetmanagedSystemName_(this) != null && ((AppServerJdo)obj).jdoGetmanagedSystemName_(obj) != null) {
                if (!((AppServerJdo)this).jdoGetmanagedSystemName_(this).equals(((AppServerJdo)obj).jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        return !notSimilar;
    }

    // morphing of base classes -- end

    
    public void updateJdoByObj(ServerProcess obj_, List guidMap,
        TopologyActionContext actionContext_, Set processedObjs_,
        JdoUpdateMap updateMap_, Map stknGuidMap_, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        HashMap attrsThatWereSet = updateMap_.getAttrsThatWereSet();
        ArrayList classNames = updateMap_.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        
        Guid mssGuid = actionContext_.getMssGuid();
        // Stays at -99999 when apc_ is null, and attrsAndDataSourcesInDb then stays empty.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();    // key = attr name; value = list of datasource IDs, for the attribute coming from DB
    	if (apc_ != null) {
    	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    	}

        // An object already handled in this run is skipped entirely, so a later pass cannot
        // overwrite the attribute timestamps written by the first.
        if (processedObjs_.contains(obj_)) {
           // the object was already processed in this run; skip it so that
           // the older attribute timestamps are not overwritten
        } else {
		try {

            //    ****    BIDI VALIDATION --- START    ****
            //bidiFlag is valid only when an existing value for bidiFormat is provided or no
            //existing value for bidiFormat was provided or MSS provided bidiFormat attribute.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            // bidiFlag picks the format source. For 2, the format already on this Jdo wins, else
            // the object's own. For 1, the Jdo's format wins, else automatic detection. For 3 or 4
            // no transformation is done. Any other value, or no flag, falls through to the request
            // context below.
            if (obj_.hasBidiFlag()) {
                //Ignore the bidiFormatter attribute of the obj.
                //See what the bidiFlag says.
                int bidiFlag = obj_.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    //If no bidiFormat given, use the one given in object.
                    //If no bidiFormat is given, don't enable transformation, use insignificant fields instead.
                    if (bidiFormat == null && obj_.hasBidiFormat()) {
                        //Record the object's format if its consistent. Otherwise ignore it.
                        bidiFormat = obj_.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    //No bidiFormat given, use a detection method.
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj_);
                        //bidiFormat is still null, use insignificant fields instead.
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    //BiDi is either naturallogical or the input format is indeterminable. Proceed with insignificant fields.
                    bidiTransform = false;
                }
            }
            // Reached only when no bidiFlag decided the format. The context format is used only
            // when this Jdo has none. If the context has no format either, transformation is
            // turned off.
            if (!endLookup) {
                String ctxBidiFormat = actionContext_.getRequestContext().getBidiFormat();
                //No bidiFormat was found in bidiFlag or the bidiFormat overrode bidiFlag.
                //No bidiFormat was given in context, proceed with insignificant fields.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                //bidiFormat was not found in bidiFlag. Use ctxBidiFormat if its there or else proceed with insignificant field.
                else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format accepted by verifyBiDiFormatValue is kept on obj_. Anything else,
            // including a detection that returned null, clears it.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj_.setBidiFormat(bidiFormat);
            } else {
                obj_.setBidiFormat(null);
            }

            //    ****    BIDI VALIDATION --- END    ****
            
            // ---------- Prioritization change -----------
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The attribute writes and prioritisation happen in AppServerJdo.updateJdoByObj after
			// the bidi format on obj_ is settled.
			super.updateJdoByObj(obj_, guidMap, actionContext_, processedObjs_, updateMap_, stknGuidMap_, attrPriosFromDb);

			// WARNING: UpdateJdos cannot assume that the objects passed in have not already been
            // updated.
           
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }

            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }

            // All other exceptions should be MissingKeyException
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        }
    } // updateJdoByObj

    /**
     * ServerProcessJdo has no persistent fields of its own, so only the superclass fields are
     * copied. A target of another type is logged and left at that.
     */
    public void copyJdo(BaseJdo copyToJdo_, JdoUpdateMap updateMap_) {
        super.copyJdo(copyToJdo_, updateMap_);
        if (!(copyToJdo_ instanceof ServerProcessJdo))
            {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
            }
        ServerProcessJdo jdo = (ServerProcessJdo)copyToJdo_;
    }

    /**
     * This method is different from removeChildRefs in that it just
     * delete object reference and does not delete the object from datastore.
     */
    public void removeJdoRefs(TopologyActionContext actionContext_) {
        super.removeJdoRefs(actionContext_);
    }

    // Like, removeJdoRefs but for a given set of GUIDs.
    public void removeJdoRefs(TopologyActionContext actionContext_, Set removedGuidSet)
        throws AttributeNotSetException {
        super.removeJdoRefs(actionContext_, removedGuidSet);
    }

    /**
     * This method is want to set the deleted flag for all relationship jdos.
     * and  not touch any non relationship jdos
     */
    public void deleteJdoRefs(TopologyActionContext actionContext_) {
        super.deleteJdoRefs(actionContext_);
    }

    public void deleteJdoRefs(TopologyActionContext actionContext_, Set removedGuidSet) throws
        AttributeNotSetException {
        super.deleteJdoRefs(actionContext_, removedGuidSet);
    }

    /**
    * According to the specification, this method is used to reverse the effect of
    * a delete on this object. The object needs to be undeleted.
    *
    * @param actionContext_ - TopologyActionContext
    */
    public void restoreJdo(TopologyActionContext actionContext_) {
        // Set deleted flag to false
        undelete();
        return;
    }

    /**
     * compares two JDOs as objects
     */
    public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair already present in refObjMap returns an empty result, which stops recursion on cyclic
     * references. Differences come only from AppServerJdo, since this class adds no fields.
     */
    public ObjectCompareResults compareJdo(BaseJdo o2, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refObjMap) {

        if (refObjMap.get(this, o2) != null)
            {
            return new ObjectCompareResults(this, o2);
            }

        ObjectCompareResults results = super.compareJdo(o2, includeDynamic, includeDeep, refObjMap);

        try {
            ServerProcessJdo obj = (ServerProcessJdo)o2;
        } catch (Exception ex) {
        }

        return results;
    }

    /**
     * compares two Jdos as objects for the purposes of Merging.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {

        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same cycle guard as compareJdo, applied to the merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o2, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refObjMap) {

        if (refObjMap.get(this, o2) != null)
            {
            return new ObjectCompareResults(this, o2);
            }

        ObjectCompareResults results = super.compareJdoForMerge(o2, includeDynamic, includeDeep, refObjMap);

        try {
            ServerProcessJdo obj = (ServerProcessJdo)o2;
        } catch (Exception ex) {
        }

        return results;
    }

    /**
     * True when any row with this guid has a version other than 0, including this object's own row
     * if its version is nonzero.
     */
    public boolean versionedJdoExists(TopologyActionContext actionContext_) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(this.jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList, ServerProcessJdo.class,
                               actionContext_.getPersistenceManager(), true) != null);
    }


    /**
     * Called by the JDO runtime. It uses the default constructor so no new guid is generated for
     * instances loaded from the store.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ServerProcessJdo result = new ServerProcessJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        ServerProcessJdo result = new ServerProcessJdo();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }


    /* ----------------------------------------------------------------
        The following are for JDO enhancement/agent.
    */

    /* ---------- Inherited fields ---------- */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.AppServerJdo.jdoGetManagedFieldCount();
    /**
     * The count equals the superclass count because jdoFieldNames is empty.
     */
    protected static int jdoGetManagedFieldCount() { return 0 + com.seldelor.topomgr.jdo.topology.app.AppServerJdo.jdoGetManagedFieldCount(); }

    /* ---------- Initializing fields ---------- */
    private static String[] jdoFieldNames = new String[] {
    };
    private static Class[] jdoFieldTypes = new Class[] {
    };
    private static byte[] jdoFieldFlags = new byte[] {
    };
    private static Class jdoPersistenceCapableSuperclass = (ServerProcessJdo.appServerJdoClass != null ? ServerProcessJdo.appServerJdoClass : (ServerProcessJdo.appServerJdoClass = ServerProcessJdo.classForName("com.seldelor.topomgr.jdo.topology.app.AppServerJdo")));
    static Class appServerJdoClass;
    static Class serverProcessJdoClass;

    static {
      JDOImplHelper.registerClass((com.seldelor.topomgr.jdo.topology.app.ServerProcessJdo.serverProcessJdoClass != null ? com.seldelor.topomgr.jdo.topology.app.ServerProcessJdo.serverProcessJdoClass : (com.seldelor.topomgr.jdo.topology.app.ServerProcessJdo.serverProcessJdoClass = ServerProcessJdo.classForName("com.seldelor.topomgr.jdo.topology.app.ServerProcessJdo"))),
                                   ServerProcessJdo.jdoFieldNames,
                                   ServerProcessJdo.jdoFieldTypes,
                                   ServerProcessJdo.jdoFieldFlags,
                                   ServerProcessJdo.jdoPersistenceCapableSuperclass,
                                   new ServerProcessJdo());
    }

    private static Class classForName(String name) 
    {
      // A missing class becomes NoClassDefFoundError so that it can be thrown from a static
      // initializer.
      try { return Class.forName(name); } 
      catch (ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage()); }
    }

    /**
     * Both instances must share one state manager, and it must not be null; otherwise
     * IllegalArgumentException or IllegalStateException is thrown.
     */
    public void jdoCopyFields(Object obj, int[] index) {
      ServerProcessJdo o = (ServerProcessJdo)obj;
      if (o.jdoStateManager != this.jdoStateManager)
        throw new IllegalArgumentException();
      if (this.jdoStateManager == null)
        throw new IllegalStateException();
      for (int i = 0; i < index.length; i++)
        jdoCopyField(o, index[i]);
    }
    
    /**
     * Every valid index belongs to a superclass field, so any index at or above the inherited
     * count is rejected.
     */
    protected void jdoCopyField(ServerProcessJdo obj, int index) {
      if (index - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(obj, index);
    } else {
        throw new IllegalArgumentException();
      }
    }
    public void jdoProvideFields(int[] indices) {
      for (int i = 0; i < indices.length; i++)
        jdoProvideField(indices[i]);
    }
    public void jdoProvideField(int index) {
      if (index - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(index);
    } else {
        throw new IllegalArgumentException();
      }
    }
    public void jdoReplaceFields(int[] indices) {
      for (int i = 0; i < indices.length; i++)
        jdoReplaceField(indices[i]);
    }
    public void jdoReplaceField(int index) {
      if (index - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(index);
    } else {
        throw new IllegalArgumentException();
      }
    }

    /**
     * jdoPreSerialize runs before default serialization so the state manager can load field values
     * into the object first.
     */
    private void writeObject(ObjectOutputStream out) 
          throws IOException {
    	this.jdoPreSerialize();
        out.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream in) 
          throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
    /**
     * Kept fixed so serialized instances stay readable while the class changes compatibly.
     */
    private static final long serialVersionUID = 6365142097089332380L;
}
