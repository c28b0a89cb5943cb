/*
 * Maps a Java runtime process model object onto a persistent JDO record that extends
 * RuntimeProcessJdo with eight optional attributes, each null while unset. The persistJdo
 * overloads take an incoming JavaRuntimeProcess through GUID computation by the naming utility, an
 * optional merge of several master records, and a recursive step. That step finds an existing
 * record in the JdoUpdateMap or the store, or creates one, and queues attribute updates.
 * updatePersistentStore then applies the queued updates. The find, getJdo and sameJdo methods
 * match records by GUID or by natural keys, either parent plus PID or managed system name. Field
 * reads and writes go through static jdoGet/jdoSet accessors that defer to the JDO StateManager
 * whenever one is attached.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.JavaRuntimeProcess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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
 * Persistent form of a JavaRuntimeProcess. It implements both the model interface, so callers can
 * read it like any model object, and PersistenceCapable, so the JDO runtime can manage its eight
 * own fields on top of those it inherits.
 */
public class JavaRuntimeProcessJdo
extends RuntimeProcessJdo
implements com.seldelor.platform.model.topology.sys.JavaRuntimeProcess, PersistenceCapable
{
   /**
    * A single static logger is shared by every instance and by the static persist and find
    * methods.
    */
   private static final Logger log_ =  LogFactory.getLogger(JavaRuntimeProcessJdo.class);
   /** constant for the object class name of this class **/
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.JavaRuntimeProcess";

   	/**
   	 * Each attribute is held as a wrapper type so that null can mean "not set". The has* methods
   	 * test for null, and the get* methods throw AttributeNotSetException on null instead of
   	 * returning a default.
   	 */
   	public Boolean hotSpotEnabled_;

   	public Integer initialHeapSize_;

   	/**
   	 * The two String attributes, classPath_ and javaClassName_, are passed through purifyString
   	 * with a limit of 192, and may be BiDi normalized, before updateJdoByObj queues them.
   	 */
   	public String classPath_;

   	public Integer stackSize_;

   	public Boolean incrementalGCEnabled_;

   	public Integer JVMVersion_;

   	public String javaClassName_;

   	public Integer maxHeapSize_;


    @Override
	public String getClassName()
    {
        // Returns the model interface name rather than the JDO class name. updateJdoByObj passes
        // this value to BiDi normalization as the class argument.
        return JavaRuntimeProcessJdo.OBJECT_CLASS_NAME; 
    }

    /**
     * Constructs a JavaRuntimeProcessJdo with the given GUID, or with a newly
     * generated one if the GUID is null, and initializes its bookkeeping
     * attributes from the action context.
     */
    public JavaRuntimeProcessJdo(Guid guid,TopologyActionContext ctx)
    {
        super();
        
        try
            {
                // A null GUID means a brand new record, so a unique id is generated and wrapped by
                // constructGuid. Otherwise the caller's GUID is kept, which is how morphing reuses
                // an existing identity.
                if (guid == null)
                   {
                       setGuid(constructGuid(IdGenerator.generateUniqueId()));
                   }
                else
                    {
                        this.setGuid(guid);
                    }

		// The primary key is built from the GUID together with the context version, so both must
		// be known before anything else is set.
		this.setPk(constructPk(this.getGuid(),ctx.getVersion()));
		this.setVersion(ctx.getVersion());
		// Run id and priority come from the request context. persistJdo later compares them
		// against incoming requests to decide whether to refresh them.
		this.setRunId(ctx.getRequestContext().getRunId());
		this.setPriority(ctx.getRequestContext().getPriority());	
		this.setDeleted(false);

		// Only a regular user with a session context is recorded as creator. A missing session
		// context, or a non-regular user, results in "system".
		if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
		   this.setCreatedBy(ctx.getSessionContext().getUserName());
	        }
		else { 
		   this.setCreatedBy("system");
		}

	        // At creation, the last modifier is the creator and the modification time is the
	        // current wall clock time in milliseconds.
	        this.setLastModifiedBy(this.getCreatedBy());
	        this.setLastModifiedTime(System.currentTimeMillis());
	        setAttrPrioCache();
            }
        catch(Exception ex)
            {
               // Every failure during setup is only printed and logged. The constructor never
               // throws, so a caller can receive an instance whose key fields were not all set.
               ex.printStackTrace();
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
            }
    }

    /**
     * Default constructor, used by the JDO runtime when creating instances.
     * <p>
     * Only the attribute priority cache is initialized.
    **/
    public JavaRuntimeProcessJdo()
    {
        super();
        // The JDO runtime uses this constructor through jdoNewInstance. It sets no key or
        // bookkeeping fields, because the state manager fills them afterwards.
        setAttrPrioCache();
    }

    // ------------------------- ATTRIBUTES ------------------------- //
    /**
     * Gets the value of the attribute
     * @return boolean 
     * @throws AttributeNotSetException
    **/
    public boolean getHotSpotEnabled()
    throws AttributeNotSetException
    {
	// Reads go through the static accessor rather than the field, so that a record not yet loaded
	// is fetched from the state manager before the null test.
	if (JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this) == null) {
	    throw new AttributeNotSetException();
	}

	else {
               // Unboxing happens only after the null test, so a stored null never turns into a
               // NullPointerException here.
               return(JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this)).booleanValue();
	}
    }


    /**
     * Sets the value of the attribute
     * @param hotSpotEnabled boolean
    **/
    public void setHotSpotEnabled(boolean hotSpotEnabled) {
            // The primitive is boxed and written through the static setter, which lets an attached
            // state manager record the change.
            Boolean obj = new Boolean(hotSpotEnabled);
            JavaRuntimeProcessJdo.jdoSethotSpotEnabled_(this, obj);
    }

    /**
     * Determines if attribute has been set
     * @return True if value is set, False otherwise
    **/
    public boolean hasHotSpotEnabled() {
        // This is the only check that is safe to call before the getter. getAllAttributes relies
        // on it so that the getter's exception does not occur.
        return (JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this) != null);
    }

    /**
     * Gets the value of the attribute
     * @return int 
     * @throws AttributeNotSetException
    **/
    public int getInitialHeapSize()
    throws AttributeNotSetException
    {
	if (JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this) == null) {
	    throw new AttributeNotSetException();
	}

	else {
               return(JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this)).intValue();
	}
    }


    /**
     * Sets the value of the attribute
     * @param initialHeapSize int
    **/
    public void setInitialHeapSize(int initialHeapSize) {
            Integer obj = new Integer(initialHeapSize);
            JavaRuntimeProcessJdo.jdoSetinitialHeapSize_(this, obj);
    }

    /**
     * Determines if attribute has been set
     * @return True if value is set, False otherwise
    **/
    public boolean hasInitialHeapSize() {
        return (JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this) != null);
    }


    /**
     * Gets the value of the attribute
     * @return String 
     * @throws AttributeNotSetException
    **/
    public String getClassPath()
    throws AttributeNotSetException
    {
	if (JavaRuntimeProcessJdo.jdoGetclassPath_(this) == null) {
	    throw new AttributeNotSetException();
	}

	// Unlike the numeric getters there is no conversion, so the stored string is returned as it
	// is, including an empty string.
	return JavaRuntimeProcessJdo.jdoGetclassPath_(this); 
    }


    /**
     * Sets the value of the attribute
     * @param classPath String
    **/
    public void setClassPath(String classPath) {
        // Passing null clears the attribute. hasClassPath then returns false and getClassPath
        // throws.
        JavaRuntimeProcessJdo.jdoSetclassPath_(this, classPath);
    }

    /**
     * Determines if attribute has been set
     * @return True if value is set, False otherwise
    **/
    public boolean hasClassPath() {
        return (JavaRuntimeProcessJdo.jdoGetclassPath_(this) != null);
    }


    /**
     * Gets the value of the attribute
     * @return int 
     * @throws AttributeNotSetException
    **/
    public int getStackSize()
    throws AttributeNotSetException
    {
	if (JavaRuntimeProcessJdo.jdoGetstackSize_(this) == null) {
	    throw new AttributeNotSetException();
	}

	else {
               return(JavaRuntimeProcessJdo.jdoGetstackSize_(this)).intValue();
	}
    }


    /**
     * Sets the value of the attribute
     * @param stackSize int
    **/
    public void setStackSize(int stackSize) {
            Integer obj = new Integer(stackSize);
            JavaRuntimeProcessJdo.jdoSetstackSize_(this, obj);
    }

    /**
     * Determines if attribute has been set
     * @return True if value is set, False otherwise
    **/
    public boolean hasStackSize() {
        return (JavaRuntimeProcessJdo.jdoGetstackSize_(this) != null);
    }


    /**
     * Gets the value of the attribute
     * @return boolean 
     * @throws AttributeNotSetException
    **/
    public boolean getIncrementalGCEnabled()
    throws AttributeNotSetException
    {
	if (JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this) == null) {
	    throw new AttributeNotSetException();
	}

	else {
               return(JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this)).booleanValue();
	}
    }


    /**
     * Sets the value of the attribute
     * @param incrementalGCEnabled boolean
    **/
    public void setIncrementalGCEnabled(boolean incrementalGCEnabled) {
            Boolean obj = new Boolean(incrementalGCEnabled);
            JavaRuntimeProcessJdo.jdoSetincrementalGCEnabled_(this, obj);
    }

    /**
     * Determines if attribute has been set
     * @return True if value is set, False otherwise
    **/
    public boolean hasIncrementalGCEnabled() {
        return (JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this) != null);
    }


    /**
     * Gets the value of the attribute
     * @return int 
     * @throws AttributeNotSetException
    **/
    public int getJVMVersion()
    throws AttributeNotSetException
    {
	if (JavaRuntimeProcessJdo.jdoGetJVMVersion_(this) == null) {
	    throw new AttributeNotSetException();
	}

	else {
               return(JavaRuntimeProcessJdo.jdoGetJVMVersion_(this)).intValue();
	}
    }


    /**
     * Sets the value of the attribute
     * @param JVMVersion int
    **/
    public void setJVMVersion(int JVMVersion) {
            Integer obj = new Integer(JVMVersion);
            JavaRuntimeProcessJdo.jdoSetJVMVersion_(this, obj);
    }

    /**
     * Determines if attribute has been set
     * @return True if value is set, False otherwise
    **/
    public boolean hasJVMVersion() {
        return (JavaRuntimeProcessJdo.jdoGetJVMVersion_(this) != null);
    }


    /**
     * Gets the value of the attribute
     * @return String 
     * @throws AttributeNotSetException
    **/
    public String getJavaClassName()
    throws AttributeNotSetException
    {
	if (JavaRuntimeProcessJdo.jdoGetjavaClassName_(this) == null) {
	    throw new AttributeNotSetException();
	}

	return JavaRuntimeProcessJdo.jdoGetjavaClassName_(this); 
    }


    /**
     * Sets the value of the attribute
     * @param javaClassName String
    **/
    public void setJavaClassName(String javaClassName) {
        // As with classPath, a null argument unsets the attribute instead of storing an empty
        // value.
        JavaRuntimeProcessJdo.jdoSetjavaClassName_(this, javaClassName);
    }

    /**
     * Determines if attribute has been set
     * @return True if value is set, False otherwise
    **/
    public boolean hasJavaClassName() {
        return (JavaRuntimeProcessJdo.jdoGetjavaClassName_(this) != null);
    }


    /**
     * Gets the value of the attribute
     * @return int 
     * @throws AttributeNotSetException
    **/
    public int getMaxHeapSize()
    throws AttributeNotSetException
    {
	if (JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this) == null) {
	    throw new AttributeNotSetException();
	}

	else {
               return(JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this)).intValue();
	}
    }


    /**
     * Sets the value of the attribute
     * @param maxHeapSize int
    **/
    public void setMaxHeapSize(int maxHeapSize) {
            Integer obj = new Integer(maxHeapSize);
            JavaRuntimeProcessJdo.jdoSetmaxHeapSize_(this, obj);
    }

    /**
     * Determines if attribute has been set
     * @return True if value is set, False otherwise
    **/
    public boolean hasMaxHeapSize() {
        return (JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this) != null);
    }


    // ------------------------- METHODS ------------------------- //
    // ----------------------  Dx-dependent methods -----------------------------//
    /**
     * Get all the instances of our type.
     * @param ctx 
     * @param excludeSubclass
     * @return a collection of all instances.
    **/
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
	// Lists records of this class for the context's version only. excludeSubclass is handed to
	// BaseJdo.getAll, which decides whether subclass records are included.
	PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(JavaRuntimeProcessJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Get all the instances of our type, given the run ID of the request.
     * @param ctx
     * @param excludeSubclass 
     * @return a collection of all instances.
    **/
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
	PersistenceManager pm = ctx.getPersistenceManager();
        // Same lookup as getAll, further restricted to records carrying the current request's run
        // id.
        return BaseJdo.getAllWithRunId(JavaRuntimeProcessJdo.class, ctx.getVersion(),ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    public static void gcJdo(TopologyActionContext ctx) {
    	// Delegates clean-up for this class and the context's version to BaseJdo.gcJdo.
    	BaseJdo.gcJdo(JavaRuntimeProcessJdo.class, ctx.getVersion(),ctx);
    }

    // ----------------------  Dx-independent methods -----------------------------//

    /**
     * Gets all of the attributes for this object, including the
     * attributes that are inherited.
     *
     * @return Map containing the attributes that are set.
     *         Primitives are wrapped.
    **/
    public Map getAllAttributes()
    {
    	// Starts from the superclass map and adds only the attributes that are set. Keys are the
    	// attribute names without the trailing underscore, for example "maxHeapSize" mapped to an
    	// Integer.
    	Map attributes = super.getAllAttributes();

	try
	{
            // Each attribute has its own try block, so a failure on one is logged and the
            // remaining attributes are still added.
            if (hasHotSpotEnabled())
            {
                attributes.put("hotSpotEnabled",new Boolean(getHotSpotEnabled()));
            }
	}
	catch(AttributeNotSetException ex)
        { 
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); 
        }

	try
	{
            if (hasInitialHeapSize())
            {
                // Integers and Booleans are wrapped again before being stored, which matches the
                // "Primitives are wrapped" contract of the map.
                attributes.put("initialHeapSize",new Integer(getInitialHeapSize()));
            }
	}
	catch(AttributeNotSetException ex)
        { 
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); 
        }

	try
	{
            if (hasClassPath())
            {
                attributes.put("classPath",getClassPath());
            }
	}
	catch(AttributeNotSetException ex)
        { 
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); 
        }

	try
	{
            if (hasStackSize())
            {
                attributes.put("stackSize",new Integer(getStackSize()));
            }
	}
	catch(AttributeNotSetException ex)
        { 
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); 
        }

	try
	{
            if (hasIncrementalGCEnabled())
            {
                attributes.put("incrementalGCEnabled",new Boolean(getIncrementalGCEnabled()));
            }
	}
	catch(AttributeNotSetException ex)
        { 
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); 
        }

	try
	{
            if (hasJVMVersion())
            {
                attributes.put("JVMVersion",new Integer(getJVMVersion()));
            }
	}
	catch(AttributeNotSetException ex)
        { 
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); 
        }

	try
	{
            if (hasJavaClassName())
            {
                attributes.put("javaClassName",getJavaClassName());
            }
	}
	catch(AttributeNotSetException ex)
        { 
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); 
        }

	try
	{
            if (hasMaxHeapSize())
            {
                attributes.put("maxHeapSize",new Integer(getMaxHeapSize()));
            }
	}
	catch(AttributeNotSetException ex)
        { 
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); 
        }

		return attributes;
    }

    /**
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#generateDisplayName
    **/
    public String generateDisplayName() throws AttributeNotSetException {
        // Builds the name from the parent's display name plus the command, for example parent
        // "hostA" and command "java" give "hostA:java". If the parent or its name is missing, or
        // the command is missing, naming rule 0 is used instead. The method throws when that rule
        // also yields nothing.
        log_.debug("generateDisplayName() start");
        
	//assign name and calculate it
	String name   = "";
	String str    = "";
	boolean attrNotSet = false;
	
	log_.debug("temporary hack");
	
	boolean disabled = false;
	
		disabled = false;
		
		if (hasParent()) {
			// The call recurses into the parent record's own display name generation, so an
			// AttributeNotSetException thrown by the parent propagates out of this method. The ""
			// + prefix turns a null result into the text "null".
			str = "" + ((BaseJdo)getParent()).generateDisplayName();
		} else { 
			attrNotSet = true;
		}
		
		
		// Both this test and the one for the command need attrNotSet to be false and the text to
		// be non-empty. An empty parent name therefore falls to rule 0 in the same way as a
		// missing parent.
		if (!attrNotSet && str!=null && !str.equals(""))  {
			name += str;

		disabled = false;
		
		if (hasCommand()) {
			// attrNotSet is never reset to false, so once an attribute is found missing every
			// later test in this method fails.
			str = "" + getCommand();
		} else { 
			attrNotSet = true;
		}
		
		
		if (!attrNotSet && str!=null && !str.equals(""))  {
			name += ":" + str;
		} else {
			log_.debug("attribute command not set");
				
		// Any partial name built from the parent is discarded, and rule 0 recomputes the whole
		// name from scratch.
		name = generateDisplayNameWithNamingRule0();
		if (name == null || name.equals("")) {
			//unexpected error because the naming rule selected should generate a valid name
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			// An empty result here means every rule failed, because rule 1 returns "" rather than
			// throwing when the managed system name is absent.
			throw new AttributeNotSetException("DisplayName cannot be generated.");
		}
	        }
		} else {
			log_.debug("attribute parent not set");
				
		name = generateDisplayNameWithNamingRule0();
		if (name == null || name.equals("")) {
			//unexpected error because the naming rule selected should generate a valid name
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			throw new AttributeNotSetException("DisplayName cannot be generated.");
		}
	        }

		// The final name, from either path, goes through purifyString with the same 192 limit that
		// is used for the string attributes.
		return purifyString(name, 192);

    }

    /**
     * Builds the display name from the parent and the PID, falling back
     * to the next naming rule when either is missing.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Rule 0 combines the parent display name and the PID, for example "hostA" and PID 4711
        // give "hostA:4711". If either part is missing or empty, rule 1 supplies the whole name
        // and nothing built so far is kept.
        log_.debug("generateDisplayNameWithNamingRule0() start");
	
	//assign name and calculate it
	String name   = "";
	String str    = "";
	boolean attrNotSet = false;
	
	boolean disabled = false;
	boolean disabledExist = false;
	
	   // parent
		disabled = false;
		
		if (hasParent()) {
			str = "" + ((BaseJdo)getParent()).generateDisplayName();
		} else { 
			attrNotSet = true;
		}
		
		// disabled and disabledExist both stay false in this method. Which branch is taken
		// therefore depends only on attrNotSet and the text of the attribute.
		if (disabled && !disabledExist ) {
			log_.debug("attribute parent is disabled and not set");
		} 
		else
		if ((disabled && disabledExist)|| (attrNotSet || str==null || str.equals("")) ){
			log_.debug("attribute parent not set or null value");
				
		// The rule 1 result is returned directly, so a missing parent produces the managed system
		// name alone, without any PID.
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0="+name);
		return name;
	        }
		else { name += str;}

		
	   // PID
		disabled = false;

		
		if (hasPID()) {
			// The PID is converted to text by string concatenation, and a present PID is appended
			// after a colon separator.
			str = "" + getPID();
		} else { 
			attrNotSet = true;
		}
		
		
		if (disabled && !disabledExist ) {
			log_.debug("attribute PID is disabled and not set");
		} 
		else
		if ((disabled && disabledExist)|| (attrNotSet || str==null || str.equals("")) ){
			log_.debug("attribute PID not set or null value");
				
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0="+name);
		return name;
	        }
		else { name += ":" + str;}

	return name;

    }

    /**
     * Builds the display name from the managed system name; returns an
     * empty string when it is not set.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        // Rule 1 uses only the managed system name. When it is absent or empty, the method logs at
        // info level and returns "", which makes generateDisplayName throw.
        log_.debug("generateDisplayNameWithNamingRule1() start");
	
	//assign name and calculate it
	String name   = "";
	String str    = "";
	boolean attrNotSet = false;
	
	boolean disabled = false;
	boolean disabledExist = false;
	
	   // managedSystemName
		disabled = false;

		
		if (hasManagedSystemName()) {
			str = "" + getManagedSystemName();
		} else { 
			attrNotSet = true;
		}
		
		
		if (disabled && !disabledExist ) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} 
		else
		if ((disabled && disabledExist)|| (attrNotSet || str==null || str.equals("")) ){
			log_.debug("attribute managedSystemName not set or null value");
				
		log_.info("unexpected error: cannot generate displayName");
	        }
		else { name += str;}

	return name;

    }


   /**
    * Convenience overload that supplies a fresh source token map. The caller cannot see the token
    * to GUID entries collected during the call.
    */
   public static JavaRuntimeProcessJdo persistJdo(JavaRuntimeProcess obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
   {
	  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.JavaRuntimeProcess, TopologyActionContext)");

          JavaRuntimeProcessJdo returnValue = null;

          returnValue = persistJdo (obj, new HashMap(), ctx);

          log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.JavaRuntimeProcess, TopologyActionContext)");

          return returnValue;
    }

   /**
    * Main entry point. It computes GUIDs, optionally merges duplicates, persists recursively,
    * applies the queued updates, and then records GUID aliases. Each stage completes before the
    * next starts, because the recursive persist reads the GUID list that the merge step may have
    * reordered.
    */
   public static JavaRuntimeProcessJdo persistJdo(JavaRuntimeProcess obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
   {
	    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.JavaRuntimeProcess, Map, TopologyActionContext)");

       
		// The naming utility computes the GUID result list. The same list is threaded through
		// every recursive call that follows.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();

		// A new dependency map is passed to computeGuidResults for each top-level persist, so no
		// dependency state is carried across calls.
		HashMap dependencyMap = new HashMap (13);
		List guidMap = null;
		// Updates are not written immediately. They are queued in this map and only applied by
		// updatePersistentStore after the recursive persist returns.
		JdoUpdateMap updateMap = new JdoUpdateMap ();

	try {

			guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion ());

	// Merging runs only when both reconciliation flags from props are on. Otherwise the GUID list
	// is used as computed.
	if((props.getReconciliationEnhancementsEnabled()) 
	         && (props.getReconciliationMergeEnabled()))
		{
			//optimization for the "no" jdos to merge case, those that are not jdos included in the merge operation:
			//1. durable jdo, in merge case, merge is necessary only if (masters.size > 1), 
			//i.e. there are w/ transient jdos to merge to durable jdo
			List masterGuids = getGuidMasters(obj, guidMap);
			// With zero or one master GUID there is nothing to merge, so the durable record and
			// its GUID list are left untouched.
			if(masterGuids != null && masterGuids.size() > 1)
			{
				ArrayList masterJdos = new ArrayList();
				for(int i = 0; i < masterGuids.size(); i ++)
				{
					Guid aMasterGuid = (Guid)masterGuids.get(i);
					// Master records are loaded in the same order as their GUIDs. An entry can be
					// null when no record exists for a GUID, which the merge loop skips.
					masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
				}
				// MergeUtility picks which master survives. If it returns null, no reordering or
				// merging takes place.
				BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
				if(durableJdo != null) {
				// After the durable record is removed, the list holds only the records whose data
				// will be merged into it.
				masterJdos.remove(durableJdo);
				//adjust the durable jdo's guid to be that of the durable master:
				//a. remove from the guidList:
				//b. add to the head of the guidlist:
				GuidResult gResult = getGuidResult(guidMap, obj);
				List guids = gResult.getGuidList();
				Guid durableGuid = durableJdo.getGuid();
				// Moving the durable GUID to the head reorders the object's GUID list. For
				// example, [g2, g1, g3] with g1 durable becomes [g1, g2, g3]; if the GUID was not
				// in the list, it is simply added in front.
				guids.remove(durableGuid);
				guids.add(0, durableGuid);

				for(int i = 0; i < masterJdos.size(); i ++)
				{
				    	BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
				    	//handle possible nulls
				    	//i.e. the transient master jdo to migrate to durable may not exist
				    	if(transientJdo != null) 
					    	MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
				}
				}
			}

		}

			// correlate the individual GuidMap entries of the GuidMap matches that may be aliased
			if(props.getTopomgrGuidAliasing())
	    			correlateGuids(guidMap, ctx.getVersion());
			}
		    catch (Throwable ex) {
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
	    // A new empty processed-objects set starts each top-level persist. The set is shared by
	    // every nested call made for this object graph.
	    JavaRuntimeProcessJdo jdo =  persistJdo(obj, guidMap, ctx, new HashSet (), updateMap, stknGuidMap);

            // This is where the queued new, no-op and primitive updates reach the store, using the
            // source token map filled during the recursive persist.
            updatePersistentStore(updateMap, ctx, stknGuidMap);
			
	    // update guid alias table with each individual GUID (as source), and all equivalent GUIDs (as target).
	    log_.debug("Updating GUIDs");
		if(props.getTopomgrGuidAliasing())
		{
		// The alias update uses a raw JDBC connection taken from the Kodo persistence manager. The
		// finally block closes it even if updateGuids throws, and a failure to close is only
		// logged.
		Connection conn =  (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		try {
		   updateGuids(guidMap, conn);
		  }
		finally {
		        try{ conn.close(); }
			catch(Exception ex) { log_.error("Unexpected error", ex); }
		}
	    }
	    log_.debug("Updating GUIDs - done");

            log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.JavaRuntimeProcess, Map, TopologyActionContext)");
            return jdo;


    }

    /**
     * Inserts or updates a JavaRuntimeProcess in the data store.
     * <p>
     * The internal method invoked recursively. It is also called from
     * instance proxies for each subclass
     * It handles required attributes and includes processedObjects
     * map to prevent processing the same object twice
    **/
    public static JavaRuntimeProcessJdo persistJdo(JavaRuntimeProcess obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
   {

	    // Stays null for new records, and is filled only when an existing record already holds
	    // attribute priority data.
	    String attrPriosFromDb = null;

            try {
                    // The parent is persisted before this object, so that key lookups by parent
                    // can find its record. GuidExistsException is logged and rethrown, while a
                    // missing attribute is only logged.
                    if (obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
            }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); }
            catch(com.ibm.cdb.topomgr.GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); throw ex;}

	    ctx.getAuditLog();

	    ctx.getPersistenceManager();

	    // Look for this object by GUID
    	    BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap); 

	    // If the object was not found, 
	    if ( jdo == null ) {
			// Still need top guid
            Guid guid = getTopGuid(guidMap, obj);
  		   // Without a top GUID the object cannot be identified, so the persist is aborted with
  		   // MissingKeyException after logging the object.
  		   if (guid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
                                                                 new Object[]{obj}));
                  throw new MissingKeyException();
   	            

               }

	       JavaRuntimeProcessJdo newJdo = new JavaRuntimeProcessJdo(guid, ctx);
				
	    // populate the source token map
		try {
		   // An object with a source token maps that token to its GUID. Objects without one
		   // collect their GUIDs in a Set stored under the empty-string key. For example, two
		   // tokenless objects yield "" mapped to {g1, g2}.
		   if ( obj.hasSourceToken() )
			stknGuidMap.put(obj.getSourceToken(), guid);
		   else 
              if (stknGuidMap.containsKey("")) {
                Set guidSet = (Set)stknGuidMap.get("");
                guidSet.add(guid);
                stknGuidMap.remove("");
                stknGuidMap.put("", guidSet);
              }
              else {
                Set guidSet = new HashSet();
                guidSet.add(guid);
                stknGuidMap.put("", guidSet);
              }
		} catch ( com.seldelor.platform.model.AttributeNotSetException aex ) {
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
		}
                // The new record is registered in the update map before its attributes are set.
                // findJdo scans the map's records by GUID, so nested and later lookups in this
                // persist find this instance instead of creating another.
                updateMap.add(newJdo, new JdoNewUpdate(newJdo));
		log_.debug("Adding object " + newJdo + " to updateMap with GUID " + guid);

		try{
	           // Attribute updates are queued against the new record. A GUID conflict found during
	           // this step is rethrown to the caller.
	           newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch(com.ibm.cdb.topomgr.GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); throw ex;}

	    } else { // Found existing jdo

                // An existing record is registered with a no-op update, so later findJdo calls in
                // the same persist find it in the update map without another store query.
                updateMap.add(jdo, new JdoNoOpUpdate(jdo));

			//for Prioritization
			if (jdo != null)
		    {
			// Stored attribute priorities are read so that updateJdoByObj can decide, attribute by
			// attribute, whether the incoming data source may overwrite them.
			if (jdo.hasAttrPrios())
			attrPriosFromDb = jdo.getAttrPrios();
			if (attrPriosFromDb != null)
				log_.debug("Prioritization: attrPriosFromDb is: " +  attrPriosFromDb);
		    }

	    // populate the source token map
		try {
		   if ( obj.hasSourceToken() )
			stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
		   else 
              if (stknGuidMap.containsKey("")) {
                Set guidSet = (Set)stknGuidMap.get("");
                guidSet.add(jdo.getGuid());
                stknGuidMap.remove("");
                stknGuidMap.put("", guidSet);
              }
              else {
                Set guidSet = new HashSet();
                guidSet.add(jdo.getGuid());
                stknGuidMap.put("", guidSet);
              }
		} catch ( com.seldelor.platform.model.AttributeNotSetException aex ) {
 			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
		}
    		

		// remove logDeleted flags
		if( jdo.getDeleted() ) {
		     updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted",  (Boolean) (new Boolean(false))));
                }

		// adjust the object priority when the contextPriority is higher
		if (ctx.getRequestContext().getPriority() < jdo.getPriority()) {
		     updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "priority",  (java.lang.Integer) new Integer (ctx.getRequestContext().getPriority())));
		}
               // The found record is this class or a subclass, so it is updated in place. The run
               // id is refreshed only when it differs from the current request's.
               if(JavaRuntimeProcessJdo.class.isAssignableFrom(jdo.getClass()))    
               {
		      try{
		          ((JavaRuntimeProcessJdo)jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		      } catch(com.ibm.cdb.topomgr.GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); throw ex;}
		 
			if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
		    		updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", (Long) new Long(ctx.getRequestContext().getRunId())));
				}
		} else if(jdo.getClass().isAssignableFrom(JavaRuntimeProcessJdo.class))
		    		{

			log_.debug("Need to morph - Object exists with super class "+jdo.getClass());
			JavaRuntimeProcessJdo newJdo;
		     try {
			newJdo = new JavaRuntimeProcessJdo(jdo.getGuid(), ctx);
			newJdo.setPk(jdo.getPk());
		     }
		     catch (AttributeNotSetException aex) {
		           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3" ), aex);
		           throw new MissingKeyException();
		     }
			// copyJdo must run before morphJdo, so the replacement already holds the inherited and
			// own values when the swap is queued. The incoming attributes are applied after both.
			jdo.copyJdo(newJdo, updateMap);
	    		morphJdo(jdo, newJdo, updateMap);
			try {
			   newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		      } catch(com.ibm.cdb.topomgr.GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); throw ex;}
		    	}



		else {
			// A record of an unrelated class already owns the GUID. The expected and actual class
			// names are only logged, and no update is queued for it.
			try{
			 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
        	                                  new Object[] { jdo.getGuid().toString(), "JavaRuntimeProcessJdo", jdo.getClass().getName() } ));}
			catch(AttributeNotSetException aex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3" ), aex);}
		        }
	    }

	// 	Final step: return the object of the type that we are persisting of.
        //	Or could be a new object we created of this type.
	JavaRuntimeProcessJdo objToReturn = null;
	BaseJdo bjdo = null;

	try {
	      // The record is looked up again after all updates were queued, so the method returns the
	      // morphed or newly created instance, which the update map now holds under the GUID.
	      bjdo = findJdo(obj, guidMap, ctx, updateMap);
              objToReturn = (JavaRuntimeProcessJdo)bjdo;
        } 
  	catch(ClassCastException ex) { 
		// A ClassCastException means the GUID belongs to a record of another type. It is converted
		// into GuidExistsException, which the inner catch logs and rethrows.
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);	
		try{
	        bjdo.getGuid();
	        throw new com.ibm.cdb.topomgr.GuidExistsException(jdo.getGuid(), jdo);}
		catch(AttributeNotSetException iex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3" ), iex);}
 		catch(com.ibm.cdb.topomgr.GuidExistsException iex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3" ), iex); throw iex;}
               
	}
        // When no record of this class can be returned, findJdoTest runs only for its logging side
        // effects before null is returned.
        if ((objToReturn == null) || !(objToReturn instanceof JavaRuntimeProcessJdo)) {
		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
          new Object[]{"JavaRuntimeProcessJdo"}));
        }
        return objToReturn;

    }


   /**
    * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
    */
   public static JavaRuntimeProcessJdo persistJdo3(JavaRuntimeProcess obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
   {
	  log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.JavaRuntimeProcess, TopologyActionContext, Map");

          JavaRuntimeProcessJdo returnValue = null;

	  returnValue = persistJdo(obj, stknGuidMap, ctx);

          log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.JavaRuntimeProcess, TopologyActionContext, Map");

          return returnValue;
    }

   public static BaseJdo getJdoByGuid(JavaRuntimeProcess obj, TopologyActionContext ctx)
   {
           try {
                // The model object's GUID is used only when it is both marked as set and non-null.
                // Otherwise null is returned without any store access.
                if(obj.hasGuid() && (obj.getGuid() != null)) {
                       Guid guid = obj.getGuid();
                       return getJdoByGuid(guid, ctx);
                }
                else
                    return null;
            }
            catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3" ), ex);
                        return null;
            }

   }

    /**
     * Resolves the stored record through the master GUID. GUID computation errors and lookup
     * errors both yield null; only the absence of any top GUID raises MissingKeyException.
     */
    public static BaseJdo getJdo(JavaRuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();

		HashMap dependencyMap = new HashMap (13);
		List guidMap = null; 
    
	        try {

			guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion ());
			}
		    catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		        return null;
		}

	    // With no master GUID but a top GUID the object is identifiable yet has no stored master,
	    // so the result is null rather than an exception.
	    Guid guid = getMasterGuid(guidMap, obj);
            if (guid == null) {
	      if (getTopGuid(guidMap, obj) == null)   throw new MissingKeyException();
                return null;
            }

              try {
                return getJdoByGuidInternal(guid, ctx);
              }
              catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
              }

   }


    /**
     * Finds a single jdo by his natural keys.
     * If there is no jdo with the specified keys,
     * then null is returned.
    **/
   public static BaseJdo findJdo(JavaRuntimeProcess obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
   {
            // The update map is searched by the top GUID, while the store lookup at the end uses
            // the master GUID. After a merge reorder the two can differ.
            Guid guid = getTopGuid(guidMap, obj);
            if (guid == null) {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
              throw new MissingKeyException();
            }

	    log_.debug("Looking for object " + obj + " with GUID " + guid);

	// Look first among the jdos already queried in this transaction
        Set updatedJdos = updateMap.getJdos();
	for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
		BaseJdo j = (BaseJdo)iter.next();
		try {
			// A record whose GUID cannot be read is logged and skipped, and the scan continues
			// with the next one.
			if ( j.getGuid().equals(guid) ) {
			    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
			    return j;
			}
        	} catch ( com.seldelor.platform.model.AttributeNotSetException aex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
	      }
      }

        Guid mguid = getMasterGuid(guidMap, obj);
        if (mguid == null) return null;

	return getJdoByGuidInternal(mguid, ctx);
   }

    /**
     * Finds a single jdo which represents the passed object.
     * If there is no jdo with the specified keys,
     * then null is returned.
     * This method will find the jdo even if it is only a
     * Holder object.
    **/
   public static BaseJdo findJdo(JavaRuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
   {
	// Tries an exact match by this class's keys first and then the superclass lookup. It throws
	// MissingKeyException only when both attempts hit missing keys. If only one does, the other
	// attempt's result, possibly null, is used.
	BaseJdo jdo = null;

	boolean missingKey = false;

	// Look for an exact object match first
	try {
	        jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
        }
        catch(MissingKeyException mkex) {
	    missingKey = true;
        }
		
	// Then fall back to the superclass lookup
	try {
		    jdo = RuntimeProcessJdo.findJdo(obj, ctx, updateMap);
		    return jdo;
	} catch(MissingKeyException mkex) {
	    if (missingKey)
	    	// if we missed both times with any missing key problems, we have to throw 
	    	throw new com.ibm.cdb.topomgr.MissingKeyException( JavaRuntimeProcessJdo.OBJECT_CLASS_NAME );
	     else
	    	return null;
	}
	 
  } 	 

   public static BaseJdo findSpecificJdo(JavaRuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
   {

        Map objKeys = null;

        try {

	// Look first among the jdos already queried in this transaction
        	Set updatedJdos = updateMap.getJdos();
                // The keys are computed once for the whole scan, which resolves the parent record
                // a single time instead of once per candidate.
                objKeys = getJdoKeys(obj, ctx, updateMap);

		for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo)iter.next();
                	// Only records of this class are compared. Records of other classes in the
                	// update map are skipped.
                	if ( !(j instanceof JavaRuntimeProcessJdo))
                            continue; // skip
                        JavaRuntimeProcessJdo temp = (JavaRuntimeProcessJdo)j;
			if (temp.sameJdo(obj, objKeys, ctx, updateMap)) {
			    		return j;
			}
        	}

        	// When no queued record matches, the lookup falls back to a GUID-based store query via
        	// getJdo.
        	BaseJdo jdo = getJdo(obj, ctx, updateMap); 
        	if (jdo != null) return jdo;

		return null;

		} finally {

		// The finally block clears the key map whether the method returns a record, returns null
		// or throws.
		if (objKeys != null) {  
			objKeys.clear();
			objKeys = null;
		}

		}
  } 	 
   

   /**
    * Diagnostic variant of findJdo. It uses sameJdoTest, which logs every key mismatch with a
    * stack trace.
    */
   public static BaseJdo findJdoTest(JavaRuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
   {
   	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
   	if (jdo != null)	
           return jdo;
 
    	return RuntimeProcessJdo.findJdoTest(obj, ctx, updateMap);
   } 

   public static BaseJdo findSpecificJdoTest(JavaRuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
   {

	// Look first among the jdos already queried in this transaction
        Set updatedJdos = updateMap.getJdos();

	for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
		BaseJdo j = (BaseJdo)iter.next();
                // The instanceof test checks the model interface, so every record passing it is
                // then cast to this JDO class.
                if ( !(j instanceof JavaRuntimeProcess))
                   continue; // skip
                JavaRuntimeProcessJdo temp = (JavaRuntimeProcessJdo)j;
		    	if (temp.sameJdoTest(obj, ctx, updateMap)) {
			    return j;
			}
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap); 
        if (jdo != null) return jdo;
	
	return null;
  } 	 

   /**
    * Two alternative key sets identify the same process. Parent and PID must both match, or else
    * managedSystemName must match. A key missing from objKeys counts as a mismatch for its set.
    * For example, same parent and PID 4711 on both sides returns true before the name is checked.
    */
   public boolean sameJdo(JavaRuntimeProcess obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
   
     // compare keys
	boolean notSame = false;

	if ( !notSame ) {
		if(objKeys.get("parentRuntimeProcess") != null) {
			BaseJdo objVal = (BaseJdo)objKeys.get("parentRuntimeProcess");
			// findLatestValue is given the record's stored parent and the update map, so a value
			// queued but not yet written can take part in the comparison.
			BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",RuntimeProcessJdo.jdoGetparentRuntimeProcess_(this),updateMap);
			if (!jdoCompare(objVal, jdoVal)) 
			   notSame=true;
		}
		else
		   notSame=true;
	}

	if ( !notSame ) {
		if(objKeys.get("PID") != null) {
			Long objVal = (Long)objKeys.get("PID");
			Long jdoVal = (Long)findLatestValue(this,"PID",RuntimeProcessJdo.jdoGetPID_(this),updateMap);
			if ( jdoVal==null || !jdoVal.equals(objVal)) 
			   notSame=true;
		}
		else
		   notSame=true;
	}

	if ( !notSame )
			return true;


	// The flag is reset so that a failure on the parent and PID set does not block the managed
	// system name check.
	notSame = false;
	if ( !notSame ) {
		if(objKeys.get("managedSystemName") != null) {
			String objVal = (String)objKeys.get("managedSystemName");
			String jdoVal = (String)findLatestValue(this,"managedSystemName",RuntimeProcessJdo.jdoGetmanagedSystemName_(this),updateMap);
			if (!stringCompare(objVal, jdoVal)) 
			   notSame=true;
		}
		else
		   notSame=true;
	}

	if ( !notSame )
		return true;

		return false;
    }

    /**
     * Unlike sameJdo, an attribute absent from the incoming object is not a mismatch; its check is
     * simply skipped. An object with neither parent nor PID therefore returns true at the first
     * set without checking managedSystemName.
     */
    public boolean sameJdoTest(JavaRuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException 
    {
     // compare keys
	boolean notSame = false;

	if ( !notSame ) {
		try {
			if (obj.hasParent()) {
				// The parent is resolved to its record here for each comparison, through
				// OperatingSystemJdo.findJdo, instead of coming from a precomputed key map.
				BaseJdo objVal = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",RuntimeProcessJdo.jdoGetparentRuntimeProcess_(this),updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
			   		notSame=true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[]{"com.seldelor.platform.model.topology.sys.JavaRuntimeProcess", 
							jdoVal, objVal} ),new Exception());
				}
			}
		} catch (AttributeNotSetException aex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ), aex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[]{"com.seldelor.platform.model.topology.sys.JavaRuntimeProcess", "parent"}),new Exception());
			notSame=true;
		}
	} //if

	try {
		if (!notSame && obj.hasPID()) {
			long objVal = obj.getPID();
			Long jdoVal = (Long)findLatestValue(this,"PID",RuntimeProcessJdo.jdoGetPID_(this),updateMap);
			if ( jdoVal==null || jdoVal.longValue()!= objVal) {
			   notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[]{"com.seldelor.platform.model.topology.sys.JavaRuntimeProcess", 
						jdoVal, new Long(objVal)} ),new Exception());
			}
		}
	} catch (AttributeNotSetException aex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ), aex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[]{"com.seldelor.platform.model.topology.sys.JavaRuntimeProcess", "PID"}),new Exception());
			notSame=true;
	} //if


	if ( !notSame )
			return true;


	notSame = false;
	try {
		if (!notSame && obj.hasManagedSystemName()) {
			// The incoming name is purified with the same 192 limit used when it is stored, so
			// both sides are compared in the same form.
			String objVal = purifyString(obj.getManagedSystemName(), 192);
			String jdoVal = (String)findLatestValue(this,"managedSystemName",RuntimeProcessJdo.jdoGetmanagedSystemName_(this),updateMap);
			if (!stringCompare(objVal, jdoVal)) {
			   notSame=true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[]{"com.seldelor.platform.model.topology.sys.JavaRuntimeProcess", 
						jdoVal, objVal} ),new Exception());
			}
		}
	} catch (AttributeNotSetException aex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ), aex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[]{"com.seldelor.platform.model.topology.sys.JavaRuntimeProcess", "managedSystemName"}),new Exception());
			notSame=true;
	} //if



	
		if ( !notSame )
			return true;

	
		return false;
    }


   /**
    * Builds the natural key map that sameJdo reads: "parentRuntimeProcess" holds the parent's
    * record, "PID" a Long and "managedSystemName" the purified string. Any key that cannot be
    * resolved is logged and left out of the map.
    */
   public static Map getJdoKeys(JavaRuntimeProcess obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
       Map keys = new HashMap(13);       

	try {
           if(obj.hasParent())
		 keys.put("parentRuntimeProcess", (BaseJdo)OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
	    }
	catch (AttributeNotSetException ex) 
	    {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[]{"com.seldelor.platform.model.topology.sys.JavaRuntimeProcess", "parent"}),new Exception());
	    }
   	catch (MissingKeyException mkex) 
	   {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ), mkex);
	   }

	try {
           if(obj.hasPID())
		 keys.put("PID", new Long (obj.getPID()));
	    }
	catch (AttributeNotSetException ex) 
	    {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[]{"com.seldelor.platform.model.topology.sys.JavaRuntimeProcess", "PID"}),new Exception());
	    }

	try {
           if(obj.hasManagedSystemName())
		 keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
	    }
	catch (AttributeNotSetException ex) 
	    {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[]{"com.seldelor.platform.model.topology.sys.JavaRuntimeProcess", "managedSystemName"}),new Exception());
	    }

	   return keys;
	}

      /**
    @param obj is the JavaRuntimeProcessJdo that we are searching for
    @return true if they represent the same natural key.
    **/
   public boolean similarJdo(JavaRuntimeProcessJdo obj) {

     	// Compares stored values only, ignoring the parent. The records are similar when their
     	// PIDs are equal, or else when their managed system names are equal. A null value on
     	// either side fails that check.
     	if (obj == null) return false;

     // compare keys

	boolean notSimilar = false;

	if ( !notSimilar ) {
		if (((RuntimeProcessJdo.jdoGetPID_(this) != null)) && (RuntimeProcessJdo.jdoGetPID_(obj) != null)) {
			if ( !RuntimeProcessJdo.jdoGetPID_(this).equals(RuntimeProcessJdo.jdoGetPID_(obj)))
			   notSimilar=true;
		}
		else
	   		notSimilar=true;
	}

	if ( !notSimilar )
			return true;

	notSimilar = false;
	if ( !notSimilar ) {
		if (((RuntimeProcessJdo.jdoGetmanagedSystemName_(this) != null)) && (RuntimeProcessJdo.jdoGetmanagedSystemName_(obj) != null)) {
			if ( !RuntimeProcessJdo.jdoGetmanagedSystemName_(this).equals(RuntimeProcessJdo.jdoGetmanagedSystemName_(obj)))
			   notSimilar=true;
		}
		else
	   		notSimilar=true;
	}

	if ( !notSimilar )
			return true;
	
		return false;
        		
    }

    public void updateJdoByObj(JavaRuntimeProcess obj, List guidMap, TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
	    
	// attrsThatWereSet and classNames belong to the update map, so entries added here stay visible
	// to the rest of the same persist.
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
			
	ArrayList classNames = updateMap.getClassNames();
	classNames.add("com.seldelor.platform.model.topology.sys.JavaRuntimeProcess");

	Guid mssGuid = ctx.getMssGuid();
		
	// The sentinel -99999 stays the data source id recorded for every written attribute when apc_
	// is null, in which case every present attribute is written.
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();
	if( apc_ != null )
	{
		// get the dataSourceId of the incoming update.
		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		
		// get a map of the data sources in the datastore for this CIT
		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);

	}

	// An object already handled in this persist is skipped. The check comes after the priority
	// data is parsed but before any update is queued.
	if ( processedObjs.contains(obj) )
	    return;

	try {

	// BiDi
	boolean endLookup = false;
	boolean bidiTransform = true;
	
	// Bidi format on attribute overrides all other values
	String bidiFormat = null;			
        // A BiDi format stored on the record takes precedence over any format that comes from the
        // object or the context.
        if(hasBidiFormat())
          bidiFormat = getBidiFormat();

	// Flag 2 uses the object's own format, flag 1 uses automatic detection, and flags 3 and 4 turn
	// the transform off. Each of these ends the lookup. Any other flag, or no flag, falls through
	// to the request context.
	if(obj.hasBidiFlag())
	{
			int bidiFlag = obj.getBidiFlag();
			if( bidiFlag == 2 )
			{
				endLookup = true;
				if( bidiFormat == null && obj.hasBidiFormat() )
					bidiFormat = obj.getBidiFormat();
			}
			else
			if( bidiFlag == 1 )
			{
					endLookup = true;
					if( bidiFormat == null )
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			}
			else
				if(bidiFlag == 3 ||
					bidiFlag == 4)
				{
					endLookup = true;
					bidiTransform = false;
				}
	}

	// if no bidi flag on the object - THEN check context
	if( !endLookup )
	{
		// With no format in the context the transform is turned off. Otherwise the context format
		// is used only when none was chosen earlier.
		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		if( ctxBidiFormat == null )
			bidiTransform = false; // format is null and cannot transform
		else
		if( bidiFormat == null )
			bidiFormat = ctxBidiFormat; // use format from context
	}

	// Verify bidi format; an invalid one is replaced by null
	if( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) )
		obj.setBidiFormat(bidiFormat);
	else 
		obj.setBidiFormat(null);

	// attributes of the super class
	    log_.debug("Prioritization: updateJdoByObj calling super update.");
	    // The superclass queues its attribute updates first, then the attributes of this class are
	    // queued.
	    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	    // Now set attributes of the instantiating class...

            try {
                if(obj.hasHotSpotEnabled()) {
                       	// Defaults to writing. When apc_ is present, checkPrioritization decides
                       	// from the incoming data source, the stored data sources, the class name
                       	// list and the attribute name.
                       	boolean shouldWrite = true;
			       	if( apc_ != null)
			       	{ 
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
													  attrsAndDataSourcesInDb,
													  classNames,
													  "hotSpotEnabled");
					}
				   if(shouldWrite)
				   {	                       
						updateMap.add(this, new JdoPrimitiveUpdate(this, "hotSpotEnabled",(java.lang.Boolean) (new Boolean(obj.getHotSpotEnabled()))));
               			String tmp = "hotSpotEnabled";
						// Lower-cased names are the keys, for example "hotspotenabled", mapped to
						// the data source id that wrote the value.
						tmp = tmp.toLowerCase();   	
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}	// should write
			    }
		}
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); }
            try {
                if(obj.hasInitialHeapSize()) {
                       	boolean shouldWrite = true;
			       	if( apc_ != null)
			       	{ 
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
													  attrsAndDataSourcesInDb,
													  classNames,
													  "initialHeapSize");
					}
				
				   if(shouldWrite)
				   {	                       
						updateMap.add(this, new JdoPrimitiveUpdate(this, "initialHeapSize",(java.lang.Integer) new Integer(obj.getInitialHeapSize())));
               					String tmp = "initialHeapSize";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}	// should write
			    }
		}
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); }
            try {
                if(obj.hasClassPath()) {
						// Strings are purified to 192 first, and BiDi normalization only runs when
						// bidiTransform is still true after the format lookup above.
						String strVal = purifyString(obj.getClassPath(), 192);
						if( bidiTransform )
						{
								// Bidi normalization 
								log_.debug("BiDi Transf of classPath");
								strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "classPath", getClassName(), bidiFormat);
						}	
						
                       	boolean shouldWrite = true;
			       	if( apc_ != null)
			       	{ 
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
													  attrsAndDataSourcesInDb,
													  classNames,
													  "classPath");
					}
				
				   if(shouldWrite)
				   {	                       
						updateMap.add(this, new JdoPrimitiveUpdate(this, "classPath",  strVal));
               					String tmp = "classPath";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}	// should write
			    }
		}
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); }
            try {
                if(obj.hasStackSize()) {
                       	boolean shouldWrite = true;
			       	if( apc_ != null)
			       	{ 
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
													  attrsAndDataSourcesInDb,
													  classNames,
													  "stackSize");
					}
				
				   if(shouldWrite)
				   {	                       
						updateMap.add(this, new JdoPrimitiveUpdate(this, "stackSize",(java.lang.Integer) new Integer(obj.getStackSize())));
               					String tmp = "stackSize";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}	// should write
			    }
		}
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); }
            try {
                if(obj.hasIncrementalGCEnabled()) {
                       	boolean shouldWrite = true;
			       	if( apc_ != null)
			       	{ 
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
													  attrsAndDataSourcesInDb,
													  classNames,
													  "incrementalGCEnabled");
					}
				
				   if(shouldWrite)
				   {	                       
						updateMap.add(this, new JdoPrimitiveUpdate(this, "incrementalGCEnabled",(java.lang.Boolean) (new Boolean(obj.getIncrementalGCEnabled()))));
               					String tmp = "incrementalGCEnabled";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}	// should write
			    }
		}
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); }
            try {
                if(obj.hasJVMVersion()) {
                       	boolean shouldWrite = true;
			       	if( apc_ != null)
			       	{ 
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
													  attrsAndDataSourcesInDb,
													  classNames,
													  "JVMVersion");
					}
				
				   if(shouldWrite)
				   {	                       
						updateMap.add(this, new JdoPrimitiveUpdate(this, "JVMVersion",(java.lang.Integer) new Integer(obj.getJVMVersion())));
               					String tmp = "JVMVersion";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}	// should write
			    }
		}
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); }
            try {
                if(obj.hasJavaClassName()) {
						String strVal = purifyString(obj.getJavaClassName(), 192);
						if( bidiTransform )
						{
								// Bidi normalization 
								log_.debug("BiDi Transf of javaClassName");
								strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "javaClassName", getClassName(), bidiFormat);
						}	
						
                       	boolean shouldWrite = true;
			       	if( apc_ != null)
			       	{ 
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
													  attrsAndDataSourcesInDb,
													  classNames,
													  "javaClassName");
					}
				
				   if(shouldWrite)
				   {	                       
						updateMap.add(this, new JdoPrimitiveUpdate(this, "javaClassName",  strVal));
               					String tmp = "javaClassName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}	// should write
			    }
		}
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); }
            try {
                if(obj.hasMaxHeapSize()) {
                       	boolean shouldWrite = true;
			       	if( apc_ != null)
			       	{ 
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
													  attrsAndDataSourcesInDb,
													  classNames,
													  "maxHeapSize");
					}
				
				   if(shouldWrite)
				   {	                       
						updateMap.add(this, new JdoPrimitiveUpdate(this, "maxHeapSize",(java.lang.Integer) new Integer(obj.getMaxHeapSize())));
               					String tmp = "maxHeapSize";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}	// should write
			    }
		}
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1" ),ex); }


		}
	     catch(Exception ex) { 
		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	         // MissingKeyException and GuidExistsException keep their type. Any other exception is
	         // logged and reported as MissingKeyException.
	         if(ex instanceof MissingKeyException) throw (MissingKeyException)ex;
		 if(ex instanceof GuidExistsException) throw (GuidExistsException)ex;
		 else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	       }
    }

    
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap)  {
            // The superclass fields are copied even when the target is not of this class, and the
            // method then returns after logging.
            super.copyJdo(copyToJdo, updateMap);

	    if( !(copyToJdo instanceof JavaRuntimeProcessJdo) ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11" ));
			return;
	    }

	    JavaRuntimeProcessJdo jdo = (JavaRuntimeProcessJdo)copyToJdo;
	try {


	    // Only non-null values are copied, so a target attribute is never cleared by an unset
	    // source attribute. The static setters route each write through the target's state manager
	    // when one is attached.
	    if (JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this)  != null)
		    JavaRuntimeProcessJdo.jdoSethotSpotEnabled_(jdo, JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this));
	    if (JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this)  != null)
		    JavaRuntimeProcessJdo.jdoSetinitialHeapSize_(jdo, JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this));
	    if (JavaRuntimeProcessJdo.jdoGetclassPath_(this)  != null)
		    JavaRuntimeProcessJdo.jdoSetclassPath_(jdo, JavaRuntimeProcessJdo.jdoGetclassPath_(this));
	    if (JavaRuntimeProcessJdo.jdoGetstackSize_(this)  != null)
		    JavaRuntimeProcessJdo.jdoSetstackSize_(jdo, JavaRuntimeProcessJdo.jdoGetstackSize_(this));
	    if (JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this)  != null)
		    JavaRuntimeProcessJdo.jdoSetincrementalGCEnabled_(jdo, JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this));
	    if (JavaRuntimeProcessJdo.jdoGetJVMVersion_(this)  != null)
		    JavaRuntimeProcessJdo.jdoSetJVMVersion_(jdo, JavaRuntimeProcessJdo.jdoGetJVMVersion_(this));
	    if (JavaRuntimeProcessJdo.jdoGetjavaClassName_(this)  != null)
		    JavaRuntimeProcessJdo.jdoSetjavaClassName_(jdo, JavaRuntimeProcessJdo.jdoGetjavaClassName_(this));
	    if (JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this)  != null)
		    JavaRuntimeProcessJdo.jdoSetmaxHeapSize_(jdo, JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this));

		}
	  catch(Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12" ), ex); }
		
    }

    public void removeJdoRefs( TopologyActionContext ctx) {
 	// These overrides add nothing for the attributes of this class and simply delegate to
 	// RuntimeProcessJdo.
 	super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
 	super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs( TopologyActionContext ctx) {
 	super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
 	super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo( TopologyActionContext ctx) {
    	// Restoring a record only clears its deleted state through undelete. The context is not
    	// used.
    	undelete();
    }


    // --------------------------- METHODS FROM COMPARABLE ---------------------------             //
    /**
     * Determines if this object is the same as another.
     * Only the attributes are compared.
     *
     * @param other Object with which we are being compared.
     * @return ObjectCompareResults for comparison
    **/
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
    	// Starts a comparison with an empty reference map, which the overload below uses to detect
    	// pairs already compared.
    	return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
	    
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

            // A pair already present in refMap returns a fresh result with no attribute diffs,
            // which ends recursion on cyclic references.
            if( refMap.get(this, other) != null )
	    {
		return new ObjectCompareResults(this, other);
	    }
	    else
	    {
                ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
		JavaRuntimeProcessJdo obj = null;

		try{		
			// If the other record is not of this class, the cast fails and only the superclass
			// results are returned.
			obj = (JavaRuntimeProcessJdo)other;
		    } catch(Exception ex) { return results; }

            	// Each attribute follows the same rules. Both null adds nothing, one null adds a
            	// diff with null on that side, and unequal values add both. For example,
            	// maxHeapSize 256 against 512 adds PrimitiveCompareResults(256, 512) under
            	// "maxHeapSize".
            	if( (JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this) != null) || (JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this) == null) 
                        	results.addNestedResults("hotSpotEnabled",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(obj) == null) 
                       			 results.addNestedResults("hotSpotEnabled",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this).equals(JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = hotSpotEnabled");
                                    		results.addNestedResults("hotSpotEnabled",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this), JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this) != null) || (JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this) == null) 
                        	results.addNestedResults("initialHeapSize",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(obj) == null) 
                       			 results.addNestedResults("initialHeapSize",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this).equals(JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = initialHeapSize");
                                    		results.addNestedResults("initialHeapSize",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this), JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetclassPath_(this) != null) || (JavaRuntimeProcessJdo.jdoGetclassPath_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetclassPath_(this) == null) 
                        	results.addNestedResults("classPath",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetclassPath_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetclassPath_(obj) == null) 
                       			 results.addNestedResults("classPath",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetclassPath_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetclassPath_(this).equals(JavaRuntimeProcessJdo.jdoGetclassPath_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = classPath");
                                    		results.addNestedResults("classPath",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetclassPath_(this), JavaRuntimeProcessJdo.jdoGetclassPath_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetstackSize_(this) != null) || (JavaRuntimeProcessJdo.jdoGetstackSize_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetstackSize_(this) == null) 
                        	results.addNestedResults("stackSize",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetstackSize_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetstackSize_(obj) == null) 
                       			 results.addNestedResults("stackSize",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetstackSize_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetstackSize_(this).equals(JavaRuntimeProcessJdo.jdoGetstackSize_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = stackSize");
                                    		results.addNestedResults("stackSize",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetstackSize_(this), JavaRuntimeProcessJdo.jdoGetstackSize_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this) != null) || (JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this) == null) 
                        	results.addNestedResults("incrementalGCEnabled",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(obj) == null) 
                       			 results.addNestedResults("incrementalGCEnabled",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this).equals(JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = incrementalGCEnabled");
                                    		results.addNestedResults("incrementalGCEnabled",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this), JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetJVMVersion_(this) != null) || (JavaRuntimeProcessJdo.jdoGetJVMVersion_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetJVMVersion_(this) == null) 
                        	results.addNestedResults("JVMVersion",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetJVMVersion_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetJVMVersion_(obj) == null) 
                       			 results.addNestedResults("JVMVersion",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetJVMVersion_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetJVMVersion_(this).equals(JavaRuntimeProcessJdo.jdoGetJVMVersion_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = JVMVersion");
                                    		results.addNestedResults("JVMVersion",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetJVMVersion_(this), JavaRuntimeProcessJdo.jdoGetJVMVersion_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetjavaClassName_(this) != null) || (JavaRuntimeProcessJdo.jdoGetjavaClassName_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetjavaClassName_(this) == null) 
                        	results.addNestedResults("javaClassName",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetjavaClassName_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetjavaClassName_(obj) == null) 
                       			 results.addNestedResults("javaClassName",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetjavaClassName_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetjavaClassName_(this).equals(JavaRuntimeProcessJdo.jdoGetjavaClassName_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = javaClassName");
                                    		results.addNestedResults("javaClassName",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetjavaClassName_(this), JavaRuntimeProcessJdo.jdoGetjavaClassName_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this) != null) || (JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this) == null) 
                        	results.addNestedResults("maxHeapSize",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(obj) == null) 
                       			 results.addNestedResults("maxHeapSize",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this).equals(JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = maxHeapSize");
                                    		results.addNestedResults("maxHeapSize",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this), JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(obj)));
                                	}
				}
			}

        return results;
    	}
    }

    public ObjectCompareResults compareJdoForMerge (BaseJdo otherJdo, boolean includeDynamic, boolean includeDeep)
    {
	// The merge comparison starts from super.compareJdoForMerge and applies the same per-attribute
	// rules as compareJdo.
	return compareJdoForMerge (otherJdo, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge (BaseJdo otherJdo, 
                                                   boolean includeDynamic, 
                                                   boolean includeDeep, 
                                                   TwoDimensionalMap refMap)
    {
        if (refMap.get (this, otherJdo) != null)
            return new ObjectCompareResults (this, otherJdo);
        else
        {
            ObjectCompareResults results;

            results = super.compareJdoForMerge (otherJdo, 
                                                includeDynamic, 
                                                includeDeep, 
                                                refMap);
	     JavaRuntimeProcessJdo obj = null;

	     try{		
			obj = (JavaRuntimeProcessJdo)otherJdo;
		    } catch(Exception ex) { return results; }

            	if( (JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this) != null) || (JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this) == null) 
                        	results.addNestedResults("hotSpotEnabled",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(obj) == null) 
                       			 results.addNestedResults("hotSpotEnabled",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this).equals(JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = hotSpotEnabled");
                                    		results.addNestedResults("hotSpotEnabled",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(this), JavaRuntimeProcessJdo.jdoGethotSpotEnabled_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this) != null) || (JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this) == null) 
                        	results.addNestedResults("initialHeapSize",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(obj) == null) 
                       			 results.addNestedResults("initialHeapSize",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this).equals(JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = initialHeapSize");
                                    		results.addNestedResults("initialHeapSize",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(this), JavaRuntimeProcessJdo.jdoGetinitialHeapSize_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetclassPath_(this) != null) || (JavaRuntimeProcessJdo.jdoGetclassPath_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetclassPath_(this) == null) 
                        	results.addNestedResults("classPath",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetclassPath_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetclassPath_(obj) == null) 
                       			 results.addNestedResults("classPath",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetclassPath_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetclassPath_(this).equals(JavaRuntimeProcessJdo.jdoGetclassPath_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = classPath");
                                    		results.addNestedResults("classPath",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetclassPath_(this), JavaRuntimeProcessJdo.jdoGetclassPath_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetstackSize_(this) != null) || (JavaRuntimeProcessJdo.jdoGetstackSize_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetstackSize_(this) == null) 
                        	results.addNestedResults("stackSize",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetstackSize_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetstackSize_(obj) == null) 
                       			 results.addNestedResults("stackSize",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetstackSize_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetstackSize_(this).equals(JavaRuntimeProcessJdo.jdoGetstackSize_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = stackSize");
                                    		results.addNestedResults("stackSize",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetstackSize_(this), JavaRuntimeProcessJdo.jdoGetstackSize_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this) != null) || (JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this) == null) 
                        	results.addNestedResults("incrementalGCEnabled",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(obj) == null) 
                       			 results.addNestedResults("incrementalGCEnabled",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this).equals(JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = incrementalGCEnabled");
                                    		results.addNestedResults("incrementalGCEnabled",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(this), JavaRuntimeProcessJdo.jdoGetincrementalGCEnabled_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetJVMVersion_(this) != null) || (JavaRuntimeProcessJdo.jdoGetJVMVersion_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetJVMVersion_(this) == null) 
                        	results.addNestedResults("JVMVersion",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetJVMVersion_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetJVMVersion_(obj) == null) 
                       			 results.addNestedResults("JVMVersion",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetJVMVersion_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetJVMVersion_(this).equals(JavaRuntimeProcessJdo.jdoGetJVMVersion_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = JVMVersion");
                                    		results.addNestedResults("JVMVersion",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetJVMVersion_(this), JavaRuntimeProcessJdo.jdoGetJVMVersion_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetjavaClassName_(this) != null) || (JavaRuntimeProcessJdo.jdoGetjavaClassName_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetjavaClassName_(this) == null) 
                        	results.addNestedResults("javaClassName",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetjavaClassName_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetjavaClassName_(obj) == null) 
                       			 results.addNestedResults("javaClassName",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetjavaClassName_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetjavaClassName_(this).equals(JavaRuntimeProcessJdo.jdoGetjavaClassName_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = javaClassName");
                                    		results.addNestedResults("javaClassName",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetjavaClassName_(this), JavaRuntimeProcessJdo.jdoGetjavaClassName_(obj)));
                                	}
				}
			}

            	if( (JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this) != null) || (JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(obj)  != null) ) {
                	if (JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this) == null) 
                        	results.addNestedResults("maxHeapSize",new PrimitiveCompareResults(null,JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(obj)));
            		else 
                    		if (JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(obj) == null) 
                       			 results.addNestedResults("maxHeapSize",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this), null));
                		else 
				{
                                	if(JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this).equals(JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(obj))) {}
                                	else {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo - Diff = maxHeapSize");
                                    		results.addNestedResults("maxHeapSize",new PrimitiveCompareResults(JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(this), JavaRuntimeProcessJdo.jdoGetmaxHeapSize_(obj)));
                                	}
				}
			}

            return results;
        }
        
    }


    public boolean versionedJdoExists( TopologyActionContext ctx ){
        // Matches records of this class with the same GUID and any version other than 0. The
        // method answers true when runQuerySingle finds one.
        String filter =  "guid_ == guidParam" + " && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	// The GUID is read through the inherited static accessor, so it is loaded from the state
	// manager if it is not yet present.
	paramList.add(RuntimeProcessJdo.jdoGetguid_(this));

        return BaseJdo.runQuerySingle(filter,
                                         paramDecl,
                                         paramList,
                                         JavaRuntimeProcessJdo.class,
                                         ctx.getPersistenceManager(),
										 true) != null;
    }

	/**
	 @see PersistenceCapable
	 */
	static Class classForName(String name)
	{
		try {
			// A missing class is reported as NoClassDefFoundError, an Error rather than a checked
			// exception, so class set-up fails immediately.
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 @see PersistenceCapable
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
		// Creates an instance bound to the given state manager, sets jdoFlags to 1, and copies the
		// key fields from the object id, as the PersistenceCapable contract requires of this
		// overload.
		JavaRuntimeProcessJdo result = new JavaRuntimeProcessJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 @see PersistenceCapable
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm)
	{
		JavaRuntimeProcessJdo jdo = new JavaRuntimeProcessJdo();
		jdo.jdoStateManager = sm;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * Class references are cached lazily. Each use site tests for null and calls classForName only
	 * the first time.
	 */
	static Class runtimeProcessJdoClass;
	static Class integerClass;
	static Class stringClass;
	static Class booleanClass;
	static Class javaRuntimeProcessJdoClass;

	/**
	 * Number of managed fields declared above this class. Every own field's absolute index is this
	 * value plus its position in jdoFieldNames.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * Names are in ASCII order, which puts "JVMVersion_" first. The position of each name must
	 * agree with the switch cases and the offsets used by the static accessors.
	 */
	static private String[] jdoFieldNames = {
		"JVMVersion_", "classPath_", "hotSpotEnabled_", "incrementalGCEnabled_", "initialHeapSize_", "javaClassName_", "maxHeapSize_", "stackSize_",
	};
	/**
	 * Types run in parallel with jdoFieldNames, for example position 0 is Integer for JVMVersion_
	 * and position 1 is String for classPath_.
	 */
	static private Class[] jdoFieldTypes = {
		(integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")), (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")), (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")),
	};

	/**
	 * One flag entry per managed field, in the same order as the names.
	 */
	static private byte[] jdoFieldFlags = {
		21, 21, 21, 21, 21, 21, 21, 21,
	};

	static private Class jdoPersistenceCapableSuperclass;

	static {
		// The inherited count must be set before registration, because the accessors and switches
		// subtract it from absolute field numbers.
		jdoInheritedFieldCount = RuntimeProcessJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = (runtimeProcessJdoClass != null) ? runtimeProcessJdoClass : (runtimeProcessJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.RuntimeProcessJdo"));
		// The class is registered with the JDO helper together with its field metadata, its
		// persistence-capable superclass and a prototype instance.
		JDOImplHelper.registerClass((javaRuntimeProcessJdoClass != null) ? javaRuntimeProcessJdoClass : (javaRuntimeProcessJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.JavaRuntimeProcessJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JavaRuntimeProcessJdo());
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Eight own fields on top of the superclass count, matching the eight entries in
		// jdoFieldNames.
		return 8 + RuntimeProcessJdo.jdoGetManagedFieldCount();
	}

	/**
	 @see PersistenceCapable
	 */
	public void jdoReplaceField(int field)
	{
		// The absolute field number is mapped to a local index. For example, if the superclass
		// manages 20 fields, field 22 gives index 2, hotSpotEnabled_. A negative index belongs to
		// a superclass field and is delegated.
		int indexInThis = field - jdoInheritedFieldCount;
		if (indexInThis<0) { super.jdoReplaceField(field); return; }
		switch (indexInThis) {
			case 0:
				JVMVersion_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, field);
				break;
			case 1:
				classPath_ = (java.lang.String) jdoStateManager.replacingStringField(this, field);
				break;
			case 2:
				hotSpotEnabled_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, field);
				break;
			case 3:
				incrementalGCEnabled_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, field);
				break;
			case 4:
				initialHeapSize_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, field);
				break;
			case 5:
				javaClassName_ = (java.lang.String) jdoStateManager.replacingStringField(this, field);
				break;
			case 6:
				maxHeapSize_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, field);
				break;
			case 7:
				stackSize_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, field);
				break;
			default:
				throw new IllegalArgumentException();
		}
		return;
	}

	/**
	 @see PersistenceCapable
	 */
	public void jdoReplaceFields(int[] fields)
	{
		// Each listed field is replaced from the state manager in the order the caller gave.
		for (int i = 0; i<fields.length; i++) {
			jdoReplaceField(fields[i]);
		}
	}

	/**
	 @see PersistenceCapable
	 */
	public void jdoProvideField(int field)
	{
		// Uses the same index mapping as jdoReplaceField, but pushes the current value to the
		// state manager instead of pulling a new one.
		int indexInThis = field - jdoInheritedFieldCount;
		if (indexInThis<0) { super.jdoProvideField(field); return; }
		switch (indexInThis) {
			case 0:
				jdoStateManager.providedObjectField(this, field, JVMVersion_);
				break;
			case 1:
				jdoStateManager.providedStringField(this, field, classPath_);
				break;
			case 2:
				jdoStateManager.providedObjectField(this, field, hotSpotEnabled_);
				break;
			case 3:
				jdoStateManager.providedObjectField(this, field, incrementalGCEnabled_);
				break;
			case 4:
				jdoStateManager.providedObjectField(this, field, initialHeapSize_);
				break;
			case 5:
				jdoStateManager.providedStringField(this, field, javaClassName_);
				break;
			case 6:
				jdoStateManager.providedObjectField(this, field, maxHeapSize_);
				break;
			case 7:
				jdoStateManager.providedObjectField(this, field, stackSize_);
				break;
			default:
				throw new IllegalArgumentException();
		}
		return;
	}

	/**
	 @see PersistenceCapable
	 */
	public void jdoProvideFields(int[] fields)
	{
		for (int i = 0; i<fields.length; i++) {
			jdoProvideField(fields[i]);
		}
	}

	/**
	 @see PersistenceCapable
	 */
	protected void jdoCopyField(JavaRuntimeProcessJdo jdo, int field)
	{
		// Copies directly between the two instances' fields with the same index mapping. Numbers
		// beyond the eight own fields throw IllegalArgumentException.
		int indexInThis = field - jdoInheritedFieldCount;
		if (indexInThis<0) { super.jdoCopyField(jdo, field); return; }
		switch (indexInThis) {
			case 0:
				JVMVersion_ = jdo.JVMVersion_;
				break;
			case 1:
				classPath_ = jdo.classPath_;
				break;
			case 2:
				hotSpotEnabled_ = jdo.hotSpotEnabled_;
				break;
			case 3:
				incrementalGCEnabled_ = jdo.incrementalGCEnabled_;
				break;
			case 4:
				initialHeapSize_ = jdo.initialHeapSize_;
				break;
			case 5:
				javaClassName_ = jdo.javaClassName_;
				break;
			case 6:
				maxHeapSize_ = jdo.maxHeapSize_;
				break;
			case 7:
				stackSize_ = jdo.stackSize_;
				break;
			default:
				throw new IllegalArgumentException();
		}
		return;
	}

	/**
	 @see PersistenceCapable
	 */
	public void jdoCopyFields(Object o, int[] fields)
	{
		JavaRuntimeProcessJdo o2 = (JavaRuntimeProcessJdo)o;
		// Both instances must share the same non-null state manager before any field is copied.
		if (o2.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
		if (jdoStateManager==null) throw new IllegalStateException();
		for (int i = 0; i<fields.length; i++) {
			jdoCopyField(o2, fields[i]);
		}
	}

	public static final java.lang.Integer jdoGetJVMVersion_(JavaRuntimeProcessJdo jdo)
	{
		// The field is returned directly when there are no flags or no state manager, or when the
		// state manager reports it loaded. Otherwise the state manager fetches it, passing the
		// current value.
		if (jdo.jdoFlags <= 0 || jdo.jdoStateManager == null) return jdo.JVMVersion_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0)) return jdo.JVMVersion_;
		return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 0, jdo.JVMVersion_);
	}

	public static final void jdoSetJVMVersion_(JavaRuntimeProcessJdo jdo, java.lang.Integer val)
	{
		// The write goes directly to the field only when jdoFlags is exactly 0 or no state manager
		// is attached. Otherwise the state manager receives both the old and the new value.
		if (jdo.jdoFlags == 0 || jdo.jdoStateManager == null) {
			jdo.JVMVersion_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.JVMVersion_, val);
	}

	public static final java.lang.String jdoGetclassPath_(JavaRuntimeProcessJdo jdo)
	{
		if (jdo.jdoFlags <= 0 || jdo.jdoStateManager == null) return jdo.classPath_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1)) return jdo.classPath_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 1, jdo.classPath_);
	}

	public static final void jdoSetclassPath_(JavaRuntimeProcessJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags == 0 || jdo.jdoStateManager == null) {
			jdo.classPath_ = val;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.classPath_, val);
	}

	public static final java.lang.Boolean jdoGethotSpotEnabled_(JavaRuntimeProcessJdo jdo)
	{
		if (jdo.jdoFlags <= 0 || jdo.jdoStateManager == null) return jdo.hotSpotEnabled_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2)) return jdo.hotSpotEnabled_;
		return (java.lang.Boolean)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.hotSpotEnabled_);
	}

	public static final void jdoSethotSpotEnabled_(JavaRuntimeProcessJdo jdo, java.lang.Boolean val)
	{
		if (jdo.jdoFlags == 0 || jdo.jdoStateManager == null) {
			jdo.hotSpotEnabled_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.hotSpotEnabled_, val);
	}

	public static final java.lang.Boolean jdoGetincrementalGCEnabled_(JavaRuntimeProcessJdo jdo)
	{
		if (jdo.jdoFlags <= 0 || jdo.jdoStateManager == null) return jdo.incrementalGCEnabled_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3)) return jdo.incrementalGCEnabled_;
		return (java.lang.Boolean)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 3, jdo.incrementalGCEnabled_);
	}

	public static final void jdoSetincrementalGCEnabled_(JavaRuntimeProcessJdo jdo, java.lang.Boolean val)
	{
		if (jdo.jdoFlags == 0 || jdo.jdoStateManager == null) {
			jdo.incrementalGCEnabled_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 3, jdo.incrementalGCEnabled_, val);
	}

	public static final java.lang.Integer jdoGetinitialHeapSize_(JavaRuntimeProcessJdo jdo)
	{
		if (jdo.jdoFlags <= 0 || jdo.jdoStateManager == null) return jdo.initialHeapSize_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4)) return jdo.initialHeapSize_;
		return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 4, jdo.initialHeapSize_);
	}

	public static final void jdoSetinitialHeapSize_(JavaRuntimeProcessJdo jdo, java.lang.Integer val)
	{
		if (jdo.jdoFlags == 0 || jdo.jdoStateManager == null) {
			jdo.initialHeapSize_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 4, jdo.initialHeapSize_, val);
	}

	public static final java.lang.String jdoGetjavaClassName_(JavaRuntimeProcessJdo jdo)
	{
		if (jdo.jdoFlags <= 0 || jdo.jdoStateManager == null) return jdo.javaClassName_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 5)) return jdo.javaClassName_;
		return (java.lang.String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 5, jdo.javaClassName_);
	}

	public static final void jdoSetjavaClassName_(JavaRuntimeProcessJdo jdo, java.lang.String val)
	{
		if (jdo.jdoFlags == 0 || jdo.jdoStateManager == null) {
			jdo.javaClassName_ = val;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 5, jdo.javaClassName_, val);
	}

	public static final java.lang.Integer jdoGetmaxHeapSize_(JavaRuntimeProcessJdo jdo)
	{
		if (jdo.jdoFlags <= 0 || jdo.jdoStateManager == null) return jdo.maxHeapSize_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 6)) return jdo.maxHeapSize_;
		return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 6, jdo.maxHeapSize_);
	}

	public static final void jdoSetmaxHeapSize_(JavaRuntimeProcessJdo jdo, java.lang.Integer val)
	{
		if (jdo.jdoFlags == 0 || jdo.jdoStateManager == null) {
			jdo.maxHeapSize_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 6, jdo.maxHeapSize_, val);
	}

	public static final java.lang.Integer jdoGetstackSize_(JavaRuntimeProcessJdo jdo)
	{
		if (jdo.jdoFlags <= 0 || jdo.jdoStateManager == null) return jdo.stackSize_;
		if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 7)) return jdo.stackSize_;
		return (java.lang.Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 7, jdo.stackSize_);
	}

	public static final void jdoSetstackSize_(JavaRuntimeProcessJdo jdo, java.lang.Integer val)
	{
		if (jdo.jdoFlags == 0 || jdo.jdoStateManager == null) {
			jdo.stackSize_ = val;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 7, jdo.stackSize_, val);
	}

	/**
	 * Fixed serial version, so serialized instances stay compatible for as long as it is
	 * unchanged.
	 */
	private static final long serialVersionUID = 4592579696350090568L;

	/** java standard Serializable interface **/
	private void writeObject(ObjectOutputStream oos)
		throws IOException {
			// jdoPreSerialize runs before the default serialization of the fields.
			jdoPreSerialize();
			oos.defaultWriteObject();
		}
	
	/** java standard Serializable interface **/
	private void readObject(ObjectInputStream ois)
		throws IOException, ClassNotFoundException {
			// Reading only restores the default serialized fields. No state manager is attached
			// afterwards.
			ois.defaultReadObject();
		}

}
