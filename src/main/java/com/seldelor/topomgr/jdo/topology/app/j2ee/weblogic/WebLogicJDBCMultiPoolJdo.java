/*
 * Persistent form of a WebLogicJDBCMultiPool model object: it adds a JNDI name, an algorithm type
 * and a list of connection pools to the fields inherited from J2EEResourceJdo. Incoming model
 * objects enter through persistJdo, which computes guid results, may merge duplicate master jdos
 * and correlate guid aliases, and then finds a matching jdo or creates one. Attribute writes are
 * queued in a JdoUpdateMap, and updatePersistentStore applies them afterwards. updateJdoByObj
 * turns each incoming attribute into a queued update after bidi normalisation and a
 * per-data-source priority check, and it reaches the connection pools through persistOther. The
 * compare methods diff two jdos field by field, and all persistent field access goes through the
 * static jdoGet/jdoSet accessors so the JDO state manager can load and track each field.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * Implements the model interface, so a jdo can be returned wherever a WebLogicJDBCMultiPool is
 * expected. It also implements PersistenceCapable, so the JDO runtime drives this class's three
 * fields through the jdoReplaceField, jdoProvideField and jdoCopyField switches further down.
 * Fields of J2EEResourceJdo and its superclasses are passed on to the superclass by index.
 */
public class WebLogicJDBCMultiPoolJdo extends J2EEResourceJdo implements PersistenceCapable, WebLogicJDBCMultiPool
{
 private static Logger log_ = LogFactory.getLogger(WebLogicJDBCMultiPoolJdo.class);

 /**
  * Model interface name, which differs from this class's own name. getClassName returns it,
  * updateJdoByObj adds it to the class-name list used by the priority checks, and findJdo uses it
  * as the message when both of its lookups throw MissingKeyException.
  */
 static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool"; 

	  /**
	   * List of WebLogicJDBCConnectionPoolJdo entries. It is read and written through
	   * jdoGetpoolList_ and jdoSetpoolList_, never directly, so an attached state manager can load
	   * it on demand and record changes. Null means the attribute is unset.
	   */
	  public List poolList_;
  
  
  /**
   * The JNDI name and the algorithm type follow the same rule: null means unset, and the has
   * methods report exactly that. updateJdoByObj stores each of them after purifyString with the
   * bound 192.
   */
  public String JNDIName_;
  
  
  public String algorithmType_;
  

  /**
   * Returns the model interface name rather than getClass().getName(). updateJdoByObj passes this
   * value to the bidi normaliser together with each attribute name.
   */
  public String getClassName()
  { 
 return OBJECT_CLASS_NAME; 
}
  /**
   * Builds a jdo that is not yet persisted, using the given guid or a freshly generated one, and
   * stamps key, version, run id, priority and audit fields from the action context. persistJdo
   * uses it for brand-new objects, and also with an existing guid when it morphs a superclass jdo
   * into this class.
   */
  public WebLogicJDBCMultiPoolJdo(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // A null guid means the caller has no identity to reuse, so a guid is built from a generated
      // unique id.
      if(guid == null)
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else
        setGuid(guid);
      // The primary key combines guid and version, so one guid can exist once per version. getGuid
      // must already be set here, which is why this step follows the guid step.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // A user name is recorded only for a regular user. A missing session context and a
      // non-regular session both record "system", and last-modified-by starts out equal to
      // created-by.
      if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
        setCreatedBy(ctx.getSessionContext().getUserName());
      else
        setCreatedBy("system");
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch(Exception ex)
    {
    // Failures are logged and not rethrown, so the caller gets an object whose fields are set only
    // up to the failing step. persistJdo does not check for this.
    ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /** no-argument constructor used by the jdo runtime */
  public WebLogicJDBCMultiPoolJdo()
  {
    setAttrPrioCache();
  }
  	
  	  /**
  	   * Returns a new array with the list entries in list order, cast to the model type. An empty
  	   * list gives a zero-length array and a null list raises AttributeNotSetException, so callers
  	   * such as getAllAttributes check hasPoolList first.
  	   */
  	  public WebLogicJDBCConnectionPool[] getPoolList() throws AttributeNotSetException
	  {
      if(jdoGetpoolList_(this) == null)
        throw new AttributeNotSetException();

	  	WebLogicJDBCConnectionPool[] r = new WebLogicJDBCConnectionPool[jdoGetpoolList_(this).size()];
	  	Iterator iter = jdoGetpoolList_(this).iterator();
      int i = 0;
      while(iter.hasNext())
      {
	  		r[i] = (WebLogicJDBCConnectionPool) iter.next();
        i++;
      }
    return r;
    } 
  	  /**
  	   * Replaces the list with a fresh Vector filled from the array in order, keeping any
  	   * duplicates. The array must not be null, since its length is read. Because the new list is
  	   * installed through jdoSetpoolList_, an attached state manager sees the change as a field
  	   * write.
  	   */
  	  public void setPoolList(WebLogicJDBCConnectionPool[] poolList)
	  {
      jdoSetpoolList_(this, new Vector());
      for(int i = 0; i < poolList.length; i++)
        jdoGetpoolList_(this).add(poolList[i]);
	  }
	  
  	  /**
  	   * True whenever a list object exists, even an empty one, so an empty pool list still counts
  	   * as set.
  	   */
  	  public boolean hasPoolList()
	  {
	    return jdoGetpoolList_(this) != null;
	  }
	  
	  /**
	   * Creates the list first when it is unset, then adds the pool only if no equal entry is
	   * already present. For example, adding the same pool twice returns true and then false.
	   */
	  public boolean addPoolList(WebLogicJDBCConnectionPool obj)
      {
	   
	    if(jdoGetpoolList_(this) == null)
	      jdoSetpoolList_(this, new Vector());
       
 if ( !jdoGetpoolList_(this).contains(obj) ) {
     jdoGetpoolList_(this).add(obj);
    return true;
      }
    return false;
	  }
 	  
 	  /**
 	   * Removes one equal entry and reports whether one was found. When the list is unset, an
 	   * empty list is created first, so after this call hasPoolList returns true even though
 	   * nothing was removed.
 	   */
 	  public boolean removePoolList(WebLogicJDBCConnectionPool obj)
      {
	   
	    if(jdoGetpoolList_(this) == null)
	      jdoSetpoolList_(this, new Vector());
 
    if(jdoGetpoolList_(this).contains(obj))
    {
      jdoGetpoolList_(this).remove(obj);
      return true;
    }
    else
      return false;
	  }
	  
  	  /**
  	   * Unlike hasJNDIName, the getter treats null as an error and throws
  	   * AttributeNotSetException. Calling setJNDIName with null makes the attribute unset again.
  	   */
  	  public String getJNDIName() throws AttributeNotSetException
	  {
      if(jdoGetJNDIName_(this) == null)
        throw new AttributeNotSetException();

	    return jdoGetJNDIName_(this); 
	  } 
  	  public void setJNDIName(String jndiName)
	  {
	    jdoSetJNDIName_(this,jndiName);
	  } 
  	  public boolean hasJNDIName()
	  {
	    return jdoGetJNDIName_(this) != null;
	  }
	  
  	  /**
  	   * Same contract as the JNDI name accessors: null means unset, the getter throws on null, and
  	   * the setter accepts null to clear the value.
  	   */
  	  public String getAlgorithmType() throws AttributeNotSetException
	  {
      if(jdoGetalgorithmType_(this) == null)
        throw new AttributeNotSetException();

	    return jdoGetalgorithmType_(this); 
	  } 
  	  public void setAlgorithmType(String algorithmType)
	  {
	    jdoSetalgorithmType_(this,algorithmType);
	  } 
  	  public boolean hasAlgorithmType()
	  {
	    return jdoGetalgorithmType_(this) != null;
	  }
	  
  
  /** get all WebLogicJDBCMultiPool instances */
  public static Collection getAll(TopologyActionContext ctx,
                                  boolean excludeSubclass)
  {
    // Delegates to the inherited lookup for the context's version. excludeSubclass is passed
    // through and decides whether instances of subclasses are included.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(WebLogicJDBCMultiPoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /** get all WebLogicJDBCMultiPool instances with the run id of the request */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass)
  {
    // Same as getAll, limited to instances whose run id equals the run id of the current request.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(WebLogicJDBCMultiPoolJdo.class, ctx.getVersion(),
                           ctx.getRequestContext().getRunId(),
                           excludeSubclass, pm);
  }
  
  /** garbage collect WebLogicJDBCMultiPool instances */
  public static void gcJdo(TopologyActionContext ctx)
  {
    // Hands this class and the context version to the inherited garbage-collection routine, which
    // decides which instances qualify.
    gcJdo(WebLogicJDBCMultiPoolJdo.class, ctx.getVersion(), ctx);
  }
  
  /** get all attributes from this object */
  public Map getAllAttributes()
  {
    /* first get the properties from the parent  */
    Map m = super.getAllAttributes();
      
      try{
    // Adds this class's attributes to the map built by the superclass, under the keys poolList,
    // JNDIName and algorithmType, and only for attributes that are set. The pool list is stored as
    // the array returned by getPoolList.
    if(hasPoolList())
      m.put("poolList", getPoolList());
        }
      catch(AttributeNotSetException ex)
      {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
    try{
    if(hasJNDIName())
      m.put("JNDIName", getJNDIName());
    }
      catch(AttributeNotSetException ex)
    {
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } 
    try{
    if(hasAlgorithmType())
      m.put("algorithmType", getAlgorithmType());
    }
      catch(AttributeNotSetException ex)
    {
	   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } 
      
 return m;
    }  
     /**
   * Returns a human readable display name built from the naming rules.
   * Throws AttributeNotSetException if no naming rule yields a name.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    // When the JNDI name is set and non-empty, it alone is the display name. Otherwise the
    // naming-rule chain starting at rule 0 is tried, and an empty result from that chain becomes
    // AttributeNotSetException.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    
    //
    // naming rule starts
    //
    
		log_.debug("temporary hack");
		disabled = false;

		    disabled = false;
    if(disabled)
    {
      // Don't use this attribute.
    }
    else
    {
      attrNotSet = false;

      // The ""+ concatenation turns the value into a string, so str ends up holding the JNDI name
      // or stays empty.
      if(hasJNDIName())
        str += ""+getJNDIName();    
      else
        attrNotSet = true;
    }


    // Falls back when the JNDI name is unset or empty. For example, with JNDI name jdbc/mp the
    // result is jdbc/mp and no rule method is called. With no JNDI name, a domain whose display
    // name is dom1 and the name mp, rule 0 gives dom1:mp.
    if(attrNotSet || (str == null || str.equals("")))
    {
      log_.debug("attribute JNDIName not set");
      name = generateDisplayNameWithNamingRule0();
      
      if(name == null || name.equals(""))
      {
        log_.debug("name is null or empty str.  " 
                   +"throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    else
    {
      // name starts empty, so after this step it equals the JNDI name. The final purifyString call
      // uses the same bound 192 that is applied to incoming strings.
      name += str;
    }

    //
    // naming rule ends
    //

    /* do some string cleanup before returning */
    return purifyString(name, 192);
  }  

      
      
/**
 * Naming rule 0: the domain's display name, a colon, then the object's name. If either part is
 * unset or empty, the whole rule is dropped and rule 1's result is returned instead, so a partly
 * built name is never returned.
 */
private String generateDisplayNameWithNamingRule0()
  throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
      
    disabled = false;
    if(disabled && disabledExist)
    {
	    //
	    // can not use this attribute.
	    //
    }
    else
    {
      //
      // can use this attribute, do whatever is necessary.
      //
      attrNotSet = false;

      // The domain's own generateDisplayName may throw AttributeNotSetException, which propagates
      // out of this rule and out of generateDisplayName.
      if(hasDomain())
        str += ""+((BaseJdo)getDomain()).generateDisplayName(); 
      else
        attrNotSet = true;
    }

    if(disabled && !disabledExist)
    {
	log_.debug("attribute domain is disabled and not set");
    }
    else if(disabled && disabledExist) {
      // attribute is disabled
	      name = generateDisplayNameWithNamingRule1();
	log_.debug("name0="+name);
      return name;
    }
    else {

      // With the domain unset or empty, rule 1's result is returned as it is, with no domain part.
      if(attrNotSet || (str == null || str.equals("")))
      {
		log_.debug("attribute domain not set or null value");
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0="+name);
		return name;
      }
      else
      {
        name += str;
      }
    }

    disabled = false;
    
    if(disabled && disabledExist)
    {
	    //
	    // can not use this attribute.
	    //
    }
    else
    {
      //
      // can use this attribute, do whatever is necessary.
      //
      attrNotSet = false;
      // str is overwritten rather than appended to, so for the check below it holds only the name.
      if(hasName())
        str = ""+getName();
      else
        attrNotSet = true;
    }
    
    if(disabled && !disabledExist)
    {
	log_.debug("attribute name is disabled and not set");
    }
    else if(disabled && disabledExist) {
      // attribute is disabled
	      name = generateDisplayNameWithNamingRule1();
	log_.debug("name0="+name);
      return name;
    }
    else {

      if(attrNotSet || (str == null || str.equals("")))
      {
		log_.debug("attribute name not set or null value");
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0="+name);
		return name;
      }
      else
      {
        // Joins the two parts; for example, domain display name dom1 and name mp give dom1:mp.
        name += ":" + str;
      }
    }

    return name;
  }  

      
/**
 * Naming rule 1: like rule 0 but with the server's display name, giving server:name. Rule 2 is the
 * fallback when either the server or the name is missing or empty.
 */
private String generateDisplayNameWithNamingRule1()
  throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
      
    disabled = false;
    if(disabled && disabledExist)
    {
	    //
	    // can not use this attribute.
	    //
    }
    else
    {
      //
      // can use this attribute, do whatever is necessary.
      //
      attrNotSet = false;

      // As in rule 0, an exception thrown while generating the server's display name propagates to
      // the caller.
      if(hasServer())
        str += ""+((BaseJdo)getServer()).generateDisplayName(); 
      else
        attrNotSet = true;
    }

    if(disabled && !disabledExist)
    {
	log_.debug("attribute server is disabled and not set");
    }
    else if(disabled && disabledExist) {
      // attribute is disabled
	      name = generateDisplayNameWithNamingRule2();
	log_.debug("name1="+name);
      return name;
    }
    else {

      if(attrNotSet || (str == null || str.equals("")))
      {
		log_.debug("attribute server not set or null value");
		name = generateDisplayNameWithNamingRule2();
		log_.debug("name1="+name);
		return name;
      }
      else
      {
        name += str;
      }
    }

    disabled = false;
    
    if(disabled && disabledExist)
    {
	    //
	    // can not use this attribute.
	    //
    }
    else
    {
      //
      // can use this attribute, do whatever is necessary.
      //
      attrNotSet = false;
      if(hasName())
        str = ""+getName();
      else
        attrNotSet = true;
    }
    
    if(disabled && !disabledExist)
    {
	log_.debug("attribute name is disabled and not set");
    }
    else if(disabled && disabledExist) {
      // attribute is disabled
	      name = generateDisplayNameWithNamingRule2();
	log_.debug("name1="+name);
      return name;
    }
    else {

      if(attrNotSet || (str == null || str.equals("")))
      {
		log_.debug("attribute name not set or null value");
		name = generateDisplayNameWithNamingRule2();
		log_.debug("name1="+name);
		return name;
      }
      else
      {
        // For example, server display name srv1 and name mp give srv1:mp.
        name += ":" + str;
      }
    }

    return name;
  }  

      
/**
 * Naming rule 2: the managed system name on its own, or rule 3's result when that name is unset or
 * empty.
 */
private String generateDisplayNameWithNamingRule2()
  throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
      
    disabled = false;
    if(disabled && disabledExist)
    {
	    //
	    // can not use this attribute.
	    //
    }
    else
    {
      //
      // can use this attribute, do whatever is necessary.
      //
      attrNotSet = false;

      if(hasManagedSystemName())
        str += ""+getManagedSystemName(); 
      else
        attrNotSet = true;
    }

    if(disabled && !disabledExist)
    {
	log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if(disabled && disabledExist) {
      // attribute is disabled
	      name = generateDisplayNameWithNamingRule3();
	log_.debug("name2="+name);
      return name;
    }
    else {

      if(attrNotSet || (str == null || str.equals("")))
      {
		log_.debug("attribute managedSystemName not set or null value");
		name = generateDisplayNameWithNamingRule3();
		log_.debug("name2="+name);
		return name;
      }
      else
      {
        name += str;
      }
    }

    return name;
  }  

      
/**
 * Naming rule 3 is the end of the chain. It reads the managed system name again and returns it; if
 * the name is unset or empty, it logs and returns an empty string, which generateDisplayName turns
 * into AttributeNotSetException.
 */
private String generateDisplayNameWithNamingRule3()
  throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
      
    disabled = false;
    if(disabled && disabledExist)
    {
	    //
	    // can not use this attribute.
	    //
    }
    else
    {
      //
      // can use this attribute, do whatever is necessary.
      //
      attrNotSet = false;

      if(hasManagedSystemName())
        str += ""+getManagedSystemName(); 
      else
        attrNotSet = true;
    }

    if(disabled && !disabledExist)
    {
	log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if(disabled && disabledExist) {
      // attribute is disabled
    }
    else {

      if(attrNotSet || (str == null || str.equals("")))
      {
		log_.debug("attribute managedSystemName not set or null value");
      // last naming rule, nothing left to fall back on
      log_.info("unexpected error: cannot generate displayName");
      }
      else
      {
        name += str;
      }
    }

    return name;
  } 
  
      /**
       * Entry point for persisting one object without an existing source-token map. It supplies a
       * fresh HashMap and delegates to the Map overload, which also writes the queued updates.
       */
      public static WebLogicJDBCMultiPoolJdo persistJdo(WebLogicJDBCMultiPool obj,
    TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO("
          + "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool, TopologyActionContext)");

    WebLogicJDBCMultiPoolJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    
    log_.debug("EXIT:  persistJDO("
         +"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool, TopologyActionContext)");
    return returnValue;
  }
 

    /**
     * Full persist cycle for one incoming object, in a fixed order. Guid results are computed
     * first, then duplicate master jdos are merged if reconciliation merging is on, and guids are
     * correlated if aliasing is on. Next the object graph becomes queued updates,
     * updatePersistentStore writes them, and finally guids are updated over a JDBC connection.
     * stknGuidMap collects source-token-to-guid entries along the way and is also passed to
     * updatePersistentStore.
     */
    public static WebLogicJDBCMultiPoolJdo persistJdo(WebLogicJDBCMultiPool obj,
    Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {  
    log_.debug("ENTRY: persistJDO("
        + "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool, Map, TopologyActionContext)");
        
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
           // dependencyMap is a fresh scratch map for the naming utility. The resulting guid list
           // is shared by every later step of this call, including the nested persists of the
           // parent and of the pools.
           guidMap = namingUtil.computeGuidResults(obj,
            dependencyMap, ctx.getVersion());
      // Merging happens only when both reconciliation flags from props are on.
      if(props.getReconciliationEnhancementsEnabled() &&
         props.getReconciliationMergeEnabled())
      {
        List masterGuids = getGuidMasters(obj, guidMap);
        // Merging matters only when more than one master guid resolves for the object; with zero
        // or one there is nothing to fold together.
        if(masterGuids != null && masterGuids.size() > 1)
          {
            ArrayList masterJdos = new ArrayList();
            for(int i=0; i<masterGuids.size(); i++)
            {
              Guid aMasterGuid = (Guid)masterGuids.get(i);
              // Entries keep the index order of masterGuids. An entry is null when a guid has no
              // stored jdo, and the merge loop below skips nulls.
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            }

            // merge the other master jdos into the durable one
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            // When no durable jdo can be chosen, the merge is skipped and the guid list stays as
            // computed.
            if(durableJdo != null) {
            
            // The durable jdo is taken out of the list so the loop below merges only the other
            // jdos into it.
            masterJdos.remove(durableJdo);
            
            GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            // Moves the durable guid to the front of the object's guid list. For example, [g2, g1,
            // g3] with durable g1 becomes [g1, g2, g3], so g1 is the first entry that later steps
            // see when they read this list.
            guids.remove(durableGuid);
            guids.add(0, durableGuid);

            // Each remaining jdo is merged into the durable one, with its changes queued in
            // updateMap. The persist below reuses the same map, so merge changes and attribute
            // updates are written together.
            for(int i=0; i<masterJdos.size(); i++)
            {
              BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
              if(transientJdo != null)
                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
            }
          }
      }
      // With aliasing on, the computed guids are correlated for this version before anything is
      // persisted. The same flag later triggers updateGuids once the store has been written.
      if(props.getTopomgrGuidAliasing())
      {
	correlateGuids(guidMap, ctx.getVersion());
      }
    } catch(Throwable ex)
    {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    
    // processedObjs starts empty for this top-level call and is shared by the nested calls for the
    // parent and the pools.
    WebLogicJDBCMultiPoolJdo jdo = persistJdo(obj, guidMap, ctx, 
					  new HashSet(), updateMap, stknGuidMap); 
    
    // Nothing reaches the store before this point: every find, create, merge and attribute update
    // above only added entries to updateMap.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    // The connection comes from the Kodo persistence manager behind the context. It is closed in
    // the finally block whether or not updateGuids fails, and a failure to close is only logged.
    if(props.getTopomgrGuidAliasing()){
        Connection conn = (Connection) ((KodoPersistenceManager)
        ctx.getPersistenceManager()).getConnection();

        try {
            updateGuids(guidMap, conn);
        } finally {
            try {conn.close();} catch(Exception e){
                    log_.error("Unexpected error", e);
            }
        }

    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO("
          +"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool, Map, TopologyActionContext)");
    return jdo;
  }
    

  /**
   * Finds the jdo that matches the given WebLogicJDBCMultiPool object, or
   * creates a new one under the top guid of the guid map, and queues the
   * attribute updates from the object in the update map.
   *
   * A MissingKeyException is thrown if no top guid can be found for a new
   * object.
   */
  public static WebLogicJDBCMultiPoolJdo persistJdo(WebLogicJDBCMultiPool obj,
    List guidMap, TopologyActionContext ctx, Set processedObjs,
    JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    // Stays null for new objects. For an existing jdo it is set from the stored attribute
    // priorities and passed to updateJdoByObj, which parses it to find which data sources wrote
    // each attribute.
    String attrPriosFromDb = null;

    // persist the parent (super) object
    try
    {
      // The parent is persisted before this object, so its jdo is already queued when this
      // object's attributes are processed. A missing parent value is only logged, while a
      // GuidExistsException aborts the call.
      if(obj.hasParent())
        /* the returned jdo is not used */
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    } catch(AttributeNotSetException ex)
    {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
      catch(GuidExistsException ex)
    {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
    }
    
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Searches updateMap for the top guid first, then looks up the master guid in the store.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	
    if(existingJdo == null)
    {
      // the same object does not exist.  create new object.
      Guid masterGuid = getTopGuid(guidMap, obj);
      // A new object cannot be created without a top guid to serve as its guid.
      if(masterGuid == null)
	  {
    	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
    		      new Object[]{obj}));
	      throw new MissingKeyException();
	  }

      WebLogicJDBCMultiPoolJdo jdo = new WebLogicJDBCMultiPoolJdo(masterGuid, ctx);

      try{
     
             // Records which guid the object ended up with. An object with a source token is
             // recorded under that token; otherwise its guid is added to the Set stored under the
             // key "", which gathers the guids of all objects without a token.
             if(obj.hasSourceToken()){
                 stknGuidMap.put(obj.getSourceToken(),masterGuid);
	     }  else {
                                          // The set is removed and put back under the same key, so
                                          // the map ends up holding the same set with the new guid
                                          // added.
                                          if(stknGuidMap.containsKey("")){
                                                                Set s= (Set)stknGuidMap.get("");
		                                s.add(masterGuid);
                                                                stknGuidMap.remove("");
                                                                stknGuidMap.put("",s);
		                           } else {
                                                                Set s = new HashSet();
		                                s.add(masterGuid);
                                                                stknGuidMap.put("",s);
	                                   }
	             }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
   
      // update the newly created jdo with the new object.
      // we must add to the update map first in case of recursive calls
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      
      // The new jdo is registered before updateJdoByObj runs. Nested persists started from it,
      // such as those for the pools, can therefore find it in updateMap by guid.
      log_.debug("Adding object "+jdo
	       +" to updateMap with GUID "+masterGuid);

      try
      {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
      		      stknGuidMap, attrPriosFromDb);
      }catch(GuidExistsException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    throw ex;
      }  
    }

    // The object already exists.
    else
    {
      // the same object already exists.  use the existing object.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      /* capture the priorities for use later */
      if(existingJdo != null && existingJdo.hasAttrPrios())
      {
        // Stored attribute priorities are read only when the existing jdo has them; otherwise
        // attrPriosFromDb stays null.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null)
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      }

      try{
             // Same source-token bookkeeping as for new objects, using the existing jdo's guid.
             // The steps that follow queue an undelete if the jdo is marked deleted, and queue the
             // request priority when its number is smaller: request 2 against stored 5 queues 2,
             // while a larger number leaves the stored value.
             if(obj.hasSourceToken()){
                 stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
	     } else {
                                          if(stknGuidMap.containsKey("")){
                                                                Set s= (Set)stknGuidMap.get("");
		                                s.add(existingJdo.getGuid());
                                                                stknGuidMap.remove("");
                                                                stknGuidMap.put("",s);
		                           } else {
                                                                Set s = new HashSet();
		                                s.add(existingJdo.getGuid());
                                                                stknGuidMap.put("",s);
	                                   }
	             }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // turn off the deleted flag if necessary
      if(existingJdo.getDeleted())
	    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
							      "deleted",
							      new Boolean(false)));

      // set the priority of the object if it has a higher priority
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
	    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
							      "priority",
							      new Integer(ctx.getRequestContext().getPriority())));
      
      
      // Three cases, decided by class. If the existing jdo is this class or a subclass, it is
      // updated in place. If it is a superclass instance, it is morphed into this class. If it
      // belongs to an unrelated class, the conflict is only logged and no attributes are updated.
      if(WebLogicJDBCMultiPoolJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        /* the existing object currently belongs to the inherited class */
        try
        {
          ((WebLogicJDBCMultiPoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
        		       processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    }catch(GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	      throw ex;
        }
        
        // The run id is refreshed only in the in-place case, so getAllWithRunId for this run
        // includes the jdo.
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
	      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
							      "runId",
							      new Long(ctx.getRequestContext().getRunId())));
      } else if( existingJdo.getClass().isAssignableFrom(WebLogicJDBCMultiPoolJdo.class) ) {
        // The existing jdo belongs to a superclass of this class.
        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

        // need to morph the type of the existing jdo, so first,
        // create a new jdo with same guid and pk
        WebLogicJDBCMultiPoolJdo jdo;
        try{
          // The replacement jdo keeps the existing guid and primary key. copyJdo fills it with the
          // old values before morphJdo is given both jdos, so the update below applies to a jdo
          // that already carries the stored data.
          jdo = new WebLogicJDBCMultiPoolJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch(AttributeNotSetException ex)
        {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              throw new MissingKeyException();
	    }
        
        // copy the data from the old jdo into this copy
        existingJdo.copyJdo(jdo, updateMap);
        // morph from the old jdo to this new one
        morphJdo(existingJdo, jdo, updateMap);
        
        // now do the update
        try
        {
           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
          		updateMap, stknGuidMap, attrPriosFromDb);   
	    }catch(GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	      throw ex;
        }
      }
      else
      {
        try{
          // A jdo of an unrelated class holding this guid cannot be morphed. The conflict is
          // logged and processing continues to the lookup below.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
    		      new Object[]{existingJdo.getGuid().toString(), "WebLogicJDBCMultiPoolJdo", existingJdo.getClass().getName()} ));
        }
        catch(AttributeNotSetException ex)
        {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    
    WebLogicJDBCMultiPoolJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // The lookup is repeated after the updates, so a jdo created or morphed above, now in
      // updateMap, is the one returned. A cast failure here means the guid belongs to a jdo of
      // another class.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (WebLogicJDBCMultiPoolJdo)bjdo;
    }
    catch(ClassCastException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try
      {
        // A GuidExistsException for the guid is thrown to the caller. If the guid cannot be read,
        // the error is logged and the method continues with a null result.
        bjdo.getGuid();
	throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch(AttributeNotSetException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (GuidExistsException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	    throw iex;
      }
    }
    
    /* if the return type is the proper class, return it */
    if((objToReturn != null) && objToReturn instanceof WebLogicJDBCMultiPoolJdo)
      return objToReturn;
    
    // no jdo of the proper class was found
    findJdoTest(obj, ctx, updateMap);
    
    // Reached only when no jdo of this class was found. findJdoTest above runs the key-by-key
    // comparisons that log each mismatch, and the method then returns null instead of throwing.
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
      new Object[] {"WebLogicJDBCMultiPoolJdo"}));
    return objToReturn;
  }

    
  /**
   * Same as the two-argument persistJdo, but the caller supplies the source-token map. The
   * parameter order differs from the Map overload it calls.
   */
  public static WebLogicJDBCMultiPoolJdo persistJdo3(WebLogicJDBCMultiPool obj,
    TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3("
          + "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool, TopologyActionContext, Map");

    WebLogicJDBCMultiPoolJdo returnValue = null;
    // Calls the Map overload, which runs the full persist cycle, including writing the store and
    // updating guids.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
   
    log_.debug("EXIT:  persistJdo3("
         +"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCMultiPool, TopologyActionContext, Map");
    return returnValue;
  }
   
      
  /**
   * Returns null when the object carries no guid, without computing one; otherwise the lookup uses
   * the guid exactly as given.
   */
  public static BaseJdo getJdoByGuid(WebLogicJDBCMultiPool obj, TopologyActionContext ctx)
  {
    try
    {
      if((obj.hasGuid() == false)||(obj.getGuid() == null))
	    return null;
      else
	    return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch(AttributeNotSetException ex)
    {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * Computes the guid results for the object and returns the jdo
   * referenced by its master guid, or null if there is none.
   * Throws MissingKeyException if not even a top guid can be found.
   */
  public static BaseJdo getJdo(WebLogicJDBCMultiPool obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)  
    throws MissingKeyException
  {
    // Resolution order: compute guid results, then use the master guid to fetch the stored jdo. A
    // failure while computing guids or fetching the jdo yields null rather than an exception.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch(Throwable ex)
    {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       return null;
    } 

    Guid masterGuid = getMasterGuid(guidMap, obj);
    
    // A missing master guid with a top guid present means the object is new, so null is returned.
    // Missing both means the object lacks the keys needed to identify it, which is reported as
    // MissingKeyException.
    if(masterGuid == null)
    {
      // no master guid, look based on top guid, if top guid missing,
      // then throw key missing exception
      if(getTopGuid(guidMap, obj) == null)
        throw new MissingKeyException();
      else
        return null;
    }
    
    // look for master guid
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
  
  /* Looks for the jdo with the top guid of the guid map in the update map
   * first; if none is there, returns the jdo referenced by the master guid,
   * or null if there is no master guid.
   */
  public static BaseJdo findJdo(WebLogicJDBCMultiPool obj, 
    List guidMap,
    TopologyActionContext ctx, 
    JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Only the top guid is used to search updateMap; the master guid is used afterwards for the
    // store lookup.
    Guid guid = getTopGuid(guidMap, obj);
    
    if(guid == null)
    {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
          new Object[] {obj}));
        throw new MissingKeyException();
    }
    
    log_.debug("Looking for object "+obj+" with GUID "+guid);

    // look in in update map, might be newer version
    Set updatedJdos = updateMap.getJdos();
    // updateMap can hold jdos that are not written yet, including ones created earlier in the same
    // persist call, so it is searched before the store. A jdo whose guid cannot be read is logged
    // and skipped.
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();

      try
      {            
        if(j.getGuid().equals(guid))
        {
            log_.debug("Found jdo "+j+" for object "
		       +obj+" with GUID "+guid);
            return j;
        }
      }
      catch(AttributeNotSetException ex)
      {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // look for master guid
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // Without a master guid, the object is treated as not yet stored.
    if(masterGuid == null)
      return null;
    else 
      return getJdoByGuidInternal(masterGuid, ctx);
  }

  /* Returns the internal JDO object if it exists, else null */
  public static BaseJdo findJdo(WebLogicJDBCMultiPool obj,  
    TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Tries the exact-class lookup first, then the J2EEResourceJdo lookup, which can find a
    // superclass jdo that persistJdo may morph. A MissingKeyException from the first lookup is
    // held back and only leads to a new exception when the second also throws. If only the second
    // lookup throws, null is returned.
    MissingKeyException mkex = null;
    BaseJdo jdo = null;

    // the incoming object and jdo should have exactly the same java class
    try
    {
      jdo = findSpecificJdo(obj, ctx, updateMap);
    }
    catch(MissingKeyException exp)
    { 
      mkex = exp;
    }

    if(jdo != null)
      return jdo;
    
    try
    {    
      // the jdo in the update map or db may belong to the superclass
      return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
    }
    catch(MissingKeyException exp)
    {
      if(mkex != null)
        // we have both exceptions
        throw new MissingKeyException(OBJECT_CLASS_NAME);
    }
    return null;
  }


  /* Returns the internal JDO object if it exists, else null */
  public static BaseJdo findSpecificJdo(WebLogicJDBCMultiPool obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Map objKeys = null;
    
    try
    {
      // Candidates in updateMap are checked with sameJdo against keys resolved once up front. Only
      // jdos of this class or a subclass are compared; superclass jdos are left to the superclass
      // lookup in findJdo.
      Set updatedJdos = updateMap.getJdos();
      
      // collect the key values from the incoming object
      objKeys = getJdoKeys(obj, ctx, updateMap);
      
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        
        if(j instanceof WebLogicJDBCMultiPoolJdo)
        {
          if(((WebLogicJDBCMultiPoolJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == true)
          {
            return j;
          }
        }
      }

      // not in the update map, look it up by its master guid
      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if(jdo != null)
        return jdo;

      return null;
    } finally
    {
      // The key map holds resolved domain and server jdos. It is cleared in the finally block, so
      // it is emptied on every exit, including when getJdo throws.
      if(objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /* Returns the internal JDO object if it exists, else null */
  public static BaseJdo findJdoTest(WebLogicJDBCMultiPool obj, 
    TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Look for the same exact object first, then a super objects.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    // Same order as findJdo, exact class first and then the superclass, but using sameJdoTest,
    // which logs each key mismatch with a stack trace.
    if(jdo != null)
      return jdo;
    else {
      return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }
  }

  /* Returns the internal JDO object of the exact java class 
   * if it exists, else null
   */
  public static BaseJdo findSpecificJdoTest(WebLogicJDBCMultiPool obj, 
    TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  { 
    Set updatedJdos = updateMap.getJdos();
    
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      
      if(j instanceof WebLogicJDBCMultiPool)
      {
        if(((WebLogicJDBCMultiPoolJdo)j).sameJdoTest(obj, ctx, updateMap) == true)
        {
          return j;
        }
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
      
    if(jdo != null)
      return jdo;
    else
      return null;
  }

  /**
   * Decides whether this jdo represents the incoming object using two key groups: domain plus
   * name, and server plus name. A group matches only when every key in it is present in objKeys
   * and equals this jdo's latest value; findLatestValue prefers a pending value in updateMap over
   * the stored one. For example, same name and server but a different domain fails the first
   * group, passes the second, and returns true.
   */
  public boolean sameJdo(WebLogicJDBCMultiPool obj, Map objKeys, TopologyActionContext ctx,
    JdoUpdateMap updateMap)
  {
    boolean notSame = false;
    
    
    if(!notSame)
    {
      // A missing domain key fails the group, even when this jdo has no domain either.
      if(objKeys.get("domain") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("domain");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this),
                                              updateMap);
        if(jdoCompare(objVal, jdoVal) == false)
        {
            // The key values do not match, set the boolean to true
            notSame = true;
        }
      }
      else
        // Can't compare the key value for the incoming object, set the
        // boolean value to true.
        notSame = true;
    }
    
    if(!notSame)
    {
      if(objKeys.get("name") != null)
      {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this),
                                              updateMap);
        if(stringCompare(objVal, jdoVal) == false)
        {
            // The key values do not match, set the boolean to true
            notSame = true;
        }
      }
      else
        // Can't compare the key value for the incoming object, set the
        // boolean value to true.
        notSame = true;
    }
    
    // if any of the  keys match, then the jdos must match to collapse them
    if(notSame == false)
      return true;
    
    // reset notSame since we'll be reusing it
    notSame = false;
    
    
    // Second key group, reached only when the first group failed.
    if(!notSame)
    {
      if(objKeys.get("server") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("server");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this),
                                              updateMap);
        if(jdoCompare(objVal, jdoVal) == false)
        {
            // The key values do not match, set the boolean to true
            notSame = true;
        }
      }
      else
        // Can't compare the key value for the incoming object, set the
        // boolean value to true.
        notSame = true;
    }
    
    if(!notSame)
    {
      if(objKeys.get("name") != null)
      {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this),
                                              updateMap);
        if(stringCompare(objVal, jdoVal) == false)
        {
            // The key values do not match, set the boolean to true
            notSame = true;
        }
      }
      else
        // Can't compare the key value for the incoming object, set the
        // boolean value to true.
        notSame = true;
    }
    
    // if any of the  keys match, then the jdos must match to collapse them
    if(notSame == false)
      return true;
    
    return false;
  }

  /**
   * Uses the same two key groups as sameJdo, but resolves the keys from the object on every call
   * and logs each mismatch with a fresh Exception so the stack is recorded. Unlike sameJdo, a key
   * the object does not set is skipped instead of failing its group, so an object with only a name
   * matches on the name alone. Only an AttributeNotSetException fails a group for a missing key.
   */
  public boolean sameJdoTest(WebLogicJDBCMultiPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    boolean notSame = false;
    
    
    if(!notSame)
    {
      try
      {
        if(obj.hasDomain())
        {
          // Resolving the domain may throw MissingKeyException, which propagates to the caller.
          BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx,
                                               updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this),
                                                updateMap);
          if(jdoCompare(objVal, jdoVal) == false)
          {
            // The key values do not match, set the boolean to true
            notSame = true;
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
	      new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
 
          }
        }
      } catch(AttributeNotSetException ex)
      {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	  new Object[] {OBJECT_CLASS_NAME, "domain"}), new Exception());
        // Can't compare the key value for the incoming object, set the
        // boolean value to true.
        notSame = true;
      }
    }
    
    if(!notSame)
    {
      try
      {
        if(obj.hasName())
        {
          // The name is purified with the same bound 192 used when it is stored, so it is compared
          // against the stored form.
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this),
                                                updateMap);
          if(stringCompare(objVal, jdoVal) == false)
          {
            // The key values do not match, set the boolean to true
            notSame = true;
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
	      new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
          }
        }
      } catch(AttributeNotSetException ex)
      {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	  new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
        // Can't compare the key value for the incoming object, set the
        // boolean value to true.
        notSame = true;
      }
    }
    
    // if any of the  keys match, then the jdos must match to collapse them
    if(notSame == false)
      return true;
    
    // reset notSame since we'll be reusing it
    notSame = false;
    
    
    // Second key group, reached only when the first group had a mismatch.
    if(!notSame)
    {
      try
      {
        if(obj.hasServer())
        {
          BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx,
                                               updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this),
                                                updateMap);
          if(jdoCompare(objVal, jdoVal) == false)
          {
            // The key values do not match, set the boolean to true
            notSame = true;
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
	      new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
 
          }
        }
      } catch(AttributeNotSetException ex)
      {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	  new Object[] {OBJECT_CLASS_NAME, "server"}), new Exception());
        // Can't compare the key value for the incoming object, set the
        // boolean value to true.
        notSame = true;
      }
    }
    
    if(!notSame)
    {
      try
      {
        if(obj.hasName())
        {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this),
                                                updateMap);
          if(stringCompare(objVal, jdoVal) == false)
          {
            // The key values do not match, set the boolean to true
            notSame = true;
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
	      new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
          }
        }
      } catch(AttributeNotSetException ex)
      {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	  new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
        // Can't compare the key value for the incoming object, set the
        // boolean value to true.
        notSame = true;
      }
    }
    
    // if any of the  keys match, then the jdos must match to collapse them
    if(notSame == false)
      return true;
    
    
    return false;
  }

  /**
   * Resolves the object's identifying attributes once. Domain and server become their jdos through
   * the related classes' findJdo, and the name becomes the purified string. Attributes that are
   * unset, or whose lookup throws MissingKeyException, are logged and left out, and sameJdo treats
   * a missing key as a failed group.
   */
  public static Map getJdoKeys(WebLogicJDBCMultiPool obj,
			       TopologyActionContext ctx,
			       JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    
    try
    {
      if(obj.hasDomain())
        keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx,
                                               updateMap));
    } catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	new Object[] {OBJECT_CLASS_NAME, "domain"}), new Exception());
    } catch(MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    
    try
    {
      if(obj.hasName())
        keys.put("name", purifyString(obj.getName(), 192));
    } catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
    } 
    
    try
    {
      if(obj.hasServer())
        keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx,
                                               updateMap));
    } catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	new Object[] {OBJECT_CLASS_NAME, "server"}), new Exception());
    } catch(MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    
    try
    {
      if(obj.hasName())
        keys.put("name", purifyString(obj.getName(), 192));
    } catch(AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
    } 
    
    return keys;
  }

  /* two jdos are similar when both names are set and equal */
  public boolean similarJdo(WebLogicJDBCMultiPoolJdo obj)
  {
    if(obj == null)
        return false;

    boolean notSimilar = false;
    
    
    if(notSimilar == false)
    {
      // Both names must be set; two jdos without names are not similar.
      if(SoftwareResourceJdo.jdoGetname_(this) != null
			&& SoftwareResourceJdo.jdoGetname_(obj) != null)
      {
        if(!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj)))
          notSimilar = true;
      }else {
        notSimilar = true;
      }
    }
    
    if(notSimilar == false)
      return true;

    return false;
  }
  
  /*
   * This should copy all the data from the given object into the child
   * update map object.
   */
  public void updateJdoByObj(WebLogicJDBCMultiPool obj, 
    List guidMap,  
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap,
    String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    // Turns the incoming object's attributes into queued updates on this jdo, in this order: JNDI
    // name, superclass attributes, pool list, algorithm type. Each string is purified and may be
    // bidi-normalised, and each write must pass the priority check when apc_ is present. Every
    // written attribute is recorded in attrsThatWereSet under its lower-case name, with the
    // incoming data source id as the value.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The class-name list belongs to updateMap and is shared with the superclass update and with
    // each checkPrioritization call.
    classNames.add(OBJECT_CLASS_NAME);

    Guid mssGuid = ctx.getMssGuid();
    // Default data source id used when apc_ is null; in that case it is still the value recorded
    // in attrsThatWereSet.
    int incomingDataSourceId = -99999; 
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    if(apc_ != null)
    {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // if the object has already been processed, then don't process
    // it again
    if(processedObjs.contains(obj))
      return;
      
    // The bidi decision draws on three sources in order: this jdo's stored format, then the
    // object's bidi flag and format, then the request's format.
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
	    boolean bidiTransform = true;  // default is transform
      if(hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
	  if(obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 keeps the stored format, or takes the object's own format when none is stored.
        // Flag 1 keeps the stored format, or asks BiDiEngine to detect one from the object. Flags
        // 3 and 4 turn transforming off. With any of these four flags, the request format is not
        // consulted.
        if(bidiFlag==2) {
          endLookup = true;
          if(bidiFormat==null && obj.hasBidiFormat()) { 
            bidiFormat = obj.getBidiFormat(); 
          }
        } else if(bidiFlag==1) {
          endLookup = true;
          if(bidiFormat==null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if(bidiFlag==3 ||
                  bidiFlag==4) {
          endLookup = true;
          bidiTransform = false;
        }
	  }
      // When no flag settled the choice, transforming happens only if the request carries a
      // format, and a stored format is preferred over it. For example, no flag, no stored format
      // and request format F means transforming with F. With stored format S and request F, S is
      // used. With no request format, transforming is off even if a format is stored.
      if(endLookup==false) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if(ctxBidiFormat==null) {
          bidiTransform = false;
        } else if(bidiFormat==null) {
          bidiFormat = ctxBidiFormat;          
        }
      }
      // The chosen format is written back onto the incoming object only when BiDiEngine accepts it
      // as valid; otherwise the object's format is set to null.
      if(bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
        obj.setBidiFormat(bidiFormat);
      else
        obj.setBidiFormat(null); 
      
      try{
        if(obj.hasJNDIName())
        {
          String strVal = purifyString(obj.getJNDIName(), 192);
          if(bidiTransform) {
            log_.debug("BiDi Transf of JNDIName");
            // Normalisation runs after purifying, so the bound 192 applies to the value before
            // normalisation, not after.
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                             strVal, "JNDIName",
                             getClassName(), 
                             bidiFormat);
          }
          boolean shouldWrite = true;
          
          // With apc_ present, the write happens only if the priority check allows the incoming
          // data source to set this attribute, given the parsed stored priorities. Without apc_,
          // every attribute that is set is written.
          if(apc_ != null) {
            shouldWrite =
                apc_.checkPrioritization(
                    incomingDataSourceId, 
                    attrsAndDataSourcesInDb, 
                    classNames, 
                    "JNDIName");
          }
          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "JNDIName",
              strVal));
            // add this attribute to the set that will be written
            // to DB so we can prioritize this attribute appropriately
            String tmp = "JNDIName";
            tmp = tmp.toLowerCase();  // make sure lower case
            Integer tmpInt = new Integer(incomingDataSourceId);
            // For example, a JNDI name from data source 7 records jndiname mapped to 7.
            attrsThatWereSet.put(tmp, tmpInt); 
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }  
      /* call super */
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass update runs between the JNDI name and the pool list. Its exceptions reach
      // the outer catch just like those raised here.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
               updateMap, stknGuidMap, attrPriosFromDb);  
      
      try
      {
        if(obj.hasPoolList())
        {
          // Each non-null pool is persisted through persistOther with the same guid list,
          // processed set, update map and source-token map as this object.
          WebLogicJDBCConnectionPool[] array = obj.getPoolList();
          List newSet = new Vector();
          
	      if(array != null)
          {
	    for(int i=0; i<array.length; i++)
	    {
	    // Null entries trigger a warning and are dropped; for example, an array of three with one
	    // null yields a pool list of two.
	    if(array[i] == null)
            {
               log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool"}));
            }
            else{
                try{
                  BaseJdo bj = persistOther(array[i], guidMap,
			    ctx, processedObjs, 
                          updateMap, stknGuidMap);
                  // The cast expects persistOther to return a connection-pool jdo. Any other class
                  // raises ClassCastException, which the outer catch turns into
                  // MissingKeyException.
                  newSet.add((WebLogicJDBCConnectionPoolJdo)bj);
                } catch(GuidExistsException ex)
                {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		        throw ex;
       	        }
              }
	    } }
               boolean shouldWrite = true; 

              if(apc_ != null) {
                shouldWrite =
                    apc_.checkPrioritization(
                        incomingDataSourceId, 
                        attrsAndDataSourcesInDb,
                        classNames, 
                        "poolList");
              }
              if(shouldWrite) {
                // The whole list is replaced by one array update tagged with the Contains relation
                // class. An empty incoming array still queues an update, carrying an empty array.
                updateMap.add(this, 
                          new JdoArrayUpdate(this, "poolList",
					     newSet.toArray(new WebLogicJDBCConnectionPool[]{}),
					     false, 
                              Contains.class,
					     false)); 
                // add this attribute to the set that will be written
                // to DB so we can prioritize this attribute appropriately
                String tmp = "poolList";
                tmp = tmp.toLowerCase();  // make sure lower case
                Integer tmpInt = new Integer(incomingDataSourceId);
                attrsThatWereSet.put(tmp, tmpInt); 
              }
        }
      }
      catch(AttributeNotSetException ex)
      {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
  
      
      try{
        if(obj.hasAlgorithmType())
        {
          // Handled the same way as the JNDI name: purified, possibly normalised, checked for
          // priority, then queued and recorded as algorithmtype.
          String strVal = purifyString(obj.getAlgorithmType(), 192);
          if(bidiTransform) {
            log_.debug("BiDi Transf of algorithmType");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                             strVal, "algorithmType",
                             getClassName(), 
                             bidiFormat);
          }
          boolean shouldWrite = true;
          
          if(apc_ != null) {
            shouldWrite =
                apc_.checkPrioritization(
                    incomingDataSourceId, 
                    attrsAndDataSourcesInDb, 
                    classNames, 
                    "algorithmType");
          }
          if(shouldWrite) {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "algorithmType",
              strVal));
            // add this attribute to the set that will be written
            // to DB so we can prioritize this attribute appropriately
            String tmp = "algorithmType";
            tmp = tmp.toLowerCase();  // make sure lower case
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt); 
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }  
      
    } catch(Exception ex)
    {
      // MissingKeyException and GuidExistsException pass through unchanged. Any other exception,
      // including runtime ones, is logged and rethrown as MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if(ex instanceof MissingKeyException)
	    throw (MissingKeyException)ex;
      else if(ex instanceof GuidExistsException)
        throw (GuidExistsException) ex;
      else
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

      
  /**
   * Copies the superclass data first, then this class's three fields where they are non-null, so a
   * null field here never clears a value on the target.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);

    // A target of another class receives only the superclass data; the error is logged and this
    // class's fields are skipped.
    if(!(copyToJdo instanceof WebLogicJDBCMultiPoolJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    WebLogicJDBCMultiPoolJdo jdo = (WebLogicJDBCMultiPoolJdo)copyToJdo;

    try
    {
      
          if(jdoGetpoolList_(this) != null)
            jdoSetpoolList_(jdo, jdoGetpoolList_(this));
      
          if(jdoGetJNDIName_(this) != null)
            jdoSetJNDIName_(jdo, jdoGetJNDIName_(this));
      
          if(jdoGetalgorithmType_(this) != null)
            jdoSetalgorithmType_(jdo, jdoGetalgorithmType_(this));
      
    } catch(Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
    
    
  }


  /**
   * This class handles no references of its own here; the call goes to the superclass unchanged.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }

	
  /**
   * Same as the one-argument form: the removed-guid set goes to the superclass, and this class
   * adds nothing.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);

    
  }
	

  /**
   * Marks the jdo references as deleted.
   *
   * @param ctx - context
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }


  /**
   * Passes the removed-guid set straight to the superclass; this class marks nothing itself.
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);

    
  }
  

  /**
   * Restoring only clears the deleted state through undelete; no attribute is changed.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }


  /**
   * Starts the comparison with an empty pair map; the four-argument form does the actual work.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
    boolean includeDeep)
  {
    /**
     * create a reference map from the input arguments to a reference Object
     * so that we're not recursively traversing what's already been
     * traversed.
     */
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  /**
   * Diffs this jdo against another. Superclass fields come first, then the pool list as a nested
   * array comparison, then JNDI name and algorithm type as primitive comparisons. Only differences
   * are added, so two equal jdos produce no entries for these fields.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
    boolean includeDeep, TwoDimensionalMap refMap)
  {
    //
    // if this pair has been encountered before, then don't recurse any further
    // this will prevent infinite loops
    //
    if(refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o);

    ObjectCompareResults results = super.compareJdo(o, includeDynamic,
      includeDeep, refMap);

    // casting should always succeed, put a try/catch here as a safe guard
    WebLogicJDBCMultiPoolJdo obj = null;
    // If the other jdo is not of this class, only the superclass results are returned.
    try {obj = (WebLogicJDBCMultiPoolJdo)o;}
    catch(Exception e) { return results; }

    // Nested object comparison, starts

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetpoolList_(this);
		Collection right = jdoGetpoolList_(obj);
		// Skipped entirely when both lists are null or empty.
		if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
				if(left != null) {
					Iterator leftIter = left.iterator();
					while(leftIter.hasNext()) {
						// Pool entries are paired by similarJdo, meaning equal non-null names,
						// using the first match found on the right. For example, left [a, b] and
						// right [b, c] compare b with b, record a as left-only and record c as
						// right-only. Entries without a name never pair.
						WebLogicJDBCConnectionPoolJdo jdoLeft = (WebLogicJDBCConnectionPoolJdo)leftIter.next();
						boolean matchFound = false;
						if(right != null) {
							Iterator rightIter = right.iterator();
							while(rightIter.hasNext()) {
								WebLogicJDBCConnectionPoolJdo jdoRight = (WebLogicJDBCConnectionPoolJdo)rightIter.next();
								if(jdoLeft.similarJdo(jdoRight)) {
									// Matched pairs are compared recursively with the same refMap,
									// and only non-empty results are kept.
									ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
									if(!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
									matchFound = true;
									break;
								}
							}
						}
						if(!matchFound) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolJdo - Diff = poolList, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}
				// The second pass only looks for right entries with no similar left entry; matched
				// pairs were already compared in the first pass.
				if(right != null) {
					Iterator rightIter = right.iterator();
					while(rightIter.hasNext()) {
						WebLogicJDBCConnectionPoolJdo jdoRight = (WebLogicJDBCConnectionPoolJdo)rightIter.next();
						boolean matchFound = false;
						if(left != null) {
							Iterator leftIter = left.iterator();
							while(leftIter.hasNext()) {
								WebLogicJDBCConnectionPoolJdo jdoLeft = (WebLogicJDBCConnectionPoolJdo)leftIter.next();
								if(jdoRight.similarJdo(jdoLeft)) {
									matchFound = true;
									break;
								}
							}
						}
						if(!matchFound) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolJdo - Diff = poolList, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}

			if(!arrayCmp.isEmpty()) {
				results.addNestedResults("poolList", arrayCmp);
			}
		}

    

  // primitive attributes
  if(jdoGetJNDIName_(this) != null || jdoGetJNDIName_(obj) != null) {
    // A value present on only one side is recorded with null for the other side; equal non-null
    // values add nothing.
    if(jdoGetJNDIName_(this) == null)
      results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, jdoGetJNDIName_(obj)));
    else if(jdoGetJNDIName_(obj) == null)
      results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(this), null));
    else if(!jdoGetJNDIName_(this).equals(jdoGetJNDIName_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolJdo - Diff = JNDIName");
      results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(this), jdoGetJNDIName_(obj)));
    }
  }
  
  
  // Same three-way check as for the JNDI name.
  if(jdoGetalgorithmType_(this) != null || jdoGetalgorithmType_(obj) != null) {
    if(jdoGetalgorithmType_(this) == null)
      results.addNestedResults("algorithmType", new PrimitiveCompareResults(null, jdoGetalgorithmType_(obj)));
    else if(jdoGetalgorithmType_(obj) == null)
      results.addNestedResults("algorithmType", new PrimitiveCompareResults(jdoGetalgorithmType_(this), null));
    else if(!jdoGetalgorithmType_(this).equals(jdoGetalgorithmType_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolJdo - Diff = algorithmType");
      results.addNestedResults("algorithmType", new PrimitiveCompareResults(jdoGetalgorithmType_(this), jdoGetalgorithmType_(obj)));
    }
  }
  
    // Nested object comparison, ends

    return results;
  }

  
  /**
   * Starts a merge comparison with an empty pair map.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
                                                 boolean includeDynamic,        
                                                 boolean includeDeep)
  {
    /**
     * create a reference map from the input arguments to a reference Object
     * so that we're not recursively traversing what's already been
     * traversed.
     */
    return compareJdoForMerge(o, includeDynamic, 
                              includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Identical to compareJdo, except that the superclass call and the nested pool comparisons use
   * compareJdoForMerge. Any difference in how merge comparisons treat fields therefore comes from
   * those methods.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
                                                 boolean includeDynamic,        
                                                 boolean includeDeep,
                                                 TwoDimensionalMap refMap)
  {
    //
    // if this pair has been encountered before, then don't recurse any further
    // this will prevent infinite loops
    //
    if(refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o);

    ObjectCompareResults results = super.compareJdoForMerge(o, 
                                                            includeDynamic, 
                                                            includeDeep, refMap);

    // casting should always succeed, put a try/catch here as a safe guard
    WebLogicJDBCMultiPoolJdo obj = null;
    try {obj = (WebLogicJDBCMultiPoolJdo)o;}
    catch(Exception e) { return results; }

    // Nested object comparison, starts

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetpoolList_(this);
		Collection right = jdoGetpoolList_(obj);
		if((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
				if(left != null) {
					Iterator leftIter = left.iterator();
					while(leftIter.hasNext()) {
						WebLogicJDBCConnectionPoolJdo jdoLeft = (WebLogicJDBCConnectionPoolJdo)leftIter.next();
						boolean matchFound = false;
						if(right != null) {
							Iterator rightIter = right.iterator();
							while(rightIter.hasNext()) {
								WebLogicJDBCConnectionPoolJdo jdoRight = (WebLogicJDBCConnectionPoolJdo)rightIter.next();
								if(jdoLeft.similarJdo(jdoRight)) {
									// The pool jdos are also compared with the merge variant.
									ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
									if(!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
									matchFound = true;
									break;
								}
							}
						}
						if(!matchFound) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolJdo - Diff = poolList, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}
				if(right != null) {
					Iterator rightIter = right.iterator();
					while(rightIter.hasNext()) {
						WebLogicJDBCConnectionPoolJdo jdoRight = (WebLogicJDBCConnectionPoolJdo)rightIter.next();
						boolean matchFound = false;
						if(left != null) {
							Iterator leftIter = left.iterator();
							while(leftIter.hasNext()) {
								WebLogicJDBCConnectionPoolJdo jdoLeft = (WebLogicJDBCConnectionPoolJdo)leftIter.next();
								if(jdoRight.similarJdo(jdoLeft)) {
									matchFound = true;
									break;
								}
							}
						}
						if(!matchFound) {
							log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolJdo - Diff = poolList, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}

			if(!arrayCmp.isEmpty()) {
				results.addNestedResults("poolList", arrayCmp);
			}
		}

    

  // primitive attributes
  if(jdoGetJNDIName_(this) != null || jdoGetJNDIName_(obj) != null) {
    if(jdoGetJNDIName_(this) == null)
      results.addNestedResults("JNDIName", new PrimitiveCompareResults(null, jdoGetJNDIName_(obj)));
    else if(jdoGetJNDIName_(obj) == null)
      results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(this), null));
    else if(!jdoGetJNDIName_(this).equals(jdoGetJNDIName_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolJdo - Diff = JNDIName");
      results.addNestedResults("JNDIName", new PrimitiveCompareResults(jdoGetJNDIName_(this), jdoGetJNDIName_(obj)));
    }
  }
  
  
  if(jdoGetalgorithmType_(this) != null || jdoGetalgorithmType_(obj) != null) {
    if(jdoGetalgorithmType_(this) == null)
      results.addNestedResults("algorithmType", new PrimitiveCompareResults(null, jdoGetalgorithmType_(obj)));
    else if(jdoGetalgorithmType_(obj) == null)
      results.addNestedResults("algorithmType", new PrimitiveCompareResults(jdoGetalgorithmType_(this), null));
    else if(!jdoGetalgorithmType_(this).equals(jdoGetalgorithmType_(obj))) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolJdo - Diff = algorithmType");
      results.addNestedResults("algorithmType", new PrimitiveCompareResults(jdoGetalgorithmType_(this), jdoGetalgorithmType_(obj)));
    }
  }
  
    // Nested object comparison, ends

    return results;
  }
  
  
  /* look in the database to see if the current JDO has another version */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // JDOQL filter: any stored instance of this class with this guid and a version other than 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
      
    // The guid is read through the static accessor on SoftwareResourceJdo, which is the accessor
    // this class uses for guid_.
    paramList.add(SoftwareResourceJdo.jdoGetguid_(this));
      
    // Asks for a single result; any non-null result means another version exists.
    Object result = runQuerySingle(filter, paramDecl, paramList,
                                   WebLogicJDBCMultiPoolJdo.class,
                                   ctx.getPersistenceManager(), true);
      
    if(result != null)
      return true;
    else
      return false;
  }
  
	/**
	 * Class objects cached by the field initialisers below; each one is loaded through
	 * classForName the first time it is needed.
	 */
	static Class j2eeResourceJdoClass;
	static Class stringClass;
	static Class listClass;
	static Class webLogicJDBCMultiPoolJdoClass;

	/**
	 * Number of managed fields owned by superclasses; this class's fields are numbered from here
	 * on. With, say, 20 inherited fields, JNDIName_ is 20, algorithmType_ is 21 and poolList_ is
	 * 22.
	 */
	private static int jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
	/**
	 * The order here fixes each field's relative index 0, 1 and 2. It must match the switches and
	 * accessor offsets below, and line up position by position with jdoFieldTypes and
	 * jdoFieldFlags.
	 */
	private static String[] jdoFieldNames = new String[] {"JNDIName_", "algorithmType_", "poolList_"};
	/**
	 * Each conditional reuses the cached class if it is already loaded, otherwise loads and caches
	 * it; the two String entries share stringClass.
	 */
	private static Class[] jdoFieldTypes = new Class[] {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), listClass != null ? listClass : (listClass = classForName("java.util.List"))};
	private static Class jdoPersistenceCapableSuperclass = j2eeResourceJdoClass != null ? j2eeResourceJdoClass :
            (j2eeResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
	private static byte[] jdoFieldFlags = new byte[] {21, 21, 10};

  static {
        // Registers the class metadata and a prototype instance with the JDO helper when the class
        // is initialised. It follows the field arrays in the source, so those arrays are already
        // set when registration reads them.
        JDOImplHelper.registerClass(webLogicJDBCMultiPoolJdoClass != null ? webLogicJDBCMultiPoolJdoClass : (webLogicJDBCMultiPoolJdoClass = 
            classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCMultiPoolJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new WebLogicJDBCMultiPoolJdo());
  }

  /**
   * A missing class becomes NoClassDefFoundError, so a failure here aborts class initialisation
   * instead of returning null.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException cfne) {
      throw new java.lang.NoClassDefFoundError(cfne.getMessage());
    }
  }

  /**
   * Factory the JDO runtime calls through the registered prototype. It creates an instance bound
   * to the state manager, sets jdoFlags to 1 so the string accessors go through the state manager,
   * and copies the key fields from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    WebLogicJDBCMultiPoolJdo result = new WebLogicJDBCMultiPoolJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as above but without an object id, so no key fields are set.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    WebLogicJDBCMultiPoolJdo result = new WebLogicJDBCMultiPoolJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Adds this class's three fields to the superclass count; subclasses build on this total.
   */
  protected static int jdoGetManagedFieldCount() {
     return 3 + J2EEResourceJdo.jdoGetManagedFieldCount();
  }

  /**
   * Indices below jdoInheritedFieldCount belong to a superclass and are passed up unchanged; the
   * rest are shifted to 0 to 2. For example, with 20 inherited fields, index 22 becomes 2 and
   * poolList_ is replaced. An index past this class's fields throws IllegalArgumentException.
   */
  public void jdoReplaceField(int fieldIndex)
  {
    int origIndex = fieldIndex;
    fieldIndex -= jdoInheritedFieldCount;
    if(fieldIndex < 0) { super.jdoReplaceField(origIndex); return; }
    switch (fieldIndex)
    {
      case 0:
        this.JNDIName_ = jdoStateManager.replacingStringField(this, origIndex);
      return;
    case 1:
        this.algorithmType_ = jdoStateManager.replacingStringField(this, origIndex);
      return;
    case 2:
        this.poolList_ = (List)jdoStateManager.replacingObjectField(this, origIndex);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fieldIndices)
  {
    for(int i = 0;i < fieldIndices.length;i++)
    {
      jdoReplaceField(fieldIndices[i]);
    }
  }

  /**
   * Mirror of jdoReplaceField: hands the current value of the selected field to the state manager,
   * with the same split of indices between superclass and this class.
   */
  public void jdoProvideField(int fieldIndex)
  {
    int origIndex = fieldIndex;
    fieldIndex -= jdoInheritedFieldCount;
    if(fieldIndex < 0) { super.jdoProvideField(origIndex); return; }
    switch (fieldIndex)
    {
    case 0:
      {
        jdoStateManager.providedStringField(this, origIndex, JNDIName_);
      }
      return;
    case 1:
      {
        jdoStateManager.providedStringField(this, origIndex, algorithmType_);
      }
      return;
    case 2:
      {
        jdoStateManager.providedObjectField(this, origIndex, poolList_);
      }
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldIndices)
  {
    for(int i = 0;i < fieldIndices.length;i++)
    {
      jdoProvideField(fieldIndices[i]);
    }
  }

  /**
   * Copies one field, chosen by absolute index, from another instance of this class, with the same
   * index split; jdoCopyFields is its caller here.
   */
  protected void jdoCopyField(WebLogicJDBCMultiPoolJdo obj, int fieldIndex)
  {
    int origIndex = fieldIndex;
    fieldIndex -= jdoInheritedFieldCount;
    if(fieldIndex < 0) { super.jdoCopyField(obj, origIndex); return; }
    switch (fieldIndex)
    {
      case 0:
        this.JNDIName_ = obj.JNDIName_;
      return;
    case 1:
        this.algorithmType_ = obj.algorithmType_;
      return;
    case 2:
        this.poolList_ = obj.poolList_;
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object other, int[] fieldIndices)
  {
    WebLogicJDBCMultiPoolJdo obj = (WebLogicJDBCMultiPoolJdo)other;
    // Both instances must be managed by the same non-null state manager; otherwise an exception is
    // thrown before any field is copied.
    if(obj.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if(jdoStateManager == null)
      throw new IllegalStateException();
    for(int i = 0;i < fieldIndices.length;i++)
    {
      jdoCopyField(obj, fieldIndices[i]);
    }
  }

  /**
   * Every read of JNDIName_ goes through this accessor. The field is read directly when jdoFlags
   * is zero or negative, when no state manager is attached, or when the field is already loaded.
   * Otherwise the state manager supplies the value, which lets it load the field on demand.
   */
  public static final String jdoGetJNDIName_(WebLogicJDBCMultiPoolJdo obj)
  {
    if (obj.jdoFlags <= 0)
    {
      return obj.JNDIName_;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      return obj.JNDIName_;
    }
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 0))
    {
      return obj.JNDIName_;
    }
    return (String)sm.getStringField(obj, jdoInheritedFieldCount + 0, obj.JNDIName_);
  }

  /**
   * Writes the field directly only when jdoFlags is 0 or no state manager is attached. In every
   * other case the state manager receives the old and new values, so it can track the change.
   */
  public static final void jdoSetJNDIName_(WebLogicJDBCMultiPoolJdo obj, String JNDIName_)
  {
    if (obj.jdoFlags == 0)
    {
      obj.JNDIName_ = JNDIName_;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.JNDIName_ = JNDIName_;
      return;
    }
    sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.JNDIName_, JNDIName_);
  }

  /**
   * Same read path as jdoGetJNDIName_, for the field at relative index 1.
   */
  public static final String jdoGetalgorithmType_(WebLogicJDBCMultiPoolJdo obj)
  {
    if (obj.jdoFlags <= 0)
    {
      return obj.algorithmType_;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      return obj.algorithmType_;
    }
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 1))
    {
      return obj.algorithmType_;
    }
    return (String)sm.getStringField(obj, jdoInheritedFieldCount + 1, obj.algorithmType_);
  }

  /**
   * Same write path as jdoSetJNDIName_, for relative index 1.
   */
  public static final void jdoSetalgorithmType_(WebLogicJDBCMultiPoolJdo obj, String algorithmType_)
  {
    if (obj.jdoFlags == 0)
    {
      obj.algorithmType_ = algorithmType_;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.algorithmType_ = algorithmType_;
      return;
    }
    sm.setStringField(obj, jdoInheritedFieldCount + 1, obj.algorithmType_, algorithmType_);
  }

  /**
   * Unlike the string accessors, this one ignores jdoFlags: whenever a state manager is attached
   * and the field is not loaded, the list is fetched through getObjectField.
   */
  public static final List jdoGetpoolList_(WebLogicJDBCMultiPoolJdo obj)
  {
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      return obj.poolList_;
    }
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 2))
    {
      return obj.poolList_;
    }
    return (List)sm.getObjectField(obj, jdoInheritedFieldCount + 2, obj.poolList_);
  }

  /**
   * Also ignores jdoFlags. With a state manager attached, every write goes through setObjectField,
   * including those from setPoolList and the lazy list creation in addPoolList and removePoolList.
   */
  public static final void jdoSetpoolList_(WebLogicJDBCMultiPoolJdo obj, List poolList_)
  {
    StateManager sm = obj.jdoStateManager;
    if (sm == null)
    {
      obj.poolList_ = poolList_;
      return;
    }
    sm.setObjectField(obj, jdoInheritedFieldCount + 2, obj.poolList_, poolList_);
  }

  private static final long serialVersionUID = 3527865862705345007L;

  /**
   * Called by Java serialisation. The pre-serialize hook must run before defaultWriteObject,
   * because the default writer reads the fields as they stand at that moment.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
      // Populate fields of persistent superclasses or interfaces.
      this.jdoPreSerialize();
      out.defaultWriteObject();
  }

  /**
   * Reading uses default deserialisation with no extra steps.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
  }
}
