/*
 * Maps a Room model object onto a persisted JDO record that adds a room name and a room number to
 * the inherited site attributes. Objects enter through persistJdo, which computes GUIDs with the
 * naming utility and may merge duplicate master records. It then finds an existing record in the
 * pending JdoUpdateMap or the database, and either queues a new RoomJdo, updates the found one, or
 * morphs a superclass record into a RoomJdo. updateJdoByObj queues each attribute write after BiDi
 * normalization and data source prioritization, and updatePersistentStore applies the queue. Field
 * reads and writes go through static accessors that defer to the JDO StateManager.
 */
package com.seldelor.topomgr.jdo.topology.phys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.Room;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo;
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
 * Implements both the Room model interface and PersistenceCapable, so one instance can be handed
 * to code expecting a Room and can also be managed by a JDO StateManager. The site, geography,
 * region, name and managed-system attributes read by the display-name rules come from SiteInfoJdo
 * and its ancestors, not from this class.
 */
public class RoomJdo extends SiteInfoJdo implements Room, PersistenceCapable {

    /**
     * One shared logger for every instance. The error paths below log through localized message
     * keys rather than throwing, so most recoverable failures are visible only here.
     */
    private static Logger log_ = LogFactory.getLogger(RoomJdo.class);

    /**
     * Holds the same fully qualified model interface name that getClassName returns and that the
     * log messages in the comparison methods spell out literally.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.Room";

    /**
     * Raw storage for the room number. Code in this class reads and writes it only through
     * jdoGetroomNumber_ and jdoSetroomNumber_, so the StateManager can load it lazily and record
     * changes; assigning the field directly skips that tracking.
     */
    public String roomNumber_;

    /**
     * Raw storage for the room name, with the same access rule as roomNumber_: go through
     * jdoGetroomName_ and jdoSetroomName_ so the StateManager sees every read and write.
     */
    public String roomName_;

    /**
     * Returns the model interface name, not the JDO class name. updateJdoByObj passes this value
     * to BiDi normalization as the class context for each attribute.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.phys.Room";
    }


    /**
     * Constructor.
     *
     */
    public RoomJdo(Guid guid, TopologyActionContext ctx) {
        // A null guid gets a freshly generated unique id; a given guid is kept, which is how
        // persistJdo reuses a master GUID or an existing record's GUID. Every exception in this
        // block is printed and logged instead of thrown, so a failure can leave the object only
        // partly initialized.
        try {
            if(guid==null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // The primary key is built from the GUID together with the context version, so the
            // same GUID under two versions yields two distinct keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority are copied from the request. persistJdo later compares these
            // stored values with the next request's to decide whether to queue runId and priority
            // updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session user only when a session exists and belongs to a regular
            // user; otherwise, including when there is no session, it is recorded as "system". The
            // last-modified user starts as the creator.
            if((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Both constructors call this, so instances made through the no-argument path, as
            // jdoNewInstance does, get the same cache setup as ones made with a context.
            setAttrPrioCache();
        } catch( Exception ex ) {
            ex.printStackTrace();
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Empty constructor.
     *
     */
    public RoomJdo() {
        // Used by jdoNewInstance and by the static registration block. It leaves GUID, key,
        // version and audit fields unset; for managed instances the StateManager supplies field
        // values afterwards.
        setAttrPrioCache();
    }

    /**
     * A null field means "not set", so this throws AttributeNotSetException instead of returning
     * null. Callers in this class test hasRoomNumber first and then read, which reads the field
     * through the accessor twice.
     */
    public String getRoomNumber() throws AttributeNotSetException {
        if( jdoGetroomNumber_(this) == null )
            throw new AttributeNotSetException();
        else
            return( jdoGetroomNumber_(this) );
    }

    /**
     * Goes through the JDO setter so a managed instance records the change. Passing null makes
     * hasRoomNumber false and getRoomNumber throw.
     */
    public void setRoomNumber(String roomNumber) { jdoSetroomNumber_(this, roomNumber); }

    public boolean hasRoomNumber() {
        return( jdoGetroomNumber_(this) != null );
    }

    /**
     * Same contract as getRoomNumber: null is reported as an AttributeNotSetException, never
     * returned.
     */
    public String getRoomName() throws AttributeNotSetException {
        if( jdoGetroomName_(this) == null )
            throw new AttributeNotSetException();
        else
            return( jdoGetroomName_(this) );
    }

    /**
     * Writes through the JDO setter; null clears the attribute in the sense used by hasRoomName.
     */
    public void setRoomName(String roomName) { jdoSetroomName_(this, roomName); }

    public boolean hasRoomName() {
        return( jdoGetroomName_(this) != null );
    }


    /**
     * Finds all objects of this class.
     *
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      // Delegates to the inherited generic query with this class and the context's version,
      // passing excludeSubclass through unchanged.
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(RoomJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Finds all objects of this class with the current run id.
     *
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Same as getAll but also restricted to the run id of the current request, so it returns
      // records touched or created under that run.
      return getAllWithRunId(RoomJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collects objects of this class.
     *
     */
    public static void gcJdo(TopologyActionContext ctx) {
      // Delegates collection of this class's records, scoped by the context version, to the
      // inherited implementation.
      gcJdo(RoomJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns all attributes of this JDO that have been set.  Map keys
     * will be the attribute names and values are Object returned
     * by the attribute's getXXX method.  Attributes that have not been set
     * are not returned.
     *
     */
    public Map getAllAttributes() {
        // Starts from the superclass's attribute map and adds the two room attributes under the
        // keys "roomName" and "roomNumber", without the trailing underscore of the field names.
        // Because each has-check guards its getter, the catch blocks are reached only if the field
        // changes between the two calls.
        Map m = super.getAllAttributes();

        try {
            if( hasRoomNumber() )
                m.put("roomNumber", getRoomNumber());
        } catch( AttributeNotSetException ex ) {
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if( hasRoomName() )
                m.put("roomName", getRoomName());
        } catch( AttributeNotSetException ex ) {
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * Uses the room name alone when it is set and non-empty. Otherwise it asks the naming-rule
     * chain starting at rule 0, and throws AttributeNotSetException if the chain yields null or an
     * empty string. Exceptions thrown while building a referenced geography's display name also
     * pass straight out of here.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug( "generateDisplayName() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug( "temporary hack" );
        boolean disabled = false;

        // roomName
        disabled = false;
        if( hasRoomName() ) {
            str = "" + getRoomName();
        } else {
            attrNotSet = true;
        }
        // The double negation reads as: fall back to the rule chain when roomName is unset, null
        // or empty. For example, a roomName of "" sets no flag but still fails the non-empty test,
        // so rule 0 is consulted.
        if( ! ( !attrNotSet && str != null && !str.equals("") ) ) {
            log_.debug( "attribute roomName not set" );

            name = generateDisplayNameWithNamingRule0();
            if( name == null || name.equals("") ) {
                log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
        }

        // Both outcomes, the plain room name and the rule-chain result, pass through purifyString
        // with 192 before being returned.
        return( purifyString( name, 192 ) );
    }

    // generateDisplayNameWithNamingRule0
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        // Naming rule 0 builds "roomName:roomNumber". When called from generateDisplayName,
        // roomName is already missing or empty, so the first check hands control to rule 1. Each
        // rule returns its fallback's result directly, so the first rule able to complete decides
        // the whole name.
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        // These flags drive the three-way test after each attribute. disabled marks an attribute
        // that must be absent for this rule, and disabledExist records that such an attribute is
        // nevertheless present. attrNotSet stays true once any required attribute is missing.
        boolean disabled = false;
        boolean disabledExist = false;

        // roomName
        disabled = false;
        if( hasRoomName() ) {
            str = "" + getRoomName();
        } else {
            attrNotSet = true;
        }
        // Branch 1 is taken when a disabled attribute is absent: the rule simply skips it. Branch
        // 2 is taken when a disabled attribute is present, or a required value is missing, null or
        // empty: the next rule is used instead. Otherwise the value is appended.
        if( disabled && !disabledExist ) {
            log_.debug( "attribute roomName is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute roomName not set or null value" );

            name = generateDisplayNameWithNamingRule1();
            log_.debug( "name0=" + name );
            return( name );
        } else {
            name += str;
        }

        // roomNumber
        disabled = false;
        // str still holds the room name at this point, so only a missing room number sets
        // attrNotSet. A set but empty room number fails the str.equals("") test and falls to rule
        // 1.
        if( hasRoomNumber() ) {
            str = "" + getRoomNumber();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute roomNumber is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute roomNumber not set or null value" );

            name = generateDisplayNameWithNamingRule1();
            log_.debug( "name0=" + name );
            return( name );
        } else {
            // Every component after the first is joined with a colon, so a room "Lab" numbered
            // "101" yields "Lab:101".
            name += ":" + str;
        }

        return( name );
    }


    // generateDisplayNameWithNamingRule1
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        // Rule 1 builds "geography:roomName" but is usable only when no room number exists. The
        // geography part is the referenced object's own generateDisplayName, so a geography that
        // cannot name itself throws out of this chain instead of falling through.
        log_.debug( "generateDisplayNameWithNamingRule1() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // geographyForSite
        disabled = false;
        if( hasGeographyForSite() ) {
            // The referenced geography is cast to BaseJdo to call its display-name generator; its
            // exceptions are not caught here.
            str = "" + ( (BaseJdo) getGeographyForSite() ).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute geographyForSite is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute geographyForSite not set or null value" );

            name = generateDisplayNameWithNamingRule2();
            log_.debug( "name1=" + name );
            return( name );
        } else {
            name += str;
        }

        // roomName
        disabled = false;
        if( hasRoomName() ) {
            str = "" + getRoomName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute roomName is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute roomName not set or null value" );

            name = generateDisplayNameWithNamingRule2();
            log_.debug( "name1=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        // roomNumber
        disabled = true;
        if( hasRoomNumber() ) {
            disabledExist = true;
        }
        // Example: geography "Campus", roomName "Lab" and no room number gives "Campus:Lab". The
        // same data plus room number "101" sends control to rule 2.
        if( disabled && !disabledExist ) {
            log_.debug( "attribute roomNumber is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute roomNumber not set or null value" );

            name = generateDisplayNameWithNamingRule2();
            log_.debug( "name1=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        return( name );
    }

    // generateDisplayNameWithNamingRule2
    private String generateDisplayNameWithNamingRule2()
        throws AttributeNotSetException
    {
        // Rule 2 yields the room name alone, and only when no room number exists. A missing or
        // empty room name, or a present room number, passes control to rule 3.
        log_.debug( "generateDisplayNameWithNamingRule2() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // roomName
        disabled = false;
        if( hasRoomName() ) {
            str = "" + getRoomName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute roomName is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute roomName not set or null value" );

            name = generateDisplayNameWithNamingRule3();
            log_.debug( "name2=" + name );
            return( name );
        } else {
            name += str;
        }

        // roomNumber
        disabled = true;
        if( hasRoomNumber() ) {
            disabledExist = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute roomNumber is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute roomNumber not set or null value" );

            name = generateDisplayNameWithNamingRule3();
            log_.debug( "name2=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        return( name );
    }

    // generateDisplayNameWithNamingRule3
    private String generateDisplayNameWithNamingRule3()
        throws AttributeNotSetException
    {
        // Rule 3 needs all three of geography, room name and room number, giving for example
        // "Campus:Lab:101". Any of them missing or empty falls through to rule 4.
        log_.debug( "generateDisplayNameWithNamingRule3() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // geographyForSite
        disabled = false;
        if( hasGeographyForSite() ) {
            str = "" + ( (BaseJdo) getGeographyForSite() ).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute geographyForSite is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute geographyForSite not set or null value" );

            name = generateDisplayNameWithNamingRule4();
            log_.debug( "name3=" + name );
            return( name );
        } else {
            name += str;
        }

        // roomName
        disabled = false;
        if( hasRoomName() ) {
            str = "" + getRoomName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute roomName is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute roomName not set or null value" );

            name = generateDisplayNameWithNamingRule4();
            log_.debug( "name3=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        // roomNumber
        disabled = false;
        if( hasRoomNumber() ) {
            str = "" + getRoomNumber();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute roomNumber is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute roomNumber not set or null value" );

            name = generateDisplayNameWithNamingRule4();
            log_.debug( "name3=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        return( name );
    }

    // generateDisplayNameWithNamingRule4
    private String generateDisplayNameWithNamingRule4()
        throws AttributeNotSetException
    {
        // Rule 4 switches to site attributes: "geography:siteName", usable only when no site
        // number exists. Example: geography "Campus", siteName "North", no site number gives
        // "Campus:North". With site number "7" it falls through to rule 5.
        log_.debug( "generateDisplayNameWithNamingRule4() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // geographyForSite
        disabled = false;
        if( hasGeographyForSite() ) {
            str = "" + ( (BaseJdo) getGeographyForSite() ).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute geographyForSite is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute geographyForSite not set or null value" );

            name = generateDisplayNameWithNamingRule5();
            log_.debug( "name4=" + name );
            return( name );
        } else {
            name += str;
        }

        // siteName
        disabled = false;
        if( hasSiteName() ) {
            str = "" + getSiteName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute siteName is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute siteName not set or null value" );

            name = generateDisplayNameWithNamingRule5();
            log_.debug( "name4=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        // siteNumber
        disabled = true;
        if( hasSiteNumber() ) {
            disabledExist = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute siteNumber is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute siteNumber not set or null value" );

            name = generateDisplayNameWithNamingRule5();
            log_.debug( "name4=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        return( name );
    }

    // generateDisplayNameWithNamingRule5
    private String generateDisplayNameWithNamingRule5()
        throws AttributeNotSetException
    {
        // Rule 5 requires geography, site name and site number. For the data above plus site
        // number "7" it yields "Campus:North:7". Any gap falls through to rule 6.
        log_.debug( "generateDisplayNameWithNamingRule5() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // geographyForSite
        disabled = false;
        if( hasGeographyForSite() ) {
            str = "" + ( (BaseJdo) getGeographyForSite() ).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute geographyForSite is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute geographyForSite not set or null value" );

            name = generateDisplayNameWithNamingRule6();
            log_.debug( "name5=" + name );
            return( name );
        } else {
            name += str;
        }

        // siteName
        disabled = false;
        if( hasSiteName() ) {
            str = "" + getSiteName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute siteName is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute siteName not set or null value" );

            name = generateDisplayNameWithNamingRule6();
            log_.debug( "name5=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        // siteNumber
        disabled = false;
        if( hasSiteNumber() ) {
            str = "" + getSiteNumber();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute siteNumber is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute siteNumber not set or null value" );

            name = generateDisplayNameWithNamingRule6();
            log_.debug( "name5=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        return( name );
    }

    // generateDisplayNameWithNamingRule6
    private String generateDisplayNameWithNamingRule6()
        throws AttributeNotSetException
    {
        // Rule 6 uses the site name alone when no site number exists. A present site number or a
        // missing site name moves on to rule 7.
        log_.debug( "generateDisplayNameWithNamingRule6() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // siteName
        disabled = false;
        if( hasSiteName() ) {
            str = "" + getSiteName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute siteName is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute siteName not set or null value" );

            name = generateDisplayNameWithNamingRule7();
            log_.debug( "name6=" + name );
            return( name );
        } else {
            name += str;
        }

        // siteNumber
        disabled = true;
        if( hasSiteNumber() ) {
            disabledExist = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute siteNumber is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute siteNumber not set or null value" );

            name = generateDisplayNameWithNamingRule7();
            log_.debug( "name6=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        return( name );
    }

    // generateDisplayNameWithNamingRule7
    private String generateDisplayNameWithNamingRule7()
        throws AttributeNotSetException
    {
        // Rule 7 joins site name and site number, for example "North:7". If either is missing or
        // empty, rule 8 is tried.
        log_.debug( "generateDisplayNameWithNamingRule7() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // siteName
        disabled = false;
        if( hasSiteName() ) {
            str = "" + getSiteName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute siteName is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute siteName not set or null value" );

            name = generateDisplayNameWithNamingRule8();
            log_.debug( "name7=" + name );
            return( name );
        } else {
            name += str;
        }

        // siteNumber
        disabled = false;
        if( hasSiteNumber() ) {
            str = "" + getSiteNumber();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute siteNumber is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute siteNumber not set or null value" );

            name = generateDisplayNameWithNamingRule8();
            log_.debug( "name7=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        return( name );
    }

    // generateDisplayNameWithNamingRule8
    private String generateDisplayNameWithNamingRule8()
        throws AttributeNotSetException
    {
        // Rule 8 uses the inherited name attribute by itself. A missing or empty name passes to
        // rule 9.
        log_.debug( "generateDisplayNameWithNamingRule8() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // name
        disabled = false;
        // hasName and getName are inherited members. The value is converted with string
        // concatenation, so a non-null value is used as is.
        if( hasName() ) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute name is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute name not set or null value" );

            name = generateDisplayNameWithNamingRule9();
            log_.debug( "name8=" + name );
            return( name );
        } else {
            name += str;
        }

        return( name );
    }

    // generateDisplayNameWithNamingRule9
    private String generateDisplayNameWithNamingRule9()
        throws AttributeNotSetException
    {
        // Rule 9 uses the region name alone when no region number exists, and otherwise falls
        // through to rule 10.
        log_.debug( "generateDisplayNameWithNamingRule9() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // regionName
        disabled = false;
        if( hasRegionName() ) {
            str = "" + getRegionName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute regionName is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute regionName not set or null value" );

            name = generateDisplayNameWithNamingRule10();
            log_.debug( "name9=" + name );
            return( name );
        } else {
            name += str;
        }

        // regionNumber
        disabled = true;
        if( hasRegionNumber() ) {
            disabledExist = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute regionNumber is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute regionNumber not set or null value" );

            name = generateDisplayNameWithNamingRule10();
            log_.debug( "name9=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        return( name );
    }

    // generateDisplayNameWithNamingRule10
    private String generateDisplayNameWithNamingRule10()
        throws AttributeNotSetException
    {
        // Rule 10 joins region name and region number, for example "West:3". If either is missing
        // or empty, the last rule is used.
        log_.debug( "generateDisplayNameWithNamingRule10() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // regionName
        disabled = false;
        if( hasRegionName() ) {
            str = "" + getRegionName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute regionName is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute regionName not set or null value" );

            name = generateDisplayNameWithNamingRule11();
            log_.debug( "name10=" + name );
            return( name );
        } else {
            name += str;
        }

        // regionNumber
        disabled = false;
        if( hasRegionNumber() ) {
            str = "" + getRegionNumber();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute regionNumber is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute regionNumber not set or null value" );

            name = generateDisplayNameWithNamingRule11();
            log_.debug( "name10=" + name );
            return( name );
        } else {
            name += ":" + str;
        }

        return( name );
    }

    // generateDisplayNameWithNamingRule11
    private String generateDisplayNameWithNamingRule11()
        throws AttributeNotSetException
    {
        // Rule 11 is the end of the chain. It returns the managed system name, or an empty string
        // when that is missing or empty. generateDisplayName turns that empty result into an
        // AttributeNotSetException.
        log_.debug( "generateDisplayNameWithNamingRule11() start" );
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // managedSystemName
        disabled = false;
        if( hasManagedSystemName() ) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if( disabled && !disabledExist ) {
            log_.debug( "attribute managedSystemName is disabled and not set" );
        } else if( (disabled && disabledExist) || ( attrNotSet || str == null || str.equals("") ) ) {
            log_.debug( "attribute managedSystemName not set or null value" );

            // No further fallback exists, so this only logs at info level and leaves name empty,
            // letting the caller decide what an empty name means.
            log_.info( "unexpected error: cannot generate displayName" );
        } else {
            name += str;
        }

        // Every earlier rule returns whatever this method returns when it falls through, so this
        // value can travel back up through all eleven preceding rules.
        return( name );
    }


    /////////////////////////////////////////////////////////////
    //  Persistence methods
    /////////////////////////////////////////////////////////////

    // This is our external interface the persistence methods accept RoomJdo object that
    // we must build.  These save an existing object to persistent sotrage.
    public static RoomJdo persistJdo(
        Room obj,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Convenience entry point that supplies a fresh source-token map. The caller never sees
        // that map, so callers needing the token-to-GUID mapping use the three-argument overload
        // or persistJdo3.
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.Room, TopologyActionContext)" );
        RoomJdo returnValue = null;
        returnValue = persistJdo( obj, new HashMap(), ctx );
        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.Room, TopologyActionContext)" );
        return( returnValue );
    }

    public static RoomJdo persistJdo(
        Room obj,
        Map stknGuidMap,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Drives a full persist of one Room. It computes GUIDs, optionally merges master records,
        // builds all updates into one JdoUpdateMap and applies them, then writes GUID aliases when
        // aliasing is on. Nothing reaches the store until updatePersistentStore runs, so every
        // step before it only queues work.
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.Room, Map, TopologyActionContext)" );

        // We need the current naming rules.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Passed to the naming utility, which fills it while computing GUID results for the object
        // and its dependencies.
        HashMap dependencyMap = new HashMap(13);

        // Compute the GUIDs for all of the objects.  We get back a List of GuidResults.
        List guidMap = null;
        // Created before the try block so that updates queued by a merge and updates queued while
        // building this object are applied together in one updatePersistentStore call.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
                ctx.getVersion() );

            // Merging runs only when both reconciliation flags in props are on and the object
            // resolves to more than one master GUID. With zero or one master there is nothing to
            // reconcile.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters( obj, guidMap );
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    ArrayList masterJdos = new ArrayList();
                    // retrieve critical info from all masters
                    for (int i=0; i<masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master's stored record is loaded by GUID; entries may be null,
                        // which the merge loop below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility chooses which master survives. If it chooses none, no merge
                    // happens and the GUID list is left in its computed order.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Removing the durable record leaves only the records to fold into it; remove
                    // drops the first element equal to it.
                    masterJdos.remove(durableJdo); // no longer need this

                    // Now do the merge
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // put the durable GUID at the beginning
                    guids.remove(durableGuid);
                    // The durable GUID is moved to index 0 of this object's GUID list. Example:
                    // masters [G1, G2, G3] with G2 durable become [G2, G1, G3], so later top-GUID
                    // lookups resolve to the surviving record.
                    guids.add(0, durableGuid);

                    // now for each aMasterJdo, perform the merge
                    for (int i=0; i<masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Merges are queued into the shared updateMap, not written
                            // immediately; they are applied with the rest of this object's
                            // updates.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // With aliasing on, the computed GUIDs are correlated before any objects are
                // built, so the build step sees the correlated GUIDs.
                correlateGuids( guidMap, ctx.getVersion() );
            }
        }

        // A failed GUID computation is logged and reported as a MissingKeyException.
        catch( Throwable ex ) {
            // Catches every Throwable from GUID computation, merging and correlation, Errors
            // included. The cause goes only to the log; the thrown MissingKeyException carries
            // just the localized message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Build persistent objects.  The dependencyMap allows us to determine
        // when a subclass object references an object of this exact class.
        RoomJdo jdo = persistJdo( obj, guidMap, ctx,
            new HashSet(), updateMap, stknGuidMap );

        // Now perform the updates.
        updatePersistentStore( updateMap, ctx, stknGuidMap );

        // The GUID table update follows updatePersistentStore, so alias rows are written after the
        // object updates have been applied.
        log_.debug( "Updating GUIDs" );
        if (props.getTopomgrGuidAliasing()) {
            // Takes a JDBC connection from the Kodo persistence manager and always closes it in
            // the finally block. A failure while closing is logged and swallowed, so it cannot
            // hide an exception from updateGuids.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids( guidMap, conn );
            } finally {
                try {
                    conn.close();
                } catch( Exception ex ) {
                    // Just log the error here
                    log_.error("Unexpected error", ex);
                }
            }
        }
        // Logged even when aliasing is off and no GUID update ran.
        log_.debug( "Updating GUIDs - done" );


        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.Room, Map, TopologyActionContext)" );
        return( jdo );
    }


    // Variant used locally when we want the List of GuidResults.  This is used
    // to avoid having to compute the GUIDs multiple times.
    public static RoomJdo persistJdo(
        Room obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Handle morphing.  The GUID was already calculated for us, so we can easily
        // determine if an object exists at that GUID location.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks in the pending updateMap first and then in the database, so an object queued
        // earlier in the same batch is found even before anything is flushed.
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
        if( existingJdo == null ) {
            // Create a new object and update it, using the top GUID from the GUID map.
            Guid masterGuid = getTopGuid( guidMap, obj );
            // A new record needs the top GUID. Without one the object cannot be placed, so this is
            // reported as a MissingKeyException.
            if( masterGuid == null ) {
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }) );
                throw new MissingKeyException();
            }
            // The new record is queued as a JdoNewUpdate right after construction, before its
            // attributes are filled. That lets later findJdo scans of updateMap.getJdos(),
            // including the lookup at the end of this method, find it.
            RoomJdo jdo = new RoomJdo(masterGuid, ctx);

            // Update stknGuidMap
            try {
                // Objects with a source token map token to GUID; a repeated token replaces the
                // earlier GUID. Objects without a token have their GUIDs gathered in one Set
                // stored under the empty-string key; for example, two token-less rooms leave a
                // two-element set there.
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if(stknGuidMap.containsKey(""))
                {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    // Removing and re-putting stores the same Set instance again; the add on the
                    // previous line has already changed it in place.
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            }
            catch( AttributeNotSetException ex ) {
                // A failure to read the source token is only logged; the new record is still
                // queued and updated.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Add it to the updateMap
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );

            // Now create and persist all "child" JdoUpdates.
            try {
                // attrPriosFromDb is still null here because no stored record exists, so
                // prioritization in updateJdoByObj has no stored data sources to compare against.
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs,
                    updateMap, stknGuidMap, attrPriosFromDb );
            }
            catch( GuidExistsException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // Update the existing object
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Get the DataSource Priolist from the existing Jdo if it is there
            if ((existingJdo != null) && (existingJdo.hasAttrPrios()) ){
                // The JdoNoOpUpdate queued just above registers the existing record in updateMap
                // without changing it, so lookups later in this batch find it. The stored priority
                // string read here is passed to updateJdoByObj for per-attribute data source
                // checks.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                  log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // Update stknGuidMap
            try {
                // Same token bookkeeping as for a new record, but recording the existing record's
                // GUID.
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if(stknGuidMap.containsKey(""))
                {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            }
            catch( AttributeNotSetException ex ) {
                // Token bookkeeping failures never stop the update of an existing record; they are
                // only logged.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Force all parent objects to be marked not deleted.
            if( existingJdo.getDeleted() ) {
                // A record that was soft-deleted is revived by queueing "deleted" = false; the
                // flag changes only when the update map is applied.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Keep the highest priority (lowest value)
            if ((ctx.getRequestContext().getPriority() < existingJdo.getPriority()))
            {
                // Lower numbers rank higher. Example: stored priority 5 and request priority 3
                // queue an update to 3; a request priority of 7 leaves 5 in place.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                    new Integer(ctx.getRequestContext().getPriority())));
            }

            // Object of same type?
            if( RoomJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {
                // Yes.  Apply updates
                try {
                  ( (RoomJdo)existingJdo ).updateJdoByObj( obj, guidMap, ctx,
                      processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch( GuidExistsException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed only for an in-place update of a RoomJdo or subclass,
                // and only when it differs, so the record shows up in queries by the current run
                // id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                        new Long(ctx.getRequestContext().getRunId())));
                }
            } else if( existingJdo.getClass().isAssignableFrom( RoomJdo.class ) ) {
                // No.  We need to morph the object.
                log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );

                // Create the "morphed" object.
                RoomJdo jdo;
                try {
                    // The morphed record keeps the existing GUID and primary key, so it takes the
                    // place of the superclass record instead of becoming a second record.
                    jdo = new RoomJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch( AttributeNotSetException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without a readable key the record cannot be replaced, so the morph is
                    // abandoned with a MissingKeyException.
                    throw new MissingKeyException();
                }

                // Copy values from existingJdo to new jdo, then replace the existingJdo and
                // then apply the updates to the new jdo.
                existingJdo.copyJdo( jdo, updateMap );
                // Order matters: values are copied into the new record before the swap so stored
                // superclass data survives, and the incoming object's updates are applied
                // afterwards so its values win.
                morphJdo( existingJdo, jdo, updateMap );
                try {
                  jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch( GuidExistsException ex ) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // Unrelated object exists
                try {
                    // A record of an unrelated class holds this GUID. Nothing is queued for it;
                    // the lookup below then finds that record and the cast to RoomJdo fails.
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[] {existingJdo.getGuid().toString(), "RoomJdo", existingJdo.getClass().getName()}) );
                } catch( AttributeNotSetException ex ) {
                    // Handle exception as appropriate for application
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Cast the one we want to return, and if it's null, log an error.
        // We return null for now.
        RoomJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The second lookup picks up whichever record now represents the object: the new,
            // updated or morphed one found in updateMap.
            bjdo = findJdo( obj, guidMap, ctx, updateMap );
            objToReturn = (RoomJdo)bjdo;
        } catch( ClassCastException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {
                // Append offending GUID
                bjdo.getGuid();
                // A GUID owned by an unrelated class surfaces to the caller as a
                // GuidExistsException carrying the existing record.
                throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
            } catch (AttributeNotSetException iex) {
                // If the GUID cannot be read this is only logged, and the method goes on to return
                // null.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch( GuidExistsException iex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        if( objToReturn == null || !( objToReturn instanceof RoomJdo ) ) {
            // When no RoomJdo could be returned, findJdoTest runs the attribute-by-attribute
            // comparison, whose mismatches log Jdo.E.8 or Jdo.E.9, and then Jdo.E.6 is logged; the
            // method returns null rather than throwing.
            findJdoTest( obj, ctx, updateMap );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "RoomJdo" }) );
        }

        return( objToReturn );
    }

    public static RoomJdo persistJdo3(
        Room obj,
        TopologyActionContext ctx,
        Map stknGuidMap )
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.phys.Room, TopologyActionContext, Map" );
        RoomJdo returnValue = null;
        // Identical to the three-argument persistJdo with the map and context swapped, letting the
        // caller keep the filled source-token map.
        returnValue = persistJdo( obj, stknGuidMap, ctx );
        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.phys.Room, TopologyActionContext, Map" );
        return( returnValue );
    }

    /**
     * Method to retrieve an existing object by its GUID.  Returns a
     * BaseJdo rather than an object.  These are for internal use only and
     * do not invoke and synchronous callbacks.
     *
     */
    public static BaseJdo getJdoByGuid(
        Room obj,
        TopologyActionContext ctx)
    {

        try {
            // An object without a GUID yields null rather than an exception; a GUID read failure
            // is logged and also yields null.
            if( (! obj.hasGuid()) || (obj.getGuid() == null) )
                return null;
            return getJdoByGuid( obj.getGuid(), ctx );
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }


    /**
     * Method to retrieve an existing JDO using the generated GUID.  This
     * signature is intended for remote access, but not much differs between
     * this and a regular "getJdo".
     *
     */
    public static BaseJdo getJdo(Room obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // We need the current naming rules.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Computes GUIDs afresh for each call. Any failure returns null, unlike persistJdo, which
        // turns the same failure into a MissingKeyException.
        HashMap dependencyMap = new HashMap(13);

        // Compute the GUIDs for all of the objects.  We get back a List of GuidResults.
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
                ctx.getVersion() );
        }
        catch( Throwable ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Get the guid - can be null if the guid map contains a guid resolver
        // guid.
        Guid masterGuid = getMasterGuid( guidMap, obj );
        // Two null cases differ: no master but a top GUID means the object cannot be looked up yet
        // and returns null, while no top GUID either means the object lacks its keys and throws.
        if( masterGuid == null ) {
            Guid topGuid = getTopGuid( guidMap, obj );
            if( topGuid == null )
                throw new MissingKeyException();
            return null;
        }

        // Try to obtain in memory object
        try {
            // Database lookup errors of any kind are logged and reported as "not found".
            return getJdoByGuidInternal( masterGuid, ctx );
        }
        catch( Throwable ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }


    /**
     * Method to retrieve an existing JDO using the generated GUID.  This
     * signature is intended for remove access, but not much differs between
     * this and a regular "getJdo".
     *
     *
     */
    public static BaseJdo findJdo(Room obj, List guidMap, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Grab GUID from guid map.
        Guid guid = getTopGuid( guidMap, obj );
        // The top GUID is mandatory here; its absence throws MissingKeyException after logging the
        // object.
        if( guid == null ) {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }) );
            throw new MissingKeyException();
        }
        log_.debug( "Looking for object " + obj + " with GUID " + guid );

        // Check for "unflushed" objects in the update map.
        Set updatedJdos = updateMap.getJdos();
        // Pending records are searched by exact GUID equality against the top GUID, and the first
        // match wins. A record whose GUID cannot be read is logged and skipped.
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if( j.getGuid().equals( guid ) ) {
                    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // Handle exception as appropriate for application
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Okay, need to check the database
        Guid masterGuid = getMasterGuid( guidMap, obj );

        // The database step uses the master GUID, not the top GUID used for the in-memory scan;
        // without a master GUID the object is treated as not stored.
        if( masterGuid == null )
            return null;

        return getJdoByGuidInternal( masterGuid, ctx );
    }


    // Method to retrieve an existing JDO.
    public static BaseJdo findJdo(
        Room obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Tries an exact-class lookup first, then a lookup across all classes through SiteInfoJdo.
        // MissingKeyException escapes only when both lookups throw it: if only the first throws,
        // the second's result is returned; if only the second throws, null is returned.
        boolean missingKey = false;

        try {
            // Find the exact class of object we're looking for
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if( jdo != null )
                return( jdo );
        } catch( MissingKeyException mkex ) {
            missingKey = true;
        }

        try {
            // Find any class of object both in memory and persistently stored.  If an
            // object of another class exists with this GUID it will be returned and
            // we'll need to morph the object.
            return SiteInfoJdo.findJdo( obj, ctx, updateMap );
        } catch( MissingKeyException mkex ) {
            if( missingKey )
                throw new MissingKeyException( "com.seldelor.platform.model.topology.phys.Room" );
        }

        return( null );
    }


    // Method to retrieve an existing JDO of the class we support.  This is used
    // when we need to find a specific object.  We support Remote calls on these
    // methods.
    public static BaseJdo findSpecificJdo( Room obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap ) throws MissingKeyException
    {
        Map objKeys = null;

        try {
            // Look for the newly created jdo in memory, if so it won't show up in
            // the Kodo cache and I won't be able to find it in the database
            Set updatedJdos = updateMap.getJdos();
            // Keys are built once and reused for every pending record compared below.
            objKeys = getJdoKeys( obj, ctx, updateMap );

            // Only pending RoomJdo instances are compared, using sameJdo against the keys built
            // above; the first match is returned.
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Does this check of the jdo's keys versus our object
                if( j instanceof RoomJdo && ((RoomJdo)j).sameJdo( obj, objKeys, ctx, updateMap ))
                    return j;
            }

            // If not found, query persistent storage
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            // Falls back to the GUID-based database lookup in getJdo, which computes GUIDs itself
            // and may return null.
            if( jdo != null )
                return( jdo );
        } finally {
            // The key map is cleared in finally, so it is emptied whether a match was found, none
            // was found, or an exception left the block.
            if( objKeys != null ) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return( null );
    }


    /**
     * Variant on find methods that allows for the old behavior which checks
     * all attributes of an object to ensure it is, in fact, a match.
     *
     */
    public static BaseJdo findJdoTest(Room obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Find the exact class of object we're looking for
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        // Like findJdo but uses the attribute-by-attribute test. Its MissingKeyException is not
        // caught, so it reaches the caller directly.
        if( jdo != null )
            return( jdo );

        // Find any class of object both in memory and persistently stored.  If an
        // object of another class exists with this GUID it will be returned and
        // we'll need to morph the object.
        return SiteInfoJdo.findJdoTest( obj, ctx, updateMap );
    }


    /**
     * Variant on specific find methods that allows for the old behavior which
     * checks all attributes of an object to ensure it is, in fact, a match.
     *
     */
    public static BaseJdo findSpecificJdoTest(Room obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Look for the newly created jdo in memory, if so it won't show up in
        // the Kodo cache and I won't be able to find it in the database
        Set updatedJdos = updateMap.getJdos();

        // Pending records are filtered by the Room interface and then compared with sameJdoTest;
        // the first one that passes is returned before the database is consulted.
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Does this check of the jdo's keys versus our object
            if( j instanceof Room && ((RoomJdo)j).sameJdoTest( obj, ctx, updateMap ))
                return j;
        }

        // If not found, query persistent storage
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if( jdo != null )
            return( jdo );

        return( null );
    }


    /**
     * Method to see if this JDO is for the same object, based on the
     * keys that have been passed in.  I can find the jdo keys and if they
     * match with any jdos in memory then they'll resolve to the same jdo.
     * This method compares candidate to keys for each naming rule and
     * returns true as soon as one naming rule matches.
     *
     */
    public boolean sameJdo(Room candidate, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Four naming rules are tried in turn. Rules 0 and 1 compare roomName and roomNumber;
        // rules 2 and 3 also compare geographyForSite. Every rule needs roomName and roomNumber
        // present in objKeys, so an object missing either key never matches here. Example: keys
        // {roomName "Lab", roomNumber "101"} against a record holding the same values returns true
        // at rule 0.
        boolean notSame = false;

        // basic doc exists?
        // naming rule exists?
        if( !notSame )
            if( objKeys.get("roomName") != null ) {
                // Each comparison uses findLatestValue, given the field's stored value and
                // updateMap, rather than the raw field alone.
                String objVal = (String)objKeys.get("roomName");
                // current pending values
                String jdoVal = (String)findLatestValue( this, "roomName", jdoGetroomName_(this), updateMap );
                // compare the values
                if( !stringCompare( objVal, jdoVal ) )
                    notSame = true;
            } else
                notSame = true;
        if( !notSame )
            if( objKeys.get("roomNumber") != null ) {
                String objVal = (String)objKeys.get("roomNumber");
                // current pending values
                String jdoVal = (String)findLatestValue( this, "roomNumber", jdoGetroomNumber_(this), updateMap );
                // compare the values
                if( !stringCompare( objVal, jdoVal ) )
                    notSame = true;
            } else
                notSame = true;

        // Still here?  Then this naming rule matched
        if( !notSame )
            return true;

        // NamingRule 1
        // Do steps over again
        notSame = false;

        // basic doc exists?
        // naming rule exists?
        if( !notSame )
            if( objKeys.get("roomName") != null ) {
                String objVal = (String)objKeys.get("roomName");
                // current pending values
                String jdoVal = (String)findLatestValue( this, "roomName", jdoGetroomName_(this), updateMap );
                // compare the values
                if( !stringCompare( objVal, jdoVal ) )
                    notSame = true;
            } else
                notSame = true;
        if( !notSame )
            if( objKeys.get("roomNumber") != null ) {
                String objVal = (String)objKeys.get("roomNumber");
                // current pending values
                String jdoVal = (String)findLatestValue( this, "roomNumber", jdoGetroomNumber_(this), updateMap );
                // compare the values
                if( !stringCompare( objVal, jdoVal ) )
                    notSame = true;
            } else
                notSame = true;

        // Still here?  Then this naming rule matched
        if( !notSame )
            return true;

        // NamingRule 2
        // Do steps over again
        notSame = false;

        // basic doc exists?
        // naming rule exists?
        if( !notSame )
            if( objKeys.get("geographyForSite") != null ) {
                // The geography key holds a found record, not a model object, so it is compared
                // with jdoCompare against this record's geography reference.
                BaseJdo objVal = (BaseJdo)objKeys.get("geographyForSite");
                // current pending values
                BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "geographyForSite", SiteInfoJdo.jdoGetgeographyForSite_(this), updateMap );
                // compare the values
                if( !jdoCompare( objVal, jdoVal ) )
                    notSame = true;
            } else
                notSame = true;
        if( !notSame )
            if( objKeys.get("roomName") != null ) {
                String objVal = (String)objKeys.get("roomName");
                // current pending values
                String jdoVal = (String)findLatestValue( this, "roomName", jdoGetroomName_(this), updateMap );
                // compare the values
                if( !stringCompare( objVal, jdoVal ) )
                    notSame = true;
            } else
                notSame = true;
        if( !notSame )
            if( objKeys.get("roomNumber") != null ) {
                String objVal = (String)objKeys.get("roomNumber");
                // current pending values
                String jdoVal = (String)findLatestValue( this, "roomNumber", jdoGetroomNumber_(this), updateMap );
                // compare the values
                if( !stringCompare( objVal, jdoVal ) )
                    notSame = true;
            } else
                notSame = true;

        // Still here?  Then this naming rule matched
        if( !notSame )
            return true;

        // NamingRule 3
        // Do steps over again
        notSame = false;

        // basic doc exists?
        // naming rule exists?
        if( !notSame )
            if( objKeys.get("geographyForSite") != null ) {
                BaseJdo objVal = (BaseJdo)objKeys.get("geographyForSite");
                // current pending values
                BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "geographyForSite", SiteInfoJdo.jdoGetgeographyForSite_(this), updateMap );
                // compare the values
                if( !jdoCompare( objVal, jdoVal ) )
                    notSame = true;
            } else
                notSame = true;
        if( !notSame )
            if( objKeys.get("roomName") != null ) {
                String objVal = (String)objKeys.get("roomName");
                // current pending values
                String jdoVal = (String)findLatestValue( this, "roomName", jdoGetroomName_(this), updateMap );
                // compare the values
                if( !stringCompare( objVal, jdoVal ) )
                    notSame = true;
            } else
                notSame = true;
        if( !notSame )
            if( objKeys.get("roomNumber") != null ) {
                String objVal = (String)objKeys.get("roomNumber");
                // current pending values
                String jdoVal = (String)findLatestValue( this, "roomNumber", jdoGetroomNumber_(this), updateMap );
                // compare the values
                if( !stringCompare( objVal, jdoVal ) )
                    notSame = true;
            } else
                notSame = true;

        // Still here?  Then this naming rule matched
        if( !notSame )
            return true;


        // Reached only when every rule has a missing key or a differing value.
        return( false );
    }


    /**
     * This is a variation on sameJdo that checks each and every attribute
     * of an object to ensure that candidate is the same object as our object.
     *
     */
    public boolean sameJdoTest(Room obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, attributes the incoming object does not set are skipped rather than
        // treated as mismatches. An object with neither roomName nor roomNumber therefore matches
        // at rule 0. Each mismatch logs Jdo.E.8 with a new Exception so the stack trace shows the
        // caller.
        boolean notSame = false;

        // basic doc exists?
        // naming rule exists?
        if( !notSame ) {
            try {
                if( obj.hasRoomName() ) {
                    // The incoming value is purified with 192, the same way updateJdoByObj stores
                    // it, so a stored purified value compares equal to its raw source.
                    String objVal = purifyString( obj.getRoomName(), 192 );
                    // current pending value
                    String jdoVal = (String)findLatestValue( this, "roomName", jdoGetroomName_(this), updateMap );
                    // compare the values
                    if( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.Room", jdoVal, objVal }),
                                    new Exception() );
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This occurs for optional attributes...
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomName" }),
                            new Exception() );
                // A getter failing after its has-check counts as a mismatch for this rule and is
                // logged with Jdo.E.9.
                notSame = true;
            }
        }
        if( !(notSame) ) {
            try {
                if( obj.hasRoomNumber() ) {
                    String objVal = purifyString( obj.getRoomNumber(), 192 );
                    // current pending value
                    String jdoVal = (String)findLatestValue( this, "roomNumber", jdoGetroomNumber_(this), updateMap );
                    // compare the values
                    if( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.Room", jdoVal, objVal }),
                                    new Exception() );
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This occurs for optional attributes...
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomNumber" }),
                            new Exception() );
                notSame = true;
            }
        }

        // Still here?  Then this naming rule matched
        if( !notSame )
            return true;

        // NamingRule 1
        // Do steps over again
        notSame = false;

        // basic doc exists?
        // naming rule exists?
        if( !notSame ) {
            try {
                if( obj.hasRoomName() ) {
                    String objVal = purifyString( obj.getRoomName(), 192 );
                    // current pending value
                    String jdoVal = (String)findLatestValue( this, "roomName", jdoGetroomName_(this), updateMap );
                    // compare the values
                    if( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.Room", jdoVal, objVal }),
                                    new Exception() );
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This occurs for optional attributes...
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomName" }),
                            new Exception() );
                notSame = true;
            }
        }
        if( !(notSame) ) {
            try {
                if( obj.hasRoomNumber() ) {
                    String objVal = purifyString( obj.getRoomNumber(), 192 );
                    // current pending value
                    String jdoVal = (String)findLatestValue( this, "roomNumber", jdoGetroomNumber_(this), updateMap );
                    // compare the values
                    if( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.Room", jdoVal, objVal }),
                                    new Exception() );
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This occurs for optional attributes...
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomNumber" }),
                            new Exception() );
                notSame = true;
            }
        }

        // Still here?  Then this naming rule matched
        if( !notSame )
            return true;

        // NamingRule 2
        // Do steps over again
        notSame = false;

        // basic doc exists?
        // naming rule exists?
        if( !notSame ) {
            try {
                if( obj.hasGeographyForSite() ) {
                    // The geography reference is resolved to its record before comparing. A
                    // MissingKeyException from that lookup is not caught here and leaves
                    // sameJdoTest.
                    BaseJdo objVal = GeographyJdo.findJdo( obj.getGeographyForSite(), ctx, updateMap );
                    // current pending value
                    BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "geographyForSite", SiteInfoJdo.jdoGetgeographyForSite_(this), updateMap );
                    // compare the values
                    if( !jdoCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.Room", jdoVal, objVal }),
                                    new Exception() );
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This occurs for optional attributes...
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "geographyForSite" }),
                            new Exception() );
                notSame = true;
            }
        }
        if( !(notSame) ) {
            try {
                if( obj.hasRoomName() ) {
                    String objVal = purifyString( obj.getRoomName(), 192 );
                    // current pending value
                    String jdoVal = (String)findLatestValue( this, "roomName", jdoGetroomName_(this), updateMap );
                    // compare the values
                    if( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.Room", jdoVal, objVal }),
                                    new Exception() );
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This occurs for optional attributes...
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomName" }),
                            new Exception() );
                notSame = true;
            }
        }
        if( !(notSame) ) {
            try {
                if( obj.hasRoomNumber() ) {
                    String objVal = purifyString( obj.getRoomNumber(), 192 );
                    // current pending value
                    String jdoVal = (String)findLatestValue( this, "roomNumber", jdoGetroomNumber_(this), updateMap );
                    // compare the values
                    if( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.Room", jdoVal, objVal }),
                                    new Exception() );
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This occurs for optional attributes...
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomNumber" }),
                            new Exception() );
                notSame = true;
            }
        }

        // Still here?  Then this naming rule matched
        if( !notSame )
            return true;

        // NamingRule 3
        // Do steps over again
        notSame = false;

        // basic doc exists?
        // naming rule exists?
        if( !notSame ) {
            try {
                if( obj.hasGeographyForSite() ) {
                    BaseJdo objVal = GeographyJdo.findJdo( obj.getGeographyForSite(), ctx, updateMap );
                    // current pending value
                    BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "geographyForSite", SiteInfoJdo.jdoGetgeographyForSite_(this), updateMap );
                    // compare the values
                    if( !jdoCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.Room", jdoVal, objVal }),
                                    new Exception() );
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This occurs for optional attributes...
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "geographyForSite" }),
                            new Exception() );
                notSame = true;
            }
        }
        if( !(notSame) ) {
            try {
                if( obj.hasRoomName() ) {
                    String objVal = purifyString( obj.getRoomName(), 192 );
                    // current pending value
                    String jdoVal = (String)findLatestValue( this, "roomName", jdoGetroomName_(this), updateMap );
                    // compare the values
                    if( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.Room", jdoVal, objVal }),
                                    new Exception() );
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This occurs for optional attributes...
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomName" }),
                            new Exception() );
                notSame = true;
            }
        }
        if( !(notSame) ) {
            try {
                if( obj.hasRoomNumber() ) {
                    String objVal = purifyString( obj.getRoomNumber(), 192 );
                    // current pending value
                    String jdoVal = (String)findLatestValue( this, "roomNumber", jdoGetroomNumber_(this), updateMap );
                    // compare the values
                    if( !stringCompare( objVal, jdoVal ) ) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.phys.Room", jdoVal, objVal }),
                                    new Exception() );
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This occurs for optional attributes...
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomNumber" }),
                            new Exception() );
                notSame = true;
            }
        }

        // Still here?  Then this naming rule matched
        if( !notSame )
            return true;


        // False only after all four rules have recorded a mismatch or an unreadable attribute.
        return( false );
    }


    /**
     * This method returns a map containing all unique key attributes of this
     * class.  We can then consider them either cumulatively or individually.
     *
     */
    public static Map getJdoKeys(
        Room obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        // Get the keys and put them in a map
        Map keys = new HashMap(13);

        // Builds the union of key attributes across the naming rules. Repeated puts for the same
        // key store the same purified value again, so the map ends with at most three entries:
        // roomName, roomNumber and geographyForSite.
        try {
            if( obj.hasRoomName() )
                keys.put( "roomName", purifyString( obj.getRoomName(), 192 ) );
        } catch (AttributeNotSetException ex) {
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomName" }),
                        new Exception() );
        }
        try {
            if( obj.hasRoomNumber() )
                keys.put( "roomNumber", purifyString( obj.getRoomNumber(), 192 ) );
        } catch (AttributeNotSetException ex) {
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomNumber" }),
                        new Exception() );
        }

        try {
            if( obj.hasRoomName() )
                keys.put( "roomName", purifyString( obj.getRoomName(), 192 ) );
        } catch (AttributeNotSetException ex) {
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomName" }),
                        new Exception() );
        }
        try {
            if( obj.hasRoomNumber() )
                keys.put( "roomNumber", purifyString( obj.getRoomNumber(), 192 ) );
        } catch (AttributeNotSetException ex) {
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomNumber" }),
                        new Exception() );
        }
        try {
            // The geography entry holds the found record. If findJdo returns null, a null value is
            // stored, which sameJdo treats the same as a missing key because it tests get(...) !=
            // null.
            if( obj.hasGeographyForSite() )
                keys.put( "geographyForSite", GeographyJdo.findJdo( obj.getGeographyForSite(), ctx, updateMap ) );
        } catch (AttributeNotSetException ex) {
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "geographyForSite" }),
                        new Exception() );
        } catch (MissingKeyException mkex) {
            // A geography that cannot be keyed is logged and left out, which makes rules 2 and 3
            // of sameJdo fail for this object.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if( obj.hasRoomName() )
                keys.put( "roomName", purifyString( obj.getRoomName(), 192 ) );
        } catch (AttributeNotSetException ex) {
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomName" }),
                        new Exception() );
        }
        try {
            if( obj.hasRoomNumber() )
                keys.put( "roomNumber", purifyString( obj.getRoomNumber(), 192 ) );
        } catch (AttributeNotSetException ex) {
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomNumber" }),
                        new Exception() );
        }
        try {
            if( obj.hasGeographyForSite() )
                keys.put( "geographyForSite", GeographyJdo.findJdo( obj.getGeographyForSite(), ctx, updateMap ) );
        } catch (AttributeNotSetException ex) {
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "geographyForSite" }),
                        new Exception() );
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if( obj.hasRoomName() )
                keys.put( "roomName", purifyString( obj.getRoomName(), 192 ) );
        } catch (AttributeNotSetException ex) {
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomName" }),
                        new Exception() );
        }
        try {
            if( obj.hasRoomNumber() )
                keys.put( "roomNumber", purifyString( obj.getRoomNumber(), 192 ) );
        } catch (AttributeNotSetException ex) {
            // Handle exception as appropriate for application
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.Room", "roomNumber" }),
                        new Exception() );
        }


        return( keys );
    }


    /*
     * This method is for determining if two JDO's look the same
     * besides the GUID as in the case where we get a "back-from-the-dead"
     * scenario (Re-creating an object that was previously deleted with
     * same attribtues)
     */
    public boolean similarJdo(RoomJdo obj)
    {
        // Compares only the managed system name. Both records must have it and the strings must be
        // exactly equal; if either side lacks it, or obj is null, the records are reported as not
        // similar.
        if (obj == null)
          return false;

        boolean notSimilar = false;

        // basic doc exists?
        // naming rule exists?
        if( !notSimilar )
            if( (PhysicalLocationJdo.jdoGetmanagedSystemName_(this) != null) && (PhysicalLocationJdo.jdoGetmanagedSystemName_(obj) != null))  {
                String objVal = PhysicalLocationJdo.jdoGetmanagedSystemName_(this);

                // current pending values
                String jdoVal = PhysicalLocationJdo.jdoGetmanagedSystemName_(obj);

                // compare the values
                if( !objVal.equals( jdoVal ) )
                    notSimilar = true;
            } else
                notSimilar = true;

        // Done with checks, return result
        if( !notSimilar )
            return true;
        else
            return false;
    }


    /**
     * Updates the JDO from the user-created object.  This will invoke any
     * callbacks.
     *
     */
    public void updateJdoByObj(
        Room obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap,
        String attrPriosFromDb )
        throws MissingKeyException, GuidExistsException
    {
        // Prioritization
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        // The Room class name is appended to the update map's class list on every call, and that
        // list is passed to each prioritization check below.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.phys.Room");

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999; // not some value that would be used in a database for data source reference, user for defaulting value
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without a prioritization component every attribute is written and the data source id
        // keeps its default.
        if (apc_ != null)
        {
          incomingDataSourceId  = apc_.mssGuidToDataSourceId(mssGuid);

          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }


        // Don't process subelements of objects we've already processed.
        if( processedObjs.contains( obj ) )
            return;

        // Update the attributes!
        try {
            // *************** Start BiDi ***************

            String bidiFormat = null;
            // The BiDi format starts from the one stored on this record. An object flag of 2 uses
            // the object's own format if none is stored; 1 uses automatic detection if none is
            // stored; 3 or 4 turn normalization off. No flag or another value falls through to the
            // request context's format.
            boolean endLookup = false;
            boolean bidiTransform = true;

            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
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

            if (! endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                // Reached only when the object's flag did not settle the format. A request without
                // a format disables normalization; otherwise its format is used if none was found
                // yet.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // The incoming object is changed here: its BiDi format is set to the chosen value, or
            // to null when none was chosen or BiDiEngine rejects it.
            if ((bidiFormat == null) ||
                (! BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                ) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }

            // *************** End BiDi ***************


            try {
                if( obj.hasRoomName() ) {
                    // Each value is purified with 192, then normalized when enabled, then checked
                    // against prioritization, and only then queued. The field itself is not set
                    // here; the JdoPrimitiveUpdate carries the value until updatePersistentStore
                    // runs.
                    String strVal = purifyString( obj.getRoomName(), 192 );

                    // *************** Start BiDi ***************

                    if (bidiTransform) {
                        log_.debug( "BiDi Transf of roomName" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                            strVal, "roomName", this.getClassName(), bidiFormat
                            );
                    }

                    // *************** End BiDi ***************

                    // Prioritization call
                    boolean shouldWrite = true;
                    if (apc_ != null)
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roomName");

                    if (shouldWrite)
                    {
                      // A written attribute is recorded in attrsThatWereSet under its lower-cased
                      // name, "roomname", mapped to the incoming data source id.
                      updateMap.add(this, new JdoPrimitiveUpdate(this, "roomName", strVal));

                      String tmp = "roomName";
                      tmp=tmp.toLowerCase();
                      Integer tmpInt = new Integer (incomingDataSourceId);
                      attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch( AttributeNotSetException ex ) {
                // Handle exception as appropriate for application
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if( obj.hasRoomNumber() ) {
                    String strVal = purifyString( obj.getRoomNumber(), 192 );

                    // *************** Start BiDi ***************

                    if (bidiTransform) {
                        log_.debug( "BiDi Transf of roomNumber" );
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                            strVal, "roomNumber", this.getClassName(), bidiFormat
                            );
                    }

                    // *************** End BiDi ***************

                    // Prioritization call
                    boolean shouldWrite = true;
                    if (apc_ != null)
                      shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roomNumber");

                    if (shouldWrite)
                    {
                      // Same sequence as roomName, recorded under "roomnumber".
                      updateMap.add(this, new JdoPrimitiveUpdate(this, "roomNumber", strVal));

                      String tmp = "roomNumber";
                      tmp=tmp.toLowerCase();
                      Integer tmpInt = new Integer (incomingDataSourceId);
                      attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            } catch( AttributeNotSetException ex ) {
                // Handle exception as appropriate for application
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // Invoke super's updateJdoByObj method
            log_.debug( "Prioritization: updateJdoByObj calling super update.");
            // Room attributes are queued before the superclass queues the inherited ones, all into
            // the same update map with the same prioritization state.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs,
                updateMap, stknGuidMap, attrPriosFromDb );
            return;
        } catch( Exception ex ) {
            // MissingKeyException and GuidExistsException are rethrown unchanged; any other
            // failure becomes a MissingKeyException whose cause appears only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // If it was raised previously, raise it again
            if( (Object)ex instanceof MissingKeyException )
                throw (MissingKeyException)(Object)ex;
            if( (Object)ex instanceof GuidExistsException )
                throw (GuidExistsException)(Object)ex;

            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    // Private support methods

    // This method copies the values from this object into another
    // subclass of this class.  It is used in cases where we do not have
    // an object that matches our class.  In those cases the GUID exists
    // and we're morphing the existing class instance into the new one.
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // The superclass copies its attributes first. A target that is not a RoomJdo is logged and
        // receives only those inherited values.
        super.copyJdo( copyToJdo, updateMap );

        if( !(copyToJdo instanceof RoomJdo) ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
            return;
        }

        // Copy over values from our local attributes
        RoomJdo jdo = (RoomJdo) copyToJdo;
        // Only non-null room values are copied, so a target value is kept where this record has
        // none. The values are set directly on the target through the JDO setters rather than
        // queued in updateMap.
        try {
            if( jdoGetroomName_(this) != null )
                jdoSetroomName_(jdo, jdoGetroomName_(this));
            if( jdoGetroomNumber_(this) != null )
                jdoSetroomNumber_(jdo, jdoGetroomNumber_(this));
        } catch( Exception ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Called when an object is removed from the system.  Removes any references
     * to this object in other JDOs.
     *
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
       // Invoke super's removeJdoRefs method
       super.removeJdoRefs(ctx);
    }

    /**
     * Forwards to the superclass unchanged; this class holds no references of its own to clear.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
       throws AttributeNotSetException
    {
       // Invoke super's removeJdoRefs method
       super.removeJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Called when an object is deleted from the system.  Makes the object
     * inaccessible from system interfaces.
     *
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
       // Invoke super's deleteJdoRefs method
       super.deleteJdoRefs(ctx);
    }

    /**
     * Forwards to the superclass, which receives the set of removed GUIDs as passed in.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
       throws AttributeNotSetException
    {
       // Invoke super's deleteJdoRefs method
       super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Restores a deleted object.
     *
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
       // Only clears the deleted state through undelete; no references are restored here.
       undelete();
    }


    /**
     * Compares this object and the passed in jdo to see if they are an exact match
     * to one another.
     *
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts each top-level comparison with an empty pair map, so previously compared pairs
        // are tracked only within one call tree.
        return( compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() ) );
    }


    /**
     * Compares this object and the passed in jdo to see if they are an exact match
     * to one another.
     *
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Has this object pair already been compared?  This can happen if we're a
        // template and a subclass is referenced first or we're a subclass and our
        // parent is referenced before we are.  Either way we know immediately that
        // at this level we will be considered the same.
        if( refMap.get(this, o) != null )
            return( new ObjectCompareResults(this, o) );

        // Start building results list
        ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep,
            refMap );
        RoomJdo obj;
        try {
            // When o is not a RoomJdo the cast fails and only the superclass differences are
            // returned.
            obj = (RoomJdo)o;
        } catch( Exception ex ) {
            // Casting failure probably
            return( results );
        }

        // roomNumber
        if(( jdoGetroomNumber_(this) != null ) || ( jdoGetroomNumber_(obj) != null )) {
            // A field is reported when either side has a value and they differ. Example: this
            // "101" and other null gives ("101", null); both null gives no entry; equal strings
            // give no entry.
            if( jdoGetroomNumber_(this) == null ) {
                results.addNestedResults( "roomNumber", new PrimitiveCompareResults(
                    null, jdoGetroomNumber_(obj) ));
            } else if( jdoGetroomNumber_(obj) == null ) {
                results.addNestedResults( "roomNumber", new PrimitiveCompareResults(
                    jdoGetroomNumber_(this), null ));
            } else if( !jdoGetroomNumber_(this).equals( jdoGetroomNumber_(obj) ) ) {
    log_.debug( "com.seldelor.topomgr.jdo.topology.phys.RoomJdo - Diff = roomNumber" );
                results.addNestedResults( "roomNumber", new PrimitiveCompareResults(
                    jdoGetroomNumber_(this), jdoGetroomNumber_(obj) ));
            }
        }

        // roomName
        if(( jdoGetroomName_(this) != null ) || ( jdoGetroomName_(obj) != null )) {
            if( jdoGetroomName_(this) == null ) {
                results.addNestedResults( "roomName", new PrimitiveCompareResults(
                    null, jdoGetroomName_(obj) ));
            } else if( jdoGetroomName_(obj) == null ) {
                results.addNestedResults( "roomName", new PrimitiveCompareResults(
                    jdoGetroomName_(this), null ));
            } else if( !jdoGetroomName_(this).equals( jdoGetroomName_(obj) ) ) {
    log_.debug( "com.seldelor.topomgr.jdo.topology.phys.RoomJdo - Diff = roomName" );
                results.addNestedResults( "roomName", new PrimitiveCompareResults(
                    jdoGetroomName_(this), jdoGetroomName_(obj) ));
            }
        }

        return( results );
    }


    /**
     * Compares this object and the passed in jdo to see if they are an exact match
     * to one another for merge purposes.
     *
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a merge comparison with an empty pair map.
        return( compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() ) );
    }


    /**
     * Compares this object and the passed in jdo to see if they are an exact match
     * to one another for merge purposes.
     *
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // Has this object pair already been compared?  This can happen if we're a
        // template and a subclass is referenced first or we're a subclass and our
        // parent is referenced before we are.  Either way we know immediately that
        // at this level we will be considered the same.
        if( refMap.get(this, o) != null )
            return( new ObjectCompareResults(this, o) );

        // Start building results list
        ObjectCompareResults results = super.compareJdoForMerge(
            o, includeDynamic, includeDeep, refMap );
        RoomJdo obj;
        try {
            // A non-RoomJdo argument yields just the superclass's merge comparison.
            obj = (RoomJdo)o;
        } catch( Exception ex ) {
            // Casting failure probably
            return( results );
        }

        // roomNumber
        if(( jdoGetroomNumber_(this) != null ) || ( jdoGetroomNumber_(obj) != null )) {
            // Same per-field rules as compareJdo: a difference is recorded only when at least one
            // side is non-null and the values are not equal.
            if( jdoGetroomNumber_(this) == null ) {
                results.addNestedResults( "roomNumber", new PrimitiveCompareResults(
                    null, jdoGetroomNumber_(obj) ));
            } else if( jdoGetroomNumber_(obj) == null ) {
                results.addNestedResults( "roomNumber", new PrimitiveCompareResults(
                    jdoGetroomNumber_(this), null ));
            } else if( !jdoGetroomNumber_(this).equals( jdoGetroomNumber_(obj) ) ) {
    log_.debug( "com.seldelor.topomgr.jdo.topology.phys.RoomJdo - Diff = roomNumber" );
                results.addNestedResults( "roomNumber", new PrimitiveCompareResults(
                    jdoGetroomNumber_(this), jdoGetroomNumber_(obj) ));
            }
        }

        // roomName
        if(( jdoGetroomName_(this) != null ) || ( jdoGetroomName_(obj) != null )) {
            if( jdoGetroomName_(this) == null ) {
                results.addNestedResults( "roomName", new PrimitiveCompareResults(
                    null, jdoGetroomName_(obj) ));
            } else if( jdoGetroomName_(obj) == null ) {
                results.addNestedResults( "roomName", new PrimitiveCompareResults(
                    jdoGetroomName_(this), null ));
            } else if( !jdoGetroomName_(this).equals( jdoGetroomName_(obj) ) ) {
    log_.debug( "com.seldelor.topomgr.jdo.topology.phys.RoomJdo - Diff = roomName" );
                results.addNestedResults( "roomName", new PrimitiveCompareResults(
                    jdoGetroomName_(this), jdoGetroomName_(obj) ));
            }
        }

        return( results );
    }


    /**
     * Method to return true if a versioned JDO of given object currently exists.
     *
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Query for a versioned JDO with this GUID.
        String filter = "guid_ == guidParam && version_ != 0";
        // JDOQL query for a record with this GUID whose version is not 0; any such record,
        // returned by runQuerySingle as non-null, makes this true.
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        // The GUID parameter is read through the PhysicalLocationJdo accessor for the inherited
        // guid field.
        paramList.add(PhysicalLocationJdo.jdoGetguid_(this));

        // Use convenience method to run query
        return( (runQuerySingle(
            filter, paramDecl, paramList, RoomJdo.class,
          ctx.getPersistenceManager(), true ) != null ) );
    }




    /**
     * Loads a class by name and turns a ClassNotFoundException into a NoClassDefFoundError. The
     * static block uses it to fill the cached Class fields on first use.
     */
    static Class class$(String className) {
      try {
        return Class.forName(className);
      } catch(ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    /**
     * Offset of this class's fields within the absolute field numbering. If the superclass manages
     * N fields, roomName_ is field N and roomNumber_ is field N+1.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Index 0 is roomName_ and index 1 is roomNumber_ in these parallel arrays; the switch
     * statements below use the same order, so they must change together.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class stringClass;
    static Class roomJdoClass;
    static Class siteInfoJdoClass;
    /**
     * Creates a managed instance bound to the given StateManager, sets jdoFlags to 1 so field
     * access is mediated, and fills key fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
      RoomJdo result = new RoomJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      result.jdoCopyKeyFieldsFromObjectId(obj);
      return (PersistenceCapable)result;
    }
    /**
     * Same as the other overload but without copying key fields from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
      RoomJdo result = new RoomJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      return (PersistenceCapable)result;
    }
    /**
     * Two room fields on top of the superclass count; a subclass would use this total as its own
     * offset.
     */
    protected static int jdoGetManagedFieldCount() {
      return 2 + SiteInfoJdo.jdoGetManagedFieldCount();
    }
    static {
      // The inherited count must be taken before registration, because every field accessor adds
      // it to its local index. The no-argument instance passed to registerClass gives the JDO
      // implementation an instance of this class to create new ones from.
      jdoInheritedFieldCount = SiteInfoJdo.jdoGetManagedFieldCount();
      jdoPersistenceCapableSuperclass = siteInfoJdoClass != null ? siteInfoJdoClass : (siteInfoJdoClass = class$("com.seldelor.topomgr.jdo.topology.admin.SiteInfoJdo"));
      jdoFieldNames = new String[] {"roomName_", "roomNumber_"};
      jdoFieldTypes = new Class[] {(stringClass != null ? stringClass : (stringClass = class$("java.lang.String"))), (stringClass != null ? stringClass : (stringClass = class$("java.lang.String")))};
      jdoFieldFlags = new byte[] {21, 21};
      JDOImplHelper.registerClass(roomJdoClass != null ? roomJdoClass : (roomJdoClass = class$("com.seldelor.topomgr.jdo.topology.phys.RoomJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new RoomJdo());
    }
    public void jdoReplaceField(int index) {
      // Turns an absolute field number into a local one. Example: with 10 inherited fields, index
      // 11 gives 1, which replaces roomNumber_; index 4 gives -6 and goes to the superclass; index
      // 12 throws IllegalArgumentException.
      int i = index - jdoInheritedFieldCount;
      if (i < 0) {
        super.jdoReplaceField(index);
        return;
      }
      switch (i) {
        case 0: this.roomName_ = (String)jdoStateManager.replacingStringField(this, index); break;
        case 1: this.roomNumber_ = (String)jdoStateManager.replacingStringField(this, index); break;
        default: throw new IllegalArgumentException();
      }
    }
    public void jdoReplaceFields(int[] fields) {
      for (int i = 0; i < fields.length; i++) {
        // Replaces each listed field in order, each one routed to this class or the superclass by
        // its index.
        jdoReplaceField(fields[i]);
      }
    }
    public void jdoProvideField(int index) {
      // Mirrors jdoReplaceField: gives the StateManager the current value of the local field,
      // delegating negative local indexes to the superclass.
      int i = index - jdoInheritedFieldCount;
      if (i < 0) {
        super.jdoProvideField(index);
        return;
      }
      switch (i) {
        case 0: jdoStateManager.providedStringField(this, index, this.roomName_); break;
        case 1: jdoStateManager.providedStringField(this, index, this.roomNumber_); break;
        default: throw new IllegalArgumentException();
      }
    }
    public void jdoProvideFields(int[] fields) {
      for (int i = 0; i < fields.length; i++) {
        jdoProvideField(fields[i]);
      }
    }
    protected void jdoCopyField(RoomJdo other, int index) {
      // Copies one field by absolute index from another instance, with the same offset rules as
      // the replace and provide methods.
      int i = index - jdoInheritedFieldCount;
      if (i < 0) {
        super.jdoCopyField(other, index);
        return;
      }
      switch (i) {
        case 0: this.roomName_ = other.roomName_; break;
        case 1: this.roomNumber_ = other.roomNumber_; break;
        default: throw new IllegalArgumentException();
      }
    }
    public void jdoCopyFields(Object other, int[] fields) {
      // Both instances must share one StateManager and it must be non-null; an argument that is
      // not a RoomJdo fails the cast with ClassCastException.
      if (((RoomJdo)other).jdoStateManager != this.jdoStateManager) {
        throw new IllegalArgumentException();
      }
      if (this.jdoStateManager == null) {
        throw new IllegalStateException();
      }
      for (int i = 0; i < fields.length; i++) {
        jdoCopyField((RoomJdo)other, fields[i]);
      }
    }
    public static final String jdoGetroomName_(RoomJdo instance) {
      // Returns the field directly when jdoFlags is zero or negative, when there is no
      // StateManager, or when the field is already loaded. Otherwise the StateManager supplies the
      // value, which may load it. Being static, it reads whichever instance is passed, as
      // compareJdo does with the other record.
      if (instance.jdoFlags <= 0) {
        return instance.roomName_;
      }
      if (instance.jdoStateManager == null) {
        return instance.roomName_;
      }
      int i = jdoInheritedFieldCount + 0;
      if (instance.jdoStateManager.isLoaded(instance, i)) {
        return instance.roomName_;
      }
      return (String)instance.jdoStateManager.getStringField(instance, i, instance.roomName_);
    }
    public static final void jdoSetroomName_(RoomJdo instance, String val) {
      // Writes directly only when jdoFlags is exactly zero or there is no StateManager. A negative
      // flag therefore reads directly in the getter but still writes through the StateManager,
      // which receives the old and new values.
      if (instance.jdoFlags == 0) {
        instance.roomName_ = val;
        return;
      }
      if (instance.jdoStateManager == null) {
        instance.roomName_ = val;
        return;
      }
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.roomName_, val);
    }
    public static final String jdoGetroomNumber_(RoomJdo instance) {
      // Same access rules as jdoGetroomName_, using local index 1.
      if (instance.jdoFlags <= 0) {
        return instance.roomNumber_;
      }
      if (instance.jdoStateManager == null) {
        return instance.roomNumber_;
      }
      int i = jdoInheritedFieldCount + 1;
      if (instance.jdoStateManager.isLoaded(instance, i)) {
        return instance.roomNumber_;
      }
      return (String)instance.jdoStateManager.getStringField(instance, i, instance.roomNumber_);
    }
    public static final void jdoSetroomNumber_(RoomJdo instance, String val) {
      // Same write rules as jdoSetroomName_, using local index 1.
      if (instance.jdoFlags == 0) {
        instance.roomNumber_ = val;
        return;
      }
      if (instance.jdoStateManager == null) {
        instance.roomNumber_ = val;
        return;
      }
      instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 1, instance.roomNumber_, val);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
      // jdoPreSerialize runs before the default write so the StateManager can act on the instance
      // before its fields are written.
      jdoPreSerialize();
      out.defaultWriteObject();
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      // Only the default read runs, so a deserialized instance starts with whatever the default
      // mechanism restores and no StateManager action.
      in.defaultReadObject();
    }
    /**
     * Fixes the serialized form's identity; changing it makes earlier serialized instances of this
     * class unreadable.
     */
    private static final long serialVersionUID = 8235988717522050171L;
}
