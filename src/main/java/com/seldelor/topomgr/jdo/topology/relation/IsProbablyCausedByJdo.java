package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.IsProbablyCausedBy;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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

public class IsProbablyCausedByJdo 
		extends IsCausedByJdo
		implements IsProbablyCausedBy, PersistenceCapable
{
	private static Logger log_= LogFactory.getLogger(IsProbablyCausedByJdo.class);
	
	/**
	 * A constant for the class name.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.IsProbablyCausedBy";
	
	/**
	 * Gets the object class name.
	 * 
	 * @return
	 *            String - The object class name.
	 */
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param guid
	 *            the guid.
	 */
	public IsProbablyCausedByJdo(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			// generate guid if not passed in
			if (guid == null)
			{
				// A missing guid is replaced with a newly generated unique id. The pk combines the
				// guid with the context version.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// owner info needs to be set
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		}
		catch (Exception ex)
		{
			// Failures are logged rather than thrown, so the caller gets the instance with only
			// the fields that were set before the failure.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	 * Default constructor.
	 */
	public IsProbablyCausedByJdo()
	{
		// Used by jdoNewInstance and by class registration, so only the attribute priority cache
		// is set here.
		setAttrPrioCache();
	}
	
	/**
	 * Returns a collection of all instances of the co class.
	 * 
	 * @param ctx
	 *            the context. The version property is used to determine which
	 *            "version" of the data to get.
	 * @param excludeSubclass
	 *            true if subclasses should be excluded, otherwise false (also
	 *            set this for classes without subclasses).
	 * @return a collection of {@link BaseJdo}'s.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(IsProbablyCausedByJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Returns a collection of all instances of the co class for a given runId.
	 * 
	 * @param ctx
	 *            the context. The version property is used to determine which
	 *            "version" of the data to get and the runId tells which runId
	 *            to filter on.
	 * @param excludeSubclass
	 *            true if subclasses should be excluded, otherwise false (also
	 *            set this for classes without subclasses).
	 * @return a collection of {@link BaseJdo}'s.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(IsProbablyCausedByJdo.class, ctx.getVersion(),
				ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Garbage collects all instances of this class using the given context.
	 * 
	 * @param ctx
	 *            the context.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(IsProbablyCausedByJdo.class, ctx.getVersion(), ctx);
	}
	
	/** {@inheritDoc} */
	public Map getAllAttributes()
	{
		Map attributes = super.getAllAttributes();
		
		return attributes;
	}
	
	/** {@inheritDoc} */
	public String generateDisplayName() throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");
        String name="";
        String str="";
        boolean attrNotSet=false;
        log_.debug("temporary hack");
        boolean disabled=false;
		
		/* Determine if naming rule or attribute naming applies. */

		/* temporary hack: force priority to attribute naming if rule
		 * is disabled.
		 */
		boolean ruleDisabled = false;
		ruleDisabled = false;
 		
        if (hasType())
		{
            str += getType();
		}
		else
		{
        	attrNotSet=true;
		}
		
		if (
			(attrNotSet)||
			(str==null)||
			(str.equals(""))
		   )
		{
        	log_.debug("attribute type not set");
			
			if (!ruleDisabled)
			{
				name = generateDisplayNameWithNamingRule0();
	
				if ((name == null) || (name.equals("")))
				{
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
			else
			{
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		else
		{
            name += str;
		}

		// purifyString with 192 is the same call applied to type in getJdoKeys and sameJdoTest.
		// Without a usable type, the naming rule must yield a non-empty name, or
		// AttributeNotSetException is thrown.
		return purifyString(name, 192);
	} /* generateDisplayName() */

	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		log_.debug("generateDisplayNameWithNamingRule0() start");
        String name="";
        String str="";
        boolean attrNotSet=false;
        boolean disabled=false;
        boolean disabledExist=false;
		
        disabled=false;
        
        if(hasType())
        {
            str+= (getType());
        }
        else
        {
            attrNotSet=true;
        }
        if(disabled&&!disabledExist)
        {
            log_.debug("attribute type is disabled and not set");
        }
        else if((disabled&&disabledExist)||attrNotSet||(str==null)||(str.equals("")))
        {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name+=str;
        }
        
        disabled=true;
        
        if(hasSource())
        {
            str= "" + (getSource().getGuid());
        }
        else
        {
            attrNotSet=true;
        }
        if(disabled&&!disabledExist)
        {
            log_.debug("attribute source is disabled and not set");
        }
        else if((disabled&&disabledExist)||attrNotSet||(str==null)||(str.equals("")))
        {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name+=":"+str;
        }
        
        disabled=true;
        
        if(hasTarget())
        {
            str= "" + (getTarget().getGuid());
        }
        else
        {
            attrNotSet=true;
        }
        if(disabled&&!disabledExist)
        {
            log_.debug("attribute target is disabled and not set");
        }
        else if((disabled&&disabledExist)||attrNotSet||(str==null)||(str.equals("")))
        {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name+=":"+str;
        }
        
		return name;
	} /* generateDisplayNameWithNamingRule0() */

	/**
	 * Persists the java bean equivalent of this object as a jdo instance in the
	 * persistent store. This method gets the persistence manager from the given
	 * context.
	 * 
	 * @param obj
	 *            the object to persist.
	 * @param ctx
	 *            the context to use.
	 * @return the jdo instance of this persisted object.
	 * @exception AccessException
	 *                if there is a problem persisting the given object.
	 * @exception MissingKeyException
	 *                if the object has missing keys
	 * @exception GuidExistsException
	 *                if guid exists
	 */
	public static IsProbablyCausedByJdo persistJdo(IsProbablyCausedBy obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.IsProbablyCausedBy, TopologyActionContext)");
		
		IsProbablyCausedByJdo returnValue = null;
        // A fresh map is used when the caller does not need the source-token to guid entries.
        returnValue = persistJdo(obj,new HashMap(),ctx);
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.IsProbablyCausedBy, TopologyActionContext)");

		return returnValue;
	}

    public static IsProbablyCausedByJdo persistJdo(IsProbablyCausedBy obj,
            Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException,
            GuidExistsException
    {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.IsProbablyCausedBy, Map, TopologyActionContext)");
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	  HashMap dependencyMap = new HashMap(13);
	  List guidMap = null;
	  JdoUpdateMap updateMap = new JdoUpdateMap();
      try
      {
    	  // The guid results computed here feed the merge, the aliasing and the persisting steps
    	  // that follow. Any failure in guid computation, merging or correlation is logged and
    	  // reported as a MissingKeyException, so nothing is persisted from a null or partial
    	  // guidMap.
    	  guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    	
		  // Merging needs both reconciliation flags. With zero masters or one master, the normal
		  // lookup in the six-argument persistJdo handles the bean.
		  if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
		  {
    		  List masterGuids = getGuidMasters(obj, guidMap);
    		
			  /* Only merge when more than one master is found; a single master is handled in the standard manner */
    		  if (masterGuids != null && masterGuids.size() > 1)
    		  {
    			  ArrayList masterJdos = new ArrayList();
    			
    			  for (int i=0; i < masterGuids.size(); i++)
    			  {
    				  Guid aMasterGuid = (Guid)masterGuids.get(i);
    				
    				  // Entries can be null when a master guid has no stored jdo. Such entries are
    				  // skipped in the merge loop below.
    				  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
    			  }
    			
				  /* First determine which of the current jdos is the durable one. */
    			  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
    			  if (durableJdo != null) {
    			
				  /* Remove the durable object from the list of masters, as it will not be merged away. */
    			  masterJdos.remove(durableJdo);
    			
				  /* Move the durable guid to the front of the guid list so it becomes the top guid. */
    			  GuidResult gResult = getGuidResult(guidMap, obj);
    			  List guids = gResult.getGuidList();
    			  Guid durableGuid = durableJdo.getGuid();
    			
    			  // The durable guid is moved to index 0, or inserted there if it is absent, so
    			  // getTopGuid resolves to it in the persisting step.
    			  guids.remove(durableGuid);
    			  guids.add(0, durableGuid);
    			 
				  /* Merge each remaining master jdo into the durable jdo. */
    			  for(int i=0; i < masterJdos.size(); i++)
    			  {
    				  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                    		  				    			   
				      if (transientJdo != null)
				      {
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
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		
		// The update map is filled first, including any merge updates queued above, and is then
		// applied to the store in a single pass.
		IsProbablyCausedByJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),updateMap,stknGuidMap);
        updatePersistentStore(updateMap, ctx,stknGuidMap);

      // update guids
      log_.debug("Updating GUIDs");
      if (props.getTopomgrGuidAliasing())
      {
        // The raw connection is taken from the Kodo persistence manager and is always closed
        // afterwards. A failure on close is logged but not rethrown, so it does not hide the
        // result of updateGuids.
        Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager())
            .getConnection();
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.IsProbablyCausedBy, Map, TopologyActionContext)");
        return jdo;
    }
 
    /**
	 * Persists the java bean equivalent of this object as a jdo instance in the
	 * persistent store. This method only persists the top level jdo object.
	 * 
	 * @param obj
	 *            the object to persist.
	 * @param guidMap
	 *            a list of objects implementing {@link GuidResult} for this
	 *            given request.
	 * @param ctx
	 *            the context to use.
	 * @param processedObjs
	 *            the set of objects which have already been processed.
	 * @param updateMap
	 *            a map of objects to operations. Keeps track of all objects
	 *            which need to be updated.
	 * @param stknGuidMap
	 *            a map from sourceToken to the related guids
	 * @return the jdo instance of this persisted object.
	 * @exception AccessException
	 *                if there is a problem persisting the given object.
	 * @exception MissingKeyException
	 *                if the object has missing keys
	 * @exception GuidExistsException
	 *                if guid exists
	 * @see NamingUtility
	 * @see NamingUtilityHelper
	 * @see GuidResult
	 * @see JdoUpdateMap
	 * @see BaseJdo
	 * @see TopologyActionContext
	 */
    public static IsProbablyCausedByJdo persistJdo(IsProbablyCausedBy obj,
                                          List guidMap,
                                            TopologyActionContext ctx,
                                            Set processedObjs,
                                            JdoUpdateMap updateMap,
                                            Map stknGuidMap)throws AccessException, MissingKeyException, GuidExistsException
    {
      String attrPriosFromDb = null;  
      ctx.getAuditLog(); 
      ctx.getPersistenceManager(); 
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      
      /* 
       * If none found, get the top GUID, and create a jdo.  If no top GUID
       * is found, the data is not persisted.
       */
      if (existingJdo == null)
      {
          Guid masterGuid = getTopGuid(guidMap, obj);
          
          // With no existing jdo and no top guid there is no identity to store the bean under, so
          // nothing is persisted.
          if (masterGuid == null)
          {
        	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
        	  throw new MissingKeyException();
          }
          
          IsProbablyCausedByJdo jdo = new IsProbablyCausedByJdo(masterGuid, ctx);

          try {
              if (obj.hasSourceToken())
              {
                  // With a source token, the token maps directly to the single master guid. Beans
                  // without a token all share the "" key, whose value is a Set of guids instead.
                  // The value type in stknGuidMap therefore depends on the key.
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
              }
              else if (stknGuidMap.containsKey(""))
              {
                  Set stknGuids = (Set) stknGuidMap.get("");
                  stknGuids.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("", stknGuids);
              }
              else
              {
                  Set stknGuids = new HashSet();
                  stknGuids.add(masterGuid);

                  stknGuidMap.put("", stknGuids);
              }
          }
          catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
          
          updateMap.add(jdo, new JdoNewUpdate(jdo));
                    
          log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                      masterGuid);

          try
          {
        	  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
          }
          catch(GuidExistsException ex)
          {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	  throw ex;
          }
      }
      /* Update the information on the current object */
      else
      {
        //jdo object already exists so add a noop to the update map
       updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        if ( existingJdo != null && existingJdo.hasAttrPrios() )
        {
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null)
            log_.debug ( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
        }

        try {            
            if (obj.hasSourceToken())
             {
                // Same bookkeeping as for a new jdo: the token maps to the existing guid, and
                // untokenised beans are collected in the Set under "".
                stknGuidMap.put(obj.getSourceToken(
                ), existingJdo.getGuid());
             }
             else if(stknGuidMap.containsKey(""))
             {
                    Set stknGuids = (Set) stknGuidMap.get("");
                    stknGuids.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", stknGuids);
              }
              else
              {
                Set stknGuids = new HashSet();
                stknGuids.add(existingJdo.getGuid());
                
                  stknGuidMap.put("", stknGuids);
              }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
         // An existing soft-deleted jdo is revived by queuing deleted=false in the update map.
         if(existingJdo.getDeleted())
          {
            updateMap.add(existingJdo,
                          new JdoPrimitiveUpdate(existingJdo,
                                                 "deleted",
                                                 new Boolean(false)));
          }
          //make sure priority is changed only if the incoming priority is higher
          if(ctx.getRequestContext().getPriority()<existingJdo.getPriority())
          {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); 
          }
		  
          if(IsProbablyCausedByJdo.class.isAssignableFrom(existingJdo.getClass()))
          {
            try {
              ((IsProbablyCausedByJdo)existingJdo).updateJdoByObj(obj,
                                                           guidMap,
                                                           ctx,
                                                           processedObjs,
                                                           updateMap,
                                                           stknGuidMap,
                                                           attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }
            
			// runId is written only when it differs, so the update map does not collect redundant
			// primitive updates.
			if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
			{
			  /* Set the new runId.
			  */
			  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}

		  }
		  else if (existingJdo.getClass().isAssignableFrom(IsProbablyCausedByJdo.class))
		  {
			  log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
			  /* Create a new jdo of this class with the old guid and pk and copy
			   * the contents of the old jdo into it.
			   */
			  IsProbablyCausedByJdo jdo = null;
			  
			  try
			  {
				  jdo = new IsProbablyCausedByJdo(existingJdo.getGuid(), ctx);
				  // The pk is taken from the existing jdo, which replaces the pk the constructor
				  // built from the guid and the current context version.
				  jdo.setPk(existingJdo.getPk());
			  }
			  catch (AttributeNotSetException e){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				  throw new MissingKeyException();
			  }
			  
			  /* Copy the old information into the new bean. */
			  existingJdo.copyJdo(jdo, updateMap);
			  
			  /* Replace the old jdo with the new one. */
			  morphJdo(existingJdo, jdo, updateMap);
			  try {
				  /* 
				   * Now take the new jdo object, and update with the java 
				   * object that initiated the morphing.
				   */
	              jdo.updateJdoByObj(obj,
	                      guidMap,
	                      ctx,
	                      processedObjs,
	                      updateMap,
	                      stknGuidMap,
	                      attrPriosFromDb);
	          }
	          catch (GuidExistsException ex) {
	                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	              throw ex;
	          }        
		  }
		  else
		  {
			  try {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.19",
                    new Object[] { existingJdo.getGuid().toString(),
                        "IsProbablyCausedByJdo", existingJdo.getClass().getName(), }));
			  }
			  catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			  }
		  }
 
    }
	/* Check to make sure sub class of IsProbablyCausedByJdo */
	IsProbablyCausedByJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
		// The lookup is repeated through findJdo, which searches the update map first, so a jdo
		// added or swapped in above under the top guid can be returned. A result that is not an
		// IsProbablyCausedByJdo leads to GuidExistsException.
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (IsProbablyCausedByJdo) bjdo;
	}
	catch (ClassCastException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		try {
			bjdo.getGuid();
			throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		}
		catch (AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		}
		catch (GuidExistsException iex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			throw iex;
		}
	}
	
	if (objToReturn == null || !(objToReturn instanceof IsProbablyCausedByJdo))
	{
            // findJdoTest is called for its logging, since sameJdoTest logs each attribute that
            // differs. Its return value is not used.
            findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"IsProbablyCausedByJdo"}));
	}
	
	return objToReturn;
    }

    /**
	 * Persists the java bean equivalent of this object as a jdo instance in the
	 * persistent store. This method gets the persistence manager from the given
	 * context.
	 * 
	 * @param obj
	 *            the object to persist.
	 * @param ctx
	 *            the context to use.
     * @param stknGuidMap
     *            a map from sourceToken to the related guids
	 * @return the jdo instance of this persisted object.
	 * @exception AccessException
	 *                if there is a problem persisting the given object.
	 * @exception MissingKeyException
	 *                if the object has missing keys
	 * @exception GuidExistsException
	 *                if guid exists
	 */
    public static IsProbablyCausedByJdo persistJdo3(IsProbablyCausedBy obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.IsProbablyCausedBy, TopologyActionContext, Map");
        
        IsProbablyCausedByJdo returnValue = null;
        // Uses the caller's map, so source-token to guid entries remain visible to the caller
        // after the call.
        returnValue = persistJdo(obj,stknGuidMap,ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.IsProbablyCausedBy, TopologyActionContext, Map");
        
        return returnValue;
    }

    
	/**
	 * Get the corresponding jdo to the java bean object using the bean's guid.
	 * 
	 * @param obj
	 *            the object to find
	 * @param ctx
	 *            the ctx used to get the persistence manager
	 * @return the jdo if found, otherwise <code>null</code>
	 */
    public static BaseJdo getJdoByGuid(IsProbablyCausedBy obj, TopologyActionContext ctx)
    {
        try
        {
            // Returns null when the bean's guid is unset or null. A guid that cannot be read is
            // logged and also yields null.
            if (obj.hasGuid() && obj.getGuid() != null)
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
    
    /**
	 * Looks up the jdo using the master guid computed for the java bean object.
	 * This method is not intended to be used for comparison of java bean
	 * objects to jdo objects.
	 * 
	 * @param obj
	 *            the bean object to find.
	 * @param ctx
	 *            the context to use.
	 * @param updateMap
	 *            a map of objects to operations.
	 * @return the jdo found or <code>null</code> if not found.
	 * @exception MissingKeyException
	 *                if there are missing keys.
	 */
	public static BaseJdo getJdo(IsProbablyCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		
		// The outcomes are: no master guid and no top guid throws MissingKeyException; no master
		// guid but a top guid returns null because the bean is new; otherwise the stored jdo is
		// returned. A failure while computing guids also returns null.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if(masterGuid == null)
		{
			/* No master guid; a missing top guid as well means missing keys. */
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			else
				return null;
		}
		
		try
		{
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch(Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}
	
    /**
	 * Looks up the jdo using the guidMap.
	 * 
	 * @param obj
	 *            the bean object to find.
	 * @param guidMap
	 *            the object's guid results.
	 * @param ctx
	 *            the context to use.
	 * @param updateMap
	 *            a map of objects to operations.
	 * @return the jdo found or <code>null</code> if not found.
	 * @exception MissingKeyException
	 *                if there are missing keys.
	 */
	public static BaseJdo findJdo(IsProbablyCausedBy obj,
							List guidMap, 
							TopologyActionContext ctx, 
							JdoUpdateMap updateMap)
		throws MissingKeyException
	{
        // A top guid is required. Without one the bean has no identity, and MissingKeyException is
        // thrown.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object [] {obj}));
          throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // first search the set of jdo's that are part of the in-progress transaction.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
          BaseJdo candidate = (BaseJdo) iter.next();

          try {
            if (candidate.getGuid().equals(guid))
            {
              log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);

                return candidate;            
            }
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        // Find the object based on guid
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		// No master guid means no stored copy yet, so null tells the caller to create a new jdo.
		if (masterGuid == null)
		{
			return null;
		}
		
		return getJdoByGuidInternal(masterGuid,ctx);
	}

	public static BaseJdo findJdo(IsProbablyCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean missingKey = false;
		
		try
		{
			// The subclass-specific match is tried first, then the IsCausedByJdo lookup.
			// MissingKeyException is thrown only when both lookups report missing keys. If only
			// the parent lookup reports it, null is returned.
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			
			if (jdo != null)
				return jdo;		
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		
		/* Check the parents. */
		try
		{
			return IsCausedByJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey)
			{
                throw new MissingKeyException(
                    "com.seldelor.platform.model.topology.relation.IsProbablyCausedBy");            
			}
			else
			{
				return null;
			}
		}
	}
	
	public static BaseJdo findSpecificJdo(IsProbablyCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Map objKeys = null;
		
		try
		{				
			Set updatedJdos = updateMap.getJdos();
   
			// Keys are computed once for all candidates and cleared in the finally block. Only
			// IsProbablyCausedByJdo candidates are compared.
			objKeys = getJdoKeys(obj, ctx, updateMap);
    
			// first search the set of jdo's that are part of the in-progress transaction.
			Iterator iter = updatedJdos.iterator();
     
			while(iter.hasNext())
			{
				BaseJdo candidate = (BaseJdo) iter.next();
        
				if(candidate instanceof IsProbablyCausedByJdo)
				{
					if(((IsProbablyCausedByJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap))
					{
						return candidate;
					}
				}
			}

			/* Check the database next. */
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
	
			if (jdo != null)
				return jdo;
        	
			return null;
		}
		finally
		{
			if(objKeys != null)
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	public static BaseJdo findJdoTest(IsProbablyCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		
		if (jdo != null)
		{
			return jdo;		
		}
		else
		{			
			/* Check the relationship parents. */
			return IsCausedByJdo.findJdoTest(obj, ctx, updateMap);
		}
	}
	
	public static BaseJdo findSpecificJdoTest(IsProbablyCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
	
		// first search the set of jdo's that are part of the in-progress transaction.
		Iterator iter = updatedJdos.iterator();
	 
		while(iter.hasNext())
		{
			BaseJdo candidate = (BaseJdo) iter.next();
    
			if(candidate instanceof IsProbablyCausedBy)
			{			
				if(((IsProbablyCausedByJdo)candidate).sameJdoTest(obj, ctx, updateMap))
				{
					return candidate;
				}
			}
		}
		
		/* Check the database next. */
		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null)
		{
			return jdo;
		}
	
		return null;
	}	
	
	public boolean sameJdo(IsProbablyCausedBy obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		boolean notSame = false;
		 
		if(!notSame)
		{	
			// All three keys (type, target and source) must be present. A missing key counts as
			// not the same, so a bean whose key attributes failed to read never matches.
			if(objKeys.get("type") != null)
			{
				String objVal = (String)objKeys.get("type");
				// findLatestValue reads the stored field and gives a value queued in the update
				// map for this jdo precedence over it, so matching sees pending changes.
				String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
				        
				if(!stringCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		
		if(!notSame)
		{
			if(objKeys.get("target") != null)
			{
				Guid objVal = (Guid)objKeys.get("target");
	
				/* Get the guid of the target to be passed to findLatestValue. */				
				Guid defaultVal = null;
				
				try
				{
					defaultVal = getTarget().getGuid();
				}
				catch(AttributeNotSetException ex)
				{
				}
				
				Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
				        
				if(!objVal.equals(jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

		if(!notSame)
		{
			if(objKeys.get("source") != null)
			{
				Guid objVal = (Guid)objKeys.get("source");

				/* Get the guid of the source to be passed to findLatestValue. */				
				Guid defaultVal = null;
				
				try
				{
					defaultVal = getSource().getGuid();
				}
				catch(AttributeNotSetException ex)
				{
				}

				Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
				        
				if(!objVal.equals(jdoVal))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}
		
		if(!notSame)
		{
			return true;
		}
		
		return false;
	}

	public boolean sameJdoTest(IsProbablyCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;

		if(!notSame)
		{
			try
			{
				// Unlike sameJdo, an attribute absent from the bean is skipped rather than treated
				// as a mismatch. Each real mismatch is logged with both values.
				if(obj.hasType())
				{
					String objVal = obj.getType();
			        objVal = purifyString(objVal, 192);
					String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
					
					if(!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.relation.IsProbablyCausedBy",
                                                    jdoVal, objVal }), new Exception());
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.relation.IsProbablyCausedBy", "type" }),
                    new Exception());
				notSame = true;
			}
		}
		
		try
		{
			if(!notSame)
			{
				if(obj.hasTarget())
				{
					Guid objVal = obj.getTarget().getGuid();
		
					/* Get the guid of the target to be passed to findLatestValue. */				
					Guid defaultVal = null;
					
					try
					{
						defaultVal = getTarget().getGuid();
					}
					catch(AttributeNotSetException ex)
					{
					}
					Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
					if(!objVal.equals(jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.relation.IsProbablyCausedBy",
						 jdoVal, objVal }), new Exception());
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
		{
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.relation.IsProbablyCausedBy", "target" }),
                    new Exception());
                notSame = true;
		}

		try
		{
			if(!notSame)
			{
				if(obj.hasSource())
				{
					Guid objVal = obj.getSource().getGuid();
		
					/* Get the guid of the source to be passed to findLatestValue. */				
					Guid defaultVal = null;
					
					try
					{
						defaultVal = getSource().getGuid();
					}
					catch(AttributeNotSetException ex)
					{
					}
					Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
					
					if(!objVal.equals(jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] { "com.seldelor.platform.model.topology.relation.IsProbablyCausedBy",
						 jdoVal, objVal }), new Exception());
					}
				}
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.relation.IsProbablyCausedBy", "source" }),
                new Exception());
			notSame = true;
		}
		
		if(!notSame)
		{
			return true;
		}

		return false;
	}
	
	public static Map getJdoKeys(IsProbablyCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);
		
		try
		{
			if(obj.hasType())
			{
				String objVal = obj.getType();
		        // Type is passed through purifyString with 192 here and in sameJdoTest, so the key
		        // matches the stored value prepared the same way. An attribute that fails to read
		        // is logged and left out of the map.
		        objVal = purifyString(objVal, 192);
				keys.put("type", objVal);
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.relation.IsProbablyCausedBy", "type" }),
                new Exception());
		}

		try
		{	
			if(obj.hasTarget())
			{			
				keys.put("target", obj.getTarget().getGuid());			
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.relation.IsProbablyCausedBy", "target" }),
                new Exception());
		}
		
		try
		{	
			if(obj.hasSource())
			{			
				keys.put("source", obj.getSource().getGuid());
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.relation.IsProbablyCausedBy", "source" }),
                new Exception());
		}
		
		return keys;
	}

	public boolean similarJdo(IsProbablyCausedByJdo obj)
	{
		if(obj == null)
		{
			return false;
		}
		
		boolean notSimilar = false;
		
		if(!notSimilar)
		{
			// Compares the stored fields of two jdos. A null type, target or source on either side
			// makes them not similar, as does any attribute that cannot be read.
			if(RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null)
			{
				if(!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)))
				{
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		
		if(!notSimilar)
		{
			try
			{
				if(RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null)
				{	
					if(!getTarget().getGuid().equals(obj.getTarget().getGuid()))
					{
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(AttributeNotSetException ex)
			{
				notSimilar = true;
			}
		}
		
		if(!notSimilar)
		{
			try
			{
				if(RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null)
				{
					if(!getSource().getGuid().equals(obj.getSource().getGuid()))
					{					
						notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch(AttributeNotSetException ex)
			{
				notSimilar = true;
			}
		}

		if(!notSimilar)
		{
			return true;
		}
		
		return false;
	}
	

	/**
	 * Update the member fields selectively as required from the source Java bean.
	 *  
	 * @param obj - the object to persist. Contains the new information. 
	 * @param guidMap - list of guids
	 * @param ctx - context to use
	 * @param processedObjs - set of processed objects
	 * @param updateMap - map of jdo's that need to be updated.
	 * @param stknGuidMap - map of sourceTokens and guids
	 * @param attrPriosFromDb - attribute priorities from DB
	 * @throws MissingKeyException if there is a missing key
	 * @throws GuidExistsException if there is a guid conflict
	 */
    public void updateJdoByObj(IsProbablyCausedBy obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
						JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.relation.IsProbablyCausedBy");
		Guid mssGuid = ctx.getMssGuid();
		//default data source id, kept when the prioritization cache is not available
		int incomingDataSourceId = -99999; 
		HashMap attrsAndDataSourcesInDb = new HashMap(); 
		if(apc_ != null)
        {
          // With no prioritisation cache, the incoming data source id stays at -99999 and the
          // stored source map stays empty.
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
		
		/* Skip objects that were already processed. */
		if (processedObjs.contains(obj))
		{
            return;
		}
        
		try
		{
			//Determine the bidi format, starting with the format stored on the jdo
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// A bidi format already stored on the jdo takes precedence over every incoming format.
			if(hasBidiFormat())
			{
				bidiFormat = getBidiFormat();
			}
			if(obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 takes the bean's own format, flag 1 asks BiDiEngine to detect one, and
				// flags 3 and 4 switch the transform off. In all of these cases the request
				// context is not consulted.
				if(bidiFlag == 2)
				{
					endLookup = true;
					if(bidiFormat == null && obj.hasBidiFormat())
					{
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if(bidiFlag == 1)
				{
					endLookup = true;
					if(bidiFormat == null )
					{
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if( bidiFlag == 3 || bidiFlag == 4)
				{
					endLookup = true;
					bidiTransform = false;
				}
			}
			// Without a bean flag, the request context decides the outcome. If the context has no
			// format there is no transform; otherwise its format fills in when none was found.
			if(!endLookup)
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if(ctxBidiFormat == null)
				{
					/* No bidi format in the request context, so no transform. */
					bidiTransform = false;
				}
				else
				{
					if(bidiFormat == null)
					{
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			
			/* Test the bidi format vaules provided on the event to the standard values. */
			if(bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{
				/* Ignore any passed bidiFormat value if not in the list of pre-defined values. */
				obj.setBidiFormat(null);
			}
			else
			{
				obj.setBidiFormat(bidiFormat);
			}
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);			
		}
		catch(Exception ex)
		{
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException pass through unchanged. Any other
			// failure is reported to callers as MissingKeyException.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			else if (ex instanceof GuidExistsException)
				throw (GuidExistsException)ex;
			else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies the contents of the current object into the new object provided by the
	 * argument.
	 * 
	 * @param copyToJdo a copy of the current jdo
	 * @param updateMap used to keep track of things we have already processed
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// The superclass copies every inherited field. This class has no further fields to copy.
		super.copyJdo(copyToJdo, updateMap);
		
		if(!(copyToJdo instanceof IsProbablyCausedByJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			
			return;
		}
		
		IsProbablyCausedByJdo jdo = (IsProbablyCausedByJdo) copyToJdo;
	}
	
	/**
	 * Removes the jdo references through the superclass.
	 * 
	 * @param ctx context to use.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) 
	{
		super.deleteJdoRefs(ctx);

	}
	
	public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}



	public void restoreJdo(TopologyActionContext ctx)
	{
		// Restoring only clears the deleted state through undelete.
		undelete();
	}

	/**
	 * Compares the given object to this object.
	 * 
	 * @param o
	 *            the object to compare with
	 * @param includeDynamic true if dynamically set values should
	 * be included in the comparison.
	 * @return the comparison results.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares the given object to this object.
	 * 
	 * @param o
	 *            the object to compare with
	 * @param includeDynamic true if dynamically set values should
	 * be included in the comparison.
	 * @param refMap the pairs of objects already compared
	 * @return the comparison results.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		/* Objects already compared. */
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}
		
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		
		try
		{
			IsProbablyCausedByJdo obj = (IsProbablyCausedByJdo)o;
			
		}
		catch(Exception ex)
		{
			return results;
		}
		
		return results;
	}

	/**
	 * Compares the given object to this object.
	 * 
	 * @param o
	 *            the object to compare with
	 * @param includeDynamic true if dynamically set values should
	 * be included in the comparison.
	 * @return the comparison results.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * Compares the given object to this object.
	 * 
	 * @param o
	 *            the object to compare with
	 * @param includeDynamic true if dynamically set values should
	 * be included in the comparison.
	 * @param refMap the pairs of objects already compared
	 * @return the comparison results.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		/* Objects already compared. */
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}
		
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		
		try
		{
			IsProbablyCausedByJdo obj = (IsProbablyCausedByJdo)o;
			
		}
		catch(Exception ex)
		{
			return results;
		}
		
		return results;
	}

	/**
	 * Tests to determine if this jdo is a clone of another jdo with the same guid and version.
	 * 
	 * @param ctx the ctx used to get the persistence manager
	 * @return true if there is a clone object.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// True when a row with this guid exists under a non-zero version.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(RelationshipJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, IsProbablyCausedByJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	  /**
	   * @serial
	   */
	  private static final long serialVersionUID = -7614351333686303584L;

	  /**
	   *@serial
	   */
	  private static int jdoInheritedFieldCount;

	  /**
	   * @serial
	   */
	  private static String[] jdoFieldNames;

	  /**
	   * @serial
	   */
	  private static Class[] jdoFieldTypes;

	  /**
	   * @serial
	   */
	  private static Class jdoPersistenceCapableSuperclass = null;
	  static Class isCausedByJdoClass = null;

      /**
       * @serial
       */
      private static byte[] jdoFieldFlags;

      static Class isProbablyCausedByJdoClass = null;

    
	  static
	  {
	    // The inherited field count must be set before any jdoReplaceField, jdoProvideField or
	    // jdoCopyField call, because those methods offset every index by it. The empty name, type
	    // and flag arrays record that this class manages no fields beyond those of IsCausedByJdo.
	    jdoInheritedFieldCount = IsCausedByJdo.jdoGetManagedFieldCount();
	    jdoPersistenceCapableSuperclass = (isCausedByJdoClass!=null)?isCausedByJdoClass:(isCausedByJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.IsCausedByJdo"));
	    jdoFieldNames = new String[] { };
	    jdoFieldTypes = new Class[] { };
        jdoFieldFlags = new byte[]{};
	      // Registers this class with the JDO implementation helper, using IsCausedByJdo as the
	      // persistence-capable superclass. The instance built by the default constructor serves
	      // as the prototype for jdoNewInstance.
	      JDOImplHelper.registerClass((isProbablyCausedByJdoClass !=null)?isProbablyCausedByJdoClass:
	    	  (isProbablyCausedByJdoClass =  loadClass("com.seldelor.topomgr.jdo.topology.relation.IsProbablyCausedByJdo")),jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IsProbablyCausedByJdo());
	  }
	  static Class loadClass(String className)
	  {
	    try
	    {
	      return Class.forName(className);
	    } catch(java.lang.ClassNotFoundException e)
	    {
	      // A missing class is turned into NoClassDefFoundError, so a failure during static
	      // initialisation surfaces as an error instead of a checked exception.
	      throw new java.lang.NoClassDefFoundError(e.getMessage());
	    }
	  }
	  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	  {
	    // Builds the instance through the default constructor, attaches the given state manager
	    // and sets the flags. This variant then copies the key fields from the object id.
	    IsProbablyCausedByJdo result = new IsProbablyCausedByJdo();
	    result.jdoStateManager = sm;
	    result.jdoFlags = 1;
	    result.jdoCopyKeyFieldsFromObjectId(oid);
	    return result;
	  }
	  public PersistenceCapable jdoNewInstance(StateManager sm)
	  {
	    // Same as the variant above, except that no key fields are copied because no object id is
	    // given.
	    IsProbablyCausedByJdo result = new IsProbablyCausedByJdo();
	    result.jdoStateManager = sm;
	    result.jdoFlags = 1;
	    return result;
	  }
	  protected static int jdoGetManagedFieldCount()
	  {
	    // Adds zero because this class introduces no managed fields.
	    return 0 + IsCausedByJdo.jdoGetManagedFieldCount();
	  }
	  public void jdoReplaceField(int index)
	  {
	    int i = index;
	    // Field indices are global across the class hierarchy, so the inherited count is
	    // subtracted first. A negative result belongs to IsCausedByJdo and is handled there. This
	    // class declares no managed fields of its own, so any index at or above the inherited
	    // count is rejected. For example, with 20 inherited fields, index 19 goes to the
	    // superclass and index 20 becomes 0 and throws.
	    i -= jdoInheritedFieldCount;
	    if(i < 0)
	    {
	      super.jdoReplaceField(index);
	      return;
	    }
	    switch(i)
	    {
	      default:
	        throw new IllegalArgumentException();
	    }
	  }
	  public void jdoReplaceFields(int[] fields)
	  {
	    int count = fields.length;
	    for(int i = 0; i < count; i++)
	    {
	      jdoReplaceField(fields[i]);
	    }
	  }
	  public void jdoProvideField(int index)
	  {
	    int i = index;
	    // Same index split as jdoReplaceField: indices below the inherited count go to the
	    // superclass, and every other index throws because this class adds no managed fields.
	    i -= jdoInheritedFieldCount;
	    if(i < 0)
	    {
	      super.jdoProvideField(index);
	      return;
	    }
	    switch(i)
	    {
	      default:
	        throw new IllegalArgumentException();
	    }
	  }
	  public void jdoProvideFields(int[] fields)
	  {
	    int count = fields.length;
	    for(int i = 0; i < count; i++)
	    {
	      jdoProvideField(fields[i]);
	    }
	  }
	  protected void jdoCopyField(IsProbablyCausedByJdo other, int index)
	  {
	    int i = index;
	    // Same index split as jdoReplaceField, applied when copying a single field from another
	    // instance of this class.
	    i -= jdoInheritedFieldCount;
	    if(i < 0)
	    {
	      super.jdoCopyField(other, index);
	      return;
	    }
	    switch(i)
	    {
	      default:
	        throw new IllegalArgumentException();
	    }
	  }
	  public void jdoCopyFields(Object other, int[] fields)
	  {
	    IsProbablyCausedByJdo o = (IsProbablyCausedByJdo)other;
	    // Both instances must share one state manager, and it must be non-null. A mismatch throws
	    // IllegalArgumentException and a missing manager throws IllegalStateException, before any
	    // field is copied.
	    if(o.jdoStateManager != jdoStateManager)
	    {
	      throw new IllegalArgumentException();
	    }
	    if(jdoStateManager == null)
	    {
	      throw new IllegalStateException();
	    }
	    for(int i = 0; i < fields.length; i++)
	    {
	      jdoCopyField(o, fields[i]);
	    }
	  }
	  private void writeObject(ObjectOutputStream out)
	    throws IOException
	  {
	    // jdoPreSerialize runs before default serialisation so the state manager can prepare the
	    // managed fields before they are written.
	    jdoPreSerialize();
	    out.defaultWriteObject();
	  }
	  private void readObject(ObjectInputStream in)
	    throws IOException, ClassNotFoundException
	  {
	    in.defaultReadObject();
	  }
	
}
