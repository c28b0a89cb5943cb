/*
 * Maps a discovered connector-module model object onto a persistent JDO row. It holds five
 * persistent fields of its own (two strings, two references and one Boolean) on top of those
 * ConnectorModuleJdo manages, and it carries the hooks the JDO runtime calls to read, write and
 * copy those fields by absolute field number. The static persistJdo entry points compute GUIDs for
 * the incoming object and, when enabled, merge duplicate masters. They then create a new JDO,
 * update an existing one, or morph a superclass row into this type, queuing every change in one
 * shared JdoUpdateMap that updatePersistentStore applies afterwards. Lookups scan the pending
 * updateMap before the store, and identity matching rests on fileName, domain and name, while a
 * stknGuidMap threaded through the calls records which GUID each source token resolved to.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO persistence class for WebSphereConnectorModule.
 */
public class WebSphereConnectorModuleJdo extends ConnectorModuleJdo implements com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule, PersistenceCapable {
    /**
     * Class-wide logger shared by all instances; most exceptions caught below are reported through
     * it with a localized message key and then swallowed rather than rethrown.
     */
    private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(
            WebSphereConnectorModuleJdo.class);

    /**
     * Model interface name this JDO stands for; getClassName returns it, and updateJdoByObj passes
     * it to BiDi normalization so string attributes are normalized under this name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule";

    // Attributes

    /**
     * Persistent attribute
     * uRI
     */
    public String URI_;

    /**
     * Persistent attribute
     * alternateDD
     */
    public String alternateDD_;


	/**
	 * Persistent object
	 * application
	 */
	public WebSphereJ2EEApplicationJdo application_;


	/**
	 * Persistent object
	 * node
	 */
	public WebSphereNodeJdo node_;


    /**
     * Persistent attribute
     * deployed
     */
	public Boolean deployed_;


/**
* Returns the class name.
*/
    public String getClassName() {
        // Returns the constant rather than getClass().getName(), so the model interface name is
        // reported, not the JDO implementation class.
        return OBJECT_CLASS_NAME;
    }


   /**
    * Constructor assigning the GUID and the context-derived fields.
    */
    public WebSphereConnectorModuleJdo(com.seldelor.platform.model.Guid guid,
                              com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        super();
        // Any exception in this block is printed, logged and swallowed, so a failing context call
        // leaves an instance whose later fields stay unset while the caller gets no exception.
        try {
	        // A null guid means a brand-new identity: a unique id is generated and wrapped by
	        // constructGuid. Otherwise the caller's GUID is kept, for example the top GUID passed
	        // by persistJdo or an existing row's GUID during a morph.
	        if(guid == null) {
	            setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
	        }
	        else {
	             setGuid(guid);
	        }

	        // The primary key combines the GUID with the context version, so one GUID under two
	        // versions yields two distinct keys; getGuid is read back so the generated GUID from
	        // the branch above is the one used.
	        setPk(constructPk(getGuid(), ctx.getVersion()));
	        setVersion(ctx.getVersion());
	        // Run id and priority are taken from the request context; persistJdo later compares
	        // these same values against an existing row to decide whether to queue new runId and
	        // priority values.
	        setRunId(ctx.getRequestContext().getRunId());
	        setPriority(ctx.getRequestContext().getPriority());
	        setDeleted(false);

            // The creator is the session user only when a session exists and reports a regular
            // user; with no session or a non-regular user the literal "system" is recorded, and
            // the last-modified fields start equal to the creation values.
            if((ctx.getSessionContext()!=null)&&(ctx.getSessionContext().isRegularUser())) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Both constructors end with setAttrPrioCache, so every instance runs it, including
            // those the JDO runtime creates through the default constructor.
            setAttrPrioCache();
        }
        catch(Exception ex) {
            ex.printStackTrace();
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
    * Default Constructor.
    */

    public WebSphereConnectorModuleJdo()
 	{
        // Used by the JDO runtime: the static registration block passes an instance made here, and
        // both jdoNewInstance methods build instances through it, so it needs no GUID or context.
        super();
        setAttrPrioCache();
    }

   /**
    * Attribute retrieval method.
    */
    public String getURI() throws com.seldelor.platform.model.AttributeNotSetException {
        // An unset URI is reported by exception rather than null; callers that must not throw
        // check hasURI first, as getAllAttributes and generateDisplayName do. The read goes
        // through jdoGetURI_ so a managed instance can have the field supplied by its state
        // manager.
        if(jdoGetURI_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetURI_(this);
    }

   /**
    * Attribute setting method.
    */
    public void setURI(String uri) {
        // The write goes through jdoSetURI_ so a managed instance routes the change to its state
        // manager instead of only assigning the field; null is accepted and makes hasURI false.
        jdoSetURI_(this, uri);
    }

    /**
     * Attribute existence method.
     */
    public boolean hasURI()
  {
      // True exactly when getURI would return without throwing.
      return jdoGetURI_(this) != null;
  }


   /**
    * Attribute retrieval method.
    */
    public String getAlternateDD() throws com.seldelor.platform.model.AttributeNotSetException {
        // Same contract as getURI: a null field means not set and raises AttributeNotSetException.
        if(jdoGetalternateDD_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetalternateDD_(this);
    }

   /**
    * Attribute setting method.
    */
    public void setAlternateDD(String alternateDD) {
        // Passing null clears the attribute, after which hasAlternateDD reports false.
        jdoSetalternateDD_(this, alternateDD);
    }

    /**
     * Attribute existence method.
     */
    public boolean hasAlternateDD()
  {
      return jdoGetalternateDD_(this) != null;
  }


   /**
    * Object retrieval method.
    */

	public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication getApplication() throws com.seldelor.platform.model.AttributeNotSetException {
        // The stored reference is of the JDO type and is returned through the model interface; an
        // unset reference throws instead of returning null.
        if(jdoGetapplication_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication)jdoGetapplication_(this);
    }

   /**
    * Object set method.
    */
    public void setApplication(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication application) {
        // The cast requires a WebSphereJ2EEApplicationJdo, so any other implementation of the
        // interface fails with ClassCastException before anything is stored; null passes the cast
        // and clears the reference.
        jdoSetapplication_(this, (WebSphereJ2EEApplicationJdo)application);
    }

    /**
     * Object existence method.
     */
    public boolean hasApplication()
  {
      return jdoGetapplication_(this) != null;
  }


   /**
    * Object retrieval method.
    */

	public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode getNode() throws com.seldelor.platform.model.AttributeNotSetException {
        // Same contract as getApplication for the node reference: unset throws, otherwise the JDO
        // is returned through the WebSphereNode interface.
        if(jdoGetnode_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode)jdoGetnode_(this);
    }

   /**
    * Object set method.
    */
    public void setNode(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode node) {
        // The cast requires a WebSphereNodeJdo; null passes it and clears the reference.
        jdoSetnode_(this, (WebSphereNodeJdo)node);
    }

    /**
     * Object existence method.
     */
    public boolean hasNode()
  {
      return jdoGetnode_(this) != null;
  }


   /**
    * Attribute retrieval method.
    */
    public boolean getDeployed() throws com.seldelor.platform.model.AttributeNotSetException {
        // The field is a Boolean so unset can be told apart from false; an unset value throws
        // instead of defaulting to false.
        if(jdoGetdeployed_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return jdoGetdeployed_(this).booleanValue();
    }

   /**
    * Attribute setting method.
    */
    public void setDeployed(boolean deployed) {
       // This setter always stores a non-null Boolean, so after any call hasDeployed is true and
       // the attribute cannot be cleared through it.
       jdoSetdeployed_(this, new Boolean(deployed));
    }

    /**
     * Attribute existence method.
     */
    public boolean hasDeployed()
  {
      return jdoGetdeployed_(this) != null;
  }


   /**
    * Return all of the WebSphereConnectorModuleJdo instances.
    * @param ctx The TopologyContext pointing at the appropriate topology.
    * @param excludeSubclass true to exclude objects that extend the given class
    * @return A Collection of all of the WebSphereConnectorModuleJdo instances in the topology.
    */
    public static java.util.Collection /* <WebSphereConnectorModuleJdo> */ getAll(
        com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Reads the version from the context and delegates to the inherited class-based query,
        // passing this class; excludeSubclass decides whether subclass rows are included.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereConnectorModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }


    /**
     * Return all of the WebSphereConnectorModuleJdo instances with the current runId.
     * @param ctx The TopologyContext pointing at the appropriate topology.
     * @param excludeSubclass true to exclude objects that extend the given class
     * @return A Collection of all of the WebSphereConnectorModuleJdo instances in the topology.
     */
     public static java.util.Collection /* <WebSphereConnectorModuleJdo> */ getAllWithRunId(
         com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass)
     {
         // As getAll, but additionally narrowed to rows carrying the request context's current run
         // id.
         javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
         return getAllWithRunId(WebSphereConnectorModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
     }

    public static void gcJdo(
        com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        // Delegates to the inherited gcJdo for this class at the context's version; which rows are
        // collected is decided there.
        gcJdo(WebSphereConnectorModuleJdo.class, ctx.getVersion(), ctx);
    }


   /**
    * getAllAttributes() method
    */

    public Map getAllAttributes() {
        // Starts from the superclass map and adds this class's attributes under their interface
        // names, each only when its has-method is true, so absent attributes are missing keys
        // rather than null values. Each put has its own try, so one failing getter does not stop
        // the others.
        Map m = super.getAllAttributes();
        try {
            if(hasURI()) { m.put("URI", getURI()); }
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try {
            if(hasAlternateDD()) { m.put("alternateDD", getAlternateDD()); }
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try {
            // The map value for a reference is the referenced JDO itself, not a GUID or a display
            // string.
            if(hasApplication()) { m.put("application", getApplication()); }
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try {
            if(hasNode()) { m.put("node", getNode()); }
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        try {
            // getDeployed returns a primitive, so it is boxed again; the map always holds a
            // Boolean for this key.
            if(hasDeployed()) { m.put("deployed", new Boolean(getDeployed())); }
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
        return m;
	}

   /////////////////////////////////////////////////////////////////////////
   //* generateDisplayName():
   //* the name is made from the first rule that yields a value
   //* 1 URI
   //* 2 domain.displayName, fileName, name
   //* 3 parent.displayName, fileName, name
   //* 4 managedSystemName
   /////////////////////////////////////////////////////////////////////////

    public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");  
        boolean disabled = false; //for temporary enable/disable naming rule
        disabled = false;
        // First rule: a set URI alone becomes the display name. Example: URI "connectors/x.rar"
        // yields purifyString("connectors/x.rar", 192), and the domain or parent is never
        // consulted.
        if(hasURI()) {
            str += getURI();
        } else {
            attrNotSet = true;
        }
        // disabled is false here, so the fallback runs when the URI was unset or is the empty
        // string; str starts as "", so an unset URI leaves it empty.
        if((attrNotSet && !disabled) || (str==null||str.equals(""))) {
	//fall back to the next naming rules if the key is not set
        log_.debug("attribute URI not set");  
            // The fallback chain ends in an empty string when no rule yields a value, and that is
            // turned into AttributeNotSetException here, so callers never receive an empty display
            // name.
            name = generateDisplayNameWithNamingRule0();
            if(name==null||name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");  
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
            // Both paths pass the result through purifyString with the same 192 limit.
            return purifyString(name, 192);
        } else {
            name += str ;
            return purifyString(name, 192);
        }
    }



    /**
     * Second rule joins the domain's display name, fileName and name with colons; any missing or
     * empty part abandons the whole rule for the third rule rather than producing a partial name.
     * Example: domain "D", fileName "f.rar", name "m" gives "D:f.rar:m"; with fileName unset, the
     * result is whatever generateDisplayNameWithNamingRule1 returns.
     */
    private String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");  
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false; //for temporary enable/disable naming rule
        boolean disabledExist = false;
        disabled = false;
        if(hasDomain()) {
            // The domain's name comes from its own generateDisplayName; an
            // AttributeNotSetException thrown there propagates out of this rule instead of falling
            // through to the next rule.
            str += ((BaseJdo)getDomain()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // disabled was just set to false, so control always reaches the else-if test, which
        // decides between falling back and appending.
        if( (disabled && !disabledExist)  ) {
             log_.debug("attribute domain is disabled and not set");  
        } else
        if( (disabled&&disabledExist) || attrNotSet || (str==null||str.equals("")) ) {
             log_.debug("attribute domain not set or null value");  
            name = generateDisplayNameWithNamingRule1() ;
            log_.debug("name0="+name);  
            return name;
        } else {
            name += str;
        }
        disabled = false;
        // str is reassigned rather than appended to, so it holds only the current attribute while
        // name accumulates the parts with ":" separators.
        if(hasFileName()) {
            str = "" + getFileName();
        } else {
            attrNotSet = true;
        }
        if( (disabled && !disabledExist)  ) {
             log_.debug("attribute fileName is disabled and not set");  
        } else
        if( (disabled&&disabledExist) || attrNotSet || (str==null||str.equals("")) ) {
             log_.debug("attribute fileName not set or null value");  
            name = generateDisplayNameWithNamingRule1() ;
            log_.debug("name0="+name);  
            return name;
        } else {
            name += ":" + str;
        }
        disabled = false;
        if(hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if( (disabled && !disabledExist)  ) {
             log_.debug("attribute name is disabled and not set");  
        } else
        if( (disabled&&disabledExist) || attrNotSet || (str==null||str.equals("")) ) {
             log_.debug("attribute name not set or null value");  
            name = generateDisplayNameWithNamingRule1() ;
            log_.debug("name0="+name);  
            return name;
        } else {
            name += ":" + str;
        }

        // Reached only when domain, fileName and name were all set and non-empty.
        return name;
    }

    /**
     * Third rule has the same shape as the second but starts from the parent's display name; any
     * missing part falls through to the fourth rule. Example: parent "P", fileName "f.rar", name
     * "m" gives "P:f.rar:m".
     */
    private String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false; //for temporary enable/disable naming rule
        boolean disabledExist = false;
        disabled = false;
        if(hasParent()) {
            // The parent's generateDisplayName runs that object's own naming rules, and an
            // AttributeNotSetException from it propagates out of this rule.
            str += ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if( (disabled && !disabledExist)  ) {
             log_.debug("attribute parent is disabled and not set");  
        } else
        if( (disabled&&disabledExist) || attrNotSet || (str==null||str.equals("")) ) {
             log_.debug("attribute parent not set or null value");  
            name = generateDisplayNameWithNamingRule2() ;
            log_.debug("name1="+name);  
            return name;
        } else {
            name += str;
        }
        disabled = false;
        if(hasFileName()) {
            str = "" + getFileName();
        } else {
            attrNotSet = true;
        }
        if( (disabled && !disabledExist)  ) {
             log_.debug("attribute fileName is disabled and not set");  
        } else
        if( (disabled&&disabledExist) || attrNotSet || (str==null||str.equals("")) ) {
             log_.debug("attribute fileName not set or null value");  
            name = generateDisplayNameWithNamingRule2() ;
            log_.debug("name1="+name);  
            return name;
        } else {
            name += ":" + str;
        }
        disabled = false;
        if(hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if( (disabled && !disabledExist)  ) {
             log_.debug("attribute name is disabled and not set");  
        } else
        if( (disabled&&disabledExist) || attrNotSet || (str==null||str.equals("")) ) {
             log_.debug("attribute name not set or null value");  
            name = generateDisplayNameWithNamingRule2() ;
            log_.debug("name1="+name);  
            return name;
        } else {
            name += ":" + str;
        }

        return name;
    }

    /**
     * Last rule: managedSystemName alone, or an empty string when it is unset or empty; that empty
     * result is what generateDisplayName turns into AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule2() throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule2() start");  

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled = false; //for temporary enable/disable naming rule
        boolean disabledExist = false;
        disabled = false;
        if(hasManagedSystemName()) {
            str += getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if( (disabled && !disabledExist)  ) {
             log_.debug("attribute managedSystemName is disabled and not set");  
        } else
        if( (disabled&&disabledExist) || attrNotSet || (str==null||str.equals("")) ) {
             log_.debug("attribute managedSystemName not set or null value");  
             // Logged at info level only; the empty name is returned here, not thrown.
             log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }

        return name;
    }

   /**
    * persistJdo() method for transient objects
    */

    public static WebSphereConnectorModuleJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj,
                                    com.seldelor.topomgr.context.TopologyActionContext ctx)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        // Starts a fresh, empty source-token map for this call; callers that need the
        // token-to-GUID entries afterwards use persistJdo3 or the Map overload and keep their own
        // map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule, TopologyActionContext)");
        WebSphereConnectorModuleJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule, TopologyActionContext)");

        return returnValue;

	}


   /**
    * persistJdo() method for transient objects
    */

    public static WebSphereConnectorModuleJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj,
                                    Map stknGuidMap,
                                    com.seldelor.topomgr.context.TopologyActionContext ctx)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule, Map, TopologyActionContext)");
        // Main entry for one model object: compute its candidate GUIDs, optionally merge duplicate
        // masters, persist the object into updateMap, apply updateMap to the store, then update
        // GUID aliases. The steps run in this order because each later step reads the guidMap and
        // queued updates produced by the earlier ones.
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();

        // dependencyMap is scratch input for computeGuidResults and is not read again in this
        // method.
        HashMap dependencyMap = new HashMap(13);

            List guidMap = null;
            // One JdoUpdateMap collects every change for the whole call, including the merges
            // below, so nothing is written until updatePersistentStore runs.
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();
            try {
                // guidMap holds the GUID results computed for obj; getTopGuid, getMasterGuid and
                // getGuidResult pick this object's entries out of it later.
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

                // Merging happens only when both reconciliation flags are on; otherwise the
                // computed GUID order is used as is.
                if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                    // Get list of the possible GUIDs with which this new obj could
                    // merge/trickle
                    List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);

                    // A merge is needed only when more than one master GUID matches; with none or
                    // one there is nothing to reconcile.
                    if (masterGuids != null && masterGuids.size() > 1) {
                        ArrayList masterJdos = // Use internal getJDO here since getJDO looks for JDO in updateMap also
                            new ArrayList();
                        for (int i = 0; i < masterGuids.size(); i++) {
                            com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid) masterGuids.get(i);
                            // masterJdos keeps the same positions as masterGuids; a GUID with no
                            // stored row can contribute a null entry, which the merge loop skips.
                            masterJdos.add(i, com.ibm.cdb.topomgr.jdo.BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
                        }

                        // Determine which of the potential masterJdo is
                        // actually the master JDO
                        com.ibm.cdb.topomgr.jdo.BaseJdo durableJdo =
                                com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
                        // When no durable master can be chosen, both the GUID list and the stored
                        // rows are left unchanged.
                        if (durableJdo != null) {

                        // remove the durableJdo from masterJdos
                            masterJdos.remove(durableJdo);

                        // Update guidResult with master JDO Guid
                        GuidResult gResult = com.ibm.cdb.topomgr.jdo.BaseJdo.getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
                        // The durable GUID is moved to the front of this object's GUID list.
                        // Example: [g1, g2, g3] with durable g2 becomes [g2, g1, g3]; removing
                        // before inserting keeps g2 from appearing twice.
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid); // make the durableGuid the master

                        // Merge all of the transient JDOs into durable JDO
                        for (int i = 0; i < masterJdos.size(); i++) {

                            // Every other candidate row is merged into the durable row, and the
                            // merge writes go into the same updateMap, so they are applied
                            // together with this object's own changes.
                            com.ibm.cdb.topomgr.jdo.BaseJdo transientJdo = (com.ibm.cdb.topomgr.jdo.BaseJdo) masterJdos.get(i);

                            if (transientJdo != null) {
                                com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                            }
                        }
                        }
                    } // end if (masterGuids != null)
                }
                // With GUID aliasing on, guidMap is correlated for the version before anything is
                // persisted; the same flag later drives updateGuids once the store has been
                // updated.
                if (props.getTopomgrGuidAliasing()) {
                        correlateGuids(guidMap, ctx.getVersion());
                }
            } catch (Throwable ex) {
                // Any failure in guid computation, merging or correlation is logged and reported
                // as a MissingKeyException, so nothing is persisted from a null or partial
                // guidMap.
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
            }


        // A fresh processedObjs set per top-level call lets updateJdoByObj skip objects already
        // handled in this call; the same updateMap and stknGuidMap are threaded through the
        // recursion.
        WebSphereConnectorModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Only here are the queued updates, including those from merging, written to the store;
        // stknGuidMap is handed over along with them.
        updatePersistentStore(updateMap, ctx, stknGuidMap);


        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the Kodo persistence manager behind the context and
            // is closed in finally whether or not updateGuids succeeds; a failure while closing is
            // logged, not thrown.
            java.sql.Connection conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
                try {
                    updateGuids(guidMap, conn);
                } finally {
                    try {
                        conn.close();
                    } catch (Exception ex) {
                        log_.error("Unexpected error", ex);
                    }
                }
        } // end if(props.getTopomgrGuidAliasing())

        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule, Map, TopologyActionContext)");

        return jdo;
    }

   /**
    * persistJdo() method for transient objects
    */

    public static WebSphereConnectorModuleJdo persistJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj,
                                    List guidMap,
                                    com.seldelor.topomgr.context.TopologyActionContext ctx,
                                    Set processedObjs,
                                    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
                                    Map stknGuidMap)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

        // Core recursive step. attrPriosFromDb stays null for new objects and holds the existing
        // row's stored attribute priorities otherwise; updateJdoByObj receives it for
        // prioritization checks.
        String attrPriosFromDb = null;

        try {
            // The parent is persisted first, so its JDO is already in updateMap before this object
            // is looked up. An unset parent is only logged, but a GUID clash from the parent
            // aborts the whole call.
            if(obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                 
            }
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
		}

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // existingJdo may be a JDO already queued in updateMap during this call or a stored row
        // found through the master GUID; null means no row exists yet.
        com.ibm.cdb.topomgr.jdo.BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if(existingJdo == null) {
            // A new row needs a top GUID from guidMap; without one there is no identity to create,
            // so MissingKeyException is thrown.
            com.seldelor.platform.model.Guid masterGuid = com.ibm.cdb.topomgr.jdo.BaseJdo.getTopGuid(guidMap, obj);
            if(masterGuid == null) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            WebSphereConnectorModuleJdo jdo = new WebSphereConnectorModuleJdo(masterGuid, ctx);
            
            try
            {
              // Every persisted object is recorded in stknGuidMap: an object with a source token
              // maps that token to its GUID, and all objects without one share a Set under the key
              // "". Example: two untokened objects with GUIDs g1 and g2 leave "" mapped to {g1,
              // g2}. A failure reading the token is logged and persisting continues.
              if ( obj.hasSourceToken() )
              {
                stknGuidMap.put(obj.getSourceToken(), masterGuid );
              }
              else
              {
                if ( stknGuidMap.containsKey("") )
                {
                  Set s = (Set) stknGuidMap.get("");
                  s.add( masterGuid );
                  stknGuidMap.remove( "" );
                  stknGuidMap.put( "", s );
                }
                else
                {
                  Set s = new HashSet();
                  s.add( masterGuid );
                  stknGuidMap.put( "", s );
                }
              }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            
            // JdoNewUpdate marks the row for creation and is queued before updateJdoByObj runs;
            // the findJdo at the end of this method scans updateMap by GUID to return this
            // instance.
            updateMap.add((com.ibm.cdb.topomgr.jdo.BaseJdo)jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
            // all attrprios will be available when an object is 
            // created anew in the jdo world
            // i.e. existingJdo==null
            
            try 
            {
                     // attrPriosFromDb is not set.
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch(com.ibm.cdb.topomgr.GuidExistsException ex) 
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
            }
            
        } else {

            // An existing row is registered with a no-op update first, so it is in updateMap and
            // found by GUID later in this call even if none of its values change.
            updateMap.add((com.ibm.cdb.topomgr.jdo.BaseJdo)existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));

            // store the existing attrPrios value for later server side 
            // prioritization checks
            if ((existingJdo != null ) && (existingJdo.hasAttrPrios()) ) 
            {
              // hasAttrPrios guards this read, so a row with no stored priorities leaves
              // attrPriosFromDb null, the same as for a new object.
              attrPriosFromDb = existingJdo.getAttrPrios();

              if (attrPriosFromDb != null ) 
              {
                log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
              }                

            }
            try
            {
              // because we asserted above that existingJdo!=null
              if ( obj.hasSourceToken() )
              {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid() );
              }
              else
              {
                if ( stknGuidMap.containsKey("") )
                {
                  Set s = (Set) stknGuidMap.get("");
                  s.add( existingJdo.getGuid() );
                  stknGuidMap.remove( "" );
                  stknGuidMap.put( "", s );
                }
                else
                {
                  Set s = new HashSet();
                  s.add( existingJdo.getGuid() );
                  stknGuidMap.put( "", s );
                }
              }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A matched row that was marked deleted is revived by queuing deleted=false, so
            // rediscovering an object restores it.
            if(existingJdo.getDeleted()) {
                updateMap.add((com.ibm.cdb.topomgr.jdo.BaseJdo)existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only ever moves down: the request's value replaces the row's only when it
            // is numerically smaller. Example: row priority 5 with request priority 3 queues 3,
            // while request priority 7 leaves 5.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add((com.ibm.cdb.topomgr.jdo.BaseJdo)existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases by runtime type: a row of this class or a subclass is updated in place;
            // a row of a superclass is morphed into this class; a row of an unrelated type only
            // produces an error log, keeping just the deleted, priority and no-op entries queued
            // above.
            if(WebSphereConnectorModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((WebSphereConnectorModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
           	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            	//Only Version the JDO if the RunId has changed
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                   updateMap.add((com.ibm.cdb.topomgr.jdo.BaseJdo)existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
               	}

            } else if(existingJdo.getClass().isAssignableFrom(WebSphereConnectorModuleJdo.class)) {
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                WebSphereConnectorModuleJdo jdo = null;
                try {
                    // The replacement keeps the old GUID and the old primary key, so the morphed
                    // row takes over the existing identity instead of using the key the
                    // constructor derives from the current version.
                    jdo = new WebSphereConnectorModuleJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
		        }
		        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
				}

                // Order matters: copyJdo first carries the old row's fields onto the new instance,
                // morphJdo then receives both instances and updateMap, and only afterwards are
                // incoming values applied, so incoming data overrides copied data and not the
                // reverse.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
           	        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
			    try {
                    // The message names the shared GUID, this class and the existing row's class;
                    // obj's values are not applied to the row in this case.
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "WebSphereConnectorModuleJdo", existingJdo.getClass().getName()}));
				}
				catch(com.seldelor.platform.model.AttributeNotSetException ex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
            }
        }

        WebSphereConnectorModuleJdo objToReturn = null;
        com.ibm.cdb.topomgr.jdo.BaseJdo bjdo = null;
        try {
            // The result is looked up again through findJdo, which returns the first JDO in
            // updateMap with this object's top GUID; a found JDO of another class fails the cast.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebSphereConnectorModuleJdo)bjdo;
        }
        catch(ClassCastException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // A found JDO of another class is turned into a GuidExistsException carrying the
            // existing row, so callers learn that the GUID belongs to a different class.
            try {
                bjdo.getGuid();
	            throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch(com.seldelor.platform.model.AttributeNotSetException iex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
			catch(com.ibm.cdb.topomgr.GuidExistsException iex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
        }
        // A null result is not thrown: findJdoTest runs for its logging of mismatched keys, then
        // Jdo.E.6 is logged and null is returned.
        if(objToReturn == null || !(objToReturn instanceof WebSphereConnectorModuleJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WebSphereConnectorModuleJdo"}));
        }
        return objToReturn;
    }


    /**
    * persistJdo() method for transient objects
    */

    public static WebSphereConnectorModuleJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj,
                                    com.seldelor.topomgr.context.TopologyActionContext ctx,
								                    Map stknGuidMap)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
// Same as persistJdo(obj, stknGuidMap, ctx) with the map passed last; the caller keeps stknGuidMap
// and can read its token-to-GUID entries after the call.
log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule, TopologyActionContext, Map");
        WebSphereConnectorModuleJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule, TopologyActionContext, Map");
        return returnValue;

	}


   /**
    * getJdoByGuid() method
    */

    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj, com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Only an object that already carries a non-null GUID is looked up; otherwise, or when
        // reading the GUID fails, null is returned without computing GUIDs.
        try {
            if(obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
        return null;
	}


   /**
    * getJdo() method
    */

    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException
    {


        // Store-only lookup by computed identity: GUIDs are recomputed from obj and updateMap is
        // not consulted. A failure computing GUIDs or loading the row yields null, not an
        // exception.
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
         List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex) {
        	log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        com.seldelor.platform.model.Guid masterGuid = com.ibm.cdb.topomgr.jdo.BaseJdo.getMasterGuid(guidMap, obj);
        // With neither a master nor a top GUID, obj lacks the keys for an identity and
        // MissingKeyException is thrown; a top GUID without a master GUID returns null, the same
        // as not found.
        if(masterGuid == null ) {

            if(com.ibm.cdb.topomgr.jdo.BaseJdo.getTopGuid(guidMap, obj) == null) {
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            return com.ibm.cdb.topomgr.jdo.BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex) {
        	log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }


	}


   /**
    * findJdo() method
    */

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // Two-stage lookup: first any JDO already queued in updateMap whose GUID equals obj's top
        // GUID, then the stored row for the master GUID. The updateMap match is by GUID only,
        // whatever the JDO's class.
        com.seldelor.platform.model.Guid guid = com.ibm.cdb.topomgr.jdo.BaseJdo.getTopGuid(guidMap, obj);
        if(guid == null) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }

        log_.debug("Looking for object "+obj+" with GUID "+guid);
        // A queued JDO whose GUID cannot be read is logged and skipped, so one such entry does not
        // stop the scan.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo)iter.next();
            try {
                if(j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
			}
			catch(com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
        }
        // Not found in updateMap and no master GUID means there is no stored row to load; the null
        // return makes persistJdo create one.
        com.seldelor.platform.model.Guid masterGuid = com.ibm.cdb.topomgr.jdo.BaseJdo.getMasterGuid(guidMap, obj);
        if(masterGuid == null) {
            return null;
        }

        com.ibm.cdb.topomgr.jdo.BaseJdo jdo = com.ibm.cdb.topomgr.jdo.BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
        return jdo;

    }

   /**
    * findJdo() method
    */

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        // Looks first by this class's identifying keys, then by the superclass's rules.
        // MissingKeyException escapes only when both lookups lack keys; if only one does, the
        // other's result, possibly null, is returned.
        boolean missingKey = false;
        try {
            com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo!=null) {
                return jdo;
            }
        } catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return ConnectorModuleJdo.findJdo(obj, ctx, updateMap);
        } catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
            if(missingKey) {
                throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule");
            }
        }
        return null;
	}

   /**
    * findSpecificJdo() method
    */

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        // Matches queued JDOs of this class by fileName, domain and name before falling back to a
        // store lookup; the key map is built once for the whole scan and cleared in finally
        // whether the method returns or throws.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo)iter.next();
                // Only instances of this JDO class take part, and sameJdo needs all three keys
                // present and equal.
                if((j instanceof WebSphereConnectorModuleJdo) && ((WebSphereConnectorModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            // No queued match: getJdo searches the store by computed GUID, and a
            // MissingKeyException from it propagates to findJdo.
            com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if(jdo!=null) {
                return jdo;
            }
            return null;
        } finally {
        	if(objKeys!=null) {
            	objKeys.clear();
            	objKeys = null;
            }
        }

	}

   /**
    * findJdoTest() method
    */

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {

        // Diagnostic counterpart of findJdo, using the same order (this class, then the
        // superclass), but sameJdoTest logs each mismatch it finds; persistJdo calls it only when
        // it has no result to return.
        com.ibm.cdb.topomgr.jdo.BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
       if(jdo!=null) {
            return jdo;
        }
        return ConnectorModuleJdo.findJdoTest(obj, ctx, updateMap);
	}

   /**
    * findSpecificJdoTest() method
    */

    public static com.ibm.cdb.topomgr.jdo.BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {

        Set updatedJdos = updateMap.getJdos();

        // No key map is built here; sameJdoTest reads each key from obj directly for every queued
        // candidate.
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            com.ibm.cdb.topomgr.jdo.BaseJdo j = (com.ibm.cdb.topomgr.jdo.BaseJdo)iter.next();
            if((j instanceof com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule) && ((WebSphereConnectorModuleJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        com.ibm.cdb.topomgr.jdo.BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo!=null) {
            return jdo;
        }

        return null;
	}


   /**
    * sameJdo() method
    */

    public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj, Map /* <K,V> */ objKeys, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {

        // All three keys are required: a key missing from objKeys counts as different, so an
        // object lacking fileName, domain or name never matches. This JDO's side of each
        // comparison is read through findLatestValue with updateMap rather than straight from the
        // field.
        boolean notSame = false;
        if(!notSame) {
            // The checks stop at the first difference because each block runs only while notSame
            // is still false.
            if(objKeys.get("fileName") != null) {
                String objVal = (String)objKeys.get("fileName");
                String jdoVal = (String)findLatestValue(this, "fileName", jdoGetfileName_(this), updateMap);

                if(!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                 notSame = true;
            }
        }
        if(!notSame) {
            if(objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);

                // The domain key holds the resolved domain JDO, so jdoCompare compares JDOs rather
                // than model objects.
                if(!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                 notSame = true;
            }
        }
        if(!notSame) {
            if(objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

                if(!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                 notSame = true;
            }
        }

        if(!notSame) {
            return true;
        }
        return false;

    }

   /**
    * sameJdoTest() method
    */

    public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {

        // Unlike sameJdo, an attribute obj does not have is skipped rather than counted as a
        // difference, so an object with only name set is compared on name alone. Each mismatch is
        // logged with a fresh Exception to capture the stack, and a failing getter is logged and
        // counts as different.
        boolean notSame = false;
        if(!notSame) {
            try {
                if(obj.hasFileName()) {
                    // The incoming value is purified with the same 192 limit getJdoKeys uses, so
                    // both lookup paths compare the same form of the string.
                    String objVal = purifyString(obj.getFileName(), 192);
                    String jdoVal = (String)findLatestValue(this, "fileName", jdoGetfileName_(this), updateMap);
                    if(!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule", jdoVal, objVal}), new Exception());
                    }
                }
			}
			catch(com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule", "fileName"}), new Exception());
				notSame = true;
			}
        }

        try {
            if(!notSame && obj.hasDomain()) {
                // The domain is resolved to its JDO through J2EEDomainJdo.findJdo before
                // comparing; a MissingKeyException from that lookup propagates out of this method.
                com.ibm.cdb.topomgr.jdo.BaseJdo objVal = (BaseJdo)J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                com.ibm.cdb.topomgr.jdo.BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", jdoGetdomain_(this), updateMap);
                if(!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule", jdoVal, objVal}), new Exception());
                }
            }
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule", "domain"}), new Exception());
			notSame = true;
		}

        try {
            if(!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if(!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule", jdoVal, objVal}), new Exception());
                }
            }
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule", "name"}), new Exception());
			notSame = true;
		}

        if(!notSame) {
            return true;
        }

        return false;

    }

   /**
    * getJdoKeys() method
    */

    public static Map /* <K,V> */ getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj, com.seldelor.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        // Collects the identifying keys: purified fileName and name, plus the domain resolved to
        // its JDO. A key that is unset or fails to resolve is left out, which makes sameJdo report
        // no match. Example: an object with name and fileName but an unresolvable domain gives a
        // map with two entries.
        Map keys = new HashMap(13);
        try {
            if(obj.hasFileName()) {
                 keys.put("fileName", purifyString(obj.getFileName(), 192));
            }
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule", "fileName"}), new Exception());
		}
        try {
            if(obj.hasDomain()) {
                // The domain lookup may return null; put then stores null, which sameJdo treats
                // the same as an absent key.
                keys.put("domain", (BaseJdo)J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule", "domain"}), new Exception());
		}
		catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
        try {
            if(obj.hasName()) {
                 keys.put("name", purifyString(obj.getName(), 192));
            }
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule", "name"}), new Exception());
		}

        return keys;

	}

   /**
    * similarJdo() method
    */

    public boolean similarJdo(WebSphereConnectorModuleJdo obj) {
    	// Similarity looks at name only: both names must be non-null and equal. Example: two rows
    	// named "m" are similar whatever their fileName or domain, while a row with no name is
    	// similar to nothing, and a null argument gives false.
    	if(obj==null) {
        	return false;
    	}
        boolean notSimilar = false;

        if(!notSimilar) {

            if(jdoGetname_(this) != null && jdoGetname_(obj) != null) {
            	if(!jdoGetname_(this).equals(jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if(!notSimilar) {
            return true;
        }
        return false;

	}

   /**
    * updateJdoByObj() method
    */

    public void updateJdoByObj(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDB)
    throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

      // Queues updates that bring this JDO in line with obj, one attribute at a time, subject to
      // prioritization. attrsThatWereSet and classNames come from updateMap and are shared with
      // the superclass call; this interface's name is appended before any checkPrioritization call
      // receives the list.
      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

      ArrayList classNames = updateMap.getClassNames();
      classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule");

      Guid mssGuid = ctx.getMssGuid();
      // -99999 is the data source id used when apc_ is null; it is still recorded in
      // attrsThatWereSet for every attribute written.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();

      // With apc_ present, the incoming data source id is derived from ctx.getMssGuid(), and
      // attrPriosFromDB, which is null for new rows, is parsed into the per-attribute sources
      // already stored.
      if (apc_ != null) 
      {
        incomingDataSourceId = 
          apc_.mssGuidToDataSourceId(mssGuid);
            
        attrsAndDataSourcesInDb =
          apc_.parseDataSourceInfo(attrPriosFromDB);
      }

      // An object already in processedObjs is skipped, so an object reached twice through
      // references in one call is updated only once.
      if(processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // BiDi format resolution: this row's stored format wins; otherwise obj's BiDi flag
            // decides, and only when no flag decides does the request context's format apply.
            // Example: with no stored format, flag 1 detects a format from obj, flag 2 takes obj's
            // own format, flags 3 and 4 turn transformation off, and no flag with no context
            // format also turns it off.
            if(hasBidiFormat()) {

	            bidiFormat = getBidiFormat();
            }
            if(obj.hasBidiFlag()) {
            	int bidiFlag = obj.getBidiFlag();
            	if(bidiFlag==2) {
            		endLookup = true; 
                    if(bidiFormat==null&&obj.hasBidiFormat()) {
                    	bidiFormat = obj.getBidiFormat();
                    }
            	}
            	else
            	if(bidiFlag==1) {
            		endLookup = true; 
                    if(bidiFormat==null) {
            			bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
            	}
            	else
            	if(bidiFlag==3||bidiFlag==4) {
            		endLookup = true; 
                    bidiTransform = false;
            	}
            }
            if(!endLookup) {
            	String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            	if(ctxBidiFormat==null) {
                	bidiTransform = false;
            	}
            	else
            	{
                	if(bidiFormat==null) 
                	{
                		bidiFormat = ctxBidiFormat;
                	}
            	}
            }
            // obj's format is overwritten either way, so after this step obj carries a format that
            // passed verification or null.
            if(bidiFormat !=null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
	            obj.setBidiFormat(bidiFormat); 
            }
            else {
	            obj.setBidiFormat(null); 
            }
        
            try {
                if(obj.hasURI()) {
                    // Each string attribute follows the same steps: purify to the 192 limit,
                    // optionally BiDi-normalize, ask apc_ whether this source may write the
                    // attribute, then queue a JdoPrimitiveUpdate and record the lower-cased name
                    // with the source id. Example: URI written from data source 7 records "uri"
                    // mapped to 7.
                    String strVal = purifyString(obj.getURI(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of URI");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "URI", getClassName(), bidiFormat);
                    }
                    
                    // Without apc_, every attribute obj has is written.
                    boolean shouldWrite = true;
                    if (apc_ != null) 
                    {
                        shouldWrite = 
                            apc_.checkPrioritization(incomingDataSourceId,
                                                     attrsAndDataSourcesInDb, 
                                                     classNames, "URI");
                    }

                    if (shouldWrite) 
                    {
              
                        // The update is only queued; the field changes when updatePersistentStore
                        // processes updateMap.
                        updateMap.add((BaseJdo) this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "URI", strVal));
                        String tmp="URI";
                        tmp=tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
			}
			catch(com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

       log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass's attributes are queued between URI and the remaining attributes,
			// using the same maps and attrPriosFromDB, and its exceptions reach the handler below.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDB);

            try {
                if(obj.hasAlternateDD()) {
                    String strVal = purifyString(obj.getAlternateDD(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of alternateDD");
                        strVal = com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "alternateDD", getClassName(), bidiFormat);
                    }
                    
                    boolean shouldWrite = true;
                    if (apc_ != null) 
                    {
                        shouldWrite = 
                            apc_.checkPrioritization(incomingDataSourceId,
                                                     attrsAndDataSourcesInDb, 
                                                     classNames, "alternateDD");
                    }

                    if (shouldWrite) 
                    {
              
                        updateMap.add((BaseJdo) this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "alternateDD", strVal));
                        String tmp="alternateDD";
                        tmp=tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
			}
			catch(com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

            try {
                if(obj.hasApplication()) {
                    WebSphereJ2EEApplicationJdo bj = null;
					try {
						// The referenced application is persisted first through persistOther so
						// the reference can point at its JDO; the result is cast to
						// WebSphereJ2EEApplicationJdo, and a GUID clash in that nested persist
						// aborts this update.
						bj = (WebSphereJ2EEApplicationJdo)persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
				        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				        throw ex;
					}
                    boolean shouldWrite = true;
                    if (apc_ != null) 
                    {
                        shouldWrite = 
                            apc_.checkPrioritization(incomingDataSourceId,
                                                     attrsAndDataSourcesInDb, 
                                                     classNames, "application");
                    }

                    if (shouldWrite) 
                    {
              
                        // References are queued as JdoObjectUpdate with a relation class,
                        // Federates here and DeployedTo for node; the trailing boolean argument
                        // differs between the two and is passed as given.
                        updateMap.add((BaseJdo) this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "application", (BaseJdo)bj, false, com.seldelor.platform.model.topology.relation.Federates.class, true ));
                        String tmp="application";
                        tmp=tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
			}
			catch(com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

            try {
                if(obj.hasNode()) {
                    WebSphereNodeJdo bj = null;
					try {
						// As with the application, the node is persisted first and the returned
						// JDO becomes the reference target; a GUID clash aborts the update.
						bj = (WebSphereNodeJdo)persistOther(obj.getNode(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					}
					catch(com.ibm.cdb.topomgr.GuidExistsException ex) {
				        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				        throw ex;
					}
                    boolean shouldWrite = true;
                    if (apc_ != null) 
                    {
                        shouldWrite = 
                            apc_.checkPrioritization(incomingDataSourceId,
                                                     attrsAndDataSourcesInDb, 
                                                     classNames, "node");
                    }

                    if (shouldWrite) 
                    {
              
                        updateMap.add((BaseJdo) this, new com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate(this, "node", (BaseJdo)bj, false, com.seldelor.platform.model.topology.relation.DeployedTo.class, false ));
                        String tmp="node";
                        tmp=tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
			}
			catch(com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

            try {
                if(obj.hasDeployed()) {
                    boolean shouldWrite = true;
                    if (apc_ != null) 
                    {
                        shouldWrite = 
                            apc_.checkPrioritization(incomingDataSourceId,
                                                     attrsAndDataSourcesInDb, 
                                                     classNames, "deployed");
                    }

                    if (shouldWrite) 
                    {
              
                        // deployed is neither purified nor normalized; the primitive from obj is
                        // boxed into the queued update.
                        updateMap.add((BaseJdo) this, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(this, "deployed", new Boolean(obj.getDeployed())));
                        String tmp="deployed";
                        tmp=tmp.toLowerCase();

                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
			}
			catch(com.seldelor.platform.model.AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

        }
        catch(Exception ex) {
            // Every failure inside the block is logged under Jdo.E.10; MissingKeyException and
            // GuidExistsException pass through unchanged, and anything else is rethrown as a
            // MissingKeyException.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if(ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
            }
            if(ex instanceof com.ibm.cdb.topomgr.GuidExistsException) {
                throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
            }

            throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));

        }



	}

   /**
    * copyJdo() method
    */

    public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {

        // The superclass copies its fields first, even when the target then turns out not to be
        // this class. Only this class's non-null fields are copied, so a null here never erases a
        // target value, and the writes go through the static setters so a managed target routes
        // them to its state manager.
        super.copyJdo(copyToJdo, updateMap);
        if(!(copyToJdo instanceof WebSphereConnectorModuleJdo)) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebSphereConnectorModuleJdo jdo = (WebSphereConnectorModuleJdo)copyToJdo;
        try {
            if(jdoGetURI_(this) != null) {
                jdoSetURI_(jdo, jdoGetURI_(this));
            }
            if(jdoGetalternateDD_(this) != null) {
                jdoSetalternateDD_(jdo, jdoGetalternateDD_(this));
            }
            if(jdoGetapplication_(this) != null) {
                jdoSetapplication_(jdo, (WebSphereJ2EEApplicationJdo)jdoGetapplication_(this));
            }
            if(jdoGetnode_(this) != null) {
                jdoSetnode_(jdo, (WebSphereNodeJdo)jdoGetnode_(this));
            }
            if(jdoGetdeployed_(this) != null) {
                jdoSetdeployed_(jdo, jdoGetdeployed_(this));
            }
        }
        catch(Exception ex) {
            // A failure partway leaves the fields copied so far in place; it is logged and not
            // rethrown.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

	}

   /**
    * removeJdoRefs() method
    */

    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {

        // This and the other three reference-handling overrides only delegate; the superclass
        // decides which references are removed or deleted.
        super.removeJdoRefs(ctx);
    }

   /**
    * removeJdoRefs() method
    */

    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
    throws com.seldelor.platform.model.AttributeNotSetException {

        super.removeJdoRefs(ctx, removedGuidSet);
    }

   /**
    * deleteJdoRefs() method
    */

    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {

        super.deleteJdoRefs(ctx);
    }

   /**
    * deleteJdoRefs() method
    */

    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
    throws com.seldelor.platform.model.AttributeNotSetException {

        super.deleteJdoRefs(ctx, removedGuidSet);
    }

   /**
    * restoreJdo() method
    */

    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {

        // Restoring is done by calling undelete on this instance directly rather than through a
        // queued update.
        undelete();

    }


   /**
    * Implementation of compareJdo()
    */

    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    	// A fresh TwoDimensionalMap starts cycle tracking for a new comparison tree.
    	return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

   /**
    * Implementation of compareJdo()
    */

    public com.seldelor.comparison.ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
    	// refMap guards against cycles: a pair already present returns a new result object at once
    	// instead of recursing again.
    	if(refMap.get(this, o) != null) {
        	return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        WebSphereConnectorModuleJdo obj = null;
        try {
            // A peer of another class cannot be compared field by field, so only the superclass
            // result is returned.
            obj = (WebSphereConnectorModuleJdo)o;
		}
		catch(Exception ex) {
			return results;
		}
        // Each primitive field records a difference when exactly one side is null or when both are
        // set and unequal; both null records nothing. Example: URI "a" against null adds the pair
        // ("a", null) under "URI".
        if(jdoGetURI_(this) != null || jdoGetURI_(obj) != null) {
            if(jdoGetURI_(this) == null) {
                results.addNestedResults("URI", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetURI_(obj)));
            } else if(jdoGetURI_(obj) == null) {
                results.addNestedResults("URI", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetURI_(this), null));
            } else if(!(jdoGetURI_(this).equals(jdoGetURI_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo - Diff = URI");
                results.addNestedResults("URI", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetURI_(this), jdoGetURI_(obj)));
            }
        }
        if(jdoGetalternateDD_(this) != null || jdoGetalternateDD_(obj) != null) {
            if(jdoGetalternateDD_(this) == null) {
                results.addNestedResults("alternateDD", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetalternateDD_(obj)));
            } else if(jdoGetalternateDD_(obj) == null) {
                results.addNestedResults("alternateDD", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetalternateDD_(this), null));
            } else if(!(jdoGetalternateDD_(this).equals(jdoGetalternateDD_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo - Diff = alternateDD");
                results.addNestedResults("alternateDD", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetalternateDD_(this), jdoGetalternateDD_(obj)));
            }
        }
        // For node, the third branch is reached only when both sides are set, because both null
        // fails its test; the nested comparison is added only when it finds differences.
        if(jdoGetnode_(this) == null && jdoGetnode_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo - Diff = node");
			results.addNestedResults("node", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetnode_(obj)));
		} else if(jdoGetnode_(this) != null && jdoGetnode_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo - Diff = node");
			results.addNestedResults("node", new com.seldelor.comparison.ObjectCompareResults(jdoGetnode_(this), null));
		} else if(jdoGetnode_(this) != null || jdoGetnode_(obj) != null) {
			com.seldelor.comparison.ObjectCompareResults r = jdoGetnode_(this).compareJdo(jdoGetnode_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) {
				results.addNestedResults("node", r);
			}
		}
        if(jdoGetdeployed_(this) != null || jdoGetdeployed_(obj) != null) {
            if(jdoGetdeployed_(this) == null) {
                results.addNestedResults("deployed", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdeployed_(obj)));
            } else if(jdoGetdeployed_(obj) == null) {
                results.addNestedResults("deployed", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeployed_(this), null));
            } else if(!(jdoGetdeployed_(this).equals(jdoGetdeployed_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo - Diff = deployed");
                results.addNestedResults("deployed", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeployed_(this), jdoGetdeployed_(obj)));
            }
        }
        return results;
    }

   /**
    * Compares this JDO with another one for merging.
    */

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

   /**
    * Compares this JDO with another one for merging.
    */

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
    	if(refMap.get(this, o) != null) {
        	return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        // Covers URI, alternateDD, application, node and deployed, recursing with
        // compareJdoForMerge and passing the same refMap to every nested call.
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        WebSphereConnectorModuleJdo obj = null;
        try {
            obj = (WebSphereConnectorModuleJdo)o;
		}
		catch(Exception ex) {
			return results;
		}

        if(jdoGetURI_(this) != null || jdoGetURI_(obj) != null) {
            if(jdoGetURI_(this) == null) {
                results.addNestedResults("URI", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetURI_(obj)));
            } else if(jdoGetURI_(obj) == null) {
                results.addNestedResults("URI", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetURI_(this), null));
            } else if(!(jdoGetURI_(this).equals(jdoGetURI_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo - Diff = URI");
                results.addNestedResults("URI", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetURI_(this), jdoGetURI_(obj)));
            }
        }
        if(jdoGetalternateDD_(this) != null || jdoGetalternateDD_(obj) != null) {
            if(jdoGetalternateDD_(this) == null) {
                results.addNestedResults("alternateDD", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetalternateDD_(obj)));
            } else if(jdoGetalternateDD_(obj) == null) {
                results.addNestedResults("alternateDD", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetalternateDD_(this), null));
            } else if(!(jdoGetalternateDD_(this).equals(jdoGetalternateDD_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo - Diff = alternateDD");
                results.addNestedResults("alternateDD", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetalternateDD_(this), jdoGetalternateDD_(obj)));
            }
        }
        // Same null handling as node: one side set records the whole reference, and when both are
        // set a nested merge comparison is added only if it is not empty.
        if(jdoGetapplication_(this) == null && jdoGetapplication_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo - Diff = application");
			results.addNestedResults("application", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetapplication_(obj)));
		} else if(jdoGetapplication_(this) != null && jdoGetapplication_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo - Diff = application");
			results.addNestedResults("application", new com.seldelor.comparison.ObjectCompareResults(jdoGetapplication_(this), null));
		} else if(jdoGetapplication_(this) != null || jdoGetapplication_(obj) != null) {
			com.seldelor.comparison.ObjectCompareResults r = jdoGetapplication_(this).compareJdoForMerge(jdoGetapplication_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) {
				results.addNestedResults("application", r);
			}
		}
        if(jdoGetnode_(this) == null && jdoGetnode_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo - Diff = node");
			results.addNestedResults("node", new com.seldelor.comparison.ObjectCompareResults(null, jdoGetnode_(obj)));
		} else if(jdoGetnode_(this) != null && jdoGetnode_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo - Diff = node");
			results.addNestedResults("node", new com.seldelor.comparison.ObjectCompareResults(jdoGetnode_(this), null));
		} else if(jdoGetnode_(this) != null || jdoGetnode_(obj) != null) {
			com.seldelor.comparison.ObjectCompareResults r = jdoGetnode_(this).compareJdoForMerge(jdoGetnode_(obj), includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) {
				results.addNestedResults("node", r);
			}
		}
        if(jdoGetdeployed_(this) != null || jdoGetdeployed_(obj) != null) {
            if(jdoGetdeployed_(this) == null) {
                results.addNestedResults("deployed", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdeployed_(obj)));
            } else if(jdoGetdeployed_(obj) == null) {
                results.addNestedResults("deployed", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeployed_(this), null));
            } else if(!(jdoGetdeployed_(this).equals(jdoGetdeployed_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo - Diff = deployed");
                results.addNestedResults("deployed", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdeployed_(this), jdoGetdeployed_(obj)));
            }
        }
        return results;
    }

   /**
    * Version verification method
    */

    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        // JDOQL filter: a row of this class with the same GUID and a non-zero version. Example: a
        // GUID that has only a version 0 row gives false, while a version 3 row for it gives true.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();
        paramList.add(jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, WebSphereConnectorModuleJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Resolves a class by name for the lazily filled Class fields below, turning a missing class
     * into NoClassDefFoundError, so static initialization fails with an unchecked error.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
    /**
     * Fixed serial version, so serialized instances stay readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -4473395218032284204L;

    /**
     * Static metadata for the JDO runtime, filled once in the static block; jdoInheritedFieldCount
     * is the offset at which this class's field numbers begin.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Cached Class objects, each loaded through class$ on first use and reused afterwards.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$ConnectorModuleJdo;
    static Class class$Ljava$lang$String;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereJ2EEApplicationJdo;
    static Class class$Ljava$lang$Boolean;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereConnectorModuleJdo;
    
    static {
        // The superclass count is read first because every absolute field number in this class is
        // this offset plus a local index from 0 to 4.
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$ConnectorModuleJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$ConnectorModuleJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$ConnectorModuleJdo = class$(
                                "com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo"));
        // The order here defines the local indexes every switch below uses: URI_ 0, alternateDD_
        // 1, application_ 2, deployed_ 3, node_ 4, which differs from the declaration order; the
        // types array must follow the same order.
        jdoFieldNames = new String[] { "URI_", "alternateDD_", "application_", "deployed_", "node_" };
        jdoFieldTypes = new Class[] {
                ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
                ((class$Ljava$lang$String != null) ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String"))),
                ((class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereJ2EEApplicationJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereJ2EEApplicationJdo
                        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereJ2EEApplicationJdo = class$(
                                "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJ2EEApplicationJdo"))),
                ((class$Ljava$lang$Boolean != null) ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))),
                ((class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo
                        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereNodeJdo = class$(
                                "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo"))) };
        // One flag per entry in jdoFieldNames, in the same order.
        jdoFieldFlags = new byte[] { 21, 21, 26, 21, 26 };
        // Registration hands the runtime the field metadata, the persistence-capable superclass
        // and a prototype made by the default constructor, on which the runtime later calls
        // jdoNewInstance.
        JDOImplHelper.registerClass(
                (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereConnectorModuleJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereConnectorModuleJdo
                        : (class$Lcom$collation$topomgr$jdo$topology$app$j2ee$websphere$WebSphereConnectorModuleJdo = class$(
                                "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConnectorModuleJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new WebSphereConnectorModuleJdo());
    }

    /**
     * Creates a managed instance for an object id: the state manager is attached, jdoFlags is set
     * to 1 and the key fields are copied from oid. With flags at 1 and a state manager present,
     * the getters ask the state manager for any field not yet loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSphereConnectorModuleJdo result = new WebSphereConnectorModuleJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * As above but without an object id, so no key fields are copied.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSphereConnectorModuleJdo result = new WebSphereConnectorModuleJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * This class adds five managed fields to the superclass's count; a subclass would use this
     * total as its own offset.
     */
    protected static int jdoGetManagedFieldCount() {
        return 5 + com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
	    // Field numbers are absolute: subtracting the inherited count gives the local index, and a
	    // negative result belongs to a superclass field and is passed up with the original number.
	    // Example: with 20 inherited fields, number 22 becomes local 2 and replaces application_,
	    // while number 7 goes to the superclass.
	    index -= jdoInheritedFieldCount;
	    if (index < 0) {
            super.jdoReplaceField(index+jdoInheritedFieldCount);
            return;
        }
	    switch (index) {
	        case 0:
	            URI_ = (String)jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
	            break;
	        case 1:
	            alternateDD_ = (String)jdoStateManager.replacingStringField(this, index+jdoInheritedFieldCount);
	            break;
	        case 2:
	            application_ = (WebSphereJ2EEApplicationJdo)jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
	            break;
	        case 3:
	            deployed_ = (Boolean)jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
	            break;
	        case 4:
	            node_ = (WebSphereNodeJdo)jdoStateManager.replacingObjectField(this, index+jdoInheritedFieldCount);
	            break;
	        default:
	            // A local index above 4 names no field of this class.
	            throw new IllegalArgumentException();
	    }
	}

    /**
     * Applies jdoReplaceField to each number in order; numbers from any level of the hierarchy are
     * accepted.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i)
            jdoReplaceField(fieldNumbers[i]);
    }

    public void jdoProvideField(int index) {
	    // Reverse of jdoReplaceField: hands the current field value to the state manager under its
	    // absolute number, using the same offset arithmetic.
	    index -= jdoInheritedFieldCount;
	    if (index < 0) {
            super.jdoProvideField(index+jdoInheritedFieldCount);
            return;
        }
	    switch (index) {
	        case 0:
	            jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, URI_);
	            break;
	        case 1:
	            jdoStateManager.providedStringField(this, index+jdoInheritedFieldCount, alternateDD_);
	            break;
	        case 2:
	            jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, application_);
	            break;
	        case 3:
	            jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, deployed_);
	            break;
	        case 4:
	            jdoStateManager.providedObjectField(this, index+jdoInheritedFieldCount, node_);
	            break;
	        default:
	            throw new IllegalArgumentException();
	    }
	}

    /**
     * Applies jdoProvideField to each number in order.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i)
            jdoProvideField(fieldNumbers[i]);
    }

    /**
     * Copies one field from other by absolute number with the same offset split; superclass fields
     * are copied by the superclass.
     */
    protected void jdoCopyField(WebSphereConnectorModuleJdo other, int index) {
	    index -= jdoInheritedFieldCount;
	    if (index < 0) {
            super.jdoCopyField(other, index+jdoInheritedFieldCount);
            return;
        }
	    switch (index) {
	        case 0:
	            URI_ = other.URI_;
	            break;
	        case 1:
	            alternateDD_ = other.alternateDD_;
	            break;
	        case 2:
	            application_ = other.application_;
	            break;
	        case 3:
	            deployed_ = other.deployed_;
	            break;
	        case 4:
	            node_ = other.node_;
	            break;
	        default:
	            throw new IllegalArgumentException();
	    }
	}

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // Both instances must share the same non-null state manager, otherwise
        // IllegalArgumentException or IllegalStateException is thrown before any field is copied;
        // an object of another type fails the cast first.
        WebSphereConnectorModuleJdo other = (WebSphereConnectorModuleJdo)obj;
        if (other.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; ++i)
            jdoCopyField(other, fieldNumbers[i]);
    }

    /**
     * The read bypasses the state manager when jdoFlags is zero or negative, when there is no
     * state manager, or when the field is already loaded; only otherwise does the state manager
     * supply the value, given the current field value as a default.
     */
    public static final String jdoGetURI_(WebSphereConnectorModuleJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.URI_;
        if (jdo.jdoStateManager == null)
            return jdo.URI_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0))
            return jdo.URI_;
        return (String) jdo.jdoStateManager.getStringField(jdo,
                jdoInheritedFieldCount + 0, jdo.URI_);
    }

    public static final void jdoSetURI_(WebSphereConnectorModuleJdo jdo,
            String value) {
        // Direct assignment happens only when jdoFlags is exactly zero or there is no state
        // manager; otherwise the state manager receives both the old and new values and performs
        // the write.
        if (jdo.jdoFlags == 0) {
            jdo.URI_ = value;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.URI_ = value;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo,
                jdoInheritedFieldCount + 0, jdo.URI_, value);
    }

    /**
     * Same read rules as jdoGetURI_, at local index 1.
     */
    public static final String jdoGetalternateDD_(WebSphereConnectorModuleJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.alternateDD_;
        if (jdo.jdoStateManager == null)
            return jdo.alternateDD_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1))
            return jdo.alternateDD_;
        return (String) jdo.jdoStateManager.getStringField(
                jdo, jdoInheritedFieldCount + 1, jdo.alternateDD_);
    }

    public static final void jdoSetalternateDD_(WebSphereConnectorModuleJdo jdo,
            String value) {
        if (jdo.jdoFlags == 0) {
            jdo.alternateDD_ = value;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.alternateDD_ = value;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo,
                jdoInheritedFieldCount + 1, jdo.alternateDD_, value);
    }

    /**
     * The reference fields have no jdoFlags check: without a state manager the field is read
     * directly, and with one it is read directly only when already loaded.
     */
    public static final WebSphereJ2EEApplicationJdo jdoGetapplication_(
            WebSphereConnectorModuleJdo jdo) {
        if (jdo.jdoStateManager == null)
            return jdo.application_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 2))
            return jdo.application_;
        return (WebSphereJ2EEApplicationJdo) jdo.jdoStateManager.getObjectField(
                jdo, jdoInheritedFieldCount + 2, jdo.application_);
    }

    /**
     * A reference write goes straight to the field only when there is no state manager; with one,
     * every write is routed to it regardless of jdoFlags.
     */
    public static final void jdoSetapplication_(WebSphereConnectorModuleJdo jdo,
            WebSphereJ2EEApplicationJdo value) {
        if (jdo.jdoStateManager == null) {
            jdo.application_ = value;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 2, jdo.application_, value);
    }

    /**
     * Boolean field at local index 3, with the same flag and load checks as the string fields.
     */
    public static final Boolean jdoGetdeployed_(WebSphereConnectorModuleJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.deployed_;
        if (jdo.jdoStateManager == null)
            return jdo.deployed_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 3))
            return jdo.deployed_;
        return (Boolean) jdo.jdoStateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 3, jdo.deployed_);
    }

    /**
     * Same write rules as the string setters, at local index 3.
     */
    public static final void jdoSetdeployed_(WebSphereConnectorModuleJdo jdo,
            Boolean value) {
        if (jdo.jdoFlags == 0) {
            jdo.deployed_ = value;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.deployed_ = value;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 3, jdo.deployed_, value);
    }

    /**
     * Local index 4, with the same rules as the application reference.
     */
    public static final WebSphereNodeJdo jdoGetnode_(WebSphereConnectorModuleJdo jdo) {
        if (jdo.jdoStateManager == null)
            return jdo.node_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 4))
            return jdo.node_;
        return (WebSphereNodeJdo) jdo.jdoStateManager.getObjectField(jdo,
                jdoInheritedFieldCount + 4, jdo.node_);
    }

    public static final void jdoSetnode_(WebSphereConnectorModuleJdo jdo,
            WebSphereNodeJdo value) {
        if (jdo.jdoStateManager == null) {
            jdo.node_ = value;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo,
                jdoInheritedFieldCount + 4, jdo.node_, value);
    }

    /**
     * jdoPreSerialize runs before default serialization so the runtime can prepare the fields that
     * are about to be written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Fields are restored by default deserialization with no further setup.
        in.defaultReadObject();
    }
}
