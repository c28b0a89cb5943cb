/*
 * Stores and reconciles one kind of EJB module record in a JDO store, adding thirteen attributes
 * to those inherited from EJBModuleJdo. Incoming model objects enter through persistJdo, which
 * computes GUIDs, optionally merges records sharing a reconciliation key and aliases GUIDs. It
 * then finds an existing record, first among pending records in the JdoUpdateMap and then in the
 * store, or creates one. Every attribute change is queued in that shared JdoUpdateMap, and
 * updatePersistentStore applies them together. Lookup matches on fileName, domain and name,
 * display names come from a chain of naming rules, and the compare methods report per-field
 * differences. Field access goes through static jdoGet/jdoSet methods that defer to a JDO
 * StateManager once one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJ2EEApplication;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.EJBModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDeployedObjectJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

//-----------------------------------------------------------------------------
// Class Definition:
//-----------------------------------------------------------------------------
public class WebLogicEJBModuleJdo  extends EJBModuleJdo 
    implements WebLogicEJBModule,PersistenceCapable
{

	/**
	 * Fixed so the serialized form written by writeObject below stays readable while the field set
	 * is unchanged.
	 */
	private static final long serialVersionUID = -2684801328718948780L;
	
	/**
	 * One logger shared by every instance; several methods below still test it for null before
	 * debug calls.
	 */
	private static Logger log_ = LogFactory.getLogger(WebLogicEJBModuleJdo.class);
	
	
	/**
	 * Holds the same model interface name that getClassName returns; keep the two in step if
	 * either changes.
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule";
	
	/**
	 * The returned model interface name is passed by updateJdoByObj to BiDi normalization as the
	 * class identifier for each string attribute.
	 */
	public String getClassName()
    {
    	return "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule";
    }



    //-------------------------------------------------------------------------
    // Constructors:
    //-------------------------------------------------------------------------

    public WebLogicEJBModuleJdo(Guid guid, TopologyActionContext ctx)
    {
    	// Stamps a new record from the action context: the primary key combines the GUID with the
    	// context version, and run id and priority come from the request context. Any exception in
    	// the body is printed, logged and swallowed, so the constructor always returns; fields set
    	// before the failure keep their values and later ones stay null.
    	super();
    	
	 // Use the specified GUID if one was provided, otherwise generate one.
    	  try
    	  {
    	 if (guid == null) {
 	    // A null guid gets a fresh unique id; persistJdo and the morph path in it always pass a
 	    // non-null GUID here.
 	    setGuid(constructGuid(IdGenerator.generateUniqueId()));
 	} else {
 	    setGuid(guid);
 	}

     // Set PK
     setPk(constructPk(getGuid(),
					  ctx.getVersion() ));
 	
 	// Set default values
 	setVersion(ctx.getVersion());
 	// persistJdo later compares these stamps with each new request to decide whether to queue
 	// runId and priority updates on an existing record.
 	setRunId(ctx.getRequestContext().getRunId());
 	setPriority(ctx.getRequestContext().getPriority());
 	// New records start undeleted; persistJdo likewise queues deleted=false for an existing record
 	// that shows up again.
 	setDeleted(false);

	 // Determine matured state
	 boolean isMatured  = ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()));
	 // Only a session context that exists and reports a regular user credits that user by name; a
	 // missing session or a non-regular user is recorded as "system".
	 if ( isMatured == true ) {
	   setCreatedBy(ctx.getSessionContext().getUserName());
	 } else {
	   setCreatedBy("system");
	 }
	 
 	// Must follow setCreatedBy, because lastModifiedBy starts as a copy of whatever creator was
 	// just chosen.
 	setLastModifiedBy(getCreatedBy());

 	// Set last modification times
 	setLastModifiedTime(System.currentTimeMillis());

	setAttrPrioCache();

    	  }catch(Exception ex)
    	  {
    		  ex.printStackTrace();
    		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    	  }
    }
    
    
    /**
     * Used by jdoNewInstance and by the static registration block; it leaves GUID, key and audit
     * stamps unset, so the state manager or caller must fill them.
     */
    public WebLogicEJBModuleJdo()
    {
    	super();
    	setAttrPrioCache();
    }
    
    /**
     * A null field means unset: the getter throws AttributeNotSetException instead of returning
     * null, and hasURI tests the same condition, so callers test has first, as getAllAttributes
     * does.
     */
    public String getURI() throws AttributeNotSetException
    {
    	if(jdoGetURI_(this) == null)
    				throw new AttributeNotSetException();
    			
    	return jdoGetURI_(this);
    }

    /**
     * Stores the value as given, with no length limit or cleanup; updateJdoByObj is where incoming
     * strings are passed through purifyString(…, 192) before being queued. Passing null makes
     * hasURI false again.
     */
    public void setURI(String  uri)
    {
    	    jdoSetURI_(this,uri);
    }

    public boolean hasURI()
    {
    	return (jdoGetURI_(this) != null);
    }
    
    /**
     * Same null-means-unset rule as getURI; an empty string is a set value and is returned.
     */
    public String getJavaCompilerPostClassPath() throws AttributeNotSetException
    {
    	if(jdoGetjavaCompilerPostClassPath_(this) == null)
    				throw new AttributeNotSetException();
    			
    	return jdoGetjavaCompilerPostClassPath_(this);
    }

    /**
     * Writes through the state-manager-aware setter, so on a managed instance the change is
     * reported to the state manager instead of only assigning the field.
     */
    public void setJavaCompilerPostClassPath(String  javaCompilerPostClassPath)
    {
    	    jdoSetjavaCompilerPostClassPath_(this,javaCompilerPostClassPath);
    }

    public boolean hasJavaCompilerPostClassPath()
    {
    	return (jdoGetjavaCompilerPostClassPath_(this) != null);
    }
    
    
    /**
     * Throws AttributeNotSetException when unset; the two reads of the field go through
     * jdoGetpath_, which may load it from the store on first access.
     */
    public String getPath() throws AttributeNotSetException
    {
    	if(jdoGetpath_(this) == null)
    				throw new AttributeNotSetException();
    			
    	return jdoGetpath_(this);
    }

    /**
     * No checks are done here; setting null clears the attribute for hasPath and getAllAttributes.
     */
    public void setPath(String  path)
    {
    	    jdoSetpath_(this,path);
    }

    public boolean hasPath()
    {
    	return (jdoGetpath_(this) != null);
    }
    
    public String getJavaCompilerPreClassPath() throws AttributeNotSetException
    {
    	if(jdoGetjavaCompilerPreClassPath_(this) == null)
    				throw new AttributeNotSetException();
    			
    	return jdoGetjavaCompilerPreClassPath_(this);
    }

    public void setJavaCompilerPreClassPath(String  javaCompilerPreClassPath)
    {
    	    jdoSetjavaCompilerPreClassPath_(this,javaCompilerPreClassPath);
    }

    public boolean hasJavaCompilerPreClassPath()
    {
    	return (jdoGetjavaCompilerPreClassPath_(this) != null);
    }
    
    
    /**
     * The stored field is a boxed Boolean so that null can mean unset; a stored false is a set
     * value and is returned as false.
     */
    public boolean getKeepGenerated() throws AttributeNotSetException
    {
    	if(jdoGetkeepGenerated_(this) == null)
    				throw new AttributeNotSetException();
    			
    	return jdoGetkeepGenerated_(this).booleanValue();
    }

    /**
     * Wraps the primitive in a new Boolean, so after any call hasKeepGenerated is true whatever
     * value was passed.
     */
    public void setKeepGenerated(boolean keepGenerated)
    {
    	    jdoSetkeepGenerated_(this,new Boolean(keepGenerated));
    }

    public boolean hasKeepGenerated()
    {
    	return (jdoGetkeepGenerated_(this) != null);
    }
    
    
    /**
     * Same null-means-unset rule; getAllAttributes and compareJdo read the same field through
     * jdoGetextraRmicOptions_.
     */
    public String getExtraRmicOptions() throws AttributeNotSetException
    {
    	if(jdoGetextraRmicOptions_(this) == null)
    				throw new AttributeNotSetException();
    			
    	return jdoGetextraRmicOptions_(this);
    }

    public void setExtraRmicOptions(String  extraRmicOptions)
    {
    	    jdoSetextraRmicOptions_(this,extraRmicOptions);
    }

    public boolean hasExtraRmicOptions()
    {
    	return (jdoGetextraRmicOptions_(this) != null);
    }
    
    
    /**
     * Same null-means-unset rule as the other string attributes.
     */
    public String getTmpPath() throws AttributeNotSetException
    {
    	if(jdoGettmpPath_(this) == null)
    				throw new AttributeNotSetException();
    			
    	return jdoGettmpPath_(this);
    }

    public void setTmpPath(String  tmpPath)
    {
    	    jdoSettmpPath_(this,tmpPath);
    }

    public boolean hasTmpPath()
    {
    	return (jdoGettmpPath_(this) != null);
    }
    
    
    /**
     * Boxed Boolean field: null means unset and throws, while true and false are both returned.
     */
    public boolean getDeployed() throws AttributeNotSetException
    {
    	if(jdoGetdeployed_(this) == null)
    				throw new AttributeNotSetException();
    			
    	return jdoGetdeployed_(this).booleanValue();
    }

    /**
     * Always stores a non-null Boolean, so hasDeployed turns true after the first call.
     */
    public void setDeployed(boolean deployed)
    {
    	    jdoSetdeployed_(this,new Boolean(deployed));
    }

    public boolean hasDeployed()
    {
    	return (jdoGetdeployed_(this) != null);
    }
    
    
    /**
     * Copies the stored list into a new array in iteration order, casting each element to
     * WebLogicEJBContainer; an element of another type throws ClassCastException. An empty list
     * gives a zero-length array, which counts as set, unlike null.
     */
    public WebLogicEJBContainer[] getEJBContainers() throws AttributeNotSetException
    {
    	if(jdoGetEJBContainers_(this) == null)
    				throw new AttributeNotSetException();
    			
    	// The array is sized from the list before iterating, so it fits exactly as long as the
    	// list is not changed during the copy.
    	WebLogicEJBContainer[] arr = new WebLogicEJBContainer[jdoGetEJBContainers_(this).size()];
    	Iterator iter = jdoGetEJBContainers_(this).iterator();
    	int i = 0;
    	while(iter.hasNext())
    	{
    				arr[i] = (WebLogicEJBContainer)iter.next();
    				i++;
    	}
    	return arr;
    }

    /**
     * Replaces any existing list with a fresh Vector holding the array's elements in order; the
     * array must not be null, and duplicates are kept, unlike addEJBContainers.
     */
    public void setEJBContainers(WebLogicEJBContainer[] ejbContainers)
    {
    	jdoSetEJBContainers_(this,new Vector());
    			
    	for(int i = 0; i < ejbContainers.length; i++)
    	{
    				jdoGetEJBContainers_(this).add(ejbContainers[i]);
    	}
    }

    public boolean hasEJBContainers()
    {
    	return (jdoGetEJBContainers_(this) != null);
    }
    
    
    /**
     * Creates the list on first use and adds obj only when contains (equals) finds no match,
     * returning whether it was added. Example: adding the same container twice returns true, then
     * false, and the list holds it once.
     */
    public boolean addEJBContainers(WebLogicEJBContainer obj)
    {
    	 if(jdoGetEJBContainers_(this) == null)
    	            jdoSetEJBContainers_(this,new Vector());
    			
    	            if(!jdoGetEJBContainers_(this).contains(obj))
    	            {
    	            	jdoGetEJBContainers_(this).add(obj);
    			return true;
    		}
    		else
    		{
    			return false;
    		}
    }
        
    
    /**
     * When no list exists yet, an empty Vector is created first, so hasEJBContainers becomes true
     * even though this call returns false. Only the first equal element is removed.
     */
    public boolean removeEJBContainers(WebLogicEJBContainer obj)
    {
    		if(jdoGetEJBContainers_(this) == null)
	            jdoSetEJBContainers_(this,new Vector());

    		if(jdoGetEJBContainers_(this).contains(obj))
	    	{
    			jdoGetEJBContainers_(this).remove(obj);
    			return true;
    		}
    		else
    		{
    			return false;
    		}
    }
    
    
    
    /**
     * Boxed Long so null can mean unset; a stored 0 is a set value and is returned.
     */
    public long getLastModified() throws AttributeNotSetException
    {
    	if(jdoGetlastModified_(this) == null)
    				throw new AttributeNotSetException();
    			
    	return jdoGetlastModified_(this).longValue();
    }

    /**
     * Always stores a non-null Long, so hasLastModified is true afterwards.
     */
    public void setLastModified(long lastModified)
    {
    	    jdoSetlastModified_(this,new Long(lastModified));
    }

    public boolean hasLastModified()
    {
    	return (jdoGetlastModified_(this) != null);
    }
    
    
    /**
     * Same boxed-Boolean rule as getDeployed: null throws, false is returned as false.
     */
    public boolean getVerboseEJBDeploymentEnabled() throws AttributeNotSetException
    {
    	if(jdoGetverboseEJBDeploymentEnabled_(this) == null)
    				throw new AttributeNotSetException();
    			
    	return jdoGetverboseEJBDeploymentEnabled_(this).booleanValue();
    }

    public void setVerboseEJBDeploymentEnabled(boolean verboseEJBDeploymentEnabled)
    {
    	    jdoSetverboseEJBDeploymentEnabled_(this,new Boolean(verboseEJBDeploymentEnabled));
    }

    public boolean hasVerboseEJBDeploymentEnabled()
    {
    	return (jdoGetverboseEJBDeploymentEnabled_(this) != null);
    }
    
    
    
    /**
     * The field holds a WebLogicJ2EEApplicationJdo record, handed out through the model interface
     * type.
     */
    public WebLogicJ2EEApplication getApplication() throws AttributeNotSetException
    {
    	if(jdoGetapplication_(this) == null)
    				throw new AttributeNotSetException();
    			
    	return jdoGetapplication_(this);
    }

    /**
     * Casts to WebLogicJ2EEApplicationJdo, so passing a model object of any other class throws
     * ClassCastException; callers are expected to pass a persisted application record, as
     * updateJdoByObj does through persistOther.
     */
    public void setApplication(WebLogicJ2EEApplication application)
    {
    	    jdoSetapplication_(this,(WebLogicJ2EEApplicationJdo)application);
    }

    public boolean hasApplication()
    {
    	return (jdoGetapplication_(this) != null);
    }
    
    
    
    /**
     * Same null-means-unset rule as the other string attributes.
     */
    public String getJavaCompiler() throws AttributeNotSetException
    {
    	if(jdoGetjavaCompiler_(this) == null)
    				throw new AttributeNotSetException();
    			
    	return jdoGetjavaCompiler_(this);
    }

    public void setJavaCompiler(String  javaCompiler)
    {
    	    jdoSetjavaCompiler_(this,javaCompiler);
    }

    public boolean hasJavaCompiler()
    {
    	return (jdoGetjavaCompiler_(this) != null);
    }
    
    

   /**
    * Queries through the inherited static getAll with this class, the context's version and
    * persistence manager; excludeSubclass is passed through unchanged.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
		PersistenceManager pm = ctx.getPersistenceManager();
    	return getAll(WebLogicEJBModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

   /**
    * Same as getAll but also restricts the query to the run id of the current request context.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
	   PersistenceManager pm = ctx.getPersistenceManager();
	   return getAllWithRunId(WebLogicEJBModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

    /**
     * Delegates garbage collection for this class at the context's version to the inherited static
     * gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
	gcJdo(WebLogicEJBModuleJdo.class, ctx.getVersion(), ctx);	
    }

    /**
     * Starts from the superclass map and adds only the attributes of this class that are set,
     * under their field names. Booleans and the long are boxed, EJBContainers goes in as an array
     * copy and application as the record itself. An AttributeNotSetException is only logged and
     * skips that one attribute, so the map is still returned.
     */
    public Map getAllAttributes()
    {
    	Map attributes = super.getAllAttributes();
    	try
    	{
    		if(hasURI())
    			attributes.put("URI",getURI());
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	
    	try
    	{
    		if(hasJavaCompilerPostClassPath())
    			attributes.put("javaCompilerPostClassPath",getJavaCompilerPostClassPath());
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	
    	try
    	{
    		if(hasPath())
    			attributes.put("path",getPath());
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	
    	try
    	{
    		if(hasJavaCompilerPreClassPath())
    			attributes.put("javaCompilerPreClassPath",getJavaCompilerPreClassPath());
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	
    	try
    	{
    		if(hasKeepGenerated())
    			attributes.put("keepGenerated",new Boolean(getKeepGenerated()));
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	
    	try
    	{
    		if(hasExtraRmicOptions())
    			attributes.put("extraRmicOptions",getExtraRmicOptions());
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	
    	try
    	{
    		if(hasTmpPath())
    			attributes.put("tmpPath",getTmpPath());
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	
    	try
    	{
    		if(hasDeployed())
    			attributes.put("deployed",new Boolean(getDeployed()));
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	
    	try
    	{
    		if(hasEJBContainers())
    			attributes.put("EJBContainers",getEJBContainers());
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	
    	try
    	{
    		if(hasLastModified())
    			attributes.put("lastModified",new Long(getLastModified()));
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	
    	try
    	{
    		if(hasVerboseEJBDeploymentEnabled())
    			attributes.put("verboseEJBDeploymentEnabled",new Boolean(getVerboseEJBDeploymentEnabled()));
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	
    	
    	try
    	{
    		if(hasApplication())
    			attributes.put("application",getApplication());
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	
    	try
    	{
    		if(hasJavaCompiler())
    			attributes.put("javaCompiler",getJavaCompiler());
    	}
    	catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}
    	

    	return attributes;

    }

	
	/**
	 * If name is set and non-empty the display name is just that name; otherwise the naming rules
	 * run in order 0, 1, 2 and the first complete one wins. Example: name "Cart" gives "Cart";
	 * with no name, domain "dom1", fileName "ejb.jar" gives nothing from rule 0, because rule 0
	 * also needs name, so rule 1 is tried next.
	 */
	public String generateDisplayName()
			throws AttributeNotSetException
	{
		
		log_.debug("generateDisplayName() start");
		
		// name starts empty, so on the path where name is set the result is just the name part.
		String name = "";
		String part = "";
		boolean attrNotSet = false;
	   
	   log_.debug("temporary hack");
	
	   boolean disabled1=false;
	
	   disabled1=false;
	
	
	
	   // disabled1 stays false throughout, so the test below reduces to name being unset, null or
	   // empty.
	   if(hasName()){
	
	      part = ""+ getName();
	
	   }
	
	   else{
	
	      attrNotSet = true;
	
	   }
	
	   if(disabled1||(attrNotSet||part==null||part.equals(""))){
	
	
	if (log_ != null) {log_.debug("attribute name not set");}
	
	
	// Falls through to the rule chain, which returns an empty string when even the last rule finds
	// nothing.
	name = generateDisplayNameWithNamingRule0();
	
	      if(name==null||name.equals("")){
	
	        
	if (log_ != null) {log_.debug("name is null or empty str.  throw AttributeNotSetException");}
	
	
	// The only way this method fails: every rule came back empty.
	throw new AttributeNotSetException("DisplayName cannot be generated.");
	
	      }
	
	   }
	
	   else{
	
	      // name is still empty at this point, so the result is exactly the name part.
	      name = name + part;
	
	   }
	
	
	
	
	// The final string goes through purifyString with the same 192 limit used for stored string
	// attributes; the rule methods return unpurified text.
	return purifyString(name,192);
	
	
	}

	
	
	/**
	 * Builds domain-display-name:fileName:name, for example "dom1:ejb.jar:Cart". As soon as one
	 * part is unset or empty the whole rule is abandoned and rule 1's result is returned instead.
	 * The domain part calls that record's own generateDisplayName, whose AttributeNotSetException
	 * propagates out of here.
	 */
	private String generateDisplayNameWithNamingRule0()
			throws AttributeNotSetException
	{
		
		log_.debug("generateDisplayNameWithNamingRule0() start");
		
		String name = "";
		String part = "";
		boolean attrNotSet = false;
	   
	   boolean disabled1=false;
	
	   boolean disabledExist=false;
	
	   disabled1=false;
	
	
	
	   if(hasDomain()){
	
	      part = ""+ ((BaseJdo) getDomain()).generateDisplayName();
	
	   }
	
	   else{
	
	      attrNotSet = true;
	
	   }
	
	   // Both flags stay false, so this branch never runs and the else-if below decides.
	   if(disabled1 && !disabledExist){
	
	    if (log_ != null) {log_.debug("attribute domain is disabled and not set");}
	
	   }
	
	   else if((disabled1&&disabledExist) ||attrNotSet||part==null||part.equals("")){
	
	
	if (log_ != null) {log_.debug("attribute domain not set or null value");}
	
	
	// Any missing part hands the whole result to rule 1, so partial results such as "dom1:ejb.jar"
	// are never returned.
	name = generateDisplayNameWithNamingRule1();
	if (log_ != null) {log_.debug("name0="+name);}
	
	        return name;
	
	   }
	
	   else{
	
	      // The first part is appended without a separator; every later part is prefixed with ":".
	      name = name + part;
	
	   }
	
	
	
	   disabled1=false;
	
	
	
	   // attrNotSet is never reset, but any earlier true value has already returned, so here it
	   // reflects only fileName.
	   if(hasFileName()){
	
	      part = ""+ getFileName();
	
	   }
	
	   else{
	
	      attrNotSet = true;
	
	   }
	
	   if(disabled1 && !disabledExist){
	
	    if (log_ != null) {log_.debug("attribute fileName is disabled and not set");}
	
	   }
	
	   else if((disabled1&&disabledExist) ||attrNotSet||part==null||part.equals("")){
	
	
	if (log_ != null) {log_.debug("attribute fileName not set or null value");}
	
	
	name = generateDisplayNameWithNamingRule1();
	if (log_ != null) {log_.debug("name0="+name);}
	
	        return name;
	
	   }
	
	   else{
	
	      // Example so far: "dom1" becomes "dom1:ejb.jar".
	      name = name + ":" + part;
	
	   }
	
	
	
	   disabled1=false;
	
	
	
	   if(hasName()){
	
	      part = ""+ getName();
	
	   }
	
	   else{
	
	      attrNotSet = true;
	
	   }
	
	   if(disabled1 && !disabledExist){
	
	    if (log_ != null) {log_.debug("attribute name is disabled and not set");}
	
	   }
	
	   else if((disabled1&&disabledExist) ||attrNotSet||part==null||part.equals("")){
	
	
	if (log_ != null) {log_.debug("attribute name not set or null value");}
	
	
	name = generateDisplayNameWithNamingRule1();
	if (log_ != null) {log_.debug("name0="+name);}
	
	        return name;
	
	   }
	
	   else{
	
	      // Example: "dom1:ejb.jar" becomes "dom1:ejb.jar:Cart".
	      name = name + ":" + part;
	
	   }
	
	
	
	
	// Returned without purifying; generateDisplayName applies purifyString to whatever the chain
	// returns.
	return name;
	
	
	}

	
	
	/**
	 * Same shape as rule 0 with the parent record's display name in place of the domain's, for
	 * example "host1:ejb.jar:Cart"; any missing part falls through to rule 2.
	 */
	private String generateDisplayNameWithNamingRule1()
			throws AttributeNotSetException
	{
		
		log_.debug("generateDisplayNameWithNamingRule1() start");
		
		String name = "";
		String part = "";
		boolean attrNotSet = false;
	   
	   boolean disabled1=false;
	
	   boolean disabledExist=false;
	
	   disabled1=false;
	
	
	
	   if(hasParent()){
	
	      // Recurses into the parent's own display-name rules; an AttributeNotSetException thrown
	      // there is not caught and propagates.
	      part = ""+ ((BaseJdo) getParent()).generateDisplayName();
	
	   }
	
	   else{
	
	      attrNotSet = true;
	
	   }
	
	   if(disabled1 && !disabledExist){
	
	    if (log_ != null) {log_.debug("attribute parent is disabled and not set");}
	
	   }
	
	   else if((disabled1&&disabledExist) ||attrNotSet||part==null||part.equals("")){
	
	
	if (log_ != null) {log_.debug("attribute parent not set or null value");}
	
	
	// Rule 1 gives up as a whole, as rule 0 does, rather than returning a partial name.
	name = generateDisplayNameWithNamingRule2();
	if (log_ != null) {log_.debug("name1="+name);}
	
	        return name;
	
	   }
	
	   else{
	
	      name = name + part;
	
	   }
	
	
	
	   disabled1=false;
	
	
	
	   if(hasFileName()){
	
	      part = ""+ getFileName();
	
	   }
	
	   else{
	
	      attrNotSet = true;
	
	   }
	
	   if(disabled1 && !disabledExist){
	
	    if (log_ != null) {log_.debug("attribute fileName is disabled and not set");}
	
	   }
	
	   else if((disabled1&&disabledExist) ||attrNotSet||part==null||part.equals("")){
	
	
	if (log_ != null) {log_.debug("attribute fileName not set or null value");}
	
	
	name = generateDisplayNameWithNamingRule2();
	if (log_ != null) {log_.debug("name1="+name);}
	
	        return name;
	
	   }
	
	   else{
	
	      // Same ":" joining as rule 0.
	      name = name + ":" + part;
	
	   }
	
	
	
	   disabled1=false;
	
	
	
	   if(hasName()){
	
	      part = ""+ getName();
	
	   }
	
	   else{
	
	      attrNotSet = true;
	
	   }
	
	   if(disabled1 && !disabledExist){
	
	    if (log_ != null) {log_.debug("attribute name is disabled and not set");}
	
	   }
	
	   else if((disabled1&&disabledExist) ||attrNotSet||part==null||part.equals("")){
	
	
	if (log_ != null) {log_.debug("attribute name not set or null value");}
	
	
	name = generateDisplayNameWithNamingRule2();
	if (log_ != null) {log_.debug("name1="+name);}
	
	        return name;
	
	   }
	
	   else{
	
	      name = name + ":" + part;
	
	   }
	
	
	
	
	return name;
	
	
	}

	
	
	/**
	 * Last rule: the managedSystemName alone, or an empty string when it is unset or empty. That
	 * empty string travels back through rules 1 and 0 and makes generateDisplayName throw.
	 */
	private String generateDisplayNameWithNamingRule2()
			throws AttributeNotSetException
	{
		
		log_.debug("generateDisplayNameWithNamingRule2() start");
		
		String name = "";
		String part = "";
		boolean attrNotSet = false;
	   
	   boolean disabled1=false;
	
	   boolean disabledExist=false;
	
	   disabled1=false;
	
	
	
	   if(hasManagedSystemName()){
	
	      part = ""+ getManagedSystemName();
	
	   }
	
	   else{
	
	      attrNotSet = true;
	
	   }
	
	   if(disabled1 && !disabledExist){
	
	    if (log_ != null) {log_.debug("attribute managedSystemName is disabled and not set");}
	
	   }
	
	   else if((disabled1&&disabledExist) ||attrNotSet||part==null||part.equals("")){
	
	
	if (log_ != null) {log_.debug("attribute managedSystemName not set or null value");}
	
	
	// Only logged at info level; the empty name is still returned to the caller.
	if (log_ != null) {log_.info("unexpected error: cannot generate displayName");}
	
	
	   }
	
	   else{
	
	      // name starts empty, so the result is exactly the managedSystemName.
	      name = name + part;
	
	   }
	
	
	
	
	return name;
	
	
	}

	
   /**
    * Entry point that supplies a fresh stknGuidMap; the mapping it collects is discarded
    * afterwards, so callers that need it use the three-argument persistJdo or persistJdo3.
    */
   public static WebLogicEJBModuleJdo persistJdo(WebLogicEJBModule obj, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException {
	
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule, TopologyActionContext)");
	
	WebLogicEJBModuleJdo returnValue = null;
	// Filled during persisting with source token to GUID pairs, plus a set of GUIDs under the ""
	// key for objects without a token.
	Map stknGuidMap = new HashMap();
	returnValue = persistJdo(obj, stknGuidMap, ctx);
	
	
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule, TopologyActionContext)");
	
	return returnValue;
}

/**
 * Top-level persist for one model object: computes GUIDs, optionally reconciles duplicate masters,
 * aliases GUIDs, persists the object graph into one JdoUpdateMap, applies that map once, then
 * rewrites aliased GUIDs. Order matters: the merges and the object's own changes land in the same
 * updateMap, so a single updatePersistentStore writes them together.
 */
public static WebLogicEJBModuleJdo persistJdo(WebLogicEJBModule obj, Map stknGuidMap, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException {
	
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule, Map, TopologyActionContext)");
	
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	// Shared by the merge step and the recursive persist; nothing reaches the store until
	// updatePersistentStore below.
	JdoUpdateMap updateMap = new JdoUpdateMap();
	
	try{
	    // Any failure in guid computation, merging or correlation is logged and reported as a
	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
		    .getVersion());
	    
	    // Reconciliation runs only when both properties are enabled.
	    if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
	        // See if there are multiple CIs with the same reconciliation key (MasterGuid)
		    List masterGuids = getGuidMasters(obj, guidMap);
		    // One master or none means there is nothing to reconcile.
		    if (masterGuids != null && masterGuids.size() > 1) {
		        ArrayList masterJdos = new ArrayList();
		        for (int i = 0; i < masterGuids.size(); i++) {
		            Guid aMasterGuid = (Guid) masterGuids.get(i);
		            // masterJdos keeps the same index order as masterGuids; a GUID with no record
		            // yields a null entry, which the merge loop below skips.
		            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
		        }
		        // Reconcile CIs with the same reconciliation key
        	    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
        	    // With no durable record the merge is skipped and the GUID list is left as
        	    // computed.
        	    if (durableJdo != null) {
        	    // Remove durableJdo from jdo list
        	    masterJdos.remove(durableJdo);
        	    
        	    // Make the GUID of the durable CI the master GUID
        	    GuidResult gResult = getGuidResult(guidMap, obj);
        	    // Example: a GUID list [g1, g2, g3] with durable g2 becomes [g2, g1, g3] after the
        	    // remove and the insert at index 0.
        	    List guids = gResult.getGuidList();
        	    Guid durableGuid = durableJdo.getGuid();
        	    // Remove durableGuid from GUID list
        	    guids.remove(durableGuid);
        	    // Add durableGuid back into GUID list as first member
        	    guids.add(0, durableGuid);
        	    
        	    // Each remaining record is merged into the durable one through updateMap; nothing
        	    // is written here.
        	    for (int i = 0; i < masterJdos.size(); i++) {
        	        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
        	        if (transientJdo != null) {
        	            // Merge into durableJdo
        	            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
        	        }
        	        // Persist is done below
        	    }
        	    }
		    }
	    }
	    
	    // GUID aliasing has two phases: correlateGuids here, before records are looked up, and
	    // updateGuids after the store update below.
	    if (props.getTopomgrGuidAliasing()) {
		correlateGuids(guidMap, ctx.getVersion());
	    }
	}catch(Throwable ex){
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}
	
	// A new empty processedObjs set is shared by the whole recursion so each model object is
	// updated once per call.
	WebLogicEJBModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	
	// Applies every queued new, merge and attribute update in one pass; stknGuidMap is passed so
	// the token mapping collected above is available to it.
	updatePersistentStore(updateMap, ctx, stknGuidMap);
	
	// Update new GUIDs for the fields that are flagged
	// for GUID aliasing.
	log_.debug("Updating GUIDs");
	if (props.getTopomgrGuidAliasing()) {
	    // The JDBC connection comes from the vendor persistence manager type and is closed in
	    // finally; a failure to close is only logged, so an exception from updateGuids still
	    // propagates.
	    Connection conn = (Connection) ( (KodoPersistenceManager) ctx
		    .getPersistenceManager()).getConnection();
	    try {
		updateGuids(guidMap, conn);
	    } finally {
		try {
		    conn.close();
		} catch (Exception ex) {
		    log_.error("Unexpected error", ex);
		}
	    }
	}
	log_.debug("Updating GUIDs - done");
	
	
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule, Map, TopologyActionContext)");
	
	return jdo;
}

/**
 * Recursive worker shared by the whole graph: it persists the parent first, then finds or creates
 * this record, queues its changes, and returns the record found again through findJdo. A record of
 * the same class or a subclass is updated, a superclass record is morphed into this class, and a
 * record of an unrelated class is only logged.
 */
public static WebLogicEJBModuleJdo persistJdo(WebLogicEJBModule obj, List guidMap,
                      TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException {
	
	String attrPriosFromDb = null;
	
	try {
	    if (obj.hasParent()) {
		// The parent goes first so its record already sits in updateMap when this object's
		// references are resolved; a parent that is not set is only logged, while
		// GuidExistsException is rethrown.
		persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	}catch(GuidExistsException ex)
	{
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	    throw ex;
	}
	
	ctx.getAuditLog();
	ctx.getPersistenceManager();
	
	BaseJdo existingJdo;
	// findJdo looks for the top GUID among pending records first, then for the master GUID in the
	// store.
	existingJdo=findJdo(obj,  guidMap, ctx, updateMap);
	
	
	if (existingJdo == null) {
	    // We don't yet have the object in the base, so it must
	    // be new.
	    
	    // Get the GUID to use.
	    Guid masterGuid = getTopGuid(guidMap, obj);
	    if (masterGuid == null) {
		// Should not happen!
		log_.error(TopomgrLocalizedMessages.getFormattedString(
			   "Jdo.E.5",
                            new Object[]{
                               obj
                            }));
		throw new MissingKeyException();
	    }
	    // A brand-new record keyed by the top GUID; its constructor stamps version, run id,
	    // priority and creator from ctx.
	    WebLogicEJBModuleJdo jdo = new WebLogicEJBModuleJdo(masterGuid, ctx);
	    
	    
	    try {
		// Objects with a source token map token to GUID, and a repeated token overwrites the
		// earlier GUID. Objects without one add their GUID to a set under "". Example: two
		// untokened objects with g1 and g2 leave "" mapped to {g1, g2}.
		if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(), masterGuid );
		} else if (stknGuidMap.containsKey("")) {
		    Set s = (Set) stknGuidMap.get( "" );
		    s.add(masterGuid);
		    stknGuidMap.remove( "" );
		    stknGuidMap.put( "", s );
		} else {
		    Set s = new HashSet();
		    s.add(masterGuid);
		    stknGuidMap.put( "", s);
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
	    
	    // Queued before updateJdoByObj so that findJdo, which scans updateMap.getJdos(), finds
	    // this record if the recursion through related objects reaches the same GUID again.
	    updateMap.add(jdo, new JdoNewUpdate(jdo));
	    log_.debug("Adding object " + jdo + " to updateMap with " + "GUID "
		       + masterGuid);
	    
	    // Process attributes and associations.
	    try
	    {
	    	// No stored attribute priorities exist for a new record, so attrPriosFromDb is still
	    	// null here.
	    	jdo.updateJdoByObj(obj, guidMap, ctx,
	            		    processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    }
	    catch(GuidExistsException ex)
	    {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	    	throw ex;
	    }
	    
	} else {
	    // A no-op update registers the existing record in updateMap so later lookups in this run
	    // find it there instead of in the store.
	    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	
		// Fetch the stored attribute priorities.
		if (existingJdo != null)  {
			// The record's stored attribute priorities are passed down to updateJdoByObj, where
			// they feed the per-attribute prioritization check.
			if (existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
		}
	
	
	    try {
		// Same token bookkeeping as for a new record, using the existing record's GUID.
		if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(), 
                                   existingJdo.getGuid());
		} else if (stknGuidMap.containsKey("")) {
                Set s = (Set) stknGuidMap.get( "" );
                s.add(existingJdo.getGuid());
                stknGuidMap.remove( "" );
                stknGuidMap.put( "", s );
                } else {
                Set s = new HashSet();
                s.add(existingJdo.getGuid());
                stknGuidMap.put( "", s);
                }
		} catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	    
	    // A deleted record that turns up again is revived through a queued update, not a direct
	    // write.
	    if (existingJdo.getDeleted()) {
		updateMap.add(existingJdo, 
                              new JdoPrimitiveUpdate(existingJdo,
						     "deleted",
						     new Boolean(
								 false)));
	    }
	    
	    // A lower number replaces the stored priority. Example: request priority 2 against stored
	    // 5 queues priority=2, while request 7 against stored 5 leaves it alone.
	    if (ctx.getRequestContext().getPriority()
		< existingJdo.getPriority()) {
		updateMap.add(existingJdo, 
			      new JdoPrimitiveUpdate(existingJdo,
						     "priority",
						     new Integer(ctx
								 				.getRequestContext()
								 				.getPriority())));
	    }
	    
	    // The existing record is of this class or a subclass, so it can be updated in place.
	    if (WebLogicEJBModuleJdo.class.isAssignableFrom(existingJdo.getClass())){

		try {
		// If we're here, we can still (and need to)
		// update this object within "updateMap".
		(( WebLogicEJBModuleJdo ) existingJdo)
                    .updateJdoByObj(obj, guidMap, ctx,
                                    processedObjs,
                                    updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		    throw ex;
		}
	    // Queued only when the stored run id differs from the current request's, marking the
	    // record as seen in this run.
	    if (existingJdo.getRunId() != 
                    ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, 
                          new 
                          JdoPrimitiveUpdate(
                                existingJdo, 
                                "runId", 
                                new Long(ctx.getRequestContext().getRunId())));
                }
                
	    } else if (existingJdo.getClass().isAssignableFrom(WebLogicEJBModuleJdo.class)){
		/*
		  Need to morph
		*/
	    		log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
		/*
		  create jdo subclass of the 'type' with the same guid as the existing jdo
		*/
		WebLogicEJBModuleJdo jdo;
		try {
		    // Morphing: a record of this class is built with the same GUID and primary key as the
		    // superclass record, so it keeps the stored identity.
		    jdo = new WebLogicEJBModuleJdo(existingJdo.getGuid(), ctx);
		    jdo.setPk(existingJdo.getPk());
		} catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    throw new MissingKeyException();
		}
		    
		/*
		  copy values from existing jdo to subclass jdo
		*/
		existingJdo.copyJdo( jdo, updateMap );					
		// copyJdo carries the stored values over first, and morphJdo then swaps the records in
		// updateMap, before the incoming values are applied on top.
		morphJdo(existingJdo, jdo, updateMap);
		try {
		    jdo.updateJdoByObj(obj,
				       guidMap, ctx,
				       processedObjs,
				       updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		    throw ex;
		}

	    }else {
			// A record of an unrelated class is left untouched; the lookup below then fails its
			// cast and turns into a GuidExistsException.
			try 
			{
				// The existing jdo belongs to an unrelated class
				log_.error(TopomgrLocalizedMessages.getFormattedString(
				   "Jdo.E.19",
				   new Object[]{
				   existingJdo.getGuid().toString(),
				   "WebLogicEJBModuleJdo",
				   existingJdo.getClass().getName()
					}));
			} catch (AttributeNotSetException ex) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		    }
	}
	    
        WebLogicEJBModuleJdo objToReturn = null;
        BaseJdo bjdo = null;
        try{
            // The result is looked up again rather than taken from the branches above, so all
            // branches return through the same check.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebLogicEJBModuleJdo) bjdo;
        }catch(ClassCastException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // A record of the wrong class is reported as GuidExistsException carrying the
                // existing record's GUID.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A missing result is only logged after a diagnostic lookup; the caller receives null.
        if((objToReturn==null) || (!(objToReturn instanceof WebLogicEJBModuleJdo)) ){
            // TODO - get rid of this debugging method
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"WebLogicEJBModuleJdo"}));
        }
	
	return objToReturn;
}


	/**
	 * Same as the three-argument persistJdo with the arguments in a different order.
	 */
	public static WebLogicEJBModuleJdo persistJdo3(WebLogicEJBModule obj,TopologyActionContext ctx, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
{
	

	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule, TopologyActionContext, Map");
	
	WebLogicEJBModuleJdo returnValue = null;
	returnValue = persistJdo( obj, stknGuidMap, ctx);
	
	
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule, TopologyActionContext, Map");
	
	return returnValue;

}

/**
 * Looks up by the GUID already set on the model object, without computing GUIDs; an unset or null
 * GUID returns null.
 */
public static BaseJdo getJdoByGuid(WebLogicEJBModule obj, TopologyActionContext ctx)
{
	
	try
    	{
        	if(obj.hasGuid())
        	{
        		if(obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		else
        		return null;
	}
    	catch(AttributeNotSetException ex)
    	{
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		return null;
    	}
}

/**
 * Store-only lookup by master GUID; the updateMap argument is not consulted.
 */
public static BaseJdo getJdo(WebLogicEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
{
	
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;

	try{
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
		    .getVersion());
	}catch(Throwable ex){
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}
	    // No master GUID but a top GUID means the object is simply new, so null is returned; with
	    // neither, the key attributes cannot form a GUID and MissingKeyException is thrown.
	    Guid masterGuid = getMasterGuid(guidMap, obj);
	    if (masterGuid == null) {
		// Okay, does a top-level Guid exists?
		Guid topGuid = getTopGuid(guidMap, obj);
		if (topGuid == null) {
		    throw new MissingKeyException();
		} else {
		    // Yep. We're here simply because there is no master
		    // yet. That's okay...
		    return null;
		}
	    }
	try{

	    // Any failure of the store lookup is logged and treated as not found.
	    return getJdoByGuidInternal(masterGuid, ctx);
	}catch( Throwable ex){
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}
}
/**
 * Two-stage lookup: pending records in updateMap matched by top GUID, then the stored record by
 * master GUID. A null top GUID is an error and throws MissingKeyException.
 */
public static BaseJdo findJdo(WebLogicEJBModule obj, 
                              List guidMap, TopologyActionContext ctx,
                              JdoUpdateMap updateMap)
        throws MissingKeyException
{
        Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null) {
            log_.error(
                       TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.5",
                            new Object[]{
                               obj
                            }));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with "
                		+ "GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try 
            {
                // A pending record whose GUID is unset is logged and skipped, and the scan goes
                // on.
                if (j.getGuid().equals(guid)) 
                {
                    log_.debug("Found jdo " + j + " for object " 
                                    + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // No master GUID means nothing is stored yet, so the object is new.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
}

    /**
     * Tries the lookup for this class first, then the EJBModuleJdo lookup. MissingKeyException
     * escapes only when both fail. Example: this class throws and the superclass returns null,
     * giving null; this class returns null and the superclass throws, also giving null.
     */
    public static BaseJdo findJdo(WebLogicEJBModule obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
            throws MissingKeyException 
    {

        boolean missingKey = false;
        try 
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) 
            {
                return jdo;
            }
        }catch (MissingKeyException mkex)
        {
            // missing key, but could be a sub-class
            missingKey = true;
        }
        
        try
        {
		BaseJdo jdo = EJBModuleJdo.findJdo(obj, ctx, updateMap);
		    // The superclass result is returned as is, including null.
		    return jdo; // might return null
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule");
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * Scans pending records of this class for one whose key attributes match the object, then
     * falls back to the store lookup by master GUID. The key map is built once, used for every
     * comparison, and cleared in finally.
     */
    public static BaseJdo findSpecificJdo(WebLogicEJBModule obj, 
                       TopologyActionContext ctx,
                       JdoUpdateMap updateMap) 
        throws MissingKeyException 
    {
        Set updatedJdos = updateMap.getJdos();
	    Map objKeys = null;
	    try {
            objKeys = getJdoKeys(obj, ctx, updateMap);
	    
		Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) 
        {
            BaseJdo j = (BaseJdo) iter.next();
            // Only records of this class are compared; sameJdo needs the key map built above.
            if ( (j instanceof WebLogicEJBModuleJdo)
                    && (((WebLogicEJBModuleJdo) j).sameJdo(obj, objKeys, ctx, updateMap)))
            {
                return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null)
        {
		return jdo;
	    }
        return null;
	    } finally
	    {
	        if (objKeys != null)
	        {
	            // Clearing the map drops its references to domain records once the lookup ends.
	            objKeys.clear(); // lets GC find nested objects
	            objKeys = null;
	        }
	    }
    }


/**
 * Diagnostic variant of findJdo: same order, but compares with sameJdoTest, which logs each
 * mismatch. persistJdo calls it only when its final lookup fails.
 */
public static BaseJdo findJdoTest(WebLogicEJBModule obj, 
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
        throws MissingKeyException
{
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null)
	{
		return jdo;
	}
    return EJBModuleJdo.findJdoTest(obj, ctx, updateMap);
}

public static BaseJdo findSpecificJdoTest(WebLogicEJBModule obj, 
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) 
    throws MissingKeyException 
{
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) 
    {
        BaseJdo j = (BaseJdo) iter.next();
        // The test is against the model interface while the cast is to this class, so a pending
        // record that implements the interface in another class would throw ClassCastException.
        if ( (j instanceof WebLogicEJBModule)
                && (((WebLogicEJBModuleJdo) j).sameJdoTest(obj, ctx, updateMap)))
        {
            return j;
        }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null)
     {
	return jdo;
    }
    return null;
}
    
/**
 * All three keys must be present in objKeys and equal the record's latest value, which
 * findLatestValue derives from the stored field and updateMap. Example: keys with fileName and
 * name but no domain give false even when both match.
 */
public boolean sameJdo(WebLogicEJBModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
{
	boolean notSame = false;
		if (!(notSame)) {
		     if (objKeys.get("fileName") != null) {
		    	 String objVal = (String)objKeys.get("fileName");
		    	 // Strings are compared with stringCompare and the domain with jdoCompare, against
		    	 // the value findLatestValue returns rather than the stored field alone.
		    	 String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);
		    	 if (!(stringCompare( objVal, jdoVal )))
			notSame = true;
		     }
		     else
		    	 notSame = true;
		 }
		if (!(notSame)) {
		     if (objKeys.get("domain") != null) {
		    	 BaseJdo objVal = (BaseJdo)objKeys.get("domain");
		    	 BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);
		    	 if (!(jdoCompare( objVal, jdoVal )))
			notSame = true;
		     }
		     else
		    	 notSame = true;
		 }
		if (!(notSame)) {
		     if (objKeys.get("name") != null) {
		    	 String objVal = (String)objKeys.get("name");
		    	 String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);
		    	 if (!(stringCompare( objVal, jdoVal )))
			notSame = true;
		     }
		     else
		    	 notSame = true;
		 }
	 if(notSame)
	 {
		return false;
	 }
    else
		return true;
}



/**
 * Unlike sameJdo, only attributes set on the model object are compared, so an unset attribute
 * counts as a match and an object with none set matches any record. Each mismatch is logged with a
 * new Exception to capture the stack.
 */
public boolean sameJdoTest(WebLogicEJBModule obj, 
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
        throws MissingKeyException
{
        boolean notSame = false;
        

			if (!(notSame)) {
			     try 
			     {
				if (obj.hasFileName()) {
			    		// The incoming value is purified the same way getJdoKeys does, so both
			    		// lookups compare like with like.
			    		String objVal = purifyString(obj.getFileName(),192);
			    		String jdoVal = (String)findLatestValue ( this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap );
			    		if (!(stringCompare( objVal, jdoVal )))
						{
							notSame = true;
						 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								 new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule",
										 jdoVal,
										 objVal}), new Exception());
						}
	
				}
			    } catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
				              "Jdo.E.9",
                                                               new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule", "fileName"}),new Exception());
				notSame = true;
                            } 
		      }
		
		try{
		     if (!(notSame) && obj.hasDomain()) {
		     	
		    	 // A MissingKeyException from the domain lookup is not caught here and leaves this
		    	 // method.
		    	 BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
		    	 
		    	 BaseJdo jdoVal = (BaseJdo)findLatestValue ( this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap );
		    	 if (!(jdoCompare( objVal, jdoVal )))
				{
					notSame = true;
				 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						 new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule",
								 jdoVal,
								 objVal}), new Exception());
				}

		     }
		    } catch (AttributeNotSetException ex) {
		    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		    	log_.error(TopomgrLocalizedMessages.getFormattedString(
			              "Jdo.E.9",
                                               new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule", "domain"}),new Exception());
			notSame = true;
                    } 
		
		try{
		     if (!(notSame) && obj.hasName()) {
		    	String objVal = purifyString(obj.getName(),192);
		    	String jdoVal = (String)findLatestValue ( this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap );
		    	if (!(stringCompare( objVal, jdoVal )))
				{
					notSame = true;
			                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
			                                                       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule",
			                                                                      jdoVal,
			                                                                      objVal}), new Exception());

				}
		     }
		}
		catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		    log_.error(TopomgrLocalizedMessages.getFormattedString(
		              "Jdo.E.9",
                               new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule", "name"}),new Exception());
			notSame = true;
                } 
		
	 if(notSame)
	 {
		 return false;
	 }
    else
        return true;
}

/**
 * Builds the key map sameJdo compares against: purified fileName and name, and the domain resolved
 * to its record. A key is left out when its attribute is unset or a lookup fails, and sameJdo then
 * treats the object as different.
 */
public static Map getJdoKeys(WebLogicEJBModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
    	
    	Map keys = new HashMap(13);
    		try{
    			if(obj.hasFileName())
        				keys.put("fileName",purifyString(obj.getFileName(),192));
        		}
        	catch(AttributeNotSetException ex)
        	{
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    log_.error(TopomgrLocalizedMessages.getFormattedString(
			  	              "Jdo.E.9",
                                  new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule", "fileName"}),
                                  new Exception());
        	}
    		
    		try{
	        		if(obj.hasDomain())
	        			keys.put("domain",J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
	        	}
	        	catch(AttributeNotSetException ex)
	        	{
	        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				    log_.error(TopomgrLocalizedMessages.getFormattedString(
				  	              "Jdo.E.9",
	                                  new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule", "domain"}),
	                                  new Exception());
	        	}
	        	catch(MissingKeyException mkex)
	        	{
	        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
	        	}
	    		
    		try{
	    		if(obj.hasName())
	    			keys.put("name",purifyString(obj.getName(),192));
        	}
        	catch(AttributeNotSetException ex)
        	{
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			    log_.error(TopomgrLocalizedMessages.getFormattedString(
			  	              "Jdo.E.9",
	                                  new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule", "name"}),
	                                  new Exception());
        	}

    	return keys;

    }

    /**
     * Only the name decides: both names must be non-null and equal. A null argument or a null name
     * on either side gives false.
     */
    public boolean similarJdo(WebLogicEJBModuleJdo obj) 
    {
    	if (obj == null)
    		return false;
    	
	boolean notSimilar = false;
	if (!(notSimilar)) {
	    if ((SoftwareModuleJdo.jdoGetname_(this) != null)  && (SoftwareModuleJdo.jdoGetname_(obj) != null)) {
			if (!(SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))))
			notSimilar = true;
	    }
	    else
		notSimilar = true;
	}
	if(notSimilar)
	 {
		return false;
	 }
    else
        return true;
}

/**
 * Applies an incoming model object to this record by queuing updates in updateMap. The superclass
 * updates the inherited attributes first, then each attribute of this class set on the object is
 * cleaned, BiDi-normalized if needed, checked against stored priorities and queued. Any unexpected
 * exception is converted to MissingKeyException.
 */
public void updateJdoByObj(WebLogicEJBModule obj, List guidMap,
                        TopologyActionContext ctx, Set processedObjs,
                        JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
{
	
	// Shared across the whole run: attrsThatWereSet maps lowercased attribute names to the data
	// source id that wrote them, and classNames lists the class of each update and is passed to
	// checkPrioritization.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	ArrayList classNames = updateMap.getClassNames();
	classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBModule");
	Guid mssGuid = ctx.getMssGuid();
	// This value stays in place and is recorded in attrsThatWereSet whenever apc_ is null.
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();
	if (apc_ != null) 
	{
	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}
	    
    // An object already processed in this run returns before any update is queued.
    if (processedObjs.contains(obj)) {
	return;
    }
	boolean shouldWrite = true;
try {
	
	String bidiFormat = null;
	boolean bidiTransform = true;
	boolean endLookup = false;
	// The format stored on this record wins over the incoming object's own format and over the
	// request's format.
	if (hasBidiFormat()) {
		bidiFormat = getBidiFormat();
	}
	// Flag 2: explicit format, 1: automatic detection, 3 and 4: no transformation
	if (obj.hasBidiFlag()) {
		int bidiFlag = obj.getBidiFlag();
		if (bidiFlag == 2) {
			endLookup = true;
			if ((bidiFormat == null) && (obj.hasBidiFormat())) {
				bidiFormat = obj.getBidiFormat();
			}
		} else if (bidiFlag == 1) {
			endLookup = true;
			if (bidiFormat == null) {
				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			}
		} else if ((bidiFlag == 3) || (bidiFlag == 4)) {
			endLookup = true;
			bidiTransform = false;
		}
	}
	
	// With no deciding flag the request context rules: no request format turns normalization off,
	// otherwise it fills a missing format. Example: no flag, stored format null, request format F
	// gives format F with normalization on.
	if (endLookup == false) {
		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		if (ctxBidiFormat == null) {
			bidiTransform = false;
		} else if (bidiFormat == null) {
			bidiFormat = ctxBidiFormat;
		}
	}
	
	// The resolved format is written back to the incoming object, or cleared when null or invalid,
	// before the superclass update so that it sees the same value.
	if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		obj.setBidiFormat(bidiFormat);
	} else {
		obj.setBidiFormat(null);
	}

	log_.debug("Prioritization: updateJdoByObj calling super update.");
	// The superclass handles inherited attributes before this class's fields are processed.
	super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
			     updateMap, stknGuidMap, attrPriosFromDb);
    

		try {
			if (obj.hasURI()) {
				// Strings are purified to the 192 limit before normalization and comparison,
				// matching how lookup keys are prepared.
				String strVal = purifyString(obj.getURI(),192);
				if (bidiTransform) {
					log_.debug("BiDi Transf of URI");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (
						strVal,
						"URI",
						getClassName(),
						bidiFormat);
				}
				// Reset for every attribute so a rejection for one attribute does not carry over
				// to the next.
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "URI");
				}
				// Only accepted writes are queued and recorded; a rejected attribute keeps its
				// stored value.
				if (shouldWrite) {
					updateMap.add(this,
						      new JdoPrimitiveUpdate(this,
										"URI",
										strVal));
					// Recorded in lower case, for example "javaCompilerPostClassPath" becomes
					// "javacompilerpostclasspath".
					String tmp = "URI";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		try {
			if (obj.hasJavaCompilerPostClassPath()) {
				String strVal = purifyString(obj.getJavaCompilerPostClassPath(),192);
				if (bidiTransform) {
					log_.debug("BiDi Transf of javaCompilerPostClassPath");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (
						strVal,
						"javaCompilerPostClassPath",
						getClassName(),
						bidiFormat);
				}
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "javaCompilerPostClassPath");
				}
				if (shouldWrite) {
					updateMap.add(this,
						      new JdoPrimitiveUpdate(this,
										"javaCompilerPostClassPath",
										strVal));
					String tmp = "javaCompilerPostClassPath";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		try {
			if (obj.hasPath()) {
				String strVal = purifyString(obj.getPath(),192);
				if (bidiTransform) {
					log_.debug("BiDi Transf of path");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (
						strVal,
						"path",
						getClassName(),
						bidiFormat);
				}
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "path");
				}
				if (shouldWrite) {
					updateMap.add(this,
						      new JdoPrimitiveUpdate(this,
										"path",
										strVal));
					String tmp = "path";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		try {
			if (obj.hasJavaCompilerPreClassPath()) {
				String strVal = purifyString(obj.getJavaCompilerPreClassPath(),192);
				if (bidiTransform) {
					log_.debug("BiDi Transf of javaCompilerPreClassPath");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (
						strVal,
						"javaCompilerPreClassPath",
						getClassName(),
						bidiFormat);
				}
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "javaCompilerPreClassPath");
				}
				if (shouldWrite) {
					updateMap.add(this,
						      new JdoPrimitiveUpdate(this,
										"javaCompilerPreClassPath",
										strVal));
					String tmp = "javaCompilerPreClassPath";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		try {
			// Boolean and long attributes are neither purified nor normalized; only the priority
			// check applies.
			if (obj.hasKeepGenerated()) {
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "keepGenerated");
				}
				if (shouldWrite) {
					updateMap.add(this,
						      new JdoPrimitiveUpdate(this,
										"keepGenerated",
										new Boolean(obj.getKeepGenerated())));
					String tmp = "keepGenerated";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		try {
			if (obj.hasExtraRmicOptions()) {
				String strVal = purifyString(obj.getExtraRmicOptions(),192);
				if (bidiTransform) {
					log_.debug("BiDi Transf of extraRmicOptions");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (
						strVal,
						"extraRmicOptions",
						getClassName(),
						bidiFormat);
				}
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "extraRmicOptions");
				}
				if (shouldWrite) {
					updateMap.add(this,
						      new JdoPrimitiveUpdate(this,
										"extraRmicOptions",
										strVal));
					String tmp = "extraRmicOptions";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		try {
			if (obj.hasTmpPath()) {
				String strVal = purifyString(obj.getTmpPath(),192);
				if (bidiTransform) {
					log_.debug("BiDi Transf of tmpPath");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (
						strVal,
						"tmpPath",
						getClassName(),
						bidiFormat);
				}
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "tmpPath");
				}
				if (shouldWrite) {
					updateMap.add(this,
						      new JdoPrimitiveUpdate(this,
										"tmpPath",
										strVal));
					String tmp = "tmpPath";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		try {
			if (obj.hasDeployed()) {
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "deployed");
				}
				if (shouldWrite) {
					updateMap.add(this,
						      new JdoPrimitiveUpdate(this,
										"deployed",
										new Boolean(obj.getDeployed())));
					String tmp = "deployed";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		try {
			// Each container is persisted first, then the whole association is checked and queued
			// as one array update.
			if (obj.hasEJBContainers()) {
				WebLogicEJBContainer[] array = obj.getEJBContainers();
				List newSet = new Vector();
				if (array != null) {
					for (int i = 0; i < array.length; i++) {
						// A null element is warned about and dropped, so the queued array can be
						// shorter than the incoming one.
						if (array[i] == null) {
                            log_
                                .warning(
                                    TopomgrLocalizedMessages
                                        .getFormattedString(
                                           "Jdo.W.15",
                                            new Object[]{
                                               "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJBContainer"
                                            }));

						}
						else
						{
							try {
							// persistOther persists the container through its own class, sharing
							// guidMap, processedObjs and updateMap; the result is cast to
							// WebLogicEJBContainerJdo.
							BaseJdo bj = persistOther(array[i], 
								       guidMap, ctx,
								       processedObjs,
								       updateMap, stknGuidMap);
							newSet.add((WebLogicEJBContainerJdo)bj);
							} catch (GuidExistsException ex) {
			      			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			      			  throw ex;
			      			}
						}
					}
				}
				// The priority check comes after the containers are persisted, so they are stored
				// even when this association update is rejected.
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "EJBContainers");
				}
				if (shouldWrite) {
					// The whole association is replaced with the collected records and tagged with
					// the DeployedTo relation class; an empty incoming array queues an empty
					// array.
					updateMap.add(this,
						      new JdoArrayUpdate(this,
									 "EJBContainers",
									 newSet.toArray(
										new WebLogicEJBContainer[0]),
									 false,
									 DeployedTo.class,
									 false));
					String tmp = "EJBContainers";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		try {
			if (obj.hasLastModified()) {
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "lastModified");
				}
				if (shouldWrite) {
					updateMap.add(this,
						      new JdoPrimitiveUpdate(this,
										"lastModified",
										new Long(obj.getLastModified())));
					String tmp = "lastModified";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		try {
			if (obj.hasVerboseEJBDeploymentEnabled()) {
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "verboseEJBDeploymentEnabled");
				}
				if (shouldWrite) {
					updateMap.add(this,
						      new JdoPrimitiveUpdate(this,
										"verboseEJBDeploymentEnabled",
										new Boolean(obj.getVerboseEJBDeploymentEnabled())));
					String tmp = "verboseEJBDeploymentEnabled";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		try {
			if (obj.hasApplication()) {
				BaseJdo bj = null;
				try {
				// The application is persisted before its reference is queued, so the queued
				// update points at a pending record.
				bj = (WebLogicJ2EEApplicationJdo)persistOther(obj.getApplication(), 
					       guidMap, ctx,
					       processedObjs,
					       updateMap, stknGuidMap);
		           } catch (GuidExistsException ex) {
			       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			       throw ex;
			   }
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "application");
				}
				if (shouldWrite) {
					// A single reference update tagged with the Federates relation class.
					updateMap.add(this, new JdoObjectUpdate(this,
										"application",
										bj,
										false,
										Federates.class,
										true));
					String tmp = "application";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


		try {
			if (obj.hasJavaCompiler()) {
				String strVal = purifyString(obj.getJavaCompiler(),192);
				if (bidiTransform) {
					log_.debug("BiDi Transf of javaCompiler");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (
						strVal,
						"javaCompiler",
						getClassName(),
						bidiFormat);
				}
				shouldWrite = true;
				if (apc_ != null)
				{
					shouldWrite =
						apc_.checkPrioritization(incomingDataSourceId,
									 attrsAndDataSourcesInDb,
									 classNames,
									 "javaCompiler");
				}
				if (shouldWrite) {
					updateMap.add(this,
						      new JdoPrimitiveUpdate(this,
										"javaCompiler",
										strVal));
					String tmp = "javaCompiler";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}


} catch (Exception ex) {
		// MissingKeyException and GuidExistsException pass through unchanged; every other
		// exception is logged and converted to MissingKeyException, so callers see only the
		// declared exception types.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		if (ex instanceof MissingKeyException) {
		    throw (MissingKeyException) ex;
		} else if (ex instanceof GuidExistsException) {
		    throw (GuidExistsException) ex;
		} else {
		    throw new MissingKeyException(TopomgrLocalizedMessages
						  .getString("Jdo.E.3"));
		}
	    }
}


/**
 * Copies the superclass fields first, then this class's fields, but only when the target is of
 * this class; otherwise it logs and stops after the superclass copy. Only non-null fields are
 * copied, so the target keeps its own value wherever the source is unset. Writes go straight
 * through the jdoSet methods, not through updateMap.
 */
public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
{
	// Invoke base class method first
	super.copyJdo(copyToJdo, updateMap);
	
	if (!(copyToJdo instanceof WebLogicEJBModuleJdo))
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		return;
	}
	
	WebLogicEJBModuleJdo jdo = (WebLogicEJBModuleJdo)copyToJdo;
	try
	{
		if(jdoGetURI_(this) != null)	
			jdoSetURI_(jdo, jdoGetURI_(this));

		if(jdoGetjavaCompilerPostClassPath_(this) != null)	
			jdoSetjavaCompilerPostClassPath_(jdo, jdoGetjavaCompilerPostClassPath_(this));

		if(jdoGetpath_(this) != null)	
			jdoSetpath_(jdo, jdoGetpath_(this));

		if(jdoGetjavaCompilerPreClassPath_(this) != null)	
			jdoSetjavaCompilerPreClassPath_(jdo, jdoGetjavaCompilerPreClassPath_(this));

		if(jdoGetkeepGenerated_(this) != null)	
			jdoSetkeepGenerated_(jdo, jdoGetkeepGenerated_(this));

		if(jdoGetextraRmicOptions_(this) != null)	
			jdoSetextraRmicOptions_(jdo, jdoGetextraRmicOptions_(this));

		if(jdoGettmpPath_(this) != null)	
			jdoSettmpPath_(jdo, jdoGettmpPath_(this));

		if(jdoGetdeployed_(this) != null)	
			jdoSetdeployed_(jdo, jdoGetdeployed_(this));

		if(jdoGetEJBContainers_(this) != null)	
			jdoSetEJBContainers_(jdo, jdoGetEJBContainers_(this));

		if(jdoGetlastModified_(this) != null)	
			jdoSetlastModified_(jdo, jdoGetlastModified_(this));

		if(jdoGetverboseEJBDeploymentEnabled_(this) != null)	
			jdoSetverboseEJBDeploymentEnabled_(jdo, jdoGetverboseEJBDeploymentEnabled_(this));

		if(jdoGetapplication_(this) != null)	
			jdoSetapplication_(jdo, jdoGetapplication_(this));

		if(jdoGetjavaCompiler_(this) != null)	
			jdoSetjavaCompiler_(jdo, jdoGetjavaCompiler_(this));

	}
	catch(Exception ex)
	{
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
	}
}


/**
 * The remove and delete methods below only delegate to the superclass; fields declared in this
 * class get no extra handling.
 */
public void removeJdoRefs(TopologyActionContext ctx)
{
	// Invoke base class method first
	super.removeJdoRefs(ctx);
}

public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
{
	// Invoke base class method first
	super.removeJdoRefs(ctx, removedGuidSet);
}

public void deleteJdoRefs(TopologyActionContext ctx)
{
	// Invoke base class method first
	super.deleteJdoRefs(ctx);
}

public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
{
	// Invoke base class method first
	super.deleteJdoRefs(ctx, removedGuidSet);
}

/**
 * Restoring only clears the deleted state through undelete.
 */
public void restoreJdo(TopologyActionContext ctx)
{
	undelete();		
}

/**
 * Each top-level compare starts with an empty TwoDimensionalMap for cycle detection.
 */
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
{
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * Adds the differences of this class's fields to the superclass result. A field differs when
 * exactly one side is null or both are set and unequal; both null is no difference. When refMap
 * already holds this pair, a bare result is returned without comparing fields, which stops cycles.
 */
public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
// loop check
		if( refMap.get(this, o) != null ) {
			return new ObjectCompareResults( this, o );
		}

		ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );
		
		WebLogicEJBModuleJdo obj = null;
		
		try
		{
			// When o is not of this class, only the superclass differences are returned.
			obj = (WebLogicEJBModuleJdo)o;
		}
		catch( Exception ex )
		{
			return results;
		}
		
		// Example: "a" against null gives a result ("a", null), and "a" against "a" adds nothing.
		if( jdoGetURI_( this ) != null || jdoGetURI_(obj) != null )
		{
			if( jdoGetURI_( this ) == null )
				results.addNestedResults( "URI", new PrimitiveCompareResults( null, jdoGetURI_(obj) ) );
			else if( jdoGetURI_(obj) == null )
				results.addNestedResults( "URI", new PrimitiveCompareResults( jdoGetURI_( this ), null ) );
			else if( !jdoGetURI_( this ).equals( jdoGetURI_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = URI" );
				results.addNestedResults( "URI", new PrimitiveCompareResults( jdoGetURI_( this ), jdoGetURI_(obj) ) );
			}
		}
		
		if( jdoGetjavaCompilerPostClassPath_( this ) != null || jdoGetjavaCompilerPostClassPath_(obj) != null )
		{
			if( jdoGetjavaCompilerPostClassPath_( this ) == null )
				results.addNestedResults( "javaCompilerPostClassPath", new PrimitiveCompareResults( null, jdoGetjavaCompilerPostClassPath_(obj) ) );
			else if( jdoGetjavaCompilerPostClassPath_(obj) == null )
				results.addNestedResults( "javaCompilerPostClassPath", new PrimitiveCompareResults( jdoGetjavaCompilerPostClassPath_( this ), null ) );
			else if( !jdoGetjavaCompilerPostClassPath_( this ).equals( jdoGetjavaCompilerPostClassPath_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = javaCompilerPostClassPath" );
				results.addNestedResults( "javaCompilerPostClassPath", new PrimitiveCompareResults( jdoGetjavaCompilerPostClassPath_( this ), jdoGetjavaCompilerPostClassPath_(obj) ) );
			}
		}
		
		if( jdoGetpath_( this ) != null || jdoGetpath_(obj) != null )
		{
			if( jdoGetpath_( this ) == null )
				results.addNestedResults( "path", new PrimitiveCompareResults( null, jdoGetpath_(obj) ) );
			else if( jdoGetpath_(obj) == null )
				results.addNestedResults( "path", new PrimitiveCompareResults( jdoGetpath_( this ), null ) );
			else if( !jdoGetpath_( this ).equals( jdoGetpath_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = path" );
				results.addNestedResults( "path", new PrimitiveCompareResults( jdoGetpath_( this ), jdoGetpath_(obj) ) );
			}
		}
		
		if( jdoGetjavaCompilerPreClassPath_( this ) != null || jdoGetjavaCompilerPreClassPath_(obj) != null )
		{
			if( jdoGetjavaCompilerPreClassPath_( this ) == null )
				results.addNestedResults( "javaCompilerPreClassPath", new PrimitiveCompareResults( null, jdoGetjavaCompilerPreClassPath_(obj) ) );
			else if( jdoGetjavaCompilerPreClassPath_(obj) == null )
				results.addNestedResults( "javaCompilerPreClassPath", new PrimitiveCompareResults( jdoGetjavaCompilerPreClassPath_( this ), null ) );
			else if( !jdoGetjavaCompilerPreClassPath_( this ).equals( jdoGetjavaCompilerPreClassPath_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = javaCompilerPreClassPath" );
				results.addNestedResults( "javaCompilerPreClassPath", new PrimitiveCompareResults( jdoGetjavaCompilerPreClassPath_( this ), jdoGetjavaCompilerPreClassPath_(obj) ) );
			}
		}
		
		if( jdoGetkeepGenerated_( this ) != null || jdoGetkeepGenerated_(obj) != null )
		{
			if( jdoGetkeepGenerated_( this ) == null )
				results.addNestedResults( "keepGenerated", new PrimitiveCompareResults( null, jdoGetkeepGenerated_(obj) ) );
			else if( jdoGetkeepGenerated_(obj) == null )
				results.addNestedResults( "keepGenerated", new PrimitiveCompareResults( jdoGetkeepGenerated_( this ), null ) );
			else if( !jdoGetkeepGenerated_( this ).equals( jdoGetkeepGenerated_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = keepGenerated" );
				results.addNestedResults( "keepGenerated", new PrimitiveCompareResults( jdoGetkeepGenerated_( this ), jdoGetkeepGenerated_(obj) ) );
			}
		}
		
		if( jdoGetextraRmicOptions_( this ) != null || jdoGetextraRmicOptions_(obj) != null )
		{
			if( jdoGetextraRmicOptions_( this ) == null )
				results.addNestedResults( "extraRmicOptions", new PrimitiveCompareResults( null, jdoGetextraRmicOptions_(obj) ) );
			else if( jdoGetextraRmicOptions_(obj) == null )
				results.addNestedResults( "extraRmicOptions", new PrimitiveCompareResults( jdoGetextraRmicOptions_( this ), null ) );
			else if( !jdoGetextraRmicOptions_( this ).equals( jdoGetextraRmicOptions_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = extraRmicOptions" );
				results.addNestedResults( "extraRmicOptions", new PrimitiveCompareResults( jdoGetextraRmicOptions_( this ), jdoGetextraRmicOptions_(obj) ) );
			}
		}
		
		if( jdoGettmpPath_( this ) != null || jdoGettmpPath_(obj) != null )
		{
			if( jdoGettmpPath_( this ) == null )
				results.addNestedResults( "tmpPath", new PrimitiveCompareResults( null, jdoGettmpPath_(obj) ) );
			else if( jdoGettmpPath_(obj) == null )
				results.addNestedResults( "tmpPath", new PrimitiveCompareResults( jdoGettmpPath_( this ), null ) );
			else if( !jdoGettmpPath_( this ).equals( jdoGettmpPath_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = tmpPath" );
				results.addNestedResults( "tmpPath", new PrimitiveCompareResults( jdoGettmpPath_( this ), jdoGettmpPath_(obj) ) );
			}
		}
		
		if( jdoGetdeployed_( this ) != null || jdoGetdeployed_(obj) != null )
		{
			if( jdoGetdeployed_( this ) == null )
				results.addNestedResults( "deployed", new PrimitiveCompareResults( null, jdoGetdeployed_(obj) ) );
			else if( jdoGetdeployed_(obj) == null )
				results.addNestedResults( "deployed", new PrimitiveCompareResults( jdoGetdeployed_( this ), null ) );
			else if( !jdoGetdeployed_( this ).equals( jdoGetdeployed_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = deployed" );
				results.addNestedResults( "deployed", new PrimitiveCompareResults( jdoGetdeployed_( this ), jdoGetdeployed_(obj) ) );
			}
		}
		
		// Containers are paired by similarJdo rather than position. Example: left names {a, b}
		// against right {b, c} compares the two b records, reports a as left-only and c as
		// right-only.
		WebLogicEJBContainerJdo jdoLeft = null;
		WebLogicEJBContainerJdo jdoRight = null;
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetEJBContainers_( this );
		Collection right = jdoGetEJBContainers_( obj );
		
		if( (left != null && left.size() != 0) || (right != null && right.size() != 0) )
		{
			if( left != null )
			{
				Iterator leftIter = left.iterator();
				while( leftIter.hasNext() )
				{
					jdoLeft = (WebLogicEJBContainerJdo)leftIter.next();
					boolean matchFound = false;
					
					if( right != null )
					{
						Iterator rightIter = right.iterator();
						
						while( rightIter.hasNext() )
						{
							jdoRight = (WebLogicEJBContainerJdo)rightIter.next();
							
							// The first similar right element is taken; with duplicate names on
							// the right, later ones are never paired.
							if( jdoLeft.similarJdo( jdoRight ) )
							{
								matchFound = true;
								
								// refMap is passed on so cycles through the containers are still
								// detected.
								ObjectCompareResults r = jdoLeft.compareJdo( jdoRight, includeDynamic, includeDeep, refMap );
								
								if( !r.isEmpty() )
									arrayCmp.addNestedResultsMatch( r );

								break;
							}
						}
					}
					
					if( !matchFound )
					{
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = EJBContainers, left missing" );
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
					}
				}
			}
			
			// The second pass only looks for right elements with no similar left element; matched
			// pairs were already compared in the first pass.
			if( right != null )
			{
				Iterator rightIter = right.iterator();
				while( rightIter.hasNext() )
				{
					jdoRight = (WebLogicEJBContainerJdo)rightIter.next();
					boolean matchFound = false;
					
					if( left != null )
					{
						Iterator leftIter = left.iterator();
					
						while( leftIter.hasNext() )
						{
							jdoLeft = (WebLogicEJBContainerJdo)leftIter.next();
						
							if( jdoRight.similarJdo( jdoLeft ) )
							{
								matchFound = true;
								
								break;
							}
						}
					}
					
					if( !matchFound )
					{
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = EJBContainers, right missing" );
						arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
					}
				}
			}
		}
		
		
		// The array result is attached only when it holds any difference.
		if( !arrayCmp.isEmpty() )
			results.addNestedResults( "EJBContainers", arrayCmp );
		
		if( jdoGetlastModified_( this ) != null || jdoGetlastModified_(obj) != null )
		{
			if( jdoGetlastModified_( this ) == null )
				results.addNestedResults( "lastModified", new PrimitiveCompareResults( null, jdoGetlastModified_(obj) ) );
			else if( jdoGetlastModified_(obj) == null )
				results.addNestedResults( "lastModified", new PrimitiveCompareResults( jdoGetlastModified_( this ), null ) );
			else if( !jdoGetlastModified_( this ).equals( jdoGetlastModified_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = lastModified" );
				results.addNestedResults( "lastModified", new PrimitiveCompareResults( jdoGetlastModified_( this ), jdoGetlastModified_(obj) ) );
			}
		}
		
		if( jdoGetverboseEJBDeploymentEnabled_( this ) != null || jdoGetverboseEJBDeploymentEnabled_(obj) != null )
		{
			if( jdoGetverboseEJBDeploymentEnabled_( this ) == null )
				results.addNestedResults( "verboseEJBDeploymentEnabled", new PrimitiveCompareResults( null, jdoGetverboseEJBDeploymentEnabled_(obj) ) );
			else if( jdoGetverboseEJBDeploymentEnabled_(obj) == null )
				results.addNestedResults( "verboseEJBDeploymentEnabled", new PrimitiveCompareResults( jdoGetverboseEJBDeploymentEnabled_( this ), null ) );
			else if( !jdoGetverboseEJBDeploymentEnabled_( this ).equals( jdoGetverboseEJBDeploymentEnabled_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = verboseEJBDeploymentEnabled" );
				results.addNestedResults( "verboseEJBDeploymentEnabled", new PrimitiveCompareResults( jdoGetverboseEJBDeploymentEnabled_( this ), jdoGetverboseEJBDeploymentEnabled_(obj) ) );
			}
		}
		
		if( jdoGetjavaCompiler_( this ) != null || jdoGetjavaCompiler_(obj) != null )
		{
			if( jdoGetjavaCompiler_( this ) == null )
				results.addNestedResults( "javaCompiler", new PrimitiveCompareResults( null, jdoGetjavaCompiler_(obj) ) );
			else if( jdoGetjavaCompiler_(obj) == null )
				results.addNestedResults( "javaCompiler", new PrimitiveCompareResults( jdoGetjavaCompiler_( this ), null ) );
			else if( !jdoGetjavaCompiler_( this ).equals( jdoGetjavaCompiler_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = javaCompiler" );
				results.addNestedResults( "javaCompiler", new PrimitiveCompareResults( jdoGetjavaCompiler_( this ), jdoGetjavaCompiler_(obj) ) );
			}
		}
		
		return results;
	}

/**
 * Same as compareJdo, but starts a fresh TwoDimensionalMap and recurses with compareJdoForMerge.
 */
public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
{
	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
}

/**
 * Merge variant: same rules as compareJdo, but containers recurse with compareJdoForMerge and the
 * application reference is compared as well.
 */
public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
// loop check
		if( refMap.get(this, o) != null ) {
			return new ObjectCompareResults( this, o );
		}

		ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );
		
		WebLogicEJBModuleJdo obj = null;
		
		try
		{
			obj = (WebLogicEJBModuleJdo)o;
		}
		catch( Exception ex )
		{
			return results;
		}
		
		if( jdoGetURI_( this ) != null || jdoGetURI_(obj) != null )
		{
			if( jdoGetURI_( this ) == null )
				results.addNestedResults( "URI", new PrimitiveCompareResults( null, jdoGetURI_(obj) ) );
			else if( jdoGetURI_(obj) == null )
				results.addNestedResults( "URI", new PrimitiveCompareResults( jdoGetURI_( this ), null ) );
			else if( !jdoGetURI_( this ).equals( jdoGetURI_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = URI" );
				results.addNestedResults( "URI", new PrimitiveCompareResults( jdoGetURI_( this ), jdoGetURI_(obj) ) );
			}
		}
		
		if( jdoGetjavaCompilerPostClassPath_( this ) != null || jdoGetjavaCompilerPostClassPath_(obj) != null )
		{
			if( jdoGetjavaCompilerPostClassPath_( this ) == null )
				results.addNestedResults( "javaCompilerPostClassPath", new PrimitiveCompareResults( null, jdoGetjavaCompilerPostClassPath_(obj) ) );
			else if( jdoGetjavaCompilerPostClassPath_(obj) == null )
				results.addNestedResults( "javaCompilerPostClassPath", new PrimitiveCompareResults( jdoGetjavaCompilerPostClassPath_( this ), null ) );
			else if( !jdoGetjavaCompilerPostClassPath_( this ).equals( jdoGetjavaCompilerPostClassPath_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = javaCompilerPostClassPath" );
				results.addNestedResults( "javaCompilerPostClassPath", new PrimitiveCompareResults( jdoGetjavaCompilerPostClassPath_( this ), jdoGetjavaCompilerPostClassPath_(obj) ) );
			}
		}
		
		if( jdoGetpath_( this ) != null || jdoGetpath_(obj) != null )
		{
			if( jdoGetpath_( this ) == null )
				results.addNestedResults( "path", new PrimitiveCompareResults( null, jdoGetpath_(obj) ) );
			else if( jdoGetpath_(obj) == null )
				results.addNestedResults( "path", new PrimitiveCompareResults( jdoGetpath_( this ), null ) );
			else if( !jdoGetpath_( this ).equals( jdoGetpath_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = path" );
				results.addNestedResults( "path", new PrimitiveCompareResults( jdoGetpath_( this ), jdoGetpath_(obj) ) );
			}
		}
		
		if( jdoGetjavaCompilerPreClassPath_( this ) != null || jdoGetjavaCompilerPreClassPath_(obj) != null )
		{
			if( jdoGetjavaCompilerPreClassPath_( this ) == null )
				results.addNestedResults( "javaCompilerPreClassPath", new PrimitiveCompareResults( null, jdoGetjavaCompilerPreClassPath_(obj) ) );
			else if( jdoGetjavaCompilerPreClassPath_(obj) == null )
				results.addNestedResults( "javaCompilerPreClassPath", new PrimitiveCompareResults( jdoGetjavaCompilerPreClassPath_( this ), null ) );
			else if( !jdoGetjavaCompilerPreClassPath_( this ).equals( jdoGetjavaCompilerPreClassPath_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = javaCompilerPreClassPath" );
				results.addNestedResults( "javaCompilerPreClassPath", new PrimitiveCompareResults( jdoGetjavaCompilerPreClassPath_( this ), jdoGetjavaCompilerPreClassPath_(obj) ) );
			}
		}
		
		if( jdoGetkeepGenerated_( this ) != null || jdoGetkeepGenerated_(obj) != null )
		{
			if( jdoGetkeepGenerated_( this ) == null )
				results.addNestedResults( "keepGenerated", new PrimitiveCompareResults( null, jdoGetkeepGenerated_(obj) ) );
			else if( jdoGetkeepGenerated_(obj) == null )
				results.addNestedResults( "keepGenerated", new PrimitiveCompareResults( jdoGetkeepGenerated_( this ), null ) );
			else if( !jdoGetkeepGenerated_( this ).equals( jdoGetkeepGenerated_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = keepGenerated" );
				results.addNestedResults( "keepGenerated", new PrimitiveCompareResults( jdoGetkeepGenerated_( this ), jdoGetkeepGenerated_(obj) ) );
			}
		}
		
		if( jdoGetextraRmicOptions_( this ) != null || jdoGetextraRmicOptions_(obj) != null )
		{
			if( jdoGetextraRmicOptions_( this ) == null )
				results.addNestedResults( "extraRmicOptions", new PrimitiveCompareResults( null, jdoGetextraRmicOptions_(obj) ) );
			else if( jdoGetextraRmicOptions_(obj) == null )
				results.addNestedResults( "extraRmicOptions", new PrimitiveCompareResults( jdoGetextraRmicOptions_( this ), null ) );
			else if( !jdoGetextraRmicOptions_( this ).equals( jdoGetextraRmicOptions_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = extraRmicOptions" );
				results.addNestedResults( "extraRmicOptions", new PrimitiveCompareResults( jdoGetextraRmicOptions_( this ), jdoGetextraRmicOptions_(obj) ) );
			}
		}
		
		if( jdoGettmpPath_( this ) != null || jdoGettmpPath_(obj) != null )
		{
			if( jdoGettmpPath_( this ) == null )
				results.addNestedResults( "tmpPath", new PrimitiveCompareResults( null, jdoGettmpPath_(obj) ) );
			else if( jdoGettmpPath_(obj) == null )
				results.addNestedResults( "tmpPath", new PrimitiveCompareResults( jdoGettmpPath_( this ), null ) );
			else if( !jdoGettmpPath_( this ).equals( jdoGettmpPath_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = tmpPath" );
				results.addNestedResults( "tmpPath", new PrimitiveCompareResults( jdoGettmpPath_( this ), jdoGettmpPath_(obj) ) );
			}
		}
		
		if( jdoGetdeployed_( this ) != null || jdoGetdeployed_(obj) != null )
		{
			if( jdoGetdeployed_( this ) == null )
				results.addNestedResults( "deployed", new PrimitiveCompareResults( null, jdoGetdeployed_(obj) ) );
			else if( jdoGetdeployed_(obj) == null )
				results.addNestedResults( "deployed", new PrimitiveCompareResults( jdoGetdeployed_( this ), null ) );
			else if( !jdoGetdeployed_( this ).equals( jdoGetdeployed_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = deployed" );
				results.addNestedResults( "deployed", new PrimitiveCompareResults( jdoGetdeployed_( this ), jdoGetdeployed_(obj) ) );
			}
		}
		
		WebLogicEJBContainerJdo jdoLeft = null;
		WebLogicEJBContainerJdo jdoRight = null;
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetEJBContainers_( this );
		Collection right = jdoGetEJBContainers_( obj );
		
		if( (left != null && left.size() != 0) || (right != null && right.size() != 0) )
		{
			if( left != null )
			{
				Iterator leftIter = left.iterator();
				while( leftIter.hasNext() )
				{
					jdoLeft = (WebLogicEJBContainerJdo)leftIter.next();
					boolean matchFound = false;
					
					if( right != null )
					{
						Iterator rightIter = right.iterator();
						
						while( rightIter.hasNext() )
						{
							jdoRight = (WebLogicEJBContainerJdo)rightIter.next();
							
							if( jdoLeft.similarJdo( jdoRight ) )
							{
								matchFound = true;
								
								ObjectCompareResults r = jdoLeft.compareJdoForMerge( jdoRight, includeDynamic, includeDeep, refMap );
								
								if( !r.isEmpty() )
									arrayCmp.addNestedResultsMatch( r );

								break;
							}
						}
					}
					
					if( !matchFound )
					{
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = EJBContainers, left missing" );
						arrayCmp.addNestedResultsLeft( new ObjectCompareResults( jdoLeft, null ) );
					}
				}
			}
			
			if( right != null )
			{
				Iterator rightIter = right.iterator();
				while( rightIter.hasNext() )
				{
					jdoRight = (WebLogicEJBContainerJdo)rightIter.next();
					boolean matchFound = false;
					
					if( left != null )
					{
						Iterator leftIter = left.iterator();
					
						while( leftIter.hasNext() )
						{
							jdoLeft = (WebLogicEJBContainerJdo)leftIter.next();
						
							if( jdoRight.similarJdo( jdoLeft ) )
							{
								matchFound = true;
								
								break;
							}
						}
					}
					
					if( !matchFound )
					{
						log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = EJBContainers, right missing" );
						arrayCmp.addNestedResultsRight( new ObjectCompareResults( null, jdoRight ) );
					}
				}
			}
		}
		
		
		if( !arrayCmp.isEmpty() )
			results.addNestedResults( "EJBContainers", arrayCmp );
		
		if( jdoGetlastModified_( this ) != null || jdoGetlastModified_(obj) != null )
		{
			if( jdoGetlastModified_( this ) == null )
				results.addNestedResults( "lastModified", new PrimitiveCompareResults( null, jdoGetlastModified_(obj) ) );
			else if( jdoGetlastModified_(obj) == null )
				results.addNestedResults( "lastModified", new PrimitiveCompareResults( jdoGetlastModified_( this ), null ) );
			else if( !jdoGetlastModified_( this ).equals( jdoGetlastModified_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = lastModified" );
				results.addNestedResults( "lastModified", new PrimitiveCompareResults( jdoGetlastModified_( this ), jdoGetlastModified_(obj) ) );
			}
		}
		
		if( jdoGetverboseEJBDeploymentEnabled_( this ) != null || jdoGetverboseEJBDeploymentEnabled_(obj) != null )
		{
			if( jdoGetverboseEJBDeploymentEnabled_( this ) == null )
				results.addNestedResults( "verboseEJBDeploymentEnabled", new PrimitiveCompareResults( null, jdoGetverboseEJBDeploymentEnabled_(obj) ) );
			else if( jdoGetverboseEJBDeploymentEnabled_(obj) == null )
				results.addNestedResults( "verboseEJBDeploymentEnabled", new PrimitiveCompareResults( jdoGetverboseEJBDeploymentEnabled_( this ), null ) );
			else if( !jdoGetverboseEJBDeploymentEnabled_( this ).equals( jdoGetverboseEJBDeploymentEnabled_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = verboseEJBDeploymentEnabled" );
				results.addNestedResults( "verboseEJBDeploymentEnabled", new PrimitiveCompareResults( jdoGetverboseEJBDeploymentEnabled_( this ), jdoGetverboseEJBDeploymentEnabled_(obj) ) );
			}
		}
		
		// Exactly one side null is a difference; when both are set the application records are
		// compared recursively; both null adds nothing.
		if( jdoGetapplication_( this ) == null && jdoGetapplication_(obj) != null )
		{
			log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = application" );
			results.addNestedResults( "application", new ObjectCompareResults( null, jdoGetapplication_(obj) ) );
		}
		else if( jdoGetapplication_( this ) != null && jdoGetapplication_(obj) == null )
		{
			log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = application" );
			results.addNestedResults( "application", new ObjectCompareResults( jdoGetapplication_( this ), null ) );
		}
		else if( jdoGetapplication_( this ) != null || jdoGetapplication_(obj) != null )
		{
			ObjectCompareResults r = jdoGetapplication_( this ).compareJdoForMerge( jdoGetapplication_(obj), includeDynamic, includeDeep, refMap );
		
			if( !r.isEmpty() )
				results.addNestedResults( "application", r );
		}
		
		if( jdoGetjavaCompiler_( this ) != null || jdoGetjavaCompiler_(obj) != null )
		{
			if( jdoGetjavaCompiler_( this ) == null )
				results.addNestedResults( "javaCompiler", new PrimitiveCompareResults( null, jdoGetjavaCompiler_(obj) ) );
			else if( jdoGetjavaCompiler_(obj) == null )
				results.addNestedResults( "javaCompiler", new PrimitiveCompareResults( jdoGetjavaCompiler_( this ), null ) );
			else if( !jdoGetjavaCompiler_( this ).equals( jdoGetjavaCompiler_(obj) ) )
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo - Diff = javaCompiler" );
				results.addNestedResults( "javaCompiler", new PrimitiveCompareResults( jdoGetjavaCompiler_( this ), jdoGetjavaCompiler_(obj) ) );
			}
		}
		
		return results;
	}


/**
 * Queries for any record of this class with the same GUID and a version other than 0; a non-null
 * result means such a record exists.
 */
public boolean versionedJdoExists(TopologyActionContext ctx)
{
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	// The GUID parameter is read from the inherited field through SoftwareModuleJdo's static
	// accessor.
	paramList.add(SoftwareModuleJdo.jdoGetguid_(this));
	return (runQuerySingle(filter, paramDecl, paramList, WebLogicEJBModuleJdo.class, ctx.getPersistenceManager(), true) != null);
}


    /**
     * Filled once in the static block below: the number of managed fields of all superclasses,
     * which turns absolute field numbers into indices local to this class.
     */
    private static int jdoInheritedFieldCount;
    private static java.lang.String[] jdoFieldNames;
    private static java.lang.Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static java.lang.Class jdoPersistenceCapableSuperclass;
    /**
     * Class objects cached on first use by the static block, so each name is looked up once.
     */
    static java.lang.Class ejbModuleJdoClass;
    static java.lang.Class listClass;
    static java.lang.Class stringClass;
    static java.lang.Class webLogicJ2EEApplicationJdoClass;
    static java.lang.Class booleanClass;
    static java.lang.Class longClass;
    static java.lang.Class webLogicEJBModuleJdoClass;
    /**
     * A missing class surfaces as NoClassDefFoundError, which makes the static block, and so class
     * loading, fail.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch(java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds a managed instance for the state manager: no-arg constructor, state manager attached,
     * jdoFlags set to 1, and key fields copied from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object jdoOid) {
        WebLogicEJBModuleJdo jdoResult = new WebLogicEJBModuleJdo();
        jdoResult.jdoStateManager = jdoStateManager;
        jdoResult.jdoFlags = 1;
        jdoResult.jdoCopyKeyFieldsFromObjectId(jdoOid);
        return jdoResult;
    }

    /**
     * Same as the two-argument version without copying key fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        WebLogicEJBModuleJdo jdoResult = new WebLogicEJBModuleJdo();
        jdoResult.jdoStateManager = jdoStateManager;
        jdoResult.jdoFlags = 1;
        return jdoResult;
    }

    /**
     * Thirteen fields are declared here, added to the superclass count; a subclass uses this total
     * as its own inherited count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 13 + EJBModuleJdo.jdoGetManagedFieldCount();
    }

    /**
     * Maps an absolute field number to a local index. Example: with N inherited fields, field N
     * loads EJBContainers_, N+1 loads URI_ and N+12 loads verboseEJBDeploymentEnabled_; numbers
     * below N go to the superclass.
     */
    public void jdoReplaceField(int fieldNumber) {
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (relativeIndex) {
            case 0:
                // The state manager supplies the value, which is cast to the field type; a value
                // of another type throws ClassCastException.
                this.EJBContainers_ = (java.util.List)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 1:
                this.URI_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 2:
                this.application_ = (WebLogicJ2EEApplicationJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 3:
                this.deployed_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 4:
                this.extraRmicOptions_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 5:
                this.javaCompilerPostClassPath_ = (java.lang.String)jdoStateManager.replacingStringField(this, 
                fieldNumber);
                return;
            case 6:
                this.javaCompilerPreClassPath_ = (java.lang.String)jdoStateManager.replacingStringField(this, 
                fieldNumber);
                return;
            case 7:
                this.javaCompiler_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 8:
                this.keepGenerated_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 9:
                this.lastModified_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            case 10:
                this.path_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 11:
                this.tmpPath_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldNumber);
                return;
            case 12:
                this.verboseEJBDeploymentEnabled_ = (java.lang.Boolean)jdoStateManager.replacingObjectField(this, fieldNumber);
                return;
            // Local indices above 12 do not name a field of this class.
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    /**
     * Replaces each listed field in array order through jdoReplaceField.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * The reverse of jdoReplaceField: hands the current value of the numbered field to the state
     * manager, using the same local indices.
     */
    public void jdoProvideField(int fieldNumber) {
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (relativeIndex) {
            case 0:
                jdoStateManager.providedObjectField(this, fieldNumber, this.EJBContainers_);
                return;
            case 1:
                jdoStateManager.providedStringField(this, fieldNumber, this.URI_);
                return;
            case 2:
                jdoStateManager.providedObjectField(this, fieldNumber, this.application_);
                return;
            case 3:
                jdoStateManager.providedObjectField(this, fieldNumber, this.deployed_);
                return;
            case 4:
                jdoStateManager.providedStringField(this, fieldNumber, this.extraRmicOptions_);
                return;
            case 5:
                jdoStateManager.providedStringField(this, fieldNumber, this.javaCompilerPostClassPath_);
                return;
            case 6:
                jdoStateManager.providedStringField(this, fieldNumber, 
                this.javaCompilerPreClassPath_);
                return;
            case 7:
                jdoStateManager.providedStringField(this, fieldNumber, this.javaCompiler_);
                return;
            case 8:
                jdoStateManager.providedObjectField(this, fieldNumber, this.keepGenerated_);
                return;
            case 9:
                jdoStateManager.providedObjectField(this, fieldNumber, this.lastModified_);
                return;
            case 10:
                jdoStateManager.providedStringField(this, fieldNumber, this.path_);
                return;
            case 11:
                jdoStateManager.providedStringField(this, fieldNumber, this.tmpPath_);
                return;
            case 12:
                jdoStateManager.providedObjectField(this, fieldNumber, this.verboseEJBDeploymentEnabled_);
                return;
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in array order through jdoProvideField.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies one field by direct assignment from another instance of this class, with the same
     * index mapping as jdoReplaceField.
     */
    protected void jdoCopyField(WebLogicEJBModuleJdo jdoSourceObject, int fieldNumber) {
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if (relativeIndex < 0) {
            super.jdoCopyField(jdoSourceObject, fieldNumber);
            return;
        }
        switch (relativeIndex) {
            case 0:
                this.EJBContainers_ = jdoSourceObject.EJBContainers_;
                return;
            case 1:
                this.URI_ = jdoSourceObject.URI_;
                return;
            case 2:
                this.application_ = jdoSourceObject.application_;
                return;
            case 3:
                this.deployed_ = jdoSourceObject.deployed_;
                return;
            case 4:
                this.extraRmicOptions_ = jdoSourceObject.extraRmicOptions_;
                return;
            case 5:
                this.javaCompilerPostClassPath_ = jdoSourceObject.javaCompilerPostClassPath_;
                return;
            case 6:
                this.javaCompilerPreClassPath_ = jdoSourceObject.javaCompilerPreClassPath_;
                return;
            case 7:
                this.javaCompiler_ = jdoSourceObject.javaCompiler_;
                return;
            case 8:
                this.keepGenerated_ = jdoSourceObject.keepGenerated_;
                return;
            case 9:
                this.lastModified_ = jdoSourceObject.lastModified_;
                return;
            case 10:
                this.path_ = jdoSourceObject.path_;
                return;
            case 11:
                this.tmpPath_ = jdoSourceObject.tmpPath_;
                return;
            case 12:
                this.verboseEJBDeploymentEnabled_ = jdoSourceObject.verboseEJBDeploymentEnabled_;
                return;
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager; otherwise
     * IllegalArgumentException or IllegalStateException is thrown before anything is copied.
     */
    public void jdoCopyFields(Object jdoSourceObject, int[] fieldNumbers) {
        WebLogicEJBModuleJdo jdoSource = (WebLogicEJBModuleJdo)jdoSourceObject;
        if (jdoSource.jdoStateManager != jdoStateManager) {
            throw new java.lang.IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new java.lang.IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdoSource, fieldNumbers[i]);
        }
    }

    /**
     * Unlike the string and boolean accessors, there is no jdoFlags check: without a state manager
     * the field is read directly, otherwise isLoaded decides whether the state manager must supply
     * it.
     */
    public static final java.util.List jdoGetEJBContainers_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.EJBContainers_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 0;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.EJBContainers_;
        }
        return (java.util.List)jdoInstanceObject.jdoStateManager.getObjectField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.EJBContainers_);
    }

    /**
     * Without a state manager the field is assigned directly; otherwise the state manager gets the
     * old and new value and sets the field through its replacing callback.
     */
    public static final void jdoSetEJBContainers_(WebLogicEJBModuleJdo jdoInstanceObject, java.util.List jdoNewValue) {
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.EJBContainers_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 0;
        jdoInstanceObject.jdoStateManager.setObjectField(jdoInstanceObject, managedFieldNumber, jdoInstanceObject.EJBContainers_, 
        jdoNewValue);
    }

    /**
     * Read path shared by the string and boolean fields: jdoFlags at or below 0 or no state
     * manager reads the field directly, a loaded field is read directly, and otherwise the state
     * manager fetches it.
     */
    public static final java.lang.String jdoGetURI_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoFlags <= 0) {
            return jdoInstanceObject.URI_;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.URI_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 1;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.URI_;
        }
        return (java.lang.String)jdoInstanceObject.jdoStateManager.getStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.URI_);
    }

    /**
     * Writes directly only when jdoFlags is exactly 0, while the getter reads directly for any
     * value at or below 0; a negative value thus reads directly but still writes through an
     * attached state manager.
     */
    public static final void jdoSetURI_(WebLogicEJBModuleJdo jdoInstanceObject, java.lang.String jdoNewValue) {
        if (jdoInstanceObject.jdoFlags == 0) {
            jdoInstanceObject.URI_ = jdoNewValue;
            return;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.URI_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 1;
        jdoInstanceObject.jdoStateManager.setStringField(jdoInstanceObject, managedFieldNumber, jdoInstanceObject.URI_, 
        jdoNewValue);
    }

    /**
     * Same path as jdoGetEJBContainers_: no jdoFlags check for this object reference.
     */
    public static final WebLogicJ2EEApplicationJdo jdoGetapplication_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.application_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 2;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.application_;
        }
        return (WebLogicJ2EEApplicationJdo)jdoInstanceObject.jdoStateManager.getObjectField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.application_);
    }

    /**
     * Reference fields always go through the state manager when one is attached.
     */
    public static final void jdoSetapplication_(WebLogicEJBModuleJdo jdoInstanceObject, WebLogicJ2EEApplicationJdo jdoNewValue) {
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.application_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 2;
        jdoInstanceObject.jdoStateManager.setObjectField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.application_, jdoNewValue);
    }

    /**
     * Local index 3; same read path as jdoGetURI_.
     */
    public static final java.lang.Boolean jdoGetdeployed_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoFlags <= 0) {
            return jdoInstanceObject.deployed_;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.deployed_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 3;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.deployed_;
        }
        return (java.lang.Boolean)jdoInstanceObject.jdoStateManager.getObjectField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.deployed_);
    }

    public static final void jdoSetdeployed_(WebLogicEJBModuleJdo jdoInstanceObject, java.lang.Boolean jdoNewValue) {
        if (jdoInstanceObject.jdoFlags == 0) {
            jdoInstanceObject.deployed_ = jdoNewValue;
            return;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.deployed_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 3;
        jdoInstanceObject.jdoStateManager.setObjectField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.deployed_, jdoNewValue);
    }

    /**
     * Local index 4; same read path as jdoGetURI_.
     */
    public static final java.lang.String jdoGetextraRmicOptions_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoFlags <= 0) {
            return jdoInstanceObject.extraRmicOptions_;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.extraRmicOptions_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 4;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.extraRmicOptions_;
        }
        return (java.lang.String)jdoInstanceObject.jdoStateManager.getStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.extraRmicOptions_);
    }

    public static final void jdoSetextraRmicOptions_(WebLogicEJBModuleJdo jdoInstanceObject, java.lang.String jdoNewValue) {
        if (jdoInstanceObject.jdoFlags == 0) {
            jdoInstanceObject.extraRmicOptions_ = jdoNewValue;
            return;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.extraRmicOptions_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 4;
        jdoInstanceObject.jdoStateManager.setStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.extraRmicOptions_, jdoNewValue);
    }

    /**
     * Local index 5; same read path as jdoGetURI_.
     */
    public static final java.lang.String jdoGetjavaCompilerPostClassPath_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoFlags <= 0) {
            return jdoInstanceObject.javaCompilerPostClassPath_;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.javaCompilerPostClassPath_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 5;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.javaCompilerPostClassPath_;
        }
        return (java.lang.String)jdoInstanceObject.jdoStateManager.getStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.javaCompilerPostClassPath_);
    }

    public static final void jdoSetjavaCompilerPostClassPath_(WebLogicEJBModuleJdo jdoInstanceObject, java.lang.String jdoNewValue) {
        if (jdoInstanceObject.jdoFlags == 0) {
            jdoInstanceObject.javaCompilerPostClassPath_ = jdoNewValue;
            return;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.javaCompilerPostClassPath_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 5;
        jdoInstanceObject.jdoStateManager.setStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.javaCompilerPostClassPath_, jdoNewValue);
    }

    /**
     * Local index 6; same read path as jdoGetURI_.
     */
    public static final java.lang.String jdoGetjavaCompilerPreClassPath_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoFlags <= 0) {
            return jdoInstanceObject.javaCompilerPreClassPath_;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.javaCompilerPreClassPath_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 6;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.javaCompilerPreClassPath_;
        }
        return (java.lang.String)jdoInstanceObject.jdoStateManager.getStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.javaCompilerPreClassPath_);
    }

    public static final void jdoSetjavaCompilerPreClassPath_(WebLogicEJBModuleJdo jdoInstanceObject, java.lang.String jdoNewValue) {
        if (jdoInstanceObject.jdoFlags == 0) {
            jdoInstanceObject.javaCompilerPreClassPath_ = jdoNewValue;
            return;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.javaCompilerPreClassPath_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 6;
        jdoInstanceObject.jdoStateManager.setStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.javaCompilerPreClassPath_, jdoNewValue);
    }

    /**
     * Local index 7; same read path as jdoGetURI_.
     */
    public static final java.lang.String jdoGetjavaCompiler_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoFlags <= 0) {
            return jdoInstanceObject.javaCompiler_;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.javaCompiler_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 7;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.javaCompiler_;
        }
        return (java.lang.String)jdoInstanceObject.jdoStateManager.getStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.javaCompiler_);
    }

    public static final void jdoSetjavaCompiler_(WebLogicEJBModuleJdo jdoInstanceObject, java.lang.String jdoNewValue) {
        if (jdoInstanceObject.jdoFlags == 0) {
            jdoInstanceObject.javaCompiler_ = jdoNewValue;
            return;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.javaCompiler_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 7;
        jdoInstanceObject.jdoStateManager.setStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.javaCompiler_, jdoNewValue);
    }

    /**
     * Local index 8; a null result means unset to getKeepGenerated.
     */
    public static final java.lang.Boolean jdoGetkeepGenerated_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoFlags <= 0) {
            return jdoInstanceObject.keepGenerated_;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.keepGenerated_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 8;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.keepGenerated_;
        }
        return (java.lang.Boolean)jdoInstanceObject.jdoStateManager.getObjectField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.keepGenerated_);
    }

    public static final void jdoSetkeepGenerated_(WebLogicEJBModuleJdo jdoInstanceObject, java.lang.Boolean jdoNewValue) {
        if (jdoInstanceObject.jdoFlags == 0) {
            jdoInstanceObject.keepGenerated_ = jdoNewValue;
            return;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.keepGenerated_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 8;
        jdoInstanceObject.jdoStateManager.setObjectField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.keepGenerated_, jdoNewValue);
    }

    /**
     * Local index 9; a null result means unset to getLastModified.
     */
    public static final java.lang.Long jdoGetlastModified_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoFlags <= 0) {
            return jdoInstanceObject.lastModified_;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.lastModified_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 9;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.lastModified_;
        }
        return (java.lang.Long)jdoInstanceObject.jdoStateManager.getObjectField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.lastModified_);
    }

    public static final void jdoSetlastModified_(WebLogicEJBModuleJdo jdoInstanceObject, java.lang.Long jdoNewValue) {
        if (jdoInstanceObject.jdoFlags == 0) {
            jdoInstanceObject.lastModified_ = jdoNewValue;
            return;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.lastModified_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 9;
        jdoInstanceObject.jdoStateManager.setObjectField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.lastModified_, jdoNewValue);
    }

    /**
     * Local index 10; same read path as jdoGetURI_.
     */
    public static final java.lang.String jdoGetpath_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoFlags <= 0) {
            return jdoInstanceObject.path_;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.path_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 10;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.path_;
        }
        return (java.lang.String)jdoInstanceObject.jdoStateManager.getStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.path_);
    }

    public static final void jdoSetpath_(WebLogicEJBModuleJdo jdoInstanceObject, java.lang.String jdoNewValue) {
        if (jdoInstanceObject.jdoFlags == 0) {
            jdoInstanceObject.path_ = jdoNewValue;
            return;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.path_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 10;
        jdoInstanceObject.jdoStateManager.setStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.path_, jdoNewValue);
    }

    /**
     * Local index 11; same read path as jdoGetURI_.
     */
    public static final java.lang.String jdoGettmpPath_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoFlags <= 0) {
            return jdoInstanceObject.tmpPath_;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.tmpPath_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 11;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.tmpPath_;
        }
        return (java.lang.String)jdoInstanceObject.jdoStateManager.getStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.tmpPath_);
    }

    public static final void jdoSettmpPath_(WebLogicEJBModuleJdo jdoInstanceObject, java.lang.String jdoNewValue) {
        if (jdoInstanceObject.jdoFlags == 0) {
            jdoInstanceObject.tmpPath_ = jdoNewValue;
            return;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.tmpPath_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 11;
        jdoInstanceObject.jdoStateManager.setStringField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.tmpPath_, jdoNewValue);
    }

    /**
     * Local index 12, the last field of this class.
     */
    public static final java.lang.Boolean jdoGetverboseEJBDeploymentEnabled_(WebLogicEJBModuleJdo jdoInstanceObject) {
        if (jdoInstanceObject.jdoFlags <= 0) {
            return jdoInstanceObject.verboseEJBDeploymentEnabled_;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            return jdoInstanceObject.verboseEJBDeploymentEnabled_;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 12;
        if (jdoInstanceObject.jdoStateManager.isLoaded(jdoInstanceObject, managedFieldNumber)) {
            return jdoInstanceObject.verboseEJBDeploymentEnabled_;
        }
        return (java.lang.Boolean)jdoInstanceObject.jdoStateManager.getObjectField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.verboseEJBDeploymentEnabled_);
    }

    public static final void jdoSetverboseEJBDeploymentEnabled_(WebLogicEJBModuleJdo jdoInstanceObject, java.lang.Boolean jdoNewValue) {
        if (jdoInstanceObject.jdoFlags == 0) {
            jdoInstanceObject.verboseEJBDeploymentEnabled_ = jdoNewValue;
            return;
        }
        if (jdoInstanceObject.jdoStateManager == null) {
            jdoInstanceObject.verboseEJBDeploymentEnabled_ = jdoNewValue;
            return;
        }
        int managedFieldNumber = jdoInheritedFieldCount + 12;
        jdoInstanceObject.jdoStateManager.setObjectField(jdoInstanceObject, managedFieldNumber, 
        jdoInstanceObject.verboseEJBDeploymentEnabled_, jdoNewValue);
    }

    /**
     * jdoPreSerialize runs first so the state manager can load the managed fields before the
     * default serializer reads them.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        jdoPreSerialize();
        oos.defaultWriteObject();
    }

    /**
     * The JDO state manager and flags fields are transient, so a deserialized instance has no
     * state manager and the accessors read and write its fields directly.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        ois.defaultReadObject();
    }

    // All fields are persistent.
    public java.util.List EJBContainers_;
    /**
     * Each field's managed number is jdoInheritedFieldCount plus its position in jdoFieldNames,
     * for example URI_ at position 1; a null value means unset to the has and get methods.
     */
    public java.lang.String URI_;
    public WebLogicJ2EEApplicationJdo application_;
    public java.lang.Boolean deployed_;
    public java.lang.String extraRmicOptions_;
    public java.lang.String javaCompilerPostClassPath_;
    public java.lang.String javaCompilerPreClassPath_;
    public java.lang.String javaCompiler_;
    public java.lang.Boolean keepGenerated_;
    public java.lang.Long lastModified_;
    public java.lang.String path_;
    public java.lang.String tmpPath_;
    public java.lang.Boolean verboseEJBDeploymentEnabled_;
    static {
        // Must run before any accessor, since every managed field number is offset by this count.
        jdoInheritedFieldCount = EJBModuleJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (ejbModuleJdoClass != null ? ejbModuleJdoClass : (ejbModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.EJBModuleJdo")));
        // Names and types are listed in the local index order used by every switch above; all
        // three arrays must keep that same order.
        jdoFieldNames = new java.lang.String[] { "EJBContainers_", "URI_", "application_", "deployed_", "extraRmicOptions_", "javaCompilerPostClassPath_", "javaCompilerPreClassPath_", "javaCompiler_", "keepGenerated_", "lastModified_", "path_", "tmpPath_", "verboseEJBDeploymentEnabled_" };
        jdoFieldTypes = new java.lang.Class[] { (listClass != null ? listClass : (listClass = classForName("java.util.List"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (webLogicJ2EEApplicationJdoClass != null ? webLogicJ2EEApplicationJdoClass : (webLogicJ2EEApplicationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJ2EEApplicationJdo"))), (booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))), (longClass != null ? longClass : (longClass = classForName("java.lang.Long"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))) };
        jdoFieldFlags = new byte[] { 10, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
        webLogicEJBModuleJdoClass = (webLogicEJBModuleJdoClass != null ? webLogicEJBModuleJdoClass : (webLogicEJBModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicEJBModuleJdo")));
        // Registers the class, its field metadata, its persistent superclass and a prototype
        // instance with the JDO implementation helper.
        JDOImplHelper.registerClass(webLogicEJBModuleJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicEJBModuleJdo());
    }
}
