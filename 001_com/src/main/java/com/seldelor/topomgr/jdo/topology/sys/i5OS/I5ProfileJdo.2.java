package com.seldelor.topomgr.jdo.topology.sys.i5OS;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class I5ProfileJdo extends BaseJdo implements
	I5Profile, PersistenceCapable
{
	private static Logger log_;


//------------------------------------------------------------------------------
   // This method extracts Jdos for class I5ProfileJdo
   //------------------------------------------------------------------------------
   public static Collection getAll(TopologyActionContext ctx,boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(I5ProfileJdo.class,ctx.getVersion(),excludeSubclass,pm);
   }

   //------------------------------------------------------------------------------
   // This method extracts Jdos for class I5ProfileJdo
   //------------------------------------------------------------------------------
   public static Collection getAllWithRunId(TopologyActionContext ctx,boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(I5ProfileJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
   }

   public static void gcJdo(TopologyActionContext ctx)
   {
      gcJdo(I5ProfileJdo.class,ctx.getVersion(),ctx);
   }

   //------------------------------------------------------------------------------
   // Format: <atribute name> -> <getter method> (*) -> <hasSet method> (-)
	// 	available attributes:
	//		cmdbSource(*); lastModifiedBy(*); CDMSource(*); adminState(*); priority(-); 
	// 	label(*); bidiFormat(*); bidiFlag(*); deleted(-); lastModifiedTime(*); contextIp(*); 
	// 	version(-); run_id(-); extendedAttributes(*); guid(*); description(*); sourceToken(*); 
	// 	initialProgram(*); i5operatingSystem(*); profileName(*); initialMenu(*); 
	// 	managedSystemName(*); limitCapabilities(*); specialAuthority(*); roles(*); 
	// 	createdBy(*);objectType(*); displayName(*); 
   //------------------------------------------------------------------------------
   public Map getAllAttributes()
   {
      // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always present. Every
      // other attribute is added only when its has* check is true. A failure reading one attribute
      // is logged and the rest are still collected.
      Map attrs = new HashMap(13);
      attrs.put("deleted", new Boolean(getDeleted()));
      attrs.put("version", new Long(getVersion()));
      try
      {
      	if(hasI5operatingSystem())
				attrs.put("i5operatingSystem",getI5operatingSystem());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasInitialProgram())
				attrs.put("initialProgram",getInitialProgram());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasProfileName())
				attrs.put("profileName",getProfileName());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasInitialMenu())
				attrs.put("initialMenu",getInitialMenu());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	// int-valued attributes are boxed, so the map holds only objects.
      	if(hasLimitCapabilities())
				attrs.put("limitCapabilities",new Integer(getLimitCapabilities()));
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasSpecialAuthority())
				attrs.put("specialAuthority",getSpecialAuthority());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasRoles())
				attrs.put("roles",getRoles());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasManagedSystemName())
				attrs.put("managedSystemName",getManagedSystemName());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasObjectType())
				attrs.put("objectType",getObjectType());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasDisplayName())
				attrs.put("displayName",getDisplayName());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasExtendedAttributes())
				attrs.put("extendedAttributes",getExtendedAttributes());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasBidiFlag())
				attrs.put("bidiFlag",new Integer(getBidiFlag()));
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      attrs.put("lastModifiedBy",getLastModifiedBy());
      try
      {
      	if(hasDescription())
			attrs.put("description",getDescription());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasCmdbSource())
			attrs.put("cmdbSource",getCmdbSource());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      attrs.put("createdBy",getCreatedBy());
      try
      {
      	if(hasGuid())
					attrs.put("guid",getGuid());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasCDMSource())
			attrs.put("CDMSource",getCDMSource());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasAdminState())
			attrs.put("adminState",new Integer(getAdminState()));
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasSourceToken())
			attrs.put("sourceToken",getSourceToken());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasContextIp())
			attrs.put("contextIp",getContextIp());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasLabel())
			attrs.put("label",getLabel());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      try
      {
      	if(hasBidiFormat())
			attrs.put("bidiFormat",getBidiFormat());
      }
      catch (AttributeNotSetException ex)
      {
      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      }
      attrs.put("lastModifiedTime", new Long(getLastModifiedTime()));
      return attrs;
   }

	/**
	 * generateDisplayName
	 *
	 * Generates a displayName; no attribute contributes to it here,
	 * so the purified empty name is returned.
	 */
	public String generateDisplayName()
		throws AttributeNotSetException
	{

		log_.debug("generateDisplayName() start");

	  String name = "";

  	  String sysName = "";
	  boolean attrNotSet = false;

		log_.debug("temporary hack");
		boolean disabled = false;

	return purifyString(name, 192);
		}

	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException
	{

		log_.debug("generateDisplayNameWithNamingRule0() start");

	  String name = "";

	  	  String sysName = "";
	  	boolean attrNotSet = false;

	// disabled and disabledExist are always false here, so only the managedSystemName check
	// decides the result.
	boolean disabled = false;
	boolean disabledExist;

			disabledExist = false;

	disabled = false;

	// form the display name

  	if (hasManagedSystemName())
  	{
  		// Concatenation turns a null managedSystemName into the text "null", so such a value
  		// passes the checks below.
  		sysName = "" + getManagedSystemName();
  	}
  	else
  	{
  		attrNotSet = true;
  	}


		if (disabled && !disabledExist)
		{
			log_.debug("attribute managedSystemName is disabled and not set");

		}
		else if ((disabled && disabledExist) ||
			attrNotSet ||
			sysName == null ||
			sysName.equals(""))
		{
			log_.debug("attribute managedSystemName not set or null value");

			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			// The name is just managedSystemName. When that attribute is missing or empty, an
			// empty string is returned.
			name += sysName;

		}



	return name;
}


   public static I5ProfileJdo persistJdo(I5Profile obj, 
                                TopologyActionContext ctx)
         throws AccessException, MissingKeyException, GuidExistsException
   {
     	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5Profile, TopologyActionContext)");
     	I5ProfileJdo returnValue = null;
     	// A fresh map is used, so the source-token to GUID entries built during this call are not
     	// visible to the caller.
     	returnValue = persistJdo(obj, new HashMap(), ctx);
     	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5Profile, TopologyActionContext)");
     	return returnValue;
   }

   public static I5ProfileJdo persistJdo(I5Profile obj,
          Map stknGuidMap, 
                                TopologyActionContext ctx)
         throws AccessException, MissingKeyException, GuidExistsException
   {
     	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5Profile, Map, TopologyActionContext)");

		// Use NamingUtility to compute GUIDs
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging runs only when both reconciliation flags are on, and only when the object
			// resolves to more than one master GUID. A single master leaves guidMap untouched.
			if( props.getReconciliationEnhancementsEnabled() ==  true && props.getReconciliationMergeEnabled() == true )
			{
				List masterGuids = getGuidMasters(obj,guidMap);
				if((masterGuids != null) && (masterGuids.size() > 1))
				{
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Entries can be null when no JDO exists for a master GUID. The loop below
						// skips them, and index i stays aligned with masterGuids.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
					}

					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);


					// update the guidMap to have the Durable master as the first guid

					masterJdos.remove(durableJdo);

					// The durable master's GUID is moved to index 0 of this object's GUID list, so
					// later lookups through guidMap resolve to the durable JDO. For example, the
					// list [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
					GuidResult gResult = getGuidResult(guidMap,obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// start with the first transient and try to merge that with the durable
					for (int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if(transientJdo != null)
						{
							MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap, 0, ctx);
						}
					}
				}
			}

			// Correlation
			if (props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		// Order matters: the update map is filled first, then flushed to the store. GUID aliases
		// are rewritten only after the flush.
		I5ProfileJdo jdo =  persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// flush and apply the updates to the DB now
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// Update the aliasing if enabled
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
			// The same connection is used by updateGuids and is closed afterwards even if that
			// call throws.
			Connection conn = (Connection) ((KodoPersistenceManager)
													ctx.getPersistenceManager()).getConnection();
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
					log_.error("Unexpected error",ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

     	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.i5OS.I5Profile, Map, TopologyActionContext)");
     return jdo;
   }
//-----------------------------------------------------------------------------
	// Get or create JDO object.
	//----------------------------------------------------------------------------
	public static I5ProfileJdo persistJdo(I5Profile obj, 
														List guidMap, 
														TopologyActionContext ctx, 
														Set processedObjs,
														JdoUpdateMap updateMap,
														Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{ 
		String attrPriosFromDb = null;
		ctx.getAuditLog();
					   
		ctx.getPersistenceManager();

		// Try to find existing JDO object using guidMap keys calculated from 
		//	 object uniqueness parameters
		BaseJdo existingJdo =  findJdo(obj, guidMap, ctx, updateMap);


		if (existingJdo == null)    
		{
			// With no stored JDO, the top GUID of guidMap becomes the new JDO's GUID. An object
			// whose key attributes yield no GUID is rejected with MissingKeyException.
			Guid masterGuid = getTopGuid(guidMap, obj);

			if(masterGuid == null)
			{
				// Log error
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
			// Make a new JDO object and associate with GUID
			I5ProfileJdo jdo = new I5ProfileJdo(masterGuid, ctx);
				
			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(),masterGuid);
				}
				else
				{
					// Objects without a source token are collected under the empty-string key,
					// whose value is a Set of GUIDs rather than a single Guid. Readers of
					// stknGuidMap must expect both value types. The set is created on first use
					// and extended afterwards.
					if (stknGuidMap.containsKey(""))
					{
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("",guidSet);  
					}
					else
					{
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
	                    stknGuidMap.put("", guidSet);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
				
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
				
			// Update JDO object attributes to fit Object attributes
			try 
			{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex)
			{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
			}
			
		}
		else
		{
			// If a JDO exists, use it
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// set attrPriosFromDb here
			if (existingJdo != null && existingJdo.hasAttrPrios())
			{
				// The stored attribute priorities are passed on to updateJdoByObj. For a newly
				// created JDO they stay null.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try
			{
				if (obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else
				{
					// Same empty-string bookkeeping as for a new JDO, recording the stored JDO's
					// GUID instead of the computed master GUID.
					if (stknGuidMap.containsKey(""))
					{
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("",guidSet);  
					}
					else
					{
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
	                    stknGuidMap.put("", guidSet);
					}
				}

			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// A JDO marked deleted is revived when the object is seen again.
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

			// update jdo provisioning priority if necessary
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, 
							  new JdoPrimitiveUpdate(existingJdo, 
							  "priority", 
							  new Integer(ctx.getRequestContext().getPriority())));
			}			

			// There are three outcomes. A stored JDO of this class or a subclass is updated in
			// place. A stored JDO of a superclass is morphed into this class. Any other class is
			// only logged and nothing is updated, so the lookup at the end cannot cast the result.
			if (I5ProfileJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				// Case 1: object exists of same class or subclass

				// Update JDO object attributes to fit Object attributes
				try
				{
					((I5ProfileJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, 
																updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
				}
			
				// Update the runid of old object to now
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
							"runId", new Long(ctx.getRequestContext().getRunId())));
			}
			else if (existingJdo.getClass().isAssignableFrom(I5ProfileJdo.class))
			{
			  // Case 2: object exists of superclass
			  // Needs morphing
				
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

			  // Create a new JDO, put morphing info into JDO
				I5ProfileJdo jdo;
			  try
			  {
			  	// The morphed JDO takes over the GUID and primary key of the superclass JDO, so it
			  	// replaces that row rather than adding a new one. copyJdo runs before morphJdo so
			  	// inherited values carry over.
			  	jdo = new I5ProfileJdo(existingJdo.getGuid(), ctx);
		      jdo.setPk(existingJdo.getPk());
			  }
			  catch (AttributeNotSetException ex)
			  {
			  	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			  	throw new MissingKeyException();
		  	}
			    
			  existingJdo.copyJdo(jdo, updateMap);
			  morphJdo(existingJdo, jdo, updateMap);
				
			  // Update JDO object attributes to fit Object attributes
			  try
			  {
						 jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
																updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex)
				{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
				}
			}
			else
			{
				try
				{
					log_.error(
						TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.19",
							new Object[]
							{
								existingJdo.getGuid().toString(),
								"I5ProfileJdo",
								existingJdo.getClass().getName()
							}));

				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// Return JDO object		
		I5ProfileJdo objToReturn = null;
		BaseJdo bjdo = null;


		// Look up the resulting JDO again to return it
		try
		{
			// The JDO is looked up again through updateMap so that a newly created or morphed JDO
			// is the one returned. If the stored class is unrelated, the cast fails and a
			// GuidExistsException is raised for the existing JDO.
			bjdo = findJdo(obj,guidMap,ctx,updateMap);
			objToReturn = (I5ProfileJdo) bjdo;
		}
		catch (ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try
			{
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch (AttributeNotSetException innerEx)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), innerEx);
				
			}
			catch (GuidExistsException innerEx)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), innerEx);
				throw innerEx;
			}
		}

		// On failure the method logs and returns null instead of throwing.
		if (objToReturn == null || !( objToReturn instanceof I5ProfileJdo))
		{
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
				new Object[]{"I5ProfileJdo"}));
		}

		return objToReturn;	
	} 

   public static I5ProfileJdo persistJdo3(I5Profile obj,
     TopologyActionContext ctx, Map stknGuidMap)
     throws AccessException, MissingKeyException, GuidExistsException
   {
     	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5Profile, TopologyActionContext, Map");
     	I5ProfileJdo returnValue = null;
     	// Same result as persistJdo(obj, stknGuidMap, ctx); only the parameter order differs.
     	returnValue = persistJdo(obj, stknGuidMap, ctx);
     	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.i5OS.I5Profile, TopologyActionContext, Map");
     	return returnValue;
   }

   // Get the jdo by the guid attribute only
   public static BaseJdo getJdoByGuid(I5Profile obj, TopologyActionContext ctx)
   {
      try
      {
         // Returns null when the object carries no GUID, without computing one from naming rules.
         if ((!obj.hasGuid()) ||
            (obj.getGuid() == null))
            return null;
            
         return getJdoByGuid(obj.getGuid(), ctx);
      }
      catch (AttributeNotSetException anse)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anse);
         return null;
      }
         
   }

   public static BaseJdo getJdo(I5Profile obj, 
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
      throws MissingKeyException
   {
      // Use NamingUtility to compute GUIDs
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
    	try
    	{
	    	guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());
    	}
    	catch (Throwable ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    		return null;
    	}

      // Get the master GUID for this object
		Guid masterGuid = getMasterGuid(guidMap,obj);
		// A null master GUID has two meanings. With no top GUID, the object lacks key attributes
		// and MissingKeyException is thrown. With a top GUID, the object is simply not stored yet
		// and null is returned.
		if (masterGuid == null)
		{
			if (getTopGuid(guidMap,obj) == null)
			{
				// The object has no key attributes
				throw new MissingKeyException();
			}
			return null;
		}

   	try
   	{
        return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
         return null;
      }
   }

   // Get the jdo by the guid attribute only
   public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
   {
      Connection conn = null;   
      try
      {
         conn =
            (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

         // The given GUID may be an alias, so it is first resolved to its master GUID. The JDO is
         // then read by that master.
         Guid master = GuidAliasing.findMaster(guid,ctx.getVersion(),conn);
      
         // No master found: return null.

         if (master == null)
         {
 				log_.debug("com.seldelor.topomgr.jdo.topology.sys.i5OS.I5ProfileJdo not found : "
 					+ guid);
            return null;
         }

      	return getJdoByGuidInternal(master, ctx);
      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
         return null;
      }
      finally
      {
         // The connection taken from the persistence manager is closed on every path, and any
         // close failure is only logged.
         try
         {
            conn.close();
         }
         catch (Exception e)
         {
            log_.error("Unexpected error",e);
         }
      }
   }

} // end JDO class definition
