package com.seldelor.topomgr.jdo.topology.phys.physpkg;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.phys.physpkg.Sensor;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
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

public class SensorJdo
    extends
        BaseJdo
    implements
        Sensor, PersistenceCapable {
        
    /**
     * One static logger shared by all instances; every error path in this class logs through it
     * with a localized message key, and debug lines trace lookups and the persist steps.
     */
    private static Logger log_ = LogFactory.getLogger (SensorJdo.class);

    /**
     * Holds the model interface name, not this JDO class name, so getClassName reports the Sensor
     * type that callers work with rather than the persistence class.
     */
    final static String OBJECT_CLASS_NAME = Sensor.class.getName();

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }


        /**
         * Store version of this row. getJdoByGuidInternal filters on it, and the context
         * constructor folds it into pk_, so one GUID can have a separate row in each version.
         */
        public long version_;

        /**
         * Primary key of the row and the only key field: the jdoCopyKeyFields methods move it to
         * and from SensorJdoKey, where it sits at index 23 past the inherited field count.
         */
        public String pk_;

        /**
         * Removal flag that keeps the row. delete sets it, undelete and restoreJdo clear it, and
         * persistJdo revives a deleted match by queuing false through the updateMap.
         */
        public boolean deleted_;

        /**
         * Run ID of the request that last wrote the row; the same-class branch of persistJdo
         * queues the current run ID whenever it differs from this one.
         */
        public long runId_;

        /**
         * Request priority stored with the row. In persistJdo a lower number wins, and a request
         * with a lower number also lowers this stored value.
         */
        public int priority_;

        /**
         * String form of a Guid. setCmdbSource stores toString of its argument and getCmdbSource
         * parses it back, logging and rethrowing when the text does not parse.
         */
        public String cmdbSource_;

        public String createdBy_;

        /**
         * Boxed so a row can hold no time at all. getLastModifiedTime unboxes it, while
         * getAllAttributes reads it through jdoGetlastModifiedTime_ and can therefore put a null
         * value.
         */
        public Long lastModifiedTime_;

        public String lastModifiedBy_;

        /**
         * Cache for the display name. getDisplayName fills it from the parent chain and the name
         * on first read, and hasDisplayName tests this cache only.
         */
        public String displayName_;

        public String HWRevision_;

        /**
         * The Integer fields use null for unset: their getters throw AttributeNotSetException on
         * null, the has methods test for null, and zero remains an ordinary stored value.
         */
        public Integer type_;

        public String manufacturer_;

        /**
         * Child sensor JDOs. setSensors and updateJdoByObj replace the list with a new Vector,
         * while copyJdo and jdoCopyField assign the same List object to the other JDO.
         */
        public List sensors_;

        public String model_;

        public String name_;

        public String FWRevision_;

        /**
         * Parent package JDO. It is the first identity key in sameJdo and the prefix of the
         * generated display name; getParent returns it typed as the PhysicalPackage interface.
         */
        public PhysicalPackageJdo parentSensor_;

        /**
         * Relative position among siblings. Together with name it forms part of the first key set
         * in sameJdo and of the first set in similarJdo.
         */
        public Integer relativePosition_;

        public String serialNumber_;

        public String SWRevision_;

        /**
         * Second identity key: sameJdo and similarJdo fall back to this value alone when the first
         * key set does not match.
         */
        public String managedSystemName_;

        public String contextIp_;

        public String objectType_;

        /**
         * Stored bidi format. updateJdoByObj prefers it over the request's format when choosing
         * the format it writes onto the incoming model object.
         */
        public String bidiFormat_;

        public String CDMSource_;

        public String label_;

        public Integer bidiFlag_;

        public String description_;

        /**
         * String form of the Guid. getGuid parses it on each call, findJdo compares parsed GUIDs,
         * and getJdoByGuidInternal and versionedJdoExists bind the string in their queries.
         */
        public String guid_;

        public Integer adminState_;

        /**
         * Stored source token. persistJdo keys stknGuidMap by the model object's token, not by
         * this field, so the map reflects the incoming data.
         */
        public String sourceToken_;

    /**
    * constructor that uses specified Guid and TopologyActionContext
    */
    public SensorJdo (Guid guid, TopologyActionContext ctx) {
        // Builds a new JDO for the context's version. A null guid gets a freshly generated one. pk
        // is derived from GUID and version, so the same GUID yields a distinct pk per version. Any
        // failure is logged and the object is returned with the steps done so far.
        super();
        try {
            if (guid == null) {
                // A null guid is replaced by one built with constructGuid from a newly generated
                // id, so the pk computed below has a GUID to work from.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run ID, priority and context IP come from the request that creates the row;
            // persistJdo later compares this priority with the priority of each later request that
            // matches the row.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a regular user's session name is recorded. Any other context, including one
            // without a session, records "system". lastModifiedBy starts equal to createdBy.
            if (ctx.getSessionContext()!= null 
                    && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy (ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            // Stamps the creation time in milliseconds; setLastModifiedTime boxes it into
            // lastModifiedTime_, so a JDO built by this constructor reads back a non-null time.
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.0"), ex);
        }
    }

    /**
    * default constructor.
    */
    public SensorJdo () { }

        public long getVersion()
        {
            return version_;
        }

        /**
         * Changing the version does not rebuild pk_; the context constructor derives pk_ once from
         * GUID and version, and the two are not kept in step afterwards.
         */
        public void setVersion(long version) 
        {
            version_ = version;
        }

        public String getPk()
        {
            return pk_;
        }

        /**
         * The morph branch of persistJdo uses this to carry the old row's pk onto its replacement,
         * overriding the pk the context constructor generated.
         */
        public void setPk(String pk) 
        {
            pk_ = pk;
        }

        public boolean getDeleted()
        {
            return deleted_;
        }

        public void setDeleted(boolean deleted) 
        {
            deleted_ = deleted;
        }

        /**
         * Sets only the flag; unlike the overload that takes a Set, it records no GUID and cannot
         * throw.
         */
        public void delete()
        {
            deleted_ = true;
        }

        /**
         * Marks deleted and records this GUID in removedGuidSet. Throws when the GUID is unset,
         * after deleted_ is already true.
         */
        public void delete(Set removedGuidSet)
            throws AttributeNotSetException
        {
            deleted_ = true;
            removedGuidSet.add(getGuid());
            log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
        }

        /**
         * Clears the flag on the object directly, without queuing an update in a JdoUpdateMap the
         * way persistJdo does when it revives a deleted match.
         */
        public void undelete()
        {
            deleted_ = false;
        }

        public long getRunId()
        {
            return runId_;
        }

        public void setRunId(long runId)
        {
            runId_ = runId;
        }

        /**
         * Lower numbers rank higher: persistJdo lets a request overwrite stored values when its
         * priority is lower than or equal to this one.
         */
        public int getPriority()
        {
            return priority_;
        }

        public void setPriority(int priority)
        {
            priority_ = priority;
        }

        /**
         * Returns null when no source was recorded. A stored string that does not parse is logged,
         * and the GuidFormatException is rethrown.
         */
        public Guid getCmdbSource()
            throws GuidFormatException
        {
            if (cmdbSource_ == null) {
                return null;
            }
            try {
                return new Guid (cmdbSource_);
            } catch (GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", 
                    new Object[] {cmdbSource_}));
                throw ex;
            }
        }

        /**
         * Stores the string form; a null argument throws NullPointerException.
         */
        public void setCmdbSource(Guid cmdbSource)
        {
            cmdbSource_ = cmdbSource.toString();
        }

        public String getCreatedBy()
        {
            return createdBy_;
        }

        /**
         * Unboxes lastModifiedTime_. The context constructor sets it, and reading it while it is
         * still null throws NullPointerException.
         */
        public long getLastModifiedTime()
        {
            return lastModifiedTime_.longValue();
        }

        public String getLastModifiedBy()
        {
            return lastModifiedBy_;
        }

        /**
         * The context constructor passes either the session user's name or "system"; copyJdo later
         * carries this value onto a morph replacement.
         */
        public void setCreatedBy(String createdBy) 
        {
            createdBy_ = createdBy;
        }

        /**
         * Boxes the value into a new Long; compareJdo and the field accessors see the boxed form,
         * so two equal times compare equal through Long.equals.
         */
        public void setLastModifiedTime(long lastModifiedTime) 
        {
            lastModifiedTime_ = new Long(lastModifiedTime);
        }

        public void setLastModifiedBy(String lastModifiedBy) 
        {
            lastModifiedBy_ = lastModifiedBy;
        }

        /**
         * Generates the display name on first read. If this instance is attached to a persistence
         * manager, the generated name is also written back to the store. Throws when generation
         * cannot read the parent or the name.
         */
        public String getDisplayName()
            throws com.seldelor.platform.model.AttributeNotSetException 
        {
            if (!hasDisplayName()) {
                 displayName_ = generateDisplayName();
                 // The cast reaches the PersistenceCapable method, which returns null when no
                 // StateManager is attached, so an instance not yet attached only caches the
                 // generated name in memory.
                 if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                     updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                     getGuid(), displayName_);
                 }
            }
            return displayName_;
        }

        /**
         * Any non-null value stops getDisplayName from generating; setting null makes the next
         * getDisplayName generate and, when attached, write the name again.
         */
        public void setDisplayName(String displayName ) 
        {
            displayName_ = displayName;
        }

        /**
         * Tests the cache only and never triggers generation; getAllAttributes relies on that to
         * avoid a store write while building its map.
         */
        public boolean hasDisplayName()
        {
            return (displayName_ != null);
        }

        /**
         * Each attribute getter from here through getSourceToken throws AttributeNotSetException
         * on an unset value instead of returning null, so callers test the matching has method
         * first.
         */
        public String getHWRevision ()
            throws AttributeNotSetException
        {
            if (HWRevision_ == null) {
                throw new AttributeNotSetException ();
            }
            return HWRevision_;
        }

        /**
         * The string setters store their argument as given, null included, which makes the
         * matching has method false again; purifying happens only on the updateJdoByObj path.
         */
        public void setHWRevision (String hwRevision) 
        {
            HWRevision_ = hwRevision;
        }

        public boolean hasHWRevision ()
        {
            return (HWRevision_ != null);
        }

        /**
         * Unboxes type_, so a stored zero returns 0 while an unset value throws instead of
         * returning a default.
         */
        public int getType ()
            throws AttributeNotSetException
        {
            if (type_ == null) {
                throw new AttributeNotSetException ();
            }
            return type_.intValue();
        }

        public void setType (int type) 
        {
            type_ = new Integer (type);
        }

        public boolean hasType ()
        {
            return (type_ != null);
        }

        public String getManufacturer ()
            throws AttributeNotSetException
        {
            if (manufacturer_ == null) {
                throw new AttributeNotSetException ();
            }
            return manufacturer_;
        }

        public void setManufacturer (String manufacturer) 
        {
            manufacturer_ = manufacturer;
        }

        public boolean hasManufacturer ()
        {
            return (manufacturer_ != null);
        }

        /**
         * Returns a new array in list order, so changing the array does not change the stored
         * list.
         */
        public Sensor[] getSensors ()
            throws AttributeNotSetException
        {
            if (sensors_ == null) {
                throw new AttributeNotSetException();
            }
            Sensor[] result = new Sensor[sensors_.size()];
            Iterator iter = sensors_.iterator();
            int i=0;
            while(iter.hasNext()) {
                // Every list element must implement Sensor; an element of another type makes this
                // cast throw ClassCastException before the array is returned.
                result[i] = (Sensor)iter.next();
                i++;
            }
            return result;
        }

        /**
         * Replaces the list with a new Vector holding the array's elements in order. A null array
         * throws NullPointerException.
         */
        public void setSensors (Sensor[] sensors) 
        {
            sensors_ = new Vector();
            for ( int i = 0; i < sensors.length; ++i ) {
               sensors_.add(sensors[i]);
            }
        }

        /**
         * True for an empty list as well, in which case getSensors returns a zero-length array
         * rather than throwing.
         */
        public boolean hasSensors ()
        {
            return (sensors_ != null);
        }

        /**
         * Adds obj only if the list does not already contain an equal element. Returns true only
         * when it was added.
         */
        public boolean addSensors (Sensor obj) 
        {
           // A null list is created first, so after the first add hasSensors is true even for
           // callers that never called setSensors.
           if (sensors_ == null) {
              sensors_ = new Vector();
           }
           // contains uses equals, so a sensor equal to one already listed is rejected; adding the
           // same sensor twice returns true the first time and false the second.
           if (!sensors_.contains(obj)) {
              sensors_.add (obj);
              return true;
           }
           return false;
        }

        /**
         * Returns true only when an equal element was present and removed.
         */
        public boolean removeSensors (Sensor obj) 
        {
           // A null list becomes an empty Vector even though nothing can be removed, so hasSensors
           // turns true after a remove on an unset list.
           if (sensors_ == null) {
              sensors_ = new Vector();
           }
           if (sensors_.contains(obj)) {
              // List.remove(Object) drops only the first element equal to obj; addSensors keeps
              // duplicates out, so at most one is present when it is the only writer.
              sensors_.remove (obj);
              return true;
           }
           return false;
        }

        public String getModel ()
            throws AttributeNotSetException
        {
            if (model_ == null) {
                throw new AttributeNotSetException ();
            }
            return model_;
        }

        public void setModel (String model) 
        {
            model_ = model;
        }

        public boolean hasModel ()
        {
            return (model_ != null);
        }

        /**
         * The name feeds the first key set in sameJdo and similarJdo and forms the last segment of
         * the generated display name.
         */
        public String getName ()
            throws AttributeNotSetException
        {
            if (name_ == null) {
                throw new AttributeNotSetException ();
            }
            return name_;
        }

        /**
         * Stored as given; updateJdoByObj and getJdoKeys purify names before storing or comparing
         * them, but this setter does not.
         */
        public void setName (String name) 
        {
            name_ = name;
        }

        public boolean hasName ()
        {
            return (name_ != null);
        }

        public String getFWRevision ()
            throws AttributeNotSetException
        {
            if (FWRevision_ == null) {
                throw new AttributeNotSetException ();
            }
            return FWRevision_;
        }

        public void setFWRevision (String fwRevision) 
        {
            FWRevision_ = fwRevision;
        }

        public boolean hasFWRevision ()
        {
            return (FWRevision_ != null);
        }

        /**
         * Returns the JDO itself typed as the model interface; generateDisplayName casts it back
         * to BaseJdo to call generateDisplayName on it.
         */
        public PhysicalPackage getParent ()
            throws AttributeNotSetException
        {
            if (parentSensor_ == null) {
                throw new AttributeNotSetException ();
            }
            return parentSensor_;
        }

        /**
         * The argument must be a PhysicalPackageJdo, otherwise the cast throws ClassCastException.
         * Null clears the parent.
         */
        public void setParent (PhysicalPackage parentSensor) 
        {
            parentSensor_ = (PhysicalPackageJdo)parentSensor;
        }

        public boolean hasParent ()
        {
            return (parentSensor_ != null);
        }

        public int getRelativePosition ()
            throws AttributeNotSetException
        {
            if (relativePosition_ == null) {
                throw new AttributeNotSetException ();
            }
            return relativePosition_.intValue();
        }

        public void setRelativePosition (int relativePosition) 
        {
            relativePosition_ = new Integer (relativePosition);
        }

        public boolean hasRelativePosition ()
        {
            return (relativePosition_ != null);
        }

        public String getSerialNumber ()
            throws AttributeNotSetException
        {
            if (serialNumber_ == null) {
                throw new AttributeNotSetException ();
            }
            return serialNumber_;
        }

        public void setSerialNumber (String serialNumber) 
        {
            serialNumber_ = serialNumber;
        }

        public boolean hasSerialNumber ()
        {
            return (serialNumber_ != null);
        }

        public String getSWRevision ()
            throws AttributeNotSetException
        {
            if (SWRevision_ == null) {
                throw new AttributeNotSetException ();
            }
            return SWRevision_;
        }

        public void setSWRevision (String swRevision) 
        {
            SWRevision_ = swRevision;
        }

        public boolean hasSWRevision ()
        {
            return (SWRevision_ != null);
        }

        public String getManagedSystemName ()
            throws AttributeNotSetException
        {
            if (managedSystemName_ == null) {
                throw new AttributeNotSetException ();
            }
            return managedSystemName_;
        }

        public void setManagedSystemName (String managedSystemName) 
        {
            managedSystemName_ = managedSystemName;
        }

        public boolean hasManagedSystemName ()
        {
            return (managedSystemName_ != null);
        }

        /**
         * The context constructor copies the request's context IP here; updateJdoByObj may
         * overwrite it later with the model object's value.
         */
        public String getContextIp ()
            throws AttributeNotSetException
        {
            if (contextIp_ == null) {
                throw new AttributeNotSetException ();
            }
            return contextIp_;
        }

        public void setContextIp (String contextIp) 
        {
            contextIp_ = contextIp;
        }

        public boolean hasContextIp ()
        {
            return (contextIp_ != null);
        }

        public String getObjectType()
            throws AttributeNotSetException
        {
            if (objectType_ == null) {
                throw new AttributeNotSetException ();
            }
            return objectType_;
        }

        public void setObjectType(String objectType)
        {
            objectType_ = objectType;
        }

        public boolean hasObjectType()
        {
            return (objectType_ != null);
        }

        public String getBidiFormat ()
            throws AttributeNotSetException
        {
            if (bidiFormat_ == null) {
                throw new AttributeNotSetException ();
            }
            return bidiFormat_;
        }

        public void setBidiFormat (String bidiFormat) 
        {
            bidiFormat_ = bidiFormat;
        }

        public boolean hasBidiFormat ()
        {
            return (bidiFormat_ != null);
        }

        public String getCDMSource ()
            throws AttributeNotSetException
        {
            if (CDMSource_ == null) {
                throw new AttributeNotSetException ();
            }
            return CDMSource_;
        }

        public void setCDMSource (String cdmSource) 
        {
            CDMSource_ = cdmSource;
        }

        public boolean hasCDMSource ()
        {
            return (CDMSource_ != null);
        }

        public String getLabel ()
            throws AttributeNotSetException
        {
            if (label_ == null) {
                throw new AttributeNotSetException ();
            }
            return label_;
        }

        public void setLabel (String label) 
        {
            label_ = label;
        }

        public boolean hasLabel ()
        {
            return (label_ != null);
        }

        public int getBidiFlag ()
            throws AttributeNotSetException
        {
            if (bidiFlag_ == null) {
                throw new AttributeNotSetException ();
            }
            return bidiFlag_.intValue();
        }

        public void setBidiFlag (int bidiFlag) 
        {
            bidiFlag_ = new Integer (bidiFlag);
        }

        public boolean hasBidiFlag ()
        {
            return (bidiFlag_ != null);
        }

        public String getDescription ()
            throws AttributeNotSetException
        {
            if (description_ == null) {
                throw new AttributeNotSetException ();
            }
            return description_;
        }

        public void setDescription (String description) 
        {
            description_ = description;
        }

        public boolean hasDescription ()
        {
            return (description_ != null);
        }

        /**
         * A stored string that does not parse is logged and reported as AttributeNotSetException,
         * not as GuidFormatException as in getCmdbSource.
         */
        public Guid getGuid ()
            throws AttributeNotSetException
        {
            if (guid_ == null) {
                throw new AttributeNotSetException ();
            }
            try {
                // A new Guid is parsed on every call, so callers receive a fresh object each time
                // and compare GUIDs with equals, as findJdo does.
                return new Guid (guid_);
            } catch (GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", 
                    new Object[] {guid_}));
                throw new AttributeNotSetException ();
            }
        }

        /**
         * Stores the string form; a null argument throws NullPointerException.
         */
        public void setGuid (Guid guid) 
        {
            guid_ = guid.toString();
        }

        public boolean hasGuid ()
        {
            return (guid_ != null);
        }

        public int getAdminState ()
            throws AttributeNotSetException
        {
            if (adminState_ == null) {
                throw new AttributeNotSetException ();
            }
            return adminState_.intValue();
        }

        public void setAdminState (int adminState) 
        {
            adminState_ = new Integer (adminState);
        }

        public boolean hasAdminState ()
        {
            return (adminState_ != null);
        }

        public String getSourceToken ()
            throws AttributeNotSetException
        {
            if (sourceToken_ == null) {
                throw new AttributeNotSetException ();
            }
            return sourceToken_;
        }

        public void setSourceToken (String sourceToken) 
        {
            sourceToken_ = sourceToken;
        }

        public boolean hasSourceToken ()
        {
            return (sourceToken_ != null);
        }

    // Query 

    /**
     * Get all JDO instances for this class and subclasses.
     * @param ctx
     * @param excludeSubclass if <code>true</code>, subclasses of 
     *   this class are not returned.
     * @return a <code>Collection</code> of JDO instances found.
     */
    public static Collection getAll(TopologyActionContext ctx, 
        boolean excludeSubclass) 
    {
        // Hands this class, the context's version and its persistence manager to the inherited
        // getAll, so only rows of the current version are asked for.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SensorJdo.class, ctx.getVersion(),
            excludeSubclass, pm);
    }


    /**
     * Get all JDO instances for the specified run ID and for this class and 
     * subclasses.
     * @param ctx
     * @param excludeSubclass if <code>true</code>, subclasses of 
     *   this class are not returned.
     * @return a <code>Collection</code> of JDO instances found.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, 
        boolean excludeSubclass) 
    {
        // Like getAll, but restricted to the request's run ID as well.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SensorJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(),
            excludeSubclass, pm);
    }

    /**
     * Hands this class and the context's version to the inherited gcJdo together with the context
     * itself.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(SensorJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Exposes the attributes under their model names, for example "parent" rather than the field
     * name. Optional attributes appear only when set. deleted, version, cmdbSource, createdBy,
     * lastModifiedTime and lastModifiedBy are always put, possibly with a null value.
     */
    public Map getAllAttributes() 
    {
        // The capacity argument only sizes the initial table; HashMap grows as further attributes
        // are put.
        Map attributes = new HashMap(13);
        // deleted and version are primitives, so they are boxed and put without a has check and
        // are present in every returned map.
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            // getCmdbSource returns null when unset, so the key is present with a null value; a
            // parse failure throws before put, so the key is then left out and the error logged.
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            // Each has test runs before its getter, so the AttributeNotSetException handlers in
            // this method are reached only if a getter fails after its has test passed.
            if (hasHWRevision()) {
                attributes.put("HWRevision", getHWRevision());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasType()) {
                attributes.put("type", new Integer(getType()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasManufacturer()) {
                attributes.put("manufacturer", getManufacturer());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasSensors()) {
                // The value is a Sensor array built by getSensors, not the stored List, so a
                // caller changing the array does not change this JDO.
                attributes.put("sensors", getSensors());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasModel()) {
                attributes.put("model", getModel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasName()) {
                attributes.put("name", getName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasFWRevision()) {
                attributes.put("FWRevision", getFWRevision());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            // The value is the parent JDO object itself, not its GUID or display name.
            if (hasParent()) {
                attributes.put("parent", getParent());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasRelativePosition()) {
                attributes.put("relativePosition", new Integer(getRelativePosition()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasSerialNumber()) {
                attributes.put("serialNumber", getSerialNumber());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasSWRevision()) {
                attributes.put("SWRevision", getSWRevision());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        // createdBy and lastModifiedBy are put without a has test, so a JDO built with the
        // no-argument constructor yields null values for both keys.
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasGuid()) {
                // The GUID is put as a parsed Guid; a stored string that fails to parse makes
                // getGuid throw, which is logged, and the key is left out.
                attributes.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        // Read through the field accessor rather than getLastModifiedTime, so an unset time yields
        // a null value here instead of a NullPointerException.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        // displayName is included only when already set, so this map never triggers lazy
        // generation or its store write.
        try {
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        return attributes;
    }


    /**
     * Builds the parent's display name, a colon, then this name, and purifies the result. For
     * example, parent "P" and name "s1" give "P:s1" before purifying. Both parent and name must be
     * set, because getParent and getName throw AttributeNotSetException when unset.
     */
    public String generateDisplayName() 
        throws AttributeNotSetException
    {
        String name = "";
        String part = "";
        if (getParent() != null) {
            // The prefix is whatever the parent's own generateDisplayName returns, so the result
            // depends on how that class builds its name; the empty string concatenation turns a
            // null prefix into the text null.
            part = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        name += part;
        part = "" + getName();
        name += ":" + part;
        // The joined name is purified once as a whole, with the same 0xC0 argument this class uses
        // for key strings.
        return purifyString(name, 0xC0);
    }


    /**
    * persist JDO from Sensor obj
    *
    * @param obj java object
    * @param ctx TopologyActionContext
    * @return SensorJdo
    *
    * @exception AccessException
    * @exception MissingKeyException
    */
    public static SensorJdo persistJdo (
        Sensor obj, 
        TopologyActionContext ctx) 
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // A fresh map is passed and then dropped, so callers of this overload never see the
        // source-token results; persistJdo2 is the variant that returns them.
        return persistJdo(obj, new HashMap(), ctx); 
    }

    /**
     * Computes GUIDs for the object graph, persists into a fresh updateMap, then writes every
     * queued update at once. Any failure in guid computation, merging or correlation is logged
     * and reported as a MissingKeyException, so nothing is persisted from a null or partial
     * guidMap.
     */
    public static SensorJdo persistJdo (
        Sensor obj, 
        Map stknGuidMap,
        TopologyActionContext ctx) 
        throws GuidExistsException, AccessException, MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // guidMap holds the computed GUID results for obj and the objects it reaches;
            // getTopGuid and getMasterGuid later read an object's entries from it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With aliasing on, GUIDs are correlated before any lookup and written back only after
            // the store update. Lookups therefore see correlated GUIDs, and the alias records
            // follow the committed objects.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // One JdoUpdateMap gathers every queued change for the whole object graph; none of it is
        // written until updatePersistentStore below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // processedObjs starts empty here and is then shared by every recursive persist and update
        // of this call.
        SensorJdo jdo = persistJdo (obj, guidMap, 
                ctx, new HashSet (), updateMap, stknGuidMap);
        // Reached only after the whole graph has been walked, so an exception thrown anywhere in
        // the recursion leaves before this write.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Recursive worker. The parent is persisted first so its JDO is already in updateMap when this
     * object's keys and parent link are resolved. processedObjs, updateMap and stknGuidMap are
     * shared across the whole object graph of one call.
     */
    public static SensorJdo persistJdo (
        Sensor obj, 
        List guidMap, 
        TopologyActionContext ctx,
        Set processedObjs, 
        JdoUpdateMap updateMap,
        Map stknGuidMap
        )
            throws GuidExistsException, AccessException, MissingKeyException
    {
        try {
            // persistOther receives the same guidMap, processedObjs, updateMap and stknGuidMap, so
            // the parent's JDO is queued in the same updateMap as this sensor.
            if (obj.hasParent()) {
                persistOther (obj.getParent(), guidMap, 
                    ctx, processedObjs, updateMap, stknGuidMap); 
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks in updateMap first, then in the store by master GUID. A null result means the
        // object is new.
        BaseJdo existingJdo = findJdo(obj, guidMap, 
                ctx, updateMap);
        // No JDO with this GUID exists in updateMap or the store, so a new row is built.
        if (existingJdo == null) {
            // A new object needs a top GUID from guidMap. Without one, no primary key can be
            // built, and MissingKeyException ends this persist.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // The context constructor also sets version, run ID, priority, context IP, creator and
            // timestamps, so only the model object's attributes remain to be queued below.
            SensorJdo jdo = new SensorJdo (masterGuid, ctx);
            try {
                // stknGuidMap holds two kinds of value. A source token maps to one Guid, and the
                // empty-string key maps to a Set of Guids for objects that have no source token.
                // Callers of persistJdo2 must check the value type per key.
                if (obj.hasSourceToken()) {
                    // put replaces any earlier Guid under the same token, so when two objects in
                    // one call share a token the later one wins.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Example: two token-less sensors with GUIDs g1 and g2 in one call leave the
                    // key "" mapped to the Set {g1, g2}; the first of them creates the Set.
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.3"), ex);
            }
            // The new JDO is registered before updateJdoByObj. A recursive findJdo on the same
            // GUID during child processing then finds this instance instead of creating a second
            // one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // updateNow false queues each value instead of setting fields; overwrite is true
            // because a new JDO holds no stored values for the priority rule to protect.
            jdo.updateJdoByObj(obj, guidMap, ctx, 
                processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // A no-op entry puts the existing JDO into updateMap's JDO set, where later in-memory
            // lookups scan.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) {
                    // existingJdo.getGuid can throw when its stored GUID does not parse; that case
                    // is logged and no token entry is recorded for this object.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.3"), ex);
            }
            // A request overwrites stored values when the existing JDO is deleted or when the
            // request priority number is lower than or equal to the stored one. Lower numbers win.
            // Request 2 against stored 5 gives overwrite=true, and the stored priority drops to 2.
            // Request 5 against 5 gives true with no priority change. Request 7 against 5 gives
            // false unless deleted, so only fields that are still null get filled.
            boolean overwrite = existingJdo.getDeleted() || 
                (ctx.getRequestContext().getPriority() <= 
                    existingJdo.getPriority());
            // A deleted match is revived by this persist; the deleted flag is cleared through
            // updateMap.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            if (ctx.getRequestContext().getPriority() < 
                    existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Same class or a subclass of SensorJdo: update in place, and stamp the current run ID
            // when it differs.
            if (SensorJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((SensorJdo) existingJdo).updateJdoByObj(obj, 
                     guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // Only this branch stamps the run ID through updateMap; the morph and replacement
                // branches build their JDO with the context constructor, which already takes the
                // request's run ID.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            // Morph
            } else if (existingJdo.getClass().isAssignableFrom(SensorJdo.class)) {
                SensorJdo jdo;
                log_.debug("Need to morph - Object exists" +
                    " with super class " + 
                    existingJdo.getClass());
                try {
                    jdo = new SensorJdo (existingJdo.getGuid(), ctx);
                    // The replacement must keep the old pk. The constructor builds a fresh pk from
                    // GUID and version.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // copyJdo runs before updateJdoByObj, so values from obj are queued on top of the
                // copied ones; copyJdo also replaces the new JDO's creator, timestamps and guid
                // with the old row's values where those are set.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo (existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, 
                    guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            // Not in the same family
            } else {
                // An unrelated class with the same GUID is marked deleted, and a new SensorJdo
                // with that GUID takes its place.
                log_.debug("Want class SensorJdo, got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    // This replacement keeps the GUID but keeps the fresh pk from the constructor,
                    // unlike the morph branch, which copies the old pk; no copyJdo runs, so only
                    // obj's values fill it.
                    SensorJdo jdo = new SensorJdo (existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.3"), ex);
                }
            }
        }
        // The result is looked up again by GUID, because the branches above may have replaced the
        // JDO instance. A null result runs the diagnostic lookup, which logs why keys did not
        // match, and null is returned.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A found JDO of any class other than SensorJdo is treated like no result.
        SensorJdo objToReturn = (foundJdo instanceof SensorJdo) ? (SensorJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof SensorJdo)) {
            // findJdoTest is called only for the mismatch lines it logs; its return value is
            // ignored and null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6", 
                new Object[] {"SensorJdo"}));
        }
        return objToReturn;
    }

    /**
     * Persists obj and returns the source-token map filled during the call. Keys are source
     * tokens, or "" for objects without one.
     */
    @SuppressWarnings("unchecked")
    public static Map persistJdo2 (
        Sensor obj, 
        TopologyActionContext ctx) 
            throws GuidExistsException, AccessException, MissingKeyException
    {
        // A new map per call, so tokens and GUIDs from earlier calls never appear in the result.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
    * Get the JDO from the specified Sensor object
    * by GUID.  See NamingUtil for keys. 
    * The same JDO may be looked up more that once.
    * 
    * @param obj Model object
    * @param ctx context
    * 
    * @return JDO that matchs the java Object's primary key or 
    *    null if no matching JDO is found in the persistent store.
    */
    public static BaseJdo getJdoByGuid (
        Sensor obj,
        TopologyActionContext ctx)
    {
        // An object without a GUID yields null. So does a GUID that cannot be read, which is
        // logged.
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            // Goes through the Guid overload, which resolves the GUID to its alias master before
            // querying.
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            "Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Store-only lookup by master GUID. It returns null when the master is known but the query
     * fails, or when only a top GUID exists, which is a new object. It throws MissingKeyException
     * only when neither GUID can be derived.
     */
    public static BaseJdo getJdo (
        Sensor obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure here yields null, not the MissingKeyException that the three-argument
            // persistJdo raises for the same failure.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.4"), ex);
            return null;
        }
        // Lookup GUID by key so we can retrieve JDO by its PK
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The master GUID comes from guidMap alone and updateMap is not scanned, so an object
        // queued in this call but not yet stored is not found by this method.
        if (masterGuid != null) {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.4"), ex);
                return null;
            }
        } else if (getTopGuid(guidMap, obj) == null) {
            // Do not have enough to construct a primary key
            throw new MissingKeyException();
        }
        return null;
    }

    /**
     * The GUID is resolved to its alias master before querying. An unknown GUID yields null, and
     * any exception is logged and also yields null.
     */
    public static BaseJdo getJdoByGuid (
        Guid guid,
        TopologyActionContext ctx)
    {
        try {
            // GuidAliasing.findMaster maps the GUID to its master; a null master ends the lookup
            // with a debug line and a null result.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo not found : " + guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.17"), ex);
        }
        return null;
    }

    /**
     * Finds the row for this GUID in the context's current version only. The GUID is bound as a
     * parameter, and the version is a long concatenated into the filter. Failures are logged and
     * return null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, 
        TopologyActionContext ctx) 
    {
        // Get our data
        try {
            // The version is appended as text, for example version 7 gives the filter guid_ ==
            // param1 && version_ == 7.
            String filter = "guid_ == param1 && version_ == " + 
                ctx.getVersion();
            List paramList = new Vector();
            // The Guid is bound in string form because guid_ is stored as a String.
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, 
                    SensorJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.phys.physpkg.Sensor found : " + guid);
                return result;
            }
            // A missing row is logged at debug level only and falls through to the final null.
            log_.debug("Unexpected error - " + 
                "com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo not found - " +
                filter);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }

    /**
     * Looks for the JDO by top GUID among updateMap's JDOs first, so objects created in this call
     * are found before they are stored. After that it queries the store by master GUID. No top
     * GUID in guidMap means MissingKeyException. No master GUID means null, which is a new object.
     */
    public static BaseJdo findJdo (
        Sensor obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + 
            obj + " with GUID " + guid);
        // Look for object in the JDO set
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            // Matching is by GUID alone, so a JDO of any class with the same GUID is returned; the
            // morph and replacement branches of persistJdo handle such a match.
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A JDO whose GUID cannot be read is logged and skipped; the scan goes on.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + 
                        j + " for object " + 
                        obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.3"), ex);
            }
        }
        // Only when no queued JDO matched does the master GUID decide: none means a new object,
        // otherwise the store is queried in the current version.
        Guid masterGuid = getMasterGuid (guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal (masterGuid, ctx);
    }


    /**
     * Wraps findSpecificJdo and rethrows a missing key with this model class name as the message.
     * Null means no match.
     */
    public static BaseJdo findJdo (
        Sensor obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // The caught exception is dropped; the new one carries only the model interface name
            // as its message.
            missingKey = true;
        }
        if (missingKey) {
            throw new MissingKeyException(
                "com.seldelor.platform.model.topology.phys.physpkg.Sensor");
        }
        return null;
    }

    /**
     * In-memory SensorJdos already in updateMap are checked by key before the store is queried.
     * Objects queued earlier in the same persist call are found before commit. objKeys is cleared
     * in every case, including when getJdo throws.
     */
    public static BaseJdo findSpecificJdo (
        Sensor obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once and reused for every candidate in the loop; resolving the
            // parent key may itself look in updateMap and the store.
            objKeys = SensorJdo.getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only SensorJdo instances are compared; JDOs of other classes in updateMap are
                // skipped.
                if (j instanceof SensorJdo) {
                    if (((SensorJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            // getJdo recomputes GUIDs for obj and reads the store by master GUID; it can throw
            // MissingKeyException when neither GUID can be derived.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Diagnostic lookup with the shape of findJdo, but through findSpecificJdoTest, which logs
     * each key mismatch; persistJdo calls it only after its result lookup failed.
     */
    public static BaseJdo findJdoTest (
        Sensor obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Mirrors findSpecificJdo but calls sameJdoTest, which reads keys from obj directly instead of
     * from a precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest (
        Sensor obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof Sensor) {
                if (((SensorJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        // Falls back to the same store lookup findSpecificJdo uses.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Matches this JDO against precomputed keys using two alternative key sets. The first needs
     * parent, name and relativePosition all present and equal. Failing that, managedSystemName
     * alone decides. A key missing from objKeys makes its set fail. Values are read through
     * findLatestValue, so updates still pending in updateMap count over the stored fields.
     */
    public boolean sameJdo (Sensor obj, 
        Map objKeys, 
        TopologyActionContext ctx, 
        JdoUpdateMap updateMap)
    {
        // notSame starts false, so the first block always runs; each later block of the first key
        // set runs only while no mismatch has been found.
        boolean notSame = false; 
        if (!notSame) {
            if (objKeys.get("parentSensor") != null) {
                // The key holds the parent JDO that getJdoKeys resolved; jdoCompare compares it
                // with the parent this JDO will have once pending updates in updateMap apply.
                BaseJdo objVal = (BaseJdo) objKeys.get("parentSensor");
                BaseJdo jdoVal = 
                    (BaseJdo) findLatestValue(this, 
                    "parent", parentSensor_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                // Both sides are purified strings, because getJdoKeys purifies obj's name and
                // updateJdoByObj purifies before storing, so stored and incoming forms line up.
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("relativePosition") != null) {
                Integer objVal = (Integer) objKeys.get("relativePosition");
                Integer jdoVal = (Integer) findLatestValue(this, 
                    "relativePosition", relativePosition_, updateMap);
                // A JDO with no position never matches: key 2 against a null field fails, while
                // key 2 against a stored 2 passes through Integer.equals.
                if (jdoVal == null || !jdoVal.equals(objVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        // The second key set is tried on its own. The reset means a mismatch in the first set does
        // not carry over.
        notSame = false;
        if (!notSame) {
            // Example: parent and name match but the stored position 1 differs from key 2, so the
            // first set fails; equal managedSystemName values still make the JDO match through
            // this set.
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Diagnostic twin of sameJdo, used after a persist could not find its result. It logs every
     * mismatch with a stack trace. Unlike sameJdo, a key that obj does not have is skipped instead
     * of counting as a mismatch.
     */
    public boolean sameJdoTest (Sensor obj, 
        TopologyActionContext ctx, 
        JdoUpdateMap updateMap) 
            throws MissingKeyException
    {
        boolean notSame = false; 
        if (!notSame) {
            try {
            if (obj.hasParent()) {
                // The parent key is resolved on every call through PhysicalPackageJdo.findJdo,
                // since no key map is passed in.
                BaseJdo objVal = 
                    PhysicalPackageJdo.findJdo (obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = 
                    (BaseJdo) findLatestValue(this, 
                    "parent", parentSensor_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor",
                        jdoVal, objVal}), new Exception());
                }
            }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", 
                    new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor",
                    "parent"}), new Exception());
                // A parent that cannot be read counts as a mismatch here, while getJdoKeys just
                // leaves that key out.
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasName()) {
                // obj's name is purified the same way as in getJdoKeys before the comparison, so
                // the logged values match what sameJdo compared.
                String objVal = purifyString(obj.getName(), 0xC0);
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor",
                        jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor",
                "name"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasRelativePosition()) {
                int objVal = obj.getRelativePosition();
                Integer jdoVal = (Integer) findLatestValue(this, 
                    "relativePosition", relativePosition_, updateMap);
                if (jdoVal == null || jdoVal.intValue() != objVal) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", 
                        new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor",
                        jdoVal, new Integer(objVal)}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor",
                "relativePosition"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        notSame = false;
        if (!notSame) {
            try {
                // If obj has no managedSystemName this block finds no mismatch, so the method
                // returns true even after the first key set failed.
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 0xC0);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", 
                            new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor",
                            jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", 
                    new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor",
                    "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Builds the lookup keys for sameJdo from obj. A key is left out when obj lacks it or when
     * resolving it fails. A missing "parentSensor" therefore makes sameJdo fall through to
     * managedSystemName.
     */
    public static Map getJdoKeys (Sensor obj, 
        TopologyActionContext ctx, 
        JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                    // The parent key holds the parent's JDO, resolved through updateMap first.
                    // sameJdo compares JDOs, not model objects.
                    keys.put("parentSensor", PhysicalPackageJdo.findJdo (obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor",
                "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                    keys.put("name", purifyString(obj.getName(), 0xC0));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor",
                "name"}), new Exception());
        }
        try {
            if (obj.hasRelativePosition()) {
                    // Boxed because sameJdo compares it with Integer.equals against the stored
                    // Integer.
                    keys.put("relativePosition", new Integer(obj.getRelativePosition()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor",
                "relativePosition"}), new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) {
                    keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 0xC0));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", 
                new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor",
                "managedSystemName"}), new Exception());
        }
        return keys;
    }

    /**
     * Looser than sameJdo and used to pair array members in compareJdo. Either name plus
     * relativePosition match, or managedSystemName matches. A null on either side fails that set.
     * Parent is not considered.
     */
    public boolean similarJdo(SensorJdo obj)
    {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false; 
        if (!notSimilar) {
            // Reads the raw fields of both JDOs with plain equals; findLatestValue is not used, so
            // updates still pending in an updateMap are not seen, unlike in sameJdo.
            if (name_ == null || obj.name_ == null) 
            {
                notSimilar = true;
            } else if (!name_.equals(obj.name_)) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (relativePosition_ == null || obj.relativePosition_ == null) 
            {
                notSimilar = true;
            } else if (!relativePosition_.equals(obj.relativePosition_)) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        // Example: equal names but positions 1 and 2 fail the first set; equal managedSystemName
        // values on both JDOs still make them similar.
        if (!notSimilar) {
            if (managedSystemName_ == null || obj.managedSystemName_ == null) 
            {
                notSimilar = true;
            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Queues updates that copy obj's values into this JDO. A value is written only when obj has it
     * and the stored field is null or overwrite is true. With updateNow false, as every call in
     * this class passes, the fields stay unchanged until updatePersistentStore applies updateMap.
     * Any exception is logged and rethrown as MissingKeyException.
     */
    public void updateJdoByObj (Sensor obj, 
        List guidMap, 
        TopologyActionContext ctx, 
        Set processedObjs, 
        JdoUpdateMap updateMap, 
        Map stknGuidMap,
        boolean updateNow, 
        boolean overwrite) 
            throws MissingKeyException
    {
        // Check for infinite looping
        if (processedObjs.contains(obj)) {
            // Set membership uses the model object's equals and hashCode, so a second model object
            // equal to one already processed is skipped entirely.
            return;
        }
        try {
            // The JDO's own bidi format takes precedence over the request's. A fixed default
            // string is used when neither has one.
            String bidiFormat = null;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) bidiFormat = "ILYNN";
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // The caller's obj is changed here: its bidi format and flag are overwritten.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
        
            // The parent link is always queued when the parent JDO is found. The parent's sensors
            // array gains this JDO only when no parent was stored or overwrite is set.
            try {
                if (obj.hasParent()) {
                    // The guidMap overload of PhysicalPackageJdo.findJdo is used, so a parent
                    // persisted earlier in this call is found in updateMap before it reaches the
                    // store; a null result skips both the link and the parent's array update.
                    PhysicalPackageJdo parentJdo = (PhysicalPackageJdo) 
                        PhysicalPackageJdo.findJdo(obj.getParent(), guidMap, 
                         ctx, updateMap);
                    if (parentJdo != null) {
                        updateMap.add(this, 
                            new JdoParentUpdate (this, "parent", parentJdo, null, false));
                    if (parentSensor_ == null || overwrite)
                    {
                        if (updateNow) {
                            log_.debug("Updating Now parentSensor");
                            // With updateNow the field is also set at once, so in-memory lookups
                            // see the new parent before the store is written.
                            parentSensor_ = parentJdo;
                        }
                        // Contains.class is passed as the relation type for this membership, the
                        // same class passed for this JDO's own sensors array below.
                        updateMap.add(parentJdo, 
                            new JdoArrayAddUpdate(
                            parentJdo, "sensors", this, Contains.class, false));
                        // Each existing sibling gets a no-op entry so it appears in updateMap's
                        // JDO set. In-memory lookups later in the same persist can then find it.
                        List xl = parentJdo.sensors_;
                        if (xl != null) {
                            Iterator xlIter = xl.iterator();
                            while (xlIter.hasNext()) {
                                BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                            }
                        }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                String strVal;
                if (obj.hasName() && (name_ == null || overwrite)) {
                    // Every key and attribute string is purified with the same 0xC0 argument that
                    // getJdoKeys and sameJdoTest use. Stored values and compared values therefore
                    // go through the same step.
                    strVal = purifyString(obj.getName(), 0xC0);
                    // The BiDi transform runs only when the request's flag is not 3. The flag set
                    // on obj above plays no part in this test. The same rule applies to every
                    // string field below.
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "name");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if (updateNow) {
                        name_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                if (obj.hasRelativePosition() && 
                    (relativePosition_ == null || overwrite)) {
                    // Position is an int, so it is neither purified nor BiDi-transformed; the same
                    // holds for type, bidiFlag and adminState below.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "relativePosition", new Integer(obj.getRelativePosition())));
                    if (updateNow) {
                        relativePosition_ = new Integer(obj.getRelativePosition());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                String strVal;
                if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
                    strVal = purifyString(obj.getManagedSystemName(), 0xC0);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow) {
                        managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            // obj is marked processed only after its key fields (parent, name, relativePosition,
            // managedSystemName) are queued and before the sensors array is walked. A re-entrant
            // call reached through a child returns early, but this JDO's identity values are
            // already in updateMap.
            processedObjs.add(obj);
            try {
                String strVal;
                if (obj.hasHWRevision() && (HWRevision_ == null || overwrite)) {
                    strVal = purifyString(obj.getHWRevision(), 0xC0);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "HWRevision");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "HWRevision", strVal));
                    if (updateNow) {
                        HWRevision_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                if (obj.hasType() && (type_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "type", new Integer(obj.getType())));
                    if (updateNow) {
                        type_ = new Integer(obj.getType());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                String strVal;
                if (obj.hasManufacturer() && (manufacturer_ == null || overwrite)) {
                    strVal = purifyString(obj.getManufacturer(), 0xC0);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "manufacturer");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "manufacturer", strVal));
                    if (updateNow) {
                        manufacturer_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            // Every child in the array is persisted, even when the array itself is not
            // overwritten. Null entries are skipped with a warning. When written, the array
            // replaces the stored list as a whole; it is not merged.
            try {
                if (obj.hasSensors()) {
                    Sensor[] array = ((Sensor)obj).getSensors();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i < array.length; ++i) {
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.W.15", 
                            new Object[] {"com.seldelor.platform.model.topology.phys.physpkg.Sensor"}));
                                continue;
                            }
                            // Each child is persisted with the same guidMap, processedObjs,
                            // updateMap and stknGuidMap, so a child met again elsewhere in the
                            // graph is resolved against the JDOs already queued.
                            BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            // The cast requires each child's JDO to be a SensorJdo; a null result
                            // passes the cast and is added to the list as a null entry.
                            newSet.add ((SensorJdo)bj);
                        }
                    }
                    if (sensors_ == null || overwrite) {
                        // Example: stored list [A, B] and obj with [B, C] under overwrite true
                        // queue the array [B, C], dropping A; with overwrite false and a stored
                        // list, nothing is queued although B and C were still persisted.
                        updateMap.add(this, new JdoArrayUpdate(this, "sensors", newSet.toArray(new Sensor[0]), 
                            false, 
                            Contains.class, false));
                        if (updateNow) {
                            log_.debug("Updating Now sensors");
                            sensors_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                String strVal;
                if (obj.hasModel() && (model_ == null || overwrite)) {
                    strVal = purifyString(obj.getModel(), 0xC0);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "model");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "model", strVal));
                    if (updateNow) {
                        model_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                String strVal;
                if (obj.hasFWRevision() && (FWRevision_ == null || overwrite)) {
                    strVal = purifyString(obj.getFWRevision(), 0xC0);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "FWRevision");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "FWRevision", strVal));
                    if (updateNow) {
                        FWRevision_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                String strVal;
                if (obj.hasSerialNumber() && (serialNumber_ == null || overwrite)) {
                    strVal = purifyString(obj.getSerialNumber(), 0xC0);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "serialNumber");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "serialNumber", strVal));
                    if (updateNow) {
                        serialNumber_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                String strVal;
                if (obj.hasSWRevision() && (SWRevision_ == null || overwrite)) {
                    strVal = purifyString(obj.getSWRevision(), 0xC0);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "SWRevision");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "SWRevision", strVal));
                    if (updateNow) {
                        SWRevision_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                String strVal;
                if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
                    strVal = purifyString(obj.getContextIp(), 0xC0);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow) {
                        contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            // objectType is written whenever obj has it, regardless of overwrite or a stored
            // value.
            try {
                if (obj.hasObjectType()) {
                    // A getter failure for objectType is caught without any log line, unlike the
                    // other fields in this method.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                        if (updateNow) {
                            objectType_ = obj.getObjectType();
                        }
                }
            } catch (AttributeNotSetException ex) {
            }
            try {
                String strVal;
                if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
                    strVal = purifyString(obj.getBidiFormat(), 0xC0);
                    // The format string itself goes through the BiDi transform, with itself as the
                    // format argument, whenever the request flag is not 3.
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow) {
                        bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                String strVal;
                if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
                    strVal = purifyString(obj.getCDMSource(), 0xC0);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow) {
                        CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                String strVal;
                if (obj.hasLabel() && (label_ == null || overwrite)) {
                    strVal = purifyString(obj.getLabel(), 0xC0);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow) {
                        label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                String strVal;
                if (obj.hasDescription() && (description_ == null || overwrite)) {
                    // description goes through purifyBlob instead of purifyString, unlike the
                    // other strings.
                    strVal = purifyBlob(obj.getDescription());
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow) {
                        description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow) {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
            try {
                String strVal;
                if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
                    strVal = purifyString(obj.getSourceToken(), 0xC0);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow) {
                        sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
            }
        
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.10"), ex);
            // A MissingKeyException keeps its own message. Any other failure becomes a
            // MissingKeyException with a generic message, so callers see one checked type.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else {
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString(
                "Jdo.E.3"));
            } 
        }
    }

    /**
     * Copies this JDO's fields into a SensorJdo, used when morphing. Only non-null fields
     * overwrite, so the target keeps its own value wherever this one is null. A target of another
     * type is logged and left untouched.
     */
    public void copyJdo (BaseJdo jdo, JdoUpdateMap updateMap) 
    {
        if (!(jdo instanceof SensorJdo)) {
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.11"));
            return;
        }
        SensorJdo cjdo = (SensorJdo) jdo;
        try {
                // The parent goes through checkForMorphTarget, so a parent that is itself being
                // replaced in this updateMap maps to its replacement.
                if (parentSensor_ != null) {
                        cjdo.parentSensor_ = (PhysicalPackageJdo)
                            updateMap.checkForMorphTarget(parentSensor_);
                }
                if (name_ != null) {
                        // Example: this name_ s1 and target name_ t leave s1 on the target; a null
                        // name_ here leaves t in place.
                        cjdo.name_ = name_;
                }
                if (relativePosition_ != null) {
                        cjdo.relativePosition_ = relativePosition_;
                }
                if (managedSystemName_ != null) {
                        cjdo.managedSystemName_ = managedSystemName_;
                }
                if (HWRevision_ != null) {
                        cjdo.HWRevision_ = HWRevision_;
                }
                if (type_ != null) {
                        cjdo.type_ = type_;
                }
                if (manufacturer_ != null) {
                        cjdo.manufacturer_ = manufacturer_;
                }
                // The sensors list is assigned by reference, so both JDOs share one List object
                // afterwards.
                if (sensors_ != null) {
                        cjdo.sensors_ = sensors_;
                }
                if (model_ != null) {
                        cjdo.model_ = model_;
                }
                if (FWRevision_ != null) {
                        cjdo.FWRevision_ = FWRevision_;
                }
                if (serialNumber_ != null) {
                        cjdo.serialNumber_ = serialNumber_;
                }
                if (SWRevision_ != null) {
                        cjdo.SWRevision_ = SWRevision_;
                }
                if (contextIp_ != null) {
                        cjdo.contextIp_ = contextIp_;
                }
                if (createdBy_ != null) {
                        // The creator is copied, so a morphed row keeps its creator instead of the
                        // one the context constructor recorded for the replacement.
                        cjdo.createdBy_ = createdBy_;
                }
                if (objectType_ != null) {
                        cjdo.objectType_ = objectType_;
                }
                if (bidiFormat_ != null) {
                        cjdo.bidiFormat_ = bidiFormat_;
                }
                if (CDMSource_ != null) {
                        cjdo.CDMSource_ = CDMSource_;
                }
                if (label_ != null) {
                        cjdo.label_ = label_;
                }
                if (bidiFlag_ != null) {
                        cjdo.bidiFlag_ = bidiFlag_;
                }
                if (description_ != null) {
                        cjdo.description_ = description_;
                }
                // pk, version, deleted, runId, priority and cmdbSource are not copied. The morph
                // caller sets pk itself before calling this.
                if (guid_ != null) {
                        cjdo.guid_ = guid_;
                }
                if (adminState_ != null) {
                        cjdo.adminState_ = adminState_;
                }
                if (lastModifiedTime_ != null) {
                        // lastModifiedTime and lastModifiedBy also come from the old row when set,
                        // replacing the values the context constructor stamped on the replacement.
                        cjdo.lastModifiedTime_ = lastModifiedTime_;
                }
                if (sourceToken_ != null) {
                        cjdo.sourceToken_ = sourceToken_;
                }
                if (displayName_ != null) {
                        // A cached display name moves with the data, so the replacement does not
                        // regenerate it on first read.
                        cjdo.displayName_ = displayName_;
                }
                if (lastModifiedBy_ != null) {
                        cjdo.lastModifiedBy_ = lastModifiedBy_;
                }
        } catch (Exception ex) {
            // The assignments run in order, so a failure part way leaves the fields copied so far
            // in place on the target.
            log_.error(TopomgrLocalizedMessages.getString(
                "Jdo.E.12"), ex);
        }
    }


    /**
     * No references to release: all four variants below do nothing.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        return;
    }


    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        return;
    }



    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        return;
    }


    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        return;
    }



    /**
     * Restoring only clears the deleted flag; the attribute values are untouched.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }


    public ObjectCompareResults compareJdo(BaseJdo toJdo, 
            boolean fullCompare,
            boolean deepCompare) 
    {
        // Each top-level call gets a fresh pair map, so pairs seen in an earlier comparison do not
        // shortcut this one.
        return compareJdo (toJdo, fullCompare, deepCompare, new TwoDimensionalMap());
    }

    /**
     * Field-by-field diff against toJdo. compareMap records each pair before descending, so a
     * cycle through the sensors arrays returns an empty result instead of recursing forever.
     */
    public ObjectCompareResults compareJdo(BaseJdo toJdo, boolean fullCompare,
            boolean deepCompare, TwoDimensionalMap compareMap) 
    {

        Object result = compareMap.get(this, toJdo);
        if (result != null) {
            // circular reference - assume no difference
            return new ObjectCompareResults(this,toJdo);
        }

        ObjectCompareResults objResults = 
            new ObjectCompareResults(this,toJdo);

        compareMap.put(this, toJdo, objResults);

        SensorJdo obj = null;

        // If toJdo is not a SensorJdo, the cast fails and the empty result registered above is
        // returned.
        try {
            obj = (SensorJdo)toJdo;
        } catch (Exception ex) {
            return objResults;
        }

            // Each field reports a difference when exactly one side is null or both differ by
            // equals. Two nulls count as equal. Only the fields below take part, so pk, version,
            // deleted, runId, priority, cmdbSource, contextIp, objectType, parent and displayName
            // never produce a difference.
            if ((HWRevision_ != null) 
                || (obj.HWRevision_ != null)) {
                if (HWRevision_ == null) {
                    objResults.addNestedResults(
                        "HWRevision", 
                        new PrimitiveCompareResults(null, obj.HWRevision_));
                } else if (obj.HWRevision_ == null) {
                    objResults.addNestedResults(
                        "HWRevision", 
                        new PrimitiveCompareResults(HWRevision_, null));
                } else if (!HWRevision_.equals(obj.HWRevision_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = HWRevision");
                    objResults.addNestedResults(
                        "HWRevision", 
                        new PrimitiveCompareResults(HWRevision_, obj.HWRevision_));
                }
            }
            if ((type_ != null) 
                || (obj.type_ != null)) {
                if (type_ == null) {
                    objResults.addNestedResults(
                        "type", 
                        new PrimitiveCompareResults(null, obj.type_));
                } else if (obj.type_ == null) {
                    objResults.addNestedResults(
                        "type", 
                        new PrimitiveCompareResults(type_, null));
                } else if (!type_.equals(obj.type_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = type");
                    objResults.addNestedResults(
                        "type", 
                        new PrimitiveCompareResults(type_, obj.type_));
                }
            }
            if ((manufacturer_ != null) 
                || (obj.manufacturer_ != null)) {
                if (manufacturer_ == null) {
                    objResults.addNestedResults(
                        "manufacturer", 
                        new PrimitiveCompareResults(null, obj.manufacturer_));
                } else if (obj.manufacturer_ == null) {
                    objResults.addNestedResults(
                        "manufacturer", 
                        new PrimitiveCompareResults(manufacturer_, null));
                } else if (!manufacturer_.equals(obj.manufacturer_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = manufacturer");
                    objResults.addNestedResults(
                        "manufacturer", 
                        new PrimitiveCompareResults(manufacturer_, obj.manufacturer_));
                }
            }
            // Sensors are matched by similarJdo, not by identity or GUID. Each left item pairs
            // with the first similar right item, and only those pairs are compared deeply. The
            // right-hand pass only reports items with no similar partner. Empty and null lists
            // count the same.
            ArrayCompareResults arrayCmp;
            arrayCmp = new ArrayCompareResults();
            Collection left = sensors_;
            Collection right = obj.sensors_;
            if ((left != null && left.size()!=0) 
                || (right != null && right.size()!=0)) {
                if (left != null) {
                    Iterator leftIter = left.iterator();
                    while (leftIter.hasNext()) {
                        // Every list element must be a SensorJdo; an element of another type makes
                        // the cast throw and ends the comparison with an exception.
                        SensorJdo jdoLeft = (SensorJdo) leftIter.next();
                        boolean matchFound = false;
                        if (right != null) {
                            Iterator rightIter = right.iterator();
                            while (rightIter.hasNext()) {
                                SensorJdo jdoRight = (SensorJdo) rightIter.next();
                                        // Example: left [x], right [y, z], where only z has x's
                                        // name and position: x pairs with z and is compared
                                        // deeply, and y, with no similar left partner, is reported
                                        // as right-only.
                                        if (jdoLeft.similarJdo(jdoRight)) {
                                    ObjectCompareResults nested = 
                                        jdoLeft.compareJdo(jdoRight, fullCompare, deepCompare, compareMap);
                                    // Nested results are added only when non-empty, so matched
                                    // children without differences leave no trace in the array
                                    // result.
                                    if (!nested.isEmpty()) {
                                        arrayCmp.addNestedResultsMatch(nested);
                                    }
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = sensors, left missing");
                            arrayCmp.addNestedResultsLeft(
                                new ObjectCompareResults(jdoLeft, null));
                        }
                    }
                }
                if (right != null) {
                    Iterator rightIter = right.iterator();
                    while (rightIter.hasNext()) {
                        SensorJdo jdoRight = (SensorJdo) rightIter.next();
                        boolean matchFound = false;
                        if (left != null) {
                            Iterator leftIter = left.iterator();
                            while (leftIter.hasNext()) {
                                SensorJdo jdoLeft = (SensorJdo) leftIter.next();
                                        // This pass tests similarity only; matched pairs were
                                        // already compared in the left pass, so they are not
                                        // compared a second time.
                                        if (jdoRight.similarJdo(jdoLeft)) {
                                    matchFound = true;
                                    break;
                                }
                            }
                        }
                        if (!matchFound) {
                            log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = sensors, right missing");
                            arrayCmp.addNestedResultsRight(
                                new ObjectCompareResults(null, jdoRight));
                        }
                    }
                }
            }
            // The sensors entry appears only when at least one child differs or has no similar
            // partner on the other side.
            if (!arrayCmp.isEmpty()) {
                objResults.addNestedResults("sensors", arrayCmp);
            }
            if ((model_ != null) 
                || (obj.model_ != null)) {
                if (model_ == null) {
                    objResults.addNestedResults(
                        "model", 
                        new PrimitiveCompareResults(null, obj.model_));
                } else if (obj.model_ == null) {
                    objResults.addNestedResults(
                        "model", 
                        new PrimitiveCompareResults(model_, null));
                } else if (!model_.equals(obj.model_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = model");
                    objResults.addNestedResults(
                        "model", 
                        new PrimitiveCompareResults(model_, obj.model_));
                }
            }
            if ((name_ != null) 
                || (obj.name_ != null)) {
                if (name_ == null) {
                    objResults.addNestedResults(
                        "name", 
                        new PrimitiveCompareResults(null, obj.name_));
                } else if (obj.name_ == null) {
                    objResults.addNestedResults(
                        "name", 
                        new PrimitiveCompareResults(name_, null));
                } else if (!name_.equals(obj.name_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = name");
                    objResults.addNestedResults(
                        "name", 
                        new PrimitiveCompareResults(name_, obj.name_));
                }
            }
            if ((FWRevision_ != null) 
                || (obj.FWRevision_ != null)) {
                if (FWRevision_ == null) {
                    objResults.addNestedResults(
                        "FWRevision", 
                        new PrimitiveCompareResults(null, obj.FWRevision_));
                } else if (obj.FWRevision_ == null) {
                    objResults.addNestedResults(
                        "FWRevision", 
                        new PrimitiveCompareResults(FWRevision_, null));
                } else if (!FWRevision_.equals(obj.FWRevision_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = FWRevision");
                    objResults.addNestedResults(
                        "FWRevision", 
                        new PrimitiveCompareResults(FWRevision_, obj.FWRevision_));
                }
            }
            // Integer.equals compares values, so positions 3 and 3 held in distinct Integer
            // objects record no difference.
            if ((relativePosition_ != null) 
                || (obj.relativePosition_ != null)) {
                if (relativePosition_ == null) {
                    objResults.addNestedResults(
                        "relativePosition", 
                        new PrimitiveCompareResults(null, obj.relativePosition_));
                } else if (obj.relativePosition_ == null) {
                    objResults.addNestedResults(
                        "relativePosition", 
                        new PrimitiveCompareResults(relativePosition_, null));
                } else if (!relativePosition_.equals(obj.relativePosition_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = relativePosition");
                    objResults.addNestedResults(
                        "relativePosition", 
                        new PrimitiveCompareResults(relativePosition_, obj.relativePosition_));
                }
            }
            if ((serialNumber_ != null) 
                || (obj.serialNumber_ != null)) {
                if (serialNumber_ == null) {
                    objResults.addNestedResults(
                        "serialNumber", 
                        new PrimitiveCompareResults(null, obj.serialNumber_));
                } else if (obj.serialNumber_ == null) {
                    objResults.addNestedResults(
                        "serialNumber", 
                        new PrimitiveCompareResults(serialNumber_, null));
                } else if (!serialNumber_.equals(obj.serialNumber_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = serialNumber");
                    objResults.addNestedResults(
                        "serialNumber", 
                        new PrimitiveCompareResults(serialNumber_, obj.serialNumber_));
                }
            }
            if ((SWRevision_ != null) 
                || (obj.SWRevision_ != null)) {
                if (SWRevision_ == null) {
                    objResults.addNestedResults(
                        "SWRevision", 
                        new PrimitiveCompareResults(null, obj.SWRevision_));
                } else if (obj.SWRevision_ == null) {
                    objResults.addNestedResults(
                        "SWRevision", 
                        new PrimitiveCompareResults(SWRevision_, null));
                } else if (!SWRevision_.equals(obj.SWRevision_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = SWRevision");
                    objResults.addNestedResults(
                        "SWRevision", 
                        new PrimitiveCompareResults(SWRevision_, obj.SWRevision_));
                }
            }
            if ((managedSystemName_ != null) 
                || (obj.managedSystemName_ != null)) {
                if (managedSystemName_ == null) {
                    objResults.addNestedResults(
                        "managedSystemName", 
                        new PrimitiveCompareResults(null, obj.managedSystemName_));
                } else if (obj.managedSystemName_ == null) {
                    objResults.addNestedResults(
                        "managedSystemName", 
                        new PrimitiveCompareResults(managedSystemName_, null));
                } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = managedSystemName");
                    objResults.addNestedResults(
                        "managedSystemName", 
                        new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                }
            }
            // The creator takes part, so two rows created by different users differ even when
            // every other attribute is equal.
            if ((createdBy_ != null) 
                || (obj.createdBy_ != null)) {
                if (createdBy_ == null) {
                    objResults.addNestedResults(
                        "createdBy", 
                        new PrimitiveCompareResults(null, obj.createdBy_));
                } else if (obj.createdBy_ == null) {
                    objResults.addNestedResults(
                        "createdBy", 
                        new PrimitiveCompareResults(createdBy_, null));
                } else if (!createdBy_.equals(obj.createdBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = createdBy");
                    objResults.addNestedResults(
                        "createdBy", 
                        new PrimitiveCompareResults(createdBy_, obj.createdBy_));
                }
            }
            if ((bidiFormat_ != null) 
                || (obj.bidiFormat_ != null)) {
                if (bidiFormat_ == null) {
                    objResults.addNestedResults(
                        "bidiFormat", 
                        new PrimitiveCompareResults(null, obj.bidiFormat_));
                } else if (obj.bidiFormat_ == null) {
                    objResults.addNestedResults(
                        "bidiFormat", 
                        new PrimitiveCompareResults(bidiFormat_, null));
                } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = bidiFormat");
                    objResults.addNestedResults(
                        "bidiFormat", 
                        new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                }
            }
            if ((label_ != null) 
                || (obj.label_ != null)) {
                if (label_ == null) {
                    objResults.addNestedResults(
                        "label", 
                        new PrimitiveCompareResults(null, obj.label_));
                } else if (obj.label_ == null) {
                    objResults.addNestedResults(
                        "label", 
                        new PrimitiveCompareResults(label_, null));
                } else if (!label_.equals(obj.label_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = label");
                    objResults.addNestedResults(
                        "label", 
                        new PrimitiveCompareResults(label_, obj.label_));
                }
            }
            if ((bidiFlag_ != null) 
                || (obj.bidiFlag_ != null)) {
                if (bidiFlag_ == null) {
                    objResults.addNestedResults(
                        "bidiFlag", 
                        new PrimitiveCompareResults(null, obj.bidiFlag_));
                } else if (obj.bidiFlag_ == null) {
                    objResults.addNestedResults(
                        "bidiFlag", 
                        new PrimitiveCompareResults(bidiFlag_, null));
                } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = bidiFlag");
                    objResults.addNestedResults(
                        "bidiFlag", 
                        new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                }
            }
            if ((description_ != null) 
                || (obj.description_ != null)) {
                if (description_ == null) {
                    objResults.addNestedResults(
                        "description", 
                        new PrimitiveCompareResults(null, obj.description_));
                } else if (obj.description_ == null) {
                    objResults.addNestedResults(
                        "description", 
                        new PrimitiveCompareResults(description_, null));
                } else if (!description_.equals(obj.description_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = description");
                    objResults.addNestedResults(
                        "description", 
                        new PrimitiveCompareResults(description_, obj.description_));
                }
            }
            // The GUID takes part too, so two sensors with otherwise equal attributes but
            // different GUIDs still differ.
            if ((guid_ != null) 
                || (obj.guid_ != null)) {
                if (guid_ == null) {
                    objResults.addNestedResults(
                        "guid", 
                        new PrimitiveCompareResults(null, obj.guid_));
                } else if (obj.guid_ == null) {
                    objResults.addNestedResults(
                        "guid", 
                        new PrimitiveCompareResults(guid_, null));
                } else if (!guid_.equals(obj.guid_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = guid");
                    objResults.addNestedResults(
                        "guid", 
                        new PrimitiveCompareResults(guid_, obj.guid_));
                }
            }
            if ((adminState_ != null) 
                || (obj.adminState_ != null)) {
                if (adminState_ == null) {
                    objResults.addNestedResults(
                        "adminState", 
                        new PrimitiveCompareResults(null, obj.adminState_));
                } else if (obj.adminState_ == null) {
                    objResults.addNestedResults(
                        "adminState", 
                        new PrimitiveCompareResults(adminState_, null));
                } else if (!adminState_.equals(obj.adminState_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = adminState");
                    objResults.addNestedResults(
                        "adminState", 
                        new PrimitiveCompareResults(adminState_, obj.adminState_));
                }
            }
            // The modification time takes part, so rows stamped at different milliseconds always
            // report a difference here.
            if ((lastModifiedTime_ != null) 
                || (obj.lastModifiedTime_ != null)) {
                if (lastModifiedTime_ == null) {
                    objResults.addNestedResults(
                        "lastModifiedTime", 
                        new PrimitiveCompareResults(null, obj.lastModifiedTime_));
                } else if (obj.lastModifiedTime_ == null) {
                    objResults.addNestedResults(
                        "lastModifiedTime", 
                        new PrimitiveCompareResults(lastModifiedTime_, null));
                } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = lastModifiedTime");
                    objResults.addNestedResults(
                        "lastModifiedTime", 
                        new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                }
            }
            if ((sourceToken_ != null) 
                || (obj.sourceToken_ != null)) {
                if (sourceToken_ == null) {
                    objResults.addNestedResults(
                        "sourceToken", 
                        new PrimitiveCompareResults(null, obj.sourceToken_));
                } else if (obj.sourceToken_ == null) {
                    objResults.addNestedResults(
                        "sourceToken", 
                        new PrimitiveCompareResults(sourceToken_, null));
                } else if (!sourceToken_.equals(obj.sourceToken_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = sourceToken");
                    objResults.addNestedResults(
                        "sourceToken", 
                        new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                }
            }
            if ((lastModifiedBy_ != null) 
                || (obj.lastModifiedBy_ != null)) {
                if (lastModifiedBy_ == null) {
                    objResults.addNestedResults(
                        "lastModifiedBy", 
                        new PrimitiveCompareResults(null, obj.lastModifiedBy_));
                } else if (obj.lastModifiedBy_ == null) {
                    objResults.addNestedResults(
                        "lastModifiedBy", 
                        new PrimitiveCompareResults(lastModifiedBy_, null));
                } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo - Diff = lastModifiedBy");
                    objResults.addNestedResults(
                        "lastModifiedBy", 
                        new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                }
            }

        return objResults;
    }


    // Looks for versioned Jdos in the persistent store.
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Get our data
        String filter = "guid_ == guidParam && version_ != 0";
        // The GUID is bound as a parameter and matched in every version except 0, unlike
        // getJdoByGuidInternal, which pins the filter to one version.
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // guid_ is bound as the raw stored string, with no parsing through getGuid.
        paramList.add(guid_);
        // The extra true argument selects a different runQuerySingle overload; only a non-null row
        // counts as existing.
        return (runQuerySingle (filter, paramDecl, paramList, 
                    SensorJdo.class, 
                    ctx.getPersistenceManager(), true) != null);
    }

    /**
     * Looks up a class by name and turns ClassNotFoundException into NoClassDefFoundError, so the
     * static tables below fail at class initialisation if a listed type cannot be found.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance bound to sm, with its key field read from oid; jdoFlags becomes 1, which
     * is neither 0 nor below it, so the static accessors consult sm for this instance.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SensorJdo result = new SensorJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the overload above but without an object id, so pk_ stays null until the
     * StateManager supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SensorJdo result = new SensorJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Managed field names sorted by character code, so capitalised names come first; a field's
     * index here plus jdoInheritedFieldCount is its absolute number in every switch below.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "FWRevision_", "HWRevision_", "SWRevision_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "manufacturer_", "model_", "name_", "objectType_", "parentSensor_", "pk_", "priority_", "relativePosition_", "runId_", "sensors_", "serialNumber_", "sourceToken_", "type_", "version_" };
    /**
     * Types line up with the names by index; primitives use the TYPE constants, for example index
     * 10 deleted_ is Boolean.TYPE and index 31 version_ is Long.TYPE.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Integer"), Long.TYPE, class$("java.util.List"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    /**
     * One flag byte per managed field in the order of jdoFieldNames; the table is passed unchanged
     * to JDOImplHelper.registerClass and is not read elsewhere in this class.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 10, 21, 21, 21, 21 };
    /**
     * Left at its default null in this class, and that null is what registerClass receives as the
     * persistence-capable superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Left at its default 0, so absolute field numbers equal the table indexes and the 32 managed
     * fields are this class's own.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field tables and a prototype instance built with the no-argument
        // constructor when the class initialises; JDOImplHelper uses the registered prototype's
        // jdoNewInstance to create further instances.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.phys.physpkg.SensorJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SensorJdo());
    }

    /**
     * 32 matches the length of each of the three tables above.
     */
    protected static int jdoGetManagedFieldCount() { return 32; }

    /**
     * Asks the StateManager for a new value of one field and stores it; a number below the
     * inherited count or above index 31 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: FWRevision_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: HWRevision_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: SWRevision_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 11: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: manufacturer_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: model_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: parentSensor_ = (PhysicalPackageJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 25: relativePosition_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 26: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 27: sensors_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 28: serialNumber_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 30: type_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 31: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields in array order, so an invalid number stops the loop with the earlier fields
     * already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: hands the current value of one field to the StateManager,
     * with the same range check and switch layout.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, FWRevision_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, HWRevision_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, SWRevision_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 10: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, manufacturer_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, model_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, parentSensor_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 24: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 25: jdoStateManager.providedObjectField(this, fieldNumber, relativePosition_);
        return;
        case 26: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 27: jdoStateManager.providedObjectField(this, fieldNumber, sensors_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, serialNumber_);
        return;
        case 29: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 30: jdoStateManager.providedObjectField(this, fieldNumber, type_);
        return;
        case 31: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Provides fields in array order; an invalid number throws after the earlier fields were
     * already provided.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field by direct assignment, so the sensors List and the parent JDO end up shared
     * between both instances rather than duplicated.
     */
    protected void jdoCopyField(SensorJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: FWRevision_ = objPC.FWRevision_;
        return;
        case 2: HWRevision_ = objPC.HWRevision_;
        return;
        case 3: SWRevision_ = objPC.SWRevision_;
        return;
        case 4: adminState_ = objPC.adminState_;
        return;
        case 5: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 6: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 7: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 8: contextIp_ = objPC.contextIp_;
        return;
        case 9: createdBy_ = objPC.createdBy_;
        return;
        case 10: deleted_ = objPC.deleted_;
        return;
        case 11: description_ = objPC.description_;
        return;
        case 12: displayName_ = objPC.displayName_;
        return;
        case 13: guid_ = objPC.guid_;
        return;
        case 14: label_ = objPC.label_;
        return;
        case 15: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 16: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 17: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 18: manufacturer_ = objPC.manufacturer_;
        return;
        case 19: model_ = objPC.model_;
        return;
        case 20: name_ = objPC.name_;
        return;
        case 21: objectType_ = objPC.objectType_;
        return;
        case 22: parentSensor_ = objPC.parentSensor_;
        return;
        case 23: pk_ = objPC.pk_;
        return;
        case 24: priority_ = objPC.priority_;
        return;
        case 25: relativePosition_ = objPC.relativePosition_;
        return;
        case 26: runId_ = objPC.runId_;
        return;
        case 27: sensors_ = objPC.sensors_;
        return;
        case 28: serialNumber_ = objPC.serialNumber_;
        return;
        case 29: sourceToken_ = objPC.sourceToken_;
        return;
        case 30: type_ = objPC.type_;
        return;
        case 31: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null StateManager: different managers give
     * IllegalArgumentException, and none at all gives IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        SensorJdo other = (SensorJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * This and the state queries below return null or false when no StateManager is attached, and
     * otherwise ask the StateManager about this instance.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    /**
     * jdoPreSerialize, jdoMakeDirty and jdoReplaceFlags do nothing without a StateManager and
     * otherwise delegate to it.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Tells the StateManager that the named field changed, so the change is written even though it
     * bypassed the write accessors.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Reloads jdoFlags from the StateManager; the static read and write accessors test these flags
     * to decide whether to bypass it.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both fields are transient, so neither the manager nor the flags are written when the object
     * is serialized.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * An attached manager decides the handover itself through replacingStateManager; a first
     * attachment is checked against JDOPermission.SET_STATE_MANAGER when a SecurityManager is
     * installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * fs supplies pk_ by its absolute field number, table index 23 plus the inherited count; oid
     * must be a SensorJdoKey or the cast throws.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        SensorJdoKey o = (SensorJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 23);
    }

    /**
     * Writes this instance's pk_ straight into the key object; oid must be a SensorJdoKey or the
     * cast throws.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SensorJdoKey o = (SensorJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Hands the key's pk_ to the consumer under the same absolute field number used by the
     * supplier overload above.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SensorJdoKey o = (SensorJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 23, o.pk_);
    }

    /**
     * jdoNewInstance with an object id uses this to give the new instance its pk_.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        SensorJdoKey o = (SensorJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds the object-id class from a key string; the no-argument form below builds an empty key
     * object.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new SensorJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new SensorJdoKey();
    }

    /**
     * Read accessor: with jdoFlags at or below 0, or no StateManager, the field is read directly;
     * otherwise it is read directly only when loaded, else the StateManager supplies it. The other
     * read accessors follow this shape with their own field numbers.
     */
    public final static String jdoGetCDMSource_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write accessor: with jdoFlags exactly 0, or no StateManager, the field is assigned directly;
     * otherwise the StateManager receives the old and new values and decides the write. The other
     * write accessors follow this shape.
     */
    public final static void jdoSetCDMSource_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static String jdoGetFWRevision_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.FWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.FWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.FWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.FWRevision_);
    }

    public final static void jdoSetFWRevision_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.FWRevision_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.FWRevision_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.FWRevision_, val);
    }

    public final static String jdoGetHWRevision_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.HWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.HWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.HWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.HWRevision_);
    }

    public final static void jdoSetHWRevision_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.HWRevision_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.HWRevision_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.HWRevision_, val);
    }

    public final static String jdoGetSWRevision_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SWRevision_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SWRevision_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.SWRevision_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.SWRevision_);
    }

    public final static void jdoSetSWRevision_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.SWRevision_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SWRevision_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.SWRevision_, val);
    }

    public final static Integer jdoGetadminState_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SensorJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SensorJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SensorJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_);
    }

    public final static void jdoSetlabel_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads the time through this accessor, so on an attached instance an
     * unloaded value is fetched from the StateManager rather than read as null.
     */
    public final static Long jdoGetlastModifiedTime_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(SensorJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_, val);
    }

    public final static String jdoGetmanufacturer_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.manufacturer_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.manufacturer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.manufacturer_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.manufacturer_);
    }

    public final static void jdoSetmanufacturer_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.manufacturer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.manufacturer_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.manufacturer_, val);
    }

    public final static String jdoGetmodel_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.model_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.model_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.model_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.model_);
    }

    public final static void jdoSetmodel_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.model_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.model_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.model_, val);
    }

    public final static String jdoGetname_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.name_);
    }

    public final static void jdoSetname_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.objectType_, val);
    }

    /**
     * Unlike most read accessors here, the parent accessor has no jdoFlags shortcut: once a
     * StateManager is attached, the loaded check runs on every read.
     */
    public final static PhysicalPackageJdo jdoGetparentSensor_(SensorJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSensor_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.parentSensor_;
        return (PhysicalPackageJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentSensor_);
    }

    public final static void jdoSetparentSensor_(SensorJdo objPC, PhysicalPackageJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSensor_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSensor_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.parentSensor_, val);
    }

    /**
     * pk_ is read like any other field, although it is also the single key field copied into
     * SensorJdoKey.
     */
    public final static String jdoGetpk_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_);
    }

    public final static void jdoSetpk_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_);
    }

    public final static void jdoSetpriority_(SensorJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 24, objPC.priority_, val);
    }

    public final static Integer jdoGetrelativePosition_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.relativePosition_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.relativePosition_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.relativePosition_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.relativePosition_);
    }

    public final static void jdoSetrelativePosition_(SensorJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.relativePosition_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.relativePosition_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.relativePosition_, val);
    }

    public final static long jdoGetrunId_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 26, objPC.runId_);
    }

    public final static void jdoSetrunId_(SensorJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 26, objPC.runId_, val);
    }

    /**
     * Same shape as the parent accessor: no jdoFlags shortcut for the sensors list once a
     * StateManager is attached.
     */
    public final static List jdoGetsensors_(SensorJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sensors_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.sensors_;
        return (List) sm.getObjectField(objPC, jdoInheritedFieldCount + 27, objPC.sensors_);
    }

    public final static void jdoSetsensors_(SensorJdo objPC, List val) {
        if (objPC.jdoFlags == 0) {
            objPC.sensors_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sensors_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.sensors_, val);
    }

    public final static String jdoGetserialNumber_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.serialNumber_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.serialNumber_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.serialNumber_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.serialNumber_);
    }

    public final static void jdoSetserialNumber_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.serialNumber_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.serialNumber_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.serialNumber_, val);
    }

    public final static String jdoGetsourceToken_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SensorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.sourceToken_, val);
    }

    public final static Integer jdoGettype_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.type_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.type_);
    }

    public final static void jdoSettype_(SensorJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.type_, val);
    }

    public final static long jdoGetversion_(SensorJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 31)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_);
    }

    public final static void jdoSetversion_(SensorJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default field writing follows; it skips the transient jdoStateManager, jdoFlags and
        // attrPrios_ fields.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Returns false unconditionally, so this class reports no detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String argument is turned into text with String.valueOf before the String overload
	 * runs, for example the Long 42 becomes the key text 42.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo registers the pair in refMap itself before comparing fields, so the put after
        // it stores the same results object again, and pairs met inside the sensors lists land in
        // this map too.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
