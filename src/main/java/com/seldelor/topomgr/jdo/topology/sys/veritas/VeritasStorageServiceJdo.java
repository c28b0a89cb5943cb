/*
 * Persists a storage-service topology object as a JDO record that adds five list references (file
 * systems, excluded devices, volumes, plexes, disk groups) to the fields inherited from
 * ServiceJdo. A persist call computes guid results, may merge duplicate stored masters and alias
 * guids, and then finds the pending or stored record by guid or by key attributes, or creates one.
 * updateJdoByObj queues the incoming attributes into one shared JdoUpdateMap and persists list
 * members recursively through persistOther. updatePersistentStore then commits the map once. Key
 * matching, fallback display naming and list comparison sit beside JDO hooks that address the
 * lists by offsets counted after the superclass's fields.
 */
package com.seldelor.topomgr.jdo.topology.sys.veritas;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Exposes;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.UsedBy;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.dev.MediaAccessDeviceJdo;
import com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasDiskGroupJdo;
import com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasPlexJdo;
import com.seldelor.topomgr.jdo.topology.dev.veritas.VeritasVolumeJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.LocalFileSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Every list attribute follows one contract: a null field means never set, so getters throw
 * AttributeNotSetException and has-methods return false, while an empty list is a set but empty
 * value. Reads and writes go through the static jdoGet/jdoSet accessors near the end so that an
 * attached state manager can load and track them. Code that reads the public fields directly sees
 * only what is already in memory.
 */
public class VeritasStorageServiceJdo extends com.seldelor.topomgr.jdo.topology.sys.ServiceJdo
	 implements com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService,javax.jdo.spi.PersistenceCapable
{
	private static final long serialVersionUID = -6971095127401125971L;

	private static Logger log_ = LogFactory.getLogger(VeritasStorageServiceJdo.class);
	/**
	 * The interface name is returned by getClassName and appended to the update map's class-name
	 * list in updateJdoByObj, where every prioritization check receives that list.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService";
	/**
	 * The lists are public, but every method here reaches them through accessors such as
	 * jdoGetfilesystem_. The setters and add/remove methods fill them with java.util.Vector
	 * instances. The JDO metadata below names these fields in alphabetical order, and that order
	 * fixes their managed offsets.
	 */
	public java.util.List filesystem_;
	public java.util.List excludedDevices_;
	public java.util.List volumes_;
	public java.util.List plexes_;
	public java.util.List diskGroups_;
	 
	 /**
	  * Builds a record for a new stored version. A null guid gets a freshly generated unique id.
	  * Any exception, for example from a context without a request context, is printed and logged
	  * rather than thrown, so a caller can receive a partly initialised object.
	  */
	 public VeritasStorageServiceJdo(Guid guid, TopologyActionContext ctx)
	 {
		try {
			if (guid == null) {
				this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}
			// The primary key combines the guid with the version from the context, so the guid
			// must already be set. The same guid stored at another version gets a different key.
			this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
			// The audit fields name the session user only for a regular user. A missing session
			// context or a non-regular user records the fixed creator "system", and the
			// last-modified user starts out equal to the creator.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$	
		}
	}
	 
	/**
	 * no-arg constructor
	 */
	 
	 public VeritasStorageServiceJdo()
	 {
	 	// Guid, key, version and audit fields stay unset. This form is used for the prototype
	 	// registered with JDOImplHelper and for jdoNewInstance, which then attach a state manager.
	 	setAttrPrioCache();
	 }

	/**
	 * Returns the model interface name rather than the name of this persistent class.
	 */
	public String getClassName(){
		return OBJECT_CLASS_NAME;
	}

	/**
	 * getter: filesystem
	 * @return LocalFileSystem[]
	 */
	@Override
	public LocalFileSystem[] getFilesystem()
		throws AttributeNotSetException
	{
		// Copies the list into a new array of exactly its size, in iteration order. An unset list
		// throws AttributeNotSetException, while an empty one yields a zero-length array. The
		// array is new on each call, but its elements are the same objects held in the list. An
		// element of another type fails the cast with ClassCastException.
		if (jdoGetfilesystem_(this) == null) {
			throw new AttributeNotSetException();
		}
		LocalFileSystem[] result = new LocalFileSystem[jdoGetfilesystem_(this).size()];
		Iterator iter = jdoGetfilesystem_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (LocalFileSystem) iter.next();
			i++;
		}
		return result;
	}
	/**
	 * setter: filesystem
	 * @param com.seldelor.platform.model.topology.sys.LocalFileSystem[]
	 */
	@Override
	public void setFilesystem(LocalFileSystem[] values)
	{
		// Replaces any previous list with a new Vector and appends every element in order, keeping
		// duplicates and null entries, unlike addFilesystem. A null array throws
		// NullPointerException after the field has already been replaced by the empty Vector.
		this.jdoSetfilesystem_(this, new java.util.Vector());
		for (int i = 0; i < values.length; i++) {
			this.jdoGetfilesystem_(this).add(values[i]);
		}
	}
		
	/**
	 * Reports whether the list has been set at all, so an empty list still returns true.
	 * getAllAttributes relies on this check before calling the getter, which would throw for an
	 * unset list.
	 */
	@Override
	/**
	* contains: filesystem
	*/
	public boolean hasFilesystem() {
		return this.jdoGetfilesystem_(this) != null;
	}

	/**
	 * add: filesystem
	 * @param LocalFileSystem
	 */
	@Override
	public boolean addFilesystem(LocalFileSystem obj)
	{
		// Creates the list on first use, then adds obj only if no equal element is present, since
		// contains uses equals. Returns true when obj is added and false for a duplicate: adding A
		// to [A] leaves [A] and returns false.
		if (jdoGetfilesystem_(this) == null) {
			this.jdoSetfilesystem_(this, new java.util.Vector());
		}
		if (!this.jdoGetfilesystem_(this).contains(obj)) {
			this.jdoGetfilesystem_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * remove: filesystem
	 * @param LocalFileSystem
	 */
	@Override
	public boolean removeFilesystem(LocalFileSystem obj)
	{
		// Also creates an empty list when none exists, so removing from an unset attribute makes
		// hasFilesystem return true afterwards. Vector.remove deletes only the first equal
		// element, so a duplicate placed there by setFilesystem survives one removal.
		if (jdoGetfilesystem_(this) == null) {
			this.jdoSetfilesystem_(this, new java.util.Vector());
		}
		if (this.jdoGetfilesystem_(this).contains(obj)) {
			this.jdoGetfilesystem_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * getter: excludedDevices
	 * @return MediaAccessDevice[]
	 */
	@Override
	public MediaAccessDevice[] getExcludedDevices()
		throws AttributeNotSetException
	{
		// Same copy-to-array contract as getFilesystem, applied to the excluded devices list:
		// unset throws, empty gives a zero-length array.
		if (jdoGetexcludedDevices_(this) == null) {
			throw new AttributeNotSetException();
		}
		MediaAccessDevice[] result = new MediaAccessDevice[jdoGetexcludedDevices_(this).size()];
		Iterator iter = jdoGetexcludedDevices_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (MediaAccessDevice) iter.next();
			i++;
		}
		return result;
	}
	/**
	 * setter: excludedDevices
	 * @param com.seldelor.platform.model.topology.dev.MediaAccessDevice[]
	 */
	@Override
	public void setExcludedDevices(MediaAccessDevice[] values)
	{
		// Same replace-and-append behaviour as setFilesystem: duplicates and nulls are kept, and a
		// null array throws after the list has been reset.
		this.jdoSetexcludedDevices_(this, new java.util.Vector());
		for (int i = 0; i < values.length; i++) {
			this.jdoGetexcludedDevices_(this).add(values[i]);
		}
	}
		
	/**
	 * True for any set list, including an empty one.
	 */
	@Override
	/**
	* contains: excludedDevices
	*/
	public boolean hasExcludedDevices() {
		return this.jdoGetexcludedDevices_(this) != null;
	}

	/**
	 * add: excludedDevices
	 * @param MediaAccessDevice
	 */
	@Override
	public boolean addExcludedDevices(MediaAccessDevice obj)
	{
		// Duplicate-free add with lazy creation of the list, returning whether the element was
		// actually added.
		if (jdoGetexcludedDevices_(this) == null) {
			this.jdoSetexcludedDevices_(this, new java.util.Vector());
		}
		if (!this.jdoGetexcludedDevices_(this).contains(obj)) {
			this.jdoGetexcludedDevices_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * remove: excludedDevices
	 * @param MediaAccessDevice
	 */
	@Override
	public boolean removeExcludedDevices(MediaAccessDevice obj)
	{
		// As in removeFilesystem, a call on an unset list leaves an empty list behind, and only
		// the first equal element is removed.
		if (jdoGetexcludedDevices_(this) == null) {
			this.jdoSetexcludedDevices_(this, new java.util.Vector());
		}
		if (this.jdoGetexcludedDevices_(this).contains(obj)) {
			this.jdoGetexcludedDevices_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * getter: volumes
	 * @return VeritasVolume[]
	 */
	@Override
	public VeritasVolume[] getVolumes()
		throws AttributeNotSetException
	{
		// Unset volumes throw AttributeNotSetException; otherwise a fresh array holds the listed
		// volumes in order.
		if (jdoGetvolumes_(this) == null) {
			throw new AttributeNotSetException();
		}
		VeritasVolume[] result = new VeritasVolume[jdoGetvolumes_(this).size()];
		Iterator iter = jdoGetvolumes_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (VeritasVolume) iter.next();
			i++;
		}
		return result;
	}
	/**
	 * setter: volumes
	 * @param com.seldelor.platform.model.topology.dev.veritas.VeritasVolume[]
	 */
	@Override
	public void setVolumes(VeritasVolume[] values)
	{
		// The previous volume list is discarded for a new Vector holding every element of values,
		// duplicates included.
		this.jdoSetvolumes_(this, new java.util.Vector());
		for (int i = 0; i < values.length; i++) {
			this.jdoGetvolumes_(this).add(values[i]);
		}
	}
		
	/**
	 * Distinguishes an unset volume list from an empty one.
	 */
	@Override
	/**
	* contains: volumes
	*/
	public boolean hasVolumes() {
		return this.jdoGetvolumes_(this) != null;
	}

	/**
	 * add: volumes
	 * @param VeritasVolume
	 */
	@Override
	public boolean addVolumes(VeritasVolume obj)
	{
		// Adds the volume only when no equal one is present; returns false for a duplicate.
		if (jdoGetvolumes_(this) == null) {
			this.jdoSetvolumes_(this, new java.util.Vector());
		}
		if (!this.jdoGetvolumes_(this).contains(obj)) {
			this.jdoGetvolumes_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * remove: volumes
	 * @param VeritasVolume
	 */
	@Override
	public boolean removeVolumes(VeritasVolume obj)
	{
		// Removal on an unset list still creates an empty list, which hasVolumes then reports as
		// set.
		if (jdoGetvolumes_(this) == null) {
			this.jdoSetvolumes_(this, new java.util.Vector());
		}
		if (this.jdoGetvolumes_(this).contains(obj)) {
			this.jdoGetvolumes_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * getter: plexes
	 * @return VeritasPlex[]
	 */
	@Override
	public VeritasPlex[] getPlexes()
		throws AttributeNotSetException
	{
		// Unset plexes throw AttributeNotSetException; otherwise a fresh array holds the listed
		// plexes in order.
		if (jdoGetplexes_(this) == null) {
			throw new AttributeNotSetException();
		}
		VeritasPlex[] result = new VeritasPlex[jdoGetplexes_(this).size()];
		Iterator iter = jdoGetplexes_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (VeritasPlex) iter.next();
			i++;
		}
		return result;
	}
	/**
	 * setter: plexes
	 * @param com.seldelor.platform.model.topology.dev.veritas.VeritasPlex[]
	 */
	@Override
	public void setPlexes(VeritasPlex[] values)
	{
		// The previous plex list is discarded for a new Vector holding every element of values,
		// duplicates included.
		this.jdoSetplexes_(this, new java.util.Vector());
		for (int i = 0; i < values.length; i++) {
			this.jdoGetplexes_(this).add(values[i]);
		}
	}
		
	@Override
	/**
	* contains: plexes
	*/
	public boolean hasPlexes() {
		// Distinguishes an unset plex list from an empty one.
		return this.jdoGetplexes_(this) != null;
	}

	/**
	 * add: plexes
	 * @param VeritasPlex
	 */
	@Override
	public boolean addPlexes(VeritasPlex obj)
	{
		// Adds the plex only when no equal one is present; returns false for a duplicate.
		if (jdoGetplexes_(this) == null) {
			this.jdoSetplexes_(this, new java.util.Vector());
		}
		if (!this.jdoGetplexes_(this).contains(obj)) {
			this.jdoGetplexes_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * remove: plexes
	 * @param VeritasPlex
	 */
	@Override
	public boolean removePlexes(VeritasPlex obj)
	{
		// Removal on an unset list still creates an empty list, and only the first equal plex is
		// removed.
		if (jdoGetplexes_(this) == null) {
			this.jdoSetplexes_(this, new java.util.Vector());
		}
		if (this.jdoGetplexes_(this).contains(obj)) {
			this.jdoGetplexes_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * getter: diskGroups
	 * @return VeritasDiskGroup[]
	 */
	@Override
	public VeritasDiskGroup[] getDiskGroups()
		throws AttributeNotSetException
	{
		// Unset disk groups throw AttributeNotSetException; otherwise a fresh array holds the
		// listed groups in order.
		if (jdoGetdiskGroups_(this) == null) {
			throw new AttributeNotSetException();
		}
		VeritasDiskGroup[] result = new VeritasDiskGroup[jdoGetdiskGroups_(this).size()];
		Iterator iter = jdoGetdiskGroups_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (VeritasDiskGroup) iter.next();
			i++;
		}
		return result;
	}
	/**
	 * setter: diskGroups
	 * @param com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup[]
	 */
	@Override
	public void setDiskGroups(VeritasDiskGroup[] values)
	{
		// The previous disk group list is discarded for a new Vector holding every element of
		// values, duplicates included.
		this.jdoSetdiskGroups_(this, new java.util.Vector());
		for (int i = 0; i < values.length; i++) {
			this.jdoGetdiskGroups_(this).add(values[i]);
		}
	}
		
	@Override
	/**
	* contains: diskGroups
	*/
	public boolean hasDiskGroups() {
		// Distinguishes an unset disk group list from an empty one.
		return this.jdoGetdiskGroups_(this) != null;
	}

	/**
	 * add: diskGroups
	 * @param VeritasDiskGroup
	 */
	@Override
	public boolean addDiskGroups(VeritasDiskGroup obj)
	{
		// Adds the disk group only when no equal one is present; returns false for a duplicate.
		if (jdoGetdiskGroups_(this) == null) {
			this.jdoSetdiskGroups_(this, new java.util.Vector());
		}
		if (!this.jdoGetdiskGroups_(this).contains(obj)) {
			this.jdoGetdiskGroups_(this).add(obj);
			return true;
		}
		return false;
	}

	/**
	 * remove: diskGroups
	 * @param VeritasDiskGroup
	 */
	@Override
	public boolean removeDiskGroups(VeritasDiskGroup obj)
	{
		// Removal on an unset list still creates an empty list, and only the first equal disk
		// group is removed.
		if (jdoGetdiskGroups_(this) == null) {
			this.jdoSetdiskGroups_(this, new java.util.Vector());
		}
		if (this.jdoGetdiskGroups_(this).contains(obj)) {
			this.jdoGetdiskGroups_(this).remove(obj);
			return true;
		}
		return false;
	}

	/**
	 * Returns the stored records of this class for the context's version, leaving out subclass
	 * records when excludeSubclass is true. The inherited query does the work, using the
	 * persistence manager taken from the context.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
		return getAll(VeritasStorageServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same query, further restricted to records carrying the run id of the current request, which
	 * persistJdo refreshes whenever it updates an existing record in place.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
		return getAllWithRunId(VeritasStorageServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Hands this class and the context version to the inherited gcJdo, so it acts on records of
	 * this class at that version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(VeritasStorageServiceJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Adds the five lists as arrays, on top of the inherited attributes, under their field names
	 * without the trailing underscore. Each entry is written only when its has-check passes, so an
	 * unset list is absent from the map, while an empty one maps to a zero-length array. The catch
	 * blocks only log.
	 */
	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();
		try {
			if (this.hasFilesystem())
				attributes.put("filesystem", this.getFilesystem()); //$NON-NLS-1$
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasExcludedDevices())
				attributes.put("excludedDevices", this.getExcludedDevices()); //$NON-NLS-1$
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasVolumes())
				attributes.put("volumes", this.getVolumes()); //$NON-NLS-1$
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasPlexes())
				attributes.put("plexes", this.getPlexes()); //$NON-NLS-1$
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		try {
			if (this.hasDiskGroups())
				attributes.put("diskGroups", this.getDiskGroups()); //$NON-NLS-1$
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		}
		return attributes;
	}



	/**
	 * Builds host and primarySAP display names joined by a colon, for example host "srv1" and
	 * primarySAP "sap1" give "srv1:sap1". A missing or empty host sends the whole name to rule 0,
	 * which is primarySAP alone. A present host with a missing primarySAP also falls to rule 0,
	 * and the host text already collected is dropped. Every result passes through purifyString
	 * with 192, the same limit getJdoKeys applies to string keys.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start"); //$NON-NLS-1$
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		disabled = false;	log_.debug("temporary hack");
		if (!disabled) {
			if (hasHost()) {
				part = "" + ((BaseJdo) getHost()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			// An empty display name from the host counts the same as a missing host and starts the
			// fallback chain.
			if (attrNotSet || part == null || (part.equals(""))) {
				log_.debug("attribute host not set"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
					// Thrown only when every rule down to managedSystemName produced an empty
					// string.
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			} else {
				name += part;
				disabled = false;
				if (!disabled) {
					if (hasPrimarySAP()) {
						part = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
					} else {
						attrNotSet = true;
					}
					if (attrNotSet || part == null || (part.equals(""))) {
						log_.debug("attribute primarySAP not set"); //$NON-NLS-1$
						name = generateDisplayNameWithNamingRule0();
						if (name == null || name.equals("")) {
							log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
							throw new AttributeNotSetException("DisplayName cannot be generated.");
						}
						// The fallback result is purified and returned here, so the host part
						// already in name is not kept.
						return purifyString(name, 192);
					} else {
						// The colon separates the host part from the primarySAP part.
						name += ":";
						name += part;
					}
				}
			}
		}
		return purifyString(name, 192);
	}

	/**
	 * Rule 0 uses the primarySAP's display name alone. If that is missing or empty, rule 1 runs
	 * and its result is returned unchanged, leaving the length limit to generateDisplayName.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start"); //$NON-NLS-1$
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (!disabled) {
			if (hasPrimarySAP()) {
				part = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				log_.debug("attribute primarySAP is disabled and not set"); //$NON-NLS-1$
			} else if (disabled && disabledExist){
				log_.debug("attribute primarySAP not set or null value"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			} else if (attrNotSet || (part == null) || (part.equals(""))){
				log_.debug("attribute primarySAP not set or null value"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule1();
				log_.debug("name0=" + name);
				return name;
			} else
				name += part;
		}
		return name;
	}
	/**
	 * Rule 1 joins the host's display name and this service's name with a colon, for example
	 * "srv1:svcA". If either part is missing or empty, the partial text is dropped and rule 2's
	 * result is returned instead.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start"); //$NON-NLS-1$
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (!disabled) {
			if (hasHost()) {
				part = "" + ((BaseJdo) getHost()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				log_.debug("attribute host is disabled and not set"); //$NON-NLS-1$
			} else if (disabled && disabledExist){
				log_.debug("attribute host not set or null value"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			} else if (attrNotSet || (part == null) || (part.equals(""))){
				log_.debug("attribute host not set or null value"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			} else
				name += part;
		}
		// attrNotSet is not reset here, but reaching this step means the host was found, so it is
		// still false.
		disabled = false;
		if (!disabled) {
			if (hasName()) {
				part = "" + this.getName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				log_.debug("attribute name is disabled and not set"); //$NON-NLS-1$
			} else if (disabled && disabledExist){
				log_.debug("attribute name not set or null value"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			} else if (attrNotSet || (part == null) || (part.equals(""))){
				log_.debug("attribute name not set or null value"); //$NON-NLS-1$
				name = generateDisplayNameWithNamingRule2();
				log_.debug("name1=" + name);
				return name;
			} else {
				name += ":";
				name += part;
			}
		}
		return name;
	}
	/**
	 * Rule 2, the last in the chain, uses managedSystemName. When it is missing or empty, the
	 * method logs at info level and returns an empty string, which generateDisplayName turns into
	 * AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule2() start"); //$NON-NLS-1$
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if (!disabled) {
			if (hasManagedSystemName()) {
				part = "" + this.getManagedSystemName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				log_.debug("attribute managedSystemName is disabled and not set"); //$NON-NLS-1$
			} else if (disabled && disabledExist){
				log_.debug("attribute managedSystemName not set or null value"); //$NON-NLS-1$
				log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
				return name;
			} else if (attrNotSet || (part == null) || (part.equals(""))){
				log_.debug("attribute managedSystemName not set or null value"); //$NON-NLS-1$
				log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
				return name;
			} else
				name += part;
		}
		return name;
	}


	/**
	 * Convenience entry that passes a new, empty source-token map, so the token-to-guid entries
	 * collected during the call are not visible to the caller. Use persistJdo3 or the Map overload
	 * to keep them.
	 */
	public static VeritasStorageServiceJdo persistJdo(VeritasStorageService obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService, TopologyActionContext)");  //$NON-NLS-1$
		
		VeritasStorageServiceJdo returnValue = null;
		
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService, TopologyActionContext)");  //$NON-NLS-1$
		return returnValue;
	}
	
	/**
	 * Runs one full persistence in this order. First it computes guid results, then it optionally
	 * merges duplicate masters into the durable one and optionally correlates guids. Next it
	 * persists the object graph into the shared update map and commits that map. Last, it writes
	 * guid aliases through a JDBC connection.
	 */
	public static VeritasStorageServiceJdo persistJdo(VeritasStorageService obj, Map stknGuidMap, TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService, Map, TopologyActionContext)");  //$NON-NLS-1$
		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;

		/* The update map is shared by the merge and the persistence below and committed once. */

		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// Any failure in guid computation, merging or correlation is logged and
			// reported as a MissingKeyException, so nothing is persisted from a null or
			// partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());


			// Merging runs only when both reconciliation switches are on and more than one stored
			// master guid matches obj. With zero or one master, nothing is merged.
			if (props.getReconciliationEnhancementsEnabled()) {

				if (props.getReconciliationMergeEnabled()) {

					List masterGuids = getGuidMasters(obj, guidMap);

					if ((masterGuids != null) && (masterGuids.size() > 1)) {

						/* Multiple Masters found, perform Merging */

						ArrayList masterJdos = new ArrayList();
						for (int i = 0; i < masterGuids.size(); i++) {

							Guid aMasterGuid = (Guid)masterGuids.get(i);
							// Each master guid is loaded from the store. A guid with no stored
							// record puts null at its index, and the merge loop below skips such
							// nulls.
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}

						/* Perform Merging */
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						if (durableJdo != null) {

						// After the durable record is removed, masterJdos holds only the records
						// to be merged into it.
						masterJdos.remove(durableJdo);

						// move the durable master guid to the front of the guid list
						GuidResult gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						Guid durableGuid = durableJdo.getGuid();
						// Removing the guid before inserting it at index 0 makes the durable guid
						// appear exactly once, first in the list, whether or not it was already
						// present. For example, [g2, g1, g3] with durable g3 becomes [g3, g2, g1].
						guids.remove(durableGuid);
						guids.add(0,durableGuid);

						for (int i = 0; i < masterJdos.size(); i++) {
							BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
							if (transientJdo != null) {
								// Merge changes are queued into the same update map as the
								// object's own updates, so updatePersistentStore commits them
								// together.
								MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}
						}
					}
				}
			}
			// Guid correlation depends only on the aliasing switch, so it also runs when merging
			// was skipped.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
		}
		// A fresh processed-object set covers this one persist call, while the update map and the
		// caller's source-token map carry through the whole recursive persistence.
		VeritasStorageServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Commits every queued change, merges included, before the guid aliases are written below.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		// now update guids
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The raw connection from the persistence manager is closed in the finally block in
			// every case. A failure while closing is only logged, while an exception from
			// updateGuids still propagates after the close.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService, Map, TopologyActionContext)");  //$NON-NLS-1$
		return jdo;
	}
	
	/**
	 * Merge this object with a previously recorded instance with the same logical key.
	 * Also, create instances of and merge any component or collection classes that have
	 * foreign keys to this class (or this class's ancestors).  This assumes that previously
	 * unrecorded classes should be permanently persisted.
	 * 
	 * @param obj this object (becomes associated with the PersistenceManger upon call
	 * @param guidMap the guidMap for the purposes of the guid aliasing algorithm
	 * @param ctx the request context
	 * @param processedObjs Set of objects already or in the process of being merged
	 * @return the instance recorded previously or null if none exists
	 */
	
	public static VeritasStorageServiceJdo persistJdo(VeritasStorageService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Stays null for a new record. For an existing one it receives the stored per-attribute
		// priority string, which updateJdoByObj parses to decide which incoming attributes may
		// overwrite stored ones.
		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();
	
		// The lookup checks the pending update map by top guid first and only then the store by
		// master guid, so an object already handled earlier in this request is reused instead of
		// being created twice.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
		if (existingJdo == null){
			// A new record takes the top guid. With no guid at all the object cannot be
			// identified, and MissingKeyException is thrown before anything is queued.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj})); //$NON-NLS-1$
				throw new MissingKeyException();
			}
			VeritasStorageServiceJdo jdo = new VeritasStorageServiceJdo(masterGuid, ctx);
			try {
				// Records the guid the incoming object ended up with. An object with a source
				// token maps that token to the guid, while objects without one share the "" entry,
				// whose value is a Set of guids rather than a single Guid. For example, two
				// token-less objects leave "" mapped to a set holding both guids.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else if (stknGuidMap.containsKey(""))
				{
					Set guidSet = (Set) stknGuidMap.get("");
					guidSet.add(masterGuid);
					// The set is updated in place; removing it and putting it back under "" keeps
					// the same mapping.
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);
				}
				else
				{
					Set guidSet = new HashSet();
					guidSet.add(masterGuid);
					stknGuidMap.put("", guidSet);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The record is registered as new before its attributes are copied. Recursive lookups
			// during updateJdoByObj scan the update map, so they find this record instead of
			// creating another for the same guid.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
				throw ex;
			}
		} else {
			// A no-op entry still places the existing record in the update map, so later findJdo
			// calls in this request return it and further updates attach to it.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}

			try {
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else if (stknGuidMap.containsKey(""))
				{
					Set guidSet = (Set) stknGuidMap.get("");
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);
				}
				else
				{
					Set guidSet = new HashSet();
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.put("", guidSet);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// update
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// Lower numbers take precedence. A stored priority of 5 with a request priority of 3
			// is replaced by 3, while a request priority of 7 leaves 5 unchanged.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// Three cases follow. A stored record of this class or a subclass is updated in place,
			// and a superclass record is morphed into this class. A record of an unrelated class
			// is only logged and not updated, so the second lookup below then fails its cast.
			if (VeritasStorageServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((VeritasStorageServiceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					throw ex;
				}

				// The run id is refreshed only in the in-place case, so getAllWithRunId for this
				// run finds records updated that way.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}

			} else if (existingJdo.getClass().isAssignableFrom(VeritasStorageServiceJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
			
				VeritasStorageServiceJdo jdo = null;
				try {
					// The morph target reuses the stored guid and primary key, so it replaces the
					// superclass record rather than adding a second one. copyJdo carries over the
					// stored fields before morphJdo queues the replacement and the incoming
					// attributes are applied.
					jdo = new VeritasStorageServiceJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					throw ex;
				}

			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "VeritasStorageServiceJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}	
		}
		VeritasStorageServiceJdo objToReturn = null;
		BaseJdo bjdo = null;
		
		/* Look the persisted object up again in the update map. */
		
		try {
			
			// The second lookup returns whatever record the update map or the store now holds for
			// the guid. A record that is not of this class is handled in the catch below.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			
			objToReturn = (VeritasStorageServiceJdo) bjdo;
		
		} catch(ClassCastException ex) {
			
			// A record of another class found under the guid is reported to the caller as
			// GuidExistsException carrying the stored record. If its guid cannot be read, only a
			// log is written and null is returned.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		// A null result means no record of this class was found. The diagnostic lookup re-runs the
		// key comparison with mismatch logging, then the error is logged and null is returned.
		if ( (objToReturn == null) || !(objToReturn instanceof VeritasStorageServiceJdo) ) {
			
			findJdoTest(obj, ctx, updateMap);

			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"VeritasStorageServiceJdo"})); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return objToReturn;
	}

/**
 * Same as the Map overload with the parameters in another order; the caller's map receives the
 * source-token entries.
 */
public static VeritasStorageServiceJdo persistJdo3(VeritasStorageService obj, TopologyActionContext ctx, Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException
 {
 log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService, TopologyActionContext, Map");  //$NON-NLS-1$
 
 VeritasStorageServiceJdo returnValue = null;
 
 returnValue = persistJdo(obj, stknGuidMap, ctx);
 log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService, TopologyActionContext, Map");  //$NON-NLS-1$
 return returnValue;
}

	/**
	 * Retrieve the instance recorded previously that matches the guid of the valid input object.
	 * This method assumes that the guid has already been set in the input object.
	 * 
	 * @param obj this object (becomes associated with the PersistenceManger upon call
	 * @param ctx the request context
	 * @return the instance recorded previously or null if none exists
	 */

	public static BaseJdo getJdoByGuid(VeritasStorageService obj, TopologyActionContext ctx)    {
		// Looks up only by the guid already set on obj and returns null when obj has none, without
		// computing guid results.
		try {
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);

		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Recomputes guid results for obj instead of reusing a list from the caller, then loads the
	 * stored record for the master guid. With no master guid, it returns null when obj still has a
	 * top guid and throws MissingKeyException when obj has none. Failures in guid computation or
	 * loading are logged and yield null.
	 */
	public static BaseJdo getJdo(VeritasStorageService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			return null;
		}
		// Master and top guids differ in meaning here: obj can have a top guid without any stored
		// master, which is the case of an object not stored yet.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null)	 {
			Guid guid = getTopGuid(guidMap, obj);
			if (guid == null) {
				throw new MissingKeyException();
			}
			return null;
		}
		try	{
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Retrieve an instance that matches the guid of the valid input object,
	 * using the known relative guidMap.
	 * 
	 * @param obj this object (becomes associated with the PersistenceManger upon call
	 * @param guidMap the guidMap associated with the object
	 * @param ctx the request context
	 * @return the instance recorded previously or null if none exists
	 */
	
	public static BaseJdo findJdo(VeritasStorageService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Pending records are matched by obj's top guid, which is the guid a newly created record
		// is built with. Stored records are loaded by the master guid, and null means neither
		// exists.
		Guid guid = (Guid) getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj})); //$NON-NLS-1$
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		// Linear scan over all pending records; a record whose guid cannot be read is logged and
		// skipped.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                   	BaseJdo candidate = (BaseJdo) iter.next();
			try {
				if (candidate.getGuid().equals(guid)) {
					log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
					return candidate;
				} 
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)	 return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries the key match on this class first, then the inherited ServiceJdo lookup.
	 * MissingKeyException is thrown only when both lookups lack keys; a missing key in just one of
	 * them counts as not found.
	 */
	public static BaseJdo findJdo(VeritasStorageService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try {
			return com.seldelor.topomgr.jdo.topology.sys.ServiceJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey)
				throw new MissingKeyException("com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService");
			return null;
		}
	}
	
	/**
	 * Key values are resolved once and reused for every candidate. Pending records of this class
	 * are compared with sameJdo, then the stored record is sought through getJdo.
	 */
	public static BaseJdo findSpecificJdo(VeritasStorageService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Map objKeys = null;
		BaseJdo jdo = null;
		try {                   
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) { 
                            final BaseJdo candidate = (BaseJdo)iter.next();
				// Only candidates of this class are compared here. A pending superclass record
				// with the same keys is not matched, though the inherited lookup in findJdo may
				// find it.
				if (candidate instanceof VeritasStorageServiceJdo && ((VeritasStorageServiceJdo) candidate).sameJdo(obj, objKeys, ctx, updateMap)) {
					return candidate;
				}
			}
			
			jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;

		} finally {
			// The key map is cleared even when an exception leaves the method, releasing the
			// resolved references it held.
			if (objKeys != null) {
				objKeys.clear(); objKeys = null;
			}
		}
		return jdo;
	}

	/*
	 * Diagnostic lookup of the object in the update map, used when
	 * persisting cannot find the expected object.
	 */
	public static BaseJdo findJdoTest(VeritasStorageService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Mirror of findJdo that uses the logging comparison sameJdoTest, so mismatching key
		// attributes are written to the error log. persistJdo calls it when the object cannot be
		// found after persisting.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null)
			return jdo;
		
		return com.seldelor.topomgr.jdo.topology.sys.ServiceJdo.findJdoTest(obj, ctx, updateMap);
	}
	
	/**
	 * Checks the objects in the update map before any commit takes place.
	 */
	public static BaseJdo findSpecificJdoTest(VeritasStorageService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Candidates are filtered by the model interface and then cast to this class for the
		// comparison. A match returns at once; otherwise the result is the stored record from
		// getJdo, or null.
		Set updatedJdos = updateMap.getJdos(); // get all objects in update map
	
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {	
			BaseJdo candidate = (BaseJdo) iter.next();
			
			if (candidate instanceof VeritasStorageService) {
				
				if (((VeritasStorageServiceJdo) candidate).sameJdoTest(obj, ctx, updateMap)) {
					/* If sameJdoTest () returns true, then we've found 
					 * the match! */
					return candidate;
				}
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null) {

			return jdo;
		}

		return null;
	}
	
	/**
	 * A match needs any one of three key sets to be equal: primarySAP alone, name together with
	 * host, or managedSystemName alone. A key absent from objKeys fails its set. Each stored value
	 * is read through findLatestValue, so a change pending in the update map is compared instead.
	 * For example, with different primarySAPs but the same name "svcA" and the same host record,
	 * the second set returns true.
	 */
	public boolean sameJdo(VeritasStorageService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		/* ServiceJdo  keyFields. */
		{
		boolean notSame = false;

		if (!notSame) {
			// References are compared as resolved persistent records with jdoCompare, while the
			// string keys below use stringCompare on purified text.
			if (objKeys.get("primarySAP") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame)
			return true;
		}

		/* ServiceJdo  uniqueFields. */
		{
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			if (objKeys.get("host") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("host");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame)
			return true;
		}

		/* ServiceJdo  uniqueFields. */
		{
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame)
			return true;
		}
		return false;
	}
		
	/**
	 * Collects the key attribute values of the given object, resolving
	 * references to their persistent objects.
	 */
	public static Map getJdoKeys(VeritasStorageService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// References are resolved to their persistent records through the referenced classes'
		// findJdo, and strings are purified to 192 characters, the same forms sameJdo compares
		// against. A key that cannot be read or resolved is logged and left out, which makes its
		// set fail in sameJdo. A lookup that returns null stores a null value, which fails the
		// same way.
		Map keys = new HashMap(13);
		try {
			if (obj.hasPrimarySAP()) {
				keys.put("primarySAP", ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", "primarySAP"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); //$NON-NLS-1$
		}
		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", "name"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		try {
			if (obj.hasHost()) {
				keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", "host"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); //$NON-NLS-1$
		}
		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", "managedSystemName"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return keys;
	}

	/**
	 * Uses the same three key sets as sameJdo, but computes them from obj directly and logs each
	 * mismatch with a new exception for its stack trace. Unlike sameJdo, an attribute that obj
	 * does not have is skipped rather than counted as a mismatch. An object without primarySAP
	 * therefore matches at the first set, and only a read failure marks a set as not matching.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{

		/* ServiceJdo  keyFields. */
		{
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasPrimarySAP()) {
					// obj's primarySAP is resolved to its persistent record on every call here,
					// whereas sameJdo receives keys already resolved.
					BaseJdo objVal = ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
					BaseJdo jdoVal = 
						(BaseJdo) findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", jdoVal, objVal}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
				
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", "primarySAP"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
				notSame = true;
			}
		}
		if (!notSame)
			return true;
		}

		/* ServiceJdo  uniqueFields. */
		{
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasName()) {
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", jdoVal, objVal}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
				
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", "name"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
				notSame = true;
			}
		}
		// The host comparison runs only when the name matched or was absent, so both attributes of
		// this set must agree before it returns true.
		try {
			if (!notSame) {
				if (obj.hasHost()) {
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", jdoVal, objVal}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", "host"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
			notSame = true;
		}
		if (!notSame)
			return true;
		}

		/* ServiceJdo  uniqueFields. */
		{
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", jdoVal, objVal}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
				
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService", "managedSystemName"}), new Exception()); //$NON-NLS-1$ //$NON-NLS-2$
				notSame = true;
			}
		}
		if (!notSame)
			return true;
		}
		return false;
	}
		
	/**
	 * Compares two persistent records field by field, without obj or the update map, using the
	 * same three key sets as sameJdo. A null on either side fails its set; references recurse into
	 * their own similarJdo and strings use equals. compareJdo uses it to pair list elements.
	 */
	public boolean similarJdo(VeritasStorageServiceJdo obj)
	{
		if (obj == null) return false;
		

		/* ServiceJdo  keyFields. */
		{
		boolean notSimilar = false;

		if (!notSimilar) {
			if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null) {
				if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar)
			return true;
		}

		/* ServiceJdo  uniqueFields. */
		{
		boolean notSimilar = false;

		if (!notSimilar) {
			if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
				if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			if (jdoGethost_(this) != null && jdoGethost_(obj) != null) {
				if (!jdoGethost_(this).similarJdo(jdoGethost_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar)
			return true;
		}

		/* ServiceJdo  uniqueFields. */
		{
		boolean notSimilar = false;

		if (!notSimilar) {
			if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar)
			return true;
		}
		return false;
	}
		
	public void updateJdoByObj(VeritasStorageService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)throws MissingKeyException, GuidExistsException{
		// attrsThatWereSet comes from the update map and collects lowercase attribute names with
		// the data source id that wrote them. classNames gains this class name on every call,
		// before the processed check below.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);

		Guid mssGuid = ctx.getMssGuid();
		// -99999 is the data source id kept when apc_ is null. In that case no prioritization
		// check runs, and every set attribute is written.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already in processedObjs returns here, after its class name has been recorded
		// but before any attribute is read or queued.
		if (processedObjs.contains(obj)) return;

		try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform=true;
			// The format already on this record wins. Otherwise bidi flag 2 takes obj's own
			// format, flag 1 tries automatic detection, and flags 3 and 4 end the lookup with no
			// transform. Any other flag, or none, falls back to the request context's format.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}

			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();

				// Flag 2 keeps the format stored on this record and uses obj's own format only
				// when the record has none.
				if (bidiFlag == 2) {
					endLookup = true;

					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					endLookup = true;

					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 || bidiFlag ==4) {
				  	endLookup = true;
					bidiTransform=false;
				}
			}

			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

				// A request without a format leaves bidiFormat as it is. A request with one fills
				// it only when no earlier step chose a format.
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}

			// Only a format that passes verification is kept; any other result, including none,
			// sets obj's format to null. Either way the value is written onto obj itself before
			// the inherited update receives it.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				// this is to eliminate an existing bidiFormat
			  	obj.setBidiFormat(null);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");	
			// ServiceJdo handles the inherited fields before the five lists here.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				   
				try {
					// An unset list leaves the stored list untouched, while a set but empty list
					// queues an update to an empty list. Each non-null element is persisted
					// recursively with the same maps and set, and null elements are skipped with a
					// warning: [fs1, null, fs2] becomes [fs1Jdo, fs2Jdo] plus one warning.
					if (obj.hasFilesystem()) {
						LocalFileSystem[] array = (LocalFileSystem[]) obj.getFilesystem();
						List newSet = new java.util.Vector();
						if (array != null) {
							for (int i = 0; i < array.length; i++) {
								if (array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.LocalFileSystem"})); //$NON-NLS-1$ //$NON-NLS-2$
								} else {
					try {
						   				BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add((LocalFileSystemJdo) bj);
									} catch (GuidExistsException ex) {
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
										throw ex;
									}
								}
							}
						}
						boolean shouldWrite = true;
						// With apc_ present, the list is written only if the incoming data source
						// may overwrite this attribute given the stored priorities. A skipped
						// write also leaves attrsThatWereSet unchanged.
						if (apc_ != null) shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "filesystem");
						if (shouldWrite) {
							// The whole list is replaced in one queued array update, which carries
							// Exposes as the relation class between this service and each file
							// system.
							updateMap.add(this, new JdoArrayUpdate(this, "filesystem", (LocalFileSystem[]) newSet.toArray(new LocalFileSystem[0]), false, Exposes.class, false));

							String tmp = "filesystem";
							// The key is stored in lowercase, so "filesystem" stays as it is,
							// while "excludedDevices" below becomes "excludeddevices".
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					// A read failure on obj's list is logged and this attribute is skipped, while
					// the remaining lists are still processed.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					
				}

				try {
					// Excluded devices follow the same flow and are queued with Federates as the
					// relation class.
					if (obj.hasExcludedDevices()) {
						MediaAccessDevice[] array = (MediaAccessDevice[]) obj.getExcludedDevices();
						List newSet = new java.util.Vector();
						if (array != null) {
							for (int i = 0; i < array.length; i++) {
								if (array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.dev.MediaAccessDevice"})); //$NON-NLS-1$ //$NON-NLS-2$
								} else {
					try {
						   				BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add((MediaAccessDeviceJdo) bj);
									} catch (GuidExistsException ex) {
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
										throw ex;
									}
								}
							}
						}
						boolean shouldWrite = true;
						if (apc_ != null) shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "excludedDevices");
						if (shouldWrite) {
							updateMap.add(this, new JdoArrayUpdate(this, "excludedDevices", (MediaAccessDevice[]) newSet.toArray(new MediaAccessDevice[0]), false, Federates.class, false));

							String tmp = "excludedDevices";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					
				}

				try {
					// Volumes follow the same flow and are queued with Exposes as the relation
					// class.
					if (obj.hasVolumes()) {
						VeritasVolume[] array = (VeritasVolume[]) obj.getVolumes();
						List newSet = new java.util.Vector();
						if (array != null) {
							for (int i = 0; i < array.length; i++) {
								if (array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasVolume"})); //$NON-NLS-1$ //$NON-NLS-2$
								} else {
					try {
						   				BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add((VeritasVolumeJdo) bj);
									} catch (GuidExistsException ex) {
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
										throw ex;
									}
								}
							}
						}
						boolean shouldWrite = true;
						if (apc_ != null) shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "volumes");
						if (shouldWrite) {
							updateMap.add(this, new JdoArrayUpdate(this, "volumes", (VeritasVolume[]) newSet.toArray(new VeritasVolume[0]), false, Exposes.class, false));

							String tmp = "volumes";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					
				}

				try {
					// Plexes follow the same flow with UsedBy as the relation class; this is the
					// one list whose final array-update argument is true.
					if (obj.hasPlexes()) {
						VeritasPlex[] array = (VeritasPlex[]) obj.getPlexes();
						List newSet = new java.util.Vector();
						if (array != null) {
							for (int i = 0; i < array.length; i++) {
								if (array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasPlex"})); //$NON-NLS-1$ //$NON-NLS-2$
								} else {
					try {
						   				BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add((VeritasPlexJdo) bj);
									} catch (GuidExistsException ex) {
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
										throw ex;
									}
								}
							}
						}
						boolean shouldWrite = true;
						if (apc_ != null) shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "plexes");
						if (shouldWrite) {
							updateMap.add(this, new JdoArrayUpdate(this, "plexes", (VeritasPlex[]) newSet.toArray(new VeritasPlex[0]), false, UsedBy.class, true));

							String tmp = "plexes";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					
				}

				try {
					// Disk groups follow the same flow with Contains as the relation class.
					if (obj.hasDiskGroups()) {
						VeritasDiskGroup[] array = (VeritasDiskGroup[]) obj.getDiskGroups();
						List newSet = new java.util.Vector();
						if (array != null) {
							for (int i = 0; i < array.length; i++) {
								if (array[i] == null) {
									log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup"})); //$NON-NLS-1$ //$NON-NLS-2$
								} else {
					try {
						   				BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
										newSet.add((VeritasDiskGroupJdo) bj);
									} catch (GuidExistsException ex) {
										log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
										throw ex;
									}
								}
							}
						}
						boolean shouldWrite = true;
						if (apc_ != null) shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "diskGroups");
						if (shouldWrite) {
							updateMap.add(this, new JdoArrayUpdate(this, "diskGroups", (VeritasDiskGroup[]) newSet.toArray(new VeritasDiskGroup[0]), false, Contains.class, false));

							String tmp = "diskGroups";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					
				}
			} catch (Exception ex) {
				// MissingKeyException and GuidExistsException pass through unchanged. Any other
				// failure, such as a member of the wrong type failing its cast, is logged and
				// becomes MissingKeyException with a generic message.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
				if (ex instanceof MissingKeyException) {
					throw (MissingKeyException) ex;
				}
				if (ex instanceof GuidExistsException) {
					throw (GuidExistsException) ex;
				}
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
			}

	}
	

	/**
	 * Inherited fields are copied first, and a target of another class keeps only those. Non-null
	 * lists are handed to the target's setter by reference rather than copied element by element.
	 * An unset list here leaves the target's value alone.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo,updateMap);
		if (!(copyToJdo instanceof VeritasStorageServiceJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		VeritasStorageServiceJdo jdo = (VeritasStorageServiceJdo) copyToJdo;

		try {
			/* check for immediate references */

			   if (this.jdoGetfilesystem_(this) != null) {
			   this.jdoSetfilesystem_(jdo, this.jdoGetfilesystem_(this));
			   }
			   if (this.jdoGetexcludedDevices_(this) != null) {
			   this.jdoSetexcludedDevices_(jdo, this.jdoGetexcludedDevices_(this));
			   }
			   if (this.jdoGetvolumes_(this) != null) {
			   this.jdoSetvolumes_(jdo, this.jdoGetvolumes_(this));
			   }
			   if (this.jdoGetplexes_(this) != null) {
			   this.jdoSetplexes_(jdo, this.jdoGetplexes_(this));
			   }
			   if (this.jdoGetdiskGroups_(this) != null) {
			   this.jdoSetdiskGroups_(jdo, this.jdoGetdiskGroups_(this));
			   }
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
		}
	}

	/**
	 * Only the inherited removal runs; nothing is done with the five lists here.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
		
	}

	/**
	 * Only the inherited removal with the removed-guid set runs.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx,removedGuidSet);
	}

	/**
	 * Only the inherited deletion of references runs.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	/**
	 * Only the inherited deletion with the removed-guid set runs.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Restores the record by calling undelete.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
            undelete();
	}

	/**
	 * Compare against another persistent class to determine identical objects.
	 * 
	 * @param other an instance of this persistent object (potentially non-identical)
	 * @param includeDynamic flag for whether or not to include dynamic attributes for compare
	 * @param includeDeep flag for whether or not to traverse all references for compare comparison
	 * @return the compare results with references to the two input objects
	 */

	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)  {

		// Starts a comparison with an empty pair map used for cycle detection.
		return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compare against another persistent class to determine identical objects.
	 * 
	 * @param other an instance of this persistent object (potentially non-identical)
	 * @param includeDynamic flag for whether or not to include dynamic attributes for compare
	 * @param includeDeep flag for whether or not to traverse all references for compare comparison
	 * @param refMap a map of objects that have already been compared to prevent recursive checking
	 * @return the compare results with references to the two input objects
	 */

	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {

		// A pair already present in refMap gets a result naming both objects without a second
		// comparison, which ends cycles through mutual references. The inherited comparison runs
		// next, and if other is not of this class, only its results come back.
		if (refMap.get(this, other) != null) return new ObjectCompareResults(this, other);

		ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
		VeritasStorageServiceJdo obj = null;

		try {
			obj = (VeritasStorageServiceJdo) other;
		} catch (Exception ex) {
			return results;
		}

		Collection left = null, right = null;

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		boolean matchFound = false;

		left = this.jdoGetfilesystem_(this);
		right = this.jdoGetfilesystem_(obj);
		// A list is compared only when at least one side is non-empty. Null and empty count the
		// same, so null against [] adds no entry.
		if (((left == null || left.size() == 0) && (right == null || right.size() == 0)) == false) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				// Each left element is paired with the first similar right element, and their deep
				// comparison is kept only when it finds differences. An element with no partner is
				// recorded as left-only. For example, with left [A, B], right [A2, C] and A
				// similar to A2, A is compared with A2, B is left-only, and C becomes right-only
				// in the pass below.
				while (leftIter.hasNext()) {
					LocalFileSystemJdo jdoLeft = (LocalFileSystemJdo) leftIter.next();
					matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							LocalFileSystemJdo jdoRight = (LocalFileSystemJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {

								ObjectCompareResults matchResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!matchResults.isEmpty()) {
									arrayCmp.addNestedResultsMatch(matchResults);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = filesystem, left missing"); //$NON-NLS-1$
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// The right pass only checks for a similar partner, without comparing again, and
			// records unmatched elements as right-only. similarJdo is called from the right
			// element here, so the outcome depends on it agreeing in both directions.
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					LocalFileSystemJdo jdoRight = (LocalFileSystemJdo) rightIter.next();
					matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							LocalFileSystemJdo jdoLeft = (LocalFileSystemJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = filesystem, right missing"); //$NON-NLS-1$
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		// Nested results are attached under the attribute name only when something differed.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("filesystem", arrayCmp);
		}

		ArrayCompareResults arrayCmp1 = new ArrayCompareResults();

		left = this.jdoGetexcludedDevices_(this);
		right = this.jdoGetexcludedDevices_(obj);
		// Excluded devices use the same two-pass matching as file systems.
		if (((left == null || left.size() == 0) && (right == null || right.size() == 0)) == false) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					MediaAccessDeviceJdo jdoLeft = (MediaAccessDeviceJdo) leftIter.next();
					matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							MediaAccessDeviceJdo jdoRight = (MediaAccessDeviceJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {

								ObjectCompareResults matchResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!matchResults.isEmpty()) {
									arrayCmp1.addNestedResultsMatch(matchResults);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = excludedDevices, left missing"); //$NON-NLS-1$
						arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					MediaAccessDeviceJdo jdoRight = (MediaAccessDeviceJdo) rightIter.next();
					matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							MediaAccessDeviceJdo jdoLeft = (MediaAccessDeviceJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = excludedDevices, right missing"); //$NON-NLS-1$
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp1.isEmpty()) {
			results.addNestedResults("excludedDevices", arrayCmp1);
		}

		ArrayCompareResults arrayCmp2 = new ArrayCompareResults();

		left = this.jdoGetvolumes_(this);
		right = this.jdoGetvolumes_(obj);
		// Volumes use the same two-pass matching, with deep comparison only for matched pairs.
		if (((left == null || left.size() == 0) && (right == null || right.size() == 0)) == false) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					VeritasVolumeJdo jdoLeft = (VeritasVolumeJdo) leftIter.next();
					matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							VeritasVolumeJdo jdoRight = (VeritasVolumeJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {

								ObjectCompareResults matchResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!matchResults.isEmpty()) {
									arrayCmp2.addNestedResultsMatch(matchResults);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = volumes, left missing"); //$NON-NLS-1$
						arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					VeritasVolumeJdo jdoRight = (VeritasVolumeJdo) rightIter.next();
					matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							VeritasVolumeJdo jdoLeft = (VeritasVolumeJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = volumes, right missing"); //$NON-NLS-1$
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp2.isEmpty()) {
			results.addNestedResults("volumes", arrayCmp2);
		}

		ArrayCompareResults arrayCmp3 = new ArrayCompareResults();

		left = this.jdoGetplexes_(this);
		right = this.jdoGetplexes_(obj);
		// Plexes use the same two-pass matching, with deep comparison only for matched pairs.
		if (((left == null || left.size() == 0) && (right == null || right.size() == 0)) == false) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					VeritasPlexJdo jdoLeft = (VeritasPlexJdo) leftIter.next();
					matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							VeritasPlexJdo jdoRight = (VeritasPlexJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {

								ObjectCompareResults matchResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!matchResults.isEmpty()) {
									arrayCmp3.addNestedResultsMatch(matchResults);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = plexes, left missing"); //$NON-NLS-1$
						arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					VeritasPlexJdo jdoRight = (VeritasPlexJdo) rightIter.next();
					matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							VeritasPlexJdo jdoLeft = (VeritasPlexJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = plexes, right missing"); //$NON-NLS-1$
						arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp3.isEmpty()) {
			results.addNestedResults("plexes", arrayCmp3);
		}

		ArrayCompareResults arrayCmp4 = new ArrayCompareResults();

		left = this.jdoGetdiskGroups_(this);
		right = this.jdoGetdiskGroups_(obj);
		// Disk groups use the same two-pass matching, with deep comparison only for matched pairs.
		if (((left == null || left.size() == 0) && (right == null || right.size() == 0)) == false) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					VeritasDiskGroupJdo jdoLeft = (VeritasDiskGroupJdo) leftIter.next();
					matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							VeritasDiskGroupJdo jdoRight = (VeritasDiskGroupJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {

								ObjectCompareResults matchResults = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!matchResults.isEmpty()) {
									arrayCmp4.addNestedResultsMatch(matchResults);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = diskGroups, left missing"); //$NON-NLS-1$
						arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					VeritasDiskGroupJdo jdoRight = (VeritasDiskGroupJdo) rightIter.next();
					matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							VeritasDiskGroupJdo jdoLeft = (VeritasDiskGroupJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = diskGroups, right missing"); //$NON-NLS-1$
						arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp4.isEmpty()) {
			results.addNestedResults("diskGroups", arrayCmp4);
		}
		return results;
	}

	/**
	 * Compare against another persistent class to determine similar objects.  Exclude attributes
	 * that are part of the unique fields.
	 * 
	 * @param other an instance of this persistent object (potentially non-identical)
	 * @param includeDynamic flag for whether or not to include dynamic attributes for compare
	 * @param includeDeep flag for whether or not to traverse all references for compare comparison (for container classes only)
	 * @return the compare results with references to the two input objects
	 */

	public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)  {

		// Starts the merge comparison with an empty pair map.
		return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compare against another persistent class to determine similar objects.  Exclude attributes
	 * that are part of the unique fields.
	 * 
	 * @param other an instance of this persistent object (potentially non-identical)
	 * @param includeDynamic flag for whether or not to include dynamic attributes for compare
	 * @param includeDeep flag for whether or not to traverse all references for compare comparison (for container classes only)
	 * @param refMap a map of objects that have already been compared to prevent recursive checking
	 * @return the compare results with references to the two input objects
	 */

	public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)  {

		// Same structure as compareJdo, but the inherited step and each matched pair use
		// compareJdoForMerge, so nested elements are compared on their merge view. List membership
		// is still decided by similarJdo.
		if (refMap.get(this, other) != null) return new ObjectCompareResults(this, other);

		ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
		VeritasStorageServiceJdo obj = null;

		try {
			obj = (VeritasStorageServiceJdo) other;
		} catch (Exception ex) {
			return results;
		}

		Collection left = null, right = null;

		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		boolean matchFound = false;

		left = this.jdoGetfilesystem_(this);
		right = this.jdoGetfilesystem_(obj);
		// File systems are paired and classified exactly as in compareJdo.
		if (((left == null || left.size() == 0) && (right == null || right.size() == 0)) == false) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					LocalFileSystemJdo jdoLeft = (LocalFileSystemJdo) leftIter.next();
					matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							LocalFileSystemJdo jdoRight = (LocalFileSystemJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {

								ObjectCompareResults matchResults = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!matchResults.isEmpty()) {
									arrayCmp.addNestedResultsMatch(matchResults);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = filesystem, left missing"); //$NON-NLS-1$
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					LocalFileSystemJdo jdoRight = (LocalFileSystemJdo) rightIter.next();
					matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							LocalFileSystemJdo jdoLeft = (LocalFileSystemJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = filesystem, right missing"); //$NON-NLS-1$
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("filesystem", arrayCmp);
		}

		ArrayCompareResults arrayCmp1 = new ArrayCompareResults();

		left = this.jdoGetexcludedDevices_(this);
		right = this.jdoGetexcludedDevices_(obj);
		// Excluded devices are paired as in compareJdo, with merge comparison for matches.
		if (((left == null || left.size() == 0) && (right == null || right.size() == 0)) == false) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					MediaAccessDeviceJdo jdoLeft = (MediaAccessDeviceJdo) leftIter.next();
					matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							MediaAccessDeviceJdo jdoRight = (MediaAccessDeviceJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {

								ObjectCompareResults matchResults = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!matchResults.isEmpty()) {
									arrayCmp1.addNestedResultsMatch(matchResults);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = excludedDevices, left missing"); //$NON-NLS-1$
						arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					MediaAccessDeviceJdo jdoRight = (MediaAccessDeviceJdo) rightIter.next();
					matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							MediaAccessDeviceJdo jdoLeft = (MediaAccessDeviceJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = excludedDevices, right missing"); //$NON-NLS-1$
						arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp1.isEmpty()) {
			results.addNestedResults("excludedDevices", arrayCmp1);
		}

		ArrayCompareResults arrayCmp2 = new ArrayCompareResults();

		left = this.jdoGetvolumes_(this);
		right = this.jdoGetvolumes_(obj);
		// Volumes are paired as in compareJdo, with merge comparison for matches.
		if (((left == null || left.size() == 0) && (right == null || right.size() == 0)) == false) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					VeritasVolumeJdo jdoLeft = (VeritasVolumeJdo) leftIter.next();
					matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							VeritasVolumeJdo jdoRight = (VeritasVolumeJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {

								ObjectCompareResults matchResults = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!matchResults.isEmpty()) {
									arrayCmp2.addNestedResultsMatch(matchResults);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = volumes, left missing"); //$NON-NLS-1$
						arrayCmp2.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					VeritasVolumeJdo jdoRight = (VeritasVolumeJdo) rightIter.next();
					matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							VeritasVolumeJdo jdoLeft = (VeritasVolumeJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = volumes, right missing"); //$NON-NLS-1$
						arrayCmp2.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp2.isEmpty()) {
			results.addNestedResults("volumes", arrayCmp2);
		}

		ArrayCompareResults arrayCmp3 = new ArrayCompareResults();

		left = this.jdoGetplexes_(this);
		right = this.jdoGetplexes_(obj);
		// Plexes are paired as in compareJdo, with merge comparison for matches.
		if (((left == null || left.size() == 0) && (right == null || right.size() == 0)) == false) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					VeritasPlexJdo jdoLeft = (VeritasPlexJdo) leftIter.next();
					matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							VeritasPlexJdo jdoRight = (VeritasPlexJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {

								ObjectCompareResults matchResults = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!matchResults.isEmpty()) {
									arrayCmp3.addNestedResultsMatch(matchResults);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = plexes, left missing"); //$NON-NLS-1$
						arrayCmp3.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					VeritasPlexJdo jdoRight = (VeritasPlexJdo) rightIter.next();
					matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							VeritasPlexJdo jdoLeft = (VeritasPlexJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = plexes, right missing"); //$NON-NLS-1$
						arrayCmp3.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp3.isEmpty()) {
			results.addNestedResults("plexes", arrayCmp3);
		}

		ArrayCompareResults arrayCmp4 = new ArrayCompareResults();

		left = this.jdoGetdiskGroups_(this);
		right = this.jdoGetdiskGroups_(obj);
		// Disk groups are paired as in compareJdo, with merge comparison for matches.
		if (((left == null || left.size() == 0) && (right == null || right.size() == 0)) == false) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					VeritasDiskGroupJdo jdoLeft = (VeritasDiskGroupJdo) leftIter.next();
					matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							VeritasDiskGroupJdo jdoRight = (VeritasDiskGroupJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {

								ObjectCompareResults matchResults = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!matchResults.isEmpty()) {
									arrayCmp4.addNestedResultsMatch(matchResults);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = diskGroups, left missing"); //$NON-NLS-1$
						arrayCmp4.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					VeritasDiskGroupJdo jdoRight = (VeritasDiskGroupJdo) rightIter.next();
					matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							VeritasDiskGroupJdo jdoLeft = (VeritasDiskGroupJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo - Diff = diskGroups, right missing"); //$NON-NLS-1$
						arrayCmp4.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmp4.isEmpty()) {
			results.addNestedResults("diskGroups", arrayCmp4);
		}
		return results;
	}

	/**
	 * Queries for a record with this guid at a non-zero version, and any match returns true. The
	 * guid is read through its managed accessor and bound as the single string parameter.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {

		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";

		java.util.List paramList = new java.util.Vector();

		paramList.add(this.jdoGetguid_(this));

		Object result = runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.sys.veritas.VeritasStorageServiceJdo.class, ctx.getPersistenceManager(), true);
		return (result != null);
	}

    /**
     * Class cache of the persistent field names.
     */
    private static String[] jdoFieldNames = { "diskGroups_", "excludedDevices_", "filesystem_", "plexes_", "volumes_" };

    /**
     * Class cache of the persistent types.
     */
    private static Class[] jdoFieldTypes =
    { java.util.List.class, java.util.List.class, java.util.List.class, java.util.List.class, java.util.List.class, };

    /**
     * Class cache of the persistent flags.
     */
    private static byte[] jdoFieldFlags =
    { 10, 10, 10, 10, 10, };

    /**
     * Class cache of the persistent superclass.
     */
    private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.sys.ServiceJdo.class;

    /**
     * Inheritance level.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.ServiceJdo.jdoGetManagedFieldCount();

    // Static block
    static {
        // Registers the field names, types, flags, superclass and a prototype instance with
        // JDOImplHelper at class load. The alphabetical order of the names fixes the offsets used
        // below: diskGroups_ 0, excludedDevices_ 1, filesystem_ 2, plexes_ 3, volumes_ 4, each
        // added to the superclass's managed count. Adding or renaming a field means changing the
        // arrays, every switch and every accessor offset together.
        JDOImplHelper.registerClass(VeritasStorageServiceJdo.class, jdoFieldNames,
            jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new VeritasStorageServiceJdo());
    }

    /** @inheritDoc */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Creates a new instance bound to the given state manager with its flags set to 1, then
        // fills its key fields from the object id.
        VeritasStorageServiceJdo result = new VeritasStorageServiceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /** @inheritDoc */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        // Same as above without an object id, so the key fields stay unset.
        VeritasStorageServiceJdo result = new VeritasStorageServiceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /** @return the number of persistent fields at the same level of inheritance */
    protected static int jdoGetManagedFieldCount() {
        // Total managed fields up to this class: five of its own plus the superclass total. A
        // subclass would use this as its base offset.
        return jdoFieldNames.length + com.seldelor.topomgr.jdo.topology.sys.ServiceJdo.jdoGetManagedFieldCount();
    }

    /** @inheritDoc */
    public void jdoReplaceField(int offset) {
        // Absolute offsets below the inherited count belong to the superclass. For example, if
        // ServiceJdo managed 30 fields, offset 32 would give internal offset 2 and replace
        // filesystem_ with the value the state manager supplies. Offsets beyond this class's five
        // throw IllegalArgumentException.
        int internalOffset = offset - jdoInheritedFieldCount;
        if (internalOffset < 0) {
            super.jdoReplaceField(offset);
        } else {
            switch (internalOffset) {
                case 0:
                    diskGroups_ = (java.util.List)jdoStateManager.replacingObjectField(this, offset);
                    break;
                case 1:
                    excludedDevices_ = (java.util.List)jdoStateManager.replacingObjectField(this, offset);
                    break;
                case 2:
                    filesystem_ = (java.util.List)jdoStateManager.replacingObjectField(this, offset);
                    break;
                case 3:
                    plexes_ = (java.util.List)jdoStateManager.replacingObjectField(this, offset);
                    break;
                case 4:
                    volumes_ = (java.util.List)jdoStateManager.replacingObjectField(this, offset);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /** @inheritDoc */
    public void jdoReplaceFields(int[] offsets) {
        // Applies each offset in array order.
        for (int i = 0; i < offsets.length; i++) {
            jdoReplaceField(offsets[i]);
        }
    }

    /** @inheritDoc */
    public void jdoProvideField(int offset) {
        // Works in the reverse direction, handing the current field value to the state manager,
        // with the same offset split as jdoReplaceField.
        int internalOffset = offset - jdoInheritedFieldCount;
        if (internalOffset < 0) {
            super.jdoProvideField(offset);
        } else {
            switch (internalOffset) {
                case 0:
                    jdoStateManager.providedObjectField(this, offset, diskGroups_);
                    break;
                case 1:
                    jdoStateManager.providedObjectField(this, offset, excludedDevices_);
                    break;
                case 2:
                    jdoStateManager.providedObjectField(this, offset, filesystem_);
                    break;
                case 3:
                    jdoStateManager.providedObjectField(this, offset, plexes_);
                    break;
                case 4:
                    jdoStateManager.providedObjectField(this, offset, volumes_);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /** @inheritDoc */
    public void jdoProvideFields(int[] offsets) {
        // Provides each offset in array order.
        for (int i = 0; i < offsets.length; i++) {
            jdoProvideField(offsets[i]);
        }
    }

    /** @inheritDoc */
    protected void jdoCopyField(VeritasStorageServiceJdo obj, int offset) {
        // Copies the raw field from obj, bypassing the accessors, so the lists are shared by
        // reference rather than duplicated.
        int internalOffset = offset - jdoInheritedFieldCount;
        if (internalOffset < 0) {
            super.jdoCopyField(obj, offset);
        } else {
            switch (internalOffset) {
                case 0:
                    diskGroups_ = obj.diskGroups_;
                    break;
                case 1:
                    excludedDevices_ = obj.excludedDevices_;
                    break;
                case 2:
                    filesystem_ = obj.filesystem_;
                    break;
                case 3:
                    plexes_ = obj.plexes_;
                    break;
                case 4:
                    volumes_ = obj.volumes_;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /** @inheritDoc */
    public void jdoCopyFields(Object obj, int[] offsets) {
        // Both objects must share one non-null state manager. An object of another class fails the
        // cast, a different manager throws IllegalArgumentException, and no manager throws
        // IllegalStateException.
        VeritasStorageServiceJdo other = (VeritasStorageServiceJdo)obj;
        if (other.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }

        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i = 0; i < offsets.length; i++) {
            jdoCopyField(other, offsets[i]);
        }
    }

    /**
     * @param obj a reference to an object of this class
     * @return the provided value
     */
    public final static java.util.List jdoGetdiskGroups_(VeritasStorageServiceJdo obj)
    {
        // Without a state manager, or once the field is loaded, the field is read directly.
        // Otherwise the state manager supplies the value for offset inherited count + 0.
        if (obj.jdoStateManager == null) return obj.diskGroups_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0)) return obj.diskGroups_;
        return (java.util.List)obj.jdoStateManager.getObjectField(obj,
            jdoInheritedFieldCount + 0, obj.diskGroups_);
    }

    /**
     * @param obj a reference to an object of this class
     * @param val the value to set
     */
    public final static void jdoSetdiskGroups_(VeritasStorageServiceJdo obj, java.util.List val)
    {
        // Without a state manager the field is assigned directly. Otherwise the old and new values
        // go to the state manager, which sets the field.
        if (obj.jdoStateManager == null) { obj.diskGroups_ = val; return; }
        obj.jdoStateManager.setObjectField(obj,
            jdoInheritedFieldCount + 0,
                obj.diskGroups_, val);
    }

    /**
     * @param obj a reference to an object of this class
     * @return the provided value
     */
    public final static java.util.List jdoGetexcludedDevices_(VeritasStorageServiceJdo obj)
    {
        // Same read path at offset inherited count + 1.
        if (obj.jdoStateManager == null) return obj.excludedDevices_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1)) return obj.excludedDevices_;
        return (java.util.List)obj.jdoStateManager.getObjectField(obj,
            jdoInheritedFieldCount + 1, obj.excludedDevices_);
    }

    /**
     * @param obj a reference to an object of this class
     * @param val the value to set
     */
    public final static void jdoSetexcludedDevices_(VeritasStorageServiceJdo obj, java.util.List val)
    {
        // Same write path at offset inherited count + 1.
        if (obj.jdoStateManager == null) { obj.excludedDevices_ = val; return; }
        obj.jdoStateManager.setObjectField(obj,
            jdoInheritedFieldCount + 1,
                obj.excludedDevices_, val);
    }

    /**
     * @param obj a reference to an object of this class
     * @return the provided value
     */
    public final static java.util.List jdoGetfilesystem_(VeritasStorageServiceJdo obj)
    {
        // Same read path at offset inherited count + 2.
        if (obj.jdoStateManager == null) return obj.filesystem_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 2)) return obj.filesystem_;
        return (java.util.List)obj.jdoStateManager.getObjectField(obj,
            jdoInheritedFieldCount + 2, obj.filesystem_);
    }

    /**
     * @param obj a reference to an object of this class
     * @param val the value to set
     */
    public final static void jdoSetfilesystem_(VeritasStorageServiceJdo obj, java.util.List val)
    {
        // Same write path at offset inherited count + 2.
        if (obj.jdoStateManager == null) { obj.filesystem_ = val; return; }
        obj.jdoStateManager.setObjectField(obj,
            jdoInheritedFieldCount + 2,
                obj.filesystem_, val);
    }

    /**
     * @param obj a reference to an object of this class
     * @return the provided value
     */
    public final static java.util.List jdoGetplexes_(VeritasStorageServiceJdo obj)
    {
        // Same read path at offset inherited count + 3.
        if (obj.jdoStateManager == null) return obj.plexes_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 3)) return obj.plexes_;
        return (java.util.List)obj.jdoStateManager.getObjectField(obj,
            jdoInheritedFieldCount + 3, obj.plexes_);
    }

    /**
     * @param obj a reference to an object of this class
     * @param val the value to set
     */
    public final static void jdoSetplexes_(VeritasStorageServiceJdo obj, java.util.List val)
    {
        // Same write path at offset inherited count + 3.
        if (obj.jdoStateManager == null) { obj.plexes_ = val; return; }
        obj.jdoStateManager.setObjectField(obj,
            jdoInheritedFieldCount + 3,
                obj.plexes_, val);
    }

    /**
     * @param obj a reference to an object of this class
     * @return the provided value
     */
    public final static java.util.List jdoGetvolumes_(VeritasStorageServiceJdo obj)
    {
        // Same read path at offset inherited count + 4.
        if (obj.jdoStateManager == null) return obj.volumes_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 4)) return obj.volumes_;
        return (java.util.List)obj.jdoStateManager.getObjectField(obj,
            jdoInheritedFieldCount + 4, obj.volumes_);
    }

    /**
     * @param obj a reference to an object of this class
     * @param val the value to set
     */
    public final static void jdoSetvolumes_(VeritasStorageServiceJdo obj, java.util.List val)
    {
        // Same write path at offset inherited count + 4.
        if (obj.jdoStateManager == null) { obj.volumes_ = val; return; }
        obj.jdoStateManager.setObjectField(obj,
            jdoInheritedFieldCount + 4,
                obj.volumes_, val);
    }

    /** @inheritDoc */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        // jdoPreSerialize runs before the default field serialization.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /** @inheritDoc */
    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
        // Deserialization reads the fields back with the default mechanism and no further step.
        stream.defaultReadObject();
    }
}
