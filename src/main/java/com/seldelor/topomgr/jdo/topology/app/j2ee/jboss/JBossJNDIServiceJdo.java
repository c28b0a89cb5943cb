/*
 * Persistent JDO form of a JBossJNDIService topology object. It holds seven optional attributes,
 * and each one counts as unset while its boxed field is null; every read and write goes through
 * static jdoGet/jdoSet accessors that defer to the JDO state manager once the instance is managed.
 * Incoming model objects enter through persistJdo, which computes their GUIDs, can merge duplicate
 * masters, and looks for an existing JDO first among the pending entries of a shared JdoUpdateMap
 * and then in the store. It then creates a new JDO, updates the found one in place, or morphs a
 * superclass instance into this class, queuing every change in that map until
 * updatePersistentStore writes it out. Matching uses two naming rules, domain plus name and server
 * plus name, and display names fall back from the name through those pairs to managedSystemName.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService;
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
 * Extends J2EEResourceJdo, which the static block also registers as the persistence-capable
 * superclass. Inherited managed fields take the field numbers below jdoInheritedFieldCount, and
 * this class's seven fields follow them.
 */
public class JBossJNDIServiceJdo extends J2EEResourceJdo 
                      implements JBossJNDIService, PersistenceCapable
{
      private static final long serialVersionUID = -4243825081908682387L;

      /**
       * Shared by every instance and by the static persistence helpers. Many failures below are
       * written here and swallowed rather than thrown, so the log is often the only trace of a
       * skipped attribute.
       */
      private static Logger log_ = LogFactory.getLogger(JBossJNDIServiceJdo.class);

      /**
       *
       *  Static string containing the class name of the corresponding interface object.
       */
      static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService";

      /**
       * The persistent fields are boxed so that null can mean not set, which the has/get methods
       * rely on. They must be read and written through the jdoGet/jdoSet accessors so that the
       * state manager sees loads and changes. jdoFieldNames lists them in a different, sorted
       * order.
       */
      public String stateString_;
      public String bindAddress_;
      public Boolean installGlobalService_;
      public Integer backlog_;
      public String RMIBindAddress_;
      public Integer RMIPort_;
      public Integer port_;

      /**
       * Returns the model interface name rather than this JDO class name. updateJdoByObj passes it
       * to BiDi normalization as the class context for each string attribute.
       */
      public String getClassName()
      {
        return OBJECT_CLASS_NAME;
      }
  


      // -----------------------------------------------------------------
      // Constructors.
      // -----------------------------------------------------------------

      public JBossJNDIServiceJdo(Guid guid, TopologyActionContext ctx)
      {
          // Any exception while building identity or audit values is logged and swallowed. The
          // caller then gets an object that may lack a GUID, a primary key or audit fields instead
          // of getting a failure.
          try
          {
              if (guid == null)
              {
                  setGuid(constructGuid(IdGenerator.generateUniqueId()));
              } else
              {
                  setGuid(guid);
              }
              // The primary key is built from the GUID and the context version. setGuid must
              // already have run, because the key reads getGuid().
              setPk(constructPk(getGuid(), ctx.getVersion()));
              
        
              setVersion(ctx.getVersion());
              setRunId(ctx.getRequestContext().getRunId());
              setPriority(ctx.getRequestContext().getPriority());
              setDeleted(false);
              
              // A session flagged as a regular user records its user name. A missing session or a
              // non-regular user records "system", and lastModifiedBy copies whichever value
              // createdBy received.
              if ( ctx.getSessionContext() != null &&  ctx.getSessionContext().isRegularUser() )
              {
                  setCreatedBy(ctx.getSessionContext().getUserName());
              }
              else
              {
                  setCreatedBy("system");
              }

              setLastModifiedBy(getCreatedBy());
              setLastModifiedTime(System.currentTimeMillis());
                      
              // Both constructors set up the attribute-priority cache, including the no-arg one
              // used by the JDO runtime, so instances made either way have it.
              this.setAttrPrioCache();
            
          }catch(Exception ex) 
          {
              ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
          }
      }

      /**
       * Used by the static registration block and by jdoNewInstance. It assigns no GUID, key or
       * audit values; for managed instances the persistence runtime supplies field values through
       * jdoReplaceField.
       */
      public JBossJNDIServiceJdo()
      {
          this.setAttrPrioCache();
      }
    
        
      // -----------------------------------------------------------------
      // Methods for setting attribute values.
      // -----------------------------------------------------------------

      /**
       *  Get the value of attribute "stateString".
       *
       *  @return  String -- the value of the attribute.
       *  @exception  AttributeNotSetException
       */
      public String getStateString()
              throws AttributeNotSetException
      {
          // The read goes through jdoGetstateString_, which may ask the state manager to load the
          // field. An unset value surfaces as AttributeNotSetException, so callers that only want
          // to test for a value should use hasStateString first.
          if ( jdoGetstateString_(this) == null )
          {
              throw new AttributeNotSetException();
          }
    
          return jdoGetstateString_(this);
      }
    
      /**
       *  Set the value of attribute "stateString".
       *
       *  @param  "String stateString" -- the value of the attribute. 
       */
      public void setStateString(String stateString)
      {
          // Passing null clears the attribute. After that, hasStateString returns false and
          // getStateString throws.
          jdoSetstateString_(this, stateString);
      }
    
      /**
       *  Test if the attribute "stateString" has been set.
       *
       *  @return  boolean
       */
      public boolean hasStateString()
      {
          return jdoGetstateString_(this) != null;
      }
    
      /**
       *  Get the value of attribute "bindAddress".
       *
       *  @return  String -- the value of the attribute.
       *  @exception  AttributeNotSetException
       */
      public String getBindAddress()
              throws AttributeNotSetException
      {
          if ( jdoGetbindAddress_(this) == null )
          {
              throw new AttributeNotSetException();
          }
    
          return jdoGetbindAddress_(this);
      }
    
      /**
       *  Set the value of attribute "bindAddress".
       *
       *  @param  "String bindAddress" -- the value of the attribute. 
       */
      public void setBindAddress(String bindAddress)
      {
          jdoSetbindAddress_(this, bindAddress);
      }
    
      /**
       *  Test if the attribute "bindAddress" has been set.
       *
       *  @return  boolean
       */
      public boolean hasBindAddress()
      {
          return jdoGetbindAddress_(this) != null;
      }
    
      /**
       *  Get the value of attribute "installGlobalService".
       *
       *  @return  boolean -- the value of the attribute.
       *  @exception  AttributeNotSetException
       */
      public boolean getInstallGlobalService()
              throws AttributeNotSetException
      {
          if ( jdoGetinstallGlobalService_(this) == null )
          {
              throw new AttributeNotSetException();
          }
    
          // Unboxes the stored Boolean. The null check above is what keeps this line from throwing
          // NullPointerException.
          return jdoGetinstallGlobalService_(this).booleanValue();
      }
    
      /**
       *  Set the value of attribute "installGlobalService".
       *
       *  @param  "boolean installGlobalService" -- the value of the attribute. 
       */
      public void setInstallGlobalService(boolean installGlobalService)
      {
          // The primitive parameter means this setter can never clear the attribute, because it
          // always stores a non-null Boolean. The int setters below behave the same way.
          jdoSetinstallGlobalService_(this, new Boolean( installGlobalService ));
      }
    
      /**
       *  Test if the attribute "installGlobalService" has been set.
       *
       *  @return  boolean
       */
      public boolean hasInstallGlobalService()
      {
          return jdoGetinstallGlobalService_(this) != null;
      }
    
      /**
       *  Get the value of attribute "backlog".
       *
       *  @return  int -- the value of the attribute.
       *  @exception  AttributeNotSetException
       */
      public int getBacklog()
              throws AttributeNotSetException
      {
          if ( jdoGetbacklog_(this) == null )
          {
              throw new AttributeNotSetException();
          }
    
          return jdoGetbacklog_(this).intValue();
      }
    
      /**
       *  Set the value of attribute "backlog".
       *
       *  @param  "int backlog" -- the value of the attribute. 
       */
      public void setBacklog(int backlog)
      {
          jdoSetbacklog_(this, new Integer( backlog ));
      }
    
      /**
       *  Test if the attribute "backlog" has been set.
       *
       *  @return  boolean
       */
      public boolean hasBacklog()
      {
          return jdoGetbacklog_(this) != null;
      }
    
      /**
       *  Get the value of attribute "RMIBindAddress".
       *
       *  @return  String -- the value of the attribute.
       *  @exception  AttributeNotSetException
       */
      public String getRMIBindAddress()
              throws AttributeNotSetException
      {
          if ( jdoGetRMIBindAddress_(this) == null )
          {
              throw new AttributeNotSetException();
          }
    
          return jdoGetRMIBindAddress_(this);
      }
    
      /**
       *  Set the value of attribute "RMIBindAddress".
       *
       *  @param  "String RMIBindAddress" -- the value of the attribute. 
       */
      public void setRMIBindAddress(String rmiBindAddress)
      {
          jdoSetRMIBindAddress_(this, rmiBindAddress);
      }
    
      /**
       *  Test if the attribute "RMIBindAddress" has been set.
       *
       *  @return  boolean
       */
      public boolean hasRMIBindAddress()
      {
          return jdoGetRMIBindAddress_(this) != null;
      }
    
      /**
       *  Get the value of attribute "RMIPort".
       *
       *  @return  int -- the value of the attribute.
       *  @exception  AttributeNotSetException
       */
      public int getRMIPort()
              throws AttributeNotSetException
      {
          if ( jdoGetRMIPort_(this) == null )
          {
              throw new AttributeNotSetException();
          }
    
          return jdoGetRMIPort_(this).intValue();
      }
    
      /**
       *  Set the value of attribute "RMIPort".
       *
       *  @param  "int RMIPort" -- the value of the attribute. 
       */
      public void setRMIPort(int rmiPort)
      {
          jdoSetRMIPort_(this, new Integer( rmiPort ));
      }
    
      /**
       *  Test if the attribute "RMIPort" has been set.
       *
       *  @return  boolean
       */
      public boolean hasRMIPort()
      {
          return jdoGetRMIPort_(this) != null;
      }
    
      /**
       *  Get the value of attribute "port".
       *
       *  @return  int -- the value of the attribute.
       *  @exception  AttributeNotSetException
       */
      public int getPort()
              throws AttributeNotSetException
      {
          if ( jdoGetport_(this) == null )
          {
              throw new AttributeNotSetException();
          }
    
          return jdoGetport_(this).intValue();
      }
    
      /**
       *  Set the value of attribute "port".
       *
       *  @param  "int port" -- the value of the attribute. 
       */
      public void setPort(int port)
      {
          jdoSetport_(this, new Integer( port ));
      }
    
      /**
       *  Test if the attribute "port" has been set.
       *
       *  @return  boolean
       */
      public boolean hasPort()
      {
          return jdoGetport_(this) != null;
      }
   
    
    
    // -----------------------------------------------------------------
    // Static getAll() methods
    // -----------------------------------------------------------------
  
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclasses)
    {
        // Delegates to the inherited query helper, passing this class and the context version;
        // excludeSubclasses is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JBossJNDIServiceJdo.class,ctx.getVersion(), excludeSubclasses, pm);
    }
    
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclasses)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Does the same as getAll, but also passes the current request's run id to the inherited
        // query.
        return getAllWithRunId(JBossJNDIServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclasses, pm);
    }
    
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Hands this class and the context version to the inherited gcJdo; the choice of which
        // objects it removes is made there.
        gcJdo(JBossJNDIServiceJdo.class, ctx.getVersion(), ctx);
    }
    
    
    
    /**
     *
     * Returns a Map containing all the values only from attributes that have value not equal to null.
     * It is done by calling the getX() methods on the corresponding JDO object.
     *
     */
    public Map getAllAttributes()
    {
        // Starts from the superclass map so that inherited attributes are included, then adds only
        // those of this class that are set. Int and boolean values are boxed again because the
        // getters unbox them. For example, an instance with only port 8080 set adds just the entry
        // "port" mapped to 8080.
        Map attributes = super.getAllAttributes();
        
        try
        {
            if (this.hasStateString()) attributes.put("stateString", this.getStateString());
        }catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        try
        {
            if (this.hasBindAddress()) attributes.put("bindAddress", this.getBindAddress());
        }catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        try
        {
            if (this.hasInstallGlobalService()) attributes.put("installGlobalService", new Boolean(this.getInstallGlobalService()));
        }catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        try
        {
            if (this.hasBacklog()) attributes.put("backlog", new Integer(this.getBacklog()));
        }catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        try
        {
            if (this.hasRMIBindAddress()) attributes.put("RMIBindAddress", this.getRMIBindAddress());
        }catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        try
        {
            if (this.hasRMIPort()) attributes.put("RMIPort", new Integer(this.getRMIPort()));
        }catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        try
        {
            if (this.hasPort()) attributes.put("port", new Integer(this.getPort()));
        }catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        

        return attributes;
    }
    
    
        /*
         * This is a nameable object.
         */

        public String generateDisplayName() throws AttributeNotSetException
        {
        	
      
        	// The object's own name is used when it is set and non-empty. Otherwise the
        	// naming-rule chain runs, and an empty result from it becomes
        	// AttributeNotSetException. Either result passes through purifyString with the 192
        	// limit that this class also applies to names and string attributes.
        	log_.debug("generateDisplayName() start");
        	String name="";
        	String part = "";
            boolean attrNotSet=false;
            
            
            boolean disabled = false;
            
            log_.debug("temporary hack");
            
            disabled = false;
            
            if(this.hasName()) {
              part=""+this.getName(); 
            }else{
              attrNotSet=true;
            }
            
            
            
            // For example, the name "jndi" gives the display name "jndi" directly. A name of "" or
            // no name at all sends control to the rule chain.
            if ( !attrNotSet && part!=null && !part.equals("") )
            {
              name=name+part;
            }
            
            else {

  
           log_.debug("attribute name not set");
          name=generateDisplayNameWithNamingRule0();
          
          
          if ( name == null || name.equals("") )
          {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
  
            }
        return	purifyString(name, 192);
        }
  /**
   * Rule 0 builds the domain's display name, a colon, then the object's own name, so domain "dom1"
   * and name "jndi" give "dom1:jndi". If the domain or the name is missing or empty, the rule is
   * dropped and rule 1's result is returned instead; any text already built here is discarded.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
  log_.debug("generateDisplayNameWithNamingRule0() start");
  String name="";
  String part = "";
  boolean attrNotSet=false;
  
  boolean disabled=false;
  boolean disabledExist = false;
  
  
  disabled = false;
  
  
  if(this.hasDomain()) {
    // The domain's display name is generated by calling generateDisplayName on the domain JDO. An
    // AttributeNotSetException from that call leaves this rule and generateDisplayName, so it does
    // not fall back to rule 1.
    part=""+((BaseJdo)this.getDomain()).generateDisplayName();
  }else{
    attrNotSet=true;
  }
  

  if(disabled && !disabledExist)
  {
     log_.debug("attribute domain is disabled and not set");
  }
  else if ( (disabled && disabledExist) || ( attrNotSet )
                     || (part == null)  || (part.equals("")) )
  {
     log_.debug("attribute domain not set or null value");
    name=generateDisplayNameWithNamingRule1();
    
    
    log_.debug("name0="+name);
    return name;
  }
else {

  name=name+part;
}

  // attrNotSet is not reset here, but control only reaches this point when the domain branch did
  // not return, which means attrNotSet is still false.
  disabled=false;
  
  if(this.hasName()) {
    part=""+this.getName();
  }else{
    attrNotSet=true;
  }
  
 if(disabled && !disabledExist)
  {
     log_.debug("attribute name is disabled and not set");
  }
  else if ( (disabled && disabledExist) || ( attrNotSet )
                     || (part == null)  || (part.equals("")) )
  {
     log_.debug("attribute name not set or null value");
    name=generateDisplayNameWithNamingRule1();
    
    
    log_.debug("name0="+name);
    return name;
  }
else {

  
  // The colon goes only between the two parts; name starts empty, so no separator lands in front
  // of the first part.
  name=name+":"+part;
}
return name;
  }
  /**
   * Rule 1 mirrors rule 0 with the server in place of the domain, so server display "srv1" and
   * name "jndi" give "srv1:jndi". Any missing or empty part falls through to rule 2. A server
   * whose own display name cannot be generated throws out of the whole chain.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
  {
  log_.debug("generateDisplayNameWithNamingRule1() start");
  String name="";
  String part = "";
  boolean attrNotSet=false;
  
  boolean disabled=false;
  boolean disabledExist = false;
  
  
  
  
  disabled = false;
  
  
  if(this.hasServer()) {
    part=""+((BaseJdo)this.getServer()).generateDisplayName();
  }else{
    attrNotSet=true;
  }
  

  if(disabled && !disabledExist)
  {
     log_.debug("attribute server is disabled and not set");
  }
  else if ( (disabled && disabledExist) || ( attrNotSet )
                     || (part == null)  || (part.equals("")) )
  {
     log_.debug("attribute server not set or null value");
    name=generateDisplayNameWithNamingRule2();
    
    
    log_.debug("name1="+name);
    return name;
  }
else {

  name=name+part;
}

  disabled=false;
  
  if(this.hasName()) {
    part=""+this.getName();
  }else{
    attrNotSet=true;
  }
  
 if(disabled && !disabledExist)
  {
     log_.debug("attribute name is disabled and not set");
  }
  else if ( (disabled && disabledExist) || ( attrNotSet )
                     || (part == null)  || (part.equals("")) )
  {
     log_.debug("attribute name not set or null value");
    name=generateDisplayNameWithNamingRule2();
    
    
    log_.debug("name1="+name);
    return name;
  }
else {

  
  name=name+":"+part;
}
return name;
  }
  /**
   * Rule 2 uses managedSystemName alone, with no separator. When that value is missing or empty,
   * the result comes from rule 3.
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
  {
  log_.debug("generateDisplayNameWithNamingRule2() start");
  String name="";
  String part = "";
  boolean attrNotSet=false;
  
  boolean disabled=false;
  boolean disabledExist = false;
  
  
  
  
  disabled = false;
  
  
  if(this.hasManagedSystemName()) {
    part=""+this.getManagedSystemName();
  }else{
    attrNotSet=true;
  }
  

  if(disabled && !disabledExist)
  {
     log_.debug("attribute managedSystemName is disabled and not set");
  }
  else if ( (disabled && disabledExist) || ( attrNotSet )
                     || (part == null)  || (part.equals("")) )
  {
     log_.debug("attribute managedSystemName not set or null value");
    name=generateDisplayNameWithNamingRule3();
    
    
    log_.debug("name2="+name);
    return name;
  }
else {

  name=name+part;
}
return name;
  }
  /**
   * Rule 3 repeats rule 2's managedSystemName check as the last step. If the value is still
   * missing, it logs at info level and returns the empty string, which generateDisplayName turns
   * into AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
  {
  log_.debug("generateDisplayNameWithNamingRule3() start");
  String name="";
  String part = "";
  boolean attrNotSet=false;
  
  boolean disabled=false;
  boolean disabledExist = false;
  
  
  
  
  disabled = false;
  
  
  if(this.hasManagedSystemName()) {
    part=""+this.getManagedSystemName();
  }else{
    attrNotSet=true;
  }
  

  if(disabled && !disabledExist)
  {
     log_.debug("attribute managedSystemName is disabled and not set");
  }
  else if ( (disabled && disabledExist) || ( attrNotSet )
                     || (part == null)  || (part.equals("")) )
  {
     log_.debug("attribute managedSystemName not set or null value");
    log_.info("unexpected error: cannot generate displayName");
    
  }
else {

  name=name+part;
}
return name;
  }
  
  
             /**
     *
     * 'persistJdo' methods are used to persist a JDO object in the database. 
     * They assume that the object to be persisted is not part of an iterative process, 
     * therefor an empty updateMap is created and all the guids are calculated.
     *
     * These methods never move a JDO object, they only create new or update.
     *
     */
  
    public static JBossJNDIServiceJdo persistJdo(JBossJNDIService obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        // Entry point for a single object outside a batch. It creates a fresh source-token map, so
        // the GUIDs recorded during this call are not visible to the caller afterwards.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService, TopologyActionContext)");
        
        JBossJNDIServiceJdo   returnValue = null;
        
        returnValue = persistJdo( obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService, TopologyActionContext)");
        
        return returnValue;
    }
    
    
    
    public static JBossJNDIServiceJdo persistJdo(JBossJNDIService obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService, Map, TopologyActionContext)");
        
        // The naming utility computes the GUID results for obj and its dependencies. dependencyMap
        // is scratch space for that computation and is not read again here.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        
        List guidMap=null;
        
        // One JdoUpdateMap collects every create, update and merge for this call, including the
        // parent that persistOther handles. Nothing in it is written until updatePersistentStore
        // runs below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            
            // Duplicate-master merging runs only when both reconciliation flags are enabled.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
        	{
 
            	// More than one master GUID triggers a merge. The JDOs are loaded by index, so
            	// masterJdos stays aligned with masterGuids. A GUID that loads nothing leaves a
            	// null entry, which the merge loop skips.
            	List masterGuids = JBossJNDIServiceJdo.getGuidMasters(obj, guidMap);
 
            	if (masterGuids != null && masterGuids.size() > 1)
            	{
            		ArrayList masterJdos = new ArrayList();
            		for (int i = 0; i < masterGuids.size(); i++)
            		{
            			Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add (i, JBossJNDIServiceJdo.getJdoByGuidInternal(aMasterGuid, ctx));
            		}
            		
            		// MergeUtility picks the JDO that survives, and a null pick means no merge and
            		// an unchanged GUID list. Example: with masters g1, g2 and g3 and g2 as the
            		// survivor, masterJdos keeps the g1 and g3 JDOs, and obj's GUID list [g1, g2,
            		// g3] becomes [g2, g1, g3].
            		BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            		if (durableJdo != null) {
            		masterJdos.remove(durableJdo);
            		
            		GuidResult gResult = getGuidResult(guidMap, obj);
            		List guids = gResult.getGuidList();
            		
            		Guid durableGuid = durableJdo.getGuid();
            		// Removing the surviving GUID before inserting it at index 0 stops it from
            		// appearing twice. If it was not in the list, it is simply added at the front.
            		guids.remove(durableGuid);
            		guids.add(0, durableGuid);
            		
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Each remaining non-null master is merged into the surviving JDO. The
                            // resulting changes are queued in the same updateMap that the persist
                            // step below fills, so merge and update are written out together.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
            		
            		}
            	}
            	
        	}
            
            if (props.getTopomgrGuidAliasing())
            {
            	// With GUID aliasing enabled, the computed GUID results are correlated against the
            	// context version before any JDO is looked up or created.
            	correlateGuids(guidMap, ctx.getVersion());
            }
        } catch ( Throwable ex )
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // The six-argument overload does the lookup, create and update work against the shared
        // updateMap and a fresh processed-object set. It must run before updatePersistentStore,
        // which writes out everything it queued.
        JBossJNDIServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        updatePersistentStore(updateMap, ctx, stknGuidMap);

 
        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing())
        {
        	 // GUID rewriting uses a JDBC connection taken from the Kodo persistence manager,
        	 // after the JDO changes have been flushed. The finally block closes that connection
        	 // even when updateGuids throws, and a failure to close is only logged.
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


        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService, Map, TopologyActionContext)");
        
        
        return jdo;
    }
    
    public static JBossJNDIServiceJdo persistJdo(JBossJNDIService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
      // Stays null for a new object. For an existing one it receives the stored attribute-priority
      // string, which updateJdoByObj parses to decide, attribute by attribute, whether the
      // incoming data source may write.
      String attrPriosFromDb = null;

        try {

            // The parent is persisted first, into the same updateMap and processed-object set. A
            // GuidExistsException from the parent aborts the whole call, while an unreadable
            // parent attribute is only logged.
            if (obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            throw ex;
        }
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // findJdo checks the pending entries in updateMap before the store. An object already
        // created earlier in this batch is therefore updated rather than created a second time.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null)
        {
            // A new JDO takes the top GUID of obj's results. Without one there is no identity to
            // create it under, so MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            
                throw new MissingKeyException();
            }
          
            // Actual transformation.
            
            JBossJNDIServiceJdo jdo = new JBossJNDIServiceJdo(masterGuid, ctx);
          
            Set guidSet;
            try
            {
                // stknGuidMap records the GUID each incoming object ended up with. A source token
                // maps straight to its GUID, while objects without a token share the empty-string
                // key, whose value is a Set that grows with each such object. For example, two
                // token-less objects with GUIDs gA and gB leave that key mapped to {gA, gB}.
                if (obj.hasSourceToken())
            		stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else if (stknGuidMap.containsKey(""))
                {
                	guidSet = (Set) stknGuidMap.get("");
                	guidSet.add(masterGuid);
                	stknGuidMap.remove("");
                	stknGuidMap.put("", guidSet);
                }
                else 
                {
                	guidSet = new HashSet();
                	guidSet.add(masterGuid);
                	stknGuidMap.put("", guidSet);
                }
            }
            catch (AttributeNotSetException ex)
            {               
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);                 
            }            	
          
            // The new JDO is registered in updateMap as a JdoNewUpdate before its attributes are
            // set, so the final findJdo call below finds it among the pending JDOs.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
              // attrPriosFromDb is still null here, because nothing is stored yet for this object.
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                throw ex;
            }            
        } else
        {
          // A no-op entry puts the existing JDO into updateMap even when none of its attributes
          // change, so later lookups in this batch find this same instance.
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            

          if(existingJdo!=null && existingJdo.hasAttrPrios())
            {
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
          
          
          
              Set guidSet;
              try
              {
                if (obj.hasSourceToken())
		  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          else if (stknGuidMap.containsKey(""))
          {
        	  guidSet = (Set) stknGuidMap.get("");
        	  guidSet.add(existingJdo.getGuid());
        	  stknGuidMap.remove("");
        	  stknGuidMap.put("", guidSet);
          }
          else 
          {
        	  guidSet = new HashSet();
        	  guidSet.add(existingJdo.getGuid());
        	  stknGuidMap.put("", guidSet);
          }
              }
              catch (AttributeNotSetException ex)
              {               
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);                 
              }              

              
              
         
          

              // A soft-deleted object that appears again is revived by queuing deleted=false.
              if ( existingJdo.getDeleted() )
            {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));


            }

            // Priority only moves to a smaller number. A request priority of 2 against a stored 5
            // queues priority 2, while a request of 7 against a stored 5 leaves it unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            


          
            // There are three cases by class: the stored JDO is this class or a subclass (update
            // in place), a superclass (morph into a new instance), or unrelated (logged only). The
            // order matters because isAssignableFrom holds both ways for the exact class, and the
            // first test catches that case.
            if  ( JBossJNDIServiceJdo.class.isAssignableFrom( existingJdo.getClass() ) ) 
            {
            try
            {
              ((JBossJNDIServiceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                throw ex;
            }


                // The run id is brought up to the current request's value on this in-place path
                // only; new and morphed JDOs get theirs from the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
          }
          else if ( existingJdo.getClass().isAssignableFrom( JBossJNDIServiceJdo.class) )
          {
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            
            JBossJNDIServiceJdo jdo;
            try
            {
              // The replacement instance keeps the existing JDO's GUID and primary key, while its
              // class becomes JBossJNDIServiceJdo.
              jdo = new JBossJNDIServiceJdo(existingJdo.getGuid(), ctx);
              jdo.setPk(existingJdo.getPk());
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              
              throw new MissingKeyException();
            }
                          
            // copyJdo copies the existing JDO's values into the new instance before morphJdo
            // receives both JDOs along with updateMap. obj's values are then applied to the new
            // instance, and the final lookup reads back whichever JDO updateMap now holds.
            existingJdo.copyJdo(jdo, updateMap);
            
            morphJdo(existingJdo, jdo, updateMap);

            
            try
            {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                
                throw ex;
            }
            

          }
          else
          {
            try
            {
              // A stored JDO of an unrelated class under the same GUID is left unchanged and only
              // logged. The final lookup below then returns that object, its cast fails, and the
              // failure becomes GuidExistsException.
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "JBossJNDIServiceJdo", existingJdo.getClass().getName()}));
            }
            catch (AttributeNotSetException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);              
            }
          }          
            
        }

        
        //- VERY IMPORTANT - Always get the JDO from the findJdo method after updating, rather than the existingJdo JDO...
        //- This is the same one in the updateMap and could have been replaced.
        
        JBossJNDIServiceJdo objToReturn = null;
        BaseJdo bjdo = null;
        
        try
        {
        	// bjdo is assigned before the cast, so on ClassCastException it already holds the
        	// found JDO. The handler then throws a GuidExistsException built from existingJdo.
        	bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (JBossJNDIServiceJdo)bjdo;
        } 
        catch ( ClassCastException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            
            try
            {
            	bjdo.getGuid();
                
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                
                throw iex;
            }
        }
        
        // A null result is logged, but only after findJdoTest reruns the key-based search, whose
        // sameJdoTest logs each attribute mismatch it meets.
        if (objToReturn == null || ! (objToReturn instanceof JBossJNDIServiceJdo)) 
        {
            //This is just for debugging....
            findJdoTest(obj, ctx, updateMap);
          
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"JBossJNDIServiceJdo"}));
        }
        
        return objToReturn;
    }
    
    
    
    public static JBossJNDIServiceJdo persistJdo3(JBossJNDIService obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService, TopologyActionContext"
        						   +", Map");

        JBossJNDIServiceJdo  returnValue = null;
        
        // The argument order differs from persistJdo(obj, map, ctx), but the behaviour is
        // identical. The caller's stknGuidMap receives the GUID assigned to obj.
        returnValue = persistJdo( obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService, TopologyActionContext"
        						   +", Map");
        
        return returnValue;

    }
    

  


    /**
     *
     * These methods return a single JDO object for the given object.
     * They do not move or create new objects, they just search and return.
     *
     */
  
    public static BaseJdo getJdoByGuid(JBossJNDIService obj, TopologyActionContext ctx)
    {

        try
        {
            // An object with no GUID, or a null one, yields null without any lookup. An
            // AttributeNotSetException from getGuid is logged and also ends in null.
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
            
                return null;
            }
  
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        
        return null;
    }
 

    
    public static BaseJdo getJdo(JBossJNDIService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        
        List guidMap=null;
        
        try
        {
            // Unlike persistJdo, a failure to compute GUIDs returns null instead of throwing.
            // Callers therefore see the same result as for an object that is not found.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            
            return null;
        }
        
        // Without a master GUID, MissingKeyException is thrown only when the top GUID is missing
        // as well. With a top GUID but no master, null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
                
            return null;
        }
        
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            
            return null;
        }
    }
    
    
    
    public static BaseJdo findJdo(JBossJNDIService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
      // The pending JDOs in updateMap are scanned first for a GUID equal to the top GUID, so
      // objects created or morphed earlier in this batch come back before any store query. Only
      // after that scan is the master GUID looked up through getJdoByGuidInternal.
      Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
              // A pending JDO whose GUID is unset is logged and skipped, and the scan carries on
              // with the next one.
              if (j.getGuid().equals(guid))
              {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                
                return j;
              }
            } 
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        if (masterGuid == null)
        {
            return null;
        } else
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }
    

    
  public static BaseJdo findJdo(JBossJNDIService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
      // Tries the key-based match for this class first, then the superclass search.
      // MissingKeyException surfaces only when both searches report one. If the specific search
      // throws and the superclass returns null, the result is null; if the specific search finds
      // nothing and the superclass throws, the result is also null.
      boolean missingKey = false;
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
    }
    catch (MissingKeyException mkex)
    {
        missingKey = true;
    }
    
    try
    {
      // The superclass search runs even after the specific search threw, so an object whose keys
      // are missing for this class's rules can still be found through inherited rules.
      return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
        if (missingKey) throw new MissingKeyException(JBossJNDIService.class.getName());
        else return null;
    }
  }
  
  
  
  
  public static BaseJdo findSpecificJdo(JBossJNDIService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // getJdoKeys resolves domain and server to JDOs once, up front, so the comparison loop does no
    // lookups of its own. The finally block clears the map on every exit path.
    Map objKeys = null;
    
    try
    {
      Set updatedJdos = updateMap.getJdos();
      
      objKeys = getJdoKeys(obj, ctx, updateMap);
      
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
          BaseJdo j = (BaseJdo) iter.next();
          // Only pending JDOs of this class are compared. If none of them match, getJdo falls back
          // to a GUID-based store lookup.
          if ((j instanceof JBossJNDIServiceJdo) && ((JBossJNDIServiceJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
          {
              return j;
          }
      }
      
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null ) return jdo;
      else
      {
          return null;
      }
    } finally
    {
        if (objKeys != null)
        {
            objKeys.clear();
            objKeys = null;
        }     
    }
  }
  
  
  
  
  public static BaseJdo findJdoTest(JBossJNDIService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Diagnostic counterpart of findJdo: it runs the logging search first, then the superclass's
    // findJdoTest. Unlike findJdo, it lets MissingKeyException from either search propagate.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) return jdo;
      
    return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
  }
  
  
  
  
  public static BaseJdo findSpecificJdoTest(JBossJNDIService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
        BaseJdo j = (BaseJdo) iter.next();
        // Runs the same search as findSpecificJdo, but through sameJdoTest, which resolves domain
        // and server again for each candidate and logs every mismatch. In this class it is reached
        // only through findJdoTest.
        if ( (j instanceof JBossJNDIService) && ((JBossJNDIServiceJdo) j).sameJdoTest(obj, ctx, updateMap) )
        {
            return j;
        }
    }
    
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null ) return jdo;
    else
    {
        return null;
    }
  }
  
 

  /**
   * Two naming rules are tried in order: domain plus name, then server plus name. A rule matches
   * only when each key it needs is present in objKeys and equals the value findLatestValue gives
   * for this JDO's field and updateMap; the first match returns true. Example: keys {domain D1,
   * name "jndi"} match a JDO with domain D1 and name "jndi" on rule one; with no domain key, a
   * matching server and name decide through rule two.
   */
  public boolean sameJdo(JBossJNDIService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;
    
    
    if ( !notSame )
    {
      // A null key, including a domain that getJdoKeys could not resolve, fails the rule rather
      // than being skipped.
      if(objKeys.get("domain") != null)
      {
      	    BaseJdo objVal = (BaseJdo) objKeys.get("domain");
      	    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
      	    		      	      
            if ( !jdoCompare( objVal, jdoVal ) ) 
            {
              notSame = true;
            }
      }
      else notSame = true;
    }
    
    if ( !notSame )
    {
      if(objKeys.get("name") != null)
      {
      	    String objVal = (String) objKeys.get("name");
      	    String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
      	    		      	      
            if ( !stringCompare( objVal, jdoVal ) ) 
            {
              notSame = true;
            }
      }
      else notSame = true;
    }
    
    if ( !notSame )
    {
        return true;
    } else
    {
      // notSame is reset so that the second rule is evaluated from scratch.
      notSame = false;
    }
    

    if ( !notSame )
    {
      if(objKeys.get("server") != null)
      {
      	    BaseJdo objVal = (BaseJdo) objKeys.get("server");
      	    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
      	    		      	      
            if ( !jdoCompare( objVal, jdoVal ) ) 
            {
              notSame = true;
            }
      }
      else notSame = true;
    }
    
    if ( !notSame )
    {
      if(objKeys.get("name") != null)
      {
      	    String objVal = (String) objKeys.get("name");
      	    String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
      	    		      	      
            if ( !stringCompare( objVal, jdoVal ) ) 
            {
              notSame = true;
            }
      }
      else notSame = true;
    }
    
    if ( !notSame )
    {
        return true;
    } else
    {
      notSame = false;
    }
    

    
    return false;
  }
  
  
  /**
   * Unlike sameJdo, an attribute that obj lacks is skipped rather than failing the rule, so an obj
   * with neither domain nor name matches on rule one. Keys are resolved on each call, names are
   * purified to 192 before comparison, and a MissingKeyException from resolving the domain or
   * server leaves the method. Each mismatch or unreadable attribute is logged with a new Exception
   * so that the log shows a stack trace.
   */
  public boolean sameJdoTest(JBossJNDIService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
  throws MissingKeyException
  {
    boolean notSame = false;
    
    
    if ( !notSame )
    {
      try
      {
        if(obj.hasDomain())
        {
        	    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
        	    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
        	    		      	      
              if ( !jdoCompare( objVal, jdoVal ) ) 
              {
                notSame = true;
                
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", jdoVal, objVal}), new Exception());
              }
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", "domain"}), new Exception());
          
          notSame = true;
      }
    }
    
    
    try
    {
      if ( !notSame && obj.hasName())
      {
    	    String objVal = purifyString(obj.getName(), 192);
    	    String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
    	    		      	      
          if ( !stringCompare( objVal, jdoVal ) ) 
          {
            notSame = true;
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", jdoVal, objVal}), new Exception());
          }
      }
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", "name"}), new Exception());
        
        notSame = true;
    }
    
    if ( !notSame )
    {
        return true;
    } else
    {
      notSame = false;
    }
    

    if ( !notSame )
    {
      try
      {
        if(obj.hasServer())
        {
        	    BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
        	    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
        	    		      	      
              if ( !jdoCompare( objVal, jdoVal ) ) 
              {
                notSame = true;
                
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", jdoVal, objVal}), new Exception());
              }
        }
      }
      catch (AttributeNotSetException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", "server"}), new Exception());
          
          notSame = true;
      }
    }
    
    
    try
    {
      if ( !notSame && obj.hasName())
      {
    	    String objVal = purifyString(obj.getName(), 192);
    	    String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
    	    		      	      
          if ( !stringCompare( objVal, jdoVal ) ) 
          {
            notSame = true;
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", jdoVal, objVal}), new Exception());
          }
      }
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", "name"}), new Exception());
        
        notSame = true;
    }
    
    if ( !notSame )
    {
        return true;
    } else
    {
      notSame = false;
    }
    

    
    return false;
  }
  

  /**
   * Builds the key map that sameJdo compares: domain and server are resolved to their JDOs, and
   * name is purified to 192. An attribute that is unset or fails to resolve is left out. A resolve
   * that returns null is stored as null, which sameJdo treats the same as an absent key. Both
   * rules read the single name entry.
   */
  public static Map getJdoKeys(JBossJNDIService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13); 
    
    try
    {
      if(obj.hasDomain())
      {
        keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
      }
    }
    catch ( AttributeNotSetException ex )
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", "domain"}), new Exception());
      
    }
    catch ( MissingKeyException mkex )
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      
    }
    
    try
    {
      if(obj.hasName())
      {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch ( AttributeNotSetException ex )
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", "name"}), new Exception());
      
    }
    


    try
    {
      if(obj.hasServer())
      {
        keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
      }
    }
    catch ( AttributeNotSetException ex )
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", "server"}), new Exception());
      
    }
    catch ( MissingKeyException mkex )
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      
    }
    
    try
    {
      if(obj.hasName())
      {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch ( AttributeNotSetException ex )
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService", "name"}), new Exception());
      
    }
    


    return keys;
  }
              
 
    /**
     * Similarity here means equal names only. A null name on either side counts as not similar, so
     * two unnamed JDOs return false and two named "jndi" return true.
     */
    public boolean similarJdo(JBossJNDIServiceJdo obj)
    {
        if ( obj == null )
        {
            return false;
        }
        
 
        
        
        boolean notSimilar = false;
        
        
  

        
        
        if ( !notSimilar )
        {
          if ( SoftwareResourceJdo.jdoGetname_(this) != null && SoftwareResourceJdo.jdoGetname_(obj) != null) 
          {
            if ( !SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj)) ) notSimilar = true;
          } else notSimilar = true;
        }
        

        
        if ( !notSimilar )
        {
            return true;
        } else
        {
          notSimilar = false;
        }
        
  
        
        return false;
        
    }

    
    
  

    
    /**
     * Copies obj's values into this JDO as queued JdoPrimitiveUpdates: inherited attributes
     * through the super call, then this class's seven. When apc_ is present, each write must first
     * pass prioritization, and each write that happens records the lower-cased attribute name
     * against the incoming data-source id in attrsThatWereSet. An unset attribute on obj is logged
     * and skipped; other exceptions leave the method as MissingKeyException unless they already
     * are MissingKeyException or GuidExistsException.
     */
    public void updateJdoByObj(JBossJNDIService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
        String tmp = null;
        boolean shouldWrite = true;
          
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        
        ArrayList classNames = updateMap.getClassNames();
        // This class's interface name is added to the class-name list held by updateMap, which
        // checkPrioritization receives. Because the list belongs to updateMap, the entry stays for
        // the rest of the batch.
        classNames.add(JBossJNDIServiceJdo.OBJECT_CLASS_NAME);
          
        
        

        Guid mssGuid = ctx.getMssGuid();
        // -99999 is the id kept when apc_ is null. In that case each attribute is written, and
        // that value is what gets recorded as its data source.
        int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// When apc_ is present, the incoming data-source id comes from ctx.getMssGuid(). The
		// stored priority string is parsed into attrsAndDataSourcesInDb once, before any attribute
		// is checked.
		if (apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
        

          
        // An object already in processedObjs is skipped before any BiDi or attribute work.
        if ( processedObjs.contains(obj) )
        {
            return;
        }
        
        try {

            
            //- *****************NOW ALL THE ATTRIBUTES********************************
            
                            
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            
            
            // The BiDi format is resolved in this order. This JDO's stored format comes first.
            // Then obj's flag: 2 takes obj's own format when none is stored, 1 auto-detects one
            // when none is stored, and 3 or 4 turn transformation off. Any other flag, or no flag,
            // falls back to the request context's format, and a context without one also turns
            // transformation off.
            if (this.hasBidiFormat()) bidiFormat = this.getBidiFormat();
            
            if (obj.hasBidiFlag())
            {
              int bidiFlag = obj.getBidiFlag();

              if (bidiFlag == 2)
              {
                endLookup = true;
                if (bidiFormat == null && obj.hasBidiFormat())
                {
                  bidiFormat = obj.getBidiFormat();
                }
              }
              else if (bidiFlag == 1)
              {
                endLookup = true;
                
                if (bidiFormat == null)
                {
                  bidiFormat =  BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
              }
              else if (bidiFlag == 3 || bidiFlag == 4)
              {
                endLookup = true;
                bidiTransform = false;
              }
            }
            
            if ( !endLookup )
            {
              String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              if (ctxBidiFormat == null)
              {
                bidiTransform = false;
              }
              else 
              {
                if (bidiFormat == null)
                {
                	bidiFormat = ctxBidiFormat;
                }
              }
            }
            
            // The resolved format is written back onto obj when it verifies; otherwise obj's
            // format is cleared. Example: with no flag, nothing stored and a context format F that
            // verifies, bidiFormat becomes F, transformation stays on and obj carries F.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
              obj.setBidiFormat(bidiFormat);
            }
            else
            {
              obj.setBidiFormat(null);
            }
            
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are queued first and this class's own attributes afterwards,
            // all into the same updateMap.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    

            
            try 
            {
                if (obj.hasStateString())
                {
                       // String attributes are purified to 192 before the optional BiDi
                       // normalization, which receives the attribute name and the interface class
                       // name as context. The boolean and int attributes below skip both steps.
                       String strVal = purifyString(obj.getStateString(), 192);
                       
                       if (bidiTransform)
                       {
			log_.debug("BiDi Transf of stateString");
                    	   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "stateString", this.getClassName(),  bidiFormat);
                       } 
                        
                       // shouldWrite is reset for each attribute, so a rejection for one attribute
                       // does not suppress the next.
                       shouldWrite = true;
                       if (apc_ != null)
                       {
  							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "stateString");                           
                       }
                       

                       if (shouldWrite)
                       {
                         updateMap.add(this, new JdoPrimitiveUpdate(this, "stateString", strVal));
                         //After doing add to updateMap, record in "attrsThatWereSet" the data source that set this attr.
                         tmp = "stateString";
                         // The record key is lower-cased, so "stateString" becomes "statestring"
                         // and "RMIBindAddress" becomes "rmibindaddress". Anything that reads
                         // attrsThatWereSet must use the lower-case form.
                         tmp = tmp.toLowerCase();
						 Integer tmpInt = new Integer(incomingDataSourceId);                        
                         attrsThatWereSet.put(tmp, tmpInt);						 
                       }    
                       
                       
                 }
            }
            catch ( AttributeNotSetException ex )
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
      
    
            
            try 
            {
                if (obj.hasBindAddress())
                {
                       String strVal = purifyString(obj.getBindAddress(), 192);
                       
                       if (bidiTransform)
                       {
			log_.debug("BiDi Transf of bindAddress");
                    	   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bindAddress", this.getClassName(),  bidiFormat);
                       } 
                        
                       shouldWrite = true;
                       if (apc_ != null)
                       {
  							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bindAddress");                           
                       }
                       

                       if (shouldWrite)
                       {
                         updateMap.add(this, new JdoPrimitiveUpdate(this, "bindAddress", strVal));
                         //After doing add to updateMap, record in "attrsThatWereSet" the data source that set this attr.
                         tmp = "bindAddress";
                         tmp = tmp.toLowerCase();
						 Integer tmpInt = new Integer(incomingDataSourceId);                        
                         attrsThatWereSet.put(tmp, tmpInt);						 
                       }    
                       
                       
                 }
            }
            catch ( AttributeNotSetException ex )
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
      
    
            
            try 
            {
                if (obj.hasInstallGlobalService())
                {
                        
                       shouldWrite = true;
                       if (apc_ != null)
                       {
  							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "installGlobalService");                           
                       }
                       

                       if (shouldWrite)
                       {
                         // The value is taken from obj, not from this JDO, and is boxed again for
                         // the queued update.
                         updateMap.add(this, new JdoPrimitiveUpdate(this, "installGlobalService", new Boolean(obj.getInstallGlobalService())));
                         //After doing add to updateMap, record in "attrsThatWereSet" the data source that set this attr.
                         tmp = "installGlobalService";
                         tmp = tmp.toLowerCase();
						 Integer tmpInt = new Integer(incomingDataSourceId);                        
                         attrsThatWereSet.put(tmp, tmpInt);						 
                       }    
                       
                       
                 }
            }
            catch ( AttributeNotSetException ex )
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
      
    
            
            try 
            {
                if (obj.hasBacklog())
                {
                        
                       shouldWrite = true;
                       if (apc_ != null)
                       {
  							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "backlog");                           
                       }
                       

                       if (shouldWrite)
                       {
                         updateMap.add(this, new JdoPrimitiveUpdate(this, "backlog", new Integer(obj.getBacklog())));
                         //After doing add to updateMap, record in "attrsThatWereSet" the data source that set this attr.
                         tmp = "backlog";
                         tmp = tmp.toLowerCase();
						 Integer tmpInt = new Integer(incomingDataSourceId);                        
                         attrsThatWereSet.put(tmp, tmpInt);						 
                       }    
                       
                       
                 }
            }
            catch ( AttributeNotSetException ex )
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
      
    
            
            try 
            {
                if (obj.hasRMIBindAddress())
                {
                       String strVal = purifyString(obj.getRMIBindAddress(), 192);
                       
                       if (bidiTransform)
                       {
			log_.debug("BiDi Transf of RMIBindAddress");
                    	   strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "RMIBindAddress", this.getClassName(),  bidiFormat);
                       } 
                        
                       shouldWrite = true;
                       if (apc_ != null)
                       {
  							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "RMIBindAddress");                           
                       }
                       

                       if (shouldWrite)
                       {
                         updateMap.add(this, new JdoPrimitiveUpdate(this, "RMIBindAddress", strVal));
                         //After doing add to updateMap, record in "attrsThatWereSet" the data source that set this attr.
                         tmp = "RMIBindAddress";
                         tmp = tmp.toLowerCase();
						 Integer tmpInt = new Integer(incomingDataSourceId);                        
                         attrsThatWereSet.put(tmp, tmpInt);						 
                       }    
                       
                       
                 }
            }
            catch ( AttributeNotSetException ex )
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
      
    
            
            try 
            {
                if (obj.hasRMIPort())
                {
                        
                       shouldWrite = true;
                       if (apc_ != null)
                       {
  							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "RMIPort");                           
                       }
                       

                       if (shouldWrite)
                       {
                         updateMap.add(this, new JdoPrimitiveUpdate(this, "RMIPort", new Integer(obj.getRMIPort())));
                         //After doing add to updateMap, record in "attrsThatWereSet" the data source that set this attr.
                         tmp = "RMIPort";
                         tmp = tmp.toLowerCase();
						 Integer tmpInt = new Integer(incomingDataSourceId);                        
                         attrsThatWereSet.put(tmp, tmpInt);						 
                       }    
                       
                       
                 }
            }
            catch ( AttributeNotSetException ex )
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
      
    
            
            try 
            {
                if (obj.hasPort())
                {
                        
                       shouldWrite = true;
                       if (apc_ != null)
                       {
  							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "port");                           
                       }
                       

                       if (shouldWrite)
                       {
                         updateMap.add(this, new JdoPrimitiveUpdate(this, "port", new Integer(obj.getPort())));
                         //After doing add to updateMap, record in "attrsThatWereSet" the data source that set this attr.
                         tmp = "port";
                         tmp = tmp.toLowerCase();
						 Integer tmpInt = new Integer(incomingDataSourceId);                        
                         attrsThatWereSet.put(tmp, tmpInt);						 
                       }    
                       
                       
                 }
            }
            catch ( AttributeNotSetException ex )
            {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
      
           
        } catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
    
            // Exceptions of the two declared types pass through unchanged, which lets persistJdo
            // rethrow GuidExistsException. All others, including runtime exceptions, are reported
            // as MissingKeyException.
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException) ex;
            } else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

  /**
   * Copies field values straight into copyToJdo through the jdoSet accessors, not through
   * updateMap, with inherited fields going first through super. Only non-null values are copied,
   * so an attribute unset here leaves the target's own value in place. A target of another class
   * gets only the inherited fields and a logged error.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    
    if ( !(copyToJdo instanceof JBossJNDIServiceJdo) ) 
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      
      return;
    }
    
    JBossJNDIServiceJdo jdo = (JBossJNDIServiceJdo) copyToJdo;
  
    
        
    try {
    
      
      if (jdoGetstateString_(this) != null) jdoSetstateString_(jdo, jdoGetstateString_(this));
  
            if (jdoGetbindAddress_(this) != null) jdoSetbindAddress_(jdo, jdoGetbindAddress_(this));
  
            if (jdoGetinstallGlobalService_(this) != null) jdoSetinstallGlobalService_(jdo, jdoGetinstallGlobalService_(this));
  
            if (jdoGetbacklog_(this) != null) jdoSetbacklog_(jdo, jdoGetbacklog_(this));
  
            if (jdoGetRMIBindAddress_(this) != null) jdoSetRMIBindAddress_(jdo, jdoGetRMIBindAddress_(this));
  
            if (jdoGetRMIPort_(this) != null) jdoSetRMIPort_(jdo, jdoGetRMIPort_(this));
  
            if (jdoGetport_(this) != null) jdoSetport_(jdo, jdoGetport_(this));
  
    
    }catch(Exception ex) 
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
    
  }  
 

      /**
       * None of this class's own fields refer to other JDOs, so both forms of reference removal
       * and deletion are left entirely to the superclass.
       */
      public void removeJdoRefs(TopologyActionContext ctx)
      {
          super.removeJdoRefs(ctx);
      }
    
      public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
      {
        super.removeJdoRefs(ctx, removedGuidSet);
      }
    
      public void deleteJdoRefs(TopologyActionContext ctx)
      {
          super.deleteJdoRefs(ctx);
      }
    
      public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
      {
        super.deleteJdoRefs(ctx, removedGuidSet);
      }

  /**
   * Restoring calls undelete and nothing else; no attribute values are changed here.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
          undelete();
      
  }


  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
  	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * A pair already present in refMap gets an empty result instead of being compared again.
   * Otherwise the superclass compares inherited fields first, and this class adds one nested entry
   * per differing field. If o is not of this class, the cast fails and only the superclass results
   * are returned. includeDynamic and includeDeep are used only by the superclass.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  	if ( refMap.get(this, o) != null )
  	{
  		return new ObjectCompareResults(this, o);
  	}
  	
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    
    JBossJNDIServiceJdo obj = null;
    
    try
    {
      obj = (JBossJNDIServiceJdo) o;
    } catch (Exception ex )
    {
  	  return results;
    }
    
    // Each field follows the same pattern: skip when both values are null, report a one-sided
    // null, and compare with equals only when both exist. For example, port 8080 here and unset
    // there adds "port" with 8080 and null.
    if (jdoGetstateString_(this) != null ||  jdoGetstateString_(obj) != null)
    { 
      
      if (jdoGetstateString_(this) == null) results.addNestedResults("stateString", new PrimitiveCompareResults(null, jdoGetstateString_(obj)));
      else
      {
        if ( jdoGetstateString_(obj) == null ) results.addNestedResults("stateString", new PrimitiveCompareResults(jdoGetstateString_(this), null));
        else
        {
          if ( !jdoGetstateString_(this).equals(jdoGetstateString_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = stateString");
      		  
      		  results.addNestedResults("stateString", new PrimitiveCompareResults(jdoGetstateString_(this), jdoGetstateString_(obj)));  
          }
        }
      }
  }
 
  if (jdoGetbindAddress_(this) != null ||  jdoGetbindAddress_(obj) != null)
    { 
      
      if (jdoGetbindAddress_(this) == null) results.addNestedResults("bindAddress", new PrimitiveCompareResults(null, jdoGetbindAddress_(obj)));
      else
      {
        if ( jdoGetbindAddress_(obj) == null ) results.addNestedResults("bindAddress", new PrimitiveCompareResults(jdoGetbindAddress_(this), null));
        else
        {
          if ( !jdoGetbindAddress_(this).equals(jdoGetbindAddress_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = bindAddress");
      		  
      		  results.addNestedResults("bindAddress", new PrimitiveCompareResults(jdoGetbindAddress_(this), jdoGetbindAddress_(obj)));  
          }
        }
      }
  }
 
  if (jdoGetinstallGlobalService_(this) != null ||  jdoGetinstallGlobalService_(obj) != null)
    { 
      
      if (jdoGetinstallGlobalService_(this) == null) results.addNestedResults("installGlobalService", new PrimitiveCompareResults(null, jdoGetinstallGlobalService_(obj)));
      else
      {
        if ( jdoGetinstallGlobalService_(obj) == null ) results.addNestedResults("installGlobalService", new PrimitiveCompareResults(jdoGetinstallGlobalService_(this), null));
        else
        {
          if ( !jdoGetinstallGlobalService_(this).equals(jdoGetinstallGlobalService_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = installGlobalService");
      		  
      		  results.addNestedResults("installGlobalService", new PrimitiveCompareResults(jdoGetinstallGlobalService_(this), jdoGetinstallGlobalService_(obj)));  
          }
        }
      }
  }
 
  if (jdoGetbacklog_(this) != null ||  jdoGetbacklog_(obj) != null)
    { 
      
      if (jdoGetbacklog_(this) == null) results.addNestedResults("backlog", new PrimitiveCompareResults(null, jdoGetbacklog_(obj)));
      else
      {
        if ( jdoGetbacklog_(obj) == null ) results.addNestedResults("backlog", new PrimitiveCompareResults(jdoGetbacklog_(this), null));
        else
        {
          if ( !jdoGetbacklog_(this).equals(jdoGetbacklog_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = backlog");
      		  
      		  results.addNestedResults("backlog", new PrimitiveCompareResults(jdoGetbacklog_(this), jdoGetbacklog_(obj)));  
          }
        }
      }
  }
 
  if (jdoGetRMIBindAddress_(this) != null ||  jdoGetRMIBindAddress_(obj) != null)
    { 
      
      if (jdoGetRMIBindAddress_(this) == null) results.addNestedResults("RMIBindAddress", new PrimitiveCompareResults(null, jdoGetRMIBindAddress_(obj)));
      else
      {
        if ( jdoGetRMIBindAddress_(obj) == null ) results.addNestedResults("RMIBindAddress", new PrimitiveCompareResults(jdoGetRMIBindAddress_(this), null));
        else
        {
          if ( !jdoGetRMIBindAddress_(this).equals(jdoGetRMIBindAddress_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = RMIBindAddress");
      		  
      		  results.addNestedResults("RMIBindAddress", new PrimitiveCompareResults(jdoGetRMIBindAddress_(this), jdoGetRMIBindAddress_(obj)));  
          }
        }
      }
  }
 
  if (jdoGetRMIPort_(this) != null ||  jdoGetRMIPort_(obj) != null)
    { 
      
      if (jdoGetRMIPort_(this) == null) results.addNestedResults("RMIPort", new PrimitiveCompareResults(null, jdoGetRMIPort_(obj)));
      else
      {
        if ( jdoGetRMIPort_(obj) == null ) results.addNestedResults("RMIPort", new PrimitiveCompareResults(jdoGetRMIPort_(this), null));
        else
        {
          if ( !jdoGetRMIPort_(this).equals(jdoGetRMIPort_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = RMIPort");
      		  
      		  results.addNestedResults("RMIPort", new PrimitiveCompareResults(jdoGetRMIPort_(this), jdoGetRMIPort_(obj)));  
          }
        }
      }
  }
 
  if (jdoGetport_(this) != null ||  jdoGetport_(obj) != null)
    { 
      
      if (jdoGetport_(this) == null) results.addNestedResults("port", new PrimitiveCompareResults(null, jdoGetport_(obj)));
      else
      {
        if ( jdoGetport_(obj) == null ) results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), null));
        else
        {
          if ( !jdoGetport_(this).equals(jdoGetport_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = port");
      		  
      		  results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), jdoGetport_(obj)));  
          }
        }
      }
  }
 
    
    return results;
  }


  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
  	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Applies the same per-field rules as compareJdo on top of the superclass's compareJdoForMerge.
   * This class's seven fields are compared identically in both methods, so any difference between
   * them lies in the superclass part.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
  	if ( refMap.get(this, o) != null )
  	{
  		return new ObjectCompareResults(this, o);
  	}
  	
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    
    JBossJNDIServiceJdo obj = null;
    
    try
    {
      obj = (JBossJNDIServiceJdo) o;
    } catch (Exception ex )
    {
  	  return results;
    }
    
    if (jdoGetstateString_(this) != null ||  jdoGetstateString_(obj) != null)
    { 
      
      if (jdoGetstateString_(this) == null) results.addNestedResults("stateString", new PrimitiveCompareResults(null, jdoGetstateString_(obj)));
      else
      {
        if ( jdoGetstateString_(obj) == null ) results.addNestedResults("stateString", new PrimitiveCompareResults(jdoGetstateString_(this), null));
        else
        {
          if ( !jdoGetstateString_(this).equals(jdoGetstateString_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = stateString");
      		  
      		  results.addNestedResults("stateString", new PrimitiveCompareResults(jdoGetstateString_(this), jdoGetstateString_(obj)));  
          }
        }
      }
  }
 
  if (jdoGetbindAddress_(this) != null ||  jdoGetbindAddress_(obj) != null)
    { 
      
      if (jdoGetbindAddress_(this) == null) results.addNestedResults("bindAddress", new PrimitiveCompareResults(null, jdoGetbindAddress_(obj)));
      else
      {
        if ( jdoGetbindAddress_(obj) == null ) results.addNestedResults("bindAddress", new PrimitiveCompareResults(jdoGetbindAddress_(this), null));
        else
        {
          if ( !jdoGetbindAddress_(this).equals(jdoGetbindAddress_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = bindAddress");
      		  
      		  results.addNestedResults("bindAddress", new PrimitiveCompareResults(jdoGetbindAddress_(this), jdoGetbindAddress_(obj)));  
          }
        }
      }
  }
 
  if (jdoGetinstallGlobalService_(this) != null ||  jdoGetinstallGlobalService_(obj) != null)
    { 
      
      if (jdoGetinstallGlobalService_(this) == null) results.addNestedResults("installGlobalService", new PrimitiveCompareResults(null, jdoGetinstallGlobalService_(obj)));
      else
      {
        if ( jdoGetinstallGlobalService_(obj) == null ) results.addNestedResults("installGlobalService", new PrimitiveCompareResults(jdoGetinstallGlobalService_(this), null));
        else
        {
          if ( !jdoGetinstallGlobalService_(this).equals(jdoGetinstallGlobalService_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = installGlobalService");
      		  
      		  results.addNestedResults("installGlobalService", new PrimitiveCompareResults(jdoGetinstallGlobalService_(this), jdoGetinstallGlobalService_(obj)));  
          }
        }
      }
  }
 
  if (jdoGetbacklog_(this) != null ||  jdoGetbacklog_(obj) != null)
    { 
      
      if (jdoGetbacklog_(this) == null) results.addNestedResults("backlog", new PrimitiveCompareResults(null, jdoGetbacklog_(obj)));
      else
      {
        if ( jdoGetbacklog_(obj) == null ) results.addNestedResults("backlog", new PrimitiveCompareResults(jdoGetbacklog_(this), null));
        else
        {
          if ( !jdoGetbacklog_(this).equals(jdoGetbacklog_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = backlog");
      		  
      		  results.addNestedResults("backlog", new PrimitiveCompareResults(jdoGetbacklog_(this), jdoGetbacklog_(obj)));  
          }
        }
      }
  }
 
  if (jdoGetRMIBindAddress_(this) != null ||  jdoGetRMIBindAddress_(obj) != null)
    { 
      
      if (jdoGetRMIBindAddress_(this) == null) results.addNestedResults("RMIBindAddress", new PrimitiveCompareResults(null, jdoGetRMIBindAddress_(obj)));
      else
      {
        if ( jdoGetRMIBindAddress_(obj) == null ) results.addNestedResults("RMIBindAddress", new PrimitiveCompareResults(jdoGetRMIBindAddress_(this), null));
        else
        {
          if ( !jdoGetRMIBindAddress_(this).equals(jdoGetRMIBindAddress_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = RMIBindAddress");
      		  
      		  results.addNestedResults("RMIBindAddress", new PrimitiveCompareResults(jdoGetRMIBindAddress_(this), jdoGetRMIBindAddress_(obj)));  
          }
        }
      }
  }
 
  if (jdoGetRMIPort_(this) != null ||  jdoGetRMIPort_(obj) != null)
    { 
      
      if (jdoGetRMIPort_(this) == null) results.addNestedResults("RMIPort", new PrimitiveCompareResults(null, jdoGetRMIPort_(obj)));
      else
      {
        if ( jdoGetRMIPort_(obj) == null ) results.addNestedResults("RMIPort", new PrimitiveCompareResults(jdoGetRMIPort_(this), null));
        else
        {
          if ( !jdoGetRMIPort_(this).equals(jdoGetRMIPort_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = RMIPort");
      		  
      		  results.addNestedResults("RMIPort", new PrimitiveCompareResults(jdoGetRMIPort_(this), jdoGetRMIPort_(obj)));  
          }
        }
      }
  }
 
  if (jdoGetport_(this) != null ||  jdoGetport_(obj) != null)
    { 
      
      if (jdoGetport_(this) == null) results.addNestedResults("port", new PrimitiveCompareResults(null, jdoGetport_(obj)));
      else
      {
        if ( jdoGetport_(obj) == null ) results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), null));
        else
        {
          if ( !jdoGetport_(this).equals(jdoGetport_(obj)) ) 
          {
      		  log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo - Diff = port");
      		  
      		  results.addNestedResults("port", new PrimitiveCompareResults(jdoGetport_(this), jdoGetport_(obj)));  
          }
        }
      }
  }
 
    
    return results;
  }

    public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // The JDOQL filter selects a JDO of this class with this GUID and a version other than 0. The
    // GUID is bound as a String parameter read through SoftwareResourceJdo's accessor, and any
    // single hit means true.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(SoftwareResourceJdo.jdoGetguid_(this));
    
    return runQuerySingle(filter, paramDecl, paramList, JBossJNDIServiceJdo.class, ctx.getPersistenceManager(), true) != null;
  }

    /**
     * Class lookup helper used by the static block, which caches each Class in a static field on
     * first use. A class that cannot be found turns into NoClassDefFoundError.
     */
    static Class class$(String className) {
    try {
    return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException ex) { throw new java.lang.NoClassDefFoundError(ex.getMessage()); }
  } 
  /**
   * The number of managed fields the superclass chain declares. Each field number of this class is
   * this offset plus its index in jdoFieldNames, so the static block must set it before any field
   * access.
   */
  private static int jdoInheritedFieldCount = 0;
  static Class j2eeResourceJdoClass;
  /**
   * Cached Class objects, filled lazily through class$ by the conditional expressions in the
   * static block.
   */
  static Class stringClass = null; 
  static Class integerClass = null; 
  static Class booleanClass = null; 
  private static String[] jdoFieldNames = null;
  private static Class[] jdoFieldTypes = new Class[0];
  private static byte[] jdoFieldFlags = new byte[0];
  private static Class jdoPersistenceCapableSuperclass;

  static Class jbossJndiServiceJdoClass = null;
  static
  {                      
    
 
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (j2eeResourceJdoClass != null) ? j2eeResourceJdoClass : (j2eeResourceJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
    // The names are in String sort order, with uppercase R before lowercase letters. That index
    // order is what jdoReplaceField, jdoProvideField, jdoCopyField and the accessor offsets 0 to 6
    // use: index 0 is RMIBindAddress_, 5 is port_ and 6 is stateString_. Reordering this array
    // without changing those methods would pair numbers with the wrong fields.
    jdoFieldNames = new String[] {"RMIBindAddress_","RMIPort_","backlog_","bindAddress_","installGlobalService_","port_","stateString_"};
    // The types follow the same index order: String, Integer, Integer, String, Boolean, Integer,
    // String.
    jdoFieldTypes = new Class[] {(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),(integerClass != null) ? integerClass : (integerClass = class$("java.lang.Integer")),(integerClass != null) ? integerClass : (integerClass = class$("java.lang.Integer")),(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String")),(booleanClass != null) ? booleanClass : (booleanClass = class$("java.lang.Boolean")),(integerClass != null) ? integerClass : (integerClass = class$("java.lang.Integer")),(stringClass != null) ? stringClass : (stringClass = class$("java.lang.String"))};
    jdoFieldFlags = new byte[] {21,21,21,21,21,21,21};
    
    // Registers the field table, the superclass and a prototype instance from the no-arg
    // constructor with JDOImplHelper. The JDO runtime can then create new instances through
    // jdoNewInstance on that prototype.
    JDOImplHelper.registerClass((jbossJndiServiceJdoClass != null) ? jbossJndiServiceJdoClass : (jbossJndiServiceJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJNDIServiceJdo")),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new JBossJNDIServiceJdo());
  }

  /**
   * Creates a managed instance bound to the given state manager, sets jdoFlags to 1 and copies the
   * key fields from the object id. With flags at 1, the jdoGet/jdoSet accessors route through the
   * state manager from the start.
   */
  public PersistenceCapable jdoNewInstance(StateManager pcs, Object oid)
  {
    JBossJNDIServiceJdo result = new JBossJNDIServiceJdo();
    result.jdoStateManager = pcs;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager pcs)
  {
    JBossJNDIServiceJdo result = new JBossJNDIServiceJdo();
    result.jdoStateManager = pcs;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Seven own fields plus the inherited count. The total must equal jdoFieldNames.length plus the
   * superclass total, or field numbers would stop lining up.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 7 + J2EEResourceJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int fieldNumber) {
    // Field numbers below the inherited count belong to superclasses and are passed up. For
    // example, if the superclass chain manages 40 fields, field number 45 gives i = 5 and replaces
    // port_. Numbers past this class's seven fields throw IllegalArgumentException.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0) {
       super.jdoReplaceField(fieldNumber);
       return;
    }
    switch (i)
    {
      case 0: RMIBindAddress_ = jdoStateManager.replacingStringField(this,fieldNumber); break;
      // Non-String fields are fetched as objects and cast to their boxed types.
      case 1: RMIPort_ = (Integer) jdoStateManager.replacingObjectField(this,fieldNumber); break;
      case 2: backlog_ = (Integer) jdoStateManager.replacingObjectField(this,fieldNumber); break;
      case 3: bindAddress_ = jdoStateManager.replacingStringField(this,fieldNumber); break;
      case 4: installGlobalService_ = (Boolean) jdoStateManager.replacingObjectField(this,fieldNumber); break;
      case 5: port_ = (Integer) jdoStateManager.replacingObjectField(this,fieldNumber); break;
      case 6: stateString_ = jdoStateManager.replacingStringField(this,fieldNumber); break;
      default: throw new IllegalArgumentException();
    }
  }

  /**
   * Replaces fields in array order. An invalid number throws partway through, after the earlier
   * fields have already been replaced.
   */
  public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) 
    {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  public void jdoProvideField(int fieldNumber) {
    // Uses the same offset rule as jdoReplaceField but works in the other direction: the current
    // field value is handed to the state manager.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0) {
       super.jdoProvideField(fieldNumber);
       return;
    }
    switch (i)
    {
      case 0: jdoStateManager.providedStringField(this,fieldNumber,RMIBindAddress_); break;
      case 1: jdoStateManager.providedObjectField(this,fieldNumber,RMIPort_); break;
      case 2: jdoStateManager.providedObjectField(this,fieldNumber,backlog_); break;
      case 3: jdoStateManager.providedStringField(this,fieldNumber,bindAddress_); break;
      case 4: jdoStateManager.providedObjectField(this,fieldNumber,installGlobalService_); break;
      case 5: jdoStateManager.providedObjectField(this,fieldNumber,port_); break;
      case 6: jdoStateManager.providedStringField(this,fieldNumber,stateString_); break;
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) 
    {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  protected void jdoCopyField(JBossJNDIServiceJdo original, int fieldNumber) {
    // Copies a field directly from another instance, for jdoCopyFields, using the same offset rule
    // and index order.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0) {
       super.jdoCopyField(original,fieldNumber);
       return;
    }
    switch (i)
    {
      case 0: RMIBindAddress_ = original.RMIBindAddress_; break;
      case 1: RMIPort_ = original.RMIPort_; break;
      case 2: backlog_ = original.backlog_; break;
      case 3: bindAddress_ = original.bindAddress_; break;
      case 4: installGlobalService_ = original.installGlobalService_; break;
      case 5: port_ = original.port_; break;
      case 6: stateString_ = original.stateString_; break;
      default: throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object other, int[] fieldNumbers) {
    JBossJNDIServiceJdo original = (JBossJNDIServiceJdo) other;
    // Both instances must share the same non-null state manager; otherwise the copy is refused
    // before any field is touched.
    if (original.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
    if (jdoStateManager == null)                     throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoCopyField(original,fieldNumbers[i]);
    }
  }


  /**
   * Reads the field directly when the instance is not managed (flags at or below zero, or no state
   * manager) or when the field is already loaded. Otherwise the state manager supplies the value
   * for field number offset + 0, receiving the current field as the default.
   */
  public static final String jdoGetRMIBindAddress_(JBossJNDIServiceJdo instance)
  {
    if (instance.jdoFlags <= 0 || instance.jdoStateManager == null ||
      instance.jdoStateManager.isLoaded(instance,jdoInheritedFieldCount + 0) )
        return instance.RMIBindAddress_;
    return (String) instance.jdoStateManager.getStringField(instance,jdoInheritedFieldCount + 0, instance.RMIBindAddress_);
  }

  /**
   * Writes directly only when jdoFlags is 0 or there is no state manager. Otherwise the state
   * manager receives the old and new values for offset + 0, so it can track the change. A negative
   * jdoFlags therefore reads directly but still writes through the state manager.
   */
  public static final void jdoSetRMIBindAddress_(JBossJNDIServiceJdo instance, String rmiBindAddress_)
  {
    if (instance.jdoFlags == 0 || instance.jdoStateManager == null)
    {
      instance.RMIBindAddress_ = rmiBindAddress_;
      return;
    }
    instance.jdoStateManager.setStringField(instance,jdoInheritedFieldCount + 0, instance.RMIBindAddress_, rmiBindAddress_);
  }

  /**
   * Follows the same pattern for RMIPort_ at offset + 1, returning the boxed Integer, so null
   * still means unset.
   */
  public static final Integer jdoGetRMIPort_(JBossJNDIServiceJdo instance)
  {
    if (instance.jdoFlags <= 0 || instance.jdoStateManager == null ||
      instance.jdoStateManager.isLoaded(instance,jdoInheritedFieldCount + 1) )
        return instance.RMIPort_;
    return (Integer) instance.jdoStateManager.getObjectField(instance,jdoInheritedFieldCount + 1, instance.RMIPort_);
  }

  public static final void jdoSetRMIPort_(JBossJNDIServiceJdo instance, Integer rmiPort_)
  {
    if (instance.jdoFlags == 0 || instance.jdoStateManager == null)
    {
      instance.RMIPort_ = rmiPort_;
      return;
    }
    instance.jdoStateManager.setObjectField(instance,jdoInheritedFieldCount + 1, instance.RMIPort_, rmiPort_);
  }

  /**
   * backlog_ uses offset + 2 through the object-typed state-manager calls.
   */
  public static final Integer jdoGetbacklog_(JBossJNDIServiceJdo instance)
  {
    if (instance.jdoFlags <= 0 || instance.jdoStateManager == null ||
      instance.jdoStateManager.isLoaded(instance,jdoInheritedFieldCount + 2) )
        return instance.backlog_;
    return (Integer) instance.jdoStateManager.getObjectField(instance,jdoInheritedFieldCount + 2, instance.backlog_);
  }

  public static final void jdoSetbacklog_(JBossJNDIServiceJdo instance, Integer backlog_)
  {
    if (instance.jdoFlags == 0 || instance.jdoStateManager == null)
    {
      instance.backlog_ = backlog_;
      return;
    }
    instance.jdoStateManager.setObjectField(instance,jdoInheritedFieldCount + 2, instance.backlog_, backlog_);
  }

  /**
   * bindAddress_ uses offset + 3 through the String-typed state-manager calls.
   */
  public static final String jdoGetbindAddress_(JBossJNDIServiceJdo instance)
  {
    if (instance.jdoFlags <= 0 || instance.jdoStateManager == null ||
      instance.jdoStateManager.isLoaded(instance,jdoInheritedFieldCount + 3) )
        return instance.bindAddress_;
    return (String) instance.jdoStateManager.getStringField(instance,jdoInheritedFieldCount + 3, instance.bindAddress_);
  }

  public static final void jdoSetbindAddress_(JBossJNDIServiceJdo instance, String bindAddress_)
  {
    if (instance.jdoFlags == 0 || instance.jdoStateManager == null)
    {
      instance.bindAddress_ = bindAddress_;
      return;
    }
    instance.jdoStateManager.setStringField(instance,jdoInheritedFieldCount + 3, instance.bindAddress_, bindAddress_);
  }

  /**
   * installGlobalService_ uses offset + 4 through the object-typed calls.
   */
  public static final Boolean jdoGetinstallGlobalService_(JBossJNDIServiceJdo instance)
  {
    if (instance.jdoFlags <= 0 || instance.jdoStateManager == null ||
      instance.jdoStateManager.isLoaded(instance,jdoInheritedFieldCount + 4) )
        return instance.installGlobalService_;
    return (Boolean) instance.jdoStateManager.getObjectField(instance,jdoInheritedFieldCount + 4, instance.installGlobalService_);
  }

  public static final void jdoSetinstallGlobalService_(JBossJNDIServiceJdo instance, Boolean installGlobalService_)
  {
    if (instance.jdoFlags == 0 || instance.jdoStateManager == null)
    {
      instance.installGlobalService_ = installGlobalService_;
      return;
    }
    instance.jdoStateManager.setObjectField(instance,jdoInheritedFieldCount + 4, instance.installGlobalService_, installGlobalService_);
  }

  /**
   * port_ uses offset + 5.
   */
  public static final Integer jdoGetport_(JBossJNDIServiceJdo instance)
  {
    if (instance.jdoFlags <= 0 || instance.jdoStateManager == null ||
      instance.jdoStateManager.isLoaded(instance,jdoInheritedFieldCount + 5) )
        return instance.port_;
    return (Integer) instance.jdoStateManager.getObjectField(instance,jdoInheritedFieldCount + 5, instance.port_);
  }

  public static final void jdoSetport_(JBossJNDIServiceJdo instance, Integer port_)
  {
    if (instance.jdoFlags == 0 || instance.jdoStateManager == null)
    {
      instance.port_ = port_;
      return;
    }
    instance.jdoStateManager.setObjectField(instance,jdoInheritedFieldCount + 5, instance.port_, port_);
  }

  /**
   * stateString_ uses offset + 6, the last of this class's seven indexes.
   */
  public static final String jdoGetstateString_(JBossJNDIServiceJdo instance)
  {
    if (instance.jdoFlags <= 0 || instance.jdoStateManager == null ||
      instance.jdoStateManager.isLoaded(instance,jdoInheritedFieldCount + 6) )
        return instance.stateString_;
    return (String) instance.jdoStateManager.getStringField(instance,jdoInheritedFieldCount + 6, instance.stateString_);
  }

  public static final void jdoSetstateString_(JBossJNDIServiceJdo instance, String stateString_)
  {
    if (instance.jdoFlags == 0 || instance.jdoStateManager == null)
    {
      instance.stateString_ = stateString_;
      return;
    }
    instance.jdoStateManager.setStringField(instance,jdoInheritedFieldCount + 6, instance.stateString_, stateString_);
  }
  

    
    // -----------------------------------------------------------------
    // Serialization methods
    // -----------------------------------------------------------------
    
    private void writeObject( ObjectOutputStream out ) throws IOException 
    {
      // jdoPreSerialize runs before default serialization, so that the state manager can load the
      // fields first and the stream carries their loaded values.
      jdoPreSerialize();
      out.defaultWriteObject();
    }
    
    private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException 
    {    
      // Performs default deserialization only; no state manager is attached here.
      in.defaultReadObject();
    }

}
