package com.seldelor.topomgr.jdo.topology.sys.openvms;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.LocalFileSystemJdo;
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

public class OpenVmsFileSystemJdo extends LocalFileSystemJdo implements PersistenceCapable, OpenVmsFileSystem
{
    private static Logger log_ = LogFactory.getLogger( OpenVmsFileSystemJdo.class );

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem";

    /** 
	 * Class constructor
	 * 
	 * @param guid
	 * @param ctx
	 */
    public OpenVmsFileSystemJdo(Guid guid, TopologyActionContext ctx){

		try{
			// A null guid means a new identity, so a unique id is generated.
			if (guid==null)
			  setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
			else
			  setGuid(guid);

			// The primary key combines the guid with the context version, so the same guid gets a
			// separate row per version.
			setPk(constructPk( getGuid(), ctx.getVersion() )); // create the primary key
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

            // set the createdBy
            if ((ctx.getSessionContext() == null) || !ctx.getSessionContext().isRegularUser())
                setCreatedBy("system");
            else setCreatedBy(ctx.getSessionContext().getUserName());

            // A new jdo starts with its modifier equal to its creator. The creator is "system"
            // when there is no session or the session user is not a regular user.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

			//Initialize attrPrioCache
			setAttrPrioCache();
		}catch (Exception ex){
			// A failure is only logged, and the constructor returns a partly initialised jdo.
			ex.printStackTrace();
		  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
		}
	}

    /** 
	 * Class constructor
	 * 
	 */
    public OpenVmsFileSystemJdo(){

		//Initialize attrPrioCache
		setAttrPrioCache();
    }


    /** 
	 * Get all the instances of this class for the specified version.
	 * 
	 * @param ctx	TopologyActionContext
	 * @return	Collection
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll( OpenVmsFileSystemJdo.class, ctx.getVersion(), excludeSubclass, pm );
	}

	/** 
	 * Get all the instances of this class for the specified version and specified RUN_ID.
	 * 
	 * @param ctx	TopologyActionContext
	 * @return	Collection
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId( OpenVmsFileSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), 
								excludeSubclass, pm );
	}

	/**
	 * Run garbage collection on the JDO objects.
	 * Mark the objects as garbage which have not been updated in the current run.
	 * 
	 * @param ctx TopologyActionContext
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(OpenVmsFileSystemJdo.class, ctx.getVersion(), ctx);
    }
    
	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();
		return attributes;
	}

    /** 
	 * Generate the displayName.
	 * 
	 * @return	String
	 * @exception AttributeNotSetException
	 */
    public String generateDisplayName() throws AttributeNotSetException{
    	log_.debug("generateDisplayName() start");
	    String name="";
	    String str="";
	    boolean attrNotSet=false;
	    
	    //naming rule 0
	    
	    log_.debug("temporary hack");

		// A set, non-empty mountPoint alone becomes the name. For example, mountPoint "DKA0:"
		// gives "DKA0:".
		if (hasMountPoint())
		{
			str = "" + getMountPoint();
		}
		else 
			attrNotSet=true;
		
	    // Without a mountPoint the naming rules are tried in turn. If both produce an empty name,
	    // AttributeNotSetException is thrown.
	    if (attrNotSet||str==null||str.equals(""))
	    {
	    	log_.debug("attribute mountPoint not set");
	    	name = this.generateDisplayNameWithNamingRule0();
		    
		    if (name==null||name.equals(""))
			{
		    	log_.debug("name is null or empty str.  throw AttributeNotSetException");
		    	throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
	    }
	    else name+=str;
	     // The result goes through purifyString with a limit of 192, matching the key values.
	     return purifyString(name, 192);
    }
    
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name="";
		String str="";
		boolean attrNotSet=false;

		//P1
		boolean isDisabled;
		boolean disabledExist;
		isDisabled = false;
		disabledExist = false;

		// Rule 0 is the parent's display name followed by ":" and the mountPoint, for example
		// "hostA" and "DKA0:" give "hostA:DKA0:". Any failed step falls back to rule 1, and an
		// exception from the parent's generateDisplayName propagates.
		if (hasParent())
		{
			str = "" + ((BaseJdo)getParent()).generateDisplayName();
		}
		else 
			attrNotSet=true;

		if (isDisabled && !disabledExist)
			log_.debug("attribute parent is disabled and not set");
		else if ((isDisabled && disabledExist)||attrNotSet||str==null||str.equals(""))
		{
			log_.debug("attribute parent not set or null value");
			name=this.generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		else name+=str;

		//P2
		isDisabled = false;
		disabledExist = false;
		if (hasMountPoint())
		{
			str = "" + getMountPoint();
		}
		else 
			attrNotSet=true;

		if (isDisabled && !disabledExist)
			log_.debug("attribute mountPoint is disabled and not set");
		else if ((isDisabled && disabledExist)||attrNotSet||str==null||str.equals(""))
		{
			log_.debug("attribute mountPoint not set or null value");
			name=this.generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
			return name;
		}
		else name+=":"+str;

		return name;
	}
	
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
	{
		
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name="";
		String str="";
		boolean attrNotSet=false;
		
	    
	    //P1
		boolean isDisabled;
		boolean disabledExist;
	    
	    isDisabled=false;
	    disabledExist=false;
	    
		// Rule 1 is the managedSystemName. If it is missing, the empty string is returned and
		// generateDisplayName throws.
		if (hasManagedSystemName())
		{
			str = "" + getManagedSystemName();
		}
		else 
			attrNotSet=true;
		
		if (isDisabled && !disabledExist)
			log_.debug("attribute managedSystemName is disabled and not set");
		else if ((isDisabled && disabledExist)||attrNotSet||str==null||str.equals(""))
		{
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else name+=str;
		
		return name;
	}
    
    /**
	*
	* @param obj OpenVmsFileSystem
	* @param ctx TopologyActionContext
	* @return OpenVmsFileSystemJdo
	* @throws AccessException
	* @throws MissingKeyException
	* @throws GuidExistsException
    */
   public static OpenVmsFileSystemJdo persistJdo(OpenVmsFileSystem obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException{

		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem, TopologyActionContext)");

		OpenVmsFileSystemJdo returnValue = null;
            
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem, TopologyActionContext)");
		
		return returnValue;
    }


	/**
	*
	* @param obj OpenVmsFileSystem
	 * @param stknGuidMap
	* @param ctx TopologyActionContext
	* @return OpenVmsFileSystemJdo
	* @throws AccessException
	* @throws MissingKeyException
	* @throws GuidExistsException
    */
   public static OpenVmsFileSystemJdo persistJdo(OpenVmsFileSystem obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException{

		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try
		{
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

			// The merge runs only when both reconciliation flags are on, and only when the
			// incoming object resolves to more than one master guid.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				//if the incoming object has multiple guidMasters, lets merge.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {
					//ok, this is where things get interesting.  We have to determine which alias guid is the
					//durable one, merge the rest transient jdos onto the durable jdo and then remove the rest.
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					//now, lets determine the durable jdo
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// After this step masterJdos holds only the transient jdos. Each of them is
					// merged onto the durable jdo, and null lookups are skipped.
					masterJdos.remove(durableJdo);

					//now lets reorder the guids in the guidResult such that the durable one is first
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();

					// The durable guid is moved to the front of the guid list so that later
					// top-guid lookups resolve to it. Removing it first keeps it from appearing
					// twice.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {
							//lets go for a merge.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			if (props.getTopomgrGuidAliasing())
				correlateGuids(guidMap, ctx.getVersion());

		}
		catch (Throwable ex)
		{
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		OpenVmsFileSystemJdo jdo =persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);


		// Nothing is written until updatePersistentStore runs. Up to here every change is only
		// queued in updateMap.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");

		// Guid updates run on the persistence manager's own connection. It is closed in finally,
		// and a failure to close is logged without being rethrown.
		if (props.getTopomgrGuidAliasing()) {
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem, Map, TopologyActionContext)");
		return jdo;
	}
    /**
   *
   * @param obj OpenVmsFileSystem
   * @param guidMap List
   * @param ctx TopologyActionContext
   * @param processedObjs Set
   * @param updateMap JdoUpdateMap
   * @param stknGuidMap Map
   * @return OpenVmsFileSystemJdo
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static OpenVmsFileSystemJdo persistJdo(OpenVmsFileSystem obj, List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException{

	  // The parent is persisted before this object. This lets findJdo, getJdoKeys and sameJdo
	  // resolve the parent's jdo through updateMap.
	  String attrPriosFromDb = null;
      // save the entire jdo hierachy
      // if we have super class and we have not processed it,
      // force the save of the super class first.

      try
      {
      	// this probably needs to be moved into findJDO()
         if (obj.hasParent())
	        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
      catch (AttributeNotSetException ex)
      {
  	// A parent attribute that cannot be read is logged, and this object is still persisted. A
  	// GuidExistsException from the parent aborts the call.
  	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      catch (GuidExistsException ex){
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  throw (ex);
      }

      ctx.getAuditLog();
      PersistenceManager pm = ctx.getPersistenceManager();

      // determine if we have an existing jdo that we want to update
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      Guid anyGuid;

      if (existingJdo == null)
      {
         // A new jdo takes the top guid. Without one there is no identity to create it under, so
         // the call fails with MissingKeyException.
         Guid masterGuid = getTopGuid(guidMap, obj);
         if (masterGuid == null)
         {
        	 log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]{ obj } ) );
	        throw new MissingKeyException();
         }

         // create a new jdo class from the given object
         OpenVmsFileSystemJdo jdo = new OpenVmsFileSystemJdo(masterGuid, ctx);

         // update the alias map for correlation
         try
         {
            // stknGuidMap values have two shapes. A source token maps to a single Guid, and
            // objects without a token collect their guids in one Set under the "" key.
            if (obj.hasSourceToken())
            {
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
            }
            else{
                // The existing Set is reused and put back under the same "" key, so guids from
                // earlier tokenless objects are kept.
                if(stknGuidMap.containsKey("")){
                    Set guidSet =  (Set)stknGuidMap.get("");
		            guidSet.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("",guidSet);
                }
                else{
                    Set guidSet= new HashSet();
		            guidSet.add(masterGuid);
                    stknGuidMap.put("", guidSet);
                }
            }
         }

         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // add to update map
         updateMap.add(jdo, new JdoNewUpdate(jdo));

         // The new jdo is registered in updateMap before updateJdoByObj runs. Lookups made during
         // the update, including the findJdo below, then find this instance rather than creating
         // another.
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         // now update using the given object
         try
         {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                               updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch (GuidExistsException ex)
	    {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		throw (ex);
	    }
      }
      else{
         // A no-op entry still places the existing jdo in updateMap, so later lookups in this run
         // find it there.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         if (existingJdo != null && existingJdo.hasAttrPrios())
         {
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null)
               log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
         }

         try
         {
            if (obj.hasSourceToken())
            {
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            }
            else{
                if(stknGuidMap.containsKey("")){
                    Set guidSet =  (Set)stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
		            stknGuidMap.remove("");
                    stknGuidMap.put("",guidSet);
                }
                else{
                    Set guidSet= new HashSet();
		            guidSet.add(existingJdo.getGuid());

		            stknGuidMap.put("", guidSet);
                }
            }
         }
         catch (AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // A jdo that is matched again while marked deleted is queued to become undeleted.
         if (existingJdo.getDeleted())
         {
            // resurrect the deleted jdo
         	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }
	
	// Only a lower priority value from the request replaces the stored one, so the stored value is
	// the lowest seen. For example, stored 5 and request 3 gives 3, while request 7 leaves 5.
	if ( ctx.getRequestContext().getPriority() <existingJdo.getPriority() ) {
		  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
								    new Integer(ctx.getRequestContext().getPriority() )));
	      }
         // check if we can't modify the existing jdo
         // if we can't modify it, try to morph
         if (OpenVmsFileSystemJdo.class.isAssignableFrom(existingJdo.getClass()))
            //existing jdo is of this class or a sub class of it
         {
            // This branch runs when the existing jdo is this class or a subclass of it, and it is
            // updated in place.
            try
            {
		((OpenVmsFileSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
		{
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw (ex);
		}

            // runId is queued only when it differs, so an unchanged jdo gains no extra update for
            // it.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
         }
         else if (existingJdo.getClass().isAssignableFrom(OpenVmsFileSystemJdo.class))
            //existing jdo is of a super class of this class
         {
            // The existing jdo is a superclass instance. A replacement of this class is built with
            // the same guid and pk, the old state is copied into it and morphed, and the
            // replacement is then updated.
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

            OpenVmsFileSystemJdo jdo;
            try
            {
               jdo = new OpenVmsFileSystemJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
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
            // The existing jdo's class is unrelated to this class. The mismatch is only logged,
            // the jdo is not updated, and the lookup below then fails its cast.
            try{
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                new Object[]{ existingJdo.getGuid().toString(), "OpenVmsFileSystemJdo", existingJdo.getClass().getName() } ) );
            }catch (AttributeNotSetException ex)
            {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }

      // return the jdo defined by the object and the guidMap provided
      // @@TBD should probably verify that the object mapped and the object defined by the
      // guidMap are identical, or at least consistent.

      OpenVmsFileSystemJdo objToReturn = null;
      BaseJdo bjdo = null;

      try
      {
         // A second lookup picks up whichever jdo now sits in updateMap under the top guid. That
         // may be the morphed or newly created instance rather than existingJdo.
         bjdo = findJdo(obj, guidMap, ctx, updateMap);
         objToReturn = (OpenVmsFileSystemJdo)bjdo;
      }
      catch (ClassCastException ex)
      {
   
   	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

   	try{
   	   anyGuid = bjdo.getGuid();
   	   throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
   	}
   	catch (AttributeNotSetException iex){
   	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
   	}
   	catch (GuidExistsException iex){
   	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
   	   throw (iex);
   	}

      }
      // Reaching here means no jdo of this class could be found. findJdoTest repeats the lookup
      // with its per-attribute error logging, and null is returned.
      if (objToReturn == null || !(objToReturn instanceof OpenVmsFileSystemJdo))
      {
         // if we got here then we most likely were supposed to create a new
         // jdo defined by the object/guidMap provided and must have done something wrong.

         // try to debug by finding the jdo again with no-ops
         findJdoTest(obj, ctx, updateMap);

	      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6",
												new Object[]{ "OpenVmsFileSystemJdo" } ));
      }

      return objToReturn;
   }

   
	/**
	 *
	 * @param obj OpenVmsFileSystem
	 * @param ctx TopologyActionContext
	 * @param stknGuidMap Map
	 * @return OpenVmsFileSystemJdo
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
     */
    public static OpenVmsFileSystemJdo persistJdo3(OpenVmsFileSystem obj, TopologyActionContext ctx, Map stknGuidMap)
	      throws AccessException, MissingKeyException, GuidExistsException{

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem, TopologyActionContext, Map");

        OpenVmsFileSystemJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem, TopologyActionContext, Map");
		return returnValue;
    }

    public static BaseJdo getJdoByGuid(OpenVmsFileSystem obj, TopologyActionContext ctx)
    {
   try{
       if ( obj.hasGuid() && obj.getGuid()!=null )
       {
      	return getJdoByGuid(obj.getGuid(), ctx);
       }
   }
   catch (AttributeNotSetException ex)
   { 
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
   }
       return null;    
    }
	  
    public static BaseJdo getJdo( OpenVmsFileSystem obj, TopologyActionContext   ctx,
								 JdoUpdateMap updateMap) throws MissingKeyException
    {
	
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);

	List guidMap = null;
	try
	{
	    guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
									 ctx.getVersion() );
	}
	catch (Throwable ex )
	{
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
	    return null;
	}
	
	Guid masterGuid = getMasterGuid(guidMap, obj);

	// A missing master guid with a top guid present returns null, meaning the object is new. Only
	// when both are missing is MissingKeyException thrown.
	if ( masterGuid == null )
	{
	    Guid topGuid = getTopGuid( guidMap, obj );
	    
	    if ( topGuid == null )
	      throw new MissingKeyException();
	    else
	      return null;
	}
	
	try
	{
	    return getJdoByGuidInternal( masterGuid, ctx );
	}
	catch (Throwable ex )
	{
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
	    return null;
	}
    }								  
    public static BaseJdo findJdo(OpenVmsFileSystem obj, List guidMap,
				  TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
    {
	// The top guid is required even for the in-memory lookup. Without it the object cannot be
	// identified and MissingKeyException is thrown.
	Guid guid = getTopGuid( guidMap, obj );
	
	if ( guid == null )
	{
	    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]{ obj } ) );
	    throw new MissingKeyException();
	}
	
	log_.debug("Looking for object " + obj + " with GUID " + guid);
	
	// check if there is already a jdo in the update map which corresponds to this objectId
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	
	// Jdos already queued in this run take precedence over the persistent store. A queued jdo
	// whose guid cannot be read is skipped.
	while ( iter.hasNext() )
	{
	    BaseJdo updatedJdo = (BaseJdo)iter.next();
	    try
	    {
		if ( updatedJdo.getGuid().equals( guid ) )
		{
		    // found mapping in the update map so return it

		    log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
		    
		    return updatedJdo;
		}
	    }
	    catch ( AttributeNotSetException ex )
	    {
		// no. continue on
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
	    }
	}

	// The store is searched only by master guid. A null master guid returns null, which callers
	// treat as "create new".
	Guid masterGuid = getMasterGuid(guidMap, obj);

	// lookup jdo in persistent store with guid
	return masterGuid == null ? null : getJdoByGuidInternal( masterGuid, ctx );
    }
    

   /**
	*
	* @param obj OpenVmsFileSystem
	* @param ctx TopologyActionContext
	* @param updateMap JdoUpdateMap
	* @return BaseJdo
	* @throws MissingKeyException
     */
    public static BaseJdo findJdo( OpenVmsFileSystem obj,
				 TopologyActionContext ctx,
				 JdoUpdateMap updateMap
	) throws MissingKeyException
    {
	BaseJdo jdo;
	boolean missingKey = false;

	// The class-specific match is tried first, then the LocalFileSystemJdo rules.
	// MissingKeyException is thrown only when both fail for a missing key.
	try
	{
	    jdo = findSpecificJdo(obj, ctx, updateMap);
                	
	    if (jdo != null) return jdo;
	}
	catch (MissingKeyException mkex) {
	    missingKey = true;
	}
	try
	{
	    jdo = LocalFileSystemJdo.findJdo(obj, ctx, updateMap);
	}
	catch (MissingKeyException mkex) // it really has to be missing key at this point
	{
	    if (missingKey)
		throw new MissingKeyException("com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem");
	    return null;
	}
	
	return jdo;
    }

    /**
   *
   * @param obj OpenVmsFileSystem
   * @param ctx TopologyActionContext
   * @param updateMap JdoUpdateMap
   * @return BaseJdo
   * @throws MissingKeyException
   */
  public static BaseJdo findSpecificJdo(OpenVmsFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)   throws MissingKeyException
  {
	  BaseJdo j;
	  Map objKeys = null;
	  try
	  {
		  // check if there is already a jdo in the update map which corresponds to this objectId
		  Set updatedJdos = updateMap.getJdos();
		  // The keys are computed once and shared by every sameJdo call in the loop. They are
		  // cleared in finally whether or not a match is found.
		  objKeys = getJdoKeys(obj, ctx, updateMap);
		  Iterator iter = updatedJdos.iterator();

		  while (iter.hasNext())
		  {
			  j = (BaseJdo)iter.next();

			  // Only queued jdos of this class are compared by key. Anything else falls through to
			  // the guid-based getJdo.
			  if (j instanceof OpenVmsFileSystemJdo &&
				  ((OpenVmsFileSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
				  return j;
		  }

		  BaseJdo jdo = getJdo(obj, ctx, updateMap);

		  if (jdo != null) return jdo;

	  }
	  finally
	  {
		  if (objKeys != null)
		  {
			  objKeys.clear();
			  objKeys = null;
		  }
	  }

	  return null;

  }


	/**
	 *
	 * @param obj OpenVmsFileSystem
	 * @param ctx TopologyActionContext
	 * @param updateMap JdoUpdateMap
	 * @return BaseJdo
	 * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest( OpenVmsFileSystem obj,
				   TopologyActionContext ctx,
				   JdoUpdateMap updateMap
	) throws MissingKeyException
    {
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

	if (jdo != null) return jdo;

	jdo = LocalFileSystemJdo.findJdoTest(obj, ctx, updateMap);

        return jdo;
    }

	/**
	 *
	 * @param obj OpenVmsFileSystem
	 * @param ctx TopologyActionContext
	 * @param updateMap JdoUpdateMap
	 * @return BaseJdo
	 * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(OpenVmsFileSystem obj,
				       TopologyActionContext ctx,
				       JdoUpdateMap updateMap
	) throws MissingKeyException
    {
	BaseJdo j;

	// check if there is already a jdo in the update map which corresponds to this objectId
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();

	while (iter.hasNext())
	{
	    j = (BaseJdo)iter.next();

	    if (j instanceof OpenVmsFileSystem &&
		((OpenVmsFileSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
		return j;
	}

  BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null) return jdo;

	return null;
    }

    /**
	 *
	 * @param obj OpenVmsFileSystem
	 * @param objKeys Map
	 * @param ctx TopologyActionContext
	 * @param updateMap JdoUpdateMap
	 * @return boolean
     */
    public boolean sameJdo( OpenVmsFileSystem obj,
				 Map objKeys,
				 TopologyActionContext ctx,
				 JdoUpdateMap updateMap
	)
    {
	String jdoVal;

	boolean notSame = false;

	// A match needs mountPoint and parent to be present and equal, or else managedSystemName to be
	// present and equal. A key missing from objKeys fails its rule.
	if (!notSame)
	{
	    // check mountPoint
	    if (objKeys.get("mountPoint") != null)
	    {
		String objVal = (String)objKeys.get("mountPoint");
		jdoVal = (String)this.findLatestValue(this, "mountPoint",
											  FileSystemJdo.jdoGetmountPoint_(this), updateMap);

		if (!stringCompare(objVal, jdoVal))
		    notSame = true;
	    }
	    else notSame = true;
	}
	if (!notSame)
	    {
		// check parent with jdoCompare
		BaseJdo objVal;
		BaseJdo jdoVal2;

		if (objKeys.get("parentFileSystem") != null)
		{
		    objVal = (BaseJdo)objKeys.get("parentFileSystem");
		    jdoVal2 = (BaseJdo)this.findLatestValue(this, "parent", FileSystemJdo.jdoGetparentFileSystem_(this), updateMap);
		    if (!jdoCompare(objVal, jdoVal2))
			notSame = true;
		}
		else notSame = true;
	    }

	if (!notSame) return true;

	// The flag is reset so the second rule is judged on its own, regardless of how the first rule
	// failed.
	notSame = false;


	if (!notSame)
	{
	    // check managedSystemName
	    if (objKeys.get("managedSystemName") != null)
	    {
		String objVal = (String)objKeys.get("managedSystemName");
		jdoVal = (String)this.findLatestValue(this, "managedSystemName", 
											  FileSystemJdo.jdoGetmanagedSystemName_(this), updateMap);

		if (!stringCompare(objVal, jdoVal))
		    notSame = true;
	    }
	    else notSame = true;
	}

	if (!notSame) return true;

	return false;
    }

    /**
	 *
	 * @param obj OpenVmsFileSystem
	 * @param ctx TopologyActionContext
	 * @param updateMap JdoUpdateMap
	 * @return boolean
	 * @throws MissingKeyException
     */
    public boolean sameJdoTest( OpenVmsFileSystem obj,
				 TopologyActionContext ctx,
				 JdoUpdateMap updateMap
	) throws MissingKeyException
    {
	String objVal;
	String jdoVal;

	boolean notSame = false;

	if (!notSame)
	{
	    // check mountPoint
	    try
	    {
		// In this variant an attribute the object does not have is skipped rather than counted as
		// a mismatch. Each mismatch is logged with a fresh exception to capture the stack.
		if (obj.hasMountPoint())
		{
		    objVal = purifyString(obj.getMountPoint(), 192);
					
		    jdoVal = (String)this.findLatestValue(this, "mountPoint",
					FileSystemJdo.jdoGetmountPoint_(this), updateMap);

		    if (!stringCompare(objVal, jdoVal))
		    {
			notSame = true;
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
					    new Object[]{ "com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem",
							  jdoVal, objVal }), new Exception() );
		    }
		}
	    }
	    catch (AttributeNotSetException ex)
	    {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[]{ "com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem", 
							  "mountPoint" }), new Exception()  );	
		notSame = true;
	    }
	}
	// The parent is resolved as a ComputerSystemJdo, and the comparison uses the latest queued
	// value of this jdo's parent.
	try
	{
	    if (!notSame)
	    {
		// check parent with jdoCompare
		if (obj.hasParent())
		{
		    BaseJdo objVal2;
		    objVal2 = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);

			BaseJdo jdoVal2;
			jdoVal2 = (BaseJdo)this.findLatestValue(this, "parent", FileSystemJdo.jdoGetparentFileSystem_(this), updateMap);

			if (!jdoCompare(objVal2, jdoVal2))
			{
				notSame = true;
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
														  new Object[]{ "com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem",
																		jdoVal2,
																		objVal2 } ),
							new Exception() );
			}

		}
	    }
	}
	catch (AttributeNotSetException ex)
	{
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[]{ "com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem",
						      "parent"} ), new Exception() );
	    notSame = true;
	}

	if (!notSame) return true;

	notSame = false;

	if (!notSame)
	{

	    // check managedSystemName
	    try
	    {
		if (obj.hasManagedSystemName())
		{
		    objVal = purifyString(obj.getManagedSystemName(), 192);

		    jdoVal = (String)this.findLatestValue(this, "managedSystemName", FileSystemJdo.jdoGetmanagedSystemName_(this), updateMap);

		    if (!stringCompare(objVal, jdoVal))
		    {
			notSame = true;
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
					    new Object[]{ "com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem",
							  jdoVal, objVal }), new Exception() );
		    }
		}
	    }
	    catch (AttributeNotSetException ex)
	    {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[]{ "com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem", 
							  "managedSystemName"}), new Exception()  );	
		notSame = true;
	    }
	}

	if (!notSame) return true;

	return false;
    }

    public static Map getJdoKeys(OpenVmsFileSystem obj,
				 TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
      // Attributes that are unset or fail to read are left out of the map. sameJdo then treats
      // them as absent, and that rule fails.
      Map keys = new HashMap(13);

        try
        {
      if (obj.hasMountPoint())
      {
		  // Key strings are passed through purifyString with a limit of 192, the same call
		  // sameJdoTest applies, so incoming values compare alike with stored ones.
		  keys.put("mountPoint", purifyString(obj.getMountPoint(), 192));
      }
        }
        catch (AttributeNotSetException ex)
        {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
									       new Object[]{ "com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem",
													   "mountPoint"} ), new Exception() );
        }
      try
      {
		// The parent key holds the jdo found for the parent, not the model object. If the lookup
		// fails for a missing key, the entry is omitted.
		if (obj.hasParent())
	        keys.put("parentFileSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
        catch (AttributeNotSetException ex)
        {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
									       new Object[]{ "com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem",
													   "parent"} ), new Exception() );
        }
        catch (MissingKeyException mkex)
	    {
	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
	    }
      try
      {
		if (obj.hasManagedSystemName())
		{
			keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
		}
      }
        catch (AttributeNotSetException ex)
        {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
									       new Object[]{ "com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem",
													   "managedSystemName"} ), new Exception() );
        }

		return keys;
    }

   /** 
	 * 
	 * @param obj OpenVmsFileSystemJdo
	 * @return boolean
	*/
	public boolean similarJdo(OpenVmsFileSystemJdo obj)
   {
	   // Stored values are compared directly, without purifyString. Equal non-null mountPoints, or
	   // else equal non-null managedSystemNames, make the two jdos similar.
	   if (obj == null) return false;

	   boolean notSimilar = false;

	   if (!notSimilar)
	   {
		   // check mountPoint
		   if (FileSystemJdo.jdoGetmountPoint_(this) != null &&
			   FileSystemJdo.jdoGetmountPoint_(obj) != null)
		   {
			   if (!FileSystemJdo.jdoGetmountPoint_(this).equals(FileSystemJdo.jdoGetmountPoint_(obj)))
				   notSimilar = true;
		   }
		   else notSimilar = true;
	   }

	   if (!notSimilar) return true;

	   notSimilar = false;

	   if (!notSimilar)
	   {
		   // check managedSystemName
		   if (FileSystemJdo.jdoGetmanagedSystemName_(this) != null &&
			   FileSystemJdo.jdoGetmanagedSystemName_(obj) != null)
		   {
			   if (!FileSystemJdo.jdoGetmanagedSystemName_(this).equals(FileSystemJdo.jdoGetmanagedSystemName_(obj)))
				   notSimilar = true;
		   }
		   else notSimilar = true;
	   }

	   if (!notSimilar) return true;

	   return false;
   }

   /**
   *
   * @param obj OpenVmsFileSystem
   * @param guidMap List
   * @param ctx TopologyActionContext
   * @param processedObjs Set
   * @param updateMap JdoUpdateMap
   * @param stknGuidMap Map
   * @param attrPriosFromDb String
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public void updateJdoByObj(OpenVmsFileSystem obj, List guidMap, TopologyActionContext ctx,
		  Set processedObjs,
		  JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		  throws MissingKeyException, GuidExistsException{
	  updateMap.getAttrsThatWereSet();
	  ArrayList classNames = updateMap.getClassNames();

	  classNames.add("com.seldelor.platform.model.topology.sys.openvms.OpenVmsFileSystem");

	  Guid mssGuid = ctx.getMssGuid();
      // The value -99999 is kept as the data source id when no attribute-priority component is
      // present.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();
	  if(apc_ != null) {
		   incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		   attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	   }

	  // An object already in processedObjs is not updated again. The class name above has still
	  // been added to updateMap.
	  if (processedObjs.contains(obj)) {
		  return;
	  }
	  String bidiFormat = null;

	  try {

		  boolean endLookup = false;
		  boolean bidiTransform = true;

		  // A bidi format already stored on this jdo always wins. The object's flag decides only
		  // what fills the gap when none is stored.
		  if (hasBidiFormat()) {
			  bidiFormat = getBidiFormat();
		  }
		  if (obj.hasBidiFlag()) {
			  int bidiFlag = obj.getBidiFlag();

			  // Flag 2 takes the format from the incoming object. Flag 1 tries automatic detection
			  // instead. Flags 3 and 4 end the lookup with no format source.
			  if (bidiFlag == 2) {
				  endLookup = true;

				  //if not set on the cmdb ci, try to read from mc
				  if (bidiFormat == null && obj.hasBidiFormat()) {
					  bidiFormat = obj.getBidiFormat();
				  }
			  } else if (bidiFlag == 1) {
				  endLookup = true;

				  //if not set on the cmdb ci, try to automatically detect it
				  if (bidiFormat == null) {
					  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				  }
			  }
			  else if (bidiFlag == 3 || bidiFlag == 4) {
				  endLookup = true;
				  bidiTransform = false;
			  }

		  }

		  // With no usable flag, the request context header supplies the format. If the header is
		  // absent, no format is taken from it.
		  if (!endLookup) {
			  //not set on the management controller ci...lets pick it up from the request context header. If not set, then dont
			  // translate
			  String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

			  if (ctxBidiFormat == null) {
				  bidiTransform = false;
			  }
			  else if (bidiFormat == null) {
				  bidiFormat = ctxBidiFormat;
			  }

		  }

		  // A format that fails verification is cleared from the object rather than passed on to
		  // the superclass update.
		  if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
			  obj.setBidiFormat(bidiFormat);

		  }
		  else {
			  obj.setBidiFormat(null);
		  }

		  log_.debug("Prioritization: updateJdoByObj calling super update.");
		  super.updateJdoByObj(obj,
							   guidMap,
							   ctx,
							   processedObjs,
							   updateMap,
							   stknGuidMap,
							   attrPriosFromDb);
	  } catch (Exception ex) {
		  // Every failure except the two key exceptions is rethrown as MissingKeyException, so
		  // callers see only the declared exception types.
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		  if (ex instanceof MissingKeyException)
			  throw (MissingKeyException) ex;
		  else if (ex instanceof GuidExistsException)
			  throw (GuidExistsException) ex;
		  else throw new MissingKeyException(
			  TopomgrLocalizedMessages.getString("Jdo.E.3"));
	  }

  }

   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
      // With no fields of its own, the superclass copy is complete. A target of another class is
      // only logged.
      super.copyJdo(copyToJdo, updateMap);

      if (!(copyToJdo instanceof OpenVmsFileSystemJdo)){
         // we've been asked to copy to an object other than our class type
     	 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11"));
	      return;
      }
      OpenVmsFileSystemJdo jdo = (OpenVmsFileSystemJdo)copyToJdo;
   }

	/**
	 * Run garbage collection on this jdo.
	 * 
	 * @param ctx TopologyActionContext
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {

		super.removeJdoRefs(ctx);

	}

	/**
	 * 
	 * @param ctx TopologyActionContext
	 * @param removedGuidSet Set
	 * @throws AttributeNotSetException
	 */
	public void removeJdoRefs(TopologyActionContext ctx , Set removedGuidSet) throws AttributeNotSetException {

		super.removeJdoRefs( ctx, removedGuidSet);

	}

	/**
	 * 
	 * Delete the references from the current jdo
	 * 
	 * @param ctx TopologyActionContext
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		
		super.deleteJdoRefs(ctx);
		
	}

	/**
	 * Delete the references from the current jdo
	 * 
	 * @param ctx TopologyActionContext
	 * @param removedGuidSet Set
	 * @throws AttributeNotSetException
	 */
	public void deleteJdoRefs(TopologyActionContext ctx , Set removedGuidSet) throws AttributeNotSetException {
		
		super.deleteJdoRefs( ctx, removedGuidSet);
		
	}

	/**
	 * restoreJdo
	 * 
	 * @param ctx TopologyActionContext
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring clears only the deleted state. References removed earlier are not rebuilt
		// here.
		this.undelete();
	}


	/**
	 * Compare this jdo to the given jdo, ignoring the GUID's
	 * @param o BaseJdo
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
		
	/**
	 * Compare this jdo to the given jdo, ignoring the GUID's
	 * @param o BaseJdo
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
										   TwoDimensionalMap refMap) {
		// A pair already recorded in refMap returns a bare result instead of being compared again,
		// so shared or cyclic references are not walked repeatedly.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		// This class adds no fields, so the superclass comparison is the full result.
		ObjectCompareResults results = super.compareJdo(o,
					includeDynamic,
					includeDeep, refMap);
		OpenVmsFileSystemJdo obj;

		try {
			obj = (OpenVmsFileSystemJdo) o;

			return results;
		}
        catch (Exception ex)
        {
        	return results;
        }
	}
		
	/**
	 * Compare this jdo to the given jdo, used by merge api
	 * @param o BaseJdo
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
		
	/**
	 * Compare this jdo to the given jdo, used by merge api
	 * @param o BaseJdo
	 * @param includeDynamic boolean
	 * @param includeDeep boolean
	 * @param refMap TwoDimensionalMap
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
										   		   TwoDimensionalMap refMap)
	{
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdoForMerge(o,	includeDynamic,	includeDeep, refMap);
		OpenVmsFileSystemJdo obj;

		try {
			obj = (OpenVmsFileSystemJdo) o;

			return results;
		}
        catch (Exception ex)
        {
        	return results;
        }
	}


	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// The query matches this guid in any version other than 0.
		String filter = "guid_ == guidParam && version_ != 0"; 
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(FileSystemJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList,
				OpenVmsFileSystemJdo.class, ctx.getPersistenceManager(), true)
		       != null; 
	}

	/**
     * Loads the named class; a ClassNotFoundException is
     * rethrown as a NoClassDefFoundError.
     */
	static Class classForName(String className) {
        try {
        	return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
        	// The checked exception is turned into an error so the static initialiser can call
        	// this method.
        	throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Stores the number of managed fields inherited from the superclass.
     */
    private static int jdoInheritedFieldCount;
	
    /**
     * Lists the JDO field names for this class, in an order corresponding to Field Numbers.
     */
    private static String[] jdoFieldNames;
	
    /**
     * Lists the Class objects for this class in an order corresponding to Field Numbers.
     */
    private static Class[] jdoFieldTypes;
 
    /**
     * Lists the Flags for this class in an order corresponding to Field Numbers.
     */
    private static byte[] jdoFieldFlags;
 
    /**
     * Stores the PersistenceCapable superclass for this class.
     */
    private static Class jdoPersistenceCapableSuperclass;

	/**
     * Cached LocalFileSystemJdo class
     */
    static Class cachedLocalFileSystemJdoClass;

	/**
     * Cached OpenVmsFileSystemJdo class
     */				
    static Class cachedOpenVmsFileSystemJdoClass;
	
	/**
	 * Keep this value fixed so that serialized instances stay readable after the class changes.
	 */
	private static final long serialVersionUID = -7100073397107961360L;
	
	/**
	 * Initialize the class
	 *
     */
	static {
			
			// Read once at class load. Every field-number check below subtracts this count, so it
			// has to agree with what LocalFileSystemJdo really manages.
			jdoInheritedFieldCount = LocalFileSystemJdo.jdoGetManagedFieldCount();
			jdoPersistenceCapableSuperclass = (cachedLocalFileSystemJdoClass != null) ? cachedLocalFileSystemJdoClass : 
								(cachedLocalFileSystemJdoClass = 
				                    classForName("com.seldelor.topomgr.jdo.topology.sys.LocalFileSystemJdo"));
			
			// These arrays are empty because this class declares no persistent fields of its own.
			// Every managed field is inherited, and its field number is below
			// jdoInheritedFieldCount.
			String[] _jdoFieldNames = {
			};

			Class[] _jdoFieldTypes = {
			};
			
			byte[] _jdoFieldFlags = {
			};
	
			jdoFieldNames = _jdoFieldNames;
			jdoFieldTypes = _jdoFieldTypes;
			jdoFieldFlags = _jdoFieldFlags;
	
    		// The prototype passed to registerClass comes from the no-arg constructor, so it gets
    		// an attrPrioCache but no guid, pk or version. The JDO runtime builds further
    		// instances from it through jdoNewInstance.
    		JDOImplHelper.registerClass((cachedOpenVmsFileSystemJdoClass != null) ? cachedOpenVmsFileSystemJdoClass :
	                                              (cachedOpenVmsFileSystemJdoClass =
	                                                  classForName("com.seldelor.topomgr.jdo.topology.sys.openvms.OpenVmsFileSystemJdo")),
										 		  jdoFieldNames,
												  jdoFieldTypes,
												  jdoFieldFlags,
												  jdoPersistenceCapableSuperclass,
												  new OpenVmsFileSystemJdo());
	 }
    
    /**
     * Return the class name
     */
    public String getClassName() {
    	return OBJECT_CLASS_NAME;
    }
    
    /**
     * Return a new instance of the class.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        OpenVmsFileSystemJdo jdo = new OpenVmsFileSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        // Flag value 1 marks the new instance as managed by the given state manager before any
        // field is read.
        jdo.jdoFlags = 1;
        // The key fields are filled from the object id, so the instance already carries its
        // identity when it is returned.
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    /**
     * Return a new instance of the class with the given state manager.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        OpenVmsFileSystemJdo jdo = new OpenVmsFileSystemJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }   

    /**
     * Return the number of managed fields for this class
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + LocalFileSystemJdo.jdoGetManagedFieldCount();
    }

	public void jdoReplaceField(int fieldIndex) {
		// Indices below the inherited count go to the superclass, and any other index throws. For
		// example, if LocalFileSystemJdo reports 20 managed fields, indices 0 to 19 are delegated
		// and 20 is rejected.
		if (fieldIndex - jdoInheritedFieldCount < 0) super.jdoReplaceField(fieldIndex);
		else throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }
    
	public void jdoProvideField(int fieldIndex) { 
		if (fieldIndex - jdoInheritedFieldCount < 0) super.jdoProvideField(fieldIndex);
		else throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }               
    }
    
	protected void jdoCopyField(OpenVmsFileSystemJdo jdo, int fieldIndex) {
		if (fieldIndex - jdoInheritedFieldCount < 0) super.jdoCopyField(jdo, fieldIndex);
		else throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object o, int[] fieldNumbers) {
        OpenVmsFileSystemJdo jdo = (OpenVmsFileSystemJdo) o;
        // Fields may be copied only between instances that share one state manager, and only while
        // that state manager is present.
        if (jdo.jdoStateManager != jdoStateManager) 
            throw new IllegalArgumentException();       
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }               
    }
    
    /**
     * The following methods are added in order to implement Serializable in AbstractPC JDO class
     */
  	private void writeObject (ObjectOutputStream stream) throws IOException  { 
		// jdoPreSerialize comes before defaultWriteObject so that the state manager can load every
		// managed field first. Otherwise unloaded fields would be written with their default
		// values.
		jdoPreSerialize();
		stream.defaultWriteObject ();
	}

	private void readObject (ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject ();
	}

}
