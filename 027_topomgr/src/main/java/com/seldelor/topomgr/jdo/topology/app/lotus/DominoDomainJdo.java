package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.DominoConnection;
import com.seldelor.platform.model.topology.app.lotus.DominoDomain;
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * The persistent class for the DominoDomain object.
 */
public class DominoDomainJdo extends BaseJdo
                   implements DominoDomain {

	/** Used to log debug, warning, and error messages. */
	private static Logger log_ = LogFactory.getLogger(DominoDomainJdo.class);

	/** The full class name. */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DominoDomain";

	/**
	 * Get the full class name of this object.
	 */
	@Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/** Primary key. The class and all sub-classes must use the same version. */
	public  long version_;

	/** Primary key. The class and all sub-classes must use the same key. */
	public  String pk_;

	/** Is this object deleted? */
	public  boolean deleted_;

	/** Cannot be derived from other data. The runId of the run that
	 * created this object.
	 */
	public  long runId_;

	/** The priority of this instance. */
        public int priority_;
	/** A token which identifies the source which created the object. */
        public  String cmdbSource_;
	/** Classical container managed history attribute: User
	 * who created this object.
	 */
	public String createdBy_;
	/** Last time this object has been modified.
	 */
	public Long lastModifiedTime_;
	/** Classical container managed history attribute: User
	 * who modified this object last.
	 */
	public String lastModifiedBy_;

	/** A user defined name which is used in GUIs. If not set, it is
	 * generated from the other attributes.
	 */
	public  String displayName_;

	/** <code>servers</code> are the Domino servers in the domain.
	 */
	public  List servers_;

	/** The domainName is the name of the Lotus Domino domain.
	 */
	public  String domainName_;

	/** The domainNameInLowerCase is the name of the Lotus Domino domain in lower case.
	 */
	public  String domainNameInLowerCase_;

	/** <code>dominoConnections</code> are the connections belonging to the Domino domain.
	 */
	public  List dominoConnections_;

	/** The managedSystemName is a key in a dependency model.
	 */
	public  String managedSystemName_;

	/** Context IP from which the object was seen.
	 */
	public  String contextIp_;

	/** An object type is a defined string to define a type of an object. (Like CI Type) */
	public  String objectType_;

	/** Cannot be derived from other data. The format of the bidi
	 * sensitive data in this object. ILYNN is used when no format
	 * is specified.
	 */
	public String bidiFormat_;

	/** Source for Content Management System */
        public  String CDMSource_;

        /**
         * Null means the label is unset.
         */
        public  String label_;
        /**
         * Boxed so that an unset flag (null) can be told apart from 0.
         */
        public  Integer bidiFlag_;

	/** A description for the object. */
	public  String description_;

	/** The guid that RCMDB objects utilize.
	 */
	public  String guid_;

	/** The administrative state.
	 */
	public  Integer adminState_;

	/** The source token of the object.
	 */
	public String sourceToken_;

	/**
	 * Empty constructor - needed by JDO.
	 */
	public DominoDomainJdo() {
	}

	/**
	 * Normal constuctor.
	 *
	 */
	public DominoDomainJdo (Guid guid, TopologyActionContext ctx) {
		// Any failure while setting up is logged and swallowed, so the object may be left partly
		// initialised.
		try {
			// A null guid gets a freshly generated id.
			if (guid == null) {
				setGuid (constructGuid (IdGenerator.generateUniqueId ()));
			} else {
				setGuid (guid);
 			}

			// constructPk reads the guid back, so setGuid must come first.
			setPk (constructPk (getGuid(), ctx.getVersion ()));
			setVersion (ctx.getVersion ());
			setRunId (ctx.getRequestContext ().getRunId ());
			setPriority(ctx.getRequestContext().getPriority());
			
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted (false);
			// The creator is the session user only for a regular user; otherwise it is "system".
			// The last modifier starts as the creator.
			if ((ctx.getSessionContext () != null) && 
			    (ctx.getSessionContext ().isRegularUser ())) {
				setCreatedBy (ctx.getSessionContext ().getUserName ());
			} else {
				setCreatedBy ("system");
			}
			setLastModifiedBy (getCreatedBy ());
			setLastModifiedTime (System.currentTimeMillis());

		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.0"), ex);
		}
	}

	/** Get primary key version. */
	@Override
	public long getVersion () {
		return version_;
	}

	/** Set primary key version. */
	public void setVersion (long version) {
		version_ = version;
	}

	/** Get primary key. */
	@Override
	public String getPk () {
		return pk_;
	}

	/** Set primary key. */
	public void setPk (String pk) {
		pk_ = pk;
	}

	/** Get the "deleted" value.
	 */
	@Override
	public boolean getDeleted () {
		return deleted_;
	}

	/** Set the "deleted" value.
	 */
	public void setDeleted (boolean deleted) {
		deleted_ = deleted;
	}

	/** Set the "deleted" value to true.
	 */
	@Override
	public void delete () {
		deleted_ = true;
	}

        /** Set the "deleted" value to true and record the guid as removed.
         */
        @Override
        public void delete (Set removedGuidSet)
           throws com.seldelor.platform.model.AttributeNotSetException {

                deleted_ = true;
                // deleted_ is already true when getGuid throws on an unset guid.
                removedGuidSet.add(getGuid());
                log_.debug("added " + getGuid().toString() +
                           "to removedGuidSet.");
        }

	/** Set the "deleted" value to false.
	 */
	@Override
	public void undelete () {
		deleted_ = false;
	}

	/**
	 * Cannot be derived from other data. The runId of the run that
	 * created this object.
	 */
	@Override
	public long getRunId() {
		return runId_;
	}

	/**
	 * Cannot be derived from other data. The runId of the run that
	 * created this object.
	 */
	@Override
	public void setRunId(long id) {
		runId_ = id;
	}

	/**
	 * Get priority of the object.
	 */
	@Override
	public int getPriority() {
		return priority_;
	}

	/**
	 * Set priority of the object.
	 */
	@Override
	public void setPriority(int priority) {
		priority_ = priority;
	}

        /**
         * Get the cmdbSource as a guid, or null if not set.
         */
        @Override
        public Guid getCmdbSource ()
            throws GuidFormatException {

                // Null means cmdbSource was never set. A malformed stored value is logged and the
                // format exception is rethrown.
                if (cmdbSource_ == null) {
                        return null;
                }

                try {
                        Guid cmdbGuid = new Guid(cmdbSource_);
                        return cmdbGuid;
                }
                catch (GuidFormatException ex) {
                        log_.error (TopomgrLocalizedMessages.getFormattedString(
                                    "Jdo.E.2", new Object[] { cmdbSource_ }));
                        throw ex;
                }
        }

        /**
         * Set the cmdbSource guid.
         */
        @Override
        public void setCmdbSource (Guid  cmdbSource) {
                // A null argument fails on toString.
                cmdbSource_  = cmdbSource.toString();
        }

	/**
	 * Get the createdBy value.
	 */
	public String getCreatedBy() {
		return createdBy_;
	}

	/**
	 * Get the last modified time value.
	 */
	@Override
	public long getLastModifiedTime() {
		// Unboxing requires lastModifiedTime_ to be set. The normal constructor sets it; the empty
		// JDO constructor does not.
		return lastModifiedTime_.longValue();
	}

	/**
	 * Get the last modified by value.
	 */
	@Override
	public String getLastModifiedBy() {
		return lastModifiedBy_;
	}

	/**
	 * Set the createdBy value.
	 */
	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}

	/**
	 * Set the last modified time value.
	 */
	@Override
	public void setLastModifiedTime(long lastModifiedTime) {
		lastModifiedTime_ = new Long(lastModifiedTime);
	}

	/**
	 * Set the last modified by value.
	 */
	@Override
	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	/** Get the displayName. 
	 */
	@Override
	public String getDisplayName ()
	  throws AttributeNotSetException {

		// The name is generated from domainName on first use and written back to the store when
		// this object is persistent. Generation throws if domainName is unset.
		if (!hasDisplayName ()) {
			displayName_ = generateDisplayName ();

			// Is there a persistence manager?
			if (((PersistenceCapable) this).jdoGetPersistenceManager () != null) {
				// Update the object.
				updatePersistentObjectJdoName (((PersistenceCapable) this).jdoGetPersistenceManager (), 
							getGuid (), 
							displayName_);
			}
		}

		return displayName_;
	}
  
	/** Set the displayName. 
	 */
	@Override
	public void setDisplayName (String displayName) {
		displayName_ = displayName;
	}

	/** Does this object have the displayName attribute set?
	 */
	@Override
	public boolean hasDisplayName () {
		return (displayName_ != null);
	}

	/** Get the set of "servers" values. Note that the
	 * return value is an array type.
	 */
	public DominoServer [] getServers ()
	  throws AttributeNotSetException {

		if (servers_ == null) {
			throw new AttributeNotSetException ();
		}

		// The result is a new array in list order. An empty list gives a zero-length array; only a
		// null list counts as unset.
		DominoServer [] result = new DominoServer [ servers_.size () ];

		Iterator iter = servers_.iterator ();
		for (int i = 0; iter.hasNext (); i++) {
			result [i] = (DominoServer) iter.next ();
		}

		return result;
	}
  
	/** Set the set of "servers" values. Note
	 * that this accepts an array type value.
	 */
	public void setServers (DominoServer [] servers) {
		// A null array throws. Duplicates are kept, unlike addServers.
		servers_ = new Vector ();
		for (int i = 0; i < servers.length; i++) {
			servers_.add (servers [i]);
		}
	}

	/** Does this object have the servers attribute set?
	 */
	public boolean hasServers () {
		return (servers_ != null);
	}

	/** Add a servers value to the set. */
	public boolean addServers (DominoServer obj) {
		if (servers_ == null) {
			servers_ = new Vector ();
		}

		// Only add if not already present.
		if (! servers_.contains (obj)) {
			servers_.add (obj);
			return true;
		}
		else { 
			return false;
		}
	}

	/** Remove a servers value from the set.
	 */
	public boolean removeServers (DominoServer obj) {
		if (servers_ == null) {
			// A null list becomes an empty Vector, so after this call hasServers is true even when
			// nothing was removed.
			servers_ = new Vector ();
		}

		if (servers_.contains (obj)) {
			servers_.remove (obj);
			return true;
		}
		else {
			return false;
		}
	}

	public String getDomainName ()
	  throws AttributeNotSetException {

		if (domainName_ == null) {
			throw new AttributeNotSetException ();
		}

		return domainName_;
	}
  
	public void setDomainName (String domainName) {
		domainName_ = domainName;
	}

	/** Does this object have the domainName attribute set?
	 */
	public boolean hasDomainName () {
		return (domainName_ != null);
	}

	public String getDomainNameInLowerCase ()
	  throws AttributeNotSetException {

		if (domainNameInLowerCase_ == null) {
			throw new AttributeNotSetException ();
		}

		return domainNameInLowerCase_;
	}
  
	public void setDomainNameInLowerCase (String domainNameInLowerCase) {
		domainNameInLowerCase_ = domainNameInLowerCase;
	}

	/** Does this object have the domainNameInLowerCase attribute set?
	 */
	public boolean hasDomainNameInLowerCase () {
		return (domainNameInLowerCase_ != null);
	}

	/** Get the set of "dominoConnections" values. 
	 */
	public DominoConnection [] getDominoConnections ()
	  throws AttributeNotSetException {

		if (dominoConnections_ == null) {
			throw new AttributeNotSetException ();
		}

		DominoConnection [] result = new DominoConnection [ dominoConnections_.size () ];

		Iterator iter = dominoConnections_.iterator ();
		for (int i = 0; iter.hasNext (); i++) {
			result [i] = (DominoConnection) iter.next ();
		}

		return result;
	}
  
	/** Set the set of "dominoConnections" values. 
	 */
	public void setDominoConnections (DominoConnection [] dominoConnections) {
		// Same rules as setServers: a null array throws and duplicates are kept.
		dominoConnections_ = new Vector ();
		for (int i = 0; i < dominoConnections.length; i++) {
			dominoConnections_.add (dominoConnections [i]);
		}
	}

	/** Does this object have the dominoConnections attribute set?
	 */
	public boolean hasDominoConnections () {
		return (dominoConnections_ != null);
	}

	/** Add a dominoConnections value to the set. */
	public boolean addDominoConnections (DominoConnection obj) {
		if (dominoConnections_ == null) {
			dominoConnections_ = new Vector ();
		}

		// Only add if not already present.
		if (! dominoConnections_.contains (obj)) {
			dominoConnections_.add (obj);
			return true;
		}
		else { 
			return false;
		}
	}

	/** Remove a dominoConnections value from the set.
	 */
	public boolean removeDominoConnections (DominoConnection obj) {
		// A null list becomes an empty Vector here as well.
		if (dominoConnections_ == null) {
			dominoConnections_ = new Vector ();
		}

		if (dominoConnections_.contains (obj)) {
			dominoConnections_.remove (obj);
			return true;
		}
		else {
			return false;
		}
	}

	public String getManagedSystemName ()
	  throws AttributeNotSetException {

		if (managedSystemName_ == null) {
			throw new AttributeNotSetException ();
		}

		return managedSystemName_;
	}
  
	public void setManagedSystemName (String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}

	/** Does this object have the managedSystemName attribute set?
	 */
	public boolean hasManagedSystemName () {
		return (managedSystemName_ != null);
	}

	public String getContextIp ()
	  throws AttributeNotSetException {

		if (contextIp_ == null) {
			throw new AttributeNotSetException ();
		}

		return contextIp_;
	}

	public void setContextIp (String contextIp) {
		contextIp_ = contextIp;
	}

	/** Does this object have the contextIp attribute set?
	 */
	public boolean hasContextIp () {
		return (contextIp_ != null);
	}

	@Override
	public String getObjectType ()
	  throws AttributeNotSetException {

		if (objectType_ == null) {
			throw new AttributeNotSetException ();
		}

		return objectType_;
	}
  
	@Override
	public void setObjectType (String objectType) {
		objectType_ = objectType;
	}

	/** Does this object have the objectType attribute set?
	 */
	@Override
	public boolean hasObjectType () {
		return (objectType_ != null);
	}

	public String getBidiFormat ()
	  throws AttributeNotSetException {

		if (bidiFormat_ == null) {
			throw new AttributeNotSetException ();
		}

		return bidiFormat_;
	}
  
	public void setBidiFormat (String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}

	/** Does this object have the bidiFormat attribute set?
	 */
	public boolean hasBidiFormat () {
		return (bidiFormat_ != null);
	}

	@Override
	public String getCDMSource ()
	  throws AttributeNotSetException {

		if (CDMSource_ == null) {
			throw new AttributeNotSetException ();
		}

		return CDMSource_;
	}
  
	@Override
	public void setCDMSource (String CDMSource) {
		CDMSource_ = CDMSource;
	}

	/** Does this object have the CDMSource attribute set?
	 */
	public boolean hasCDMSource () {
		return (CDMSource_ != null);
	}

	public String getLabel ()
	  throws AttributeNotSetException {

		if (label_ == null) {
			throw new AttributeNotSetException ();
		}

		return label_;
	}
  
	public void setLabel (String label) {
		label_ = label;
	}

	/** Does this object have the label attribute set?
	 */
	public boolean hasLabel () {
		return (label_ != null);
	}

	public int getBidiFlag ()
	  throws AttributeNotSetException {

		if (bidiFlag_ == null) {
			throw new AttributeNotSetException ();
		}

		return bidiFlag_.intValue();
	}
  
	public void setBidiFlag (int bidiFlag) {
		bidiFlag_ = new Integer (bidiFlag);
	}

	/** Does this object have the bidiFlag attribute set?
	 */
	public boolean hasBidiFlag () {
		return (bidiFlag_ != null);
	}

	public String getDescription ()
	  throws AttributeNotSetException {

		if (description_ == null) {
			throw new AttributeNotSetException ();
		}

		return description_;
	}
  
	public void setDescription (String description) {
		description_ = description;
	}

	/** Does this object have the description attribute set?
	 */
	public boolean hasDescription () {
		return (description_ != null);
	}

	@Override
	public Guid getGuid () throws AttributeNotSetException {

		if (guid_ == null) {
			throw new AttributeNotSetException ();
		}

		// The guid is stored as a string and parsed on each call. A malformed value is logged and
		// reported as not set.
		try {
			return new Guid (guid_);
		} catch (GuidFormatException ex) {
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.2", new Object [] { guid_ }));
			throw new AttributeNotSetException ();
		}
	}
  
	public void setGuid (Guid guid) {
		guid_ = guid.toString();
	}

	/** Does this object have the guid attribute set?
	 */
	public boolean hasGuid () {
		return (guid_ != null);
	}

	public int getAdminState ()
	  throws AttributeNotSetException {

		if (adminState_ == null) {
			throw new AttributeNotSetException ();
		}

		return adminState_.intValue();
	}
  
	public void setAdminState (int adminState) {
		adminState_ = new Integer (adminState);
	}

	/** Does this object have the adminState attribute set?
	 */
	public boolean hasAdminState () {
		return (adminState_ != null);
	}

	public String getSourceToken ()
	  throws AttributeNotSetException {

		if (sourceToken_ == null) {
			throw new AttributeNotSetException ();
		}

		return sourceToken_;
	}

	public void setSourceToken (String sourceToken) {
		sourceToken_ = sourceToken;
	}

	/** Does this object have the sourceToken attribute set?
	 */
	public boolean hasSourceToken () {
		return (sourceToken_ != null);
	}

	/**
	 * Return all the BaseJdo objects of this type which exist in the database.
	 *
	 * @param ctx the context
	 * @param excludeSubclass true if specific class only, false if EXTENDS class
	 * and all subclasses included in query
	 */
	public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass) {
                PersistenceManager pm = ctx.getPersistenceManager();
		return getAll (DominoDomainJdo.class, ctx.getVersion(), excludeSubclass,
                               pm );
	}

	/**
	 * Return all the BaseJdo objects of this type and specific runId which exist in the database.
	 *
	 * @param ctx the context
	 * @param excludeSubclass true if specific class only, false if EXTENDS class
	 * and all subclasses included in query
	 */
	public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass) {
                PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId (DominoDomainJdo.class, ctx.getVersion(),
					ctx.getRequestContext ().getRunId (), excludeSubclass, pm);
	}

	/**
	 * Garbage Collect BaseJdo objects.
	 *
	 * @param ctx the context
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(DominoDomainJdo.class, ctx.getVersion(), ctx);
	}

	/**
	  * Return a <code>Map</code> containing all the basedata
	  * attributes values of <b>this object</b>.
	  *
	  @return a <code>Map</code> containing all the values.
	  */
	 @Override
	 public Map getAllAttributes () {
		 // deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always
		 // put, even as null. The other attributes are included only when set.
		 Map attributes = new HashMap (13); // immediate only 13
		 attributes.put ("deleted", new Boolean(getDeleted()));
		 attributes.put ("version", new Long(getVersion ()));
		 try {
				 attributes.put ("cmdbSource", getCmdbSource());
		 } catch (GuidFormatException ex) {
				 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.16"), ex);
		 }
		 try {
			 if (hasServers ()) {
				 attributes.put ("servers", getServers ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 if (hasDomainName ()) {
				 attributes.put ("domainName", getDomainName ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 if (hasDomainNameInLowerCase ()) {
				 attributes.put ("domainNameInLowerCase", getDomainNameInLowerCase ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 if (hasDominoConnections ()) {
				 attributes.put ("dominoConnections", getDominoConnections ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 if (hasManagedSystemName ()) {
				 attributes.put ("managedSystemName", getManagedSystemName ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 if (hasContextIp ()) {
				 attributes.put ("contextIp", getContextIp ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 attributes.put ("createdBy", getCreatedBy ());
		 try {
			 if (hasObjectType ()) {
				 attributes.put ("objectType", getObjectType ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 if (hasBidiFormat ()) {
				 attributes.put ("bidiFormat", getBidiFormat ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 if (hasCDMSource ()) {
				 attributes.put ("CDMSource", getCDMSource ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 if (hasLabel ()) {
				 attributes.put ("label", getLabel ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 if (hasBidiFlag ()) {
				 attributes.put ("bidiFlag", new Integer (getBidiFlag ()));
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 if (hasDescription ()) {
				 attributes.put ("description", getDescription ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 if (hasGuid ()) {
				 // The guid is put as a parsed Guid, not the stored string.
				 attributes.put ("guid", getGuid ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 if (hasAdminState ()) {
				 attributes.put ("adminState", new Integer (getAdminState ()));
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 // This throws when lastModifiedTime_ is unset, like getLastModifiedTime.
		 attributes.put ("lastModifiedTime", new Long (getLastModifiedTime ()));
		 try {
			 if (hasSourceToken ()) {
				 attributes.put ("sourceToken", getSourceToken ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 try {
			 // The has-check means a display name is never generated here.
			 if (hasDisplayName ()) {
				 attributes.put ("displayName", getDisplayName ());
			 }
		 } catch (AttributeNotSetException ex) {
			 log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		 }
		 attributes.put ("lastModifiedBy", getLastModifiedBy ());

		 return attributes;
	 }

	/**
	 * Generate a display name based on this object's attributes.
	 *
	 @return the generated name.
	 */
	@Override
	public String generateDisplayName ()
	  throws AttributeNotSetException{

		String name = "";
		 String domainNameText = "";
	
			 // This throws AttributeNotSetException when domainName is unset.
			 domainNameText += getDomainName ();
	
		 name += domainNameText;

		// The name is limited to 192 characters, the same limit used for the stored string
		// attributes.
		return purifyString (name, 192);
	}

	/**
	 * Create a DominoDomainJdo object from an incoming DominoDomain - persist 
	 * that DominoDomainJdo if necessary.
	 *
	* @param obj the parent object.
	* @param ctx the topology action context.
	* @return the DominoDomainJdo that matches the DominoDomain.
	* @exception AccessException
	     * if there is a problem with the RCMDB database.
	* @exception MissingKeyException
	     * if there is a problem with one of the persistence capable objects.
	 */
	public static DominoDomainJdo persistJdo (DominoDomain obj,
					 TopologyActionContext ctx)
	  throws AccessException, MissingKeyException {

		return persistJdo (obj, new HashMap (), ctx);
	}

	/**
	 * Create a DominoDomainJdo object from an incoming DominoDomain - persist 
	 * that DominoDomainJdo if necessary.
	 *
	* @param obj the parent object.
	* @param stknGuidMap the sourceToken/guid mappings.
	* @param ctx the topology action context.
	* @return the DominoDomainJdo that matches the DominoDomain.
	* @exception AccessException
	     * if there is a problem with the RCMDB database.
	* @exception MissingKeyException
	     * if there is a problem with one of the persistence capable objects.
	 */
	public static DominoDomainJdo persistJdo (DominoDomain obj,
					 Map stknGuidMap,
					 TopologyActionContext ctx)
	  throws AccessException, MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
		HashMap dependencyMap = new HashMap (13); // immediate only 13

		List guidMap = null;
		try {
		 	// If computing the guids fails, this is logged and guidMap stays null; the persist
		 	// step below still runs.
		 	guidMap = namingUtil.computeGuidResults (obj, dependencyMap);

			// Aliasing correlates guids before the object is persisted and updates them only after
			// the store has been written.
			if (Props.getTopomgrGuidAliasing ()) {
				correlateGuids (guidMap);
			}
		} catch (Throwable ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
		}

		JdoUpdateMap updateMap = new JdoUpdateMap ();

		DominoDomainJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet (), 
						   updateMap, stknGuidMap);

		// Update the store.
 		updatePersistentStore (updateMap, ctx);

		// Run through and set all the GUIDs.
		log_.debug("Updating GUIDs");


		if (Props.getTopomgrGuidAliasing ()) {
			updateGuids (guidMap);
		}
		log_.debug("Updating GUIDs - done");


		return jdo;
	}

	public static DominoDomainJdo persistJdo (DominoDomain obj,
					 List guidMap,
					 TopologyActionContext ctx,
					 Set processedObjs,
					 JdoUpdateMap updateMap,
					 Map stknGuidMap) 
	  throws AccessException, MissingKeyException {

		ctx.getAuditLog ();
		ctx.getPersistenceManager ();

		DominoDomainJdo jdo = null;

		// Check and see if it already exists.
		BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			// A new JDO is created under the top guid of the computed guid list.
			Guid masterGuid = getTopGuid (guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString (
					   "Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException ();
			}

			jdo = new DominoDomainJdo (masterGuid, ctx);

			// Add to the list of newly created guids.
			try {
				// stknGuidMap holds two value types: a Guid under each source token, and under the
				// key "" a Set of Guids for objects that have no source token. Readers must check
				// which one they got.
				if (obj.hasSourceToken ()) {
					stknGuidMap.put (obj.getSourceToken (),
							 masterGuid);
				}
				else {
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set) stknGuidMap.get ("");
						guidSet.add (masterGuid);
						stknGuidMap.remove ("");
						stknGuidMap.put ("", guidSet);
					}
					else {
						Set guidSet = new HashSet ();
						guidSet.add (masterGuid);
						stknGuidMap.put ("", guidSet);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
			}

			// Add the object to the map.
			updateMap.add (jdo, new JdoNewUpdate (jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// A new object takes every incoming attribute (overwrite is true). With updateNow
			// false, its fields are filled only when the update map is applied to the store.
			jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap,
					    stknGuidMap, false, 
					    true);
		}
		else {
			// Add the object to the map.
			updateMap.add (existingJdo, new JdoNoOpUpdate (existingJdo));

			// Add to the list of newly created guids.
			try {
				if (obj.hasSourceToken ()) {
					stknGuidMap.put (obj.getSourceToken (),
							 existingJdo.getGuid ());
				}
				else {
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set) stknGuidMap.get ("");
						guidSet.add (existingJdo.getGuid ());
						stknGuidMap.remove ("");
						stknGuidMap.put ("", guidSet);
					}
					else {
						Set guidSet = new HashSet ();
						guidSet.add (existingJdo.getGuid ());
						stknGuidMap.put ("", guidSet);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
			}

			// Priority decides overwrite: a lower number wins. With an existing priority of 5, a
			// request at 3 overwrites and lowers the stored priority to 3. A request at 5 still
			// overwrites but leaves priority as it is. A request at 7 only fills attributes that
			// are still null. A deleted object is always overwritten.
			boolean overwrite = 
				((existingJdo.getDeleted () == true) ||
				 (ctx.getRequestContext ().getPriority () <= existingJdo.getPriority ()));

			if (existingJdo.getDeleted () == true) {
				updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "deleted", new Boolean (false)));
			}

			// Priority is only ever lowered, never raised.
			if (ctx.getRequestContext ().getPriority () < existingJdo.getPriority ()) {
				updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "priority", new Integer (ctx.getRequestContext().getPriority())));
			}

			// Three cases by class. If the existing JDO is this class or a subclass, it is updated
			// in place. If it is a superclass, it is morphed into a new JDO that keeps its guid
			// and pk. If it is an unrelated class, it is marked deleted and replaced by a new JDO
			// with the same guid.
			if (DominoDomainJdo.class.isAssignableFrom (existingJdo.getClass())) {
				jdo = (DominoDomainJdo) existingJdo;

				// Update jdo
				jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap,
						    stknGuidMap, false, overwrite);

				// runId is refreshed only in the in-place branch; the morph and replace branches
				// build a JDO from the context instead.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {

					updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "runId", new Long (ctx.getRequestContext ().getRunId ())));
				}

			}
			else if (existingJdo.getClass().isAssignableFrom (DominoDomainJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				try {
					// The new JDO gets the context's version in its pk, so the existing pk is
					// copied over to keep the same row identity.
					jdo = new DominoDomainJdo (existingJdo.getGuid(), ctx);
					jdo.setPk (existingJdo.getPk ());
				} catch (AttributeNotSetException ex) {
					log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
					throw new MissingKeyException ();
				}


				// Attributes are copied first, and then morphJdo swaps the objects. The incoming
				// values are applied afterwards so they win under overwrite.
				existingJdo.copyJdo (jdo, updateMap);

				morphJdo (existingJdo, jdo, updateMap);

				jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap,
						    stknGuidMap, false, overwrite);
			}
			else {
				log_.debug("Want class DominoDomainJdo, got " + existingJdo.getClass ().getName ());

				// Need to delete the existing object
				updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "deleted", new Boolean (true)));

				try {
					// No pk is copied here, so the replacement keeps the pk built from the guid
					// and the current version.
					jdo = new DominoDomainJdo (existingJdo.getGuid(), ctx);

					jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap,
						    stknGuidMap, false, overwrite);
				}
				catch (AttributeNotSetException ex) {
					log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
				}
			}
		}

		// Going to check to find the correct JDO for the updateMap.
		DominoDomainJdo objToReturn = null;

		// The result is looked up again because the update map may now hold a replacement JDO
		// (morphed or recreated) rather than the one found at the start. The method returns null
		// when nothing is found.
		BaseJdo foundJdo = findJdo (obj, guidMap, ctx, updateMap);
		objToReturn = (foundJdo instanceof DominoDomainJdo) ? (DominoDomainJdo) foundJdo : jdo;

		if ((objToReturn == null) || (objToReturn instanceof DominoDomainJdo == false)) {
		
			// Find the correct JDO
			findJdoTest (obj, ctx, updateMap);
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.6", new Object [] { "DominoDomainJdo" }));
		}

		return objToReturn;
	}

	/**
	 * Create a DominoDomainJdo object from an incoming DominoDomain - persist
	 * that DominoDomainJdo if necessary.
	 *
	* @param obj the parent object.
	* @param ctx  the topology action context.
	* @return Map containing guid mapping information.
	* @exception AccessException
	     * if there is a problem with the RCMDB database.
	* @exception MissingKeyException
	     * if there is a problem with one of the persistence capable objects.
	 */
	public static Map persistJdo2 (DominoDomain obj, TopologyActionContext ctx)
	  throws AccessException, MissingKeyException {

		Map stknMap = new HashMap ();

		// The returned map is filled by the persist pass with source tokens and their guids.
		persistJdo (obj, stknMap, ctx);

		return stknMap;
	}

	/**
	 * Get a DominoDomainJdo from the database based on the objects guid.
	 *
	* @param obj The object.
	* @param ctx the topology action context.
	* @return the DominoDomainJdo that matches the DominoDomain.
	 */
	public static BaseJdo getJdoByGuid (DominoDomain obj, TopologyActionContext ctx) {
		try {
			// An object without a guid yields null.
			if ((obj.hasGuid ()) && (obj.getGuid () != null)) {
				return getJdoByGuid (obj.getGuid (), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
		}

		return null;
	}

	public static BaseJdo getJdo (DominoDomain obj, 
                                     TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {

                // Handle all GUID mapping issues
                NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
                HashMap dependencyMap = new HashMap (13); // immediate only 13

                List guidMap = null;
                try {
                        guidMap = namingUtil.computeGuidResults (obj, dependencyMap);
                } catch (Throwable ex) {
                        log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
                        return null;
                }

                Guid masterGuid = getMasterGuid (guidMap, obj);

                // A null master guid with a non-null top guid means the object has not been stored
                // yet, so the result is null. No top guid at all means it cannot be identified.
                if (masterGuid == null) {
                        if (getTopGuid (guidMap, obj) == null) {
                                throw new MissingKeyException();
                        }
                        // specific issue
                        return null;
                }

                try {
                        return getJdoByGuidInternal (masterGuid, ctx);
                }
                catch (Throwable ex) {
                        log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
                        return null;
                }
        }

	/**
	 * Get a DominoDomainJdo from the database based on the objects guid.
	 *
	* @param guid the objects guid.
	* @param ctx the topology action context.
	* @return the DominoDomainJdo that matches the DominoDomain.
	 */
	public static BaseJdo getJdoByGuid (Guid guid, TopologyActionContext ctx) {

		try {
			// The guid is first resolved to its alias master; an unknown guid yields null.
			Guid master = GuidAliasing.findMaster (guid);

			if (master == null) {
				log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo not found : " + guid);
				return null;
			}

			return getJdoByGuidInternal (master, ctx);
		}
		catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.17"), ex);
			return null;
		}
	}

	/**
	 * Get a DominoDomainJdo from the database based on the objects guid.
	 *
	* @param guid the objects guid.
	* @param ctx the topology action context.
	* @return the DominoDomainJdo that matches the DominoDomain.
	 */
	protected static BaseJdo getJdoByGuidInternal (Guid guid, TopologyActionContext ctx) {

		try {

			// The guid is bound as a query parameter. The long version is concatenated into the
			// filter. Only this class and the context's version are searched.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion ();
			List paramList = new Vector ();
			paramList.add (guid.toString ());
			String paramDecl = "java.lang.String param1";

			BaseJdo result = runQuerySingle (filter, paramDecl, paramList, 
							 DominoDomainJdo.class, ctx.getPersistenceManager ());

			if (result != null) {
				log_.debug ("com.seldelor.platform.model.topology.app.lotus.DominoDomain found : " + guid);
				return result;
			}

			log_.debug ("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo" + 
				    " not found - " + filter);
			return null;
		}
		catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.18"), ex);
			return null;
		}
	}

	// Looks for the object by its top GUID among the pending updates
	// first, then in the store by its master GUID.
	public static BaseJdo findJdo (DominoDomain obj, List guidMap,
				       TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {

		// See if we can find the object in the updateMap with
		// the correct guid.
		Guid guid = getTopGuid (guidMap, obj);

		// A missing top guid means the object cannot be identified; this is logged and thrown as
		// MissingKeyException.
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString (
				   "Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException ();
		}

		log_.debug ("Looking for object " + obj + " with GUID " + guid);

		// Any pending JDO with the same guid is returned, whatever its class, which is why
		// persistJdo checks the class of the result.
		Set updatedJdos = updateMap.getJdos ();
		Iterator iter = updatedJdos.iterator ();

		while (iter.hasNext ()) {
			BaseJdo candidate = (BaseJdo) iter.next ();

			try {
				if (! candidate.getGuid ().equals (guid)) {
					continue;
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
				continue;
			}

			log_.debug ("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
			return candidate;
		}

		// We can see if we can find the object in the store.
		Guid masterGuid = getMasterGuid (guidMap, obj);

		// No master guid means the object is not in the store yet.
		if (masterGuid == null) {
			return null;
		}

		return getJdoByGuidInternal (masterGuid, ctx);
	}

	/**
	  * Find the appropriate object that is being looked
	  * for. Utilize the sameJdo function.
	  *
	  @param obj The object who's jdo is being serached for.
	  @return The new object if found, <b>null</b> otherwise.
	  @exception MissingKeyException
		* if there is a problem with one of the persistence capable objects.
	*/
	public static BaseJdo findJdo (DominoDomain obj, TopologyActionContext ctx,
				 JdoUpdateMap updateMap)
	  throws MissingKeyException {

		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);

			// Found something
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		if (missingKey) {
			// The exception is rethrown with this class name so the log shows which type lacked a
			// key.
			throw new MissingKeyException (OBJECT_CLASS_NAME);
		}

		return null;
	}

	/**
	  * Find the appropriate object that is being looked
	  * for. Utilize the sameJdo function.
	  *
	  @param obj The object who's jdo is being serached for.
	  @return The new object if found, <b>null</b> otherwise.
	  @exception MissingKeyException
		* if there is a problem with one of the persistence capable objects.
	*/
	public static BaseJdo findSpecificJdo (DominoDomain obj,
				       TopologyActionContext ctx,
				       JdoUpdateMap updateMap)
	  throws MissingKeyException {

		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos ();

			// Get the keys for this object
			objKeys = getJdoKeys (obj, ctx, updateMap);

			// Run through and look for matches.
			Iterator iter = updatedJdos.iterator ();

			while (iter.hasNext ()) {
				BaseJdo candidate = (BaseJdo) iter.next ();

				// Key matching is used only among pending DominoDomainJdo objects, before falling
				// back to the store.
				if ((candidate instanceof DominoDomainJdo) == false) {
					continue;
				}
				else if (((DominoDomainJdo) candidate).sameJdo (obj, objKeys, ctx, updateMap) == false) {
					continue;
				}

				return candidate;
			}

			// Last place to look is the database
			BaseJdo jdo = getJdo (obj, ctx, updateMap);

			if (jdo != null) {
				return jdo;
			}

			return null;
		}
		finally {
			// Verify resource cleanup.
			if (objKeys != null) {
				// The temporary key map is emptied on every exit path, including exceptions.
				objKeys.clear ();
				objKeys = null;
			}
		}
	}

        public static BaseJdo findJdoTest (DominoDomain obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException {

		BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);

		// Found something
		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	  * Find the appropriate object that is being looked
	  * for. Utilize the sameJdoTest function.
	  *
	  @param obj The object who's jdo is being serached for.
	  @return The new object if found, <b>null</b> otherwise.
	  @exception MissingKeyException
		* if there is a problem with one of the persistence capable objects.

        Should only be called when testing an object.
*/
	public static BaseJdo findSpecificJdoTest (DominoDomain obj, TopologyActionContext ctx,
				 	JdoUpdateMap updateMap)
	  		throws MissingKeyException {


		Set updatedJdos = updateMap.getJdos ();

		// Run through and look for matches.
		Iterator iter = updatedJdos.iterator ();

		while (iter.hasNext ()) {
			BaseJdo candidate = (BaseJdo) iter.next ();

			if ((candidate instanceof DominoDomain) == false) {
				continue;
			}
			else if (((DominoDomainJdo) candidate).sameJdoTest (obj, ctx, updateMap) == false) {
				continue;
			}

			return candidate;
		}

		// Last place to look is the database
		BaseJdo jdo = getJdo (obj, ctx, updateMap);

		// Found something
		if (jdo != null) {
			return jdo;
		}

		// No match found anywhere
		return null;
	}

	/**
	  * Determine if this object represents the specified
	  * bean class with the specified keys.
	  *
	  @param obj The object which needs to be looked for.
	  @param objKeys The keys for the object. (Where applicable)
	  @return true if either key matches, false otherwise.

	Only use keys which are the same on the object and store.
*/
	public boolean sameJdo (DominoDomain obj, Map objKeys,
			    TopologyActionContext ctx, JdoUpdateMap updateMap) {

		/* Determine if any keys are not unique */
		boolean notSame = false;
		// Check the keys************** 
		if (notSame == false) {
			// An object matches when either key equals this JDO's latest value (pending update or
			// stored field). A key missing from objKeys counts as no match for that key.
			if (objKeys.get ("domainNameInLowerCase") != null) {
				String objVal = (String) objKeys.get ("domainNameInLowerCase");
				String jdoVal = (String) findLatestValue (this , "domainNameInLowerCase", domainNameInLowerCase_, updateMap);

				if (! stringCompare (objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}

		if (notSame == false) {
			return true;
		}

		/* Determine if any keys are not unique */
		notSame = false;
		// Check the keys************** 
		if (notSame == false) {
			if (objKeys.get ("managedSystemName") != null) {
				String objVal = (String) objKeys.get ("managedSystemName");
				String jdoVal = (String) findLatestValue (this , "managedSystemName", managedSystemName_, updateMap);

				if (! stringCompare (objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}

		if (notSame == false) {
			return true;
		}

		return false;
	}

	/**
	  * Determine if this object represents the specified
	  * bean class, checking the keys set on the object.
	  *
	  @param obj The object which needs to be looked for.
	  @return true if either key matches, false otherwise.
*/
	public boolean sameJdoTest (DominoDomain obj, TopologyActionContext ctx,
				 JdoUpdateMap updateMap)
	  throws MissingKeyException {

		/* Determine if any keys are not unique */
		boolean notSame = false;

		// Check the keys**************
		if (notSame == false) {
			try {

				// Unlike sameJdo, a key the incoming object does not set counts as a match. An
				// object with no domainNameInLowerCase therefore returns true here at once.
				if (obj.hasDomainNameInLowerCase ()) {

					String objVal = purifyString (obj.getDomainNameInLowerCase (), 192);
					String jdoVal = (String) findLatestValue (this , "domainNameInLowerCase", domainNameInLowerCase_, updateMap);

					if (! stringCompare (objVal, jdoVal)) {
						notSame = true;
						// The new Exception only supplies a stack trace for the log; nothing is
						// thrown.
						log_.error (TopomgrLocalizedMessages.getFormattedString (
							    "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME,
										  jdoVal,
										  objVal}),
							    new Exception ());
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
				log_.error (TopomgrLocalizedMessages.getFormattedString
					    ("Jdo.E.9", new Object[]
					     { OBJECT_CLASS_NAME, "domainNameInLowerCase" }),
					    new Exception ());
				notSame = true;
			}
		}

		if (notSame == false) {
			return true;
		}

		/* Determine if any keys are not unique */
		notSame = false;

		// Check the keys**************
		if (notSame == false) {
			try {

				if (obj.hasManagedSystemName ()) {

					String objVal = purifyString (obj.getManagedSystemName (), 192);
					String jdoVal = (String) findLatestValue (this , "managedSystemName", managedSystemName_, updateMap);

					if (! stringCompare (objVal, jdoVal)) {
						notSame = true;
						log_.error (TopomgrLocalizedMessages.getFormattedString (
							    "Jdo.E.8", new Object[] {OBJECT_CLASS_NAME,
										  jdoVal,
										  objVal}),
							    new Exception ());
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
				log_.error (TopomgrLocalizedMessages.getFormattedString
					    ("Jdo.E.9", new Object[]
					     { OBJECT_CLASS_NAME, "managedSystemName" }),
					    new Exception ());
				notSame = true;
			}
		}

		if (notSame == false) {
			return true;
		}

		return false;
	}

	public static Map getJdoKeys (DominoDomain obj, TopologyActionContext ctx,
				 JdoUpdateMap updateMap) {

		// Only the keys the object sets are included. They are purified with the same 192 limit
		// used when storing, so they compare equal to stored values.
		Map keys = new HashMap (13); // immediate only 13

		try {
			if (obj.hasDomainNameInLowerCase ()) {
				keys.put ("domainNameInLowerCase", purifyString (obj.getDomainNameInLowerCase (), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			log_.error (TopomgrLocalizedMessages.getFormattedString
				    ("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,
							       "domainNameInLowerCase" }),
				    new Exception ());
		}

		try {
			if (obj.hasManagedSystemName ()) {
				keys.put ("managedSystemName", purifyString (obj.getManagedSystemName (), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			log_.error (TopomgrLocalizedMessages.getFormattedString
				    ("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,
							       "managedSystemName" }),
				    new Exception ());
		}

		return keys;
	}

	/**
	  * Do these objects look similar, ie, are they referring
	  * to the same real world object.
	  *
	  * @param obj the object to compare this object to.
	  *
	  * @return true if same, false otherwise.
	  */
	public boolean similarJdo(DominoDomainJdo obj)
	{
		/* Special case. If obj is null then
			* return false.
			*/
		if (obj == null) {
			return false;
		}

		/* Determine if any keys are not unique */
		boolean notSimilar = false;

		// Check the keys**************
		if (notSimilar == false) {
			// Both sides must have the key and it must be equal by String.equals. Values are read
			// from the fields directly, ignoring pending updates.
			if (domainNameInLowerCase_ != null && obj.domainNameInLowerCase_ != null) {
				if (domainNameInLowerCase_.equals (obj.domainNameInLowerCase_) == false) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}

		if (notSimilar == false) {
			return true;
		}

		/* Determine if any keys are not unique */
		notSimilar = false;

		// Check the keys**************
		if (notSimilar == false) {
			if (managedSystemName_ != null && obj.managedSystemName_ != null) {
				if (managedSystemName_.equals (obj.managedSystemName_) == false) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}

		if (notSimilar == false) {
			return true;
		}

		return false;
	}


	/**
	 * Update the underlying JDO with values from the incoming
	 * object.
	 *
	* @param obj the parent object.
	* @param guidMap the complete list of guids
	* @param ctx the topology action context.
	* @param processedObjs the list of processed objects
	* @param updateMap the list of updatre operations
	* @param stknGuidMap the sourceToken/guid mappings.
	* @param updateNow should the fields of this jdo be set immediately
	* @param overwrite should the data be overwritten
	* @exception MissingKeyException
	     * if there is a problem with one of the persistence capable objects.
	 */
	public void updateJdoByObj (DominoDomain obj, List guidMap,
				    TopologyActionContext ctx, Set processedObjs,
				    JdoUpdateMap updateMap, Map stknGuidMap,
				    boolean updateNow, boolean overwrite)
	  throws MissingKeyException {

		// Make sure the processedObjs Set does not contain
		// the object.
		if (processedObjs.contains (obj)) {
			// The guard on processedObjs stops the same incoming object from being applied twice
			// within one persist pass.
			return;
		}
        
		// Updates are queued in updateMap. Fields of this JDO change only when updateNow is true.
		// An attribute is written only when the incoming object has it and this JDO's value is
		// null or overwrite is set.
		try {
			// Handle bidi. Check and see if the format of this jdo
			// is set. If not, use the BiDi format of the request
			// context. If that is not set either, use ILYNN.
			String bidiFormat = null;

			if (hasBidiFormat ()) {
				bidiFormat = getBidiFormat ();
			}
			else {
				// The format comes from this JDO first, then from the request; if neither has one,
				// "ILYNN" is used.
				bidiFormat = ctx.getRequestContext().getBidiFormat ();
			}

			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}

			int bidiFlag = ctx.getRequestContext ().getBidiFlag ();

			// This mutates the incoming object. From here on it carries the resolved format and a
			// bidi flag of 3 whatever it held before.
			obj.setBidiFormat (bidiFormat);
			obj.setBidiFlag (3);

			/*
			  Now just get the attributes and set the appropriates
			  one's in the jdo
			*/

			// domainNameInLowerCase
			try {
				if (obj.hasDomainNameInLowerCase () &&
				    ((domainNameInLowerCase_ == null) || (overwrite))) {
					String strVal = purifyString (obj.getDomainNameInLowerCase (), 192);

					// The bidi transformation runs only when the request's own flag is not 3. The
					// flag just set on obj does not affect this test.
					if (obj.hasBidiFormat () &&
						bidiFlag != 3) {
						log_.debug ("BiDi Transf ofdomainNameInLowerCase");
						strVal = BiDiEngine.BiDiStringTransformation (
									strVal, obj.getBidiFormat (), null);
					}

					updateMap.add (this, new JdoPrimitiveUpdate (this, "domainNameInLowerCase", strVal));

					if (updateNow) {
						domainNameInLowerCase_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			// managedSystemName
			try {
				if (obj.hasManagedSystemName () &&
				    ((managedSystemName_ == null) || (overwrite))) {
					String strVal = purifyString (obj.getManagedSystemName (), 192);

					if (obj.hasBidiFormat () &&
						bidiFlag != 3) {
						log_.debug ("BiDi Transf ofmanagedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation (
									strVal, obj.getBidiFormat (), null);
					}

					updateMap.add (this, new JdoPrimitiveUpdate (this, "managedSystemName", strVal));

					if (updateNow) {
						managedSystemName_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			// domainName
			try {
				if (obj.hasDomainName () &&
				    ((domainName_ == null) || (overwrite))) {
					String strVal = purifyString (obj.getDomainName (), 192);

					if (obj.hasBidiFormat () &&
						bidiFlag != 3) {
						log_.debug ("BiDi Transf ofdomainName");
						strVal = BiDiEngine.BiDiStringTransformation (
									strVal, obj.getBidiFormat (), null);
					}

					updateMap.add (this, new JdoPrimitiveUpdate (this, "domainName", strVal));

					if (updateNow) {
						domainName_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			// Add the object to the updated cache.
			processedObjs.add (obj);

			// servers
			try {
				if (obj.hasServers ()) {
					DominoServer [] array = obj.getServers ();
					List newSet = new Vector ();

					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array [i] == null) {
								log_.warning (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
								          new Object[] { "com.seldelor.platform.model.topology.app.lotus.DominoServer" }));
								continue;
							}

							// Persist the set member (if necessary).
							BaseJdo bj = persistOther (array [i], guidMap, ctx,
										processedObjs, updateMap, stknGuidMap);

							newSet.add ((DominoServerJdo) bj);
						}
					}

					// Add the set to the updateMap.
					if (((servers_ == null) || (overwrite))) {

						// Servers are linked through MemberOf. Connections use Contains with
						// different flags, because they are owned by the domain.
						updateMap.add (this, new JdoArrayUpdate (this, "servers", newSet.toArray (new DominoServer[0]), false, MemberOf.class, true));
						if (updateNow) {
							log_.debug ("Updating Now servers");
							servers_ = newSet; // Doesn't need to be unique
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			// dominoConnections
			try {
				if (obj.hasDominoConnections ()) {
					DominoConnection [] array = obj.getDominoConnections ();
					List newSet = new Vector ();

					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array [i] == null) {
								log_.warning (TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
								          new Object[] { "com.seldelor.platform.model.topology.app.lotus.DominoConnection" }));
								continue;
							}

							// Need to handle strong relationships specially
							try {
								// A connection is owned by its domain, so a missing or null parent
								// is filled in with the incoming domain before the connection is
								// persisted.
								if ((array [i].hasParent () == false) ||
								    (array [i].getParent () == null)) {
									// Need to set the parent
									array [i].setParent (obj);
								}
							} catch (AttributeNotSetException ex) {
								log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
								array [i].setParent (obj);
							}

							// Persist the set member (if necessary).
							BaseJdo bj = persistOther (array [i], guidMap, ctx,
										processedObjs, updateMap, stknGuidMap);

							newSet.add ((DominoConnectionJdo) bj);
						}
					}

					// Add the set to the updateMap.
					if (((dominoConnections_ == null) || (overwrite))) {

						updateMap.add (this, new JdoArrayUpdate (this, "dominoConnections", newSet.toArray (new DominoConnection[0]), true, Contains.class, false));
						if (updateNow) {
							log_.debug ("Updating Now dominoConnections");
							dominoConnections_ = newSet; // Doesn't need to be unique
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			// contextIp
			try {
				if (obj.hasContextIp () &&
				    ((contextIp_ == null) || (overwrite))) {
					String strVal = purifyString (obj.getContextIp (), 192);

					if (obj.hasBidiFormat () &&
						bidiFlag != 3) {
						log_.debug ("BiDi Transf ofcontextIp");
						strVal = BiDiEngine.BiDiStringTransformation (
									strVal, obj.getBidiFormat (), null);
					}

					updateMap.add (this, new JdoPrimitiveUpdate (this, "contextIp", strVal));

					if (updateNow) {
						contextIp_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			// objectType
			try {
				// objectType ignores overwrite and is always taken from the incoming object. An
				// AttributeNotSetException here is ignored silently.
				if (obj.hasObjectType ()) {
					updateMap.add (this, new JdoPrimitiveUpdate (this, "objectType", obj.getObjectType ()));
					if (updateNow) {
						objectType_ = obj.getObjectType ();
					}
				}
			} catch (AttributeNotSetException ex) {
			}

			// bidiFormat
			try {
				if (obj.hasBidiFormat () &&
				    ((bidiFormat_ == null) || (overwrite))) {
					// obj's format was set above to the resolved format, so this stores that
					// resolved value.
					String strVal = purifyString (obj.getBidiFormat (), 192);

					if (obj.hasBidiFormat () &&
						bidiFlag != 3) {
						log_.debug ("BiDi Transf ofbidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation (
									strVal, obj.getBidiFormat (), null);
					}

					updateMap.add (this, new JdoPrimitiveUpdate (this, "bidiFormat", strVal));

					if (updateNow) {
						bidiFormat_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			// CDMSource
			try {
				if (obj.hasCDMSource () &&
				    ((CDMSource_ == null) || (overwrite))) {
					String strVal = purifyString (obj.getCDMSource (), 192);

					if (obj.hasBidiFormat () &&
						bidiFlag != 3) {
						log_.debug ("BiDi Transf ofCDMSource");
						strVal = BiDiEngine.BiDiStringTransformation (
									strVal, obj.getBidiFormat (), null);
					}

					updateMap.add (this, new JdoPrimitiveUpdate (this, "CDMSource", strVal));

					if (updateNow) {
						CDMSource_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			// label
			try {
				if (obj.hasLabel () &&
				    ((label_ == null) || (overwrite))) {
					String strVal = purifyString (obj.getLabel (), 192);

					if (obj.hasBidiFormat () &&
						bidiFlag != 3) {
						log_.debug ("BiDi Transf oflabel");
						strVal = BiDiEngine.BiDiStringTransformation (
									strVal, obj.getBidiFormat (), null);
					}

					updateMap.add (this, new JdoPrimitiveUpdate (this, "label", strVal));

					if (updateNow) {
						label_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			// bidiFlag
			try {
				if (obj.hasBidiFlag () &&
				    ((bidiFlag_ == null) || (overwrite))) {
					updateMap.add (this, new JdoPrimitiveUpdate (this, "bidiFlag", new Integer (obj.getBidiFlag ())));
					if (updateNow) {
						bidiFlag_ = new Integer (obj.getBidiFlag ());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			// description
			try {
				if (obj.hasDescription () &&
				    ((description_ == null) || (overwrite))) {
					// Descriptions go through purifyBlob instead of the 192-character purifyString
					// used for the other strings.
					String strVal = purifyBlob (obj.getDescription ());

					if (obj.hasBidiFormat () &&
						bidiFlag != 3) {
						log_.debug ("BiDi Transf ofdescription");
						strVal = BiDiEngine.BiDiStringTransformation (
									strVal, obj.getBidiFormat (), null);
					}

					updateMap.add (this, new JdoPrimitiveUpdate (this, "description", strVal));

					if (updateNow) {
						description_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			// adminState
			try {
				if (obj.hasAdminState () &&
				    ((adminState_ == null) || (overwrite))) {
					updateMap.add (this, new JdoPrimitiveUpdate (this, "adminState", new Integer (obj.getAdminState ())));
					if (updateNow) {
						adminState_ = new Integer (obj.getAdminState ());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			// sourceToken
			try {
				if (obj.hasSourceToken () &&
				    ((sourceToken_ == null) || (overwrite))) {
					String strVal = purifyString (obj.getSourceToken (), 192);

					if (obj.hasBidiFormat () &&
						bidiFlag != 3) {
						log_.debug ("BiDi Transf ofsourceToken");
						strVal = BiDiEngine.BiDiStringTransformation (
									strVal, obj.getBidiFormat (), null);
					}

					updateMap.add (this, new JdoPrimitiveUpdate (this, "sourceToken", strVal));

					if (updateNow) {
						sourceToken_ = strVal;
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex);

			// Any other failure is logged and rethrown as MissingKeyException, so callers see a
			// single exception type.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			}

			throw new MissingKeyException (TopomgrLocalizedMessages.getString ("Jdo.E.3"));
		}

	}

	/**
	 * Copy information from this Jdo to the destination Jdo.
	 *
	 * Do not hit the store at all when doing this operation.
	 * Just get/set.
	 *
	* @param copyToJdo the destination jdo.
	 * @param updateMap the list of updates to perform on the store.
	 */
	@Override
	public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		// Copying is only between objects of this class; any other target is logged and skipped.
		if ((copyToJdo instanceof DominoDomainJdo) != true) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.11"));
			return;
		}

		DominoDomainJdo jdo = (DominoDomainJdo) copyToJdo;

		try {
			// domainNameInLowerCase
			if (domainNameInLowerCase_ != null) {
				// Null fields in the source never clear the target. Lists are shared by reference,
				// not copied. pk, version, deleted, runId, priority and cmdbSource are never
				// copied here.
				jdo.domainNameInLowerCase_ = domainNameInLowerCase_;
			}

			// managedSystemName
			if (managedSystemName_ != null) {
				jdo.managedSystemName_ = managedSystemName_;
			}

			// servers
			if (servers_ != null) {
				jdo.servers_ = servers_;
			}

			// domainName
			if (domainName_ != null) {
				jdo.domainName_ = domainName_;
			}

			// dominoConnections
			// Strong relationship - contained object.
			if (dominoConnections_ != null) {
				jdo.dominoConnections_ = dominoConnections_;

				// Make the destination jdo the parent of every contained object.
				if (jdo.dominoConnections_ != null) {
					Iterator iter = jdo.dominoConnections_.iterator ();

					while (iter.hasNext ()) {
						DominoConnectionJdo child = (DominoConnectionJdo) iter.next ();
						// Each contained connection is reparented to the target through the update
						// map, so the ownership change reaches the store.
						updateMap.add (child, new JdoParentUpdate (child, "parent", jdo, null, false));
  					}
				}
			}

			// contextIp
			if (contextIp_ != null) {
				jdo.contextIp_ = contextIp_;
			}

			// createdBy
			// A container managed history property for the underlying JDO.
			if (createdBy_ != null) {
				jdo.createdBy_ = createdBy_;
			}

			// objectType
			if (objectType_ != null) {
				jdo.objectType_ = objectType_;
			}

			// bidiFormat
			if (bidiFormat_ != null) {
				jdo.bidiFormat_ = bidiFormat_;
			}

			// CDMSource
			if (CDMSource_ != null) {
				jdo.CDMSource_ = CDMSource_;
			}

			// label
			if (label_ != null) {
				jdo.label_ = label_;
			}

			// bidiFlag
			if (bidiFlag_ != null) {
				jdo.bidiFlag_ = bidiFlag_;
			}

			// description
			if (description_ != null) {
				jdo.description_ = description_;
			}

			// guid
			if (guid_ != null) {
				jdo.guid_ = guid_;
			}

			// adminState
			if (adminState_ != null) {
				jdo.adminState_ = adminState_;
			}

			// lastModifiedTime
			// A container managed history property for the underlying JDO.
			if (lastModifiedTime_ != null) {
				jdo.lastModifiedTime_ = lastModifiedTime_;
			}

			// sourceToken
			if (sourceToken_ != null) {
				jdo.sourceToken_ = sourceToken_;
			}

			// displayName
			if (displayName_ != null) {
				jdo.displayName_ = displayName_;
			}

			// lastModifiedBy
			// A container managed history property for the underlying JDO.
			if (lastModifiedBy_ != null) {
				jdo.lastModifiedBy_ = lastModifiedBy_;
			}

		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.12"), ex);
		}
	}

	/**
	 * Attempt to remove all references made to this JDO made by other JDOs.
	 *
	* @param ctx the topology action context.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {

		// dominoConnections (Strong) -
		removeOthers (dominoConnections_, ctx);
	}

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {

        //dominoConnections (Strong) -
        removeOthers (dominoConnections_, ctx, removedGuidSet);
    }

    /**
    * Mark JDOS on the last layer before deletion as deleted
    *
    * @param ctx the topology action context.
    */
   @Override
    public void deleteJdoRefs(TopologyActionContext ctx){
	// dominoConnections (Strong) -
	deleteOthers (dominoConnections_, ctx);
    }

    /**
     * Mark JDOS on the last layer before deletion as deleted
     *
    * @param ctx the topology action context.
    * @param removedGuidSet the guids to delete.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException{

        // dominoConnections (Strong) -
        deleteOthers (dominoConnections_, ctx, removedGuidSet);
    }

    /**
    * Resurrect the deleted JDOS.
    *
    * @param ctx the topology action context.
    */
   @Override
   public void restoreJdo(TopologyActionContext ctx){
       // Only this object is restored; its connections keep their deleted state.
       undelete();
   }
    

    /**
     * Compare this object's JDO results with that of another JDO object.
     @return empty ObjectCompareResults is returned if the objects are identical,
     else a ObjectCompareResults with a list of nested differences.
     @param o the object to compare to this object's JDO.
     @param includeDynamic true to include dynamic objects, false to exclude.
     @param includeDeep true to include the deep objects, false to exclude.
     */
    @Override
    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic,
                                            boolean includeDeep, TwoDimensionalMap refMap) {

	    // A pair already compared returns empty results, which stops cycles between linked JDOs.
	    if (refMap.get (this, o) != null) {
		return new ObjectCompareResults (this, o);
	    }

	    ObjectCompareResults results = new ObjectCompareResults (this, o);
	    refMap.put (this, o, results);

	    DominoDomainJdo obj;
	    try
	    {
		// If o is not this class, the comparison reports no differences at all.
		obj = (DominoDomainJdo) o;
	    }
	    catch (Exception ex)
	    {
		// not a DominoDomainJdo
		return results;
	    }

	    ArrayCompareResults arrayCmp = new ArrayCompareResults();

	    // servers
	    Collection left = this.servers_;
	    Collection right = obj.servers_;

	    // Members are matched by similarJdo and only the first similar element is compared in
	    // depth. The right-hand loop only reports elements that have no match.
	    if ((left != null && left.size() != 0) || (right != null && right.size() != 0))  {

		// left loop
		if (left != null) {
		    Iterator leftIter = left.iterator ();
		    while (leftIter.hasNext ()) {

			DominoServerJdo jdoLeft = (DominoServerJdo) leftIter.next ();
			boolean matchFound = false;

			// right loop (exit when match found)
			if (right != null) {
			    Iterator rightIter = right.iterator ();
			    while (rightIter.hasNext ()) {
				DominoServerJdo jdoRight = (DominoServerJdo) rightIter.next ();
				if (jdoLeft.similarJdo(jdoRight) == true) {
				    ObjectCompareResults nestedResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
				    if (nestedResult.isEmpty () == false) {
					arrayCmp.addNestedResultsMatch (nestedResult);
				    }
				    matchFound = true;
				    break;
				}
			    }
			}

			// left element not in right list. this qualifies as the base object having
			// unique objects or different values
			if (matchFound == false) {
			    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = servers, left missing");
			    arrayCmp.addNestedResultsLeft (new ObjectCompareResults (jdoLeft, null));
			}

		    } // end of left loop
		}

		// right loop
		if (right != null) {
		    Iterator rightIter = right.iterator ();
		    while (rightIter.hasNext ()) {

			DominoServerJdo jdoRight = (DominoServerJdo) rightIter.next ();
			boolean matchFound = false;

			// search in left
			if (left != null) {
			    Iterator leftIter = left.iterator ();
			    while (leftIter.hasNext ()) {
				DominoServerJdo jdoLeft = (DominoServerJdo) leftIter.next ();
				if (jdoRight.similarJdo (jdoLeft) == true) {
				    matchFound = true;
				    break;
				}
			    }
			}

			// right element not in left list. this qualifies as the base object having
			// different objects or different values
			if (matchFound == false) {
			    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = servers, right missing");
			    arrayCmp.addNestedResultsRight (new ObjectCompareResults (null, jdoRight));
			}

		    } // end of right loop
		}
	    }

	    if (arrayCmp.isEmpty() == false) {
		results.addNestedResults ("servers", arrayCmp);
	    }
	    // domainName
	    if ((domainName_ != null) || (obj.domainName_ != null)) {
		if (domainName_ == null) {
		    results.addNestedResults ("domainName", new PrimitiveCompareResults (null, obj.domainName_));
		}
		else if (obj.domainName_ == null) {
		    results.addNestedResults ("domainName", new PrimitiveCompareResults (domainName_, null));
		}
		else if (domainName_.equals (obj.domainName_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = domainName");
		    results.addNestedResults ("domainName", new PrimitiveCompareResults (domainName_, obj.domainName_));
		}
	    }

	    // domainNameInLowerCase
	    if ((domainNameInLowerCase_ != null) || (obj.domainNameInLowerCase_ != null)) {
		if (domainNameInLowerCase_ == null) {
		    results.addNestedResults ("domainNameInLowerCase", new PrimitiveCompareResults (null, obj.domainNameInLowerCase_));
		}
		else if (obj.domainNameInLowerCase_ == null) {
		    results.addNestedResults ("domainNameInLowerCase", new PrimitiveCompareResults (domainNameInLowerCase_, null));
		}
		else if (domainNameInLowerCase_.equals (obj.domainNameInLowerCase_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = domainNameInLowerCase");
		    results.addNestedResults ("domainNameInLowerCase", new PrimitiveCompareResults (domainNameInLowerCase_, obj.domainNameInLowerCase_));
		}
	    }

	    // Connections are compared only when includeDeep is set. Servers are always compared.
	    if (includeDeep) {
	    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();

	    // dominoConnections
	    left = this.dominoConnections_;
	    right = obj.dominoConnections_;

	    if ((left != null && left.size() != 0) || (right != null && right.size() != 0))  {

		// left loop
		if (left != null) {
		    Iterator leftIter = left.iterator ();
		    while (leftIter.hasNext ()) {

			DominoConnectionJdo jdoLeft = (DominoConnectionJdo) leftIter.next ();
			boolean matchFound = false;

			// right loop (exit when match found)
			if (right != null) {
			    Iterator rightIter = right.iterator ();
			    while (rightIter.hasNext ()) {
				DominoConnectionJdo jdoRight = (DominoConnectionJdo) rightIter.next ();
				if (jdoLeft.similarJdo(jdoRight) == true) {
				    if (includeDeep) {
					ObjectCompareResults nestedResult = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
					if (nestedResult.isEmpty () == false) {
					    arrayCmp1.addNestedResultsMatch (nestedResult);
					}
				    }
				    matchFound = true;
				    break;
				}
			    }
			}

			// left element not in right list. this qualifies as the base object having
			// unique objects or different values
			if (matchFound == false) {
			    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = dominoConnections, left missing");
			    arrayCmp1.addNestedResultsLeft (new ObjectCompareResults (jdoLeft, null));
			}

		    } // end of left loop
		}

		// right loop
		if (right != null) {
		    Iterator rightIter = right.iterator ();
		    while (rightIter.hasNext ()) {

			DominoConnectionJdo jdoRight = (DominoConnectionJdo) rightIter.next ();
			boolean matchFound = false;

			// search in left
			if (left != null) {
			    Iterator leftIter = left.iterator ();
			    while (leftIter.hasNext ()) {
				DominoConnectionJdo jdoLeft = (DominoConnectionJdo) leftIter.next ();
				if (jdoRight.similarJdo (jdoLeft) == true) {
				    matchFound = true;
				    break;
				}
			    }
			}

			// right element not in left list. this qualifies as the base object having
			// different objects or different values
			if (matchFound == false) {
			    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = dominoConnections, right missing");
			    arrayCmp1.addNestedResultsRight (new ObjectCompareResults (null, jdoRight));
			}

		    } // end of right loop
		}
	    }

	    if (arrayCmp1.isEmpty() == false) {
		results.addNestedResults ("dominoConnections", arrayCmp1);
	    }
		}
	    // managedSystemName
	    if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
		if (managedSystemName_ == null) {
		    results.addNestedResults ("managedSystemName", new PrimitiveCompareResults (null, obj.managedSystemName_));
		}
		else if (obj.managedSystemName_ == null) {
		    results.addNestedResults ("managedSystemName", new PrimitiveCompareResults (managedSystemName_, null));
		}
		else if (managedSystemName_.equals (obj.managedSystemName_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = managedSystemName");
		    results.addNestedResults ("managedSystemName", new PrimitiveCompareResults (managedSystemName_, obj.managedSystemName_));
		}
	    }

	    // createdBy
	    // A container managed history property for the underlying JDO.
	    if ((createdBy_ != null) || (obj.createdBy_ != null)) {
		if (createdBy_ == null) {
		    results.addNestedResults ("createdBy", new PrimitiveCompareResults (null, obj.createdBy_));
		}
		else if (obj.createdBy_ == null) {
		    results.addNestedResults ("createdBy", new PrimitiveCompareResults (createdBy_, null));
		}
		else if (createdBy_.equals (obj.createdBy_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = createdBy");
		    results.addNestedResults ("createdBy", new PrimitiveCompareResults (createdBy_, obj.createdBy_));
		}
	    }

	    // bidiFormat
	    if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
		if (bidiFormat_ == null) {
		    results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (null, obj.bidiFormat_));
		}
		else if (obj.bidiFormat_ == null) {
		    results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (bidiFormat_, null));
		}
		else if (bidiFormat_.equals (obj.bidiFormat_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = bidiFormat");
		    results.addNestedResults ("bidiFormat", new PrimitiveCompareResults (bidiFormat_, obj.bidiFormat_));
		}
	    }

	    // label
	    if ((label_ != null) || (obj.label_ != null)) {
		if (label_ == null) {
		    results.addNestedResults ("label", new PrimitiveCompareResults (null, obj.label_));
		}
		else if (obj.label_ == null) {
		    results.addNestedResults ("label", new PrimitiveCompareResults (label_, null));
		}
		else if (label_.equals (obj.label_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = label");
		    results.addNestedResults ("label", new PrimitiveCompareResults (label_, obj.label_));
		}
	    }

	    // bidiFlag
	    if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
		if (bidiFlag_ == null) {
		    results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (null, obj.bidiFlag_));
		}
		else if (obj.bidiFlag_ == null) {
		    results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (bidiFlag_, null));
		}
		else if (bidiFlag_.equals (obj.bidiFlag_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = bidiFlag");
		    results.addNestedResults ("bidiFlag", new PrimitiveCompareResults (bidiFlag_, obj.bidiFlag_));
		}
	    }

	    // description
	    if ((description_ != null) || (obj.description_ != null)) {
		if (description_ == null) {
		    results.addNestedResults ("description", new PrimitiveCompareResults (null, obj.description_));
		}
		else if (obj.description_ == null) {
		    results.addNestedResults ("description", new PrimitiveCompareResults (description_, null));
		}
		else if (description_.equals (obj.description_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = description");
		    results.addNestedResults ("description", new PrimitiveCompareResults (description_, obj.description_));
		}
	    }

	    // guid
	    if ((guid_ != null) || (obj.guid_ != null)) {
		if (guid_ == null) {
		    results.addNestedResults ("guid", new PrimitiveCompareResults (null, obj.guid_));
		}
		else if (obj.guid_ == null) {
		    results.addNestedResults ("guid", new PrimitiveCompareResults (guid_, null));
		}
		else if (guid_.equals (obj.guid_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = guid");
		    results.addNestedResults ("guid", new PrimitiveCompareResults (guid_, obj.guid_));
		}
	    }

	    // adminState
	    if ((adminState_ != null) || (obj.adminState_ != null)) {
		if (adminState_ == null) {
		    results.addNestedResults ("adminState", new PrimitiveCompareResults (null, obj.adminState_));
		}
		else if (obj.adminState_ == null) {
		    results.addNestedResults ("adminState", new PrimitiveCompareResults (adminState_, null));
		}
		else if (adminState_.equals (obj.adminState_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = adminState");
		    results.addNestedResults ("adminState", new PrimitiveCompareResults (adminState_, obj.adminState_));
		}
	    }

	    // lastModifiedTime
	    // A container managed history property for the underlying JDO.
	    if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
		if (lastModifiedTime_ == null) {
		    results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults (null, obj.lastModifiedTime_));
		}
		else if (obj.lastModifiedTime_ == null) {
		    results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults (lastModifiedTime_, null));
		}
		else if (lastModifiedTime_.equals (obj.lastModifiedTime_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = lastModifiedTime");
		    results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults (lastModifiedTime_, obj.lastModifiedTime_));
		}
	    }

	    // sourceToken
	    if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
		if (sourceToken_ == null) {
		    results.addNestedResults ("sourceToken", new PrimitiveCompareResults (null, obj.sourceToken_));
		}
		else if (obj.sourceToken_ == null) {
		    results.addNestedResults ("sourceToken", new PrimitiveCompareResults (sourceToken_, null));
		}
		else if (sourceToken_.equals (obj.sourceToken_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = sourceToken");
		    results.addNestedResults ("sourceToken", new PrimitiveCompareResults (sourceToken_, obj.sourceToken_));
		}
	    }

	    // lastModifiedBy
	    // A container managed history property for the underlying JDO.
	    if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
		if (lastModifiedBy_ == null) {
		    results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (null, obj.lastModifiedBy_));
		}
		else if (obj.lastModifiedBy_ == null) {
		    results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (lastModifiedBy_, null));
		}
		else if (lastModifiedBy_.equals (obj.lastModifiedBy_) == false) {
		    log_.debug ("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDomainJdo - Diff = lastModifiedBy");
		    results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults (lastModifiedBy_, obj.lastModifiedBy_));
		}
	    }

	    return results;
    }

    /**
     * Does this JDO with a non zero version number exist in the DB?
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // This matches any stored version of the guid except version 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);

        return runQuerySingle (filter, paramDecl, paramList, DominoDomainJdo.class,
                               ctx.getPersistenceManager(), true) != null;
    }


}
