package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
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

public class RMI_IIOPJdo extends J2EEResourceJdo implements RMI_IIOP, PersistenceCapable
{

	@Override
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	
    // Class constants
    private static Logger log_ =
        LogFactory.getLogger(RMI_IIOPJdo.class);
    private static final long serialVersionUID = 53022937351244080L;
        
	// The fully-qualified class name
	static final String OBJECT_CLASS_NAME = 
		"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP";

	///////////////////////////////////////////////////////////////////////////
	// Constructs and initialization methods

    public RMI_IIOPJdo(Guid guid, TopologyActionContext ctx) 
    {
        // When guid is null, a new unique GUID is generated. The primary key combines the GUID
        // with the context version, so each version of the same GUID gets its own row.
        super();
        try 
        {
            if (guid == null) 
                // The identity key is not specified, generate one
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                // The identity key is specified
                setGuid(guid);
            
            setPk(constructPk(getGuid(), ctx.getVersion()));
            
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
    
            // Stamp the operator who created the object; regular users are
            // recorded by name, everything else as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            	setCreatedBy(ctx.getSessionContext().getUserName());
            else
            	setCreatedBy("system");
            
            // A new object starts with lastModifiedBy equal to createdBy.
            setLastModifiedBy(getCreatedBy());

            //
            // Set Last Modified Time when persisting the object
	        setLastModifiedTime(System.currentTimeMillis());
	        
            //
	        // Initialize the attribute priorities cache
	        setAttrPrioCache();
            
        } catch (Exception ex)
        { 
            // Failures are logged and swallowed, so the constructor can return a partly
            // initialized object, for example without a primary key.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);            
        }        
    }

    /**
     * The no-argument constructor is what JDO uses for new instances and for class registration,
     * so it must not need a context.
     */
    public RMI_IIOPJdo() 
    {
        //
        // Initialize the attribute priorities cache
        setAttrPrioCache();
    }  
    

	///////////////////////////////////////////////////////////////////////////
    // Transfer Topology Methods
    
    // Find methods

    // Find all instances of the particular object class
    // for the version in the operation context
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass  )
    {  
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(RMI_IIOPJdo.class, ctx.getVersion(),excludeSubclass, pm );        
    }


    // Find all instances of the particular object class
    // for the runid in the operation context specified
    // Use this method when reading data that does not belong to the current run
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(RMI_IIOPJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    //
    // Garbage collect Jdo objects, that is, physically delete Jdo objects
    // marked for deletion
    public static void gcJdo(TopologyActionContext ctx) 
    {
        // This physically removes RMI_IIOPJdo rows of the context version that are marked deleted.
        gcJdo(RMI_IIOPJdo.class, ctx.getVersion(), ctx);
    }

    
    /**
     * This class adds no attributes of its own, so the superclass map is returned as is.
     */
    public Map getAllAttributes()
    {
    	Map attributes = super.getAllAttributes();
    	
        return attributes;
    }
    
    
    /*
     * Generate displayName from existing attributes.
     * Throw AttributeNotSetException if displayName cannot be generated.
     */
    public String generateDisplayName()
        throws AttributeNotSetException    
    {
        // The displayName is the name alone when it is non-empty. Otherwise the naming rules try
        // domain:name, then server:name, then managedSystemName. For example, domain "D1" and name
        // "orb" give "D1:orb".
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;  //set to false if no related constraint found
        
        log_.debug("temporary hack");
        
        // attrName sub-rule
        // attrName sub-rule varString
        disabled = false;

        if(hasName())
        {
            value = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }

        // If not only under any, use this rule formatting only if
        // disabled = false.
        if(!attrNotSet && value != null && !value.equals(""))
        {
            name += value;
        }
        else
        {
            // use the next sub-rule if name fails
            log_.debug("attribute name not set");
            // This is reached only when the name is unset or empty. The domain and server rules
            // both need a non-empty name, so in practice the result comes from managedSystemName
            // or is empty.
            name = generateDisplayNameWithNamingRule0();

            // if the naming rules produce nothing, the displayName cannot be generated
            if ( name == null || name.equals("") )
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // An empty result from the whole rule chain means no displayName can be built, and
                // callers get AttributeNotSetException.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
            

        // may have exceeded length - truncate
        return purifyString(name, 192);
    }

private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;


    // attrDomain sub-rule
    boolean disabled = false;  //set to false if no related constraint found

    boolean disabledExist = false;
    

    // attrDomain sub-rule
    // attrDomain sub-rule rel
    disabled = false;

    if(hasDomain())
    {
      // The related domain's own displayName is used. An AttributeNotSetException thrown from it
      // propagates out of generateDisplayName.
      value = "" + ((BaseJdo)getDomain()).generateDisplayName();
    }
    else
    {
        attrNotSet = true;
    }


    // If not only under any, use this rule formatting only if
    // disabled = false.
    if( disabled && !disabledExist )
    {
        log_.debug("attribute domain is disabled and not set");
    }
    else if( (disabled && disabledExist) || attrNotSet || (value== null) || (value.equals(""))) 
    {
        // use another sub-rule if attrDomain fails        
        log_.debug("attribute domain not set or null value");
        // Any failed part abandons the whole rule, and the next rule starts from an empty name, so
        // partial results such as "D1" alone are never returned.
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
    }
    else
    {
        name += value;
    }
        

    // attrName sub-rule
    // attrName sub-rule rel
    disabled = false;

    if(hasName())
    {
        value = "" + getName();
    }
    else
    {
        attrNotSet = true;
    }


    // If not only under any, use this rule formatting only if
    // disabled = false.
    if( disabled && !disabledExist )
    {
        log_.debug("attribute name is disabled and not set");
    }
    else if( (disabled && disabledExist) || attrNotSet || (value== null) || (value.equals(""))) 
    {
        // use another sub-rule if attrName fails        
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
    }
    else
    {
        name += ":" + value;
    }
        

    return name;
}

private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;


    // attrServer sub-rule
    boolean disabled = false;  //set to false if no related constraint found

    boolean disabledExist = false;
    

    // attrServer sub-rule
    // attrServer sub-rule rel
    disabled = false;

    if(hasServer())
    {
      // The server's displayName can throw AttributeNotSetException just as the domain's can.
      value = "" + ((BaseJdo)getServer()).generateDisplayName();
    }
    else
    {
        attrNotSet = true;
    }


    // If not only under any, use this rule formatting only if
    // disabled = false.
    if( disabled && !disabledExist )
    {
        log_.debug("attribute server is disabled and not set");
    }
    else if( (disabled && disabledExist) || attrNotSet || (value== null) || (value.equals(""))) 
    {
        // use another sub-rule if attrServer fails        
        log_.debug("attribute server not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
    }
    else
    {
        name += value;
    }
        

    // attrName sub-rule
    // attrName sub-rule rel
    disabled = false;

    if(hasName())
    {
        value = "" + getName();
    }
    else
    {
        attrNotSet = true;
    }


    // If not only under any, use this rule formatting only if
    // disabled = false.
    if( disabled && !disabledExist )
    {
        log_.debug("attribute name is disabled and not set");
    }
    else if( (disabled && disabledExist) || attrNotSet || (value== null) || (value.equals(""))) 
    {
        // use another sub-rule if attrName fails        
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
    }
    else
    {
        name += ":" + value;
    }
        

    return name;
}

private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;


    // attrManagedSystemName sub-rule
    boolean disabled = false;  //set to false if no related constraint found

    boolean disabledExist = false;
    

    // attrManagedSystemName sub-rule
    // attrManagedSystemName sub-rule rel
    disabled = false;

    if(hasManagedSystemName())
    {
        value = "" + getManagedSystemName();
    }
    else
    {
        attrNotSet = true;
    }


    // If not only under any, use this rule formatting only if
    // disabled = false.
    if( disabled && !disabledExist )
    {
        log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if( (disabled && disabledExist) || attrNotSet || (value== null) || (value.equals(""))) 
    {
        // use another sub-rule if attrManagedSystemName fails        
        log_.debug("attribute managedSystemName not set or null value");
        name = generateDisplayNameWithNamingRule3();
        log_.debug("name2=" + name);
        return name;
    }
    else
    {
        name += value;
    }
        

    return name;
}

private String generateDisplayNameWithNamingRule3()
    throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;


    // attrManagedSystemName sub-rule
    boolean disabled = false;  //set to false if no related constraint found

    boolean disabledExist = false;
    

    // attrManagedSystemName sub-rule
    // attrManagedSystemName sub-rule rel
    disabled = false;

    if(hasManagedSystemName())
    {
        value = "" + getManagedSystemName();
    }
    else
    {
        attrNotSet = true;
    }


    // If not only under any, use this rule formatting only if
    // disabled = false.
    if( disabled && !disabledExist )
    {
        log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if( (disabled && disabledExist) || attrNotSet || (value== null) || (value.equals(""))) 
    {
        // last sub-rule, nothing left to fall back on
        log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
        // This is the end of the chain, so an empty string is returned and generateDisplayName
        // turns it into AttributeNotSetException.
        return name;
    }
    else
    {
        name += value;
    }
        

    return name;
}
	// END Transfer Topology Methods
	///////////////////////////////////////////////////////////////////////////

    
	///////////////////////////////////////////////////////////////////////////
    // Other Methods
    
	//
	// Persist a JDO object and propagate changes to other replicated topology
	public static RMI_IIOPJdo persistJdo(RMI_IIOP obj, TopologyActionContext ctx ) 
		throws  AccessException, MissingKeyException, GuidExistsException
    {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP, TopologyActionContext)");
            		
		RMI_IIOPJdo returnValue = null;
        // A fresh source token map is used when the caller does not need to see the token-to-GUID
        // results.
        returnValue = persistJdo(obj, new HashMap(), ctx );
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP, TopologyActionContext)");
		return returnValue;
    }	

	//
	// Persist a JDO object and propagate changes to other replicated topology
	public static RMI_IIOPJdo persistJdo(RMI_IIOP obj,
				 Map stknGuidMap, TopologyActionContext ctx ) 
	    throws  AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP, Map, TopologyActionContext)");
	
	    NamingUtility namingUtil =
	        NamingUtilityHelper.getNamingUtility();
	    HashMap dependencyMap = new HashMap(13);
	    List guidMap = null;
	    JdoUpdateMap updateMap = new JdoUpdateMap();
	        
	    try
	    {
	        guidMap = namingUtil.computeGuidResults(
	            obj, dependencyMap, ctx.getVersion());
	        
	        // Auto merge runs only when both reconciliation enhancements and reconciliation merge
	        // are enabled.
	        if ( props.getReconciliationEnhancementsEnabled() &&
	             props.getReconciliationMergeEnabled() ) 
	        {
	            // Auto merge functionality 
	            //
	            // If the incoming CI shares a GUID with multiple master CIs,
	            // merge the duplicate master CIs into a single durable master.
	            List masterGuids = getGuidMasters(obj, guidMap);
	            // Merging is needed only when the incoming CI's GUIDs resolve to more than one
	            // master. A single master, or none, goes straight to persisting.
	            if ((masterGuids != null) && (masterGuids.size() > 1)) {
	                // Found incoming CI shares GUID with multiple master CIs, now get the
	                // Jdo objects
	                ArrayList masterJdos = new ArrayList();
	                Guid aMasterGuid = null;
	                for (int i = 0; i < masterGuids.size();i++) {
	                    aMasterGuid = (Guid) masterGuids.get(i); 
	                    // masterJdos keeps the same index order as masterGuids. An entry may be
	                    // null when a GUID has no Jdo, and such entries are skipped during the
	                    // merge.
	                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));   
	                }
	                // Determine which master CI should be the durable master
	                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	                if( durableJdo != null ) {
	                // Remove the durable jdo reference, so that we are left with the
	                // transient jdos we will merge into the durable jdo
	                masterJdos.remove(durableJdo);
	
	                // Set the GUID list such that the durableMaster's GUID is that
	                // used for persisting
	                GuidResult gResult = getGuidResult(guidMap, obj);
	                List guids = gResult.getGuidList();
	                // Remove durable master guid
	                Guid durableGuid = durableJdo.getGuid(); 
	                // Moving the durable GUID to the front makes it the GUID used for persisting.
	                // For example, [g1, g2, g3] with g3 durable becomes [g3, g1, g2].
	                guids.remove(durableGuid);
	                // Insert the durable guid at the top of the guid list
	                guids.add(0, durableGuid);
	
	                // Merge each transient master into the durable master
	                for (int i = 0; i < masterJdos.size(); i++) {
	                    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
	                    if( transientJdo != null )
	                    	MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);

	                }
	                }
	            }
	        }
			if( props.getTopomgrGuidAliasing() )
				correlateGuids(guidMap,ctx.getVersion());
	    }
	    catch (Throwable ex) 
	    { 
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
	        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	    }
	    
	    RMI_IIOPJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);	

		// The update map is written out only after the whole object graph has been processed, so
		// all inserts, merges and morphs collected above are applied together.
		updatePersistentStore(updateMap,ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		// GUID aliases are written after the store update, on a connection taken from the Kodo
		// persistence manager. The connection is always closed, and a failure to close is logged,
		// not thrown.
		if( props.getTopomgrGuidAliasing() ){
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try{
				updateGuids(guidMap,conn); 
			}finally{
				try{
					conn.close();
				}catch(Exception e){ log_.error("Unexpected error", e); }
			}
		}
		log_.debug("Updating GUIDs - done");
		    
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP, Map, TopologyActionContext)");
		return jdo;
	}	
	
	
	//
	// Persist a JDO object and propagate changes to other replicated topology
	public static RMI_IIOPJdo persistJdo(RMI_IIOP obj, 
			List guidMap, TopologyActionContext ctx, Set processedObjs, 
			JdoUpdateMap updateMap, Map stknGuidMap )
		throws AccessException, MissingKeyException, GuidExistsException
	{
	    String attrPriosFromDb = null;
	    
		try 
		{
			// The parent is persisted first so that its Jdo is already in the update map when this
			// object's references are resolved. A GuidExistsException from the parent aborts this
			// call; an unset attribute is only logged.
			if (obj.hasParent()) { 
				persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} 
		catch (AttributeNotSetException ex)
		{
	        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch (GuidExistsException ex)
		{
	        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		RMI_IIOPJdo jdo = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
    	  		
		// An existing Jdo may come from the update set or from the store. From here on it takes
		// one of three paths: same class or subclass, superclass, or unrelated class.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);  

		if (existingJdo == null)
        {
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            jdo = new RMI_IIOPJdo(masterGuid, ctx);
            
            // Put the guid into the stkncontext
            try
            {
                // stknGuidMap holds mixed value types. A real source token maps to a single Guid,
                // while the empty token "" maps to a Set of every GUID whose CI had no source
                // token. Readers of "" must expect a Set.
                if( obj.hasSourceToken() )
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);                    
                else
                {
                    if( stknGuidMap.containsKey("") )
                    {
                        //get the existing set for the empty token
                        Set guidSet = (Set)stknGuidMap.get("");
                        //add the new guid
                        guidSet.add(masterGuid);
                        //remove the old value from the guidMap
                        stknGuidMap.remove("");
                        //add the new set of guids to the guidMap
                        stknGuidMap.put("", guidSet );
                    } else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet );
                    }                        
                }            
            }
            catch( AttributeNotSetException ansex )
            {
                // swallow
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ansex );
            }            

            
            // Make sure that the jdo gets persisted 
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid ); 

            try 
            {
                // Propagate the changes          
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                   updateMap, stknGuidMap, attrPriosFromDb);
            } 
            catch (GuidExistsException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
        	// A no-op entry still puts the existing Jdo into the update set. That is what lets
        	// findJdo locate it later by GUID within the same run.
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        	// Get the attribute prioritization info from the JDO 
			if ( (existingJdo!=null) && existingJdo.hasAttrPrios()) {
                // The stored attribute priorities are passed on to updateJdoByObj so
                // prioritization can weigh incoming values against the data sources already
                // recorded.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb !=null ) 
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb); 
        	}
        	
        	// Store the GUID under the incoming CI's SourceToken, or under the
        	// empty token if the CI has no SourceToken.
            try
            {
                
                // Put the guid into the stkncontext
                if( obj.hasSourceToken() )
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());                    
                else
                {
                    if( stknGuidMap.containsKey("") )
                    {
                        //get the existing set for the empty token
                        Set guidSet = (Set)stknGuidMap.get("");
                        //add the new guid
                        guidSet.add(existingJdo.getGuid());
                        //remove the old value from the guidMap
                        stknGuidMap.remove("");
                        //add the new set of guids to the guidMap
                        stknGuidMap.put("", guidSet );
                    } else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet );
                    }                        
                }            
            }
            catch( AttributeNotSetException e )
            {
                // swallow
    	        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }            
    		
            // Undeleted jdo's in this case
            if (existingJdo.getDeleted()) 
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));                

            // Only lower priority if the incoming priority is lower than the existing one
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // The stored Jdo is this class or a subclass, so it is updated in place. Its runId is
            // then stamped with the current run if it differs.
            if (RMI_IIOPJdo.class.isAssignableFrom(existingJdo.getClass())) 
            {
            	try 
            	{
            		// Propagate the changes 
            		((RMI_IIOPJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                    updateMap, stknGuidMap, attrPriosFromDb);
            	}
            	catch( GuidExistsException ex )
            	{
            	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            		throw ex;
            	}

        		if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
        			updateMap.add(existingJdo, 
                            new JdoPrimitiveUpdate(existingJdo, "runId", 
                                              new Long(ctx.getRequestContext().getRunId())));
            } 
            else if (existingJdo.getClass().isAssignableFrom(RMI_IIOPJdo.class)) 
            { 
                // Being super class, we need to morph the existing JDO into this class
            	log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            	try 
            	{
            		jdo = new RMI_IIOPJdo(existingJdo.getGuid(), ctx);
					// Need to set the PK from the previous Jdo state
                    jdo.setPk(existingJdo.getPk());
            	} 
            	catch (AttributeNotSetException ex1) 
            	{
            	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
            		throw new MissingKeyException();
            	}
            	// Fields are copied before morphing so the subclass Jdo carries the stored state
            	// before updateJdoByObj applies the incoming values.
            	existingJdo.copyJdo(jdo, updateMap);            // Copy in the fields           	
            	morphJdo(existingJdo, jdo, updateMap);          // Morph to the subclass

            	try 
            	{
                    // Propagate the changes          
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                    updateMap, stknGuidMap, attrPriosFromDb);
            	}
            	catch( GuidExistsException ex )
            	{
            	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            		throw ex;
            	}
            }
            else
            {
            	// The stored Jdo's class is unrelated to this one, so nothing is updated; the
            	// conflict is only logged here.
            	try
            	{
        	        log_.error( TopomgrLocalizedMessages.getFormattedString(
        	            "Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),
                            "RMI_IIOPJdo", existingJdo.getClass().getName()}));
            	}
            	catch (AttributeNotSetException ex)
            	{
            	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            	}
            }
		}
  		
		RMI_IIOPJdo objToReturn = null;
		BaseJdo bjdo = null;
		
		try
		{
		    // The Jdo is looked up again through the update map instead of returning a local
		    // variable. If the Jdo found is of an unrelated class, the cast fails and the caller
		    // gets a GuidExistsException carrying the existing Jdo.
		    bjdo = findJdo(obj, guidMap, ctx, updateMap);
		    objToReturn = (RMI_IIOPJdo)bjdo;
		}
		catch (ClassCastException ex)
		{
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    try
		    {
		        bjdo.getGuid();
    		    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		    }
		    catch (AttributeNotSetException iex)
		    {
		        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); 
		    }
		    catch (GuidExistsException iex)
		    {
		        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		        throw iex;
		    }
		}

		// A null result is reported but not thrown. The extra test lookup exists only for its
		// diagnostic side effects.
		if ((objToReturn == null) 
			|| (!(objToReturn instanceof RMI_IIOPJdo))) 
		{
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
			    "Jdo.E.6", new Object[]{"RMI_IIOPJdo"}));
		}
		return objToReturn;
	}

	//
	// Persist a JDO object and propagate changes to other replicated topology
	public static RMI_IIOPJdo persistJdo3(RMI_IIOP obj, TopologyActionContext ctx, Map stknGuidMap) 
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP, TopologyActionContext, Map");
		
		RMI_IIOPJdo returnValue = null;
        // This delegates to the Map overload, reordering the arguments; the caller's stknGuidMap
        // receives the token-to-GUID entries.
        returnValue = persistJdo(obj, stknGuidMap, ctx );
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP, TopologyActionContext, Map");
		return returnValue;
	}

	//
	// Find a JDO object by GUID 
	public static BaseJdo getJdoByGuid(RMI_IIOP obj, TopologyActionContext ctx)
	{
			
		try 
		{
			// A CI without a GUID, or with a null one, cannot be looked up and yields null rather
			// than an exception.
			if (!obj.hasGuid() || (obj.getGuid() == null)) 
			{
				return null;
			} 
			else 
			{
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} 
		catch (AttributeNotSetException ex)
		{
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	//
	// Get existing Jdo from DB that can be updated with supplied Topology
	public static BaseJdo getJdo(RMI_IIOP obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException 
	{
        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        // Compute the guid map now, so that we can obtain the object from 
        // the database 
        try 
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctx.getVersion());
        } 
        catch (Throwable ex) 
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            return null;
        }
        
        //   Find the master GUID
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A top GUID without a master GUID marks a new object and yields null. No GUID at all is a
        // missing key.
        if (masterGuid == null) 
        {
            // If there is a top level guid, but no master then bound to
            // be new. If no guids then we have a problem ... throw a MissingKeyException
            if (getTopGuid(guidMap, obj) == null) 
            {
                throw new MissingKeyException();
            }
            return null;
        }
		try 
		{
			// Any failure in the store lookup is logged and reported as "not found" (null).
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch( Throwable t )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), t );
			return null;
		}
	}

	//
	// Find existing Jdo in the update set first, then by master GUID
	public static BaseJdo findJdo(RMI_IIOP obj, List guidMap, TopologyActionContext ctx, 
	  JdoUpdateMap updateMap)  throws MissingKeyException 
	{
	
	    // Look for previously created Jdos in the update set that need flushing
        Guid guid = getTopGuid(guidMap,obj); 
        
        // All CIs should have at least one guid
        if (guid == null)
        {
            // no top level guid - need to throw an exception (?)
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            // Every CI must yield a top GUID; without one it can be neither found nor created.
            throw new MissingKeyException();
        }
                    
        // Search for an object in the updateMap that has this guid
        log_.debug( "Looking for object " + obj + " with GUID " + guid );
        // The update set is searched before the store so that Jdos created earlier in this run,
        // and not yet flushed, are reused instead of duplicated. The match is by GUID alone, so
        // the Jdo returned may be of any class.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) 
        {
            BaseJdo j = (BaseJdo)iter.next();
            try 
            {
                if (j.getGuid().equals(guid)) 
                {
                    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return j;
                }
            } catch (AttributeNotSetException ex)
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }    
        
        //   Find the master GUID
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // No master GUID means the CI has never been stored, so the caller creates a new Jdo.
        if (masterGuid == null) 
        {
            // If there is no master guid, return null
            return null;
        }       
        
        // Looking up previously flushed jdo
    	return getJdoByGuidInternal(masterGuid, ctx);
    }
	
	
	//
	// Find a JDO object by GUID and attributes 
	public static BaseJdo findJdo(RMI_IIOP obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException 
	{
		// A MissingKeyException from the specific lookup is remembered, not thrown. It surfaces
		// only if the J2EEResourceJdo lookup also throws one; otherwise the method returns that
		// lookup's result or null.
		boolean missingKey = false;
		try 
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} 
		catch (MissingKeyException mkex) 
		{
			missingKey = true;
		}
		
        try 
        {
            return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        } 
        catch (MissingKeyException mkex) 
        {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP");
        }
        return null;
    }

	//
	// Find a JDO object by GUID and attributes 
	public static BaseJdo findSpecificJdo(RMI_IIOP obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException 
	{
		
		Map objKeys = null;

		try 
		{
		    // Only RMI_IIOPJdo instances already in the update set are candidates for the
		    // attribute match. Anything else falls through to the master GUID lookup in getJdo.
		    Set updatedJdos = updateMap.getJdos();
            BaseJdo j;
            
			// Compute the key jdos once, so they are not recalculated per comparison
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			Iterator iter = updatedJdos.iterator();
			
            while (iter.hasNext()) 
            {
				j = (BaseJdo)iter.next();
				if (j instanceof RMI_IIOPJdo) 
				{
						if (((RMI_IIOPJdo)j).sameJdo(obj, objKeys, ctx, updateMap) )
							return j;
				}
			} /* while (iter.hasNext()) */
			
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			
			if (jdo != null) 
			{
				return jdo;
			}

			return null;
		} 
		finally 
		{
			// objKeys is cleared in finally so the looked-up key Jdos are released on every exit
			// path, including a MissingKeyException from getJdo.
			if (objKeys != null) 
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	/** Used by unit test to make sure we can also find objects in memory through
	 * attributes
	 * 
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdoTest(RMI_IIOP obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException 
	{
		BaseJdo jdo;
		
		jdo = findSpecificJdoTest(obj, ctx, updateMap);
		
		if (jdo != null) 
			return jdo;
		
		return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
	}

	/** Used by unit test to make sure we can also find objects in memory through
	 * attributes
	 * 
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @throws MissingKeyException
	 */
	public static BaseJdo findSpecificJdoTest(RMI_IIOP obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException 
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		
		while (iter.hasNext()) 
		{
			j = (BaseJdo)iter.next();
			if (j instanceof RMI_IIOP) 
			{
				if (((RMI_IIOPJdo)j).sameJdoTest(obj, ctx, updateMap) )
					return j;
			}		
		} /* while (iter.hasNext()) */
		
		BaseJdo jdo;
		jdo = getJdo(obj, ctx, updateMap);
		
		if (jdo != null) 
		{
			return jdo;
		}

		return null;
	}
	/**
	 * This is used to find matching objects in a collection of Jdos.
	 * 
	 * @param obj
	 * @param objKeys
	 * @param ctx
	 * @param updateMap
	 * @return
	 */
	public boolean sameJdo(RMI_IIOP obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) 
	{
		// The match tries two key sets in turn: domain plus name, then server plus name. The first
		// set that fully agrees returns true. A key that is absent or null in objKeys fails its
		// set, so a Jdo is never matched on name alone.
		boolean notSame = false;
		
		if (!notSame)
    		if (objKeys.get("domain") != null)
    		{ 
    			BaseJdo objVal = (BaseJdo)objKeys.get("domain");
    			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this),
                    updateMap);

    			  if (!jdoCompare(objVal, jdoVal))
    			  { 
    				notSame = true;
    			  }
     		}
    		else
    		{
    			// domain key was not found.
    			notSame = true; 
    		}

    	if (!notSame)
    		if (objKeys.get("name") != null)
    		{ 
    			String objVal = (String)objKeys.get("name");
    			String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this),
                    updateMap);

    			  if (!stringCompare(objVal, jdoVal))
    			  { 
    				notSame = true;
    			  }
     		}
    		else
    		{
    			// name key was not found.
    			notSame = true; 
    		}

            //////////////////////////////////////
            if (notSame == false)
                return true;
            
            // Reset so the server plus name set is judged on its own, whatever happened with the
            // domain set.
            notSame = false;
			
		if (!notSame)
    		if (objKeys.get("server") != null)
    		{ 
    			BaseJdo objVal = (BaseJdo)objKeys.get("server");
    			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this),
                    updateMap);

    			  if (!jdoCompare(objVal, jdoVal))
    			  { 
    				notSame = true;
    			  }
     		}
    		else
    		{
    			// server key was not found.
    			notSame = true; 
    		}

    	if (!notSame)
    		if (objKeys.get("name") != null)
    		{ 
    			String objVal = (String)objKeys.get("name");
    			String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this),
                    updateMap);

    			  if (!stringCompare(objVal, jdoVal))
    			  { 
    				notSame = true;
    			  }
     		}
    		else
    		{
    			// name key was not found.
    			notSame = true; 
    		}

    	
        if (notSame == false)
            return true;
        
        return false;
    }

	/** Used by unit test to make sure we can also find objects in memory through
	 * attributes
	 * Note: for testing purpose only
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return true if same
	 */
	public boolean sameJdoTest(RMI_IIOP obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException 
	{
		// This mirrors sameJdo's two key sets but reads the incoming CI directly. Unlike sameJdo,
		// an attribute the CI does not have is skipped rather than counted as a mismatch. A CI
		// with neither domain nor name therefore matches on the first set.
		boolean notSame = false;
		
	    if (!notSame)
	    {
	        try
	        {
	            if( obj.hasDomain() ) 
	            { 
	                BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(),ctx,
                            updateMap);
	                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this),
                            updateMap);

	                if (!jdoCompare(objVal, jdoVal))
	                { 
	                    notSame = true;
	                    log_.error(TopomgrLocalizedMessages.getFormattedString(
	                        "Jdo.E.8", 
	                        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP", jdoVal, objVal}), new Exception());
	                }
	            }
	        }
	        catch (AttributeNotSetException ex)
	        {
		        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", 
                    new Object[]{"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP", "domain"}), new Exception());
	            notSame = true; 
	        }
	    }

		try
		{

			if (!notSame && obj.hasName()) 
			{ 
				String objVal = purifyString(obj.getName(), 192); 
				String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this),
                        updateMap);

			    if (!stringCompare(objVal, jdoVal))
			    { 
				    notSame = true;
				    log_.error(TopomgrLocalizedMessages.getFormattedString(
				        "Jdo.E.8", 
				        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP", jdoVal, objVal}), new Exception());
			    }
	    	}
		}
		catch (AttributeNotSetException ex)
		{
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object[]{"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP", "name"}), new Exception());
	    	notSame = true; 
		}

        ///////////////////////////////////////
        if (notSame == false)
            return true;
        
        notSame = false;

	    if (!notSame)
	    {
	        try
	        {
	            if( obj.hasServer() ) 
	            { 
	                BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(),ctx,
                            updateMap);
	                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this),
                            updateMap);

	                if (!jdoCompare(objVal, jdoVal))
	                { 
	                    notSame = true;
	                    log_.error(TopomgrLocalizedMessages.getFormattedString(
	                        "Jdo.E.8", 
	                        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP", jdoVal, objVal}), new Exception());
	                }
	            }
	        }
	        catch (AttributeNotSetException ex)
	        {
		        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", 
                    new Object[]{"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP", "server"}), new Exception());
	            notSame = true; 
	        }
	    }

		try
		{

			if (!notSame && obj.hasName()) 
			{ 
				String objVal = purifyString(obj.getName(), 192); 
				String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this),
                        updateMap);

			    if (!stringCompare(objVal, jdoVal))
			    { 
				    notSame = true;
				    log_.error(TopomgrLocalizedMessages.getFormattedString(
				        "Jdo.E.8", 
				        new Object[]{"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP", jdoVal, objVal}), new Exception());
			    }
	    	}
		}
		catch (AttributeNotSetException ex)
		{
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object[]{"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP", "name"}), new Exception());
	    	notSame = true; 
		}

	       
		// We got a match 
        if (notSame == false )
            return true;
        
        return false;
    }

	
	/** This is used so that we do not have to recalculate the key Jdos.
	 * 
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 */
	public static Map getJdoKeys(RMI_IIOP obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) 
	{
		// Each key is put only when the attribute is set and its lookup does not throw. A failed
		// domain or server lookup leaves that key out, and sameJdo then treats the whole set using
		// it as unmatched.
		Map keys = new HashMap(13);
		
		
		try
		{

			if (obj.hasDomain()) 
			{ 
				keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex)
		{
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object[]{"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP", "domain"}), new Exception());
		}
		catch (MissingKeyException mkex)
		{
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);			
		}
		try
		{

			if (obj.hasName()) 
			{ 
				// The name is purified to 192 characters, the same limit used for displayName, so
				// keys compare against stored, already-truncated names.
				keys.put("name", purifyString(obj.getName(), 192)); 
			}
		}
		catch (AttributeNotSetException ex)
		{
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object[]{"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP", "name"}), new Exception());
		}
		try
		{

			if (obj.hasServer()) 
			{ 
				keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex)
		{
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object[]{"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP", "server"}), new Exception());
		}
		catch (MissingKeyException mkex)
		{
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);			
		}
		// This repeats the "name" entry with the same purified value, so the map holds one name
		// key shared by both key sets.
		try
		{

			if (obj.hasName()) 
			{ 
				keys.put("name", purifyString(obj.getName(), 192)); 
			}
		}
		catch (AttributeNotSetException ex)
		{
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object[]{"com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP", "name"}), new Exception());
		}
    	
        return keys;
    }

	/** Similar comparison without the Guid
	 * 
	 * @param obj
	 */
    public boolean similarJdo(RMI_IIOPJdo obj)
    {
        if (obj == null)
	        return false;

        boolean notSimilar = false;
        
    
	    if (!notSimilar)
	    {
	    	// Two Jdos are similar only when both names are non-null and equal. A null name on
	    	// either side never matches.
	    	if ( (SoftwareResourceJdo.jdoGetname_(this) != null 
	    			&& SoftwareResourceJdo.jdoGetname_(obj) != null )
	    		        && !(SoftwareResourceJdo.jdoGetname_(this))
                                .equals( SoftwareResourceJdo.jdoGetname_(obj) ) ) 
	    		{
	                notSimilar = true;
	    		}
                //If one is null and the other isnt a match is not possible
            	else if((SoftwareResourceJdo.jdoGetname_(this) == null))
            		notSimilar = true;
            	else if ((SoftwareResourceJdo.jdoGetname_(obj)) == null)
            		notSimilar = true;

	    }
        
		
        
        if (notSimilar == false)
            return true;
        
        return false;
    }


	/** Updates a jdo assuming that all the segment/id attributes have
	 * been set
	 * 
	 * @param obj     the incoming ci
	 * @param guidMap the guidmap of this object
	 * @param ctx     the operation context
	 * @param processedObjs a set of objects that has been processed in this
	 * 			session.  e.g. A-> B, B->A returns B; has A been processed?
	 * @param updateMap map with all the updated jdos, so we can join them up
	 * @param stknGuidMap map between source tokens and guids, so we can resolve
	 * 			forward references
	 * @param attrPriosFromDb attribute priorities from CDB, to be used
	 * for prioritization logic during update.
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public void updateJdoByObj(RMI_IIOP obj, List guidMap,
			TopologyActionContext ctx, 
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, 
			String attrPriosFromDb) 
		throws MissingKeyException, GuidExistsException 
	{
		updateMap.getAttrsThatWereSet();
		
	    ArrayList classNames = updateMap.getClassNames();
	    // The class name is recorded on every call, including calls that return early because obj
	    // was already processed.
	    classNames.add("com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP");

		// for Bi-directional Prioritization
		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		// Data source reference map to be used by apc flows during JDO processing.
	    Map attrsAndDataSourcesInDb = new HashMap();
		
		// Pre-process the AttrPrios for Bi-Directional
		if (apc_ != null) {
			// get the baseline datasource id from mssGuid
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            //
            // Get the reference map for speed
            attrsAndDataSourcesInDb =
            	apc_.parseDataSourceInfo(attrPriosFromDb);
			//
		}
		
	    // If this object has been processed, then exit.
	    if (processedObjs.contains(obj))
	        return;
	    
	    try 
	    { 
	    	// Next look for the bidiformat and bidi flags
	        
	        String bidiFormat = null;
	        boolean endLookup = false;
	        boolean bidiTransform = true;
	        
	        // Look at the existing jdo first
	        if (hasBidiFormat()) 
	        	bidiFormat = getBidiFormat();

	        // Look at the Bidi flag on the incoming
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				
				// If the incoming is set to manual detection for bidi 
	        	if (bidiFlag == 2) 
	        	{
	        		endLookup = true;
		        	// Take the incoming bidiFormat if there is no existing bidiFormat
	        		if (bidiFormat == null)
	        		{
			        	if (obj.hasBidiFormat())
			        		bidiFormat = obj.getBidiFormat();
			        }
	        	}
	        	// If the incoming is set to automatic detection for bidi 
				else if (bidiFlag == 1) 
				{
	        		endLookup = true;
					// If there is no existing bidiFormat, try to detect a bidiFormat from object
		        	if (bidiFormat == null)
		        	{
		        		bidiFormat = BiDiEngine.
		        						attemptAutomaticDetectionOfBiDiFormat(obj);
			        }
		        }
				// If the incoming is set to either BIDI_NOT_BUT_INCLUDE 
				// or BIDI_NOT_AND_EXCLUDE no bidi transformation 
				else if ((bidiFlag == 3) ||
					(bidiFlag == 4)) 
				{ 
					endLookup = true;
					bidiTransform = false;
				}
		        
			} /* if bidiFlag */
			
			// If at this point, we neither looked at the jdo nor the incoming obj,
			// we need to look at the context for a bidi format
			if (! endLookup) 
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				//
				// If a bidi format is not specified or found from the 
				// inc CI then:
				// 1)  if the context bidiFormat is null then simply skip the bidi transform
				// 2)  if the context bidiFormat is not null then use it
				if (ctxBidiFormat == null) 
				{
					bidiTransform = false;
				} 
				else if (bidiFormat == null) 
				{
					bidiFormat = ctxBidiFormat;
				}
			}
				
	        // Keep the bidi format if it is found.
	    	if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
	    		obj.setBidiFormat(bidiFormat);
	    	else
	    		obj.setBidiFormat(null);

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
						stknGuidMap, attrPriosFromDb);        	
        } 
        catch (Exception ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);            

            // Throw a more specific exception where possible
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));                    
        }

	}

	/////////////////////////////////////////////////////////////////////////////////////////////
	// Prioritization code overrides.
	
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
	
		// The superclass copies all stored state. This class has no fields of its own, so the type
		// check only reports a target of the wrong class.
		super.copyJdo(copyToJdo, updateMap);
	
		if (! (copyToJdo instanceof RMI_IIOPJdo))
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	        return;
	    }

		RMI_IIOPJdo jdo = (RMI_IIOPJdo)copyToJdo;
	
	}
	
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
		
		super.removeJdoRefs(ctx);

	}
	
	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
		
		super.removeJdoRefs(ctx, removedGuidSet);
	}	
	
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
		
		super.deleteJdoRefs(ctx);

	}
	
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
	{
		
		super.deleteJdoRefs(ctx, removedGuidSet);
	}	
	
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		
		// Restoring means clearing the deleted mark; no references are rebuilt here.
		undelete();
	}
	
	/////////////////////////////////////////////////////////////////////////////////////////////
	// Topology Comparison Methods
	
	@Override
	/**
	 * Compare all properties of jdo object to this object.
	 * 
	 * @param o  - BaseJdo to perform the bean comparison from
	 * @param includeDynamic - Compare dynamic attributes as well as static attributes
	 * @param includeDeep - In the event we need to compare bean properties, compare only the first level properties, or drill down deeper
	 * @return ObjectCompareResults object describing the differences found.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	/**
	 * Compare all properties of jdo object to this object.
	 * 
	 * @param o  - BaseJdo to perform the bean comparison from
	 * @param includeDynamic - Compare dynamic attributes as well as static attributes
	 * @param includeDeep - In the event we need to compare bean properties, compare only the first level properties, or drill down deeper
	 * @refMap reference map of jdo1 to jdo2 results, used to avoid comparing the same pair repeatedly
	 * @return ObjectCompareResults object describing the differences found.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, 
	  boolean includeDeep, TwoDimensionalMap refMap)
	{
		
		//if this was already done
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
			
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		
		try
		{
			// The cast only tests the type. This class adds no fields of its own to compare, so
			// the superclass results are returned either way.
			RMI_IIOPJdo obj = (RMI_IIOPJdo)o;
			
		}
		catch (Exception ex)
		{
			// Not the same type
			return results;
		}
		return results;
	}

	@Override
	/**
	 * This is a greedy compare.
	 * Compare all properties of jdo object to this object.
	 * 
	 * @param o  - BaseJdo to perform the bean comparison from
	 * @param includeDynamic - Compare dynamic attributes as well as static attributes
	 * @param includeDeep - In the event we need to compare bean properties, compare only the first level properties, or drill down deeper
	 * @return ObjectCompareResults object describing the differences found.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override
	/**
	 * This is a greedy compare.
	 * Compare all properties of jdo object to this object.
	 * 
	 * @param o  - BaseJdo to perform the bean comparison from
	 * @param includeDynamic - Compare dynamic attributes as well as static attributes
	 * @param includeDeep - In the event we need to compare bean properties, compare only the first level properties, or drill down deeper
	 * @return ObjectCompareResults object describing the differences found.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, 
	  boolean includeDeep, TwoDimensionalMap refMap)
	{
		
		//if this was already done
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		
		try
		{
			// The cast serves the same type check as in compareJdo; the merge results come
			// entirely from the superclass.
			RMI_IIOPJdo obj = (RMI_IIOPJdo)o;
			
		}
		catch (Exception ex)
		{
			// Not the same type
			return results;
		}
		return results;
	}

	
	/////////////////////////////////////////////////////////////////////////////////////////////
	// Restore methods
	
	/**
	 * Checks if there is a versioned object that has the same guid as this jdo.
	 * 
	 * @param ctx
	 * @return
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		//
		// Look for an object of this class with the same guid
		// and a non-zero version
		//
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
	    List paramList = new Vector();
	    
	    paramList.add(SoftwareResourceJdo.jdoGetguid_(this));
	    
	    
	    return runQuerySingle(filter, paramDecl, paramList,
	        RMI_IIOPJdo.class,
	        ctx.getPersistenceManager(), true
	        ) != null;
	}
	

	/**
	 * The class caches must be declared above the fields and static block that fill them. Static
	 * initializers run in textual order, so a later declaration would reset them to null.
	 */
	static Class j2eeResourceJdoClass = null;

	static Class rmiIiopJdoClass = null;

	//============================================================================
	// Persistent fields and relationships managed by JDO 

    private static String[] jdoFieldNames = {
    };

    private static Class[] jdoFieldTypes = {
    };

    private static byte[] jdoFieldFlags = {
    };
  
    /**
     * This class declares no managed fields. Every valid field number is below the inherited count
     * and belongs to a superclass.
     */
    private static int jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
    
    private static Class jdoPersistenceCapableSuperclass = (j2eeResourceJdoClass != null ? j2eeResourceJdoClass :
        (j2eeResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo")));

    static {

        // Registration needs a prototype instance, which the no-argument constructor supplies.
        // jdoNewInstance is then called on that prototype.
        JDOImplHelper.registerClass(rmiIiopJdoClass != null ? rmiIiopJdoClass :
            (rmiIiopJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.RMI_IIOPJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new RMI_IIOPJdo());

    }

	static Class classForName(String className) {
	  try{
	    return Class.forName(className);

	  } catch (ClassNotFoundException e) {
	    // A missing class here is a build or deployment error, so it surfaces as
	    // NoClassDefFoundError during static initialization.
	    throw new NoClassDefFoundError(e.getMessage());
	  }
	}

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
	    RMI_IIOPJdo jdo = new RMI_IIOPJdo();
	    jdo.jdoStateManager = jdoStateManager;
	    jdo.jdoFlags = 1;
	    // The key fields come from the object id, so the instance is bound to the right row before
	    // any field is loaded.
	    jdo.jdoCopyKeyFieldsFromObjectId(objectId);
	    return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        RMI_IIOPJdo jdo = new RMI_IIOPJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        return 0 + J2EEResourceJdo.jdoGetManagedFieldCount();

    }

    public void jdoReplaceField(int fieldNumber) {
        // A field number at or above the inherited count has no field in this class and is
        // rejected.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(RMI_IIOPJdo jdo, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        RMI_IIOPJdo jdo = (RMI_IIOPJdo)other;
        // Copying fields is allowed only between instances managed by the same non-null state
        // manager.
        if (jdo.jdoStateManager != jdoStateManager)
                throw new IllegalArgumentException();
        if (jdoStateManager == null)
                throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Calling jdoPreSerialize first lets the state manager load any fields still pending
        // before the default serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
}
