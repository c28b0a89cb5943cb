package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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

/**
 * JDO for OracleAppJ2EEWebSite class.
 *
 * <br><b>Fields:</b><ul>
 * <li>webSiteDisplayName : the display name of the web site as it appears 
 *                       in web server configuration files
 * </ul>
 */
public class OracleAppJ2EEWebSiteJdo extends J2EEResourceJdo implements PersistenceCapable, OracleAppJ2EEWebSite {


   /**
    * One static logger is shared by every instance and by the static persistence helpers, so
    * messages from all paths in this class go to one category.
    */
   private static Logger log_ = LogFactory.getLogger(OracleAppJ2EEWebSiteJdo.class);

    /**
     * The class name of the object this jdo models
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite";



    /**
     * Default constructor. For JDO.
     */
    public OracleAppJ2EEWebSiteJdo( )
    {
      // JDO builds instances through this constructor, both in jdoNewInstance and for the
      // prototype registered in the static block, so it only prepares the attribute priority cache
      // and sets no identity fields.
      setAttrPrioCache();
    }

    /**
     * Builds a new, not yet stored jdo for the given guid, or for a freshly generated one when the
     * guid is null, stamped with the context's version, run id and priority and marked as not
     * deleted. Any exception is logged and swallowed, so the caller still gets an object and must
     * not assume every field was set.
     */
    public OracleAppJ2EEWebSiteJdo( Guid guid, TopologyActionContext ctx )
    {
        try {
            if( guid == null ) {
              // A null guid gets a guid built from a newly generated unique id, so callers that
              // have no master guid still obtain a distinct identity.
              setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            }
            else {
              setGuid( guid );
            }

            // The primary key is built from the guid and the version, so it must come after
            // setGuid; reversing these lines would build the key from an unset guid.
            setPk( constructPk( getGuid( ), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );

            // Only a session that reports a regular user is recorded by user name; a missing
            // session or a non-regular one is recorded as "system".
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
              setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else {
              setCreatedBy( "system" );
            }

            // At creation the last modifier is the creator, and the time is taken in milliseconds
            // since the epoch.
            setLastModifiedBy( getCreatedBy( ) );
            setLastModifiedTime( System.currentTimeMillis() );

            setAttrPrioCache();
        }
        catch ( Exception ex ) {
          // The stack trace is printed and the error logged, but nothing is rethrown.
          ex.printStackTrace();
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }
    }

     
    /**
     * see OracleAppJ2EEWebSite#getUseKeepAlives
     * @return the useKeepAlives
     * @throws AttributeNotSetException
     */
    public boolean getUseKeepAlives() throws AttributeNotSetException
    {
      // A null boxed value means the attribute was never set, so the getter throws instead of
      // returning false; call hasUseKeepAlives first to avoid the exception.
      if( jdoGetuseKeepAlives_( this ) == null ) {
        throw new AttributeNotSetException();
      }
      return jdoGetuseKeepAlives_( this ).booleanValue();
    }


    /**
     * see OracleAppJ2EEWebSite#setUseKeepAlives
     * @param useKeepAlives set the useKeepAlives
     */
    public void setUseKeepAlives( boolean useKeepAlives )
    {
      // The primitive is boxed and written through the enhanced setter, so a managed instance
      // reports the change to its state manager instead of only overwriting the field.
      jdoSetuseKeepAlives_( this, new Boolean(useKeepAlives) );

    }


    /**
     * True only when a value has been stored; a stored false still counts as set.
     */
    public boolean hasUseKeepAlives() {
      return jdoGetuseKeepAlives_( this ) != null;

    }

     
    /**
     * see OracleAppJ2EEWebSite#getWebSiteDisplayName
     * @return the webSiteDisplayName
     * @throws AttributeNotSetException
     */
    public String getWebSiteDisplayName() throws AttributeNotSetException
    {
      // Only null counts as unset here, so an empty string is returned normally.
      if( jdoGetwebSiteDisplayName_( this ) == null ) {
        throw new AttributeNotSetException();
      }
      return jdoGetwebSiteDisplayName_( this );
    }


    /**
     * see OracleAppJ2EEWebSite#setWebSiteDisplayName
     * @param webSiteDisplayName set the webSiteDisplayName
     */
    public void setWebSiteDisplayName( String webSiteDisplayName )
    {
      jdoSetwebSiteDisplayName_( this, webSiteDisplayName );

    }


    public boolean hasWebSiteDisplayName() {
      return jdoGetwebSiteDisplayName_( this ) != null;

    }

     
    /**
     * see OracleAppJ2EEWebSite#getSecure
     * @return the secure
     * @throws AttributeNotSetException
     */
    public boolean getSecure() throws AttributeNotSetException
    {
      // Same unset rule as the other Boolean attributes: null throws AttributeNotSetException, and
      // a stored false is returned.
      if( jdoGetsecure_( this ) == null ) {
        throw new AttributeNotSetException();
      }
      return jdoGetsecure_( this ).booleanValue();
    }


    /**
     * see OracleAppJ2EEWebSite#setSecure
     * @param secure set the secure
     */
    public void setSecure( boolean secure )
    {
      jdoSetsecure_( this, new Boolean(secure) );

    }


    public boolean hasSecure() {
      return jdoGetsecure_( this ) != null;

    }

     
    /**
     * see OracleAppJ2EEWebSite#getOhsRouting
     * @return the ohsRouting
     * @throws AttributeNotSetException
     */
    public boolean getOhsRouting() throws AttributeNotSetException
    {
      // Null throws AttributeNotSetException rather than defaulting to false.
      if( jdoGetohsRouting_( this ) == null ) {
        throw new AttributeNotSetException();
      }
      return jdoGetohsRouting_( this ).booleanValue();
    }


    /**
     * see OracleAppJ2EEWebSite#setOhsRouting
     * @param ohsRouting set the ohsRouting
     */
    public void setOhsRouting( boolean ohsRouting )
    {
      jdoSetohsRouting_( this, new Boolean(ohsRouting) );

    }


    public boolean hasOhsRouting() {
      return jdoGetohsRouting_( this ) != null;

    }

     
    /**
     * see OracleAppJ2EEWebSite#getPrimarySAP
     * @return the primarySAP
     * @throws AttributeNotSetException
     */
    public BindAddress getPrimarySAP() throws AttributeNotSetException
    {
      // The referenced BindAddress is returned as stored, not copied.
      if( jdoGetprimarySAP_( this ) == null ) {
        throw new AttributeNotSetException();
      }
      return jdoGetprimarySAP_( this );
    }


    /**
     * see OracleAppJ2EEWebSite#setPrimarySAP
     * @param primarySAP set the primarySAP
     */
    public void setPrimarySAP( BindAddress primarySAP )
    {
      // The argument is cast to BindAddressJdo, so passing any other BindAddress implementation
      // fails with a ClassCastException.
      jdoSetprimarySAP_( this, (BindAddressJdo) primarySAP );

    }


    public boolean hasPrimarySAP() {
      return jdoGetprimarySAP_( this ) != null;

    }

     
    /**
     * see OracleAppJ2EEWebSite#getDescriptor
     * @return the descriptor
     * @throws AttributeNotSetException
     */
    public LogicalContent getDescriptor() throws AttributeNotSetException
    {
      // The referenced LogicalContent is returned as stored; null means unset.
      if( jdoGetdescriptor_( this ) == null ) {
        throw new AttributeNotSetException();
      }
      return jdoGetdescriptor_( this );
    }


    /**
     * see OracleAppJ2EEWebSite#setDescriptor
     * @param descriptor set the descriptor
     */
    public void setDescriptor( LogicalContent descriptor )
    {
      // The argument is cast to LogicalContentJdo, so only jdo instances can be stored here.
      jdoSetdescriptor_( this, (LogicalContentJdo) descriptor );

    }


    public boolean hasDescriptor() {
      return jdoGetdescriptor_( this ) != null;

    }

     
    /**
     * see OracleAppJ2EEWebSite#getMaxRequestSize
     * @return the maxRequestSize
     * @throws AttributeNotSetException
     */
    public int getMaxRequestSize() throws AttributeNotSetException
    {
      if( jdoGetmaxRequestSize_( this ) == null ) {
        throw new AttributeNotSetException();
      }
      // Unboxes the stored Integer; a stored 0 is a valid set value, and only null throws.
      return jdoGetmaxRequestSize_( this ).intValue();
    }


    /**
     * see OracleAppJ2EEWebSite#setMaxRequestSize
     * @param maxRequestSize set the maxRequestSize
     */
    public void setMaxRequestSize( int maxRequestSize )
    {
      jdoSetmaxRequestSize_( this, new Integer(maxRequestSize) );

    }


    public boolean hasMaxRequestSize() {
      return jdoGetmaxRequestSize_( this ) != null;

    }

     
    /**
     * see OracleAppJ2EEWebSite#getProtocol
     * @return the protocol
     * @throws AttributeNotSetException
     */
    public String getProtocol() throws AttributeNotSetException
    {
      // Null throws AttributeNotSetException; an empty protocol string is returned as is.
      if( jdoGetprotocol_( this ) == null ) {
        throw new AttributeNotSetException();
      }
      return jdoGetprotocol_( this );
    }


    /**
     * see OracleAppJ2EEWebSite#setProtocol
     * @param protocol set the protocol
     */
    public void setProtocol( String protocol )
    {
      jdoSetprotocol_( this, protocol );

    }


    public boolean hasProtocol() {
      return jdoGetprotocol_( this ) != null;

    }


    /* (non-Javadoc)
     * @see com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo#getClassName()
     */
    public String getClassName() {
        // Returns the model interface name, the same text as OBJECT_CLASS_NAME; updateJdoByObj
        // passes this value as the class argument of BiDi normalization.
        return "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite";
    }



    /**
     * Gets all instances of this class
     * @param ctx the ActionContext
     * @param excludeSubclass if true, don't return subclasses
     * @return Collection of objects
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      // Queries by this jdo class and the context's version through the context's persistence
      // manager.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll( OracleAppJ2EEWebSiteJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }



    /**
     * Gets all instances of this class with the run id of the current request
     * @param ctx the ActionContext
     * @param excludeSubclass if true, don't return subclasses
     * @return Collection of objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Adds the current request's run id to the query, so only instances stamped by this run are
      // returned.
      return getAllWithRunId( OracleAppJ2EEWebSiteJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId( ), excludeSubclass, pm );
    }


    /**
     * This method is for garbage collection of instances of this class.
     * @param ctx the ActionContext.
     */
    public static void gcJdo( TopologyActionContext ctx ) {
      // Delegates to the generic collector with this class and the context's version.
      gcJdo( OracleAppJ2EEWebSiteJdo.class, ctx.getVersion(), ctx );
    }


    /* (non-Javadoc)
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getAllAttributes()
     */
    public Map getAllAttributes() {
        // Starts from the superclass attribute map and adds only the attributes that are set,
        // keyed by attribute name without the trailing underscore; each lookup has its own try, so
        // one failure cannot drop the attributes after it.
        Map m = super.getAllAttributes();

        try {
          if( this.hasUseKeepAlives() ) {
            // Boolean attributes are stored boxed, so a map consumer sees a Boolean, not a String.
            m.put( "useKeepAlives", new Boolean( getUseKeepAlives() ) );
          }
        }
        catch ( AttributeNotSetException ex ) {
          this.log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
          if( this.hasWebSiteDisplayName() ) {
            m.put( "webSiteDisplayName", getWebSiteDisplayName() );
          }
        }
        catch ( AttributeNotSetException ex ) {
          this.log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
          if( this.hasSecure() ) {
            m.put( "secure", new Boolean( getSecure() ) );
          }
        }
        catch ( AttributeNotSetException ex ) {
          this.log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
          if( this.hasOhsRouting() ) {
            m.put( "ohsRouting", new Boolean( getOhsRouting() ) );
          }
        }
        catch ( AttributeNotSetException ex ) {
          this.log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
          if( this.hasPrimarySAP() ) {
            // References go into the map as the referenced jdo objects themselves, not as guids or
            // names.
            m.put( "primarySAP", getPrimarySAP() );
          }
        }
        catch ( AttributeNotSetException ex ) {
          this.log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
          if( this.hasDescriptor() ) {
            m.put( "descriptor", getDescriptor() );
          }
        }
        catch ( AttributeNotSetException ex ) {
          this.log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
          if( this.hasMaxRequestSize() ) {
            // maxRequestSize is stored as an Integer object.
            m.put( "maxRequestSize", new Integer( getMaxRequestSize() ) );
          }
        }
        catch ( AttributeNotSetException ex ) {
          this.log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
          if( this.hasProtocol() ) {
            m.put( "protocol", getProtocol() );
          }
        }
        catch ( AttributeNotSetException ex ) {
          this.log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        return m;
    }


    /**
     * Uses the name attribute as the display name when it is set and non-empty; otherwise it falls
     * back to the naming rule chain, and throws when that chain also gives nothing. The result is
     * passed through purifyString with a limit of 192, for example a name of "site1" gives
     * purifyString("site1", 192).
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
	    log_.debug("generateDisplayName() start"); 
	    String name = ""; 
	    String str = ""; 
	    boolean attrNotSet = false; 
	    boolean disabled = false; 
	    log_.debug("temporary hack");
	    disabled = false; 
	    if( hasName( ) ) str = "" + getName(); else attrNotSet = true; 
	    if( attrNotSet || str == null || str.equals(""))
	    {
		    log_.debug("attribute name not set");
		     // Rule 0 returns either a full name or the result of the later rules, so one call
		     // here covers the whole fallback chain.
		     name = generateDisplayNameWithNamingRule0();
		     if ((name == null) || (name.equals(""))) {
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			// Reached only when every rule in the chain produced null or an empty string.
			throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
		     }
		     return purifyString(name, 192);
	    }
            name = name + str; 
	    return purifyString(name, 192); 
    }


    /**
     * Rule 0 builds "domain display name:name", for example domain display name "dom1" and name
     * "web" give "dom1:web". If either part is missing or empty, it discards the partial text and
     * returns rule 1's result instead.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
	    log_.debug("generateDisplayNameWithNamingRule0() start"); 
	    String name = ""; 
	    String str = ""; 
	    boolean attrNotSet = false; 
	    boolean disabled = false; 
	    boolean disabledExist = false; 
	    disabled = false; 
	    // The domain's own generateDisplayName is called, so the domain's naming rules run
	    // recursively and may throw their own AttributeNotSetException.
	    if( hasDomain( ) ) str = "" + ((BaseJdo)getDomain()).generateDisplayName(); else attrNotSet = true; 
	    if( disabled && !disabledExist ) 
	    {
		    log_.debug("attribute domain is disabled and not set");
	    }
	    else if ( (disabled && disabledExist) || (attrNotSet) || (str == null) || (str.equals("")) )
	    {
		    log_.debug("attribute domain not set or null value");
		     // The partial name is not kept; rule 1 starts again from an empty string.
		     name = generateDisplayNameWithNamingRule1();
		     log_.debug("name0="+name);
		     return name;
	    }
	    else
	    {
		    name = name + str; 
	    }
	    disabled = false; 
	    // The name part is read only after the domain part succeeded, and a missing name also
	    // sends the whole name to rule 1.
	    if( hasName( ) ) str = "" + getName(); else attrNotSet = true; 
	    if( disabled && !disabledExist ) 
	    {
		    log_.debug("attribute name is disabled and not set");
	    }
	    else if ( (disabled && disabledExist) || (attrNotSet) || (str == null) || (str.equals("")) )
	    {
		    log_.debug("attribute name not set or null value");
		     name = generateDisplayNameWithNamingRule1();
		     log_.debug("name0="+name);
		     return name;
	    }
	    else
	    {
		    // The colon separates the parent part from the resource name.
		    name = name + ":" + str; 
	    }
	    return name; 
    }


    /**
     * Rule 1 builds "server display name:name" the same way as rule 0, for example "srv1:web", and
     * defers to rule 2 when the server or the name is missing.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
	    log_.debug("generateDisplayNameWithNamingRule1() start"); 
	    String name = ""; 
	    String str = ""; 
	    boolean attrNotSet = false; 
	    boolean disabled = false; 
	    boolean disabledExist = false; 
	    disabled = false; 
	    // The server's display name also comes from its own naming rules, called recursively.
	    if( hasServer( ) ) str = "" + ((BaseJdo)getServer()).generateDisplayName(); else attrNotSet = true; 
	    if( disabled && !disabledExist ) 
	    {
		    log_.debug("attribute server is disabled and not set");
	    }
	    else if ( (disabled && disabledExist) || (attrNotSet) || (str == null) || (str.equals("")) )
	    {
		    log_.debug("attribute server not set or null value");
		     name = generateDisplayNameWithNamingRule2();
		     log_.debug("name1="+name);
		     return name;
	    }
	    else
	    {
		    name = name + str; 
	    }
	    disabled = false; 
	    if( hasName( ) ) str = "" + getName(); else attrNotSet = true; 
	    if( disabled && !disabledExist ) 
	    {
		    log_.debug("attribute name is disabled and not set");
	    }
	    else if ( (disabled && disabledExist) || (attrNotSet) || (str == null) || (str.equals("")) )
	    {
		    log_.debug("attribute name not set or null value");
		     // A missing name drops the server part and falls through to rule 2.
		     name = generateDisplayNameWithNamingRule2();
		     log_.debug("name1="+name);
		     return name;
	    }
	    else
	    {
		    name = name + ":" + str; 
	    }
	    return name; 
    }


    /**
     * Rule 2 uses managedSystemName alone, with no separator, and hands over to rule 3 when it is
     * unset or empty.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
    {
	    log_.debug("generateDisplayNameWithNamingRule2() start"); 
	    String name = ""; 
	    String str = ""; 
	    boolean attrNotSet = false; 
	    boolean disabled = false; 
	    boolean disabledExist = false; 
	    disabled = false; 
	    if( hasManagedSystemName( ) ) str = "" + getManagedSystemName(); else attrNotSet = true; 
	    if( disabled && !disabledExist ) 
	    {
		    log_.debug("attribute managedSystemName is disabled and not set");
	    }
	    else if ( (disabled && disabledExist) || (attrNotSet) || (str == null) || (str.equals("")) )
	    {
		    log_.debug("attribute managedSystemName not set or null value");
		     name = generateDisplayNameWithNamingRule3();
		     log_.debug("name2="+name);
		     return name;
	    }
	    else
	    {
		    name = name + str; 
	    }
	    return name; 
    }


    /**
     * Rule 3 reads managedSystemName again. When it is unset it logs at info level and returns an
     * empty string, which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
    {
	    log_.debug("generateDisplayNameWithNamingRule3() start"); 
	    String name = ""; 
	    String str = ""; 
	    boolean attrNotSet = false; 
	    boolean disabled = false; 
	    boolean disabledExist = false; 
	    disabled = false; 
	    if( hasManagedSystemName( ) ) str = "" + getManagedSystemName(); else attrNotSet = true; 
	    if( disabled && !disabledExist ) 
	    {
		    log_.debug("attribute managedSystemName is disabled and not set");
	    }
	    else if ( (disabled && disabledExist) || (attrNotSet) || (str == null) || (str.equals("")) )
	    {
		    log_.debug("attribute managedSystemName not set or null value");
		     log_.info("unexpected error: cannot generate displayName");
	    }
	    else
	    {
		    name = name + str; 
	    }
	    return name; 
    }


    /**
     * Convenience form that starts with a new, empty source-token map, so no guid mappings from
     * other objects are shared with this call.
     */
    public static OracleAppJ2EEWebSiteJdo persistJdo( OracleAppJ2EEWebSite obj, TopologyActionContext ctx ) throws AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite, TopologyActionContext)");
	OracleAppJ2EEWebSiteJdo returnValue = null;
	returnValue = (OracleAppJ2EEWebSiteJdo) persistJdo( obj, new HashMap(), ctx );
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite, TopologyActionContext)");
	return returnValue;
    }


    /**
     * Full persist: computes guid results, optionally merges duplicate masters, queues all changes
     * for obj and the objects it references into one update map, applies the map, and finally
     * updates guids when aliasing is on. Callers that share stknGuidMap across calls see every
     * guid assigned here.
     */
    public static OracleAppJ2EEWebSiteJdo persistJdo( OracleAppJ2EEWebSite obj, Map stknGuidMap, TopologyActionContext ctx ) throws AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite, Map, TopologyActionContext)");

	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility( );
	HashMap dependencyMap = new HashMap( 13 );

	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap( ); 
	try {
		// dependencyMap is scratch state for the naming utility during this one computation and is
		// not used afterwards.
		guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion( ) );

                // Duplicate-master handling runs only when both reconciliation flags in props are
                // on; otherwise the guid list is used in the order computeGuidResults returned.
                if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                        // Handle multiple match case.

                        List masterGuids = getGuidMasters(obj, guidMap);
                        // More than one master guid means the incoming object matched several
                        // stored records that now have to be reduced to one.
                        if (masterGuids != null && masterGuids.size() > 1) {

                                // Get master jdos

                                ArrayList masterJdos = new ArrayList();

                                for (int i = 0; i< masterGuids.size(); i++) {
                                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                                        // Each master is loaded by guid; an entry may be null, and
                                        // the merge loop skips null entries.
                                        BaseJdo  aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);

                                        masterJdos.add(i, aMasterJdo);
                                }

                                // Determine durable master,
                                // merge in non-durable masters,
                                // ensure durable master is first in the guid list

                                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                                // When no durable master can be chosen, no merge happens and the
                                // guid list is left unchanged.
                                if (durableJdo != null) {

                                // The durable jdo is taken out so the loop below merges only the
                                // others into it.
                                masterJdos.remove(durableJdo);

                                GuidResult gResult = getGuidResult(guidMap, obj);
                                List guids = gResult.getGuidList();

                                Guid durableGuid = durableJdo.getGuid();
                                // Moves the durable guid to the front without duplicating it, for
                                // example [g2, g5, g7] with durable g5 becomes [g5, g2, g7], so
                                // later lookups that read the list from the top reach the durable
                                // record first.
                                guids.remove(durableGuid);
                                guids.add(0, durableGuid);

                                for (int i=0; i< masterJdos.size(); i++) {
                                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                                        if (transientJdo != null) {
                                                // Merges only queue changes into updateMap; nothing
                                                // reaches the store until updatePersistentStore runs
                                                // below.
                                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                                        }
                                }
                                }
                        }
                }

		if (props.getTopomgrGuidAliasing()) {
			// Guid correlation uses the context version and runs after the merge reordering, so it
			// sees the durable guid first.
			correlateGuids( guidMap, ctx.getVersion() );
		}

	} catch ( Throwable ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// Any failure in guid computation, merging or correlation is logged and reported
		// as a MissingKeyException, so nothing is persisted from a null or partial
		// guidMap.
		OracleAppJ2EEWebSiteJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet( ), updateMap, stknGuidMap);
		// All updates queued by the recursive persist are applied here in one step; applying
		// earlier would skip changes that the recursion queued later.
		updatePersistentStore( updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
		if( props.getTopomgrGuidAliasing() ) {
                // A raw connection is taken from the Kodo persistence manager for the guid update
                // and closed in the finally block; a failure while closing is only logged.
                Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
                try {
                    updateGuids( guidMap, conn );
                } finally {
                        try {
                            conn.close();
                        } catch (Exception ex) {
                                log_.error("Unexpected error", ex);
                        }
                }
		}
      log_.debug("Updating GUIDs - done");
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite, Map, TopologyActionContext)");

      return jdo;
    }

    /**
     * @param obj The object to be persisted.
     * @param guidMap The results of the computeGuidResults call
     * @param ctx The ActionContext
     */
    public static OracleAppJ2EEWebSiteJdo persistJdo( OracleAppJ2EEWebSite obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) throws AccessException, MissingKeyException, GuidExistsException {

      // Stays null for a new object; for an existing one it receives the stored attribute priority
      // text that updateJdoByObj hands to apc_.
      String attrPriosFromDb = null;

      try {
        // The parent is persisted first, so its jdo is already in updateMap when this object and
        // its references are processed.
        if (obj.hasParent()) {
          persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
      }
      catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }
      catch ( GuidExistsException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        // A guid conflict from the parent stops the whole persist, while a missing parent
        // attribute is only logged.
        throw (GuidExistsException) ex;
      }

      ctx.getAuditLog( );
      ctx.getPersistenceManager( );
      // findJdo looks in updateMap before the store, so an object already queued in this request
      // is reused rather than created twice.
      BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

      if ( existingJdo == null )
      {
        // A new object needs a top guid to take as its identity; without one nothing is queued and
        // MissingKeyException is thrown.
        Guid masterGuid = getTopGuid( guidMap, obj );
        if (masterGuid == null) {
		      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj} ));
		      throw new MissingKeyException( );
        }
        //===================================newObjJdo=====================================//
        OracleAppJ2EEWebSiteJdo jdo = new OracleAppJ2EEWebSiteJdo( masterGuid, ctx );

		    try { 
		    	// With a source token, the map records token to guid. Without one, the guid is
		    	// added to a set kept under the empty-string key, for example two tokenless
		    	// objects with guids g1 and g2 leave "" mapped to {g1, g2}.
		    	if ( obj.hasSourceToken() ) {
				    stknGuidMap.put( obj.getSourceToken(), masterGuid );
		    	}
		    	else {
		    		if (stknGuidMap.containsKey("")) {
							Set s = (Set) stknGuidMap.get("");
							s.add(masterGuid);
							stknGuidMap.remove("");
							stknGuidMap.put("", s);
						}
						else {
							Set s = new HashSet();
							s.add(masterGuid);
							stknGuidMap.put("", s);
						}
		    	}
        }
      	catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
        }

        // The new jdo is queued before updateJdoByObj runs, so the later findJdo call in this
        // method finds it in updateMap by the same top guid.
        updateMap.add( jdo, new JdoNewUpdate( jdo ) );

        log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
        try {
          // Fills the new jdo from obj with no stored priorities, since attrPriosFromDb is still
          // null here.
          jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch ( GuidExistsException ex ) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
          throw (GuidExistsException) ex;
        }
    	}
      else {

          // A no-op update registers the existing jdo in updateMap, so lookups during this request
          // find it without another store query.
          updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

		      if(existingJdo != null && existingJdo.hasAttrPrios()) {
		        // The stored priorities are read only when the jdo reports having them, and are
		        // passed unchanged to updateJdoByObj.
		        attrPriosFromDb = (String)existingJdo.getAttrPrios();
		        if(attrPriosFromDb != null) {
		
		          log_.debug( "Prioritization: attrPriosFromDb is: "+attrPriosFromDb );
		        }
		      }
		      try {
			        if ( obj.hasSourceToken() ) {
			            // Same source-token bookkeeping as for a new object, but with the existing
			            // jdo's guid.
			            stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
			          }
			        else {
			          	if (stknGuidMap.containsKey("")) {
					        		Set s = (Set) stknGuidMap.get("");
					        		s.add(existingJdo.getGuid());
					        		stknGuidMap.remove("");
					        		stknGuidMap.put("", s);
					        	}
					        	else {
					        		Set s = new HashSet();
					        		s.add(existingJdo.getGuid());
					        		stknGuidMap.put("", s);
					        	}
			        }
			      } catch ( AttributeNotSetException ex )
			      {
			        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			      }
			      // A record marked deleted is revived through a queued update rather than by
			      // writing the field directly.
			      if ( existingJdo.getDeleted( ) )
			      {
			        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
			      }
			      // The priority is only ever lowered to the request's number, for example request
			      // 2 against stored 5 queues 2, while request 7 against stored 5 leaves 5.
			      if ( ctx.getRequestContext( ).getPriority( ) < existingJdo.getPriority( ) )
			      {
			        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext( ).getPriority( ) ) ) );
			      }

			      // Three cases: the stored jdo is this class or a subclass and is updated in
			      // place; it is a superclass and is morphed into this class; or it is unrelated
			      // and only an error is logged.
			      if ( OracleAppJ2EEWebSiteJdo.class.isAssignableFrom( existingJdo.getClass() ) )
			      {
			    	  try {
					        ( (OracleAppJ2EEWebSiteJdo) existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				      }
				      catch ( GuidExistsException ex ) {
				        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				        throw (GuidExistsException) ex;
				      }
			        // The run id is restamped only in the in-place case, and only when it differs
			        // from the current request's.
			        if ( existingJdo.getRunId( ) != ctx.getRequestContext( ).getRunId( ) )
			        {
			          updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext( ).getRunId( ) ) ) );
			        }
			      }
			      else if (existingJdo.getClass().isAssignableFrom(OracleAppJ2EEWebSiteJdo.class))
			      {
			    	  // Morphing builds a new jdo of this class with the stored guid and primary
			    	  // key, copies the old fields into it, hands both to morphJdo through
			    	  // updateMap, and then fills it from obj.
			    	  log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
			    	  OracleAppJ2EEWebSiteJdo jdo;
					      try {
						jdo = new OracleAppJ2EEWebSiteJdo( existingJdo.getGuid(), ctx );
						jdo.setPk( existingJdo.getPk() );
					      }
					      catch ( AttributeNotSetException ex ) {
						log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
						throw new MissingKeyException( );
					      }
					      existingJdo.copyJdo( jdo, updateMap );
					      morphJdo( existingJdo, jdo, updateMap );
					      try {
						jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
					      }
					      catch ( GuidExistsException ex ) {
						log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
						throw (GuidExistsException) ex;
					      }
		        	}
		        	else
		        	{
					try {
						// For an unrelated stored class only the error is logged; the no-op update
						// queued above is the only entry for it.
						log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "OracleAppJ2EEWebSiteJdo", existingJdo.getClass().getName() } ) );
					} catch (AttributeNotSetException ase) {
						log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ase );
					}

					}

     			}

      OracleAppJ2EEWebSiteJdo objToReturn = null;
      BaseJdo bjdo = null;
      try {
		  // The jdo is looked up again because the morph path may have replaced the one found
		  // earlier; a found jdo of another class raises ClassCastException, handled below.
		  bjdo = findJdo( obj, guidMap, ctx, updateMap );
          objToReturn = (OracleAppJ2EEWebSiteJdo) bjdo;
      }
      catch (ClassCastException cce) {
		  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
		  try {
			  bjdo.getGuid();
			  throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		  }
		  catch (AttributeNotSetException ase) {
			  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ase);
		  }
		  catch (GuidExistsException ase) {
			  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ase);
			  throw (GuidExistsException) ase;
		  	}
			}

      // When no jdo of this class is found, findJdoTest runs only for its mismatch logging, an
      // error is logged, and null is returned.
      if ((objToReturn == null) || !(objToReturn instanceof OracleAppJ2EEWebSiteJdo)) {
		    findJdoTest(obj, ctx, updateMap);
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OracleAppJ2EEWebSiteJdo"} ) );
      }

    	  return objToReturn;
    }

    /**
     * Same as persistJdo with a caller-supplied source-token map, and with the arguments in a
     * different order.
     */
    public static OracleAppJ2EEWebSiteJdo persistJdo3( OracleAppJ2EEWebSite obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite, TopologyActionContext, Map");

	OracleAppJ2EEWebSiteJdo returnValue = null;
	returnValue = (OracleAppJ2EEWebSiteJdo) persistJdo( obj, stknGuidMap, ctx );

	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite, TopologyActionContext, Map");

	return returnValue;
    }
    


    /**
     * Returns null, without a query, when obj has no guid or a null guid.
     */
    public static BaseJdo getJdoByGuid( OracleAppJ2EEWebSite obj, TopologyActionContext ctx )
    {
      try {
        if (!obj.hasGuid() || obj.getGuid() == null) {
          return null;
        }
        return getJdoByGuid( obj.getGuid(), ctx );
      }
      catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
        return null;
      }
    }


    /**
     * Resolves obj to a stored jdo through its master guid. It returns null when the guid
     * computation or the load fails, or when there is a top guid but no master guid, and throws
     * MissingKeyException only when both guids are missing.
     */
    public static BaseJdo getJdo( OracleAppJ2EEWebSite obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {

      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility( );
      HashMap dependencyMap = new HashMap( 13 );
      List guidMap = null;

      try {
        guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion( ) );
      }
      catch ( Throwable ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
        return null;
      } 

      Guid masterGuid = getMasterGuid( guidMap, obj );
      if (masterGuid == null) {
        if (getTopGuid( guidMap, obj ) == null) {
          throw new MissingKeyException( );
        }
        return null;
      }
  	  try {  
  		  return getJdoByGuidInternal( masterGuid, ctx );
  	  }
  	  catch ( Throwable ex ) {
  		  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
  		  return null;
  	  }
    }


    public static BaseJdo findJdo( OracleAppJ2EEWebSite obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      // The top guid is the identity searched for in updateMap; without it the object cannot be
      // located at all.
      Guid guid = getTopGuid( guidMap, obj );

      if (guid == null) {
		      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj} ));
		      throw new MissingKeyException( );
      }

     	 log_.debug( "Looking for object " + obj + " with GUID " + guid );

    	 // Queued jdos are searched first, so objects created earlier in the same request are
    	 // found before the store is queried.
    	 Set updatedJdos = updateMap.getJdos();
    	 Iterator iter = updatedJdos.iterator( );
    	 while ( iter.hasNext( ) )
    	 {
    		 BaseJdo j = (BaseJdo) iter.next( );

   		try {
		if ( !j.getGuid( ).equals( guid ) ) { continue; }
			log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
			return j;
   		}
		catch ( AttributeNotSetException ex ) {
			// A queued jdo without a guid is logged and skipped, and the search continues with the
			// next one.
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		}
	}

  	  	// The store lookup uses the master guid, not the top guid used for the in-memory search.
  	  	Guid masterGuid = getMasterGuid( guidMap, obj );
  	  	if (masterGuid == null) {
  	  		return null;
  	  	}
  	  	return getJdoByGuidInternal( masterGuid, ctx );
    }


    /**
     * Tries the key-based lookup for this class first and then the J2EEResource lookup.
     * MissingKeyException is raised only when both fail that way; if only one of them does, the
     * result is null or the jdo found.
     */
    public static BaseJdo findJdo( OracleAppJ2EEWebSite obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	throws MissingKeyException {
	boolean missingKey = false;
	try {
		BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;
	}
        catch ( MissingKeyException mkex ) {
		// The key failure is remembered rather than thrown, so the superclass lookup still gets a
		// chance.
		missingKey = true;
        }
	try {
		return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        }
        catch ( MissingKeyException mkex ) {
                if (missingKey)
                	throw new MissingKeyException(OBJECT_CLASS_NAME);
		else
			return null;
        }
    }

     /**
      * Builds the key map for obj, returns the first queued jdo of this class that sameJdo
      * accepts, and otherwise falls back to the guid-based getJdo.
      */
     public static BaseJdo findSpecificJdo( OracleAppJ2EEWebSite obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
	Map objKeys = null;

	try {
		Set updatedJdos = updateMap.getJdos();
                objKeys = getJdoKeys(obj, ctx, updateMap);

                Iterator iter = updatedJdos.iterator( );
		while ( iter.hasNext( ) ) {
			BaseJdo j = (BaseJdo) iter.next( );
			if ( j instanceof OracleAppJ2EEWebSiteJdo ) {
				OracleAppJ2EEWebSiteJdo jdo = (OracleAppJ2EEWebSiteJdo) j;
				if ( jdo.sameJdo(obj, objKeys, ctx, updateMap) ) {
					return j;
           			 }
			}
		}
		
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if( jdo != null ) {
    			return jdo;
    		}

	}
	finally
	{
		if (objKeys != null) {
			// The key map is cleared in finally, so it is emptied on every exit, including when
			// getJdo throws.
			objKeys.clear();
			objKeys = null;
		}
	}

		return null;
    }

    /**
     * Same search order as findJdo, but candidate matching goes through sameJdoTest, which logs
     * each mismatch.
     */
    public static BaseJdo findJdoTest( OracleAppJ2EEWebSite obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	throws MissingKeyException {

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;

		return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }

     public static BaseJdo findSpecificJdoTest( OracleAppJ2EEWebSite obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator( );
		while ( iter.hasNext( ) ) {
			BaseJdo j = (BaseJdo) iter.next( );
			if ( j instanceof OracleAppJ2EEWebSite ) {
				OracleAppJ2EEWebSiteJdo jdo = (OracleAppJ2EEWebSiteJdo) j;
				// Domain and server are resolved through their own findJdo for every candidate,
				// instead of being taken from a key map built once.
				if ( jdo.sameJdoTest(obj, ctx, updateMap) ) {
					return j;
           			 }
			}
		}
		
		// The store fallback is the same guid-based getJdo used by findSpecificJdo.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if( jdo != null ) {
    			return jdo;
    		}

		return null;
    }

    /**
     * Matches on either of two key groups: domain plus name, or server plus name. A group matches
     * only when every key in it is present in objKeys and equal to this jdo's latest value; the
     * first matching group returns true.
     */
    public boolean sameJdo(OracleAppJ2EEWebSite obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

      boolean notSame = false;


      /* 0 */
      if ( !notSame )
      {
        // A key missing from objKeys counts as a mismatch for its group, so an object without a
        // domain can still match through server plus name.
        if ( objKeys.get( "domain" ) != null ) {
          BaseJdo objVal = (BaseJdo) objKeys.get( "domain" );
          // The stored side is what findLatestValue returns for this jdo's domain field and
          // updateMap, compared by jdo identity through jdoCompare.
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_( this), updateMap );
          if( !jdoCompare( objVal, jdoVal ) ) {
		notSame = true;
		} 
	}
	else
	{
		notSame = true;
	}
      }


      if ( !notSame )
      {
        if ( objKeys.get( "name" ) != null ) {
          String objVal = (String) objKeys.get( "name" );
          // Names are compared as strings; the object side was already passed through purifyString
          // in getJdoKeys.
          String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_( this ), updateMap );
          if( !stringCompare( objVal, jdoVal ) )
		{
		notSame = true;
		}
	}
	else
	{
		notSame = true;
	}
      }

      // Group 0 matched completely, so group 1 is not checked.
      if ( !notSame ) return true;

      // The flag is reset so group 1 is judged on its own keys.
      notSame = false;

      /* 1 */
      if ( !notSame )
      {
        if ( objKeys.get( "server" ) != null ) {
          BaseJdo objVal = (BaseJdo) objKeys.get( "server" );
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_( this), updateMap );
          if( !jdoCompare( objVal, jdoVal ) ) {
		notSame = true;
		} 
	}
	else
	{
		notSame = true;
	}
      }


      if ( !notSame )
      {
        if ( objKeys.get( "name" ) != null ) {
          String objVal = (String) objKeys.get( "name" );
          String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_( this ), updateMap );
          if( !stringCompare( objVal, jdoVal ) )
		{
		notSame = true;
		}
	}
	else
	{
		notSame = true;
	}
      }

      // Group 1 matched; reaching the final return means neither group matched.
      if ( !notSame ) return true;

      return false;
    }

    /**
     * Like sameJdo but reads obj directly: an attribute absent on obj is skipped rather than
     * counted as a mismatch, and each mismatch or read failure is logged with a new Exception so
     * the log shows the call stack. For example, an object with no domain but a matching name
     * satisfies group 0.
     */
    public boolean sameJdoTest(OracleAppJ2EEWebSite obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException { 

      boolean notSame = false;
      /* 0 */
      if ( !notSame )
      {
        try {
		if( obj.hasDomain( ) ) {
			// The object's domain is resolved to its jdo, so identities are compared rather than
			// model objects.
			BaseJdo objVal = (BaseJdo) J2EEDomainJdo.findJdo( obj.getDomain(), ctx, updateMap );
			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_( this), updateMap );
			if( !jdoCompare( objVal, jdoVal ) )
			{
				notSame = true;
				log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			}
		}
	}
	catch ( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME, "domain"}), new Exception() );
		notSame = true; 
	}
}


      try {

     	 if( !notSame && obj.hasName( ) ) {
        	// The name goes through the same purifyString limit of 192 used by getJdoKeys before
        	// it is compared.
        	String objVal = purifyString( obj.getName( ), 192 );
		String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_( this ), updateMap );
        	if( !stringCompare( objVal, jdoVal ) )
	{
		notSame = true;
		log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
	}
	
	}
      	}
      	catch ( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME, "name"}), new Exception() );
		notSame = true; 
       	}



      // Group 0 passed; otherwise group 1 is tried from a reset flag.
      if ( !notSame ) return true;

      notSame = false;
      /* 1 */
      if ( !notSame )
      {
        try {
		if( obj.hasServer( ) ) {
			// The server is resolved the same way as the domain, through its own findJdo.
			BaseJdo objVal = (BaseJdo) J2EEServerJdo.findJdo( obj.getServer(), ctx, updateMap );
			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_( this), updateMap );
			if( !jdoCompare( objVal, jdoVal ) )
			{
				notSame = true;
				log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			}
		}
	}
	catch ( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME, "server"}), new Exception() );
		notSame = true; 
	}
}


      try {

     	 if( !notSame && obj.hasName( ) ) {
        	String objVal = purifyString( obj.getName( ), 192 );
		String jdoVal = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_( this ), updateMap );
        	if( !stringCompare( objVal, jdoVal ) )
	{
		notSame = true;
		log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
	}
	
	}
      	}
      	catch ( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME, "name"}), new Exception() );
		notSame = true; 
       	}


      // True when group 1 passed, false when both groups failed.
      if ( !notSame ) return true;

      return false;
    }

    /**
     * Collects the key values used by sameJdo: the domain and server resolved to jdos and the name
     * passed through purifyString. An attribute that is absent or fails to resolve is logged and
     * left out, which makes its group fail in sameJdo.
     */
    public static Map getJdoKeys( OracleAppJ2EEWebSite obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
    	Map keys = new HashMap(13);

      try {
        if( obj.hasDomain( ) ) {
		// The domain's own findJdo may return null; a null is stored under the key, and sameJdo
		// treats it the same as a missing key.
		keys.put( "domain", J2EEDomainJdo.findJdo( obj.getDomain(), ctx, updateMap ) );
        }
      }
      catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME, "domain"}), new Exception() );
      }
      catch ( MissingKeyException mkex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
      }
      try {
        if( obj.hasName( ) ) {
		keys.put( "name", purifyString( obj.getName( ), 192 ) );
        }
      }
      catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME, "name"}), new Exception() );
      }
      try {
        if( obj.hasServer( ) ) {
		// The server is resolved the same way as the domain, and a MissingKeyException only leaves
		// the key out.
		keys.put( "server", J2EEServerJdo.findJdo( obj.getServer(), ctx, updateMap ) );
        }
      }
      catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME, "server"}), new Exception() );
      }
      catch ( MissingKeyException mkex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
      }
      try {
        if( obj.hasName( ) ) {
		// Writes the same purified name under "name" again, so the map holds one name entry.
		keys.put( "name", purifyString( obj.getName( ), 192 ) );
        }
      }
      catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME, "name"}), new Exception() );
      }

      return keys;
    }

  /**
   * Similarity here depends only on the name: both names must be non-null and equal, and a null
   * argument gives false.
   */
  public boolean similarJdo( OracleAppJ2EEWebSiteJdo obj )
  {
    if (obj == null) return false;
    boolean notSimilar = false;

      if ( !notSimilar )
      {
        if ( SoftwareResourceJdo.jdoGetname_( this ) == null || SoftwareResourceJdo.jdoGetname_( obj ) == null || !SoftwareResourceJdo.jdoGetname_( this ).equals( SoftwareResourceJdo.jdoGetname_( obj ) ) ) notSimilar = true;
      }


    if ( !notSimilar ) return true;

    return false;
  }


    /**
     * Copies obj's attributes into queued updates on this jdo. It first settles the BiDi format
     * and lets the superclass queue the inherited attributes, then handles each of this class's
     * eight attributes only when obj has it and prioritization allows the write, recording each
     * written attribute in attrsThatWereSet.
     */
    public void updateJdoByObj( OracleAppJ2EEWebSite obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
        throws MissingKeyException, GuidExistsException {

     /**
      * Prioritization attribute set
      */
     HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

     /**
      * Class names used for prioritization between an interface and its subclasses
      */
     ArrayList classNames = updateMap.getClassNames();
     // The class name is appended to the update map's shared list, so prioritization checks see
     // this class alongside those added by other levels of the update.
     classNames.add(OracleAppJ2EEWebSiteJdo.OBJECT_CLASS_NAME);
     /**
      * Gets the mssGuid of incoming data from the context
      */
     Guid mssGuid = ctx.getMssGuid();

     // This initial value is kept when apc_ is null and is then the value recorded in
     // attrsThatWereSet for every written attribute.
     int incomingDataSourceId=-99999;
     /**
      * This is the cache object that contains all the prioritization stuff which 
      * has been read from db before the call. 
      */
     HashMap attrsAndDataSourcesInDb = new HashMap();

     // Without apc_ every shouldWrite below stays true, so every attribute that obj has is
     // written.
     if(this.apc_!=null) {
        incomingDataSourceId = this.apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = this.apc_.parseDataSourceInfo(attrPriosFromDb);
     }

       // An object already in processedObjs is not updated a second time.
       if( processedObjs.contains( obj ) ) {
    	   return;
       }
       try {

                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;
                // A BiDi format already stored on this jdo takes precedence over any format
                // supplied by the incoming object.
                if (hasBidiFormat()) {
		   bidiFormat = getBidiFormat();
                }
                if (obj.hasBidiFlag()) {
		    int bidiFlag = obj.getBidiFlag();
                    // Flag 2 takes obj's own format when none is stored. Flag 1 runs automatic
                    // detection when none is stored. Flags 3 and 4 turn transformation off. Any of
                    // these four ends the search, so the request context is not consulted.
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
		    } else if ((bidiFlag == 3) || (bidiFlag == 4) ) {
			endLookup = true;
			bidiTransform = false;
		    }
                }

                // Without an ending flag the request context decides: a null context format turns
                // transformation off, and otherwise it fills the format if it is still unset.
                if (!endLookup) {
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			if (ctxBidiFormat == null) {
				bidiTransform = false;
			} else if(bidiFormat == null) {
                            	bidiFormat = ctxBidiFormat;
			}
                }
                // Only a format that passes verification is written back to obj, and anything else
                // clears it; this happens before the superclass update is called.
                if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                        obj.setBidiFormat(bidiFormat);
                } else {
			obj.setBidiFormat(null);
		}


	log_.debug("Prioritization: updateJdoByObj calling super update.");
	// The superclass queues its own attributes first, under the same prioritization and
	// processed-object state.
	super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );




          try {
 	  if( obj.hasUseKeepAlives( ) ) {
                boolean shouldWrite=true;
                if(this.apc_!=null)
 		        { 
	                  // checkPrioritization gets the incoming data source id, the stored
	                  // priorities, the accumulated class names and the attribute name, and
	                  // decides whether this write may happen.
	                  shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                                 "useKeepAlives");
                }
                if(shouldWrite==true){
            	   // The write is queued in updateMap rather than set on the field, so nothing
            	   // reaches the store before updatePersistentStore runs.
            	   updateMap.add( this, new JdoPrimitiveUpdate( this, "useKeepAlives", new Boolean( obj.getUseKeepAlives( ) ) ) );  
                   //To keep track of attributes that were set with the corresponding dataSource which it got set.
                   String tmp = "useKeepAlives";
                   // Keys in attrsThatWereSet are lower-cased, for example "useKeepAlives" becomes
                   // "usekeepalives".
                   tmp = tmp.toLowerCase();
                   Integer tmpInt = new Integer(incomingDataSourceId) ;
                   attrsThatWereSet.put(tmp, tmpInt); 
                }
	  }
          }
          catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
          }




          try {
 	  if( obj.hasWebSiteDisplayName( ) ) {
                 // String attributes are passed through purifyString with the 192 limit and then,
                 // if transformation is on, through BiDi normalization with the format chosen
                 // above.
                 String strVal = purifyString( obj.getWebSiteDisplayName( ), 192 );
                 if (bidiTransform == true) {
                    log_.debug("BiDi Transf of webSiteDisplayName");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "webSiteDisplayName", this.getClassName(), bidiFormat);
                 }
                  boolean shouldWrite=true;
                if(this.apc_!=null) 
               { 
                       shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                                 "webSiteDisplayName");
                }
                if(shouldWrite==true){
                   // The queued value is the purified and possibly normalized string, not the raw
                   // value from obj.
                   updateMap.add( this, new JdoPrimitiveUpdate( this, "webSiteDisplayName", strVal ) );  
                   //To keep track of attributes that were set with the corresponding dataSource which it got set.
                   String tmp = "webSiteDisplayName";
                   tmp = tmp.toLowerCase();
                   Integer tmpInt = new Integer(incomingDataSourceId) ;
                   attrsThatWereSet.put(tmp, tmpInt); 
                 }
	  }
          }
          catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
          }




          try {
 	  if( obj.hasSecure( ) ) {
                boolean shouldWrite=true;
                if(this.apc_!=null)
 		{ 
		        shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                                 "secure");
                }
                if(shouldWrite==true){
            	   // Same pattern as useKeepAlives: a boxed value is queued and the lower-cased
            	   // name is recorded.
            	   updateMap.add( this, new JdoPrimitiveUpdate( this, "secure", new Boolean( obj.getSecure( ) ) ) );  
                  //To keep track of attributes that were set with the corresponding dataSource which it got set.
                  String tmp = "secure";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId) ;
                  attrsThatWereSet.put(tmp, tmpInt); 
                }
	  }
          }
          catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
          }




          try {
 	  if( obj.hasOhsRouting( ) ) {
                boolean shouldWrite=true;
                if(this.apc_!=null)
 		{ 
	        	shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                                 "ohsRouting");
                }
                if(shouldWrite==true){
            	    updateMap.add( this, new JdoPrimitiveUpdate( this, "ohsRouting", new Boolean( obj.getOhsRouting( ) ) ) );  
                  //To keep track of attributes that were set with the corresponding dataSource which it got set.
                  String tmp = "ohsRouting";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId) ;
                  attrsThatWereSet.put(tmp, tmpInt); 
                }
	  }
          }
          catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
          }




          try {
	  if( obj.hasPrimarySAP( ) ) {
	    BaseJdo bj = null;
	    try {
	      // The referenced BindAddress is persisted through persistOther first, so the reference
	      // update points at a jdo that is itself queued; this happens even when prioritization
	      // later blocks the reference write.
	      bj = (BindAddressJdo) persistOther( obj.getPrimarySAP(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
	    }
	    catch ( GuidExistsException ex ) {
	      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	      throw (GuidExistsException) ex;
	    }

            boolean shouldWrite=true;
            if(this.apc_!=null)
 	    { 
		   shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
	                         "primarySAP");
            }
            if(shouldWrite==true){

             // References are queued as JdoObjectUpdate holding the persisted jdo.
             updateMap.add( this, new JdoObjectUpdate( this, "primarySAP", bj, false, null, false ) );
              //To keep track of attributes that were set with the corresponding dataSource  which it got set.
              String tmp = "primarySAP";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId) ;
              attrsThatWereSet.put(tmp, tmpInt); 
	    }


 	  }
          }
          catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
          }




          try {
	  if( obj.hasDescriptor( ) ) {
	    BaseJdo bj = null;
	    try {
	      // The descriptor is persisted through persistOther before the reference is written, the
	      // same way as primarySAP.
	      bj = (LogicalContentJdo) persistOther( obj.getDescriptor(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
	    }
	    catch ( GuidExistsException ex ) {
	      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	      throw (GuidExistsException) ex;
	    }

            boolean shouldWrite=true;
            if(this.apc_!=null)
 	    { 
		   shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
	                         "descriptor");
            }
            if(shouldWrite==true){

             updateMap.add( this, new JdoObjectUpdate( this, "descriptor", bj, false, null, false ) );
              //To keep track of attributes that were set with the corresponding dataSource  which it got set.
              String tmp = "descriptor";
              tmp = tmp.toLowerCase();
              Integer tmpInt = new Integer(incomingDataSourceId) ;
              attrsThatWereSet.put(tmp, tmpInt); 
	    }


 	  }
          }
          catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
          }




          try {
 	  if( obj.hasMaxRequestSize( ) ) {
                boolean shouldWrite=true;
                if(this.apc_!=null)
 		{ 
		        shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                                 "maxRequestSize");
                }
                if(shouldWrite==true){
            	    // The int is boxed for the queued update; a value of 0 is written like any
            	    // other.
            	    updateMap.add( this, new JdoPrimitiveUpdate( this, "maxRequestSize", new Integer( obj.getMaxRequestSize( ) ) ) );  
                    //To keep track of attributes that were set with the corresponding dataSource which it got set.
                    String tmp = "maxRequestSize";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId) ;
                    attrsThatWereSet.put(tmp, tmpInt); 
                }
	  }
          }
          catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
          }




          try {
 	  if( obj.hasProtocol( ) ) {
                 // protocol gets the same purifyString and BiDi treatment as webSiteDisplayName.
                 String strVal = purifyString( obj.getProtocol( ), 192 );
                 if (bidiTransform == true) {
                    log_.debug("BiDi Transf of protocol");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "protocol", this.getClassName(), bidiFormat);
                 }
                  boolean shouldWrite=true;
                if(this.apc_!=null) 
               { 
                       shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                                 "protocol");
                }
                if(shouldWrite==true){
                   updateMap.add( this, new JdoPrimitiveUpdate( this, "protocol", strVal ) );  
                   //To keep track of attributes that were set with the corresponding dataSource which it got set.
                   String tmp = "protocol";
                   tmp = tmp.toLowerCase();
                   Integer tmpInt = new Integer(incomingDataSourceId) ;
                   attrsThatWereSet.put(tmp, tmpInt); 
                 }
	  }
          }
          catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
          }



      }
      catch ( Exception ex ) {
        // Any failure is logged. MissingKeyException and GuidExistsException are rethrown as they
        // are, and every other exception is turned into MissingKeyException;
        // AttributeNotSetException inside a single block was already caught there and does not
        // reach this point.
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );

        if (ex instanceof MissingKeyException)
	    throw (MissingKeyException) ex;
        else if (ex instanceof GuidExistsException)
            throw (GuidExistsException) ex;
	else
            throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
      }
    }



    /**
     * Copies the superclass fields and then this class's eight fields into copyToJdo. Only
     * non-null values are copied, so an unset source field leaves the target's value in place, and
     * references are shared rather than cloned.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      super.copyJdo( copyToJdo, updateMap );

      if ( !(copyToJdo instanceof OracleAppJ2EEWebSiteJdo) ) {
        // A target of another class gets only the superclass fields, and the error is logged.
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
        return;
      }

      OracleAppJ2EEWebSiteJdo jdo = (OracleAppJ2EEWebSiteJdo) copyToJdo;

      try {
        if ( jdoGetuseKeepAlives_( this ) != null )
        {
          jdoSetuseKeepAlives_( jdo, jdoGetuseKeepAlives_( this ) );
        }

        if ( jdoGetwebSiteDisplayName_( this ) != null )
        {
          jdoSetwebSiteDisplayName_( jdo, jdoGetwebSiteDisplayName_( this ) );
        }

        if ( jdoGetsecure_( this ) != null )
        {
          jdoSetsecure_( jdo, jdoGetsecure_( this ) );
        }

        if ( jdoGetohsRouting_( this ) != null )
        {
          jdoSetohsRouting_( jdo, jdoGetohsRouting_( this ) );
        }

        if ( jdoGetprimarySAP_( this ) != null )
        {
          jdoSetprimarySAP_( jdo, jdoGetprimarySAP_( this ) );
        }

        if ( jdoGetdescriptor_( this ) != null )
        {
          jdoSetdescriptor_( jdo, jdoGetdescriptor_( this ) );
        }

        if ( jdoGetmaxRequestSize_( this ) != null )
        {
          jdoSetmaxRequestSize_( jdo, jdoGetmaxRequestSize_( this ) );
        }

        if ( jdoGetprotocol_( this ) != null )
        {
          jdoSetprotocol_( jdo, jdoGetprotocol_( this ) );
        }

      } catch ( Exception ex )
      {
        // A failure partway through is only logged, so fields before the failing one stay copied.
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
      }
    }

    public void removeJdoRefs ( TopologyActionContext ctx ) {
        // This class adds no references of its own to clear; the work is done by the superclass.
        super.removeJdoRefs( ctx );
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }



    public void deleteJdoRefs(TopologyActionContext ctx)   {
        super.deleteJdoRefs( ctx );
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    public void restoreJdo (TopologyActionContext ctx)  {
        // Restoring only clears the deleted state through undelete; no fields are reloaded.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	// Starts with an empty pair map for a top-level comparison.
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	// When refMap already holds an entry for this pair, no fields are compared and a bare result
	// for the pair is returned.
	if (refMap.get(this, o) != null) {
		return new ObjectCompareResults(this, o);
	} else {

		// Superclass differences are gathered first, and this class's differences are nested into
		// the same result.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		OracleAppJ2EEWebSiteJdo obj = null;

		try {
			// If o is not of this class, the cast fails and only the superclass results are
			// returned.
			obj = (OracleAppJ2EEWebSiteJdo) o;
		}
		catch (Exception ex) {
			return results;
		}


      // For each value attribute: two nulls add nothing, one null adds a result with null on that
      // side, and two values add a result only when they differ, for example stored TRUE against
      // null gives a useKeepAlives entry (TRUE, null).
      if (jdoGetuseKeepAlives_(this) != null || jdoGetuseKeepAlives_(obj) != null) {
       if (jdoGetuseKeepAlives_(this) == null) {
	results.addNestedResults("useKeepAlives", new PrimitiveCompareResults(null, jdoGetuseKeepAlives_(obj)));
        }
        else if (jdoGetuseKeepAlives_(obj) == null) {
          results.addNestedResults("useKeepAlives", new PrimitiveCompareResults(jdoGetuseKeepAlives_(this), null));
        }
        else {
          if (!jdoGetuseKeepAlives_(this).equals(jdoGetuseKeepAlives_(obj))) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = useKeepAlives" );
            results.addNestedResults( "useKeepAlives", new PrimitiveCompareResults(jdoGetuseKeepAlives_(this), jdoGetuseKeepAlives_(obj)) );
          }
        }
      }


      if (jdoGetwebSiteDisplayName_(this) != null || jdoGetwebSiteDisplayName_(obj) != null) {
       if (jdoGetwebSiteDisplayName_(this) == null) {
	results.addNestedResults("webSiteDisplayName", new PrimitiveCompareResults(null, jdoGetwebSiteDisplayName_(obj)));
        }
        else if (jdoGetwebSiteDisplayName_(obj) == null) {
          results.addNestedResults("webSiteDisplayName", new PrimitiveCompareResults(jdoGetwebSiteDisplayName_(this), null));
        }
        else {
          if (!jdoGetwebSiteDisplayName_(this).equals(jdoGetwebSiteDisplayName_(obj))) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = webSiteDisplayName" );
            results.addNestedResults( "webSiteDisplayName", new PrimitiveCompareResults(jdoGetwebSiteDisplayName_(this), jdoGetwebSiteDisplayName_(obj)) );
          }
        }
      }


      if (jdoGetsecure_(this) != null || jdoGetsecure_(obj) != null) {
       if (jdoGetsecure_(this) == null) {
	results.addNestedResults("secure", new PrimitiveCompareResults(null, jdoGetsecure_(obj)));
        }
        else if (jdoGetsecure_(obj) == null) {
          results.addNestedResults("secure", new PrimitiveCompareResults(jdoGetsecure_(this), null));
        }
        else {
          if (!jdoGetsecure_(this).equals(jdoGetsecure_(obj))) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = secure" );
            results.addNestedResults( "secure", new PrimitiveCompareResults(jdoGetsecure_(this), jdoGetsecure_(obj)) );
          }
        }
      }


      if (jdoGetohsRouting_(this) != null || jdoGetohsRouting_(obj) != null) {
       if (jdoGetohsRouting_(this) == null) {
	results.addNestedResults("ohsRouting", new PrimitiveCompareResults(null, jdoGetohsRouting_(obj)));
        }
        else if (jdoGetohsRouting_(obj) == null) {
          results.addNestedResults("ohsRouting", new PrimitiveCompareResults(jdoGetohsRouting_(this), null));
        }
        else {
          if (!jdoGetohsRouting_(this).equals(jdoGetohsRouting_(obj))) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = ohsRouting" );
            results.addNestedResults( "ohsRouting", new PrimitiveCompareResults(jdoGetohsRouting_(this), jdoGetohsRouting_(obj)) );
          }
        }
      }


      // For references, a one-sided null adds an ObjectCompareResults with null on that side.
      if ( (jdoGetprimarySAP_(this) == null) && (jdoGetprimarySAP_(obj) != null) ) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = primarySAP" );
        results.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(obj)));
      }
      else if ( (jdoGetprimarySAP_(this) != null) && (jdoGetprimarySAP_(obj) == null) ) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = primarySAP" );
        results.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null));
      }
      else if ( (jdoGetprimarySAP_(this) != null) || (jdoGetprimarySAP_(obj) != null) ) {
        // Only reached when both references are set, so the nested compare runs on two jdos with
        // the same refMap and is added only when it found differences.
        ObjectCompareResults r = jdoGetprimarySAP_(this).compareJdo( (BaseJdo) jdoGetprimarySAP_(obj), includeDynamic, includeDeep, refMap );
        if( !r.isEmpty() ) {
          results.addNestedResults("primarySAP", r );
        }
      }



      if ( (jdoGetdescriptor_(this) == null) && (jdoGetdescriptor_(obj) != null) ) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = descriptor" );
        results.addNestedResults("descriptor", new ObjectCompareResults(null, jdoGetdescriptor_(obj)));
      }
      else if ( (jdoGetdescriptor_(this) != null) && (jdoGetdescriptor_(obj) == null) ) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = descriptor" );
        results.addNestedResults("descriptor", new ObjectCompareResults(jdoGetdescriptor_(this), null));
      }
      else if ( (jdoGetdescriptor_(this) != null) || (jdoGetdescriptor_(obj) != null) ) {
        // The descriptor is compared recursively in the same way, sharing refMap.
        ObjectCompareResults r = jdoGetdescriptor_(this).compareJdo( (BaseJdo) jdoGetdescriptor_(obj), includeDynamic, includeDeep, refMap );
        if( !r.isEmpty() ) {
          results.addNestedResults("descriptor", r );
        }
      }


      // maxRequestSize is compared as Integer objects through equals.
      if (jdoGetmaxRequestSize_(this) != null || jdoGetmaxRequestSize_(obj) != null) {
       if (jdoGetmaxRequestSize_(this) == null) {
	results.addNestedResults("maxRequestSize", new PrimitiveCompareResults(null, jdoGetmaxRequestSize_(obj)));
        }
        else if (jdoGetmaxRequestSize_(obj) == null) {
          results.addNestedResults("maxRequestSize", new PrimitiveCompareResults(jdoGetmaxRequestSize_(this), null));
        }
        else {
          if (!jdoGetmaxRequestSize_(this).equals(jdoGetmaxRequestSize_(obj))) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = maxRequestSize" );
            results.addNestedResults( "maxRequestSize", new PrimitiveCompareResults(jdoGetmaxRequestSize_(this), jdoGetmaxRequestSize_(obj)) );
          }
        }
      }


      if (jdoGetprotocol_(this) != null || jdoGetprotocol_(obj) != null) {
       if (jdoGetprotocol_(this) == null) {
	results.addNestedResults("protocol", new PrimitiveCompareResults(null, jdoGetprotocol_(obj)));
        }
        else if (jdoGetprotocol_(obj) == null) {
          results.addNestedResults("protocol", new PrimitiveCompareResults(jdoGetprotocol_(this), null));
        }
        else {
          if (!jdoGetprotocol_(this).equals(jdoGetprotocol_(obj))) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = protocol" );
            results.addNestedResults( "protocol", new PrimitiveCompareResults(jdoGetprotocol_(this), jdoGetprotocol_(obj)) );
          }
        }
      }


        return results;
    	}
  }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	// The merge comparison starts with its own empty pair map.
	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same structure as compareJdo, but the superclass and nested references are compared with
     * compareJdoForMerge.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	if (refMap.get(this, o) != null) {
		return new ObjectCompareResults(this, o);
	} else {

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		OracleAppJ2EEWebSiteJdo obj = null;

		try {
			obj = (OracleAppJ2EEWebSiteJdo) o;
		}
		catch (Exception ex) {
			return results;
		}


      if (jdoGetuseKeepAlives_(this) != null || jdoGetuseKeepAlives_(obj) != null) {
       if (jdoGetuseKeepAlives_(this) == null) {
	results.addNestedResults("useKeepAlives", new PrimitiveCompareResults(null, jdoGetuseKeepAlives_(obj)));
        }
        else if (jdoGetuseKeepAlives_(obj) == null) {
          results.addNestedResults("useKeepAlives", new PrimitiveCompareResults(jdoGetuseKeepAlives_(this), null));
        }
        else {
          if (!jdoGetuseKeepAlives_(this).equals(jdoGetuseKeepAlives_(obj))) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = useKeepAlives" );
            results.addNestedResults( "useKeepAlives", new PrimitiveCompareResults(jdoGetuseKeepAlives_(this), jdoGetuseKeepAlives_(obj)) );
          }
        }
      }


      if (jdoGetwebSiteDisplayName_(this) != null || jdoGetwebSiteDisplayName_(obj) != null) {
       if (jdoGetwebSiteDisplayName_(this) == null) {
	results.addNestedResults("webSiteDisplayName", new PrimitiveCompareResults(null, jdoGetwebSiteDisplayName_(obj)));
        }
        else if (jdoGetwebSiteDisplayName_(obj) == null) {
          results.addNestedResults("webSiteDisplayName", new PrimitiveCompareResults(jdoGetwebSiteDisplayName_(this), null));
        }
        else {
          if (!jdoGetwebSiteDisplayName_(this).equals(jdoGetwebSiteDisplayName_(obj))) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = webSiteDisplayName" );
            results.addNestedResults( "webSiteDisplayName", new PrimitiveCompareResults(jdoGetwebSiteDisplayName_(this), jdoGetwebSiteDisplayName_(obj)) );
          }
        }
      }


      if (jdoGetsecure_(this) != null || jdoGetsecure_(obj) != null) {
       if (jdoGetsecure_(this) == null) {
	results.addNestedResults("secure", new PrimitiveCompareResults(null, jdoGetsecure_(obj)));
        }
        else if (jdoGetsecure_(obj) == null) {
          results.addNestedResults("secure", new PrimitiveCompareResults(jdoGetsecure_(this), null));
        }
        else {
          if (!jdoGetsecure_(this).equals(jdoGetsecure_(obj))) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = secure" );
            results.addNestedResults( "secure", new PrimitiveCompareResults(jdoGetsecure_(this), jdoGetsecure_(obj)) );
          }
        }
      }


      if (jdoGetohsRouting_(this) != null || jdoGetohsRouting_(obj) != null) {
       if (jdoGetohsRouting_(this) == null) {
	results.addNestedResults("ohsRouting", new PrimitiveCompareResults(null, jdoGetohsRouting_(obj)));
        }
        else if (jdoGetohsRouting_(obj) == null) {
          results.addNestedResults("ohsRouting", new PrimitiveCompareResults(jdoGetohsRouting_(this), null));
        }
        else {
          if (!jdoGetohsRouting_(this).equals(jdoGetohsRouting_(obj))) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = ohsRouting" );
            results.addNestedResults( "ohsRouting", new PrimitiveCompareResults(jdoGetohsRouting_(this), jdoGetohsRouting_(obj)) );
          }
        }
      }


      if ( (jdoGetprimarySAP_(this) == null) && (jdoGetprimarySAP_(obj) != null) ) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = primarySAP" );
        results.addNestedResults("primarySAP", new ObjectCompareResults(null, jdoGetprimarySAP_(obj)));
      }
      else if ( (jdoGetprimarySAP_(this) != null) && (jdoGetprimarySAP_(obj) == null) ) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = primarySAP" );
        results.addNestedResults("primarySAP", new ObjectCompareResults(jdoGetprimarySAP_(this), null));
      }
      else if ( (jdoGetprimarySAP_(this) != null) || (jdoGetprimarySAP_(obj) != null) ) {
        // Only reached when both primarySAP references are set; the recursion uses the merge
        // variant.
        ObjectCompareResults r = jdoGetprimarySAP_(this).compareJdoForMerge( (BaseJdo) jdoGetprimarySAP_(obj), includeDynamic, includeDeep, refMap );
        if( !r.isEmpty() ) {
          results.addNestedResults("primarySAP", r );
        }
      }



      if ( (jdoGetdescriptor_(this) == null) && (jdoGetdescriptor_(obj) != null) ) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = descriptor" );
        results.addNestedResults("descriptor", new ObjectCompareResults(null, jdoGetdescriptor_(obj)));
      }
      else if ( (jdoGetdescriptor_(this) != null) && (jdoGetdescriptor_(obj) == null) ) {
          log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = descriptor" );
        results.addNestedResults("descriptor", new ObjectCompareResults(jdoGetdescriptor_(this), null));
      }
      else if ( (jdoGetdescriptor_(this) != null) || (jdoGetdescriptor_(obj) != null) ) {
        // The nested descriptor compare also uses the merge variant and the shared refMap.
        ObjectCompareResults r = jdoGetdescriptor_(this).compareJdoForMerge( (BaseJdo) jdoGetdescriptor_(obj), includeDynamic, includeDeep, refMap );
        if( !r.isEmpty() ) {
          results.addNestedResults("descriptor", r );
        }
      }


      if (jdoGetmaxRequestSize_(this) != null || jdoGetmaxRequestSize_(obj) != null) {
       if (jdoGetmaxRequestSize_(this) == null) {
	results.addNestedResults("maxRequestSize", new PrimitiveCompareResults(null, jdoGetmaxRequestSize_(obj)));
        }
        else if (jdoGetmaxRequestSize_(obj) == null) {
          results.addNestedResults("maxRequestSize", new PrimitiveCompareResults(jdoGetmaxRequestSize_(this), null));
        }
        else {
          if (!jdoGetmaxRequestSize_(this).equals(jdoGetmaxRequestSize_(obj))) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = maxRequestSize" );
            results.addNestedResults( "maxRequestSize", new PrimitiveCompareResults(jdoGetmaxRequestSize_(this), jdoGetmaxRequestSize_(obj)) );
          }
        }
      }


      if (jdoGetprotocol_(this) != null || jdoGetprotocol_(obj) != null) {
       if (jdoGetprotocol_(this) == null) {
	results.addNestedResults("protocol", new PrimitiveCompareResults(null, jdoGetprotocol_(obj)));
        }
        else if (jdoGetprotocol_(obj) == null) {
          results.addNestedResults("protocol", new PrimitiveCompareResults(jdoGetprotocol_(this), null));
        }
        else {
          if (!jdoGetprotocol_(this).equals(jdoGetprotocol_(obj))) {
            log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo - Diff = protocol" );
            results.addNestedResults( "protocol", new PrimitiveCompareResults(jdoGetprotocol_(this), jdoGetprotocol_(obj)) );
          }
        }
      }


        return results;
    	}
  }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
    	// Looks for a stored instance of this class with the same guid and any version other than
    	// 0.
    	String filter = "guid_ == guidParam && version_ != 0";
    	String paramDecl = "java.lang.String guidParam";
    	List paramList = new Vector();
    	// The guid is read from the enhanced field directly, without the AttributeNotSetException
    	// check done by the public getter.
    	paramList.add( SoftwareResourceJdo.jdoGetguid_( this ) );
   	// True when the single-result query finds any match.
   	Object j = runQuerySingle( filter, paramDecl, paramList, OracleAppJ2EEWebSiteJdo.class, ctx.getPersistenceManager( ), true );
	return (j != null);
    }


  /**
   * @elementType com.seldelor.topomgr.jdo.topology.net.BindAddressJdo
   */
  public BindAddressJdo primarySAP_;
  /**
   * @elementType com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo
   */
  public LogicalContentJdo descriptor_;


	/* jdo fields and methods */

	private static int jdoInheritedFieldCount = 0;
	/**
	 * The class registered as this class's persistence-capable superclass, set once in the static
	 * block.
	 */
	private static Class jdoPersistenceCapableSuperclass;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	/**
	 * Fixed serialization id, so serialized instances stay readable while the class keeps this
	 * value.
	 */
	private static final long serialVersionUID = 5739513518537176718L;
	/**
	 * Class objects cached on first use by the lazy loadClass expressions in the static block.
	 */
	static Class oracleAppJ2EEWebSiteJdoClass;
	static Class j2eeResourceJdoClass;
	static Class logicalContentJdoClass;
	static Class integerClass;
	static Class booleanClass;
	static Class bindAddressJdoClass;
	static Class stringClass;
	static {
		// This class's fields are numbered after every field the superclass manages, for example
		// with N inherited fields descriptor_ is field N and webSiteDisplayName_ is field N+7.
		jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = j2eeResourceJdoClass != null ? j2eeResourceJdoClass : (j2eeResourceJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
		// Names are in alphabetical order, and the position of each name is the local index used
		// in the switch cases and in the jdoGet and jdoSet offsets; reordering this array without
		// those would mix up fields.
		jdoFieldNames = new String[]{"descriptor_", "maxRequestSize_", "ohsRouting_", "primarySAP_", "protocol_", "secure_", "useKeepAlives_", "webSiteDisplayName_"};
		// Types follow the name order one for one.
		jdoFieldTypes = new Class[]{logicalContentJdoClass != null ? logicalContentJdoClass : (logicalContentJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")), integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")), booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), bindAddressJdoClass != null ? bindAddressJdoClass : (bindAddressJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.net.BindAddressJdo")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))};
		// One flag entry per field, in the same order as the names.
		jdoFieldFlags = new byte[]{26, 21, 21, 26, 21, 21, 21, 21};
		// Registration hands the JDO helper the field tables, the superclass and a prototype made
		// by the default constructor.
		JDOImplHelper.registerClass(oracleAppJ2EEWebSiteJdoClass != null ? oracleAppJ2EEWebSiteJdoClass : (oracleAppJ2EEWebSiteJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSiteJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleAppJ2EEWebSiteJdo());
	}

	/**
	 * A missing class is turned into NoClassDefFoundError, which fails class initialization rather
	 * than being handled by a caller.
	 */
	static Class loadClass(String clsName) {
		try {
			return Class.forName(clsName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Makes an instance attached to the state manager, with jdoFlags set to 1, and fills its key
	 * fields from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
		OracleAppJ2EEWebSiteJdo persCap = new OracleAppJ2EEWebSiteJdo();
		persCap.jdoStateManager = stateManager;
		persCap.jdoFlags = 1; // LOAD_REQUIRED
		persCap.jdoCopyKeyFieldsFromObjectId(oid);
		return persCap;
	}

	/**
	 * Same as the other jdoNewInstance but without copying key fields from an object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager stateManager) {
		OracleAppJ2EEWebSiteJdo persCap = new OracleAppJ2EEWebSiteJdo();
		persCap.jdoStateManager = stateManager;
		persCap.jdoFlags = 1; // LOAD_REQUIRED
		return persCap;
	}

	protected static int jdoGetManagedFieldCount() {
		// Eight fields are declared by this class, on top of the superclass count.
		return 8 + J2EEResourceJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int fieldIndex) {
		// A negative local index belongs to the superclass, which handles it.
		int field = fieldIndex - jdoInheritedFieldCount;
		if (field < 0) {
			super.jdoReplaceField(fieldIndex);
			return;
		}
		switch (field) {
			case 0:
				// Each case asks the state manager for the new value of one field, using the
				// absolute field number.
				descriptor_ = (LogicalContentJdo) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 1:
				maxRequestSize_ = (Integer) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 2:
				ohsRouting_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 3:
				primarySAP_ = (BindAddressJdo) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 4:
				protocol_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
				return;
			case 5:
				secure_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 6:
				useKeepAlives_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 7:
				webSiteDisplayName_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
				return;
		}
		// A local index above 7 is not a field of this class.
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; ++i) {
			jdoReplaceField(fieldIndices[i]);
		}
	}

	public void jdoProvideField(int fieldIndex) {
		// Same index split as jdoReplaceField, but the current values are handed to the state
		// manager.
		int field = fieldIndex - jdoInheritedFieldCount;
		if (field < 0) {
			super.jdoProvideField(fieldIndex);
			return;
		}
		switch (field) {
			case 0:
				jdoStateManager.providedObjectField(this, fieldIndex, descriptor_);
				return;
			case 1:
				jdoStateManager.providedObjectField(this, fieldIndex, maxRequestSize_);
				return;
			case 2:
				jdoStateManager.providedObjectField(this, fieldIndex, ohsRouting_);
				return;
			case 3:
				jdoStateManager.providedObjectField(this, fieldIndex, primarySAP_);
				return;
			case 4:
				jdoStateManager.providedStringField(this, fieldIndex, protocol_);
				return;
			case 5:
				jdoStateManager.providedObjectField(this, fieldIndex, secure_);
				return;
			case 6:
				jdoStateManager.providedObjectField(this, fieldIndex, useKeepAlives_);
				return;
			case 7:
				jdoStateManager.providedStringField(this, fieldIndex, webSiteDisplayName_);
				return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] fieldIndices) {
		for (int i = 0; i < fieldIndices.length; ++i) {
			jdoProvideField(fieldIndices[i]);
		}
	}

	/**
	 * Copies straight from other's fields, with no state manager calls in between.
	 */
	protected void jdoCopyField(OracleAppJ2EEWebSiteJdo other, int fieldIndex) {
		int field = fieldIndex - jdoInheritedFieldCount;
		if (field < 0) {
			super.jdoCopyField(other, fieldIndex);
			return;
		}
		switch (field) {
			case 0:
				descriptor_ = other.descriptor_;
				return;
			case 1:
				maxRequestSize_ = other.maxRequestSize_;
				return;
			case 2:
				ohsRouting_ = other.ohsRouting_;
				return;
			case 3:
				primarySAP_ = other.primarySAP_;
				return;
			case 4:
				protocol_ = other.protocol_;
				return;
			case 5:
				secure_ = other.secure_;
				return;
			case 6:
				useKeepAlives_ = other.useKeepAlives_;
				return;
			case 7:
				webSiteDisplayName_ = other.webSiteDisplayName_;
				return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object other, int[] fieldIndices) {
		OracleAppJ2EEWebSiteJdo o = (OracleAppJ2EEWebSiteJdo) other;
		// Both instances must share one state manager, and it must not be null, before any field
		// is copied.
		if (o.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldIndices.length; ++i) {
			jdoCopyField(o, fieldIndices[i]);
		}
	}

	/**
	 * Reference accessors check only the state manager. With none attached the field is read
	 * directly; otherwise an unloaded field is fetched through getObjectField.
	 */
	public static final LogicalContentJdo jdoGetdescriptor_(OracleAppJ2EEWebSiteJdo obj) {
		if (obj.jdoStateManager == null) return obj.descriptor_;
		int field = jdoInheritedFieldCount + 0;		
		if (obj.jdoStateManager.isLoaded(obj, field)) return obj.descriptor_;
		return (LogicalContentJdo) obj.jdoStateManager.getObjectField(obj, field, obj.descriptor_);
	}

	public static final void jdoSetdescriptor_(OracleAppJ2EEWebSiteJdo obj, LogicalContentJdo val) {
		if (obj.jdoStateManager == null) {
			obj.descriptor_ = val;
			return;
		}
		// The state manager receives the old and new values, so it can track the change.
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.descriptor_, val);
	}

	public static final Integer jdoGetmaxRequestSize_(OracleAppJ2EEWebSiteJdo obj) {
		// Value accessors also read the field directly when jdoFlags is zero or negative, before
		// the state manager is consulted.
		if (obj.jdoFlags <= 0) return obj.maxRequestSize_;
		if (obj.jdoStateManager == null) return obj.maxRequestSize_;
		int field = jdoInheritedFieldCount + 1;		
		if (obj.jdoStateManager.isLoaded(obj, field)) return obj.maxRequestSize_;
		return (Integer) obj.jdoStateManager.getObjectField(obj, field, obj.maxRequestSize_);
	}

	public static final void jdoSetmaxRequestSize_(OracleAppJ2EEWebSiteJdo obj, Integer val) {
		// With jdoFlags at 0, or with no state manager, the field is written directly and nothing
		// is tracked.
		if (obj.jdoFlags == 0) {
			obj.maxRequestSize_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.maxRequestSize_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.maxRequestSize_, val);
	}

	public static final Boolean jdoGetohsRouting_(OracleAppJ2EEWebSiteJdo obj) {
		// Same read path as maxRequestSize, at local offset 2.
		if (obj.jdoFlags <= 0) return obj.ohsRouting_;
		if (obj.jdoStateManager == null) return obj.ohsRouting_;
		int field = jdoInheritedFieldCount + 2;		
		if (obj.jdoStateManager.isLoaded(obj, field)) return obj.ohsRouting_;
		return (Boolean) obj.jdoStateManager.getObjectField(obj, field, obj.ohsRouting_);
	}

	public static final void jdoSetohsRouting_(OracleAppJ2EEWebSiteJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.ohsRouting_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.ohsRouting_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.ohsRouting_, val);
	}

	public static final BindAddressJdo jdoGetprimarySAP_(OracleAppJ2EEWebSiteJdo obj) {
		// Like descriptor_, this reference field has no jdoFlags check on read.
		if (obj.jdoStateManager == null) return obj.primarySAP_;
		int field = jdoInheritedFieldCount + 3;		
		if (obj.jdoStateManager.isLoaded(obj, field)) return obj.primarySAP_;
		return (BindAddressJdo) obj.jdoStateManager.getObjectField(obj, field, obj.primarySAP_);
	}

	public static final void jdoSetprimarySAP_(OracleAppJ2EEWebSiteJdo obj, BindAddressJdo val) {
		if (obj.jdoStateManager == null) {
			obj.primarySAP_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.primarySAP_, val);
	}

	public static final String jdoGetprotocol_(OracleAppJ2EEWebSiteJdo obj) {
		if (obj.jdoFlags <= 0) return obj.protocol_;
		if (obj.jdoStateManager == null) return obj.protocol_;
		int field = jdoInheritedFieldCount + 4;		
		if (obj.jdoStateManager.isLoaded(obj, field)) return obj.protocol_;
		// String fields go through the string-specific state manager calls rather than the object
		// ones.
		return (String) obj.jdoStateManager.getStringField(obj, field, obj.protocol_);
	}

	public static final void jdoSetprotocol_(OracleAppJ2EEWebSiteJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.protocol_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.protocol_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4, obj.protocol_, val);
	}

	public static final Boolean jdoGetsecure_(OracleAppJ2EEWebSiteJdo obj) {
		if (obj.jdoFlags <= 0) return obj.secure_;
		if (obj.jdoStateManager == null) return obj.secure_;
		int field = jdoInheritedFieldCount + 5;		
		if (obj.jdoStateManager.isLoaded(obj, field)) return obj.secure_;
		return (Boolean) obj.jdoStateManager.getObjectField(obj, field, obj.secure_);
	}

	public static final void jdoSetsecure_(OracleAppJ2EEWebSiteJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.secure_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.secure_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 5, obj.secure_, val);
	}

	public static final Boolean jdoGetuseKeepAlives_(OracleAppJ2EEWebSiteJdo obj) {
		if (obj.jdoFlags <= 0) return obj.useKeepAlives_;
		if (obj.jdoStateManager == null) return obj.useKeepAlives_;
		int field = jdoInheritedFieldCount + 6;		
		if (obj.jdoStateManager.isLoaded(obj, field)) return obj.useKeepAlives_;
		return (Boolean) obj.jdoStateManager.getObjectField(obj, field, obj.useKeepAlives_);
	}

	public static final void jdoSetuseKeepAlives_(OracleAppJ2EEWebSiteJdo obj, Boolean val) {
		if (obj.jdoFlags == 0) {
			obj.useKeepAlives_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.useKeepAlives_ = val;
			return;
		}
		obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 6, obj.useKeepAlives_, val);
	}

	public static final String jdoGetwebSiteDisplayName_(OracleAppJ2EEWebSiteJdo obj) {
		if (obj.jdoFlags <= 0) return obj.webSiteDisplayName_;
		if (obj.jdoStateManager == null) return obj.webSiteDisplayName_;
		int field = jdoInheritedFieldCount + 7;		
		if (obj.jdoStateManager.isLoaded(obj, field)) return obj.webSiteDisplayName_;
		return (String) obj.jdoStateManager.getStringField(obj, field, obj.webSiteDisplayName_);
	}

	public static final void jdoSetwebSiteDisplayName_(OracleAppJ2EEWebSiteJdo obj, String val) {
		if (obj.jdoFlags == 0) {
			obj.webSiteDisplayName_ = val;
			return;
		}
		if (obj.jdoStateManager == null) {
			obj.webSiteDisplayName_ = val;
			return;
		}
		obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 7, obj.webSiteDisplayName_, val);
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// jdoPreSerialize runs before default serialization.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Fields are restored by default deserialization, and no state manager is attached
		// afterwards.
		in.defaultReadObject();
	}

	/**
	 * @label secure
	 */
	public Boolean secure_;

	/**
	 * the maximum request size
	 */
	public Integer maxRequestSize_;

	/**
	 * the protocol of this web site
	 */
	public String protocol_;

	/**
	 * @label useKeepAlives
	 */
	public Boolean useKeepAlives_;


	/**
	 * the display name of the web site as it appears in web server configuration files
	 */
	public String webSiteDisplayName_;



	/**
	 * @label ohsRouting
	 */
	public Boolean ohsRouting_;
}
