package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class CitrixLicenseJdo extends BaseJdo implements PersistenceCapable, CitrixLicense
{ 
	private static Logger log_;
	
	/**
	 * A null argument fails on toString() with a NullPointerException instead of clearing the
	 * attribute.
	 */
	@Override
	public void setCmdbSource (Guid cmdbSource) {
		this.jdoSetcmdbSource_ (this, cmdbSource.toString ());
	}
	
	/**
	 * The GUID is stored as a string. A stored value that does not parse is logged and reported as
	 * not set. In that case hasCmdbSource() is true while this getter throws.
	 */
	@Override
	public Guid getCmdbSource () throws AttributeNotSetException {
		if (this.jdoGetcmdbSource_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		
		try {
			return new Guid (this.jdoGetcmdbSource_ (this));
		}
		catch (GuidFormatException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.2", new Object[] {this.jdoGetcmdbSource_ (this)}));
			throw new AttributeNotSetException ();
		} // catch/try 	
	}
	
	public boolean hasCmdbSource () {
		return (this.jdoGetcmdbSource_ (this) != null);
	}

	/**
	 * A null argument fails on toString() with a NullPointerException instead of clearing the
	 * attribute.
	 */
	public void setGuid (Guid guid) {
		this.jdoSetguid_ (this, guid.toString ());
	}
	
	/**
	 * As with getCmdbSource, an unparsable stored GUID makes hasGuid() true while this getter
	 * throws AttributeNotSetException.
	 */
	@Override
	public Guid getGuid () throws AttributeNotSetException {
		if (this.jdoGetguid_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		try {
			return new Guid (this.jdoGetguid_ (this));
		}
		catch (GuidFormatException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.2", new Object[] {this.jdoGetguid_ (this)}));
			throw new AttributeNotSetException ();
		} // catch/try 
	}
	
	public boolean hasGuid () {
		return (this.jdoGetguid_ (this) != null);
	}

	@Override
	public void setCDMSource (String cDMSource) {
		this.jdoSetCDMSource_ (this, cDMSource);
	}
	
	@Override
	public String getCDMSource () throws AttributeNotSetException {
		if (this.jdoGetCDMSource_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetCDMSource_ (this);
	}
	
	public boolean hasCDMSource () {
		return (this.jdoGetCDMSource_ (this) != null);
	}

	public void setAdminState (int adminState) {
		this.jdoSetadminState_ (this, new Integer (adminState));
	}
	
	/**
	 * Integer-valued attributes are stored boxed so that null can mean "not set". The getter
	 * unboxes only after the null check.
	 */
	public int getAdminState () throws AttributeNotSetException {
		if (this.jdoGetadminState_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		
		return this.jdoGetadminState_ (this).intValue ();
	}
	
	public boolean hasAdminState () {
		return (this.jdoGetadminState_ (this) != null);
	}
			
	public void setSourceToken (String sourceToken) {
		this.jdoSetsourceToken_ (this, sourceToken);
	}
	
	public String getSourceToken () throws AttributeNotSetException {
		if (this.jdoGetsourceToken_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetsourceToken_ (this);
	}
	
	public boolean hasSourceToken () {
		return (this.jdoGetsourceToken_ (this) != null);
	}
			
	public void setContextIp (String contextIp) {
		this.jdoSetcontextIp_ (this, contextIp);
	}
	
	public String getContextIp () throws AttributeNotSetException {
		if (this.jdoGetcontextIp_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetcontextIp_ (this);
	}
	
	public boolean hasContextIp () {
		return (this.jdoGetcontextIp_ (this) != null);
	}
	
	@Override
	public void setLabel (String label) {
		this.jdoSetlabel_ (this, label);
	}
	
	@Override
	public String getLabel () throws AttributeNotSetException {
		if (this.jdoGetlabel_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetlabel_ (this);
	}
	
	@Override
	public boolean hasLabel () {
		return (this.jdoGetlabel_ (this) != null);
	}

	public void setBidiFormat (String bidiFormat) {
		this.jdoSetbidiFormat_ (this, bidiFormat);
	}
	
	public String getBidiFormat () throws AttributeNotSetException {
		if (this.jdoGetbidiFormat_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetbidiFormat_ (this);
	}
	
	public boolean hasBidiFormat () {
		return (this.jdoGetbidiFormat_ (this) != null);
	}

	public void setRelease (int release) {
		this.jdoSetrelease_ (this, new Integer (release));
	}
	
	public int getRelease () throws AttributeNotSetException {
		if (this.jdoGetrelease_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		
		return this.jdoGetrelease_ (this).intValue ();
	}
	
	public boolean hasRelease () {
		return (this.jdoGetrelease_ (this) != null);
	}
			
	public void setMajorVersion (int majorVersion) {
		this.jdoSetmajorVersion_ (this, new Integer (majorVersion));
	}
	
	public int getMajorVersion () throws AttributeNotSetException {
		if (this.jdoGetmajorVersion_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		
		return this.jdoGetmajorVersion_ (this).intValue ();
	}
	
	public boolean hasMajorVersion () {
		return (this.jdoGetmajorVersion_ (this) != null);
	}
			
	public void setLevel (int level) {
		this.jdoSetlevel_ (this, new Integer (level));
	}
	
	public int getLevel () throws AttributeNotSetException {
		if (this.jdoGetlevel_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		
		return this.jdoGetlevel_ (this).intValue ();
	}
	
	public boolean hasLevel () {
		return (this.jdoGetlevel_ (this) != null);
	}
			
	public void setBuildLevel (String buildLevel) {
		this.jdoSetbuildLevel_ (this, buildLevel);
	}
	
	public String getBuildLevel () throws AttributeNotSetException {
		if (this.jdoGetbuildLevel_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetbuildLevel_ (this);
	}
	
	public boolean hasBuildLevel () {
		return (this.jdoGetbuildLevel_ (this) != null);
	}
			
	public void setVersionString (String versionString) {
		this.jdoSetversionString_ (this, versionString);
	}
	
	public String getVersionString () throws AttributeNotSetException {
		if (this.jdoGetversionString_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if

		return this.jdoGetversionString_ (this);
	}
	
	public boolean hasVersionString () {
		return (this.jdoGetversionString_ (this) != null);
	}
			
	public void setModifier (int modifier) {
		this.jdoSetmodifier_ (this, new Integer (modifier));
	}
	
	public int getModifier () throws AttributeNotSetException {
		if (this.jdoGetmodifier_ (this) == null) {
			throw new AttributeNotSetException ();
		} // if
		
		return this.jdoGetmodifier_ (this).intValue ();
	}
	
	public boolean hasModifier () {
		return (this.jdoGetmodifier_ (this) != null);
	}

	/**
	 * Fetches instances of this class for the context's version. allowExcludeSubclass is passed
	 * unchanged to the shared lookup in BaseJdo.
	 */
	public static Collection getAll (TopologyActionContext ctx, boolean allowExcludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager ();
		return getAll (CitrixLicenseJdo.class, ctx.getVersion (), allowExcludeSubclass, pm);
	}

	/**
	 * Like getAll, but also restricted to the run id of the context's request.
	 */
	public static Collection getAllWithRunId (TopologyActionContext ctx, boolean allowExcludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager ();
		return getAllWithRunId (CitrixLicenseJdo.class, ctx.getVersion (), ctx.getRequestContext ().getRunId (), allowExcludeSubclass, pm);
	}
	
	/**
	 * Delegates to the BaseJdo collection for this class and the context's version.
	 */
	public static void gcJdo (TopologyActionContext ctx) {
		gcJdo (CitrixLicenseJdo.class, ctx.getVersion (), ctx);
	}
	
	/**
	 * Builds a map holding only the attributes that are set, so an absent key means unset. The
	 * entries under the Non-Nullable markers are always present. A getter that throws despite its
	 * has check is logged and its key omitted, which can happen for guid and cmdbSource with
	 * unparsable values. Primitive values are boxed.
	 */
	@Override
	public Map getAllAttributes () {
		HashMap attrs = new HashMap (13);

		// Non-Nullable
		attrs.put ("deleted", new Boolean (getDeleted ()));
		attrs.put ("version", new Long (getVersion ()));

		// Nullable
		try {
			if (hasLicenseType ())
				attrs.put ("licenseType", getLicenseType ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasPLD ())
				attrs.put ("PLD", getPLD ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasSerialNumber ())
				attrs.put ("serialNumber", getSerialNumber ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasPool ())
				attrs.put ("pool", getPool ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasCount ())
				attrs.put ("count", new Integer (getCount ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasExpirationDate ())
				attrs.put ("expirationDate", new Long (getExpirationDate ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasOverdraft ())
				attrs.put ("overdraft", new Integer (getOverdraft ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasPLDFullName ())
				attrs.put ("PLDFullName", getPLDFullName ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasRoles ())
				attrs.put ("roles", getRoles ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasManagedSystemName ())
				attrs.put ("managedSystemName", getManagedSystemName ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasObjectType ())
				attrs.put ("objectType", getObjectType ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasDisplayName ())
				attrs.put ("displayName", getDisplayName ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasExtendedAttributes ())
				attrs.put ("extendedAttributes", getExtendedAttributes ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasBidiFlag ())
				attrs.put ("bidiFlag", new Integer (getBidiFlag ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		// Non-Nullable
		attrs.put ("lastModifiedBy", getLastModifiedBy ());

		try {
			if (hasDescription ())
				attrs.put ("description", getDescription ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		// hasCmdbSource() can be true while getCmdbSource() throws for an unparsable value. The
		// key is then left out and the error logged.
		try {
			if (hasCmdbSource ())
				attrs.put ("cmdbSource", getCmdbSource ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		// Non-Nullable
		attrs.put ("createdBy", getCreatedBy ());

		// As with cmdbSource, an unparsable stored GUID leaves the guid key out of the map.
		try {
			if (hasGuid ())
				attrs.put ("guid", getGuid ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasCDMSource ())
				attrs.put ("CDMSource", getCDMSource ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasAdminState ())
				attrs.put ("adminState", new Integer (getAdminState ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasSourceToken ())
				attrs.put ("sourceToken", getSourceToken ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasContextIp ())
				attrs.put ("contextIp", getContextIp ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasLabel ())
				attrs.put ("label", getLabel ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasBidiFormat ())
				attrs.put ("bidiFormat", getBidiFormat ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		// Non-Nullable
		attrs.put ("lastModifiedTime", new Long (getLastModifiedTime ()));

		try {
			if (hasRelease ())
				attrs.put ("release", new Integer (getRelease ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasMajorVersion ())
				attrs.put ("majorVersion", new Integer (getMajorVersion ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasLevel ())
				attrs.put ("level", new Integer (getLevel ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasBuildLevel ())
				attrs.put ("buildLevel", getBuildLevel ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasVersionString ())
				attrs.put ("versionString", getVersionString ());
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		try {
			if (hasModifier ())
				attrs.put ("modifier", new Integer (getModifier ()));
		} // try
		catch (AttributeNotSetException ex) {
			// log the error
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		} // catch/try

		return (attrs);
	}
	
	/**
	 * The display name comes from PLDFullName when it is set and non-empty. Otherwise it falls
	 * back to the serial number. If both are unset or empty, it throws AttributeNotSetException.
	 * The result passes through purifyString with 192.
	 */
	@Override
	public String generateDisplayName () throws AttributeNotSetException {
		log_.debug ("generateDisplayName() start");
		String displayName = "";
		String value = "";
		boolean attrNotSet = false;
		log_.debug ("temporary hack");
		boolean disable = false;
		disable = false;
		// The has check keeps the getter from throwing. Because the value is non-null, the "" +
		// concatenation never yields the text "null".
		if (hasPLDFullName ()) {
			value = "" + this.getPLDFullName ();
		} else {
			attrNotSet = true;
		} // if

		if (!attrNotSet && value != null && !value.equals ("")) {
			displayName += value;
		} else {
			log_.debug ("attribute PLDFullName not set");
			// fall back to the serial number naming rule
			displayName = generateDisplayNameWithNamingRule0 ();
			// An empty string from the fallback means the serial number was not set or was empty.
			if (displayName == null || displayName.equals ("")) {
				log_.debug ("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException ("DisplayName cannot be generated.");
			} // if
		} // else

		return purifyString (displayName, 192);
	}
	
	/**
	 * Returns the serial number as the name, or "" when it is unset or empty. It never throws for
	 * a missing serial number, and the caller turns "" into an AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule0 () throws AttributeNotSetException {
		log_.debug ("generateDisplayNameWithNamingRule0() start");
		String displayName = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disable = false;
		boolean disabled_exist = false;
		disable = false;
		if (hasSerialNumber ()) {
			value = "" + this.getSerialNumber ();
		} else {
			attrNotSet = true;
		} // if

		if (disable && !disabled_exist) {
			log_.debug ("attribute serialNumber is disabled and not set");
		} else if (disable && disabled_exist || attrNotSet || value == null || value.equals ("")) {
			log_.debug ("attribute serialNumber not set or null value");
			log_.info ("unexpected error: cannot generate displayName");
		} else {
			displayName += value;
		} // else

		return displayName;
	}
	
	/**
	 * Same as the three-argument form, with a new empty map used as stknGuidMap.
	 */
	public static CitrixLicenseJdo persistJdo (CitrixLicense obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicense, TopologyActionContext)");
		CitrixLicenseJdo returnValue = null;
		returnValue = persistJdo (obj, new HashMap (), ctx);
		log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicense, TopologyActionContext)");
		return returnValue;
	}
	
	/**
	 * Computes candidate GUIDs for obj, merges extra masters into one durable master when
	 * reconciliation merging is on, then persists obj and applies the queued merge updates. When
	 * aliasing is on, it also writes the resulting GUID map back. stknGuidMap is passed through to
	 * the persist and update steps.
	 */
	public static CitrixLicenseJdo persistJdo (CitrixLicense obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicense, Map, TopologyActionContext)");		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
		CitrixLicenseJdo jdoObj = null;
		HashMap dependencyMap = new HashMap (13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap ();
		try {
			guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion ());
			
			// Merging only happens when both the reconciliation enhancements flag and the merge
			// flag are set. With a single master or none, the GUID list is left as computed.
			if (props.getReconciliationEnhancementsEnabled () && props.getReconciliationMergeEnabled ()) {
				// get the master GUIDs for all potential matches
				List masterGuids = getGuidMasters (obj, guidMap);

				// if there are more than 1 masters
				if (masterGuids != null && masterGuids.size () > 1) {
					// retrieve master jdos
					ArrayList masterJdos = new ArrayList ();
					// Load the JDO for every master GUID. The list stays index-aligned with
					// masterGuids, and an entry may be null.
					for (int ix = 0; ix < masterGuids.size (); ix++) {
						Guid aMasterGuid = (Guid) masterGuids.get (ix);
						masterJdos.add (ix, getJdoByGuidInternal (aMasterGuid, ctx));
					} //end for

					// determine durable
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo (masterJdos);

					// remove durable from the list of master jdos
					// this list should contain the transient masters
					masterJdos.remove (durableJdo);

					// update the guid map
					GuidResult gResult = getGuidResult (guidMap, obj);
					// Reorder the GUID list for obj so the durable master's GUID appears exactly
					// once and first. The remove keeps it from appearing twice once it is re-added
					// at index 0.
					List guids = gResult.getGuidList ();
					// remove durable master from guid map
					Guid durableGuid = durableJdo.getGuid ();
					guids.remove (durableGuid);
					// insert durable back into the guid map at the beginning of the list
					guids.add (0, durableGuid);
					
					// merge other transients into durable master
					for (int ix = 0; ix < masterJdos.size (); ix++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get (ix);
						// A master GUID that resolved to no JDO is skipped rather than merged.
						if (transientJdo != null) {
							// Merging only records changes in updateMap. Nothing reaches the store
							// until updatePersistentStore runs after the main persist.
							MergeUtility.mergeCIs (durableJdo, transientJdo, updateMap, 0, ctx);
						} //end if
					} // end for

				} //end if		
			} //end if
	
			// Update GuidMap based on alias table information 
			if (props.getTopomgrGuidAliasing ()) {
				// Alias correlation rewrites guidMap before the persist, so obj is matched against
				// the aliased GUIDs rather than the raw computed ones.
				correlateGuids (guidMap, ctx.getVersion ());
			} //end if
		}
		catch (Throwable ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex); 
			// don't matter didnt get master guids or not
		} 
		
		// This must run before updatePersistentStore, because both share updateMap: the merge step
		// and this persist add to it, and the next call applies it.
		jdoObj = persistJdo (obj, guidMap, ctx, new HashSet (), updateMap, stknGuidMap);
		updatePersistentStore (updateMap, ctx, stknGuidMap);
		
		// Update GUID map (alias table) as needed
		log_.debug ("Updating GUIDs");
		// Alias entries are written after the persist so they reflect the final GUID map.
		if (props.getTopomgrGuidAliasing ()) {
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager ()).getConnection ();
			// The connection is closed in the finally block even when updateGuids throws. A
			// failure while closing is logged only, so it cannot hide an exception from
			// updateGuids.
			try {
				updateGuids (guidMap, conn);
			}
			finally {
				// must guarantee connection cleanup
				try {
					conn.close ();
				}
				catch (Exception ex) {
					log_.error ("Unexpected error", ex);
				}
			} // try/finally
		} //end if
		log_.debug ("Updating GUIDs - done");
			
		log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixLicense, Map, TopologyActionContext)");
		
		return (jdoObj);
	}
	
}
