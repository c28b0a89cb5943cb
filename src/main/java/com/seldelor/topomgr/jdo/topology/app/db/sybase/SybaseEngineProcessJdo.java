package com.seldelor.topomgr.jdo.topology.app.db.sybase;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo;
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

//------------------------------------------------------------------------------
// Class:
//------------------------------------------------------------------------------

/**
 * JDO class for com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess.
 *
 *
 */
public class SybaseEngineProcessJdo
     extends RuntimeProcessJdo	implements PersistenceCapable, SybaseEngineProcess
{

     static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess";


     private static Logger log_ = LogFactory.getLogger(SybaseEngineProcessJdo.class);

//------------------------------------------------------------------------------
// Instance variables:
//------------------------------------------------------------------------------

     public String name_;




//------------------------------------------------------------------------------
// Constructors:
//------------------------------------------------------------------------------

    /**
     * Creates an empty instance.
     */
     public SybaseEngineProcessJdo()
     {
		  setAttrPrioCache();
     }


    /**
     * Creates an instance with the given GUID, or a newly generated one if
     * <code>guid</code> is null, stamped with the version, run id and
     * priority of the context.
     */
     public SybaseEngineProcessJdo( Guid guid, TopologyActionContext ctx )
     {
          try{
               // A null GUID gets a newly generated one. The primary key is derived from the GUID
               // together with the context version.
               if(guid == null){
                    setGuid(constructGuid(IdGenerator.generateUniqueId()));
               }
               else{
                    setGuid(guid);
               }

               setPk(constructPk(getGuid(), ctx.getVersion()));
               setVersion(ctx.getVersion());
               setRunId(ctx.getRequestContext().getRunId());
               setPriority(ctx.getRequestContext().getPriority());
               setDeleted(false);
               // The creator is the session user only for regular users. Every other session,
               // including a missing one, is recorded as "system", and lastModifiedBy starts equal
               // to createdBy.
               if( ctx.getSessionContext() != null &&
               ctx.getSessionContext().isRegularUser() )
               {
                    setCreatedBy(ctx.getSessionContext().getUserName() );
               }
               else{
                    setCreatedBy("system");
               }
               setLastModifiedBy(getCreatedBy());
               setLastModifiedTime(System.currentTimeMillis());
               setAttrPrioCache();
          }
          catch(Exception excp_){
               excp_.printStackTrace();
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), excp_);
          }
     }

//------------------------------------------------------------------------------
// Attribute getters and setters:
//------------------------------------------------------------------------------

     public String getName() throws AttributeNotSetException
     {
          // Unset (null) is reported by exception, not by a null return. Use hasName to test
          // first.
          if( jdoGetname_(this) == null )
          {
               throw new AttributeNotSetException();
          }

          return jdoGetname_(this);
     }


     public void setName(String name)
     {
          jdoSetname_(this, name);
     }


     public boolean hasName()
     {
          return (jdoGetname_(this) != null);
     }


//------------------------------------------------------------------------------
// Utility methods:
//------------------------------------------------------------------------------

    /**
     * Get all instances of this class.
     *
     * @param ctx Session context.
     * @param excludeSubclass Filter.
     * @return Filtered collection of instances.
     */
     public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
     {
          PersistenceManager pm = ctx.getPersistenceManager();

          return getAll(SybaseEngineProcessJdo.class,ctx.getVersion(),excludeSubclass, pm);
     }   // getAll()


     public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
     {
          PersistenceManager pm = ctx.getPersistenceManager();

          return getAllWithRunId(SybaseEngineProcessJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass, pm);
     }   // getAllWithRunId()

     public static void gcJdo(TopologyActionContext ctx)
     {
          gcJdo(SybaseEngineProcessJdo.class,ctx.getVersion(),ctx);
     }



	public Map getAllAttributes( )
    {
          Map m = super.getAllAttributes();

         try
          {
               // The name appears in the map only when it is set.
               if( hasName() )
               {
                    m.put("name", getName());
               }
          }
          catch( AttributeNotSetException e )
          {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          }

          return m;
     }


     /**
      * Naming order: the own name if it is non-empty; otherwise the parent's display name and PID
      * joined by ":" (for example "host1" and 4321 give "host1:4321"); otherwise
      * managedSystemName. The result is purified to 192 characters.
      */
     public String generateDisplayName( ) throws AttributeNotSetException
     {
		 log_.debug("generateDisplayName() start");
		 String name = "";
		 String value = "";
		 boolean attrNotSet = false;
		 
		 log_.debug("temporary hack");
		 boolean disabled = false;
		 boolean disabledExist = false;

		
		 disabled = false;
		 if (hasName()) {
			 value = ""+getName();
		 }
		 else {
			 attrNotSet = true;
		 }
		
		 if (disabled && !disabledExist) {
			 /*
			  * disabled and not set
			  * do nothing
			  */
			 log_.debug("attribute name is disabled and not set");
		 }
		 else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals(""))  {
			 /*
			  * enabled or disabled and set
			  * attribute is not set or has null value
			  * go to next naming rule
			  */
			 log_.debug("attribute name not set");
			 
			 //next naming rule
			 name = generateDisplayNameWithNamingRule0();
			 // Only an empty result from every naming rule throws. A non-empty name from any rule
			 // is returned.
			 if ((name == null) || name.equals("")) {
				 log_.debug("name is null or empty str.  throw AttributeNotSetException");
				 throw new AttributeNotSetException("DisplayName cannot be generated.");
			 }
		 }
		 else {
			 /*
			  *  enabled or disabled and attribute is set
			  *  attribute has value
			  */
			 name += value;
		 }
		 return purifyString(name, 192);
     }


	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
 		log_.debug("generateDisplayNameWithNamingRule0() start");
 		String name = "";
 		String value = "";
 		boolean attrNotSet = false;
 		boolean disabled = false;
 		boolean disabledExist = false;
 		

 		disabled = false;
 		if (hasParent()) {
 			// An exception from the parent's own display name propagates to the caller.
 			value = ""+((BaseJdo)getParent()).generateDisplayName();
 		}
 		else {
 			attrNotSet = true;
 		}
 		
 		if (disabled && !disabledExist) {
 			/*
 			 * disabled and not set
 			 * do nothing
 			 */
 			 log_.debug("attribute parent is disabled and not set");
 		}
 		else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals(""))  {
 			/*
 			 * enabled or disabled and set
 			 * attribute is not set or has null value
 			 * go to next naming rule
 			 */
 			log_.debug("attribute parent not set or null value");
 			
 			//next naming rule
 			name = generateDisplayNameWithNamingRule1();
 			
 			log_.debug("name0="+name);
 			return name;
 		}
 		else {
 			/*
			  *  enabled or disabled and attribute is set
			  *  attribute has value
			  */
 			name += value;
 		}
 		
 		/* ----------------- END 0 PATH ----------------- */

 		disabled = false;
 		// If the parent is set but PID is not, the parent part is discarded and only
 		// managedSystemName is used.
 		if (hasPID()) {
 			value = ""+getPID();
 		}
 		else {
 			attrNotSet = true;
 		}
 		
 		if (disabled && !disabledExist) {
 			/*
 			 * disabled and not set
 			 * do nothing
 			 */
 			 log_.debug("attribute PID is disabled and not set");
 		}
 		else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals(""))  {
 			/*
 			 * enabled or disabled and set
 			 * attribute is not set or has null value
 			 * go to next naming rule
 			 */
 			log_.debug("attribute PID not set or null value");
 			
 			//next naming rule
 			name = generateDisplayNameWithNamingRule1();
 			
 			log_.debug("name0="+name);
 			return name;
 		}
 		else {
 			/*
			  *  enabled or disabled and attribute is set
			  *  attribute has value
			  */
 			name += ":" + value;
 		}
 		
 		/* ----------------- END 0:1 PATH ----------------- */

        return name;
	}

	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
	{
 		log_.debug("generateDisplayNameWithNamingRule1() start");
 		String name = "";
 		String value = "";
 		boolean attrNotSet = false;
 		boolean disabled = false;
 		boolean disabledExist = false;
 		

 		disabled = false;
 		if (hasManagedSystemName()) {
 			value = ""+getManagedSystemName();
 		}
 		else {
 			attrNotSet = true;
 		}
 		
 		if (disabled && !disabledExist) {
 			/*
 			 * disabled and not set
 			 * do nothing
 			 */
 			 log_.debug("attribute managedSystemName is disabled and not set");
 		}
 		else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals(""))  {
 			/*
 			 * enabled or disabled and set
 			 * attribute is not set or has null value
 			 * no further naming rule
 			 */
 			log_.debug("attribute managedSystemName not set or null value");
 			
 			// Returns "" here, which makes generateDisplayName throw AttributeNotSetException.
 			log_.info("unexpected error: cannot generate displayName");
 		}
 		else {
 			/*
			  *  enabled or disabled and attribute is set
			  *  attribute has value
			  */
 			name += value;
 		}
 		
 		/* ----------------- END 1 PATH ----------------- */

        return name;
	}
	
	
     public static SybaseEngineProcessJdo persistJdo( SybaseEngineProcess obj, TopologyActionContext ctx )
     throws AccessException, MissingKeyException, GuidExistsException
     {
          log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess, TopologyActionContext)");
          
          SybaseEngineProcessJdo returnValue = null;

          returnValue = persistJdo(obj,new HashMap(), ctx);
          
          log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess, TopologyActionContext)");

          return returnValue;
     }

     public static SybaseEngineProcessJdo persistJdo( SybaseEngineProcess obj, Map stknGuidMap, TopologyActionContext ctx )
     throws AccessException, MissingKeyException, GuidExistsException
     {
          log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess, Map, TopologyActionContext)");
          
          NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
          HashMap dependencyMap = new HashMap(13);
          List guidMap = null;
          JdoUpdateMap updateMap = new JdoUpdateMap();

          try {
               guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
               
               // Merging needs both reconciliation switches on. Any failure in guid computation,
               // merging or correlation is logged and reported as a MissingKeyException, so
               // nothing is persisted from a null or partial guidMap.
               if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            	   // Check if more than 1 GUID is available in the GuidOptions list. 
            	   // If so, get the master GUIDs and merge the resulting CIs
            	   List masterGuids = getGuidMasters(obj, guidMap);
                    // A merge happens only when the object resolves to more than one master GUID.
                    // One or zero masters leaves the GUID list untouched.
                    if ((masterGuids != null) && (masterGuids.size()) > 1){
                         // Chances are, selected Guids will not yield persistent JDO. We'll determine the JDO
                         // to use as the durable centerpiece ...
                         ArrayList masterJdos = new ArrayList();
                         for (int i = 0; i < masterGuids.size(); i++) {
                              Guid aMasterGuid = (Guid) masterGuids.get(i);
                              // get the JDO for the master GUID
                              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                         }
                         // The durable JDO survives. Every other master JDO is folded into it
                         // through updateMap.
                         BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                         if (durableJdo != null) {
                         masterJdos.remove(durableJdo); // remainder is what is to be merged
                         GuidResult gResult = getGuidResult(guidMap, obj);
                         List guids = gResult.getGuidList();
                         Guid durableGuid = durableJdo.getGuid();
                         // Moves the durable GUID to the front of the object's GUID list. For
                         // example, [B, A, C] with A durable becomes [A, B, C], and B and C are
                         // merged into A.
                         guids.remove(durableGuid);
                         guids.add(0, durableGuid);

                         for (int i = 0; i < masterJdos.size(); i++) {
                              BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                              // getJdoByGuidInternal may return null for a master GUID; such
                              // entries are skipped instead of merged.
                              if (transientJdo != null) {
                                   MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                              }
                         }
                         }
                    }
               }

               if( props.getTopomgrGuidAliasing() )
               {
                    correlateGuids( guidMap, ctx.getVersion() );
               }
          }
          catch( Throwable excp )
          {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), excp);
               throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
          }

          // This call only records updates in updateMap. They are written afterwards by
          // updatePersistentStore, which also receives every merge update collected above.
          SybaseEngineProcessJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
          
          updatePersistentStore(updateMap, ctx, stknGuidMap);

          log_.debug("Updating GUIDs");

          if( props.getTopomgrGuidAliasing() )
          {
               // The connection is closed in the finally block even if updateGuids throws. A
               // failure to close is only logged.
               Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

               try
               {
                    updateGuids(guidMap,conn);
               }
               finally
               {
                    try
                    {
                         conn.close();
                    }
                    catch( Exception e1 )
                    {
                         log_.error("Unexpected error",e1);
                    }
               }
          }

          log_.debug("Updating GUIDs - done");
          
          
          log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess, Map, TopologyActionContext)");
          return jdo;
     }

     /**
      * Sort of equivalent to the SynchCore's persist method.  Does not persist
      * - persistence is done by the caller - this is because the SynchCore
      * needs to persist separate from updating.
      */
     public static SybaseEngineProcessJdo persistJdo(
          SybaseEngineProcess obj,
          List guidMap,
          TopologyActionContext ctx,
          Set processedObjs,
          JdoUpdateMap updateMap,
          Map stknGuidMap
          )
          throws AccessException, MissingKeyException, GuidExistsException
     {
        // obtain the attribute priorities from the database.
        // (new jdo's will not have any information)
        String attrPriosFromDb = null;
        
          /*
           * Try to persist the parent object.  In general, a
           * MissingKeyException should be fatal and not catching it here will
           * result in any calling method processing the exception
           */
          try
          {
               // The parent is persisted first so that its JDO is already in updateMap when this
               // object's keys are built. getJdoKeys and sameJdoTest look the parent up through
               // that map.
               if (obj.hasParent())
               {
                    persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
               }
          }
          catch( AttributeNotSetException e )
          {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          }
          catch(GuidExistsException guide_){
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), guide_);
               // GuidExistsException from the parent is logged and rethrown.
               // AttributeNotSetException is only logged, and processing continues without the
               // parent.
               throw guide_;
          }
          
          ctx.getAuditLog();

          ctx.getPersistenceManager();

          BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

          if (existingJdo == null)
          {
               /*
                * Object does not exist - add it
                */

               Guid masterGuid = getTopGuid(guidMap, obj);
               
               // Without a top GUID the new JDO cannot be keyed, so creation stops with
               // MissingKeyException.
               if (masterGuid == null) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                    throw new MissingKeyException();
               }

               SybaseEngineProcessJdo jdo = new SybaseEngineProcessJdo(masterGuid, ctx);
               
			// record the GUID under the source token; GUIDs without a token are collected under ""
			try {
				// stknGuidMap holds two kinds of value. A source token maps to a single Guid,
				// while the key "" maps to a Set of every GUID whose object had no token. For
				// example, two tokenless objects with GUIDs G1 and G2 leave "" -> {G1, G2}. A
				// later object with the same token overwrites the earlier Guid.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}else {
			   		if(stknGuidMap.containsKey("")){
              			Set set = (Set)stknGuidMap.get("");
			   			set.add(masterGuid);
			   			stknGuidMap.remove("");
			   			stknGuidMap.put("", set);
			       	}
			   		else{
			       		Set set = new HashSet();
			       		set.add(masterGuid);
			       		stknGuidMap.put("", set);
			       	}
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}

			
              //Add new objects to the updateMap so we can "remember" them 
              //throughout the lifecycle of the wistar run and so we don't 
              //have to flush the updateMap every time something is found 
              updateMap.add(jdo, new JdoNewUpdate(jdo));
              
              log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

              try
              {
                   jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              }
              catch(GuidExistsException guide_){
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), guide_);
                   throw guide_;
              }
          }
          else
          {
               // Registering the found JDO as a no-op update puts it in updateMap, so later
               // lookups in this run find it there without another database query.
               updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
               //set the attrPrios from Db 
               if(existingJdo != null && existingJdo.hasAttrPrios()){
            		attrPriosFromDb = existingJdo.getAttrPrios();
            		if(attrPriosFromDb != null){
            			log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            		}
               }
				// record the GUID under the source token; GUIDs without a token are collected under ""
				try {
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
					}
					else{
						if(stknGuidMap.containsKey("")){
		               		Set set = (Set)stknGuidMap.get("");
		       	    		set.add(existingJdo.getGuid());
		       	    		stknGuidMap.remove("");
		       	    		stknGuidMap.put("", set);
		           		}
						else{
		           			Set set = new HashSet();
		           			set.add(existingJdo.getGuid());
		           			stknGuidMap.put("", set);
		           		}
					}
				} catch (AttributeNotSetException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				}
     			
     			// A JDO that was marked deleted is undeleted when it is reported again.
     			if(existingJdo.getDeleted()){
     				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
     			}

     			// The priority is replaced only when the incoming value is numerically lower. A
     			// request with a higher number never changes it.
     			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
     			}

				// This updates the JDO, not only for upgrading the attributes but 
				// for attaching associations as well.
               if( SybaseEngineProcessJdo.class.isAssignableFrom(existingJdo.getClass()) )
               {
                    /*
                     * A special case has to be made here for the "morphable"
                     * objects.  These
                     * objects tend to take on classes that match the current
                     * source - but this is really just an instantiation of the
                     * most specific object possible - it never really becomes
                     * of that type.  The super classes are cast as the generic
                     * super class.
                     *
                     * Imagine a data source that reports an object as a valid
                     * Oracle database.  Then a different source reports the same
                     * object as a generic database server.  If the first source
                     * leaves town (defunct, etc) then the object becomes generic -
                     * but the details of being Oracle a priori are not
                     * necessarily known in order to morph the object correctly.
                     *
                     * These methods are sub-classed to provide the correct
                     * transformations here.
                     */
                    try
                    {
                         ((SybaseEngineProcessJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                    catch(GuidExistsException guide_){
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), guide_);
                         throw guide_;
                    }

                    //If the update has happened (without any collisions) set the
                    //runId on the consumed JDO back to the runId in the Context object
                    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
                         // The runId is queued only when it differs, so unchanged JDOs gain no
                         // extra update entry.
                         updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                    }
               }

               else if( existingJdo.getClass().isAssignableFrom(SybaseEngineProcessJdo.class) )
               {
                    /*
                     * An object exists that is stored as being a super class
                     * of the current object.  Since objects only move from more
                     * generic to more specific - this JDO is the more specific
                     * version of the existing JDO.
                     */

                    log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

                    SybaseEngineProcessJdo jdo;
                    
                    try
                    {
                         // The replacement keeps the existing GUID and primary key, so it takes
                         // the place of the superclass row instead of adding a second row.
                         jdo = new SybaseEngineProcessJdo(existingJdo.getGuid(), ctx);
                         jdo.setPk(existingJdo.getPk());
                    }
                    catch( AttributeNotSetException e2 )
                    {
                         //This should never happen - if there is no GUID then the 
                         //logic in findJdo is broken...
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e2);

                         throw new MissingKeyException();
                    }
                    
                    // The order matters. Inherited values are copied into the new JDO first, then
                    // the morph is recorded, and only then are incoming values applied so that
                    // they win over the copied ones.
                    existingJdo.copyJdo(jdo, updateMap);
                    
                    morphJdo( existingJdo, jdo, updateMap );

                    try
                    {
                         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                    catch(GuidExistsException guide_){
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), guide_);
                         throw guide_;
                    }
               }
               else
               {
                    try
                    {
                         // An existing JDO of an unrelated class is only logged. Nothing is
                         // updated, and the lookup below decides what is returned.
                         log_.error( TopomgrLocalizedMessages.getFormattedString(
                                        "Jdo.E.19",
                                        new Object[] {
                                             existingJdo.getGuid().toString(),
                                             "SybaseEngineProcessJdo",
                                             existingJdo.getClass().getName()}));
                    }
                    catch( AttributeNotSetException e )
                    {
                         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    }
               }
          }

          SybaseEngineProcessJdo objToReturn = null;
          BaseJdo bjdo = null;
          try{
               // After the updates above, the lookup finds the JDO just registered in updateMap,
               // whether new, updated or morphed.
               bjdo = findJdo(obj, guidMap, ctx, updateMap);
               objToReturn = (SybaseEngineProcessJdo)bjdo;
          }
          catch(ClassCastException exp_){
               //In this case - Merge case returns an existing object which has a different sub-class.
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), exp_);
               // A match of a different subclass is reported to the caller as GuidExistsException
               // carrying the existing JDO.
               try{
                    bjdo.getGuid();
                    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
               }
               catch(AttributeNotSetException anse_){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse_);
               }
               catch(GuidExistsException gee_){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gee_);
                    throw gee_;
               }
               
          }
          
          if( objToReturn != null &&
        		  objToReturn instanceof SybaseEngineProcessJdo)
          {
               return objToReturn;
          }
          else
          {
        	   // Runs only for its logged diagnostics; its result does not affect the return
        	   // value.
        	   findJdoTest(obj, ctx ,updateMap);
               log_.error( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.E.6",
                              new Object[] { "SybaseEngineProcessJdo" }));
          }

          // Reaching here returns null; callers must handle a missing result.
          return objToReturn;
     }
     
     
     public static SybaseEngineProcessJdo persistJdo3( SybaseEngineProcess obj, TopologyActionContext ctx, Map stknGuidMap )
     throws AccessException, MissingKeyException, GuidExistsException
     {
          log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess, TopologyActionContext, Map");
          
          SybaseEngineProcessJdo returnValue = null;

          // Same as persistJdo with a fresh-or-given map; only the parameter order differs.
          returnValue = persistJdo(obj, stknGuidMap, ctx);
          
          log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess, TopologyActionContext, Map");

          return returnValue;
     }


     public static BaseJdo getJdoByGuid( SybaseEngineProcess obj, TopologyActionContext ctx )
     {
          BaseJdo objToReturn = null;
          try{
               // An object without a GUID gives null, and so does a GUID that has no row.
               if( obj.hasGuid() && obj.getGuid() != null)
               {
                    //It could be possible that GUID is not existing in DB.
                    objToReturn = getJdoByGuid(obj.getGuid(), ctx);
               }
          }
          catch(AttributeNotSetException aee_){
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aee_);
          }
          
          return objToReturn;
     }

    /**
     * Looks up the JDO by the master GUID computed for the object.
     *
     * This method returns null if the object is not found.
     */

     public static BaseJdo getJdo(
          	SybaseEngineProcess obj,
          	TopologyActionContext ctx,
          	JdoUpdateMap updateMap) throws MissingKeyException
     {
         NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
         HashMap dependencyMap = new HashMap(13);
         List guidMap = null;

          try
          {
               guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
          }
          catch( Throwable excp )
          {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), excp);

               // A failure to compute GUIDs is treated as "not found", not as an error for the
               // caller.
               return null;
          }

          Guid masterGuid = getMasterGuid( guidMap, obj );
          // The two failures are kept apart. Without a master GUID but with a top GUID, the object
          // simply is not stored yet, so the result is null. Without any top GUID the object
          // cannot be keyed, so MissingKeyException is thrown.
          if( masterGuid == null )
          {
               Guid guid = getTopGuid(guidMap, obj);
               if (guid == null)
               {
                    throw new MissingKeyException();
               }

               return null;
          }
          
          try
          {
               return getJdoByGuidInternal( masterGuid, ctx);
          }
          catch( Throwable excp )
          {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), excp );
          }

          return null;
     }



     /**
     * Finds the JDO for the object using the computed GUIDs.  If the object
     * is not found, null is returned; so some care must be taken when
     * invoking this method.
     */
     public static BaseJdo findJdo(
          	SybaseEngineProcess obj,
          	List guidMap,
          	TopologyActionContext ctx,
          	JdoUpdateMap updateMap) throws MissingKeyException {

          // Lookup order: updateMap by top GUID first, then the database by master GUID. A null
          // master GUID means not found.
          Guid guid = getTopGuid(guidMap, obj);
          
          if( guid == null )
          {
               log_.error( TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.E.5",
                              new Object[] { obj }));
               throw new MissingKeyException();
          }

          log_.debug("Looking for object "+obj+" with GUID "+guid);

          /*
           * First look in the update map, which caches the JDOs created or
           * loaded by this run, for a JDO with the same GUID as the object.
           * If none is there, look the JDO up by the master GUID.
           */

          Set updatedJdos = updateMap.getJdos();
          Iterator iter = updatedJdos.iterator();

          while( iter.hasNext() ){

               BaseJdo j = (BaseJdo)iter.next();

               try
               {
                    if( !j.getGuid().equals(guid) )
                    {
                         continue;
                    }

                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);

                    return j;
               }
               catch( AttributeNotSetException e )
               {
                    // A cached JDO without a GUID is logged and skipped, and the search carries
                    // on.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
               }
          }

          Guid masterGuid = getMasterGuid( guidMap, obj );
          
          if( masterGuid == null )
          {
               return null;
          }
          

          return getJdoByGuidInternal( masterGuid,ctx);

     } // findJdo()

     public static BaseJdo findJdo(
          SybaseEngineProcess obj,
          TopologyActionContext ctx,
          JdoUpdateMap updateMap)throws MissingKeyException{
          // Try this class's own keys first, then fall back to the superclass lookup.
          boolean missingKey = false;

          try	{
               // This class's own keys are tried first, then the superclass lookup.
               BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

               if (jdo != null) {
                    return jdo;
               }
          }
          catch( MissingKeyException mkex ){
               // A missing specific key is remembered but not thrown yet, because the superclass
               // keys may still identify the object.
               missingKey = true;
          }

          try
          {
               return RuntimeProcessJdo.findJdo(obj, ctx, updateMap);
          }
          catch( MissingKeyException mkex )
          {
               // MissingKeyException is raised only when both this class and the superclass lack
               // keys. If only one lacks keys and nothing matches, the result is null.
               if( missingKey )
               {
                    throw new MissingKeyException( "com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess" );
               }
          }
          
          return null;

          
     } // findJdo

     public static BaseJdo findSpecificJdo(
          	SybaseEngineProcess obj,
          	TopologyActionContext ctx,
          	JdoUpdateMap updateMap)throws MissingKeyException{

         Map objKeys = null;
         
         try{
	    	  Set updatedJdos = updateMap.getJdos();
	          // objKeys is built once and reused for every cached JDO. The finally block clears it
	          // even when a lookup throws.
	          objKeys = getJdoKeys(obj, ctx, updateMap);
	
	          Iterator iter = updatedJdos.iterator();
	
	          while( iter.hasNext() ){
	
	               BaseJdo j = (BaseJdo)iter.next();
	
	               if( (j instanceof SybaseEngineProcessJdo) &&
	            		   ((SybaseEngineProcessJdo)j).sameJdo(obj, objKeys, ctx,updateMap) ){
	
	                    return j;
	               }
	          }
	          
	          BaseJdo jdo = getJdo(obj, ctx, updateMap);
	          
	          if (jdo != null) {
	               return jdo;
	          }
          }
          finally{
              if( objKeys != null ){
                   objKeys.clear();
                   objKeys = null;
              }
          }
          
          return null;

    } // findSpecificJdo

     /**
      * This is a very temporary/limited implementation of findJDO, that is used
      * to verify that our dupee code has the correct behavior.
      *
      * This check should be called done after we invoke findJDO, to see if they give
      * the same results, namely, whether the sameJDO method (called by findJDO) matches
      * the pks of existing jdo and object
      * @param obj
      * @param ctx
      * @param updateMap
      * @return
      */
     public static BaseJdo findJdoTest(
          SybaseEngineProcess obj,
          TopologyActionContext ctx,
          JdoUpdateMap updateMap)throws MissingKeyException{
          
          BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

          if (jdo != null) {
               return jdo;
          }
          
          return RuntimeProcessJdo.findJdoTest(obj, ctx, updateMap);
     } // findJdoTest

     public static BaseJdo findSpecificJdoTest(
          SybaseEngineProcess obj,
          TopologyActionContext ctx,
          JdoUpdateMap updateMap)throws MissingKeyException{

        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        while( iter.hasNext() ){

             BaseJdo j = (BaseJdo)iter.next();

             if( j instanceof SybaseEngineProcess&&
            		 ((SybaseEngineProcessJdo)j).sameJdoTest(obj, ctx,updateMap) ){

                  return j;
             }
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        
        if (jdo != null) {
             return jdo;
        }
        
        return null;
   } // findSpecificJdoTest

     /**
      * There are two candidate keys. The primary key needs both parentRuntimeProcess and PID
      * present in objKeys and equal to this JDO's latest values. The secondary key is
      * managedSystemName alone. For example, a matching parent with a different PID fails the
      * primary key, and the result then depends only on managedSystemName.
      */
     public boolean sameJdo( SybaseEngineProcess obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ){
          
          boolean notSame = false;
          
          if(!notSame){
               if( objKeys.get("parentRuntimeProcess") !=null){
                    //If this is not true, then the objKeys should not have contained this pair
                    BaseJdo objVal = (BaseJdo)objKeys.get("parentRuntimeProcess");
                    // Values pending in updateMap take precedence over the stored field. Note that
                    // the map key "parentRuntimeProcess" is compared against the attribute
                    // "parent".
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",jdoGetparentRuntimeProcess_(this), updateMap);
                    
                    if(! jdoCompare(objVal,jdoVal)){
                         notSame = true;
                    }
               }
               else{
                    notSame = true;
               }
          }

          if(!notSame){
               if( objKeys.get("PID") !=null){
                    //If this is not true, then the objKeys should not have contained this pair
                    Long objVal = (Long)objKeys.get("PID");
                    Long jdoVal = (Long)findLatestValue(this,"PID",jdoGetPID_(this), updateMap);



                    if((jdoVal == null)||
                    !( jdoVal.equals(objVal))){
                         notSame = true;
                    }
               }
               else{
                    notSame = true;
               }
          }

	if( !notSame ){
		return true;
	}


          //try secondary candidate keys

          //default is that notSame is false
          notSame = false;
          
          if(!notSame){
               if( objKeys.get("managedSystemName") !=null){
                    //If this is not true, then the objKeys should not have contained this pair
                    String objVal = (String)objKeys.get("managedSystemName");
                    String jdoVal = (String)findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_(this), updateMap);
                    
                    if(! stringCompare(objVal,jdoVal)){
                         notSame = true;
                    }
              }
              else{
                    notSame = true;
              }
          }



          if( !notSame ){
               return true;
          }

          


          return false;
     }

     /**
      * This is a very temporary/limited implementation of findJDO, that is used
      * to verify that our dupee code has the correct behavior.
      *
      * This check should be called done after we invoke findJDO, to see if they give
      * the same results, namely, whether the sameJDO method (called by findJDO) matches
      * the pks of existing jdo and object
      * @param obj
      * @param ctx
      * @param updateMap
      * @return
      */
     public boolean sameJdoTest( SybaseEngineProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap )throws MissingKeyException{

          // Unlike sameJdo, an attribute not set on obj is skipped here instead of failing the
          // key. An object with neither parent nor PID therefore passes the primary check.
          boolean notSame = false;

          if (notSame==false) {

               try {

                    if( obj.hasParent() ){
                         // The parent is resolved the same way getJdoKeys resolves it, so both
                         // lookups compare the same JDO.
                         BaseJdo objVal = (BaseJdo)OperatingSystemJdo.findJdo( obj.getParent(), ctx ,updateMap);
                         BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",jdoGetparentRuntimeProcess_(this), updateMap);

                         if (!jdoCompare(objVal,jdoVal)){
                              notSame=true;
                              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                    new Object[] {
                                         "com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess",
                                         jdoVal, objVal}),
                                         new Exception());
                         }
                    }


               } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9",
                         new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess",
                                    "parent"}),
                    new Exception());
                    notSame = true;
               } 
          }

          try {

               if (notSame==false) {

                    if( obj.hasPID() ){

                         
                         long objVal = obj.getPID();
                         Long jdoVal = (Long)findLatestValue(this,"PID",jdoGetPID_(this), updateMap);

                         if (jdoVal == null ||
                             ( jdoVal.longValue() != objVal)) {
                              notSame=true;
                              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                                     new Object[] {
                                      "com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess",
                                      jdoVal, Long.valueOf(objVal)}),
                                         new Exception());
                         }

                    }
               }
          } catch (AttributeNotSetException e) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
               log_.error(TopomgrLocalizedMessages.getFormattedString(
                          "Jdo.E.9",
                          new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess",
                          "PID"}),
                          new Exception());
               notSame = true;
          }



          if( !notSame ){
               return true;
          }



          
          //try secondary candidate keys

          //default is that notSame is false
          notSame = false;

          if (notSame==false) {

               try {

                    if( obj.hasManagedSystemName() ){

                         // The value is purified to 192 characters the same way it is stored, so
                         // the comparison is against the stored form.
                         String objVal = purifyString(obj.getManagedSystemName(), 192);
                         String jdoVal = (String)findLatestValue(this,"managedSystemName",jdoGetmanagedSystemName_(this), updateMap);

                         if (!stringCompare(objVal,jdoVal)){
                              notSame=true;
                              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                    new Object[] {
                                         "com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess",
                                         jdoVal, objVal}),
                                         new Exception());
                         }
                    }


               } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9",
                         new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess",
                                    "managedSystemName"}),
                    new Exception());
                    notSame = true;
               } 
          }



          if( !notSame ){
               return true;
          }



          
          return false;
     }
    /**
     * Gets the subset of object keys that can be used with findJDO for the equality
     * method.  This method returns a map of the key attributes that are set on
     * the object.
     */
    public static Map getJdoKeys( SybaseEngineProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap ){

         // Each key is added only when it is set on obj and resolves without error. A failed key
         // is logged and left out, and sameJdo then treats that key group as not matching.
         Map keys = new HashMap(13);

         try{
              if( obj.hasParent() ){
                    // The parent is stored as its JDO, found through updateMap, and not as the
                    // model object. A parent that cannot be found is stored as null.
                    keys.put("parentRuntimeProcess", OperatingSystemJdo.findJdo(obj.getParent(), ctx,updateMap));
              }
         }
         catch( AttributeNotSetException e ){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess",
                               "parent"}),
                               new Exception());

          }
          catch(MissingKeyException mkex_){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex_);

          }
         try{
              if( obj.hasPID() ){
                    keys.put("PID", new Long(obj.getPID()) );
              }
         }
         catch( AttributeNotSetException e ){
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
              log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess",
                               "PID"}),
                               new Exception());

        }

        try{
             if( obj.hasManagedSystemName() ){
                  // Purified to 192 characters to match how the attribute is stored.
                  keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192) );
             }
        }
        catch( AttributeNotSetException e ){
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
             log_.error(TopomgrLocalizedMessages.getFormattedString(
                   "Jdo.E.9",
                   new Object[] {"com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess",
                              "managedSystemName"}),
                              new Exception());

       }


        return keys;


    }
     /**
      * similarJDO is used to tell if an object is "very similar" to this one:
      * true if the PID or the managed system name is set on both and equal.
      */
     public boolean similarJdo( SybaseEngineProcessJdo obj )
     {
          if( obj == null )
          {
               return false;
          }

          boolean notSimilar = false;
                           
	
            if( !notSimilar ){
                if( (jdoGetPID_( this ) != null) &&
                    (jdoGetPID_( obj ) != null) ){
                     if( !jdoGetPID_( this ).equals(jdoGetPID_( obj )) ){
                          notSimilar = true;
                     }
                }
                else{
                     notSimilar = true;
                }
            }

     	if( !notSimilar ){
     		return true;
     	}

	//try secondary candidate keys

	//default is that notSimilar is false
	notSimilar = false;
			
        	
            if( !notSimilar ){
                if( (jdoGetmanagedSystemName_( this ) != null) &&
                    (jdoGetmanagedSystemName_( obj ) != null) ){
                     if( !jdoGetmanagedSystemName_( this ).equals(jdoGetmanagedSystemName_( obj )) ){
                          notSimilar = true;
                     }
                }
                else{
                     notSimilar = true;
                }
            }

     	if( !notSimilar ){
     		return true;
     	}

     	
     	
     	
     	return false;
     }

     public void updateJdoByObj(
          SybaseEngineProcess obj,
          List guidMap,
          TopologyActionContext ctx,
          Set processedObjs,
          JdoUpdateMap updateMap,
          Map stknGuidMap,
          String attrPriosFromDb
          ) throws MissingKeyException, GuidExistsException
     {
		 HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		 ArrayList classNames = updateMap.getClassNames();
		 // The class name is added before any prioritization check, so apc_ sees this class among
		 // the class names for every attribute. The list lives in updateMap, so it grows with each
		 // call.
		 classNames.add(OBJECT_CLASS_NAME);

		 // get the MSS guid and the datasource id
		 Guid mssGuid = ctx.getMssGuid();
		 // Create dummy datasource so that all non-existent DS get low prio
		 int incomingDataSourceId = -99999;  // DS id NOT found in database
		 
		 HashMap attrsAndDataSourcesInDb = new HashMap();

		 // Without apc_, incomingDataSourceId stays -99999, attrsAndDataSourcesInDb stays empty,
		 // and every attribute is written.
		 if (apc_ != null) {
			 incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
     		// parse the attrPriosFromDb into the HashMap passed in
    	 	 attrsAndDataSourcesInDb  = apc_.parseDataSourceInfo(attrPriosFromDb);
		 }

        // An object already in processedObjs is skipped entirely, including the superclass update.
        if(!processedObjs.contains(obj)){
               try{

                    /*
                     * Update the attributes of this class
                     */
                    String bidiFormat = null;
                    
                    //first we find if value for bidiFormat is already existing in the database
                    
                    boolean endLookup = false;
                    
                    boolean bidiTransform = true;
                    
                    // A bidiFormat already stored on this JDO always wins over the object's format
                    // and over auto-detection.
                    if (hasBidiFormat()) {
                    	bidiFormat = getBidiFormat();
                    }

                    
                    if (obj.hasBidiFlag()) {
                    	int bidiFlag = obj.getBidiFlag();
                    	
                    	// The flag values are handled as follows. A flag of 2 uses the object's
                    	// format, 1 auto-detects it, and 3 or 4 turn transformation off. Any other
                    	// value, or no flag, falls through to the request context below.
                    	if (bidiFlag == 2) {
                    		/*
                    		 * use the object's bidiFormat unless one already exists
                    		 */
                    		endLookup = true;
                    		if (bidiFormat == null && obj.hasBidiFormat()) {
                    			bidiFormat = obj.getBidiFormat();
                    		}
                    	}
                    	else if (bidiFlag == 1) {
                    		/*
                    		 * detect the bidiFormat unless one already exists
                    		 */
                    		endLookup = true;

                    		if (bidiFormat == null) {
                    			bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    		}
                    		//otherwise use existing value
                    	}
                    	else if (bidiFlag == 3 || bidiFlag == 4) {
                    		/*
                    		 * no bidi transformation
                    		 */
                    		endLookup = true;
                    		bidiTransform = false;
                    	}
                    }
                    
                    if (!endLookup) {
                    	String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    	if (ctxBidiFormat == null) {
                    		//not bidi enabled.  We use NONE bidiType
                    		bidiTransform = false;
                    	}
                    	else {
                    		/*
                    		 * bidi enabled.  So we use ctx override value
                    		 */
                    		if (bidiFormat == null) {
                    			bidiFormat = ctxBidiFormat;
                    		}
                    	}
                    }
                    
                    // The chosen format is written back onto obj, or cleared when it is missing or
                    // invalid. Note that with flag 3 or 4 a stored format is still written back
                    // even though no transformation happens.
                    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                    {
                    	obj.setBidiFormat(bidiFormat);
                    }
                    else {
                    	//no bidiFormat or bidiFormat is invalid
                    	obj.setBidiFormat(null);
                    }
                    

                    try
                    {
                        if( obj.hasName() )
                        {
                            // The name is purified to 192 characters before any BiDi
                            // normalization.
                            String strVal =  purifyString(obj.getName(), 192);
                        
                            if (bidiTransform) {
                            	log_.debug("BiDi Transf of name");
                            	strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
                            }
                            
                            // now determine if we should write this attribute.
                            boolean shouldWrite = true;
                            if (apc_ != null) {
                                // pass in the datasourceId, the datasource info, the type 
                            	// of CI ("InstalledSoftware", "WebModule", etc) and the attribute 
                            	// we are trying to write.
                            	shouldWrite = apc_.checkPrioritization(
                            	                                       incomingDataSourceId, 
                            	                                       attrsAndDataSourcesInDb,
                            	                                       classNames,
                            	                                       "name");
                            }

							if (shouldWrite) {
								updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
								String tmp = "name";  
								tmp = tmp.toLowerCase();
								Integer tmpInt = new Integer(incomingDataSourceId);
								// The attribute name is recorded in lower case, mapped to the data
								// source that wrote it.
								attrsThatWereSet.put(tmp, tmpInt);
							}
                        }
                    }
                    catch(AttributeNotSetException excp_){
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), excp_);
                    }

                    log_.debug("Prioritization: updateJdoByObj calling super update.");
                    // Inherited attributes are updated after this class's own ones, with the same
                    // bidi result already set on obj.
                    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
               }
               catch(Exception excp_){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), excp_);
                    // MissingKeyException and GuidExistsException pass through unchanged. Any
                    // other failure is turned into MissingKeyException.
                    if(excp_ instanceof MissingKeyException){
                         throw (MissingKeyException) excp_;
                    }
                    else if(excp_ instanceof GuidExistsException){
                         throw (GuidExistsException) excp_;
                    }
                    else{
                         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                    }
               }
          }
     }

    /**
     * This method is designed to copy the contents of obj's cols.  There are certainly
     * better ways to do this (e.g. reflection, etc.) but...
     *
     * @param copyToJdo BaseJdo to copy to.
     * @param updateMap JdoUpdateMap used to track recursion.
     */
     public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ){

          super.copyJdo(copyToJdo, updateMap);

	// For a target of another class, only the inherited fields are copied.
	if(! (copyToJdo instanceof SybaseEngineProcessJdo)){
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}
	
	SybaseEngineProcessJdo jdo = (SybaseEngineProcessJdo)copyToJdo;

          try
          {
               // A null name is not copied, so the target keeps its own value.
               if (jdoGetname_(this) != null)
               {
                    jdoSetname_(jdo, jdoGetname_(this));
               }
          }
          catch( Exception e )
          {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
          }

     }

     /**
      * Removes references from other Jdo's.
      *
      * @param puntCtx the topology action context.
      */
     public void removeJdoRefs( TopologyActionContext puntCtx ) {
          // name_ holds no reference to another JDO, so only inherited references are removed.
          super.removeJdoRefs(puntCtx);
     }


     public void removeJdoRefs( TopologyActionContext puntCtx, Set removedGuidSet )
     throws AttributeNotSetException {
          super.removeJdoRefs(puntCtx, removedGuidSet) ;
     }

     /**
      * Delete any references to this Jdo from other Jdo's.
      * @param ctx the topology action context.
      */
     public void deleteJdoRefs( TopologyActionContext ctx ) {
          super.deleteJdoRefs(ctx);
     }

     public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
     throws AttributeNotSetException {
          super.deleteJdoRefs(ctx, removedGuidSet);
     }

     public void restoreJdo(TopologyActionContext ctx)
     {
          // Restoring only clears the deleted state; attributes are left as they are.
          undelete();
     }


     public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic,
     						        boolean includeDeep)
     {
     	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

     public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic,
     						        boolean includeDeep,
     						        TwoDimensionalMap refMap)
     {
     	// A pair already present in refMap returns an empty result instead of being compared
     	// again. This stops cyclic references from recursing without end.
     	if(refMap.get(this,o) != null)
     	{
     		return new ObjectCompareResults(this, o);
     	}

          ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);


          SybaseEngineProcessJdo obj;

          // For an argument of another class, only the inherited comparison is returned and name
          // is not compared.
          try{
               obj = (SybaseEngineProcessJdo) o;
          } catch (Exception excp_) {
               return results;
          }

          /*
           * Column values
          */

         if ( (jdoGetname_(this) != null) ||
              (jdoGetname_(obj) != null) )
         {
              if ( jdoGetname_(this) == null )
              {
                   results.addNestedResults(
                        "name",
                        new PrimitiveCompareResults(null, jdoGetname_(obj)));
              }
              else if ( jdoGetname_(obj) == null )
              {
                   results.addNestedResults(
                        "name",
                        new PrimitiveCompareResults(jdoGetname_(this), null));
              }
              else if ( !(jdoGetname_(this).equals(jdoGetname_(obj))) )
              {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseEngineProcessJdo - Diff = name");
                   results.addNestedResults(
                        "name",
                        new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
              }
         }



          return results;
     }

     public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic,
     						        boolean includeDeep)
     {
     	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

     public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic,
     						        boolean includeDeep,
     						        TwoDimensionalMap refMap)
     {
     	// A pair already present in refMap returns an empty result instead of being compared
     	// again.
     	if(refMap.get(this,o) != null)
     	{
     		return new ObjectCompareResults(this, o);
     	}

          ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);


          SybaseEngineProcessJdo obj;

          try{
               obj = (SybaseEngineProcessJdo) o;
          } catch (Exception excp_) {
               return results;
          }

          /*
           * Column values
          */

         if ( (jdoGetname_(this) != null) ||
              (jdoGetname_(obj) != null) )
         {
              if ( jdoGetname_(this) == null )
              {
                   results.addNestedResults(
                        "name",
                        new PrimitiveCompareResults(null, jdoGetname_(obj)));
              }
              else if ( jdoGetname_(obj) == null )
              {
                   results.addNestedResults(
                        "name",
                        new PrimitiveCompareResults(jdoGetname_(this), null));
              }
              else if ( !(jdoGetname_(this).equals(jdoGetname_(obj))) )
              {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseEngineProcessJdo - Diff = name");
                   results.addNestedResults(
                        "name",
                        new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
              }
         }



          return results;
     }

     /**
      * @param ctx
      * @return boolean
      */
     public boolean versionedJdoExists( TopologyActionContext ctx )
     {
          // Matches any row with this GUID whose version is not 0, so the result is true only if a
          // versioned copy exists.
          String filter = "guid_ == guidParam && version_ != 0";
          String paramDecl = "java.lang.String guidParam";
          List paramList = new Vector();


          paramList.add(jdoGetguid_(this));

          Object jdo =
               runQuerySingle(filter,
                                       paramDecl,
                                       paramList,
                                       SybaseEngineProcessJdo.class,
                                       ctx.getPersistenceManager(),
                                       true);

          return jdo != null;
     }

//------------------------------------------------------------------------------
// JDO enhancement methods:
//------------------------------------------------------------------------------

     private static final long serialVersionUID = -1619914063545099537L;

     //Here are the JDO primitives
     private static int jdoInheritedFieldCount;
     private static java.lang.String[] jdoFieldNames;
     private static java.lang.Class[] jdoFieldTypes;
     private static byte[] jdoFieldFlags;
     private static java.lang.Class jdoPersistenceCapableSuperclass;

     static Class runtimeProcessJdoClass;
     static Class stringClass;
     static Class sybaseEngineProcessJdoClass;

    /**
     * Instantiates a new SybaseEngineProcessJdo
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object obj)
    {
          SybaseEngineProcessJdo jdo = new SybaseEngineProcessJdo();
          jdo.jdoStateManager = jdoStateManager;
          // LOAD_REQUIRED makes the first read of name_ go through the state manager instead of
          // returning the raw field.
          jdo.jdoFlags = LOAD_REQUIRED;

          // The key fields come from the supplied object id, so this instance is bound to that
          // identity before any field is loaded.
          jdo.jdoCopyKeyFieldsFromObjectId(obj);

        return jdo;
    }

    /**
     * Instantiates a new SybaseEngineProcessJdo managed by the given state manager.
     */
     public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
     {
          SybaseEngineProcessJdo jdo = new SybaseEngineProcessJdo();
          jdo.jdoStateManager = jdoStateManager;
          jdo.jdoFlags = LOAD_REQUIRED;

          return jdo;
     }

    /**
     * Initialization
     */
     static
     {

          jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo.jdoGetManagedFieldCount();
          // Class objects are resolved once and cached in static fields.
          jdoPersistenceCapableSuperclass = (runtimeProcessJdoClass != null ? runtimeProcessJdoClass :
                                            (runtimeProcessJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo")));
          // jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays. Entry i in each
          // describes field index i, which the switch statements below read as case i.
          jdoFieldNames = (new java.lang.String[] { "name_" });

          jdoFieldTypes = (new Class[] {
                         (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))) });

          jdoFieldFlags = (new byte[] { 21 });

          // Registration runs once, when the class is loaded. The prototype passed here is built
          // by the no-arg constructor, so setAttrPrioCache also runs during class initialisation.
          JDOImplHelper.registerClass(
                         (sybaseEngineProcessJdoClass != null ? sybaseEngineProcessJdoClass : (sybaseEngineProcessJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseEngineProcessJdo"))),
                         jdoFieldNames,
                         jdoFieldTypes,
                         jdoFieldFlags,
                         jdoPersistenceCapableSuperclass,
                         new SybaseEngineProcessJdo());
     }

    /**
     * Returns the class instance corresponding to <code>className</code>.
     */
     static Class classForName(String className)
     {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException cnfe) {
            // A missing class becomes NoClassDefFoundError, so the static initializer fails
            // outright instead of registering a partial class.
            throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Returns the number of Jdo managed fields for this class (includes superclasses).
     */
    protected static int jdoGetManagedFieldCount()
    {
    	// The 1 is name_, the only field this class adds. It must stay equal to the length of
    	// jdoFieldNames, or field numbers in the switch statements stop lining up.
    	return 1 + com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo.jdoGetManagedFieldCount();
    }

    /**
     * Replace a field of this instance.
     */
    public void jdoReplaceField(int fieldNumber)
    {
          // Field numbers are absolute across the class hierarchy, so this class's own fields
          // start after the inherited ones. For example, with 12 inherited fields, number 12 is
          // name_ (index 0), 11 goes to the superclass, and 13 is rejected.
          int fieldIndex = fieldNumber - jdoInheritedFieldCount;

          if( fieldIndex < 0 ) {
             super.jdoReplaceField(fieldNumber);
             return;
          }

          switch(fieldIndex) {

          case 0 :
                         name_ = jdoStateManager.replacingStringField(this, fieldNumber);
                         return;

          default :
                         throw new IllegalArgumentException();

          }

    }

    /**
     * Replace several fields of this instance.
     */
    public void jdoReplaceFields(int[] fields)
    {
          for(int i = 0; i < fields.length; i++)
              jdoReplaceField(fields[i]);
    }

    /**
     * Provides a field of this instance.
     */
    public void jdoProvideField(int fieldNumber)
    {
          int fieldIndex = fieldNumber - jdoInheritedFieldCount;

          if( fieldIndex < 0 ) {
             super.jdoProvideField(fieldNumber);
             return;
          }

          switch(fieldIndex) {

          case 0 :
                         jdoStateManager.providedStringField(this, fieldNumber, name_);
                         return;

          default :
                         throw new IllegalArgumentException();

          }

    }

    /**
     * Provides several fields of this instance.
     */
    public void jdoProvideFields(int[] fields)
    {
          for(int i = 0; i < fields.length; i++)
              jdoProvideField(fields[i]);
    }

    /**
     * Copies a field in this instance by extracting it out from the supplied Jdo instance.
     */
    protected void jdoCopyField(SybaseEngineProcessJdo jdo, int fieldNumber)
    {
          int fieldIndex = fieldNumber - jdoInheritedFieldCount;

          if( fieldIndex < 0 ) {
             super.jdoCopyField(jdo, fieldNumber);
             return;
          }

          switch(fieldIndex) {

          case 0 :
                         name_ = jdo.name_;
                         return;

          default :
                         throw new IllegalArgumentException();

          }

    }

    /**
     * Copies several fields into this instance by extracting them out from the supplied Jdo instance.
     */
    public void jdoCopyFields(Object o, int[] fields)
    {
          SybaseEngineProcessJdo jdo = (SybaseEngineProcessJdo) o;

          // Copying is only allowed between instances managed by the same state manager, and that
          // manager must not be null.
          if( jdo.jdoStateManager != this.jdoStateManager )
              throw new IllegalArgumentException();

          if( this.jdoStateManager == null )
              throw new IllegalStateException();

          for(int i = 0; i < fields.length; i++)
              jdoCopyField(jdo, fields[i]);
    }

    /**
     * Returns the value of the field from the associated state manager.
     */
     public static final String jdoGetname_(SybaseEngineProcessJdo jdo)
     {
        // Under the JDO contract, a non-positive flag means the field may be read directly. A
        // positive flag such as LOAD_REQUIRED sends the read to the state manager unless it
        // reports the field as already loaded.
        if (jdo.jdoFlags <= 0)
            return jdo.name_;
        if (jdo.jdoStateManager == null)
            return jdo.name_;

        int fieldIndex = 0;
        int fieldNumber = jdoInheritedFieldCount + fieldIndex;

        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber))
            return jdo.name_;

        return (String) jdo.jdoStateManager.getStringField(jdo, fieldNumber, jdo.name_);
    }

    /**
     * Sets the field in the associated state manager.
     */
     public static final void jdoSetname_(SybaseEngineProcessJdo jdo, String value)
     {
        // Only a flag of exactly 0, or an unmanaged instance, writes the field directly. Otherwise
        // the state manager receives both the old and the new value so it can track the change.
        if (jdo.jdoFlags == 0) {
            jdo.name_ = value;
            return;
        }

        if (jdo.jdoStateManager == null) {
            jdo.name_ = value;
            return;
        }

        int fieldIndex = 0;
        int fieldNumber = jdoInheritedFieldCount + fieldIndex;

        jdo.jdoStateManager.setStringField(jdo, fieldNumber, jdo.name_, value);
    }
    
    private void writeObject (ObjectOutputStream aStream) throws IOException {
          	
          // jdoPreSerialize runs before the default write so the state manager can fill in fields
          // not yet loaded. Without it, an unloaded name_ would be written as null.
          jdoPreSerialize();
          aStream.defaultWriteObject();
          	 
    }
    
    private void readObject (ObjectInputStream aStream) throws IOException, ClassNotFoundException {
    	aStream.defaultReadObject();
     }
     

}  // SybaseEngineProcessJdo
