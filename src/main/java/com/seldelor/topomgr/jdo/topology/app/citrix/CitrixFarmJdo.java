/*
 * Stores a farm configuration as a persistent JDO record and keeps that record in step with
 * incoming CitrixFarm objects. Callers usually enter through persistJdo. It computes the object's
 * GUIDs and, when enabled, merges duplicate records. It then creates a CitrixFarmJdo, updates the
 * stored one, or morphs a superclass record into one, queuing every change in a shared
 * JdoUpdateMap that is flushed afterwards. updateJdoByObj does the per-attribute work and recurses
 * into referenced IP, bind-address, license-pool, application, zone and folder objects. The
 * remaining methods find records by GUID or by the localIp-plus-farmName key, compare records
 * field by field, and route every field access through the JDO state manager using indexes fixed
 * in the static initializer.
 */
package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.app.citrix.CitrixZone;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import java.rmi.AccessException;
import java.util.Set;
import com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import java.util.Collection;
import javax.jdo.spi.StateManager;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

// Persistence-backed JDO class for a Citrix farm: its fields, the getters, setters and
// presence checks for the farm's settings, and the persistence registration in the
// static initializer.
public class CitrixFarmJdo extends AppServerClusterJdo implements PersistenceCapable, CitrixFarm {
    /**
     * Class-wide logger, assigned in the static initializer; most methods log failures here
     * instead of throwing them.
     */
    private static Logger log_;
    /**
     * Fully qualified name of the modeled interface; getClassName returns the same literal rather
     * than reading this constant.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixFarm";
    /**
     * Each persistent attribute uses a boxed or reference type so that null means "not set": the
     * has methods test for null and the get methods throw AttributeNotSetException on it; this one
     * is managed field index 14.
     */
    public Boolean disableClientLocalTimeEstimation_;
    /**
     * List of the farm's applications, managed field index 12; setCitrixApplications replaces it
     * with a fresh Vector, and updateJdoByObj fills it with persisted application records.
     */
    public List citrixApplications_;
    /**
     * Managed field index 17; null until a value is set.
     */
    public Boolean enableDNSAddressResolution_;
    /**
     * Managed field index 1; when written through updateJdoByObj the value has first passed
     * through purifyString with 192 and, if enabled, the BiDi normalization.
     */
    public String DSDriver_;
    /**
     * Managed field index 21.
     */
    public Boolean legacyMFServerCompatibleMode_;
    /**
     * Managed field index 7.
     */
    public Boolean SNMPThresholdExceededTrap_;
    /**
     * Managed field index 9.
     */
    public Boolean alternateCachingMethod_;
    /**
     * Reference to another persistent record, managed field index 11; setBindaddress casts its
     * argument to this JDO type.
     */
    public BindAddressJdo bindaddress_;
    /**
     * Managed field index 30; an Integer so that zero and "not set" stay distinct.
     */
    public Integer videoBufferSizeICA_;
    /**
     * Managed field index 19; together with localIp_ it forms the alternate key checked by
     * sameJdo, and it is the first choice for the display name.
     */
    public String farmName_;
    /**
     * Managed field index 25.
     */
    public Boolean logOverLimitDenials_;
    /**
     * List of zone records, managed field index 31; updateJdoByObj writes it with the Contains
     * relation class.
     */
    public List zones_;
    /**
     * List of server-folder records, managed field index 28.
     */
    public List serverFolders_;
    /**
     * Managed field index 2; a string attribute handled like DSDriver_.
     */
    public String DSODBC_;
    /**
     * Reference to the license-pool record, managed field index 22; updateJdoByObj writes it with
     * the Owns relation class.
     */
    public CitrixLicensePoolJdo licensePool_;
    /**
     * Managed field index 13; a string attribute purified and optionally BiDi-normalized on
     * update.
     */
    public String degradationBias_;
    /**
     * Managed field index 16.
     */
    public Boolean enableAutoClientReconnect_;
    /**
     * Reference to the farm's local IP record, managed field index 23; part of the alternate key
     * and of display-name rule 0.
     */
    public IpAddressJdo localIp_;
    /**
     * Managed field index 20.
     */
    public Boolean legacyICADisplayCompatibleMode_;
    /**
     * Managed field index 5.
     */
    public Boolean SNMPLogoffTrap_;
    /**
     * Managed field index 3.
     */
    public Boolean RASRespondToClientBroadcast_;
    /**
     * Managed field index 24.
     */
    public Boolean logAutoReconnectAttempts_;
    /**
     * Managed field index 8; an Integer, unboxed by getSNMPThresholdValue.
     */
    public Integer SNMPThresholdValue_;
    /**
     * List of application-folder records, managed field index 10.
     */
    public List appFolders_;
    /**
     * Managed field index 27.
     */
    public Boolean notifyDegradation_;
    /**
     * Managed field index 29.
     */
    public Boolean useClientLocalTime_;
    /**
     * Managed field index 0, the first name in jdoFieldNames because that array sorts uppercase
     * names ahead of lowercase ones.
     */
    public Boolean DCRespondToClientBroadcast_;
    /**
     * Managed field index 4.
     */
    public Boolean SNMPDisconnectTrap_;
    /**
     * Managed field index 18.
     */
    public Boolean enableSNMPAgent_;
    /**
     * Managed field index 15.
     */
    public Boolean discardRedundantGraphics_;
    /**
     * Managed field index 26; an Integer unboxed by getMaxConnectionsPerUser.
     */
    public Integer maxConnectionsPerUser_;
    /**
     * Managed field index 6.
     */
    public Boolean SNMPLogonTrap_;
    /**
     * Number of managed fields declared by the superclass chain; this class numbers its own fields
     * from here, so with N inherited fields farmName_ is absolute field N + 19.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Names of this class's 32 managed fields; position i must match case i of the switch methods
     * and offset i in the static accessors, or reads and writes land on the wrong field.
     */
    private static String[] jdoFieldNames;
    /**
     * Declared type of each managed field, in the same order as jdoFieldNames.
     */
    private static Class[] jdoFieldTypes;
    /**
     * Per-field flag bytes handed unchanged to JDOImplHelper.registerClass, one per name in
     * jdoFieldNames.
     */
    private static byte[] jdoFieldFlags;
    /**
     * Persistence-capable superclass reported at registration, resolved to AppServerClusterJdo in
     * the static initializer.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Cached Class objects, each filled by class$ the first time the static initializer needs it
     * and reused afterwards, so each class is looked up by name at most once.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$app$AppServerClusterJdo;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo;
    /**
     * Serialization version, assigned in the static initializer; changing it makes previously
     * serialized instances unreadable.
     */
    private static final long serialVersionUID;

    static {
        // Fixed version identifier so serialized forms stay compatible while this value stays the
        // same.
        serialVersionUID = 5729101070613146985L;
        log_ = LogFactory.getLogger(CitrixFarmJdo.class);
        // Calling the superclass's static count forces that class to initialize first; the value
        // must be known before any accessor computes jdoInheritedFieldCount + offset.
        jdoInheritedFieldCount = AppServerClusterJdo.jdoGetManagedFieldCount();
        // Reuses the cached superclass Class object, or loads it by name through class$ and caches
        // it.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$AppServerClusterJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$AppServerClusterJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$AppServerClusterJdo = class$(
                "com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo"));
        // The 32 names are in String.compareTo order (uppercase first), and the switch cases and
        // accessor offsets depend on exactly this order.
        jdoFieldNames = new String[]{"DCRespondToClientBroadcast_", "DSDriver_", "DSODBC_",
                "RASRespondToClientBroadcast_", "SNMPDisconnectTrap_", "SNMPLogoffTrap_", "SNMPLogonTrap_",
                "SNMPThresholdExceededTrap_", "SNMPThresholdValue_", "alternateCachingMethod_", "appFolders_",
                "bindaddress_", "citrixApplications_", "degradationBias_", "disableClientLocalTimeEstimation_",
                "discardRedundantGraphics_", "enableAutoClientReconnect_", "enableDNSAddressResolution_",
                "enableSNMPAgent_", "farmName_", "legacyICADisplayCompatibleMode_", "legacyMFServerCompatibleMode_",
                "licensePool_", "localIp_", "logAutoReconnectAttempts_", "logOverLimitDenials_",
                "maxConnectionsPerUser_", "notifyDegradation_", "serverFolders_", "useClientLocalTime_",
                "videoBufferSizeICA_", "zones_"};
        // One type per name in the same order; entries of the same type share one cached Class
        // object.
        jdoFieldTypes = new Class[]{class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo = class$(
                "com.seldelor.topomgr.jdo.topology.net.BindAddressJdo")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$String != null ? class$Ljava$lang$String
                : (class$Ljava$lang$String = class$("java.lang.String")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo = class$(
                "com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo")),
                class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo
                : (class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo = class$(
                "com.seldelor.topomgr.jdo.topology.net.IpAddressJdo")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List")),
                class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean
                : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
                class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
                : (class$Ljava$lang$Integer = class$("java.lang.Integer")),
                class$Ljava$util$List != null ? class$Ljava$util$List
                : (class$Ljava$util$List = class$("java.util.List"))};
        // Exactly 32 entries, one per field name, passed through unchanged to registration.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 26, 10, 21, 21, 21, 21, 21, 21, 21, 21,
                21, 26, 26, 21, 21, 21, 21, 10, 21, 21, 10};
        // Registers the field metadata with the JDO runtime together with a prototype instance;
        // the runtime can then create further instances through jdoNewInstance on that prototype.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo = class$(
                "com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CitrixFarmJdo());
    }

    /**
     * Returns the interface name rather than the JDO class name, matching the class name that
     * updateJdoByObj records and passes to the BiDi normalization.
     */
    @Override
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.citrix.CitrixFarm";
    }

    /**
     * Builds a fresh record for the given context: identity, primary key, version, run id,
     * priority, audit fields and timestamp all come from the guid argument and ctx.
     */
    public CitrixFarmJdo(final Guid guid, final TopologyActionContext ctx) {
        try {
            // A null guid means a brand-new object, so a unique id is generated and wrapped
            // through constructGuid.
            if (guid == null) {
                this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // The primary key is derived from the GUID and the context version, so setGuid must
            // run before this line.
            this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            // Run id and priority are copied from the request context; persistJdo later compares
            // them against incoming requests.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            // New records always start as not deleted.
            this.setDeleted(false);
            // The creator is the session's user name only when a session exists and belongs to a
            // regular user; every other case is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // At creation the last modifier is the creator and the modification time is now, in
            // milliseconds since the epoch.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        } catch (Exception ex) {
            // Any failure during setup is printed and logged rather than thrown, so the caller
            // still receives the object with whatever fields were set before the failure.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form used for the registration prototype and by jdoNewInstance; it sets no GUID,
     * key or audit data.
     */
    public CitrixFarmJdo() {
        this.setAttrPrioCache();
    }

    /**
     * Unboxes the stored Boolean; an unset value throws instead of defaulting to false, so test
     * with hasDisableClientLocalTimeEstimation first.
     */
    public boolean getDisableClientLocalTimeEstimation() throws AttributeNotSetException {
        if (this.jdoGetdisableClientLocalTimeEstimation_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetdisableClientLocalTimeEstimation_(this);
    }

    /**
     * Takes a primitive, so this setter can never clear the attribute back to unset.
     */
    public void setDisableClientLocalTimeEstimation(final boolean disableClientLocalTimeEstimation) {
        this.jdoSetdisableClientLocalTimeEstimation_(this, new Boolean(disableClientLocalTimeEstimation));
    }

    /**
     * True exactly when the stored Boolean is non-null, whatever its value.
     */
    public boolean hasDisableClientLocalTimeEstimation() {
        return this.jdoGetdisableClientLocalTimeEstimation_(this) != null;
    }

    /**
     * Copies the stored list into a new array of the same size and order, so changing the returned
     * array does not change the record; an element that is not a CitrixApplication throws
     * ClassCastException.
     */
    public CitrixApplication[] getCitrixApplications() throws AttributeNotSetException {
        if (this.jdoGetcitrixApplications_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is sized from the list before iterating, so each list element fills one slot
        // in order.
        final CitrixApplication[] result = new CitrixApplication[this.jdoGetcitrixApplications_(this).size()];
        final Iterator iter = this.jdoGetcitrixApplications_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (CitrixApplication) iter.next();
            ++i;
        }
        return result;
    }

    /**
     * Replaces the whole list with a new Vector holding the array's elements in order; duplicates
     * are kept, unlike addCitrixApplications, and a null array throws NullPointerException after
     * the field has already become an empty Vector.
     */
    public void setCitrixApplications(final CitrixApplication[] citrixApplications) {
        this.jdoSetcitrixApplications_(this, new Vector<Object>());
        for (int i = 0; i < citrixApplications.length; ++i) {
            // Each element is added to the list read back through the accessor, which is the
            // Vector just stored.
            this.jdoGetcitrixApplications_(this).add(citrixApplications[i]);
        }
    }

    /**
     * True once any list, even an empty one, has been stored.
     */
    public boolean hasCitrixApplications() {
        return this.jdoGetcitrixApplications_(this) != null;
    }

    /**
     * Creates the list on first use, then adds obj only if no equal element (by equals) is
     * present; adding the same object twice returns true and then false.
     */
    public boolean addCitrixApplications(final CitrixApplication obj) {
        if (this.jdoGetcitrixApplications_(this) == null) {
            this.jdoSetcitrixApplications_(this, new Vector<Object>());
        }
        if (!this.jdoGetcitrixApplications_(this).contains(obj)) {
            this.jdoGetcitrixApplications_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Removes the first element equal to obj and returns true, or returns false when none matches;
     * an unset list is replaced by an empty Vector first, so hasCitrixApplications reports true
     * afterwards.
     */
    public boolean removeCitrixApplications(final CitrixApplication obj) {
        if (this.jdoGetcitrixApplications_(this) == null) {
            this.jdoSetcitrixApplications_(this, new Vector<Object>());
        }
        if (this.jdoGetcitrixApplications_(this).contains(obj)) {
            this.jdoGetcitrixApplications_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
     */
    public boolean getEnableDNSAddressResolution() throws AttributeNotSetException {
        if (this.jdoGetenableDNSAddressResolution_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetenableDNSAddressResolution_(this);
    }

    /**
     * Boxes the primitive into a new Boolean before storing it through the managed setter.
     */
    public void setEnableDNSAddressResolution(final boolean enableDNSAddressResolution) {
        this.jdoSetenableDNSAddressResolution_(this, new Boolean(enableDNSAddressResolution));
    }

    /**
     * Presence test only; a stored false still counts as set.
     */
    public boolean hasEnableDNSAddressResolution() {
        return this.jdoGetenableDNSAddressResolution_(this) != null;
    }

    /**
     * Returns the string exactly as stored, already purified if it arrived through updateJdoByObj.
     */
    public String getDSDriver() throws AttributeNotSetException {
        if (this.jdoGetDSDriver_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetDSDriver_(this);
    }

    /**
     * Stores the argument as given, without the purifyString or BiDi steps that updateJdoByObj
     * applies; passing null unsets the attribute.
     */
    public void setDSDriver(final String dsDriver) {
        this.jdoSetDSDriver_(this, dsDriver);
    }

    /**
     * True when a non-null string is stored, including an empty one.
     */
    public boolean hasDSDriver() {
        return this.jdoGetDSDriver_(this) != null;
    }

    /**
     * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
     */
    public boolean getLegacyMFServerCompatibleMode() throws AttributeNotSetException {
        if (this.jdoGetlegacyMFServerCompatibleMode_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetlegacyMFServerCompatibleMode_(this);
    }

    /**
     * The primitive is boxed, so the attribute cannot be cleared through this setter.
     */
    public void setLegacyMFServerCompatibleMode(final boolean legacyMFServerCompatibleMode) {
        this.jdoSetlegacyMFServerCompatibleMode_(this, new Boolean(legacyMFServerCompatibleMode));
    }

    /**
     * Presence test on the stored Boolean.
     */
    public boolean hasLegacyMFServerCompatibleMode() {
        return this.jdoGetlegacyMFServerCompatibleMode_(this) != null;
    }

    /**
     * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
     */
    public boolean getSNMPThresholdExceededTrap() throws AttributeNotSetException {
        if (this.jdoGetSNMPThresholdExceededTrap_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetSNMPThresholdExceededTrap_(this);
    }

    /**
     * Boxes the primitive before storing it at managed field index 7.
     */
    public void setSNMPThresholdExceededTrap(final boolean snmpThresholdExceededTrap) {
        this.jdoSetSNMPThresholdExceededTrap_(this, new Boolean(snmpThresholdExceededTrap));
    }

    /**
     * Presence test on the stored Boolean.
     */
    public boolean hasSNMPThresholdExceededTrap() {
        return this.jdoGetSNMPThresholdExceededTrap_(this) != null;
    }

    /**
     * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
     */
    public boolean getAlternateCachingMethod() throws AttributeNotSetException {
        if (this.jdoGetalternateCachingMethod_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetalternateCachingMethod_(this);
    }

    /**
     * Boxes the primitive before storing it at managed field index 9.
     */
    public void setAlternateCachingMethod(final boolean alternateCachingMethod) {
        this.jdoSetalternateCachingMethod_(this, new Boolean(alternateCachingMethod));
    }

    /**
     * Presence test on the stored Boolean.
     */
    public boolean hasAlternateCachingMethod() {
        return this.jdoGetalternateCachingMethod_(this) != null;
    }

    /**
     * Returns the referenced BindAddressJdo itself, typed as the BindAddress interface, not a
     * copy.
     */
    public BindAddress getBindaddress() throws AttributeNotSetException {
        if (this.jdoGetbindaddress_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetbindaddress_(this);
    }

    /**
     * The argument must be a BindAddressJdo or null; any other BindAddress implementation throws
     * ClassCastException.
     */
    public void setBindaddress(final BindAddress bindaddress) {
        this.jdoSetbindaddress_(this, (BindAddressJdo) bindaddress);
    }

    /**
     * True when a bind-address record is referenced.
     */
    public boolean hasBindaddress() {
        return this.jdoGetbindaddress_(this) != null;
    }

    /**
     * Unboxes the stored Integer, so an unset value throws instead of returning 0.
     */
    public int getVideoBufferSizeICA() throws AttributeNotSetException {
        if (this.jdoGetvideoBufferSizeICA_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetvideoBufferSizeICA_(this);
    }

    /**
     * Boxes the primitive into a new Integer before storing it.
     */
    public void setVideoBufferSizeICA(final int videoBufferSizeICA) {
        this.jdoSetvideoBufferSizeICA_(this, new Integer(videoBufferSizeICA));
    }

    /**
     * Presence test on the stored Integer; a stored 0 counts as set.
     */
    public boolean hasVideoBufferSizeICA() {
        return this.jdoGetvideoBufferSizeICA_(this) != null;
    }

    /**
     * Returns the stored name, throwing AttributeNotSetException when none is set.
     */
    public String getFarmName() throws AttributeNotSetException {
        if (this.jdoGetfarmName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetfarmName_(this);
    }

    /**
     * Stores the name unchanged; sameJdo and the display-name rules read this same field.
     */
    public void setFarmName(final String farmName) {
        this.jdoSetfarmName_(this, farmName);
    }

    /**
     * True for any non-null name, including an empty one, which generateDisplayName nevertheless
     * treats as missing.
     */
    public boolean hasFarmName() {
        return this.jdoGetfarmName_(this) != null;
    }

    /**
     * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
     */
    public boolean getLogOverLimitDenials() throws AttributeNotSetException {
        if (this.jdoGetlogOverLimitDenials_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetlogOverLimitDenials_(this);
    }

    /**
     * Boxes the primitive before storing it at managed field index 25.
     */
    public void setLogOverLimitDenials(final boolean logOverLimitDenials) {
        this.jdoSetlogOverLimitDenials_(this, new Boolean(logOverLimitDenials));
    }

    /**
     * Presence test on the stored Boolean.
     */
    public boolean hasLogOverLimitDenials() {
        return this.jdoGetlogOverLimitDenials_(this) != null;
    }

    /**
     * Copies the zone list into a new CitrixZone array of the same size and order; the record's
     * list is not exposed.
     */
    public CitrixZone[] getZones() throws AttributeNotSetException {
        if (this.jdoGetzones_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array length comes from the list size read just before iterating.
        final CitrixZone[] result = new CitrixZone[this.jdoGetzones_(this).size()];
        final Iterator iter = this.jdoGetzones_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (CitrixZone) iter.next();
            ++i;
        }
        return result;
    }

  /**
   * Replaces the zone list with a new Vector of the array's elements, keeping duplicates and
   * order; a null array throws NullPointerException after the field is already an empty Vector.
   */
  public void setZones(com.seldelor.platform.model.topology.app.citrix.CitrixZone[] zones) {    jdoSetzones_(this, new java.util.Vector());
    for (int i = 0; i < zones.length; i++) {
      jdoGetzones_(this).add(zones[i]);
    }
    }

  /**
   * True once any zone list, even an empty one, has been stored.
   */
  public boolean hasZones() {
    return jdoGetzones_(this) != null;
  }

  /**
   * Lazily creates the list, then adds obj only if no equal zone is already present, returning
   * whether it was added.
   */
  public boolean addZones(com.seldelor.platform.model.topology.app.citrix.CitrixZone obj) {
    if (jdoGetzones_(this) == null) {
      jdoSetzones_(this, new java.util.Vector());
    }
    if (!jdoGetzones_(this).contains(obj)) {
      jdoGetzones_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * Returns true only when an equal zone was found and removed; an unset list becomes an empty
   * Vector as a side effect.
   */
  public boolean removeZones(com.seldelor.platform.model.topology.app.citrix.CitrixZone obj) {
    if (jdoGetzones_(this) == null) {
      jdoSetzones_(this, new java.util.Vector());
    }
    if (jdoGetzones_(this).contains(obj)) {
      jdoGetzones_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Copies the server-folder list into a new array in list order; elements must be
   * CitrixServerFolder instances or the cast throws.
   */
  public com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder[] getServerFolders()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetserverFolders_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    // Sized from the current list so every element gets exactly one slot.
    com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder[] result = new com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder[jdoGetserverFolders_(this).size()];
    java.util.Iterator iter = jdoGetserverFolders_(this).iterator();
    int i = 0;
    while(iter.hasNext()){
      result[i] = (com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder)iter.next();
      i++;
    }
    return result;
  }

  /**
   * Replaces the folder list with a new Vector of the array's elements; a null array throws
   * NullPointerException once the field is already an empty Vector.
   */
  public void setServerFolders(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder[] serverFolders) {    jdoSetserverFolders_(this, new java.util.Vector());
    for (int i = 0; i < serverFolders.length; i++) {
      jdoGetserverFolders_(this).add(serverFolders[i]);
    }
    }

  /**
   * True once any server-folder list has been stored, empty or not.
   */
  public boolean hasServerFolders() {
    return jdoGetserverFolders_(this) != null;
  }

  /**
   * Creates the list if needed and appends obj only when no equal folder is present; the result
   * says whether it was appended.
   */
  public boolean addServerFolders(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj) {
    if (jdoGetserverFolders_(this) == null) {
      jdoSetserverFolders_(this, new java.util.Vector());
    }
    if (!jdoGetserverFolders_(this).contains(obj)) {
      jdoGetserverFolders_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * Removes one equal folder if present; calling it on an unset list leaves an empty Vector in
   * place.
   */
  public boolean removeServerFolders(com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder obj) {
    if (jdoGetserverFolders_(this) == null) {
      jdoSetserverFolders_(this, new java.util.Vector());
    }
    if (jdoGetserverFolders_(this).contains(obj)) {
      jdoGetserverFolders_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Returns the stored string or throws AttributeNotSetException when it is unset.
   */
  public String getDSODBC()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetDSODBC_(this)== null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetDSODBC_(this);
  }

  /**
   * Stores the value as given; only updateJdoByObj purifies and normalizes this attribute.
   */
  public void setDSODBC(String dsodbc) {    
    jdoSetDSODBC_(this, (String)dsodbc);
  }

  /**
   * True for any non-null value.
   */
  public boolean hasDSODBC() {
    return jdoGetDSODBC_(this) != null;
  }

  /**
   * Returns the referenced license-pool record itself, typed as the interface.
   */
  public com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool getLicensePool()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetlicensePool_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetlicensePool_(this);
  }
  
  /**
   * The argument must be a CitrixLicensePoolJdo or null, otherwise the cast throws
   * ClassCastException.
   */
  public void setLicensePool(com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool licensePool) {    
        jdoSetlicensePool_(this, (com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicensePoolJdo)licensePool);
  }

  /**
   * True when a license-pool record is referenced.
   */
  public boolean hasLicensePool() {
    return jdoGetlicensePool_(this) != null;
  }

  /**
   * Returns the stored string or throws AttributeNotSetException when it is unset.
   */
  public String getDegradationBias()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetdegradationBias_(this)== null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetdegradationBias_(this);
  }

  /**
   * Stores the value as given, without purification or BiDi handling.
   */
  public void setDegradationBias(String degradationBias) {    
    jdoSetdegradationBias_(this, (String)degradationBias);
  }

  /**
   * True for any non-null value.
   */
  public boolean hasDegradationBias() {
    return jdoGetdegradationBias_(this) != null;
  }

  /**
   * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
   */
  public boolean getEnableAutoClientReconnect()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetenableAutoClientReconnect_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetenableAutoClientReconnect_(this);
  }

  /**
   * Boxes the primitive before storing it at managed field index 16.
   */
  public void setEnableAutoClientReconnect(boolean enableAutoClientReconnect) {    
    jdoSetenableAutoClientReconnect_(this, new Boolean(enableAutoClientReconnect));
  }

  /**
   * Presence test on the stored Boolean.
   */
  public boolean hasEnableAutoClientReconnect() {
    return jdoGetenableAutoClientReconnect_(this) != null;
  }

  /**
   * Returns the referenced IP record itself; generateDisplayNameWithNamingRule0 casts it to
   * BaseJdo to build its display name.
   */
  public com.seldelor.platform.model.topology.net.IpAddress getLocalIp()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetlocalIp_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetlocalIp_(this);
  }
  
  /**
   * The argument must be an IpAddressJdo or null, otherwise the cast throws ClassCastException.
   */
  public void setLocalIp(com.seldelor.platform.model.topology.net.IpAddress localIp) {    
        jdoSetlocalIp_(this, (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo)localIp);
  }

  /**
   * True when an IP record is referenced; needed for both the alternate key and display-name rule
   * 0.
   */
  public boolean hasLocalIp() {
    return jdoGetlocalIp_(this) != null;
  }

  /**
   * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
   */
  public boolean getLegacyICADisplayCompatibleMode()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetlegacyICADisplayCompatibleMode_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetlegacyICADisplayCompatibleMode_(this);
  }

  /**
   * Boxes the primitive before storing it at managed field index 20.
   */
  public void setLegacyICADisplayCompatibleMode(boolean legacyICADisplayCompatibleMode) {    
    jdoSetlegacyICADisplayCompatibleMode_(this, new Boolean(legacyICADisplayCompatibleMode));
  }

  /**
   * Presence test on the stored Boolean.
   */
  public boolean hasLegacyICADisplayCompatibleMode() {
    return jdoGetlegacyICADisplayCompatibleMode_(this) != null;
  }

  /**
   * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
   */
  public boolean getSNMPLogoffTrap()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetSNMPLogoffTrap_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetSNMPLogoffTrap_(this);
  }

  /**
   * Boxes the primitive before storing it at managed field index 5.
   */
  public void setSNMPLogoffTrap(boolean snmpLogoffTrap) {    
    jdoSetSNMPLogoffTrap_(this, new Boolean(snmpLogoffTrap));
  }

  /**
   * Presence test on the stored Boolean.
   */
  public boolean hasSNMPLogoffTrap() {
    return jdoGetSNMPLogoffTrap_(this) != null;
  }

  /**
   * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
   */
  public boolean getRASRespondToClientBroadcast()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetRASRespondToClientBroadcast_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetRASRespondToClientBroadcast_(this);
  }

  /**
   * Boxes the primitive before storing it at managed field index 3.
   */
  public void setRASRespondToClientBroadcast(boolean rasRespondToClientBroadcast) {    
    jdoSetRASRespondToClientBroadcast_(this, new Boolean(rasRespondToClientBroadcast));
  }

  /**
   * Presence test on the stored Boolean.
   */
  public boolean hasRASRespondToClientBroadcast() {
    return jdoGetRASRespondToClientBroadcast_(this) != null;
  }

  /**
   * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
   */
  public boolean getLogAutoReconnectAttempts()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetlogAutoReconnectAttempts_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetlogAutoReconnectAttempts_(this);
  }

  /**
   * Boxes the primitive before storing it at managed field index 24.
   */
  public void setLogAutoReconnectAttempts(boolean logAutoReconnectAttempts) {    
    jdoSetlogAutoReconnectAttempts_(this, new Boolean(logAutoReconnectAttempts));
  }

  /**
   * Presence test on the stored Boolean.
   */
  public boolean hasLogAutoReconnectAttempts() {
    return jdoGetlogAutoReconnectAttempts_(this) != null;
  }

  /**
   * Unboxes the stored Integer, so an unset threshold throws instead of reading as 0.
   */
  public int getSNMPThresholdValue()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetSNMPThresholdValue_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetSNMPThresholdValue_(this);
  }

  /**
   * Boxes the primitive into a new Integer at managed field index 8.
   */
  public void setSNMPThresholdValue(int snmpThresholdValue) {    
    jdoSetSNMPThresholdValue_(this, new Integer(snmpThresholdValue));
  }

  /**
   * Presence test; a stored 0 counts as set.
   */
  public boolean hasSNMPThresholdValue() {
    return jdoGetSNMPThresholdValue_(this) != null;
  }

  /**
   * Copies the application-folder list into a new array in list order; elements must be
   * CitrixAppFolder instances.
   */
  public com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder[] getAppFolders()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetappFolders_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    // Sized from the list so every element gets one slot.
    com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder[] result = new com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder[jdoGetappFolders_(this).size()];
    java.util.Iterator iter = jdoGetappFolders_(this).iterator();
    int i = 0;
    while(iter.hasNext()){
      result[i] = (com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder)iter.next();
      i++;
    }
    return result;
  }

  /**
   * Replaces the folder list with a new Vector of the array's elements, keeping duplicates; a null
   * array throws NullPointerException after the field is already an empty Vector.
   */
  public void setAppFolders(com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder[] appFolders) {    jdoSetappFolders_(this, new java.util.Vector());
    for (int i = 0; i < appFolders.length; i++) {
      jdoGetappFolders_(this).add(appFolders[i]);
    }
    }

  /**
   * True once any application-folder list, even an empty one, has been stored.
   */
  public boolean hasAppFolders() {
    return jdoGetappFolders_(this) != null;
  }

  /**
   * Lazily creates the list and appends obj only if no equal folder is present; the result reports
   * whether it was appended.
   */
  public boolean addAppFolders(com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder obj) {
    if (jdoGetappFolders_(this) == null) {
      jdoSetappFolders_(this, new java.util.Vector());
    }
    if (!jdoGetappFolders_(this).contains(obj)) {
      jdoGetappFolders_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * Removes one equal folder and returns true, or returns false; an unset list becomes an empty
   * Vector either way.
   */
  public boolean removeAppFolders(com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder obj) {
    if (jdoGetappFolders_(this) == null) {
      jdoSetappFolders_(this, new java.util.Vector());
    }
    if (jdoGetappFolders_(this).contains(obj)) {
      jdoGetappFolders_(this).remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
   */
  public boolean getNotifyDegradation()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetnotifyDegradation_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetnotifyDegradation_(this);
  }

  /**
   * Boxes the primitive before storing it at managed field index 27.
   */
  public void setNotifyDegradation(boolean notifyDegradation) {    
    jdoSetnotifyDegradation_(this, new Boolean(notifyDegradation));
  }

  /**
   * Presence test on the stored Boolean.
   */
  public boolean hasNotifyDegradation() {
    return jdoGetnotifyDegradation_(this) != null;
  }

  /**
   * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
   */
  public boolean getUseClientLocalTime()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetuseClientLocalTime_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetuseClientLocalTime_(this);
  }

  /**
   * Boxes the primitive before storing it at managed field index 29.
   */
  public void setUseClientLocalTime(boolean useClientLocalTime) {    
    jdoSetuseClientLocalTime_(this, new Boolean(useClientLocalTime));
  }

  /**
   * Presence test on the stored Boolean.
   */
  public boolean hasUseClientLocalTime() {
    return jdoGetuseClientLocalTime_(this) != null;
  }

  /**
   * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
   */
  public boolean getDCRespondToClientBroadcast()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetDCRespondToClientBroadcast_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetDCRespondToClientBroadcast_(this);
  }

  /**
   * Boxes the primitive before storing it at managed field index 0.
   */
  public void setDCRespondToClientBroadcast(boolean dcRespondToClientBroadcast) {    
    jdoSetDCRespondToClientBroadcast_(this, new Boolean(dcRespondToClientBroadcast));
  }

  /**
   * Presence test on the stored Boolean.
   */
  public boolean hasDCRespondToClientBroadcast() {
    return jdoGetDCRespondToClientBroadcast_(this) != null;
  }

  /**
   * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
   */
  public boolean getSNMPDisconnectTrap()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetSNMPDisconnectTrap_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetSNMPDisconnectTrap_(this);
  }

  /**
   * Boxes the primitive before storing it at managed field index 4.
   */
  public void setSNMPDisconnectTrap(boolean snmpDisconnectTrap) {    
    jdoSetSNMPDisconnectTrap_(this, new Boolean(snmpDisconnectTrap));
  }

  /**
   * Presence test on the stored Boolean.
   */
  public boolean hasSNMPDisconnectTrap() {
    return jdoGetSNMPDisconnectTrap_(this) != null;
  }

  /**
   * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
   */
  public boolean getEnableSNMPAgent()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetenableSNMPAgent_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetenableSNMPAgent_(this);
  }

  /**
   * Boxes the primitive before storing it at managed field index 18.
   */
  public void setEnableSNMPAgent(boolean enableSNMPAgent) {    
    jdoSetenableSNMPAgent_(this, new Boolean(enableSNMPAgent));
  }

  /**
   * Presence test on the stored Boolean.
   */
  public boolean hasEnableSNMPAgent() {
    return jdoGetenableSNMPAgent_(this) != null;
  }

  /**
   * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
   */
  public boolean getDiscardRedundantGraphics()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetdiscardRedundantGraphics_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetdiscardRedundantGraphics_(this);
  }

  /**
   * Boxes the primitive before storing it at managed field index 15.
   */
  public void setDiscardRedundantGraphics(boolean discardRedundantGraphics) {    
    jdoSetdiscardRedundantGraphics_(this, new Boolean(discardRedundantGraphics));
  }

  /**
   * Presence test on the stored Boolean.
   */
  public boolean hasDiscardRedundantGraphics() {
    return jdoGetdiscardRedundantGraphics_(this) != null;
  }

  /**
   * Unboxes the stored Integer, so an unset limit throws instead of reading as 0.
   */
  public int getMaxConnectionsPerUser()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetmaxConnectionsPerUser_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetmaxConnectionsPerUser_(this);
  }

  /**
   * Boxes the primitive into a new Integer at managed field index 26.
   */
  public void setMaxConnectionsPerUser(int maxConnectionsPerUser) {    
    jdoSetmaxConnectionsPerUser_(this, new Integer(maxConnectionsPerUser));
  }

  /**
   * Presence test; a stored 0 counts as set.
   */
  public boolean hasMaxConnectionsPerUser() {
    return jdoGetmaxConnectionsPerUser_(this) != null;
  }

  /**
   * Unboxes the stored Boolean, throwing AttributeNotSetException when it is null.
   */
  public boolean getSNMPLogonTrap()
    throws com.seldelor.platform.model.AttributeNotSetException{
    if (jdoGetSNMPLogonTrap_(this) == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return jdoGetSNMPLogonTrap_(this);
  }

  /**
   * Boxes the primitive before storing it at managed field index 6.
   */
  public void setSNMPLogonTrap(boolean snmpLogonTrap) {    
    jdoSetSNMPLogonTrap_(this, new Boolean(snmpLogonTrap));
  }

  /**
   * Presence test on the stored Boolean.
   */
  public boolean hasSNMPLogonTrap() {
    return jdoGetSNMPLogonTrap_(this) != null;
  }

    
  /**
   * Fetches every farm record at the context's version through the inherited generic getAll, using
   * the context's persistence manager; excludeSubclass is passed through unchanged.
   */
  public static java.util.Collection getAll(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo.class,  ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same query as getAll, further narrowed to the request context's run id.
   */
  public static java.util.Collection getAllWithRunId(com.seldelor.topomgr.context.TopologyActionContext ctx, boolean excludeSubclass) {
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Delegates collection of farm records at the context's version to the inherited gcJdo, fixing
   * the class argument to this one.
   */
  public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    gcJdo(com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo.class, ctx.getVersion(), ctx);
  }

   @Override
   public Map getAllAttributes() {
      // Starts from the superclass's map, so inherited attributes come first and an entry with the
      // same key would be overwritten by this class's value.
      Map m = super.getAllAttributes();
      try {
         // Each attribute is added only when set, so absent keys mean "unset"; a getter failure is
         // logged and only that attribute is skipped, so the rest of the map is still built.
         if (hasDisableClientLocalTimeEstimation()) {
            m.put("disableClientLocalTimeEstimation", new Boolean(this.
               getDisableClientLocalTimeEstimation()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // List attributes go in as freshly copied arrays from the getter, not as the stored lists.
      try {
         if (hasCitrixApplications()) {
            m.put("citrixApplications", this.getCitrixApplications());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasEnableDNSAddressResolution()) {
            m.put("enableDNSAddressResolution", new Boolean(this.
               getEnableDNSAddressResolution()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // Keys are the field names without the trailing underscore, keeping their capitals, e.g.
      // "DSDriver" and "SNMPLogoffTrap".
      try {
         if (hasDSDriver()) {
            m.put("DSDriver", this.getDSDriver());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasLegacyMFServerCompatibleMode()) {
            m.put("legacyMFServerCompatibleMode", new Boolean(this.
               getLegacyMFServerCompatibleMode()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasSNMPThresholdExceededTrap()) {
            m.put("SNMPThresholdExceededTrap", new Boolean(this.
               getSNMPThresholdExceededTrap()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasAlternateCachingMethod()) {
            m.put("alternateCachingMethod", new Boolean(this.
               getAlternateCachingMethod()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // Reference attributes are stored as the referenced JDO objects themselves, not as copies or
      // GUIDs.
      try {
         if (hasBindaddress()) {
            m.put("bindaddress", this.getBindaddress());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // Integer attributes are boxed into new Integer objects for the map.
      try {
         if (hasVideoBufferSizeICA()) {
            m.put("videoBufferSizeICA", new Integer(this.getVideoBufferSizeICA()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasFarmName()) {
            m.put("farmName", this.getFarmName());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasLogOverLimitDenials()) {
            m.put("logOverLimitDenials", new Boolean(this.
               getLogOverLimitDenials()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasZones()) {
            m.put("zones", this.getZones());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasServerFolders()) {
            m.put("serverFolders", this.getServerFolders());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasDSODBC()) {
            m.put("DSODBC", this.getDSODBC());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // The license pool, like the bind address and local IP, is added as the referenced record.
      try {
         if (hasLicensePool()) {
            m.put("licensePool", this.getLicensePool());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasDegradationBias()) {
            m.put("degradationBias", this.getDegradationBias());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasEnableAutoClientReconnect()) {
            m.put("enableAutoClientReconnect", new Boolean(this.
               getEnableAutoClientReconnect()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasLocalIp()) {
            m.put("localIp", this.getLocalIp());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasLegacyICADisplayCompatibleMode()) {
            m.put("legacyICADisplayCompatibleMode", new Boolean(this.
               getLegacyICADisplayCompatibleMode()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasSNMPLogoffTrap()) {
            m.put("SNMPLogoffTrap", new Boolean(this.getSNMPLogoffTrap()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasRASRespondToClientBroadcast()) {
            m.put("RASRespondToClientBroadcast", new Boolean(this.
               getRASRespondToClientBroadcast()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasLogAutoReconnectAttempts()) {
            m.put("logAutoReconnectAttempts", new Boolean(this.
               getLogAutoReconnectAttempts()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasSNMPThresholdValue()) {
            m.put("SNMPThresholdValue", new Integer(this.
               getSNMPThresholdValue()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasAppFolders()) {
            m.put("appFolders", this.getAppFolders());
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasNotifyDegradation()) {
            m.put("notifyDegradation", new Boolean(this.getNotifyDegradation()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasUseClientLocalTime()) {
            m.put("useClientLocalTime", new Boolean(this.
               getUseClientLocalTime()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasDCRespondToClientBroadcast()) {
            m.put("DCRespondToClientBroadcast", new Boolean(this.
               getDCRespondToClientBroadcast()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasSNMPDisconnectTrap()) {
            m.put("SNMPDisconnectTrap", new Boolean(this.
               getSNMPDisconnectTrap()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasEnableSNMPAgent()) {
            m.put("enableSNMPAgent", new Boolean(this.getEnableSNMPAgent()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasDiscardRedundantGraphics()) {
            m.put("discardRedundantGraphics", new Boolean(this.
               getDiscardRedundantGraphics()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasMaxConnectionsPerUser()) {
            m.put("maxConnectionsPerUser", new Integer(this.
               getMaxConnectionsPerUser()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
         if (hasSNMPLogonTrap()) {
            m.put("SNMPLogonTrap", new Boolean(this.getSNMPLogonTrap()));
         }
      } catch (AttributeNotSetException ex) {
         // ignore, covered in logging
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      // Holds the superclass attributes plus every set attribute of this class.
      return m;
   }

   /**
    * Uses farmName when it is set and non-empty; otherwise falls through the naming rules, and
    * throws AttributeNotSetException when they also produce nothing; the result is passed through
    * purifyString with 192.
    */
   @Override
   public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    // name collects the result and str holds the candidate attribute text.
    String name = "";
    String str = "";
    boolean attrNotSet = false;
log_.debug("temporary hack");
boolean disabled = false;
disabled = false;
// String concatenation turns the stored name into its text form; an unset name instead marks the
// attribute as missing.
if (hasFarmName()) {
    str = "" + getFarmName();
} else {
    attrNotSet = true;
}
// An unset name and an empty name are treated the same way, both sending the lookup to rule 0.
if ((attrNotSet) || (str == null) || str.equals("")) {
    log_.debug("attribute farmName not set");
    // Rule 0 itself falls back to rule 1 and then rule 2, so this single call covers the whole
    // fallback chain.
    name = generateDisplayNameWithNamingRule0();
    if ((name == null) || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        // Every rule produced nothing, for example no farm name, no local IP or IP/port pair, and
        // no managed-system name.
        throw new AttributeNotSetException("DisplayName cannot be generated.");
    }
} else {
    // Example: farmName "FarmA" gives "FarmA" before purifyString is applied.
    name += str;
}
// Every display name, from any branch, passes through purifyString with the argument 192.
return purifyString(name, 192);
}
/**
 * Builds "<local IP display name>:<farm name>"; as soon as either part is missing or empty it
 * returns the result of rule 1 instead.
 */
private String generateDisplayNameWithNamingRule0() 
                  throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
boolean disabled = false;
boolean disabledExist = false;
disabled = false;
// The IP part comes from the referenced IP record's own generateDisplayName, reached through the
// BaseJdo cast.
if (hasLocalIp()) {
    str = "" + ((BaseJdo) getLocalIp()).generateDisplayName();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist){
    log_.debug("attribute localIp is disabled and not set");
} else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
    log_.debug("attribute localIp not set or null value");
    name = generateDisplayNameWithNamingRule1();
    log_.debug("name0=" + name);
    return name;
} else {
    name += str;
}
disabled = false;
// The farm name is the second component and is required for this rule to succeed.
if (hasFarmName()) {
    str = "" + getFarmName();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist){
    log_.debug("attribute farmName is disabled and not set");
} else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
    log_.debug("attribute farmName not set or null value");
    name = generateDisplayNameWithNamingRule1();
    log_.debug("name0=" + name);
    return name;
} else {
    // Example: IP display "ipA" and farm name "FarmA" give "ipA:FarmA".
    name += (":" + str);
}
    return name;
    }
    /**
     * Builds "<inherited ip display name>:<inherited port>"; if either is missing or empty it
     * returns the result of rule 2.
     */
    private String generateDisplayNameWithNamingRule1() 
                   throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
boolean disabled = false;
boolean disabledExist = false;
disabled = false;
// Uses the ip attribute inherited from the superclass, rendered through that record's
// generateDisplayName.
if (hasIp()) {
    str = "" + ((BaseJdo) getIp()).generateDisplayName();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist){
    log_.debug("attribute ip is disabled and not set");
} else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
    log_.debug("attribute ip not set or null value");
    name = generateDisplayNameWithNamingRule2();
    log_.debug("name1=" + name);
    return name;
} else {
    name += str;
}
disabled = false;
// The port is also inherited; concatenation turns the number into text.
if (hasPort()) {
    str = "" + getPort();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist){
    log_.debug("attribute port is disabled and not set");
} else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
    log_.debug("attribute port not set or null value");
    name = generateDisplayNameWithNamingRule2();
    log_.debug("name1=" + name);
    return name;
} else {
    // Example: ip display "ipA" and port 80 give "ipA:80".
    name += (":" + str);
}
    return name;
    }
    /**
     * Last fallback: returns the inherited managed-system name, or an empty string when it is
     * absent or empty.
     */
    private String generateDisplayNameWithNamingRule2() 
                   throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
boolean disabled = false;
boolean disabledExist = false;
disabled = false;
// Only an attribute inherited from the superclass is consulted here.
if (hasManagedSystemName()) {
    str = "" + getManagedSystemName();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist){
    log_.debug("attribute managedSystemName is disabled and not set");
} else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
    log_.debug("attribute managedSystemName not set or null value");
   // Returning an empty name makes generateDisplayName throw AttributeNotSetException.
   log_.info("unexpected error: cannot generate displayName");
} else {
    name += str;
}
    // Either the managed-system name or an empty string.
    return name;
    }
   /**
    * Convenience entry that starts a fresh, empty source-token map, so token registrations made
    * during the call are not visible to the caller.
    */
   public static CitrixFarmJdo persistJdo(CitrixFarm obj,
      TopologyActionContext ctx) throws java.rmi.AccessException,
      com.ibm.cdb.topomgr.MissingKeyException,
      com.ibm.cdb.topomgr.GuidExistsException {
      log_.debug(
         "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixFarm, TopologyActionContext)");
      CitrixFarmJdo returnValue = null;
      // All real work happens in the three-argument overload.
      returnValue = persistJdo(obj, new HashMap(), ctx);
      log_.debug(
         "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixFarm, TopologyActionContext)");
      return returnValue;
   } //persistJdo()
   

   /**
    * Top-level persist: computes the object's GUIDs, optionally merges duplicate records into one
    * master, persists the object graph into a shared update map, flushes that map, and finally
    * rewrites aliased GUIDs when aliasing is enabled.
    */
   public static CitrixFarmJdo persistJdo(CitrixFarm obj, Map stknGuidMap,
      TopologyActionContext ctx) throws java.rmi.AccessException,
      com.ibm.cdb.topomgr.MissingKeyException,
      com.ibm.cdb.topomgr.GuidExistsException {
      log_.debug(
         "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixFarm, Map, TopologyActionContext)");
      // The naming utility computes the GUID candidates for obj and its dependencies.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // Scratch map filled by computeGuidResults; it is not used after that call.
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      //START DEVICE MERGES
      JdoUpdateMap updateMap = new JdoUpdateMap();

      try {
         // guidMap holds the GUID results for obj and its dependencies at the context's version;
         // every later lookup in this call reads from it.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
            ctx.getVersion());

         // Compare any GUIDs of all transient JDOs, to find all
         // duplicate CIs.
         if ((props.getReconciliationEnhancementsEnabled()) &&
               (props.getReconciliationMergeEnabled())) {
            // Merging runs only when both reconciliation switches are on; getGuidMasters returns
            // the existing master GUIDs that match obj.
            List masterGuids = getGuidMasters(obj, guidMap);

            // More than one master means several stored records describe the same object and must
            // be merged into one.
            if ((masterGuids != null) && (masterGuids.size() > 1)) {
               // for each item in the masterGuids list (which
               // should be a subset of the guidMap),
               // put the Jdo that corresponds to this guid into
               // the list of transient mastersJdo.
               ArrayList masterJdos = new ArrayList();

               // masterJdos keeps the same positions as masterGuids; a GUID with no stored record
               // yields a null entry, which the merge loop skips.
               for (int i = 0; i < masterGuids.size(); i++) {
                  Guid aMasterGuid = (Guid) masterGuids.get(i);
                  masterJdos.add(i,
                     getJdoByGuidInternal(aMasterGuid, ctx));
               }

               // for the list of transient masters, determine
               // which is the master to choose for the merge.
               BaseJdo durableJdo = MergeUtility
                  .determineDurableMasterJdo(masterJdos);
               // When no durable master can be chosen, no reordering or merging takes place.
               if (durableJdo != null) {
               // Removing the durable master leaves only the records to be merged into it.
               masterJdos.remove(durableJdo);

               // get the corresponding GuidResult object
               GuidResult gResult = getGuidResult(guidMap, obj);

               // re-order the guidList in the Guid result so
               // that the master is first
               List guids = gResult.getGuidList();
               // The durable master's GUID is moved to the front of obj's GUID list. Example: with
               // guids [G2, G1] and durable G1 the list becomes [G1, G2].
               Guid durableGuid = durableJdo.getGuid();
               guids.remove(durableGuid);
               // Putting the master first makes later lookups for obj resolve to the surviving
               // record.
               guids.add(0, durableGuid);

               // for the list of transient masters,
               // for each master
               for (int i = 0; i < masterJdos.size(); i++) {
                  // get the jdo for the transient master
                  BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                  // Null entries come from master GUIDs that had no stored record.
                  if (transientJdo != null) {
                     // Each duplicate is merged into the durable master, queuing the resulting
                     // changes in updateMap; the depth argument starts at 0.
                     MergeUtility.mergeCIs(durableJdo, transientJdo,
                        updateMap, 0, ctx);
                  }
               }
               }
            }
         }

         // if GUID aliasing is on, batch correlate guids.
         if (props.getTopomgrGuidAliasing()) {
            // With aliasing on, the computed GUIDs are correlated in one batch before anything is
            // persisted.
            correlateGuids(guidMap, ctx.getVersion());
         }
      } catch (Throwable ex) {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // A fresh processed-object set is shared by the whole recursive persist so that objects
      // reached along several paths are handled only once.
      CitrixFarmJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
            updateMap, stknGuidMap);

      // Queued changes are written only after the whole graph has been processed, including any
      // merges queued above.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      log_.debug("Updating GUIDs");

      // GUID rewriting runs only with aliasing on, and only after the flush above.
      if (props.getTopomgrGuidAliasing()) {
         // Takes the JDBC connection behind the Kodo persistence manager for the direct GUID
         // update.
         Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

         try {
            // updateGuids rewrites the aliased GUIDs in guidMap over this connection.
            updateGuids(guidMap, conn);
         } finally {
            // The connection is closed even if updateGuids throws; a failure while closing is only
            // logged.
            try {
               conn.close();
            } catch (Exception ex) {
               log_.error("Unexpected error", ex);
            }
         }
      }

      log_.debug("Updating GUIDs - done");
      log_.debug(
         "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.citrix.CitrixFarm, Map, TopologyActionContext)");

      // The JDO created, updated or morphed for obj, as returned by the six-argument overload.
      return jdo;
   } //persistJdo()

  /**
   * This method is responsible to persist CitrixFarm object into a JDO CitrixFarmJdo.
   * If a matching JDO already exists it is updated (or morphed from a superclass JDO),
   * otherwise a new one is created.
   *
   * @param obj is the CitrixFarm object to be persisted
   * @param guidMap is guidMap passed to persistence Manager
   * @param ctx is the TopologyActionContext used in persitence
   * @param processedObjs is the Set if processed Objects
   * @param updateMap is the JdoUpdateMap, persistence delays insertion to Database
   *        until all Objects are loaded. Otherwise, there will be referential 
   *        integrity violation.
   * @param stknGuidMap is Map from s_token to GUID.
   * @exception AccessException if the current user does not have permission to read or write the DB
   * @throws MissingKeyException when not enough information to be persisted
   * @throws GuidExistsException when there is guid exists for CitrixFarmJdo being persisted
   */
  public static CitrixFarmJdo persistJdo(CitrixFarm obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    // Stays null for new records; for existing ones it carries the stored attribute priorities
    // into updateJdoByObj's prioritization checks.
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Determine if CitrixFarm object corresponds to existing persistent CitrixFarmJdo

    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    // If no existing JDO was found, create one; otherwise update the existing one

    if (existingJdo == null) {

      // Create a new JDO since it was not found

      Guid masterGuid=getTopGuid(guidMap,obj);
      // Without a top GUID the object cannot be identified, so creation is refused.
      if (masterGuid==null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
        throw new MissingKeyException();
      }
      
      // The new record takes the top GUID as its identity.
      CitrixFarmJdo jdo = new CitrixFarmJdo(masterGuid, ctx);

      // register the newly created guid with the given stored token

      try {
        // Objects with a source token map that token to their GUID; objects without one add their
        // GUID to a shared Set kept under the empty-string key.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else if (stknGuidMap.containsKey("")) {
          Set s = (Set) stknGuidMap.get("");
          s.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("",s);
        }
        else {
          // First object without a source token: the shared Set is created here.
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("",s);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // Queued before the attributes are filled, so the recursive calls in updateJdoByObj and the
      // final findJdo can already find this record in updateMap by its GUID.
      updateMap.add(jdo,new JdoNewUpdate(jdo));

      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // Now fill in the attributes of the persistent object based
      // on the logical object attributes.
      try {
        // Copies every set attribute from obj and recursively persists referenced objects;
        // attrPriosFromDb is null here because the record is new.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // A GUID conflict is logged and passed on to the caller unchanged.
        throw ex;
      }
    }
    else {
      // Registers the found record in updateMap, even if no attribute changes, so findJdo sees it
      // there later in this request.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        // The stored attribute priorities let updateJdoByObj decide which attributes the incoming
        // data source may overwrite.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
        }
      }

      // register the found guid with the given stored token
      try {
        // Same token registration as for new records, but with the existing record's GUID.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
        }
        else if (stknGuidMap.containsKey("")) {
          Set s = (Set) stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("",s);
        }
        else {
          Set s = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("",s);
        }
        
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // A record previously marked deleted is revived by queuing deleted = false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
      }
      // The lower priority number wins. Example: request priority 2 against stored 5 queues
      // priority 2; request priority 7 leaves 5 in place.
      if (ctx.getRequestContext().getPriority()<existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
      }
      // The stored record is this class or a subclass of it, so it can be updated in place.
      if (CitrixFarmJdo.class.isAssignableFrom(existingJdo.getClass())) {

        // persistent jdo same class as update object - simply update

        try {
          ((CitrixFarmJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        
        // The run id is queued only when it differs from the current request's.
        if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
        }
        
      }
      else if (existingJdo.getClass().isAssignableFrom(CitrixFarmJdo.class)){
        
        // persistent jdo superclass of update object - need to morph

        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
        // The stored record is a superclass instance; a CitrixFarmJdo is built to take its place.
        CitrixFarmJdo jdo;
        
        try {
          // The replacement keeps the stored GUID, and the next line keeps its primary key, so
          // references to the old record still resolve.
          jdo = new CitrixFarmJdo(existingJdo.getGuid(),ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }        
        
        // Copies the superclass-level fields from the old record into the replacement through the
        // update map.
        existingJdo.copyJdo(jdo,updateMap);
        
        // morphJdo records the swap from the old record to the replacement in updateMap.
        morphJdo(existingJdo,jdo,updateMap);
        
        try {
          // Attributes from obj are applied to the replacement with the stored priorities.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        
        
      }
      else {
        // The stored record is of an unrelated class; this is only logged and nothing is queued
        // for it.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),"CitrixFarmJdo",existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Return inserted/updated object

    CitrixFarmJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // A second lookup returns the record now registered in updateMap for this object.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
       // When the found record is not a CitrixFarmJdo, this cast throws, and the handler below
       // reports it as a GuidExistsException carrying existingJdo.
       objToReturn = (CitrixFarmJdo)bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        // Reading the GUID first means a record without one falls into the
        // AttributeNotSetException branch, which only logs.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    // Sanity Check

    if (objToReturn == null || !(objToReturn instanceof CitrixFarmJdo)) {
      // Runs the diagnostic lookup, which logs each key mismatch it finds, before the error is
      // logged.
      findJdoTest(obj, ctx, updateMap);  // use to debug problem
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"CitrixFarmJdo"}));
    }
      
    // May be null after the errors logged above; callers must handle that.
    return objToReturn;
  }

  /**
   * Version of persistJdo taking a source token map.
   *
   * @param obj The CitrixFarm to persist.
   * @param ctx The TopologyActionContect.
   * @param stknGuidMap is Map from s_token to GUID.
   * @exception AccessException Thrown if the current user does not have permission to read or write the DB.
   * @exception MissingKeyException Thrown if there are attributes missing from the CitrixFarmJdo.
   * @exception GuidExistsException Thrown if a GUID already exists for the CitrixFarmJdo being persisted.
   */
  public static CitrixFarmJdo persistJdo3(CitrixFarm obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException,MissingKeyException, GuidExistsException {
    // Wrapper kept for callers that pass the source-token map last.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixFarm, TopologyActionContext, Map");
    CitrixFarmJdo returnValue = null;

    // Delegates to the three-argument persistJdo with the same map.
    returnValue = persistJdo(obj,stknGuidMap,ctx);


    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixFarm, TopologyActionContext, Map");
    return returnValue;
  }



  /**
   * This method determines whether there is a CitrixFarm jdo in the database
   * that corresponds to the given CitrixFarm object, using its GUID only.
   * Returns null if the object is not found.
   *
   * @param obj is the CitrixFarm object to check for in the DB.
   * @param ctx is the TopologyActionContext used in persistence.
   * @return BaseJdo corresponding to given CitrixFarm object, or null, if none exists.
   */
  public static BaseJdo getJdoByGuid(CitrixFarm obj, TopologyActionContext ctx) {
    try {
      // No GUID on obj means there is nothing to look up by, so the result is null without
      // querying.
      if (!obj.hasGuid()||obj.getGuid()==null) {
        return null;
      } else {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) {
      // A GUID that is reported as set but cannot be read is logged and also yields null.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * This method determines whether there is a CitrixFarm jdo in the database
   * that corresponds to the given CitrixFarm object. Returns null if the object is not found.
   *
   * @param obj is the CitrixFarm object to check for in the DB.
   * @param ctx is the TopologyActionContext used in persistence.
   * @return BaseJdo corresponding to given CitrixFarm object, or null, if none exists.
   */
  public static BaseJdo getJdo(CitrixFarm obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Computes obj's GUIDs independently of any surrounding persist call.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      // The dependency map is scratch space for computeGuidResults only.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      // Failure to compute GUIDs is logged and treated as "not found".
      return null;
    }

    // Only the master GUID is used for the stored-record lookup.
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if ( masterGuid==null ) {
      // No master and no top GUID means obj lacks its identifying keys, which is an error; a top
      // GUID without a master simply means no stored record.
      if (getTopGuid(guidMap,obj)==null) {
        throw new MissingKeyException();
      }
      return null;
    }
    
    try {
      // Lookup failures are logged and reported as "not found" rather than thrown.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      return null;
    }


  }


  /**
   * This method determines whether there is a CitrixFarm jdo in the updateMap
   * that corresponds to the given CitrixFarm object. If not, it checks the database.
   * Note that the matching is based on GUIDs. Returns null if the Jdo is not found.
   *
   * @param obj is the CitrixFarm object to find the JDO for.
   * @param guidMap is the GUIDs of obj, passed to persistence manager.
   * @param ctx is the TopologyActionContext used in persistence.
   * @param updateMap is the JdoUpdateMap for this persistence request.
   * @return BaseJdo for the given CitrixFarm object, or null, if none exists.
   */
  public static BaseJdo findJdo(CitrixFarm obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Compute the GUID to lookup

    Guid guid = getTopGuid(guidMap,obj);
    // Every lookup needs the top GUID, so its absence throws MissingKeyException.
    if (guid==null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
      throw new MissingKeyException();
    }

    // Debug trace of the object and the GUID being looked up.
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    //
    // see if we already created/updated the object in this action:
    //

    Set updatedJdos = updateMap.getJdos();
    // Records created or touched earlier in this request are checked first, so they are found
    // before they are stored; the match is by GUID only, whatever the record's class.
    Iterator iter = updatedJdos.iterator();
    while ( iter.hasNext() ) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        // A record whose GUID cannot be read is logged and skipped, and the scan continues.
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // The stored-record lookup uses the master GUID, which can differ from the top GUID used in
    // the scan above.
    Guid masterGuid = getMasterGuid(guidMap,obj);
    // No master GUID means no stored record can match.
    if (masterGuid==null) {
      return null;
    }
    
    // Else look up the object using the guid

    return getJdoByGuidInternal(masterGuid, ctx);
  }


   /**
   * This method determines whether there is a CitrixFarm jdo in the updateMap
   * that corresponds to the given CitrixFarm object by its specific keys. If not,
   * it looks for superclass JDOs. Returns null if the Jdo is not found.
   *
   * @param obj is the CitrixFarm object to find the JDO for.
   * @param ctx is the TopologyActionContext used in persistence.
   * @param updateMap is the JdoUpdateMap for this persistence request.
   * @return BaseJdo for the given CitrixFarm object, or null, if none exists.
   */
  public static BaseJdo findJdo(CitrixFarm obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // first, try alternative key lookup methods

    boolean missingKey = false;

    // First tries this class's alternate key (localIp plus farmName) in the update map and then
    // through getJdo.
    try {
      BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
      if (jdo!=null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      // A missing key here is remembered rather than thrown, because the superclass lookup may
      // still succeed.
      missingKey = true;
    }

    // next, look for superclasses

    BaseJdo jdo = null;

    try {
      // Any result from the superclass lookup is returned as is, including null.
      jdo = AppServerClusterJdo.findJdo(obj,ctx,updateMap);
      return jdo;
    } catch (MissingKeyException mkex) {
      // MissingKeyException is thrown only when both this class's lookup and the superclass lookup
      // lacked keys; otherwise the result is null.
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixFarm");
      }
      return null;
    }

  }

  /**
   * This method determines whether there is a JDO in the updateMap
   * that has the same alternate key as the given object. If so, it returns that JDO.
   * Otherwise, it queries the DB using the alternate key and returns the result.
   *
   * @param obj the object to find the JDO for.
   * @param ctx the TopologyActionContext used in this request.
   * @return the jdo, if any found. null otherwise.
   */
  public static BaseJdo findSpecificJdo(CitrixFarm obj, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {

    // Kept outside the try so the finally block can clear it.
    Map objKeys = null;

    try {

      Set updatedJdos = updateMap.getJdos();

      // The key values are resolved once and reused for every candidate record in the scan.
      objKeys = getJdoKeys(obj,ctx,updateMap);
      
      Iterator iter = updatedJdos.iterator();
      while ( iter.hasNext() ) {
        BaseJdo j = (BaseJdo)iter.next();
        // Only farm records in the update map are compared against the alternate key.
        if (j instanceof CitrixFarmJdo) {
          // A record is returned only when both its localIp and farmName match the resolved keys.
          if (((CitrixFarmJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
            return j;
          }
        }
      }

      // have to look up an existing JDO by specific key

      BaseJdo jdo = getJdo(obj,ctx,updateMap);

      // Nothing pending matched, so the result of the GUID-based getJdo is returned, possibly
      // null.
      if (jdo!=null) {
        return jdo;
      }
      else {
        return null;
      }
    } finally {
      // The temporary key map is emptied whatever the outcome, including when an exception is
      // thrown.
      if (objKeys!=null) {
        objKeys.clear();
        objKeys=null;
      }
    }

  }


  /**
   * This methods tests to see id there is a JDO in the updateMap
   * that has the same alternate key as the given object. If so, it returns that JDO.
   * Otherwise, it queries the DB using the alternate key and returns the result.
   *
   * @param obj the object to find the JDO for.
   * @param ctx the TopologyActionContext used in this request.
   * @return the jdo, if any found. null otherwise.
   */
  public static BaseJdo findJdoTest(CitrixFarm obj, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {

    // first, try alternative key lookup methods

    BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
    // Diagnostic version of the three-argument findJdo: specific match first, then the
    // superclass's diagnostic lookup; unlike findJdo it lets MissingKeyException propagate.
    if (jdo!=null) {
      return jdo;
    }
    // next, look for superclasses

    return AppServerClusterJdo.findJdoTest(obj,ctx,updateMap);

  }

  /**
   * Scans pending records with sameJdoTest, which logs each mismatch, then falls back to getJdo.
   */
  public static BaseJdo findSpecificJdoTest(CitrixFarm obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() ) {
          BaseJdo j = (BaseJdo)iter.next();
          if (j instanceof CitrixFarm) {
            if (((CitrixFarmJdo)j).sameJdoTest(obj,ctx,updateMap)) {
              return j;
            }
          }
        }

        // have to look up an existing JDO by specific key

        BaseJdo jdo = getJdo(obj,ctx,updateMap);
        if (jdo!=null) {
          return jdo;
        }
        else {
          return null;
        }

  }


  /**
   * True only when objKeys holds both a localIp record and a farmName and each equals this
   * record's latest value; any absent key means "not the same".
   */
  public boolean sameJdo(CitrixFarm obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    boolean notSame = false;

    if (!notSame) {
      // A key that is missing or was stored as null makes the records differ immediately.
      if (objKeys.get("localIp" )!= null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("localIp");
        // findLatestValue receives both the stored field and the update map, so changes queued
        // earlier in the request take part in the comparison.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"localIp",jdoGetlocalIp_(this),updateMap);
        // IP records are compared with jdoCompare rather than equals.
        if (!jdoCompare(objVal, jdoVal)) {
          notSame=true;
        }
      } else {
        // An absent localIp key can never match.
        notSame=true;
      }
    }

    if (!notSame) {
      // This test is reached only when the localIp step matched.
      if (objKeys.get("farmName" ) != null) {
        String objVal = (String)objKeys.get("farmName");
        String jdoVal = (String)findLatestValue(this,"farmName",jdoGetfarmName_(this),updateMap);
        // The key value was purified in getJdoKeys, so it is compared in purified form. Example:
        // "FarmA" against stored "FarmA" matches.
        if (!stringCompare(objVal, jdoVal)) {
          notSame=true;
        }
      } else {
        notSame=true;
      }
    }



    // notSame stays false only when both steps matched.
    if (!notSame) return true;
    else return false;
  }

  /**
   * Diagnostic variant of sameJdo: attributes missing from obj are skipped rather than treated as
   * mismatches, and each mismatch is logged with a fresh Exception to capture the stack.
   */
  public boolean sameJdoTest(CitrixFarm obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    boolean notSame = false;

    if (!notSame) {
      try {
        if (obj.hasLocalIp()) {
          // Resolves obj's IP to its JDO through IpAddressJdo.findJdo, as getJdoKeys does.
          BaseJdo objVal = IpAddressJdo.findJdo(obj.getLocalIp(),ctx,updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"localIp",jdoGetlocalIp_(this),updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame=true;
            // The new Exception is logged only to record a stack trace at the point of mismatch.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFarm",jdoVal,objVal}),new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFarm","localIp"}),new Exception());
        // An unreadable localIp counts as a mismatch.
        notSame=true;
      }
    }

    try {
      // The name is checked only when the IP step matched and obj has a name.
      if (!notSame && obj.hasFarmName()) {
        // Purified the same way as stored names, so stored and incoming values are comparable.
        String objVal = purifyString(obj.getFarmName(),192);
        String jdoVal = (String)findLatestValue(this,"farmName",jdoGetfarmName_(this),updateMap);
        if (!stringCompare(objVal,jdoVal)) {
          notSame=true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFarm",jdoVal,objVal}),new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFarm","farmName"}),new Exception());
      notSame=true;
    }



    // True when no check found a mismatch, including when obj sets neither attribute.
    if (!notSame) return true;
    else return false;
  }

  /**
   * Builds the alternate-key map used by sameJdo: "localIp" maps to the resolved IP record and
   * "farmName" to the purified name; keys whose attribute is unset or unreadable are left out.
   */
  public static Map getJdoKeys(CitrixFarm obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Initial capacity 13, the same sizing used for the dependency maps above.
    Map keys = new HashMap(13);
    try {
          if (obj.hasLocalIp()) {
            // The IP is resolved to its persistent record; a null result is still stored, and
            // sameJdo treats that null as a missing key.
            keys.put("localIp",IpAddressJdo.findJdo(obj.getLocalIp(),ctx,updateMap));
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFarm","localIp"}),new Exception());

        } catch (MissingKeyException mkex) {
          // A missing key on the IP object is logged and the localIp entry is left out.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);

        }



        try {
          if (obj.hasFarmName()) {
            // Purified with 192 so it compares equal to names stored through updateJdoByObj.
            keys.put("farmName",purifyString(obj.getFarmName(),192));
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.citrix.CitrixFarm","farmName"}),new Exception());

        }



    return keys;
  }
  
  /**
   * Loose identity test used when matching list elements in compareJdo: the inherited ip and port
   * are compared first, and if they do not both match, the inherited managed-system names are
   * compared instead.
   */
  public boolean similarJdo(CitrixFarmJdo obj ) {
  // Nothing is similar to null.
  if (obj == null)
    return false;

  boolean notSimilar = false;
  
    if (!notSimilar) {
      // Both sides must have an ip; when either lacks one, this step fails and the managed-system
      // comparison decides.
      if ( (AppServerClusterJdo.jdoGetip_(this) != null) && (AppServerClusterJdo.jdoGetip_(obj) != null) ) {
        // IP records are compared with their own similarJdo, not equals.
        if (!AppServerClusterJdo.jdoGetip_(this).similarJdo(AppServerClusterJdo.jdoGetip_(obj))) {
          notSimilar=true;
        }
      } else {
        notSimilar=true;
      }
    }

    if (!notSimilar) {
      // Ports must both be set and equal.
      if ( (AppServerClusterJdo.jdoGetport_(this) != null) && (AppServerClusterJdo.jdoGetport_(obj) != null) ) {
        if (!AppServerClusterJdo.jdoGetport_(this).equals(AppServerClusterJdo.jdoGetport_(obj))) {
          notSimilar=true;
        }
      } else {
        notSimilar=true;
      }
    }



    // Matching ip and port is enough. Example: same ip and ports 80 and 81 fall through to the
    // managed-system step.
    if (!notSimilar) return true;
    else notSimilar=false;
  
    if (!notSimilar) {
      // Second chance: both managed-system names set and equal. Example: "hostA" on both sides is
      // similar despite the port mismatch.
      if ( (AppServerClusterJdo.jdoGetmanagedSystemName_(this) != null) && (AppServerClusterJdo.jdoGetmanagedSystemName_(obj) != null) ) {
        if (!AppServerClusterJdo.jdoGetmanagedSystemName_(this).equals(AppServerClusterJdo.jdoGetmanagedSystemName_(obj))) {
          notSimilar=true;
        }
      } else {
        notSimilar=true;
      }
    }



    // True only through the managed-system step at this point.
    if (!notSimilar) return true;
    else return false;
  }

	//
	// PUBLIC METHODS
	//

	public void updateJdoByObj(CitrixFarm obj, List guidMap, 
			TopologyActionContext topCtx, Set processedObjs, 
			JdoUpdateMap updateMap,
			Map stknGuidMap,String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException {		

		// persist attributes and objects contained by the CitrixFarm object
		//
		BaseJdo bj = null;
		// Scratch holders for the value of the attribute currently being copied.
		String strVal;
		boolean boolVal;
		int intVal;
		
		// Shared per-request record of which attributes were written and by which data source,
		// keyed by lower-case attribute name.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// Records this class's name in the update map's class list, which is passed to each
		// prioritization check.
		classNames.add("com.seldelor.platform.model.topology.app.citrix.CitrixFarm");
		//Prioritization support
		Guid mssGuid = topCtx.getMssGuid();
		// Data-source id kept when apc_ is null; then every check is skipped and this value is
		// still recorded in attrsThatWereSet.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();		
		
		// With a prioritization component present, the incoming source id and the stored
		// per-attribute sources decide which attributes may be overwritten.
		if(apc_!=null)
		{
			// Maps the context's MSS GUID to its data-source id.
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);			
			// Parses the stored priority string, which is null for new records.
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already handled in this request is not processed again.
		if ( processedObjs.contains( obj) )
			return;

		try { 
			
		//BiDi support
		//The BiDi format already stored on this object is kept if present.
		//Otherwise the transform behavior is looked up from:
		//1. the BidiFlag (and possibly BidiFormat) of the object passed in
		//2. the BidiFormat of the RequestContext of topCtx
		String bidiFormat = null;
		// Transformation is on unless the object's flag or a missing context format turns it off.
		boolean bidiTransform = true;
		boolean endLookup = false;
		// A format already stored on this record always wins over later sources.
		if (hasBidiFormat()) bidiFormat = getBidiFormat();
		if (obj.hasBidiFlag()) {
			int bidiFlag = obj.getBidiFlag();
			// Flag 2 adopts the object's own format when the record has none.
			if (bidiFlag == 2) {
				endLookup = true;
				if (bidiFormat == null && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
			} else if (bidiFlag == 1) {
				endLookup = true;
				if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			} else if (bidiFlag == 3 || bidiFlag == 4) {
				endLookup = true;
				bidiTransform = false;
			}
		}
		// Without a decisive flag the request context decides: no context format disables
		// transformation, otherwise it supplies the format when none is set yet.
		if (!endLookup) {
			//2. We transform if the RequestContext has a non-null BiDi format
			java.lang.String ctxBidiFormat = topCtx.getRequestContext().getBidiFormat();
			if (ctxBidiFormat == null) {
				bidiTransform = false;
			} else {
				if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				} 
			}
		} 
		// An absent or invalid format is cleared on obj itself and a valid one is written back to
		// obj, so this call changes the incoming object.
		if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
			obj.setBidiFormat(null);
		} else {
			obj.setBidiFormat(bidiFormat);
		}

		// localIp
		//
		try {
			// Each attribute is copied only when obj sets it; unset attributes leave the stored
			// value untouched.
			if ( obj.hasLocalIp() ) {
				try {
					// The referenced IP is persisted first, or found, so the update can point at
					// its record; the same sets and update map are passed down.
					bj = (IpAddressJdo) persistOther( obj.getLocalIp(), guidMap, topCtx,
						                processedObjs, updateMap, stknGuidMap);
				}
				catch (GuidExistsException e) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;	
				// Without apc_ the check is skipped and the value is always written.
				if(apc_!=null)
				bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "localIp");			
				// A failed check skips both the update and the attrsThatWereSet entry.
				if(bCheckSuccess)
				{						
					// Queues a reference update to the IP record with the AccessedVia relation
					// class instead of writing the field directly.
					updateMap.add( this, new JdoObjectUpdate( this, "localIp", 
										bj, false, AccessedVia.class, false));
					String tmp = "localIp";
					// Keys are lower-cased, so "localIp" is recorded as "localip".
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);			
					// Records the data source id that wrote this attribute.
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// farmName
		//
		try {
			// The farm name is queued before the superclass attributes, like localIp; the other
			// attributes follow after the super call.
			if ( obj.hasFarmName() ) {
				strVal = obj.getFarmName();				
				// Purified with the same argument, 192, used by getJdoKeys and sameJdoTest.
				strVal = purifyString(  strVal, 192);
				
				//BiDi Transformation
				if (bidiTransform) {
					log_.debug("BiDi Transf of farmName");
					// Normalized for this class name and attribute with the chosen BiDi format.
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "farmName", getClassName(), bidiFormat);
				}
				
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				// Same prioritization gate as every other attribute.
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "farmName");
				if(bCheckSuccess)
				{						
					// Primitive attributes are queued as JdoPrimitiveUpdate entries and applied
					// when the map is flushed.
					updateMap.add( this, new JdoPrimitiveUpdate( this, "farmName", strVal));				
					String tmp = "farmName";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// super
		//
		log_.debug( "Prioritization: updateJdoByObj calling super update.");
		// The superclass copies its own attributes, such as ip and port, at this point in the
		// sequence.
		super.updateJdoByObj( obj, guidMap, topCtx, 
		                           processedObjs, updateMap, stknGuidMap,attrPriosFromDb);

		// disableClientLocalTimeEstimation
		//
		try {
			// Boolean attributes follow one pattern: read, check priority, queue a boxed update,
			// record the source id.
			if ( obj.hasDisableClientLocalTimeEstimation() ) {
				boolVal = obj.getDisableClientLocalTimeEstimation();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "disableClientLocalTimeEstimation");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "disableClientLocalTimeEstimation", new Boolean( boolVal)));
					String tmp = "disableClientLocalTimeEstimation";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// citrixApplications
		//
		try {
			if ( obj.hasCitrixApplications() ) {
				// The incoming array is rebuilt as a list of persisted records; a null array
				// produces an empty list.
				CitrixApplication[] objArray = obj.getCitrixApplications();
				List newSet = new Vector();
				if (objArray != null) {
	  			for (int i=0; i<objArray.length; i++) {
	  				// Null elements are warned about and left out instead of failing the whole
	  				// list.
	  				if (objArray[i] == null) {
	  					log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", 
	  						new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixApplication"}));
	  					continue;
	  				}
	
	  				try {
	  					// Each application is persisted recursively, sharing the guid map,
	  					// processed set and update map.
	  					bj = persistOther( objArray[i], guidMap, topCtx,
	  								processedObjs, updateMap, stknGuidMap);
	  					// The persisted result is expected to be a CitrixApplicationJdo; anything
	  					// else throws ClassCastException here.
	  					newSet.add((CitrixApplicationJdo) bj);
	  				}
	  				catch (GuidExistsException e) {
	  					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  					throw e;
	  				}
	  			}
	  		}
			//Check DataSource priority (only when apc_ is set)
			boolean bCheckSuccess = true;
			if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "citrixApplications");
			if(bCheckSuccess)
			{
				// The whole list is queued as one replacement with the MemberOf relation class; an
				// empty array still queues an empty replacement.
				updateMap.add( this, new JdoArrayUpdate( this, "citrixApplications", 
						newSet.toArray(new CitrixApplication[0]), false, MemberOf.class, true));
				String tmp = "citrixApplications";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// enableDNSAddressResolution
		//
		try {
			// Same Boolean pattern, here for managed field index 17.
			if ( obj.hasEnableDNSAddressResolution() ) {
				boolVal = obj.getEnableDNSAddressResolution();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "enableDNSAddressResolution");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "enableDNSAddressResolution", new Boolean( boolVal)));
					String tmp = "enableDNSAddressResolution";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// DSDriver
		//
		try {
			// String attributes are purified with 192 and, if transformation is on,
			// BiDi-normalized before being queued.
			if ( obj.hasDSDriver() ) {
				strVal = obj.getDSDriver();				
				strVal = purifyString(  strVal, 192);
				
				//BiDi Transformation
				if (bidiTransform) {
					log_.debug("BiDi Transf of DSDriver");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "DSDriver", getClassName(), bidiFormat);
				}
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "DSDriver");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "DSDriver", strVal));				
					String tmp = "DSDriver";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// legacyMFServerCompatibleMode
		//
		try {
			// Same Boolean pattern for managed field index 21.
			if ( obj.hasLegacyMFServerCompatibleMode() ) {
				boolVal = obj.getLegacyMFServerCompatibleMode();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "legacyMFServerCompatibleMode");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "legacyMFServerCompatibleMode", new Boolean( boolVal)));
					String tmp = "legacyMFServerCompatibleMode";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// SNMPThresholdExceededTrap
		//
		try {
			// Same Boolean pattern for managed field index 7.
			if ( obj.hasSNMPThresholdExceededTrap() ) {
				boolVal = obj.getSNMPThresholdExceededTrap();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "SNMPThresholdExceededTrap");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "SNMPThresholdExceededTrap", new Boolean( boolVal)));
					String tmp = "SNMPThresholdExceededTrap";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// alternateCachingMethod
		//
		try {
			// Same Boolean pattern for managed field index 9.
			if ( obj.hasAlternateCachingMethod() ) {
				boolVal = obj.getAlternateCachingMethod();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "alternateCachingMethod");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "alternateCachingMethod", new Boolean( boolVal)));
					String tmp = "alternateCachingMethod";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// bindaddress
		//
		try {
			// The bind address is persisted first so that the queued reference points at its
			// record.
			if ( obj.hasBindaddress() ) {
				try {
					bj = (BindAddressJdo) persistOther( obj.getBindaddress(), guidMap, topCtx,
						                processedObjs, updateMap, stknGuidMap);
				}
				catch (GuidExistsException e) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "bindaddress");
				if(bCheckSuccess)
				{						
					// Queued with the AccessedVia relation class, like localIp.
					updateMap.add( this, new JdoObjectUpdate( this, "bindaddress", 
										bj, false, AccessedVia.class, false));
					String tmp = "bindaddress";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// videoBufferSizeICA
		//
		try {
			// Integer attributes are boxed into new Integer objects for the update.
			if ( obj.hasVideoBufferSizeICA() ) {
				intVal = obj.getVideoBufferSizeICA();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "videoBufferSizeICA");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "videoBufferSizeICA", new Integer( intVal)));
					String tmp = "videoBufferSizeICA";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// logOverLimitDenials
		//
		try {
			// Same Boolean pattern for managed field index 25.
			if ( obj.hasLogOverLimitDenials() ) {
				boolVal = obj.getLogOverLimitDenials();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "logOverLimitDenials");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "logOverLimitDenials", new Boolean( boolVal)));
					String tmp = "logOverLimitDenials";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// zones
		//
		try {
			// Zones are rebuilt as a list of persisted zone records, skipping null elements.
			if ( obj.hasZones() ) {
				CitrixZone[] objArray = obj.getZones();
				List newSet = new Vector();
				if (objArray != null) {
	  			for (int i=0; i<objArray.length; i++) {
	  				if (objArray[i] == null) {
	  					log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", 
	  						new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixZone"}));
	  					continue;
	  				}
	
	  				try {
	  					bj = persistOther( objArray[i], guidMap, topCtx,
	  								processedObjs, updateMap, stknGuidMap);
	  					// The persisted result must be a CitrixZoneJdo or the cast throws.
	  					newSet.add((CitrixZoneJdo) bj);
	  				}
	  				catch (GuidExistsException e) {
	  					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  					throw e;
	  				}
	  			}
	  		}
			//Check DataSource priority (only when apc_ is set)
			boolean bCheckSuccess = true;
			if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "zones");
			if(bCheckSuccess)
			{
				// The whole zone list is queued as one replacement with the Contains relation
				// class.
				updateMap.add( this, new JdoArrayUpdate( this, "zones", 
						newSet.toArray(new CitrixZone[0]), false, Contains.class, false));
				String tmp = "zones";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// serverFolders
		//
		try {
			// Server folders follow the same list pattern as zones.
			if ( obj.hasServerFolders() ) {
				CitrixServerFolder[] objArray = obj.getServerFolders();
				List newSet = new Vector();
				if (objArray != null) {
	  			for (int i=0; i<objArray.length; i++) {
	  				if (objArray[i] == null) {
	  					log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", 
	  						new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder"}));
	  					continue;
	  				}
	
	  				try {
	  					bj = persistOther( objArray[i], guidMap, topCtx,
	  								processedObjs, updateMap, stknGuidMap);
	  					// The persisted result must be a CitrixServerFolderJdo.
	  					newSet.add((CitrixServerFolderJdo) bj);
	  				}
	  				catch (GuidExistsException e) {
	  					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  					throw e;
	  				}
	  			}
	  		}
			//Check DataSource priority (only when apc_ is set)
			boolean bCheckSuccess = true;
			if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "serverFolders");
			if(bCheckSuccess)
			{
				// Queued as a single list replacement with the Contains relation class.
				updateMap.add( this, new JdoArrayUpdate( this, "serverFolders", 
						newSet.toArray(new CitrixServerFolder[0]), false, Contains.class, false));
				String tmp = "serverFolders";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// DSODBC
		//
		try {
			// Purified and optionally normalized like the other string attributes.
			if ( obj.hasDSODBC() ) {
				strVal = obj.getDSODBC();				
				strVal = purifyString(  strVal, 192);
				
				//BiDi Transformation
				if (bidiTransform) {
					log_.debug("BiDi Transf of DSODBC");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "DSODBC", getClassName(), bidiFormat);
				}
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "DSODBC");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "DSODBC", strVal));				
					String tmp = "DSODBC";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// licensePool
		//
		try {
			// The license pool is persisted first so its record can be referenced.
			if ( obj.hasLicensePool() ) {
				try {
					bj = (CitrixLicensePoolJdo) persistOther( obj.getLicensePool(), guidMap, topCtx,
						                processedObjs, updateMap, stknGuidMap);
				}
				catch (GuidExistsException e) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
					throw e;
				}
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "licensePool");
				if(bCheckSuccess)
				{						
					// Queued with the Owns relation class.
					updateMap.add( this, new JdoObjectUpdate( this, "licensePool", 
										bj, false, Owns.class, false));
					String tmp = "licensePool";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// degradationBias
		//
		try {
			// Purified and optionally normalized like the other string attributes.
			if ( obj.hasDegradationBias() ) {
				strVal = obj.getDegradationBias();				
				strVal = purifyString(  strVal, 192);
				
				//BiDi Transformation
				if (bidiTransform) {
					log_.debug("BiDi Transf of degradationBias");
					strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "degradationBias", getClassName(), bidiFormat);
				}
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "degradationBias");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "degradationBias", strVal));				
					String tmp = "degradationBias";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// enableAutoClientReconnect
		//
		try {
			// Same Boolean pattern for managed field index 16.
			if ( obj.hasEnableAutoClientReconnect() ) {
				boolVal = obj.getEnableAutoClientReconnect();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "enableAutoClientReconnect");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "enableAutoClientReconnect", new Boolean( boolVal)));
					String tmp = "enableAutoClientReconnect";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// legacyICADisplayCompatibleMode
		//
		try {
			// Same Boolean pattern for managed field index 20.
			if ( obj.hasLegacyICADisplayCompatibleMode() ) {
				boolVal = obj.getLegacyICADisplayCompatibleMode();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "legacyICADisplayCompatibleMode");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "legacyICADisplayCompatibleMode", new Boolean( boolVal)));
					String tmp = "legacyICADisplayCompatibleMode";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// SNMPLogoffTrap
		//
		try {
			// Same Boolean pattern for managed field index 5.
			if ( obj.hasSNMPLogoffTrap() ) {
				boolVal = obj.getSNMPLogoffTrap();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "SNMPLogoffTrap");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "SNMPLogoffTrap", new Boolean( boolVal)));
					String tmp = "SNMPLogoffTrap";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// RASRespondToClientBroadcast
		//
		try {
			// Same Boolean pattern for managed field index 3.
			if ( obj.hasRASRespondToClientBroadcast() ) {
				boolVal = obj.getRASRespondToClientBroadcast();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "RASRespondToClientBroadcast");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "RASRespondToClientBroadcast", new Boolean( boolVal)));
					String tmp = "RASRespondToClientBroadcast";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// logAutoReconnectAttempts
		//
		try {
			// Same Boolean pattern for managed field index 24.
			if ( obj.hasLogAutoReconnectAttempts() ) {
				boolVal = obj.getLogAutoReconnectAttempts();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "logAutoReconnectAttempts");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "logAutoReconnectAttempts", new Boolean( boolVal)));
					String tmp = "logAutoReconnectAttempts";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// SNMPThresholdValue
		//
		try {
			// Integer pattern for managed field index 8.
			if ( obj.hasSNMPThresholdValue() ) {
				intVal = obj.getSNMPThresholdValue();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "SNMPThresholdValue");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "SNMPThresholdValue", new Integer( intVal)));
					String tmp = "SNMPThresholdValue";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// appFolders
		//
		try {
			// Application folders follow the same list pattern as zones.
			if ( obj.hasAppFolders() ) {
				CitrixAppFolder[] objArray = obj.getAppFolders();
				List newSet = new Vector();
				if (objArray != null) {
	  			for (int i=0; i<objArray.length; i++) {
	  				if (objArray[i] == null) {
	  					log_.warning( TopomgrLocalizedMessages.getFormattedString( "Jdo.W.15", 
	  						new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder"}));
	  					continue;
	  				}
	
	  				try {
	  					bj = persistOther( objArray[i], guidMap, topCtx,
	  								processedObjs, updateMap, stknGuidMap);
	  					// The persisted result must be a CitrixAppFolderJdo.
	  					newSet.add((CitrixAppFolderJdo) bj);
	  				}
	  				catch (GuidExistsException e) {
	  					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
	  					throw e;
	  				}
	  			}
	  		}
			//Check DataSource priority (only when apc_ is set)
			boolean bCheckSuccess = true;
			if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "appFolders");
			if(bCheckSuccess)
			{
				// Queued as a single list replacement with the Contains relation class.
				updateMap.add( this, new JdoArrayUpdate( this, "appFolders", 
						newSet.toArray(new CitrixAppFolder[0]), false, Contains.class, false));
				String tmp = "appFolders";
				tmp = tmp.toLowerCase();
				Integer tmpInt = new Integer(incomingDataSourceId);
				attrsThatWereSet.put(tmp,tmpInt);
			}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// notifyDegradation
		//
		try {
			// Same Boolean pattern for managed field index 27.
			if ( obj.hasNotifyDegradation() ) {
				boolVal = obj.getNotifyDegradation();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "notifyDegradation");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "notifyDegradation", new Boolean( boolVal)));
					String tmp = "notifyDegradation";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// useClientLocalTime
		//
		try {
			// Same Boolean pattern for managed field index 29.
			if ( obj.hasUseClientLocalTime() ) {
				boolVal = obj.getUseClientLocalTime();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "useClientLocalTime");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "useClientLocalTime", new Boolean( boolVal)));
					String tmp = "useClientLocalTime";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// DCRespondToClientBroadcast
		//
		try {
			// Same Boolean pattern for managed field index 0.
			if ( obj.hasDCRespondToClientBroadcast() ) {
				boolVal = obj.getDCRespondToClientBroadcast();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "DCRespondToClientBroadcast");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "DCRespondToClientBroadcast", new Boolean( boolVal)));
					String tmp = "DCRespondToClientBroadcast";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// SNMPDisconnectTrap
		//
		try {
			// Same Boolean pattern for managed field index 4.
			if ( obj.hasSNMPDisconnectTrap() ) {
				boolVal = obj.getSNMPDisconnectTrap();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "SNMPDisconnectTrap");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "SNMPDisconnectTrap", new Boolean( boolVal)));
					String tmp = "SNMPDisconnectTrap";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// enableSNMPAgent
		//
		try {
			// Same Boolean pattern for managed field index 18.
			if ( obj.hasEnableSNMPAgent() ) {
				boolVal = obj.getEnableSNMPAgent();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "enableSNMPAgent");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "enableSNMPAgent", new Boolean( boolVal)));
					String tmp = "enableSNMPAgent";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// discardRedundantGraphics
		//
		try {
			// Same Boolean pattern for managed field index 15.
			if ( obj.hasDiscardRedundantGraphics() ) {
				boolVal = obj.getDiscardRedundantGraphics();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "discardRedundantGraphics");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "discardRedundantGraphics", new Boolean( boolVal)));
					String tmp = "discardRedundantGraphics";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// maxConnectionsPerUser
		//
		try {
			// Integer pattern for managed field index 26.
			if ( obj.hasMaxConnectionsPerUser() ) {
				intVal = obj.getMaxConnectionsPerUser();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "maxConnectionsPerUser");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "maxConnectionsPerUser", new Integer( intVal)));
					String tmp = "maxConnectionsPerUser";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// SNMPLogonTrap
		//
		try {
			// Same Boolean pattern for managed field index 6, the last attribute copied.
			if ( obj.hasSNMPLogonTrap() ) {
				boolVal = obj.getSNMPLogonTrap();
				//Check DataSource priority (only when apc_ is set)
				boolean bCheckSuccess = true;
				if(apc_!=null)bCheckSuccess = apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb, classNames, "SNMPLogonTrap");
				if(bCheckSuccess)
				{						
					updateMap.add( this, new JdoPrimitiveUpdate( this, "SNMPLogonTrap", new Boolean( boolVal)));
					String tmp = "SNMPLogonTrap";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp,tmpInt);
				}
			}
		}
		catch ( AttributeNotSetException e) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		

		// Every set attribute has now been queued; nothing is written until the update map is
		// flushed.
		return;
		}
		catch ( Exception e) {
			// Any other failure is logged once with the generic update message before being
			// classified below.
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			// The two checked exceptions this method declares pass through unchanged.
			if ( e instanceof MissingKeyException) {
					throw (MissingKeyException) e;
				}
				if ( e instanceof GuidExistsException) {
					throw (GuidExistsException) e;
				}
				// Every other exception, including runtime ones, is reported as a
				// MissingKeyException.
				throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies this record's set fields onto copyToJdo during a morph; unset fields are left as they
	 * are on the target.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// The superclass fields are copied first, whatever the target type.
		super.copyJdo(copyToJdo, updateMap);
		// A target that is not a farm record gets only the superclass fields.
		if (!(copyToJdo instanceof CitrixFarmJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		CitrixFarmJdo objectToUpdate = (CitrixFarmJdo)copyToJdo;

		try {
			// The IP reference goes through checkForMorphTarget on the update map before it is
			// stored on the target.
			if (jdoGetlocalIp_(this) != null)
				jdoSetlocalIp_(objectToUpdate, (IpAddressJdo)updateMap.checkForMorphTarget(jdoGetlocalIp_(this)));
			if(jdoGetfarmName_(this) != null)
				jdoSetfarmName_(objectToUpdate, jdoGetfarmName_(this));
			if(jdoGetdisableClientLocalTimeEstimation_(this) != null)
				jdoSetdisableClientLocalTimeEstimation_(objectToUpdate, jdoGetdisableClientLocalTimeEstimation_(this));
			// Lists are assigned by reference, so both records share the same List instance
			// afterwards.
			if(jdoGetcitrixApplications_(this) != null)
				jdoSetcitrixApplications_(objectToUpdate, jdoGetcitrixApplications_(this));
			if(jdoGetenableDNSAddressResolution_(this) != null)
				jdoSetenableDNSAddressResolution_(objectToUpdate, jdoGetenableDNSAddressResolution_(this));
			if(jdoGetDSDriver_(this) != null)
				jdoSetDSDriver_(objectToUpdate, jdoGetDSDriver_(this));
			if(jdoGetlegacyMFServerCompatibleMode_(this) != null)
				jdoSetlegacyMFServerCompatibleMode_(objectToUpdate, jdoGetlegacyMFServerCompatibleMode_(this));
			if(jdoGetSNMPThresholdExceededTrap_(this) != null)
				jdoSetSNMPThresholdExceededTrap_(objectToUpdate, jdoGetSNMPThresholdExceededTrap_(this));
			if(jdoGetalternateCachingMethod_(this) != null)
				jdoSetalternateCachingMethod_(objectToUpdate, jdoGetalternateCachingMethod_(this));
			// Reference fields other than localIp are copied as is.
			if(jdoGetbindaddress_(this) != null)
				jdoSetbindaddress_(objectToUpdate, jdoGetbindaddress_(this));
			if(jdoGetvideoBufferSizeICA_(this) != null)
				jdoSetvideoBufferSizeICA_(objectToUpdate, jdoGetvideoBufferSizeICA_(this));
			if(jdoGetlogOverLimitDenials_(this) != null)
				jdoSetlogOverLimitDenials_(objectToUpdate, jdoGetlogOverLimitDenials_(this));
			if(jdoGetzones_(this) != null)
				jdoSetzones_(objectToUpdate, jdoGetzones_(this));
			if(jdoGetserverFolders_(this) != null)
				jdoSetserverFolders_(objectToUpdate, jdoGetserverFolders_(this));
			if(jdoGetDSODBC_(this) != null)
				jdoSetDSODBC_(objectToUpdate, jdoGetDSODBC_(this));
			if(jdoGetlicensePool_(this) != null)
				jdoSetlicensePool_(objectToUpdate, jdoGetlicensePool_(this));
			if(jdoGetdegradationBias_(this) != null)
				jdoSetdegradationBias_(objectToUpdate, jdoGetdegradationBias_(this));
			if(jdoGetenableAutoClientReconnect_(this) != null)
				jdoSetenableAutoClientReconnect_(objectToUpdate, jdoGetenableAutoClientReconnect_(this));
			if(jdoGetlegacyICADisplayCompatibleMode_(this) != null)
				jdoSetlegacyICADisplayCompatibleMode_(objectToUpdate, jdoGetlegacyICADisplayCompatibleMode_(this));
			if(jdoGetSNMPLogoffTrap_(this) != null)
				jdoSetSNMPLogoffTrap_(objectToUpdate, jdoGetSNMPLogoffTrap_(this));
			if(jdoGetRASRespondToClientBroadcast_(this) != null)
				jdoSetRASRespondToClientBroadcast_(objectToUpdate, jdoGetRASRespondToClientBroadcast_(this));
			if(jdoGetlogAutoReconnectAttempts_(this) != null)
				jdoSetlogAutoReconnectAttempts_(objectToUpdate, jdoGetlogAutoReconnectAttempts_(this));
			if(jdoGetSNMPThresholdValue_(this) != null)
				jdoSetSNMPThresholdValue_(objectToUpdate, jdoGetSNMPThresholdValue_(this));
			if(jdoGetappFolders_(this) != null)
				jdoSetappFolders_(objectToUpdate, jdoGetappFolders_(this));
			if(jdoGetnotifyDegradation_(this) != null)
				jdoSetnotifyDegradation_(objectToUpdate, jdoGetnotifyDegradation_(this));
			if(jdoGetuseClientLocalTime_(this) != null)
				jdoSetuseClientLocalTime_(objectToUpdate, jdoGetuseClientLocalTime_(this));
			if(jdoGetDCRespondToClientBroadcast_(this) != null)
				jdoSetDCRespondToClientBroadcast_(objectToUpdate, jdoGetDCRespondToClientBroadcast_(this));
			if(jdoGetSNMPDisconnectTrap_(this) != null)
				jdoSetSNMPDisconnectTrap_(objectToUpdate, jdoGetSNMPDisconnectTrap_(this));
			if(jdoGetenableSNMPAgent_(this) != null)
				jdoSetenableSNMPAgent_(objectToUpdate, jdoGetenableSNMPAgent_(this));
			if(jdoGetdiscardRedundantGraphics_(this) != null)
				jdoSetdiscardRedundantGraphics_(objectToUpdate, jdoGetdiscardRedundantGraphics_(this));
			if(jdoGetmaxConnectionsPerUser_(this) != null)
				jdoSetmaxConnectionsPerUser_(objectToUpdate, jdoGetmaxConnectionsPerUser_(this));
			if(jdoGetSNMPLogonTrap_(this) != null)
				jdoSetSNMPLogonTrap_(objectToUpdate, jdoGetSNMPLogonTrap_(this));
		}
		catch (Exception ex) {
			// A failure part-way is logged, leaving the fields already copied on the target.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * This class adds no reference handling of its own; the superclass does all of it.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	/**
	 * Delegates to the superclass with the removed-GUID set.
	 */
	public void removeJdoRefs(TopologyActionContext ctx,
			Set removedGuidSet)
	throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Delegates to the superclass; nothing farm-specific is deleted here.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	/**
	 * Delegates to the superclass with the deleted-GUID set.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx,
			Set deletedGuidSet)
	throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, deletedGuidSet);
	}

	/**
	 * Restoring only clears the deleted mark through undelete.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		undelete();
	}

	/**
	 * Starts a comparison with an empty map of already-compared pairs.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, 
											boolean includeDynamic,
											boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, 
							new TwoDimensionalMap());
	}

    /**
     * Compare two CitrixFarm objects
     * @param other The object to compare this one with
     * @param dynamic Whether or not dynamic properties should be compared
     * @param deep Whether or not to do a "deep" comparison or a "shallow" one
     * @param refMap Pairs of objects already being compared
     * @return The ObjectCompareResults
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo other, boolean dynamic, boolean deep, TwoDimensionalMap refMap) {
        // A pair already in refMap returns an empty result, which stops endless recursion through
        // mutually referencing records.
        if (refMap.get(this,other)!=null) return new ObjectCompareResults(this,other);

        // The superclass comparison is made first, and this class's differences are added to its
        // result.
        ObjectCompareResults r = super.compareJdo(other,dynamic,deep,refMap);

        CitrixFarmJdo right = null;
        // When other is not a farm record, only the superclass differences are returned.
        try {
            right = (CitrixFarmJdo) other;
        }
        catch(Exception e) {
            return r;
        }
        // Scalar attributes are skipped when both sides are null; one null side, or unequal
        // values, add a PrimitiveCompareResults under the attribute name.
        if (this.jdoGetdisableClientLocalTimeEstimation_(this)!=null || this.jdoGetdisableClientLocalTimeEstimation_(right)!=null) {
            if (this.jdoGetdisableClientLocalTimeEstimation_(this)==null) r.addNestedResults("disableClientLocalTimeEstimation",new PrimitiveCompareResults(null,this.jdoGetdisableClientLocalTimeEstimation_(right)));
            else if (this.jdoGetdisableClientLocalTimeEstimation_(right)==null) r.addNestedResults("disableClientLocalTimeEstimation",new PrimitiveCompareResults(this.jdoGetdisableClientLocalTimeEstimation_(this),null));
            else if (!this.jdoGetdisableClientLocalTimeEstimation_(this).equals(this.jdoGetdisableClientLocalTimeEstimation_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = disableClientLocalTimeEstimation");
                r.addNestedResults("disableClientLocalTimeEstimation",new PrimitiveCompareResults(this.jdoGetdisableClientLocalTimeEstimation_(this),this.jdoGetdisableClientLocalTimeEstimation_(right)));
            }
        }
        // List attributes are matched element by element with similarJdo rather than by position.
        ArrayCompareResults arrayCompareResults = new ArrayCompareResults();
        Collection leftobjs = this.jdoGetcitrixApplications_(this);
        Collection rightobjs = this.jdoGetcitrixApplications_(right);
        // Nothing is compared when both lists are absent or empty.
        if (leftobjs!=null && leftobjs.size()!=0 || rightobjs!=null && rightobjs.size()!=0) {
            if (leftobjs!=null) {
                Iterator iter = leftobjs.iterator();
                while(iter.hasNext()) {
                    CitrixApplicationJdo leftCitrixApplication = (CitrixApplicationJdo) iter.next();
                    boolean matchFound = false;
                    if (rightobjs!=null) {
                        Iterator iter2 = rightobjs.iterator();
                        while(iter2.hasNext()) {
                            CitrixApplicationJdo rightCitrixApplication = (CitrixApplicationJdo) iter2.next();
                            // The first similar element on the right counts as the match; later
                            // similar elements are not considered.
                            if (leftCitrixApplication.similarJdo(rightCitrixApplication)) {
                                // Matched pairs are compared in depth and recorded only when they
                                // differ.
                                ObjectCompareResults results = leftCitrixApplication.compareJdo(rightCitrixApplication,dynamic,deep,refMap);
                                if (!results.isEmpty()) arrayCompareResults.addNestedResultsMatch(results);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A left element with no similar right element is recorded as left-only.
                    // Example: left {A, B} and right {A', C} with A similar to A' give a nested
                    // comparison of A and A', B as left-only and C as right-only.
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = citrixApplications, left missing");
                        arrayCompareResults.addNestedResultsLeft(new ObjectCompareResults(leftCitrixApplication,null));
                    }
                }
            }
            // The second pass only looks for right elements with no similar left element; matched
            // pairs were already compared in the first pass.
            if (rightobjs!=null) {
                Iterator iter = rightobjs.iterator();
                while(iter.hasNext()) {
                    CitrixApplicationJdo rightCitrixApplication = (CitrixApplicationJdo) iter.next();
                    boolean matchFound = false;
                    if (leftobjs!=null) {
                        Iterator iter2 = leftobjs.iterator();
                        while(iter2.hasNext()) {
                            CitrixApplicationJdo leftCitrixApplication = (CitrixApplicationJdo) iter2.next();
                            if (rightCitrixApplication.similarJdo(leftCitrixApplication)) {
                                matchFound = true;
                                break;
                            }
                        }
                     }
                     if (!matchFound) {
                         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = citrixApplications, right missing");
                         arrayCompareResults.addNestedResultsRight(new ObjectCompareResults(null,rightCitrixApplication));
                    }
                }
            }
        }
        // The list result is attached only when it holds differences.
        if (!arrayCompareResults.isEmpty()) r.addNestedResults("citrixApplications",arrayCompareResults);

        if (this.jdoGetenableDNSAddressResolution_(this)!=null || this.jdoGetenableDNSAddressResolution_(right)!=null) {
            if (this.jdoGetenableDNSAddressResolution_(this)==null) r.addNestedResults("enableDNSAddressResolution",new PrimitiveCompareResults(null,this.jdoGetenableDNSAddressResolution_(right)));
            else if (this.jdoGetenableDNSAddressResolution_(right)==null) r.addNestedResults("enableDNSAddressResolution",new PrimitiveCompareResults(this.jdoGetenableDNSAddressResolution_(this),null));
            else if (!this.jdoGetenableDNSAddressResolution_(this).equals(this.jdoGetenableDNSAddressResolution_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = enableDNSAddressResolution");
                r.addNestedResults("enableDNSAddressResolution",new PrimitiveCompareResults(this.jdoGetenableDNSAddressResolution_(this),this.jdoGetenableDNSAddressResolution_(right)));
            }
        }
        if (this.jdoGetDSDriver_(this)!=null || this.jdoGetDSDriver_(right)!=null) {
            if (this.jdoGetDSDriver_(this)==null) r.addNestedResults("DSDriver",new PrimitiveCompareResults(null,this.jdoGetDSDriver_(right)));
            else if (this.jdoGetDSDriver_(right)==null) r.addNestedResults("DSDriver",new PrimitiveCompareResults(this.jdoGetDSDriver_(this),null));
            else if (!this.jdoGetDSDriver_(this).equals(this.jdoGetDSDriver_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = DSDriver");
                r.addNestedResults("DSDriver",new PrimitiveCompareResults(this.jdoGetDSDriver_(this),this.jdoGetDSDriver_(right)));
            }
        }
        if (this.jdoGetlegacyMFServerCompatibleMode_(this)!=null || this.jdoGetlegacyMFServerCompatibleMode_(right)!=null) {
            if (this.jdoGetlegacyMFServerCompatibleMode_(this)==null) r.addNestedResults("legacyMFServerCompatibleMode",new PrimitiveCompareResults(null,this.jdoGetlegacyMFServerCompatibleMode_(right)));
            else if (this.jdoGetlegacyMFServerCompatibleMode_(right)==null) r.addNestedResults("legacyMFServerCompatibleMode",new PrimitiveCompareResults(this.jdoGetlegacyMFServerCompatibleMode_(this),null));
            else if (!this.jdoGetlegacyMFServerCompatibleMode_(this).equals(this.jdoGetlegacyMFServerCompatibleMode_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = legacyMFServerCompatibleMode");
                r.addNestedResults("legacyMFServerCompatibleMode",new PrimitiveCompareResults(this.jdoGetlegacyMFServerCompatibleMode_(this),this.jdoGetlegacyMFServerCompatibleMode_(right)));
            }
        }
        if (this.jdoGetSNMPThresholdExceededTrap_(this)!=null || this.jdoGetSNMPThresholdExceededTrap_(right)!=null) {
            if (this.jdoGetSNMPThresholdExceededTrap_(this)==null) r.addNestedResults("SNMPThresholdExceededTrap",new PrimitiveCompareResults(null,this.jdoGetSNMPThresholdExceededTrap_(right)));
            else if (this.jdoGetSNMPThresholdExceededTrap_(right)==null) r.addNestedResults("SNMPThresholdExceededTrap",new PrimitiveCompareResults(this.jdoGetSNMPThresholdExceededTrap_(this),null));
            else if (!this.jdoGetSNMPThresholdExceededTrap_(this).equals(this.jdoGetSNMPThresholdExceededTrap_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPThresholdExceededTrap");
                r.addNestedResults("SNMPThresholdExceededTrap",new PrimitiveCompareResults(this.jdoGetSNMPThresholdExceededTrap_(this),this.jdoGetSNMPThresholdExceededTrap_(right)));
            }
        }
        if (this.jdoGetalternateCachingMethod_(this)!=null || this.jdoGetalternateCachingMethod_(right)!=null) {
            if (this.jdoGetalternateCachingMethod_(this)==null) r.addNestedResults("alternateCachingMethod",new PrimitiveCompareResults(null,this.jdoGetalternateCachingMethod_(right)));
            else if (this.jdoGetalternateCachingMethod_(right)==null) r.addNestedResults("alternateCachingMethod",new PrimitiveCompareResults(this.jdoGetalternateCachingMethod_(this),null));
            else if (!this.jdoGetalternateCachingMethod_(this).equals(this.jdoGetalternateCachingMethod_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = alternateCachingMethod");
                r.addNestedResults("alternateCachingMethod",new PrimitiveCompareResults(this.jdoGetalternateCachingMethod_(this),this.jdoGetalternateCachingMethod_(right)));
            }
        }
        // Reference attributes are handled differently: a one-sided null is recorded, two nulls
        // are skipped, and two references are compared recursively through their own compareJdo.
        if (this.jdoGetbindaddress_(this)==null && this.jdoGetbindaddress_(right)!=null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = bindaddress");
            r.addNestedResults("bindaddress",new ObjectCompareResults(null,this.jdoGetbindaddress_(right)));
        }
        else if (this.jdoGetbindaddress_(this)!=null && this.jdoGetbindaddress_(right)==null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = bindaddress");
            r.addNestedResults("bindaddress",new ObjectCompareResults(this.jdoGetbindaddress_(this),null));
        }
        else if (this.jdoGetbindaddress_(this)==null && this.jdoGetbindaddress_(right)==null);
        else {
            // Nested differences are attached only when not empty.
            ObjectCompareResults results = this.jdoGetbindaddress_(this).compareJdo(this.jdoGetbindaddress_(right),dynamic,deep,refMap);
            if (!results.isEmpty()) {
                r.addNestedResults("bindaddress",results);
            }
        }
        if (this.jdoGetvideoBufferSizeICA_(this)!=null || this.jdoGetvideoBufferSizeICA_(right)!=null) {
            if (this.jdoGetvideoBufferSizeICA_(this)==null) r.addNestedResults("videoBufferSizeICA",new PrimitiveCompareResults(null,this.jdoGetvideoBufferSizeICA_(right)));
            else if (this.jdoGetvideoBufferSizeICA_(right)==null) r.addNestedResults("videoBufferSizeICA",new PrimitiveCompareResults(this.jdoGetvideoBufferSizeICA_(this),null));
            else if (!this.jdoGetvideoBufferSizeICA_(this).equals(this.jdoGetvideoBufferSizeICA_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = videoBufferSizeICA");
                r.addNestedResults("videoBufferSizeICA",new PrimitiveCompareResults(this.jdoGetvideoBufferSizeICA_(this),this.jdoGetvideoBufferSizeICA_(right)));
            }
        }
        if (this.jdoGetfarmName_(this)!=null || this.jdoGetfarmName_(right)!=null) {
            if (this.jdoGetfarmName_(this)==null) r.addNestedResults("farmName",new PrimitiveCompareResults(null,this.jdoGetfarmName_(right)));
            else if (this.jdoGetfarmName_(right)==null) r.addNestedResults("farmName",new PrimitiveCompareResults(this.jdoGetfarmName_(this),null));
            else if (!this.jdoGetfarmName_(this).equals(this.jdoGetfarmName_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = farmName");
                r.addNestedResults("farmName",new PrimitiveCompareResults(this.jdoGetfarmName_(this),this.jdoGetfarmName_(right)));
            }
        }
        if (this.jdoGetlogOverLimitDenials_(this)!=null || this.jdoGetlogOverLimitDenials_(right)!=null) {
            if (this.jdoGetlogOverLimitDenials_(this)==null) r.addNestedResults("logOverLimitDenials",new PrimitiveCompareResults(null,this.jdoGetlogOverLimitDenials_(right)));
            else if (this.jdoGetlogOverLimitDenials_(right)==null) r.addNestedResults("logOverLimitDenials",new PrimitiveCompareResults(this.jdoGetlogOverLimitDenials_(this),null));
            else if (!this.jdoGetlogOverLimitDenials_(this).equals(this.jdoGetlogOverLimitDenials_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = logOverLimitDenials");
                r.addNestedResults("logOverLimitDenials",new PrimitiveCompareResults(this.jdoGetlogOverLimitDenials_(this),this.jdoGetlogOverLimitDenials_(right)));
            }
        }
        // Zones follow the same two-pass matching as the applications.
        ArrayCompareResults arrayCompareResults1 = new ArrayCompareResults();
        Collection leftobjs1 = this.jdoGetzones_(this);
        Collection rightobjs1 = this.jdoGetzones_(right);
        if (leftobjs1!=null && leftobjs1.size()!=0 || rightobjs1!=null && rightobjs1.size()!=0) {
            if (leftobjs1!=null) {
                Iterator iter1 = leftobjs1.iterator();
                while(iter1.hasNext()) {
                    CitrixZoneJdo leftZone = (CitrixZoneJdo) iter1.next();
                    boolean matchFound = false;
                    if (rightobjs1!=null) {
                        Iterator iter2 = rightobjs1.iterator();
                        while(iter2.hasNext()) {
                            CitrixZoneJdo rightZone = (CitrixZoneJdo) iter2.next();
                            if (leftZone.similarJdo(rightZone)) {
                                ObjectCompareResults results = leftZone.compareJdo(rightZone,dynamic,deep,refMap);
                                if (!results.isEmpty()) arrayCompareResults1.addNestedResultsMatch(results);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = zones, left missing");
                        arrayCompareResults1.addNestedResultsLeft(new ObjectCompareResults(leftZone,null));
                    }
                }
            }
            if (rightobjs1!=null) {
                Iterator iter1 = rightobjs1.iterator();
                while(iter1.hasNext()) {
                    CitrixZoneJdo rightZone = (CitrixZoneJdo) iter1.next();
                    boolean matchFound = false;
                    if (leftobjs1!=null) {
                        Iterator iter2 = leftobjs1.iterator();
                        while(iter2.hasNext()) {
                            CitrixZoneJdo leftZone = (CitrixZoneJdo) iter2.next();
                            if (rightZone.similarJdo(leftZone)) {
                                matchFound = true;
                                break;
                            }
                        }
                     }
                     if (!matchFound) {
                         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = zones, right missing");
                         arrayCompareResults1.addNestedResultsRight(new ObjectCompareResults(null,rightZone));
                    }
                }
            }
        }
        if (!arrayCompareResults1.isEmpty()) r.addNestedResults("zones",arrayCompareResults1);

        // Server folders follow the same two-pass matching.
        ArrayCompareResults arrayCompareResults2 = new ArrayCompareResults();
        Collection leftobjs2 = this.jdoGetserverFolders_(this);
        Collection rightobjs2 = this.jdoGetserverFolders_(right);
        if (leftobjs2!=null && leftobjs2.size()!=0 || rightobjs2!=null && rightobjs2.size()!=0) {
            if (leftobjs2!=null) {
                Iterator iter1 = leftobjs2.iterator();
                while(iter1.hasNext()) {
                    CitrixServerFolderJdo leftServerFolder = (CitrixServerFolderJdo) iter1.next();
                    boolean matchFound = false;
                    if (rightobjs2!=null) {
                        Iterator iter2 = rightobjs2.iterator();
                        while(iter2.hasNext()) {
                            CitrixServerFolderJdo rightServerFolder = (CitrixServerFolderJdo) iter2.next();
                            if (leftServerFolder.similarJdo(rightServerFolder)) {
                                ObjectCompareResults results = leftServerFolder.compareJdo(rightServerFolder,dynamic,deep,refMap);
                                if (!results.isEmpty()) arrayCompareResults2.addNestedResultsMatch(results);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = serverFolders, left missing");
                        arrayCompareResults2.addNestedResultsLeft(new ObjectCompareResults(leftServerFolder,null));
                    }
                }
            }
            if (rightobjs2!=null) {
                Iterator iter1 = rightobjs2.iterator();
                while(iter1.hasNext()) {
                    CitrixServerFolderJdo rightServerFolder = (CitrixServerFolderJdo) iter1.next();
                    boolean matchFound = false;
                    if (leftobjs2!=null) {
                        Iterator iter2 = leftobjs2.iterator();
                        while(iter2.hasNext()) {
                            CitrixServerFolderJdo leftServerFolder = (CitrixServerFolderJdo) iter2.next();
                            if (rightServerFolder.similarJdo(leftServerFolder)) {
                                matchFound = true;
                                break;
                            }
                        }
                     }
                     if (!matchFound) {
                         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = serverFolders, right missing");
                         arrayCompareResults2.addNestedResultsRight(new ObjectCompareResults(null,rightServerFolder));
                    }
                }
            }
        }
        if (!arrayCompareResults2.isEmpty()) r.addNestedResults("serverFolders",arrayCompareResults2);

        if (this.jdoGetDSODBC_(this)!=null || this.jdoGetDSODBC_(right)!=null) {
            if (this.jdoGetDSODBC_(this)==null) r.addNestedResults("DSODBC",new PrimitiveCompareResults(null,this.jdoGetDSODBC_(right)));
            else if (this.jdoGetDSODBC_(right)==null) r.addNestedResults("DSODBC",new PrimitiveCompareResults(this.jdoGetDSODBC_(this),null));
            else if (!this.jdoGetDSODBC_(this).equals(this.jdoGetDSODBC_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = DSODBC");
                r.addNestedResults("DSODBC",new PrimitiveCompareResults(this.jdoGetDSODBC_(this),this.jdoGetDSODBC_(right)));
            }
        }
        // The license pool is compared like the bind address.
        if (this.jdoGetlicensePool_(this)==null && this.jdoGetlicensePool_(right)!=null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = licensePool");
            r.addNestedResults("licensePool",new ObjectCompareResults(null,this.jdoGetlicensePool_(right)));
        }
        else if (this.jdoGetlicensePool_(this)!=null && this.jdoGetlicensePool_(right)==null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = licensePool");
            r.addNestedResults("licensePool",new ObjectCompareResults(this.jdoGetlicensePool_(this),null));
        }
        else if (this.jdoGetlicensePool_(this)==null && this.jdoGetlicensePool_(right)==null);
        else {
            ObjectCompareResults results = this.jdoGetlicensePool_(this).compareJdo(this.jdoGetlicensePool_(right),dynamic,deep,refMap);
            if (!results.isEmpty()) {
                r.addNestedResults("licensePool",results);
            }
        }
        if (this.jdoGetdegradationBias_(this)!=null || this.jdoGetdegradationBias_(right)!=null) {
            if (this.jdoGetdegradationBias_(this)==null) r.addNestedResults("degradationBias",new PrimitiveCompareResults(null,this.jdoGetdegradationBias_(right)));
            else if (this.jdoGetdegradationBias_(right)==null) r.addNestedResults("degradationBias",new PrimitiveCompareResults(this.jdoGetdegradationBias_(this),null));
            else if (!this.jdoGetdegradationBias_(this).equals(this.jdoGetdegradationBias_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = degradationBias");
                r.addNestedResults("degradationBias",new PrimitiveCompareResults(this.jdoGetdegradationBias_(this),this.jdoGetdegradationBias_(right)));
            }
        }
        if (this.jdoGetenableAutoClientReconnect_(this)!=null || this.jdoGetenableAutoClientReconnect_(right)!=null) {
            if (this.jdoGetenableAutoClientReconnect_(this)==null) r.addNestedResults("enableAutoClientReconnect",new PrimitiveCompareResults(null,this.jdoGetenableAutoClientReconnect_(right)));
            else if (this.jdoGetenableAutoClientReconnect_(right)==null) r.addNestedResults("enableAutoClientReconnect",new PrimitiveCompareResults(this.jdoGetenableAutoClientReconnect_(this),null));
            else if (!this.jdoGetenableAutoClientReconnect_(this).equals(this.jdoGetenableAutoClientReconnect_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = enableAutoClientReconnect");
                r.addNestedResults("enableAutoClientReconnect",new PrimitiveCompareResults(this.jdoGetenableAutoClientReconnect_(this),this.jdoGetenableAutoClientReconnect_(right)));
            }
        }
        // The local IP is compared like the other references.
        if (this.jdoGetlocalIp_(this)==null && this.jdoGetlocalIp_(right)!=null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = localIp");
            r.addNestedResults("localIp",new ObjectCompareResults(null,this.jdoGetlocalIp_(right)));
        }
        else if (this.jdoGetlocalIp_(this)!=null && this.jdoGetlocalIp_(right)==null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = localIp");
            r.addNestedResults("localIp",new ObjectCompareResults(this.jdoGetlocalIp_(this),null));
        }
        else if (this.jdoGetlocalIp_(this)==null && this.jdoGetlocalIp_(right)==null);
        else {
            ObjectCompareResults results = this.jdoGetlocalIp_(this).compareJdo(this.jdoGetlocalIp_(right),dynamic,deep,refMap);
            if (!results.isEmpty()) {
                r.addNestedResults("localIp",results);
            }
        }
        if (this.jdoGetlegacyICADisplayCompatibleMode_(this)!=null || this.jdoGetlegacyICADisplayCompatibleMode_(right)!=null) {
            if (this.jdoGetlegacyICADisplayCompatibleMode_(this)==null) r.addNestedResults("legacyICADisplayCompatibleMode",new PrimitiveCompareResults(null,this.jdoGetlegacyICADisplayCompatibleMode_(right)));
            else if (this.jdoGetlegacyICADisplayCompatibleMode_(right)==null) r.addNestedResults("legacyICADisplayCompatibleMode",new PrimitiveCompareResults(this.jdoGetlegacyICADisplayCompatibleMode_(this),null));
            else if (!this.jdoGetlegacyICADisplayCompatibleMode_(this).equals(this.jdoGetlegacyICADisplayCompatibleMode_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = legacyICADisplayCompatibleMode");
                r.addNestedResults("legacyICADisplayCompatibleMode",new PrimitiveCompareResults(this.jdoGetlegacyICADisplayCompatibleMode_(this),this.jdoGetlegacyICADisplayCompatibleMode_(right)));
            }
        }
        if (this.jdoGetSNMPLogoffTrap_(this)!=null || this.jdoGetSNMPLogoffTrap_(right)!=null) {
            if (this.jdoGetSNMPLogoffTrap_(this)==null) r.addNestedResults("SNMPLogoffTrap",new PrimitiveCompareResults(null,this.jdoGetSNMPLogoffTrap_(right)));
            else if (this.jdoGetSNMPLogoffTrap_(right)==null) r.addNestedResults("SNMPLogoffTrap",new PrimitiveCompareResults(this.jdoGetSNMPLogoffTrap_(this),null));
            else if (!this.jdoGetSNMPLogoffTrap_(this).equals(this.jdoGetSNMPLogoffTrap_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPLogoffTrap");
                r.addNestedResults("SNMPLogoffTrap",new PrimitiveCompareResults(this.jdoGetSNMPLogoffTrap_(this),this.jdoGetSNMPLogoffTrap_(right)));
            }
        }
        if (this.jdoGetRASRespondToClientBroadcast_(this)!=null || this.jdoGetRASRespondToClientBroadcast_(right)!=null) {
            if (this.jdoGetRASRespondToClientBroadcast_(this)==null) r.addNestedResults("RASRespondToClientBroadcast",new PrimitiveCompareResults(null,this.jdoGetRASRespondToClientBroadcast_(right)));
            else if (this.jdoGetRASRespondToClientBroadcast_(right)==null) r.addNestedResults("RASRespondToClientBroadcast",new PrimitiveCompareResults(this.jdoGetRASRespondToClientBroadcast_(this),null));
            else if (!this.jdoGetRASRespondToClientBroadcast_(this).equals(this.jdoGetRASRespondToClientBroadcast_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = RASRespondToClientBroadcast");
                r.addNestedResults("RASRespondToClientBroadcast",new PrimitiveCompareResults(this.jdoGetRASRespondToClientBroadcast_(this),this.jdoGetRASRespondToClientBroadcast_(right)));
            }
        }
        if (this.jdoGetlogAutoReconnectAttempts_(this)!=null || this.jdoGetlogAutoReconnectAttempts_(right)!=null) {
            if (this.jdoGetlogAutoReconnectAttempts_(this)==null) r.addNestedResults("logAutoReconnectAttempts",new PrimitiveCompareResults(null,this.jdoGetlogAutoReconnectAttempts_(right)));
            else if (this.jdoGetlogAutoReconnectAttempts_(right)==null) r.addNestedResults("logAutoReconnectAttempts",new PrimitiveCompareResults(this.jdoGetlogAutoReconnectAttempts_(this),null));
            else if (!this.jdoGetlogAutoReconnectAttempts_(this).equals(this.jdoGetlogAutoReconnectAttempts_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = logAutoReconnectAttempts");
                r.addNestedResults("logAutoReconnectAttempts",new PrimitiveCompareResults(this.jdoGetlogAutoReconnectAttempts_(this),this.jdoGetlogAutoReconnectAttempts_(right)));
            }
        }
        if (this.jdoGetSNMPThresholdValue_(this)!=null || this.jdoGetSNMPThresholdValue_(right)!=null) {
            if (this.jdoGetSNMPThresholdValue_(this)==null) r.addNestedResults("SNMPThresholdValue",new PrimitiveCompareResults(null,this.jdoGetSNMPThresholdValue_(right)));
            else if (this.jdoGetSNMPThresholdValue_(right)==null) r.addNestedResults("SNMPThresholdValue",new PrimitiveCompareResults(this.jdoGetSNMPThresholdValue_(this),null));
            else if (!this.jdoGetSNMPThresholdValue_(this).equals(this.jdoGetSNMPThresholdValue_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPThresholdValue");
                r.addNestedResults("SNMPThresholdValue",new PrimitiveCompareResults(this.jdoGetSNMPThresholdValue_(this),this.jdoGetSNMPThresholdValue_(right)));
            }
        }
        // Application folders follow the same two-pass matching.
        ArrayCompareResults arrayCompareResults3 = new ArrayCompareResults();
        Collection leftobjs3 = this.jdoGetappFolders_(this);
        Collection rightobjs3 = this.jdoGetappFolders_(right);
        if (leftobjs3!=null && leftobjs3.size()!=0 || rightobjs3!=null && rightobjs3.size()!=0) {
            if (leftobjs3!=null) {
                Iterator iter1 = leftobjs3.iterator();
                while(iter1.hasNext()) {
                    CitrixAppFolderJdo leftAppFolder = (CitrixAppFolderJdo) iter1.next();
                    boolean matchFound = false;
                    if (rightobjs3!=null) {
                        Iterator iter2 = rightobjs3.iterator();
                        while(iter2.hasNext()) {
                            CitrixAppFolderJdo rightAppFolder = (CitrixAppFolderJdo) iter2.next();
                            if (leftAppFolder.similarJdo(rightAppFolder)) {
                                ObjectCompareResults results = leftAppFolder.compareJdo(rightAppFolder,dynamic,deep,refMap);
                                if (!results.isEmpty()) arrayCompareResults3.addNestedResultsMatch(results);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = appFolders, left missing");
                        arrayCompareResults3.addNestedResultsLeft(new ObjectCompareResults(leftAppFolder,null));
                    }
                }
            }
            if (rightobjs3!=null) {
                Iterator iter1 = rightobjs3.iterator();
                while(iter1.hasNext()) {
                    CitrixAppFolderJdo rightAppFolder = (CitrixAppFolderJdo) iter1.next();
                    boolean matchFound = false;
                    if (leftobjs3!=null) {
                        Iterator iter2 = leftobjs3.iterator();
                        while(iter2.hasNext()) {
                            CitrixAppFolderJdo leftAppFolder = (CitrixAppFolderJdo) iter2.next();
                            if (rightAppFolder.similarJdo(leftAppFolder)) {
                                matchFound = true;
                                break;
                            }
                        }
                     }
                     if (!matchFound) {
                         log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = appFolders, right missing");
                         arrayCompareResults3.addNestedResultsRight(new ObjectCompareResults(null,rightAppFolder));
                    }
                }
            }
        }
        if (!arrayCompareResults3.isEmpty()) r.addNestedResults("appFolders",arrayCompareResults3);

        if (this.jdoGetnotifyDegradation_(this)!=null || this.jdoGetnotifyDegradation_(right)!=null) {
            if (this.jdoGetnotifyDegradation_(this)==null) r.addNestedResults("notifyDegradation",new PrimitiveCompareResults(null,this.jdoGetnotifyDegradation_(right)));
            else if (this.jdoGetnotifyDegradation_(right)==null) r.addNestedResults("notifyDegradation",new PrimitiveCompareResults(this.jdoGetnotifyDegradation_(this),null));
            else if (!this.jdoGetnotifyDegradation_(this).equals(this.jdoGetnotifyDegradation_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = notifyDegradation");
                r.addNestedResults("notifyDegradation",new PrimitiveCompareResults(this.jdoGetnotifyDegradation_(this),this.jdoGetnotifyDegradation_(right)));
            }
        }
        if (this.jdoGetuseClientLocalTime_(this)!=null || this.jdoGetuseClientLocalTime_(right)!=null) {
            if (this.jdoGetuseClientLocalTime_(this)==null) r.addNestedResults("useClientLocalTime",new PrimitiveCompareResults(null,this.jdoGetuseClientLocalTime_(right)));
            else if (this.jdoGetuseClientLocalTime_(right)==null) r.addNestedResults("useClientLocalTime",new PrimitiveCompareResults(this.jdoGetuseClientLocalTime_(this),null));
            else if (!this.jdoGetuseClientLocalTime_(this).equals(this.jdoGetuseClientLocalTime_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = useClientLocalTime");
                r.addNestedResults("useClientLocalTime",new PrimitiveCompareResults(this.jdoGetuseClientLocalTime_(this),this.jdoGetuseClientLocalTime_(right)));
            }
        }
        if (this.jdoGetDCRespondToClientBroadcast_(this)!=null || this.jdoGetDCRespondToClientBroadcast_(right)!=null) {
            if (this.jdoGetDCRespondToClientBroadcast_(this)==null) r.addNestedResults("DCRespondToClientBroadcast",new PrimitiveCompareResults(null,this.jdoGetDCRespondToClientBroadcast_(right)));
            else if (this.jdoGetDCRespondToClientBroadcast_(right)==null) r.addNestedResults("DCRespondToClientBroadcast",new PrimitiveCompareResults(this.jdoGetDCRespondToClientBroadcast_(this),null));
            else if (!this.jdoGetDCRespondToClientBroadcast_(this).equals(this.jdoGetDCRespondToClientBroadcast_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = DCRespondToClientBroadcast");
                r.addNestedResults("DCRespondToClientBroadcast",new PrimitiveCompareResults(this.jdoGetDCRespondToClientBroadcast_(this),this.jdoGetDCRespondToClientBroadcast_(right)));
            }
        }
        if (this.jdoGetSNMPDisconnectTrap_(this)!=null || this.jdoGetSNMPDisconnectTrap_(right)!=null) {
            if (this.jdoGetSNMPDisconnectTrap_(this)==null) r.addNestedResults("SNMPDisconnectTrap",new PrimitiveCompareResults(null,this.jdoGetSNMPDisconnectTrap_(right)));
            else if (this.jdoGetSNMPDisconnectTrap_(right)==null) r.addNestedResults("SNMPDisconnectTrap",new PrimitiveCompareResults(this.jdoGetSNMPDisconnectTrap_(this),null));
            else if (!this.jdoGetSNMPDisconnectTrap_(this).equals(this.jdoGetSNMPDisconnectTrap_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPDisconnectTrap");
                r.addNestedResults("SNMPDisconnectTrap",new PrimitiveCompareResults(this.jdoGetSNMPDisconnectTrap_(this),this.jdoGetSNMPDisconnectTrap_(right)));
            }
        }
        if (this.jdoGetenableSNMPAgent_(this)!=null || this.jdoGetenableSNMPAgent_(right)!=null) {
            if (this.jdoGetenableSNMPAgent_(this)==null) r.addNestedResults("enableSNMPAgent",new PrimitiveCompareResults(null,this.jdoGetenableSNMPAgent_(right)));
            else if (this.jdoGetenableSNMPAgent_(right)==null) r.addNestedResults("enableSNMPAgent",new PrimitiveCompareResults(this.jdoGetenableSNMPAgent_(this),null));
            else if (!this.jdoGetenableSNMPAgent_(this).equals(this.jdoGetenableSNMPAgent_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = enableSNMPAgent");
                r.addNestedResults("enableSNMPAgent",new PrimitiveCompareResults(this.jdoGetenableSNMPAgent_(this),this.jdoGetenableSNMPAgent_(right)));
            }
        }
        if (this.jdoGetdiscardRedundantGraphics_(this)!=null || this.jdoGetdiscardRedundantGraphics_(right)!=null) {
            if (this.jdoGetdiscardRedundantGraphics_(this)==null) r.addNestedResults("discardRedundantGraphics",new PrimitiveCompareResults(null,this.jdoGetdiscardRedundantGraphics_(right)));
            else if (this.jdoGetdiscardRedundantGraphics_(right)==null) r.addNestedResults("discardRedundantGraphics",new PrimitiveCompareResults(this.jdoGetdiscardRedundantGraphics_(this),null));
            else if (!this.jdoGetdiscardRedundantGraphics_(this).equals(this.jdoGetdiscardRedundantGraphics_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = discardRedundantGraphics");
                r.addNestedResults("discardRedundantGraphics",new PrimitiveCompareResults(this.jdoGetdiscardRedundantGraphics_(this),this.jdoGetdiscardRedundantGraphics_(right)));
            }
        }
        if (this.jdoGetmaxConnectionsPerUser_(this)!=null || this.jdoGetmaxConnectionsPerUser_(right)!=null) {
            if (this.jdoGetmaxConnectionsPerUser_(this)==null) r.addNestedResults("maxConnectionsPerUser",new PrimitiveCompareResults(null,this.jdoGetmaxConnectionsPerUser_(right)));
            else if (this.jdoGetmaxConnectionsPerUser_(right)==null) r.addNestedResults("maxConnectionsPerUser",new PrimitiveCompareResults(this.jdoGetmaxConnectionsPerUser_(this),null));
            else if (!this.jdoGetmaxConnectionsPerUser_(this).equals(this.jdoGetmaxConnectionsPerUser_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = maxConnectionsPerUser");
                r.addNestedResults("maxConnectionsPerUser",new PrimitiveCompareResults(this.jdoGetmaxConnectionsPerUser_(this),this.jdoGetmaxConnectionsPerUser_(right)));
            }
        }
        if (this.jdoGetSNMPLogonTrap_(this)!=null || this.jdoGetSNMPLogonTrap_(right)!=null) {
            if (this.jdoGetSNMPLogonTrap_(this)==null) r.addNestedResults("SNMPLogonTrap",new PrimitiveCompareResults(null,this.jdoGetSNMPLogonTrap_(right)));
            else if (this.jdoGetSNMPLogonTrap_(right)==null) r.addNestedResults("SNMPLogonTrap",new PrimitiveCompareResults(this.jdoGetSNMPLogonTrap_(this),null));
            else if (!this.jdoGetSNMPLogonTrap_(this).equals(this.jdoGetSNMPLogonTrap_(right))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPLogonTrap");
                r.addNestedResults("SNMPLogonTrap",new PrimitiveCompareResults(this.jdoGetSNMPLogonTrap_(this),this.jdoGetSNMPLogonTrap_(right)));
            }
        }
        // Holds the superclass differences plus every farm-level difference found.
        return r;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean dynamic, boolean deep) {
        // Starts the merge comparison with an empty map of compared pairs.
        return compareJdoForMerge(other,dynamic,deep,new TwoDimensionalMap());
    }

	/**
     * Tests if this JDO and the supplied <CODE>BaseJdo</CODE> object
     * are logically equal and returns a merge comparison object containing
     * any differences.
     * 
     * @param o The second <CODE>BaseJdo</CODE> object
     * @param refMap 2-D map of already compared object pairs, used to
     *               stop on reflective references.
     * @return A <CODE>ObjectCompareResults</CODE> object containing the
     *         result of the comparison.
     */ 	
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Check for reflective reference in comparison callstack.
		// For example if object A contains object B and object B contains object A
		if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
		
		// Same structure as compareJdo, but nested records are compared with compareJdoForMerge.
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		
		CitrixFarmJdo fo;
		
		try { // Cast the BaseJdo object into a CitrixFarmJdo
		   // A cast failure returns only the superclass differences.
		   fo = (CitrixFarmJdo) o;
		}
		catch(Exception e) { return results; }

		// Scalar attributes follow the same null and equals rules as in compareJdo.
		if ((jdoGetdisableClientLocalTimeEstimation_(this) != null) || (jdoGetdisableClientLocalTimeEstimation_(fo) != null))
		{
			if (jdoGetdisableClientLocalTimeEstimation_(this) == null)
				results.addNestedResults("disableClientLocalTimeEstimation", new PrimitiveCompareResults(null, jdoGetdisableClientLocalTimeEstimation_(fo)));
			else if (jdoGetdisableClientLocalTimeEstimation_(fo) == null)
				results.addNestedResults("disableClientLocalTimeEstimation", new PrimitiveCompareResults(jdoGetdisableClientLocalTimeEstimation_(this), null));
			else if (!jdoGetdisableClientLocalTimeEstimation_(this).equals(jdoGetdisableClientLocalTimeEstimation_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = disableClientLocalTimeEstimation");
				results.addNestedResults("disableClientLocalTimeEstimation", new PrimitiveCompareResults(jdoGetdisableClientLocalTimeEstimation_(this), jdoGetdisableClientLocalTimeEstimation_(fo)));
			}
		}

		// Applications are paired by similarJdo in two passes, as in compareJdo.
		ArrayCompareResults accitrixApplications = new ArrayCompareResults();
		
		Collection citrixApplicationsCollection1 = jdoGetcitrixApplications_(this);
		Collection citrixApplicationsCollection2 = jdoGetcitrixApplications_(fo);
		
		if ((citrixApplicationsCollection1 != null && citrixApplicationsCollection1.size() != 0) || (citrixApplicationsCollection2 != null && citrixApplicationsCollection2.size() != 0))
		{
			// Determine missing objects in the second collection relative to the first collection
			if (citrixApplicationsCollection1 != null)
			{
				Iterator citrixApplicationsIter = citrixApplicationsCollection1.iterator();
			
				while (citrixApplicationsIter.hasNext())
				{
					CitrixApplicationJdo citrixApplicationJdo = (CitrixApplicationJdo) citrixApplicationsIter.next();
					boolean jdoExists = false;
					
					if (citrixApplicationsCollection2 != null)
					{
						Iterator citrixApplicationsIter2 = citrixApplicationsCollection2.iterator();
					
						while (citrixApplicationsIter2.hasNext())
						{
							CitrixApplicationJdo citrixApplicationJdo2 = (CitrixApplicationJdo) citrixApplicationsIter2.next();
							
							// The first similar right element is the match; the search stops
							// there.
							if (citrixApplicationJdo.similarJdo(citrixApplicationJdo2))
							{
								jdoExists = true;
			
								
								// Matched pairs use the merge comparison, not the plain one.
								ObjectCompareResults citrixApplicationResults = citrixApplicationJdo.compareJdoForMerge(citrixApplicationJdo2, includeDynamic, includeDeep, refMap);
			
								if (!citrixApplicationResults.isEmpty())  accitrixApplications.addNestedResultsMatch(citrixApplicationResults);
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = citrixApplications, left missing");
						accitrixApplications.addNestedResultsLeft(new ObjectCompareResults(citrixApplicationJdo, null));
					}
				}
			}
			
			// Determine missing objects in the first collection relative to the second collection
			if (citrixApplicationsCollection2 != null)
			{
				Iterator citrixApplicationsIter2 = citrixApplicationsCollection2.iterator();
			
				while (citrixApplicationsIter2.hasNext())
				{
					CitrixApplicationJdo citrixApplicationJdo2 = (CitrixApplicationJdo) citrixApplicationsIter2.next();
					boolean jdoExists = false;
					
					if (citrixApplicationsCollection1 != null)
					{
						Iterator citrixApplicationsIter = citrixApplicationsCollection1.iterator();
					
						while (citrixApplicationsIter.hasNext())
						{
							CitrixApplicationJdo citrixApplicationJdo = (CitrixApplicationJdo) citrixApplicationsIter.next();
							
							// The right-to-left pass only detects unmatched right elements.
							if (citrixApplicationJdo2.similarJdo(citrixApplicationJdo))
							{
								jdoExists = true;
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = citrixApplications, right missing");
						accitrixApplications.addNestedResultsRight(new ObjectCompareResults(null, citrixApplicationJdo2));
					}
				}
			}
		}
		
		if (!accitrixApplications.isEmpty())  results.addNestedResults("citrixApplications", accitrixApplications);

		if ((jdoGetenableDNSAddressResolution_(this) != null) || (jdoGetenableDNSAddressResolution_(fo) != null))
		{
			if (jdoGetenableDNSAddressResolution_(this) == null)
				results.addNestedResults("enableDNSAddressResolution", new PrimitiveCompareResults(null, jdoGetenableDNSAddressResolution_(fo)));
			else if (jdoGetenableDNSAddressResolution_(fo) == null)
				results.addNestedResults("enableDNSAddressResolution", new PrimitiveCompareResults(jdoGetenableDNSAddressResolution_(this), null));
			else if (!jdoGetenableDNSAddressResolution_(this).equals(jdoGetenableDNSAddressResolution_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = enableDNSAddressResolution");
				results.addNestedResults("enableDNSAddressResolution", new PrimitiveCompareResults(jdoGetenableDNSAddressResolution_(this), jdoGetenableDNSAddressResolution_(fo)));
			}
		}

		if ((jdoGetDSDriver_(this) != null) || (jdoGetDSDriver_(fo) != null))
		{
			if (jdoGetDSDriver_(this) == null)
				results.addNestedResults("DSDriver", new PrimitiveCompareResults(null, jdoGetDSDriver_(fo)));
			else if (jdoGetDSDriver_(fo) == null)
				results.addNestedResults("DSDriver", new PrimitiveCompareResults(jdoGetDSDriver_(this), null));
			else if (!jdoGetDSDriver_(this).equals(jdoGetDSDriver_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = DSDriver");
				results.addNestedResults("DSDriver", new PrimitiveCompareResults(jdoGetDSDriver_(this), jdoGetDSDriver_(fo)));
			}
		}

		if ((jdoGetlegacyMFServerCompatibleMode_(this) != null) || (jdoGetlegacyMFServerCompatibleMode_(fo) != null))
		{
			if (jdoGetlegacyMFServerCompatibleMode_(this) == null)
				results.addNestedResults("legacyMFServerCompatibleMode", new PrimitiveCompareResults(null, jdoGetlegacyMFServerCompatibleMode_(fo)));
			else if (jdoGetlegacyMFServerCompatibleMode_(fo) == null)
				results.addNestedResults("legacyMFServerCompatibleMode", new PrimitiveCompareResults(jdoGetlegacyMFServerCompatibleMode_(this), null));
			else if (!jdoGetlegacyMFServerCompatibleMode_(this).equals(jdoGetlegacyMFServerCompatibleMode_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = legacyMFServerCompatibleMode");
				results.addNestedResults("legacyMFServerCompatibleMode", new PrimitiveCompareResults(jdoGetlegacyMFServerCompatibleMode_(this), jdoGetlegacyMFServerCompatibleMode_(fo)));
			}
		}

		if ((jdoGetSNMPThresholdExceededTrap_(this) != null) || (jdoGetSNMPThresholdExceededTrap_(fo) != null))
		{
			if (jdoGetSNMPThresholdExceededTrap_(this) == null)
				results.addNestedResults("SNMPThresholdExceededTrap", new PrimitiveCompareResults(null, jdoGetSNMPThresholdExceededTrap_(fo)));
			else if (jdoGetSNMPThresholdExceededTrap_(fo) == null)
				results.addNestedResults("SNMPThresholdExceededTrap", new PrimitiveCompareResults(jdoGetSNMPThresholdExceededTrap_(this), null));
			else if (!jdoGetSNMPThresholdExceededTrap_(this).equals(jdoGetSNMPThresholdExceededTrap_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPThresholdExceededTrap");
				results.addNestedResults("SNMPThresholdExceededTrap", new PrimitiveCompareResults(jdoGetSNMPThresholdExceededTrap_(this), jdoGetSNMPThresholdExceededTrap_(fo)));
			}
		}

		if ((jdoGetalternateCachingMethod_(this) != null) || (jdoGetalternateCachingMethod_(fo) != null))
		{
			if (jdoGetalternateCachingMethod_(this) == null)
				results.addNestedResults("alternateCachingMethod", new PrimitiveCompareResults(null, jdoGetalternateCachingMethod_(fo)));
			else if (jdoGetalternateCachingMethod_(fo) == null)
				results.addNestedResults("alternateCachingMethod", new PrimitiveCompareResults(jdoGetalternateCachingMethod_(this), null));
			else if (!jdoGetalternateCachingMethod_(this).equals(jdoGetalternateCachingMethod_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = alternateCachingMethod");
				results.addNestedResults("alternateCachingMethod", new PrimitiveCompareResults(jdoGetalternateCachingMethod_(this), jdoGetalternateCachingMethod_(fo)));
			}
		}
		
		// References: a one-sided null is a difference, and two non-null references are compared
		// for merge.
		if (jdoGetbindaddress_(this) == null && jdoGetbindaddress_(fo) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = bindaddress");
			results.addNestedResults("bindaddress", new ObjectCompareResults(null, jdoGetbindaddress_(fo)));
		}
		else if (jdoGetbindaddress_(this) != null && jdoGetbindaddress_(fo) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = bindaddress");
			results.addNestedResults("bindaddress", new ObjectCompareResults(jdoGetbindaddress_(this), null));
		}
		else if (jdoGetbindaddress_(this) != null || jdoGetbindaddress_(fo) != null)
		{
			// Reached only when both references are non-null, because the one-sided cases were
			// handled above.
			ObjectCompareResults bindaddressResults = jdoGetbindaddress_(this).compareJdoForMerge(jdoGetbindaddress_(fo), includeDynamic, includeDeep, refMap);
			
			if (!bindaddressResults.isEmpty())   results.addNestedResults("bindaddress", bindaddressResults);			
		}

		if ((jdoGetvideoBufferSizeICA_(this) != null) || (jdoGetvideoBufferSizeICA_(fo) != null))
		{
			if (jdoGetvideoBufferSizeICA_(this) == null)
				results.addNestedResults("videoBufferSizeICA", new PrimitiveCompareResults(null, jdoGetvideoBufferSizeICA_(fo)));
			else if (jdoGetvideoBufferSizeICA_(fo) == null)
				results.addNestedResults("videoBufferSizeICA", new PrimitiveCompareResults(jdoGetvideoBufferSizeICA_(this), null));
			else if (!jdoGetvideoBufferSizeICA_(this).equals(jdoGetvideoBufferSizeICA_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = videoBufferSizeICA");
				results.addNestedResults("videoBufferSizeICA", new PrimitiveCompareResults(jdoGetvideoBufferSizeICA_(this), jdoGetvideoBufferSizeICA_(fo)));
			}
		}

		if ((jdoGetfarmName_(this) != null) || (jdoGetfarmName_(fo) != null))
		{
			if (jdoGetfarmName_(this) == null)
				results.addNestedResults("farmName", new PrimitiveCompareResults(null, jdoGetfarmName_(fo)));
			else if (jdoGetfarmName_(fo) == null)
				results.addNestedResults("farmName", new PrimitiveCompareResults(jdoGetfarmName_(this), null));
			else if (!jdoGetfarmName_(this).equals(jdoGetfarmName_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = farmName");
				results.addNestedResults("farmName", new PrimitiveCompareResults(jdoGetfarmName_(this), jdoGetfarmName_(fo)));
			}
		}

		if ((jdoGetlogOverLimitDenials_(this) != null) || (jdoGetlogOverLimitDenials_(fo) != null))
		{
			if (jdoGetlogOverLimitDenials_(this) == null)
				results.addNestedResults("logOverLimitDenials", new PrimitiveCompareResults(null, jdoGetlogOverLimitDenials_(fo)));
			else if (jdoGetlogOverLimitDenials_(fo) == null)
				results.addNestedResults("logOverLimitDenials", new PrimitiveCompareResults(jdoGetlogOverLimitDenials_(this), null));
			else if (!jdoGetlogOverLimitDenials_(this).equals(jdoGetlogOverLimitDenials_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = logOverLimitDenials");
				results.addNestedResults("logOverLimitDenials", new PrimitiveCompareResults(jdoGetlogOverLimitDenials_(this), jdoGetlogOverLimitDenials_(fo)));
			}
		}

		// Zones use the same two-pass merge matching.
		ArrayCompareResults aczones = new ArrayCompareResults();
		
		Collection zonesCollection1 = jdoGetzones_(this);
		Collection zonesCollection2 = jdoGetzones_(fo);
		
		if ((zonesCollection1 != null && zonesCollection1.size() != 0) || (zonesCollection2 != null && zonesCollection2.size() != 0))
		{
			// Determine missing objects in the second collection relative to the first collection
			if (zonesCollection1 != null)
			{
				Iterator zonesIter = zonesCollection1.iterator();
			
				while (zonesIter.hasNext())
				{
					CitrixZoneJdo citrixZoneJdo = (CitrixZoneJdo) zonesIter.next();
					boolean jdoExists = false;
					
					if (zonesCollection2 != null)
					{
						Iterator zonesIter2 = zonesCollection2.iterator();
					
						while (zonesIter2.hasNext())
						{
							CitrixZoneJdo citrixZoneJdo2 = (CitrixZoneJdo) zonesIter2.next();
							
							if (citrixZoneJdo.similarJdo(citrixZoneJdo2))
							{
								jdoExists = true;
			
								
								ObjectCompareResults citrixZoneResults = citrixZoneJdo.compareJdoForMerge(citrixZoneJdo2, includeDynamic, includeDeep, refMap);
			
								if (!citrixZoneResults.isEmpty())  aczones.addNestedResultsMatch(citrixZoneResults);
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = zones, left missing");
						aczones.addNestedResultsLeft(new ObjectCompareResults(citrixZoneJdo, null));
					}
				}
			}
			
			// Determine missing objects in the first collection relative to the second collection
			if (zonesCollection2 != null)
			{
				Iterator zonesIter2 = zonesCollection2.iterator();
			
				while (zonesIter2.hasNext())
				{
					CitrixZoneJdo citrixZoneJdo2 = (CitrixZoneJdo) zonesIter2.next();
					boolean jdoExists = false;
					
					if (zonesCollection1 != null)
					{
						Iterator zonesIter = zonesCollection1.iterator();
					
						while (zonesIter.hasNext())
						{
							CitrixZoneJdo citrixZoneJdo = (CitrixZoneJdo) zonesIter.next();
							
							if (citrixZoneJdo2.similarJdo(citrixZoneJdo))
							{
								jdoExists = true;
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = zones, right missing");
						aczones.addNestedResultsRight(new ObjectCompareResults(null, citrixZoneJdo2));
					}
				}
			}
		}
		
		if (!aczones.isEmpty())  results.addNestedResults("zones", aczones);

		// Server folders use the same two-pass merge matching.
		ArrayCompareResults acserverFolders = new ArrayCompareResults();
		
		Collection serverFoldersCollection1 = jdoGetserverFolders_(this);
		Collection serverFoldersCollection2 = jdoGetserverFolders_(fo);
		
		if ((serverFoldersCollection1 != null && serverFoldersCollection1.size() != 0) || (serverFoldersCollection2 != null && serverFoldersCollection2.size() != 0))
		{
			// Determine missing objects in the second collection relative to the first collection
			if (serverFoldersCollection1 != null)
			{
				Iterator serverFoldersIter = serverFoldersCollection1.iterator();
			
				while (serverFoldersIter.hasNext())
				{
					CitrixServerFolderJdo citrixServerFolderJdo = (CitrixServerFolderJdo) serverFoldersIter.next();
					boolean jdoExists = false;
					
					if (serverFoldersCollection2 != null)
					{
						Iterator serverFoldersIter2 = serverFoldersCollection2.iterator();
					
						while (serverFoldersIter2.hasNext())
						{
							CitrixServerFolderJdo citrixServerFolderJdo2 = (CitrixServerFolderJdo) serverFoldersIter2.next();
							
							if (citrixServerFolderJdo.similarJdo(citrixServerFolderJdo2))
							{
								jdoExists = true;
			
								
								ObjectCompareResults citrixServerFolderResults = citrixServerFolderJdo.compareJdoForMerge(citrixServerFolderJdo2, includeDynamic, includeDeep, refMap);
			
								if (!citrixServerFolderResults.isEmpty())  acserverFolders.addNestedResultsMatch(citrixServerFolderResults);
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = serverFolders, left missing");
						acserverFolders.addNestedResultsLeft(new ObjectCompareResults(citrixServerFolderJdo, null));
					}
				}
			}
			
			// Determine missing objects in the first collection relative to the second collection
			if (serverFoldersCollection2 != null)
			{
				Iterator serverFoldersIter2 = serverFoldersCollection2.iterator();
			
				while (serverFoldersIter2.hasNext())
				{
					CitrixServerFolderJdo citrixServerFolderJdo2 = (CitrixServerFolderJdo) serverFoldersIter2.next();
					boolean jdoExists = false;
					
					if (serverFoldersCollection1 != null)
					{
						Iterator serverFoldersIter = serverFoldersCollection1.iterator();
					
						while (serverFoldersIter.hasNext())
						{
							CitrixServerFolderJdo citrixServerFolderJdo = (CitrixServerFolderJdo) serverFoldersIter.next();
							
							if (citrixServerFolderJdo2.similarJdo(citrixServerFolderJdo))
							{
								jdoExists = true;
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = serverFolders, right missing");
						acserverFolders.addNestedResultsRight(new ObjectCompareResults(null, citrixServerFolderJdo2));
					}
				}
			}
		}
		
		if (!acserverFolders.isEmpty())  results.addNestedResults("serverFolders", acserverFolders);

		if ((jdoGetDSODBC_(this) != null) || (jdoGetDSODBC_(fo) != null))
		{
			if (jdoGetDSODBC_(this) == null)
				results.addNestedResults("DSODBC", new PrimitiveCompareResults(null, jdoGetDSODBC_(fo)));
			else if (jdoGetDSODBC_(fo) == null)
				results.addNestedResults("DSODBC", new PrimitiveCompareResults(jdoGetDSODBC_(this), null));
			else if (!jdoGetDSODBC_(this).equals(jdoGetDSODBC_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = DSODBC");
				results.addNestedResults("DSODBC", new PrimitiveCompareResults(jdoGetDSODBC_(this), jdoGetDSODBC_(fo)));
			}
		}
		
		// The license pool follows the reference rules above.
		if (jdoGetlicensePool_(this) == null && jdoGetlicensePool_(fo) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = licensePool");
			results.addNestedResults("licensePool", new ObjectCompareResults(null, jdoGetlicensePool_(fo)));
		}
		else if (jdoGetlicensePool_(this) != null && jdoGetlicensePool_(fo) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = licensePool");
			results.addNestedResults("licensePool", new ObjectCompareResults(jdoGetlicensePool_(this), null));
		}
		else if (jdoGetlicensePool_(this) != null || jdoGetlicensePool_(fo) != null)
		{
			ObjectCompareResults licensePoolResults = jdoGetlicensePool_(this).compareJdoForMerge(jdoGetlicensePool_(fo), includeDynamic, includeDeep, refMap);
			
			if (!licensePoolResults.isEmpty())   results.addNestedResults("licensePool", licensePoolResults);			
		}

		if ((jdoGetdegradationBias_(this) != null) || (jdoGetdegradationBias_(fo) != null))
		{
			if (jdoGetdegradationBias_(this) == null)
				results.addNestedResults("degradationBias", new PrimitiveCompareResults(null, jdoGetdegradationBias_(fo)));
			else if (jdoGetdegradationBias_(fo) == null)
				results.addNestedResults("degradationBias", new PrimitiveCompareResults(jdoGetdegradationBias_(this), null));
			else if (!jdoGetdegradationBias_(this).equals(jdoGetdegradationBias_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = degradationBias");
				results.addNestedResults("degradationBias", new PrimitiveCompareResults(jdoGetdegradationBias_(this), jdoGetdegradationBias_(fo)));
			}
		}

		if ((jdoGetenableAutoClientReconnect_(this) != null) || (jdoGetenableAutoClientReconnect_(fo) != null))
		{
			if (jdoGetenableAutoClientReconnect_(this) == null)
				results.addNestedResults("enableAutoClientReconnect", new PrimitiveCompareResults(null, jdoGetenableAutoClientReconnect_(fo)));
			else if (jdoGetenableAutoClientReconnect_(fo) == null)
				results.addNestedResults("enableAutoClientReconnect", new PrimitiveCompareResults(jdoGetenableAutoClientReconnect_(this), null));
			else if (!jdoGetenableAutoClientReconnect_(this).equals(jdoGetenableAutoClientReconnect_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = enableAutoClientReconnect");
				results.addNestedResults("enableAutoClientReconnect", new PrimitiveCompareResults(jdoGetenableAutoClientReconnect_(this), jdoGetenableAutoClientReconnect_(fo)));
			}
		}
		
		// The local IP follows the reference rules above.
		if (jdoGetlocalIp_(this) == null && jdoGetlocalIp_(fo) != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = localIp");
			results.addNestedResults("localIp", new ObjectCompareResults(null, jdoGetlocalIp_(fo)));
		}
		else if (jdoGetlocalIp_(this) != null && jdoGetlocalIp_(fo) == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = localIp");
			results.addNestedResults("localIp", new ObjectCompareResults(jdoGetlocalIp_(this), null));
		}
		else if (jdoGetlocalIp_(this) != null || jdoGetlocalIp_(fo) != null)
		{
			ObjectCompareResults localIpResults = jdoGetlocalIp_(this).compareJdoForMerge(jdoGetlocalIp_(fo), includeDynamic, includeDeep, refMap);
			
			if (!localIpResults.isEmpty())   results.addNestedResults("localIp", localIpResults);			
		}

		if ((jdoGetlegacyICADisplayCompatibleMode_(this) != null) || (jdoGetlegacyICADisplayCompatibleMode_(fo) != null))
		{
			if (jdoGetlegacyICADisplayCompatibleMode_(this) == null)
				results.addNestedResults("legacyICADisplayCompatibleMode", new PrimitiveCompareResults(null, jdoGetlegacyICADisplayCompatibleMode_(fo)));
			else if (jdoGetlegacyICADisplayCompatibleMode_(fo) == null)
				results.addNestedResults("legacyICADisplayCompatibleMode", new PrimitiveCompareResults(jdoGetlegacyICADisplayCompatibleMode_(this), null));
			else if (!jdoGetlegacyICADisplayCompatibleMode_(this).equals(jdoGetlegacyICADisplayCompatibleMode_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = legacyICADisplayCompatibleMode");
				results.addNestedResults("legacyICADisplayCompatibleMode", new PrimitiveCompareResults(jdoGetlegacyICADisplayCompatibleMode_(this), jdoGetlegacyICADisplayCompatibleMode_(fo)));
			}
		}

		if ((jdoGetSNMPLogoffTrap_(this) != null) || (jdoGetSNMPLogoffTrap_(fo) != null))
		{
			if (jdoGetSNMPLogoffTrap_(this) == null)
				results.addNestedResults("SNMPLogoffTrap", new PrimitiveCompareResults(null, jdoGetSNMPLogoffTrap_(fo)));
			else if (jdoGetSNMPLogoffTrap_(fo) == null)
				results.addNestedResults("SNMPLogoffTrap", new PrimitiveCompareResults(jdoGetSNMPLogoffTrap_(this), null));
			else if (!jdoGetSNMPLogoffTrap_(this).equals(jdoGetSNMPLogoffTrap_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPLogoffTrap");
				results.addNestedResults("SNMPLogoffTrap", new PrimitiveCompareResults(jdoGetSNMPLogoffTrap_(this), jdoGetSNMPLogoffTrap_(fo)));
			}
		}

		if ((jdoGetRASRespondToClientBroadcast_(this) != null) || (jdoGetRASRespondToClientBroadcast_(fo) != null))
		{
			if (jdoGetRASRespondToClientBroadcast_(this) == null)
				results.addNestedResults("RASRespondToClientBroadcast", new PrimitiveCompareResults(null, jdoGetRASRespondToClientBroadcast_(fo)));
			else if (jdoGetRASRespondToClientBroadcast_(fo) == null)
				results.addNestedResults("RASRespondToClientBroadcast", new PrimitiveCompareResults(jdoGetRASRespondToClientBroadcast_(this), null));
			else if (!jdoGetRASRespondToClientBroadcast_(this).equals(jdoGetRASRespondToClientBroadcast_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = RASRespondToClientBroadcast");
				results.addNestedResults("RASRespondToClientBroadcast", new PrimitiveCompareResults(jdoGetRASRespondToClientBroadcast_(this), jdoGetRASRespondToClientBroadcast_(fo)));
			}
		}

		if ((jdoGetlogAutoReconnectAttempts_(this) != null) || (jdoGetlogAutoReconnectAttempts_(fo) != null))
		{
			if (jdoGetlogAutoReconnectAttempts_(this) == null)
				results.addNestedResults("logAutoReconnectAttempts", new PrimitiveCompareResults(null, jdoGetlogAutoReconnectAttempts_(fo)));
			else if (jdoGetlogAutoReconnectAttempts_(fo) == null)
				results.addNestedResults("logAutoReconnectAttempts", new PrimitiveCompareResults(jdoGetlogAutoReconnectAttempts_(this), null));
			else if (!jdoGetlogAutoReconnectAttempts_(this).equals(jdoGetlogAutoReconnectAttempts_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = logAutoReconnectAttempts");
				results.addNestedResults("logAutoReconnectAttempts", new PrimitiveCompareResults(jdoGetlogAutoReconnectAttempts_(this), jdoGetlogAutoReconnectAttempts_(fo)));
			}
		}

		if ((jdoGetSNMPThresholdValue_(this) != null) || (jdoGetSNMPThresholdValue_(fo) != null))
		{
			if (jdoGetSNMPThresholdValue_(this) == null)
				results.addNestedResults("SNMPThresholdValue", new PrimitiveCompareResults(null, jdoGetSNMPThresholdValue_(fo)));
			else if (jdoGetSNMPThresholdValue_(fo) == null)
				results.addNestedResults("SNMPThresholdValue", new PrimitiveCompareResults(jdoGetSNMPThresholdValue_(this), null));
			else if (!jdoGetSNMPThresholdValue_(this).equals(jdoGetSNMPThresholdValue_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPThresholdValue");
				results.addNestedResults("SNMPThresholdValue", new PrimitiveCompareResults(jdoGetSNMPThresholdValue_(this), jdoGetSNMPThresholdValue_(fo)));
			}
		}

		// Application folders use the same two-pass merge matching.
		ArrayCompareResults acappFolders = new ArrayCompareResults();
		
		Collection appFoldersCollection1 = jdoGetappFolders_(this);
		Collection appFoldersCollection2 = jdoGetappFolders_(fo);
		
		if ((appFoldersCollection1 != null && appFoldersCollection1.size() != 0) || (appFoldersCollection2 != null && appFoldersCollection2.size() != 0))
		{
			// Determine missing objects in the second collection relative to the first collection
			if (appFoldersCollection1 != null)
			{
				Iterator appFoldersIter = appFoldersCollection1.iterator();
			
				while (appFoldersIter.hasNext())
				{
					CitrixAppFolderJdo citrixAppFolderJdo = (CitrixAppFolderJdo) appFoldersIter.next();
					boolean jdoExists = false;
					
					if (appFoldersCollection2 != null)
					{
						Iterator appFoldersIter2 = appFoldersCollection2.iterator();
					
						while (appFoldersIter2.hasNext())
						{
							CitrixAppFolderJdo citrixAppFolderJdo2 = (CitrixAppFolderJdo) appFoldersIter2.next();
							
							if (citrixAppFolderJdo.similarJdo(citrixAppFolderJdo2))
							{
								jdoExists = true;
			
								
								ObjectCompareResults citrixAppFolderResults = citrixAppFolderJdo.compareJdoForMerge(citrixAppFolderJdo2, includeDynamic, includeDeep, refMap);
			
								if (!citrixAppFolderResults.isEmpty())  acappFolders.addNestedResultsMatch(citrixAppFolderResults);
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = appFolders, left missing");
						acappFolders.addNestedResultsLeft(new ObjectCompareResults(citrixAppFolderJdo, null));
					}
				}
			}
			
			// Determine missing objects in the first collection relative to the second collection
			if (appFoldersCollection2 != null)
			{
				Iterator appFoldersIter2 = appFoldersCollection2.iterator();
			
				while (appFoldersIter2.hasNext())
				{
					CitrixAppFolderJdo citrixAppFolderJdo2 = (CitrixAppFolderJdo) appFoldersIter2.next();
					boolean jdoExists = false;
					
					if (appFoldersCollection1 != null)
					{
						Iterator appFoldersIter = appFoldersCollection1.iterator();
					
						while (appFoldersIter.hasNext())
						{
							CitrixAppFolderJdo citrixAppFolderJdo = (CitrixAppFolderJdo) appFoldersIter.next();
							
							if (citrixAppFolderJdo2.similarJdo(citrixAppFolderJdo))
							{
								jdoExists = true;
								break;
							}
						}
					}
					
					if (!jdoExists)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = appFolders, right missing");
						acappFolders.addNestedResultsRight(new ObjectCompareResults(null, citrixAppFolderJdo2));
					}
				}
			}
		}
		
		if (!acappFolders.isEmpty())  results.addNestedResults("appFolders", acappFolders);

		if ((jdoGetnotifyDegradation_(this) != null) || (jdoGetnotifyDegradation_(fo) != null))
		{
			if (jdoGetnotifyDegradation_(this) == null)
				results.addNestedResults("notifyDegradation", new PrimitiveCompareResults(null, jdoGetnotifyDegradation_(fo)));
			else if (jdoGetnotifyDegradation_(fo) == null)
				results.addNestedResults("notifyDegradation", new PrimitiveCompareResults(jdoGetnotifyDegradation_(this), null));
			else if (!jdoGetnotifyDegradation_(this).equals(jdoGetnotifyDegradation_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = notifyDegradation");
				results.addNestedResults("notifyDegradation", new PrimitiveCompareResults(jdoGetnotifyDegradation_(this), jdoGetnotifyDegradation_(fo)));
			}
		}

		if ((jdoGetuseClientLocalTime_(this) != null) || (jdoGetuseClientLocalTime_(fo) != null))
		{
			if (jdoGetuseClientLocalTime_(this) == null)
				results.addNestedResults("useClientLocalTime", new PrimitiveCompareResults(null, jdoGetuseClientLocalTime_(fo)));
			else if (jdoGetuseClientLocalTime_(fo) == null)
				results.addNestedResults("useClientLocalTime", new PrimitiveCompareResults(jdoGetuseClientLocalTime_(this), null));
			else if (!jdoGetuseClientLocalTime_(this).equals(jdoGetuseClientLocalTime_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = useClientLocalTime");
				results.addNestedResults("useClientLocalTime", new PrimitiveCompareResults(jdoGetuseClientLocalTime_(this), jdoGetuseClientLocalTime_(fo)));
			}
		}

		if ((jdoGetDCRespondToClientBroadcast_(this) != null) || (jdoGetDCRespondToClientBroadcast_(fo) != null))
		{
			if (jdoGetDCRespondToClientBroadcast_(this) == null)
				results.addNestedResults("DCRespondToClientBroadcast", new PrimitiveCompareResults(null, jdoGetDCRespondToClientBroadcast_(fo)));
			else if (jdoGetDCRespondToClientBroadcast_(fo) == null)
				results.addNestedResults("DCRespondToClientBroadcast", new PrimitiveCompareResults(jdoGetDCRespondToClientBroadcast_(this), null));
			else if (!jdoGetDCRespondToClientBroadcast_(this).equals(jdoGetDCRespondToClientBroadcast_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = DCRespondToClientBroadcast");
				results.addNestedResults("DCRespondToClientBroadcast", new PrimitiveCompareResults(jdoGetDCRespondToClientBroadcast_(this), jdoGetDCRespondToClientBroadcast_(fo)));
			}
		}

		if ((jdoGetSNMPDisconnectTrap_(this) != null) || (jdoGetSNMPDisconnectTrap_(fo) != null))
		{
			if (jdoGetSNMPDisconnectTrap_(this) == null)
				results.addNestedResults("SNMPDisconnectTrap", new PrimitiveCompareResults(null, jdoGetSNMPDisconnectTrap_(fo)));
			else if (jdoGetSNMPDisconnectTrap_(fo) == null)
				results.addNestedResults("SNMPDisconnectTrap", new PrimitiveCompareResults(jdoGetSNMPDisconnectTrap_(this), null));
			else if (!jdoGetSNMPDisconnectTrap_(this).equals(jdoGetSNMPDisconnectTrap_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPDisconnectTrap");
				results.addNestedResults("SNMPDisconnectTrap", new PrimitiveCompareResults(jdoGetSNMPDisconnectTrap_(this), jdoGetSNMPDisconnectTrap_(fo)));
			}
		}

		if ((jdoGetenableSNMPAgent_(this) != null) || (jdoGetenableSNMPAgent_(fo) != null))
		{
			if (jdoGetenableSNMPAgent_(this) == null)
				results.addNestedResults("enableSNMPAgent", new PrimitiveCompareResults(null, jdoGetenableSNMPAgent_(fo)));
			else if (jdoGetenableSNMPAgent_(fo) == null)
				results.addNestedResults("enableSNMPAgent", new PrimitiveCompareResults(jdoGetenableSNMPAgent_(this), null));
			else if (!jdoGetenableSNMPAgent_(this).equals(jdoGetenableSNMPAgent_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = enableSNMPAgent");
				results.addNestedResults("enableSNMPAgent", new PrimitiveCompareResults(jdoGetenableSNMPAgent_(this), jdoGetenableSNMPAgent_(fo)));
			}
		}

		if ((jdoGetdiscardRedundantGraphics_(this) != null) || (jdoGetdiscardRedundantGraphics_(fo) != null))
		{
			if (jdoGetdiscardRedundantGraphics_(this) == null)
				results.addNestedResults("discardRedundantGraphics", new PrimitiveCompareResults(null, jdoGetdiscardRedundantGraphics_(fo)));
			else if (jdoGetdiscardRedundantGraphics_(fo) == null)
				results.addNestedResults("discardRedundantGraphics", new PrimitiveCompareResults(jdoGetdiscardRedundantGraphics_(this), null));
			else if (!jdoGetdiscardRedundantGraphics_(this).equals(jdoGetdiscardRedundantGraphics_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = discardRedundantGraphics");
				results.addNestedResults("discardRedundantGraphics", new PrimitiveCompareResults(jdoGetdiscardRedundantGraphics_(this), jdoGetdiscardRedundantGraphics_(fo)));
			}
		}

		if ((jdoGetmaxConnectionsPerUser_(this) != null) || (jdoGetmaxConnectionsPerUser_(fo) != null))
		{
			if (jdoGetmaxConnectionsPerUser_(this) == null)
				results.addNestedResults("maxConnectionsPerUser", new PrimitiveCompareResults(null, jdoGetmaxConnectionsPerUser_(fo)));
			else if (jdoGetmaxConnectionsPerUser_(fo) == null)
				results.addNestedResults("maxConnectionsPerUser", new PrimitiveCompareResults(jdoGetmaxConnectionsPerUser_(this), null));
			else if (!jdoGetmaxConnectionsPerUser_(this).equals(jdoGetmaxConnectionsPerUser_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = maxConnectionsPerUser");
				results.addNestedResults("maxConnectionsPerUser", new PrimitiveCompareResults(jdoGetmaxConnectionsPerUser_(this), jdoGetmaxConnectionsPerUser_(fo)));
			}
		}

		if ((jdoGetSNMPLogonTrap_(this) != null) || (jdoGetSNMPLogonTrap_(fo) != null))
		{
			if (jdoGetSNMPLogonTrap_(this) == null)
				results.addNestedResults("SNMPLogonTrap", new PrimitiveCompareResults(null, jdoGetSNMPLogonTrap_(fo)));
			else if (jdoGetSNMPLogonTrap_(fo) == null)
				results.addNestedResults("SNMPLogonTrap", new PrimitiveCompareResults(jdoGetSNMPLogonTrap_(this), null));
			else if (!jdoGetSNMPLogonTrap_(this).equals(jdoGetSNMPLogonTrap_(fo)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo - Diff = SNMPLogonTrap");
				results.addNestedResults("SNMPLogonTrap", new PrimitiveCompareResults(jdoGetSNMPLogonTrap_(this), jdoGetSNMPLogonTrap_(fo)));
			}
		}
		
		// The superclass merge differences plus this class's own.
		return results;
	}	

	/**
	 * Reports whether a farm record with this GUID exists at any non-zero version.
	 */
	public boolean versionedJdoExists(TopologyActionContext context)
	{
		// JDOQL filter: same GUID and a version other than 0.
		String filter = "guid_ == guidParam && version_ != 0"; //$NON-NLS-1$
		String paramDecl = "java.lang.String guidParam"; //$NON-NLS-1$
		List paramList = new Vector();
		// The GUID is read through the superclass's managed accessor and bound to guidParam.
		paramList.add(AppServerClusterJdo.jdoGetguid_(this));
		// Runs the query against CitrixFarmJdo through the inherited runQuerySingle, with the
		// context's persistence manager.
		Object object = runQuerySingle
		(
			filter,
			paramDecl,
			paramList,
			CitrixFarmJdo.class,
			context.getPersistenceManager(),
			true
		);

		// Any returned object counts as existing.
		return (object != null);
	}

  /**
   * Loads a class by name for the cached Class fields.
   */
  static Class class$ (final String class$Param)
  {
    try
    {
      // Uses the default class loader lookup of Class.forName.
      return Class.forName (class$Param);
    }

    catch (final ClassNotFoundException e)
    {
      // A missing class becomes an Error, which a static initializer cannot declare as a checked
      // exception.
      throw new NoClassDefFoundError (e.getMessage());
    }
  }

	/**
	 * Called by the JDO runtime on the registered prototype to make a managed instance bound to a
	 * state manager, with its key fields taken from the object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
	{
			CitrixFarmJdo result = new CitrixFarmJdo();
			// The state manager is assigned directly, before any accessor runs.
			result.jdoStateManager = jdoStateManager;
			// Starts the new instance with jdoFlags set to 1.
			result.jdoFlags = 1;
			// Copies the identity fields from the given object id into the new instance.
			result.jdoCopyKeyFieldsFromObjectId(oid);

			return result;
	}
	/**
	 * Same as the overload above, but no key fields are copied.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
	{
			CitrixFarmJdo result = new CitrixFarmJdo();
			result.jdoStateManager = jdoStateManager;
			result.jdoFlags = 1;

			return result;
	}

	/**
	 * This class's 32 fields plus every inherited one; subclasses build their own offsets on this
	 * total.
	 */
	protected static int jdoGetManagedFieldCount()
	{
			return 32 + AppServerClusterJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Receives a new value for one field from the state manager, by absolute field number.
	 */
	public void jdoReplaceField(int fieldNumber)
	{
		// Converts the absolute number to this class's index. Example: with 40 inherited fields,
		// field 59 gives index 19, farmName_.
		int i = fieldNumber - jdoInheritedFieldCount;

		// Negative indexes belong to a superclass and are handled there.
		if (i < 0)
		{

				super.jdoReplaceField(fieldNumber);

				return;
		}

		// Each case must match the position of the field in jdoFieldNames.
		switch (i)
		{
			case 0:
			{
					DCRespondToClientBroadcast_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 1:
			{
					// String fields use replacingStringField; all other types use
					// replacingObjectField plus a cast.
					DSDriver_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);

					return;
			}
			case 2:
			{
					DSODBC_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);

					return;
			}
			case 3:
			{
					RASRespondToClientBroadcast_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 4:
			{
					SNMPDisconnectTrap_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 5:
			{
					SNMPLogoffTrap_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 6:
			{
					SNMPLogonTrap_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 7:
			{
					SNMPThresholdExceededTrap_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 8:
			{
					SNMPThresholdValue_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 9:
			{
					alternateCachingMethod_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 10:
			{
					// List and reference fields are replaced by whatever object the state manager
					// supplies.
					appFolders_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 11:
			{
					bindaddress_ = (BindAddressJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 12:
			{
					citrixApplications_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 13:
			{
					degradationBias_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);

					return;
			}
			case 14:
			{
					disableClientLocalTimeEstimation_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 15:
			{
					discardRedundantGraphics_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 16:
			{
					enableAutoClientReconnect_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 17:
			{
					enableDNSAddressResolution_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 18:
			{
					enableSNMPAgent_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 19:
			{
					farmName_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber);

					return;
			}
			case 20:
			{
					legacyICADisplayCompatibleMode_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 21:
			{
					legacyMFServerCompatibleMode_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 22:
			{
					licensePool_ = (CitrixLicensePoolJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 23:
			{
					localIp_ = (IpAddressJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 24:
			{
					logAutoReconnectAttempts_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 25:
			{
					logOverLimitDenials_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 26:
			{
					maxConnectionsPerUser_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 27:
			{
					notifyDegradation_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 28:
			{
					serverFolders_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 29:
			{
					useClientLocalTime_ = (Boolean)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 30:
			{
					videoBufferSizeICA_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}
			case 31:
			{
					zones_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber);

					return;
			}

			default:
			{
					// An index past 31 is not a field of this class.
					throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Replaces each listed field in array order.
	 */
	public void jdoReplaceFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++)
		{
				this.jdoReplaceField(fields[i]);
		}
	}

	/**
	 * Hands the current value of one field to the state manager, by absolute field number.
	 */
	public void jdoProvideField(int fieldNumber)
	{
		// Uses the same absolute-to-relative numbering as jdoReplaceField.
		int i = fieldNumber - jdoInheritedFieldCount;

		if (i < 0)
		{

				// Inherited fields are provided by the superclass.
				super.jdoProvideField(fieldNumber);

				return;
		}

		switch (i)
		{
			case 0:
			{
					// Object-typed fields use providedObjectField.
					this.jdoStateManager.providedObjectField(this, fieldNumber, DCRespondToClientBroadcast_);

					return;
			}
			case 1:
			{
					// String fields use providedStringField.
					this.jdoStateManager.providedStringField(this, fieldNumber, DSDriver_);

					return;
			}
			case 2:
			{
					this.jdoStateManager.providedStringField(this, fieldNumber, DSODBC_);

					return;
			}
			case 3:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, RASRespondToClientBroadcast_);

					return;
			}
			case 4:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, SNMPDisconnectTrap_);

					return;
			}
			case 5:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, SNMPLogoffTrap_);

					return;
			}
			case 6:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, SNMPLogonTrap_);

					return;
			}
			case 7:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, SNMPThresholdExceededTrap_);

					return;
			}
			case 8:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, SNMPThresholdValue_);

					return;
			}
			case 9:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, alternateCachingMethod_);

					return;
			}
			case 10:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, appFolders_);

					return;
			}
			case 11:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, bindaddress_);

					return;
			}
			case 12:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, citrixApplications_);

					return;
			}
			case 13:
			{
					this.jdoStateManager.providedStringField(this, fieldNumber, degradationBias_);

					return;
			}
			case 14:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, disableClientLocalTimeEstimation_);

					return;
			}
			case 15:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, discardRedundantGraphics_);

					return;
			}
			case 16:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, enableAutoClientReconnect_);

					return;
			}
			case 17:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, enableDNSAddressResolution_);

					return;
			}
			case 18:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, enableSNMPAgent_);

					return;
			}
			case 19:
			{
					this.jdoStateManager.providedStringField(this, fieldNumber, farmName_);

					return;
			}
			case 20:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, legacyICADisplayCompatibleMode_);

					return;
			}
			case 21:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, legacyMFServerCompatibleMode_);

					return;
			}
			case 22:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, licensePool_);

					return;
			}
			case 23:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, localIp_);

					return;
			}
			case 24:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, logAutoReconnectAttempts_);

					return;
			}
			case 25:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, logOverLimitDenials_);

					return;
			}
			case 26:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, maxConnectionsPerUser_);

					return;
			}
			case 27:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, notifyDegradation_);

					return;
			}
			case 28:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, serverFolders_);

					return;
			}
			case 29:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, useClientLocalTime_);

					return;
			}
			case 30:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, videoBufferSizeICA_);

					return;
			}
			case 31:
			{
					this.jdoStateManager.providedObjectField(this, fieldNumber, zones_);

					return;
			}

			default:
			{
					// An index outside 0 to 31 is rejected.
					throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Provides each listed field in array order.
	 */
	public void jdoProvideFields(int[] fields)
	{
		for (int i = 0; i < fields.length; i++)
		{
				this.jdoProvideField(fields[i]);
		}
	}

	/**
	 * Copies one field's raw value from obj, bypassing the state manager; lists and references end
	 * up shared.
	 */
	protected void jdoCopyField(CitrixFarmJdo obj, int fieldNumber)
	{
		// Same index arithmetic as the other switch methods.
		int i = fieldNumber - jdoInheritedFieldCount;

		if (i < 0)
		{

				super.jdoCopyField(obj, fieldNumber);

				return;
		}

		switch (i)
		{
			case 0:
			{
					DCRespondToClientBroadcast_ = obj.DCRespondToClientBroadcast_;

					return;
			}
			case 1:
			{
					DSDriver_ = obj.DSDriver_;

					return;
			}
			case 2:
			{
					DSODBC_ = obj.DSODBC_;

					return;
			}
			case 3:
			{
					RASRespondToClientBroadcast_ = obj.RASRespondToClientBroadcast_;

					return;
			}
			case 4:
			{
					SNMPDisconnectTrap_ = obj.SNMPDisconnectTrap_;

					return;
			}
			case 5:
			{
					SNMPLogoffTrap_ = obj.SNMPLogoffTrap_;

					return;
			}
			case 6:
			{
					SNMPLogonTrap_ = obj.SNMPLogonTrap_;

					return;
			}
			case 7:
			{
					SNMPThresholdExceededTrap_ = obj.SNMPThresholdExceededTrap_;

					return;
			}
			case 8:
			{
					SNMPThresholdValue_ = obj.SNMPThresholdValue_;

					return;
			}
			case 9:
			{
					alternateCachingMethod_ = obj.alternateCachingMethod_;

					return;
			}
			case 10:
			{
					// The List reference itself is copied, not its elements.
					appFolders_ = obj.appFolders_;

					return;
			}
			case 11:
			{
					bindaddress_ = obj.bindaddress_;

					return;
			}
			case 12:
			{
					citrixApplications_ = obj.citrixApplications_;

					return;
			}
			case 13:
			{
					degradationBias_ = obj.degradationBias_;

					return;
			}
			case 14:
			{
					disableClientLocalTimeEstimation_ = obj.disableClientLocalTimeEstimation_;

					return;
			}
			case 15:
			{
					discardRedundantGraphics_ = obj.discardRedundantGraphics_;

					return;
			}
			case 16:
			{
					enableAutoClientReconnect_ = obj.enableAutoClientReconnect_;

					return;
			}
			case 17:
			{
					enableDNSAddressResolution_ = obj.enableDNSAddressResolution_;

					return;
			}
			case 18:
			{
					enableSNMPAgent_ = obj.enableSNMPAgent_;

					return;
			}
			case 19:
			{
					farmName_ = obj.farmName_;

					return;
			}
			case 20:
			{
					legacyICADisplayCompatibleMode_ = obj.legacyICADisplayCompatibleMode_;

					return;
			}
			case 21:
			{
					legacyMFServerCompatibleMode_ = obj.legacyMFServerCompatibleMode_;

					return;
			}
			case 22:
			{
					licensePool_ = obj.licensePool_;

					return;
			}
			case 23:
			{
					localIp_ = obj.localIp_;

					return;
			}
			case 24:
			{
					logAutoReconnectAttempts_ = obj.logAutoReconnectAttempts_;

					return;
			}
			case 25:
			{
					logOverLimitDenials_ = obj.logOverLimitDenials_;

					return;
			}
			case 26:
			{
					maxConnectionsPerUser_ = obj.maxConnectionsPerUser_;

					return;
			}
			case 27:
			{
					notifyDegradation_ = obj.notifyDegradation_;

					return;
			}
			case 28:
			{
					serverFolders_ = obj.serverFolders_;

					return;
			}
			case 29:
			{
					useClientLocalTime_ = obj.useClientLocalTime_;

					return;
			}
			case 30:
			{
					videoBufferSizeICA_ = obj.videoBufferSizeICA_;

					return;
			}
			case 31:
			{
					zones_ = obj.zones_;

					return;
			}

			default:
			{
					// An index outside 0 to 31 is rejected.
					throw new IllegalArgumentException();
			}
		}
	}

	/**
	 * Copies several fields from another instance; both must be managed by the same, non-null
	 * state manager.
	 */
	public void jdoCopyFields(Object obj, int[] fields)
	{
		// A non-farm argument throws ClassCastException here.
		CitrixFarmJdo other = (CitrixFarmJdo)obj;

		// Copying between instances under different state managers is refused.
		if (other.jdoStateManager != jdoStateManager)
		{
				throw new IllegalArgumentException();
		}

		// Unmanaged instances cannot copy fields this way.
		if (jdoStateManager == null)
		{
				throw new IllegalStateException();
		}

		// Each field is copied directly in the order given.
		for (int i = 0; i < fields.length; i++)
		{
				jdoCopyField(other, fields[i]);
		}
	}

	/**
	 * Reads field index 0: returns the raw field when jdoFlags is 0 or below, when no state
	 * manager is attached, or when the field is already loaded; otherwise the state manager
	 * supplies the value.
	 */
	public static final Boolean jdoGetDCRespondToClientBroadcast_(CitrixFarmJdo obj)
	{

			if (obj.jdoFlags <= 0)
			{
					return obj.DCRespondToClientBroadcast_;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					return obj.DCRespondToClientBroadcast_;
			}

			// Absolute field number for index 0.
			int field = jdoInheritedFieldCount + 0;

			if (!sm.isLoaded(obj, field))
			{
					// The state manager receives the current raw value along with the field number
					// and returns the value to use.
					return (Boolean)sm.getObjectField(obj, field, obj.DCRespondToClientBroadcast_);
			}

			return obj.DCRespondToClientBroadcast_;
	}

	/**
	 * Writes field index 0 directly when jdoFlags is 0 or no state manager is attached; otherwise
	 * the state manager receives both the old and the new value.
	 */
	public static final void jdoSetDCRespondToClientBroadcast_(CitrixFarmJdo obj, Boolean val)
	{

			if (obj.jdoFlags == 0)
			{
					obj.DCRespondToClientBroadcast_ = val;

					return;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					obj.DCRespondToClientBroadcast_ = val;

					return;
			}

			// Same absolute number as the getter uses.
			int field = jdoInheritedFieldCount + 0;

			sm.setObjectField(obj, field, obj.DCRespondToClientBroadcast_, val);

			return;
	}

	/**
	 * Reads index 1 through the string-specific state-manager call, following the same shortcut
	 * rules as the Boolean getters.
	 */
	public static final String jdoGetDSDriver_(CitrixFarmJdo obj)
	{

			if (obj.jdoFlags <= 0)
			{
					return obj.DSDriver_;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					return obj.DSDriver_;
			}

			int field = jdoInheritedFieldCount + 1;

			if (!sm.isLoaded(obj, field))
			{
					return (String)sm.getStringField(obj, field, obj.DSDriver_);
			}

			return obj.DSDriver_;
	}

	/**
	 * Writes index 1; managed instances go through setStringField with the old and new values.
	 */
	public static final void jdoSetDSDriver_(CitrixFarmJdo obj, String val)
	{

			if (obj.jdoFlags == 0)
			{
					obj.DSDriver_ = val;

					return;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					obj.DSDriver_ = val;

					return;
			}

			int field = jdoInheritedFieldCount + 1;

			sm.setStringField(obj, field, obj.DSDriver_, val);

			return;
	}

	/**
	 * Reads index 2 through the string call, with the usual direct-read shortcuts.
	 */
	public static final String jdoGetDSODBC_(CitrixFarmJdo obj)
	{

			if (obj.jdoFlags <= 0)
			{
					return obj.DSODBC_;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					return obj.DSODBC_;
			}

			int field = jdoInheritedFieldCount + 2;

			if (!sm.isLoaded(obj, field))
			{
					return (String)sm.getStringField(obj, field, obj.DSODBC_);
			}

			return obj.DSODBC_;
	}

	/**
	 * Writes index 2 directly or through setStringField.
	 */
	public static final void jdoSetDSODBC_(CitrixFarmJdo obj, String val)
	{

			if (obj.jdoFlags == 0)
			{
					obj.DSODBC_ = val;

					return;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					obj.DSODBC_ = val;

					return;
			}

			int field = jdoInheritedFieldCount + 2;

			sm.setStringField(obj, field, obj.DSODBC_, val);

			return;
	}

	/**
	 * Reads index 3, shortcutting to the raw field when flags, a missing state manager or a loaded
	 * field allow.
	 */
	public static final Boolean jdoGetRASRespondToClientBroadcast_(CitrixFarmJdo obj)
	{

			if (obj.jdoFlags <= 0)
			{
					return obj.RASRespondToClientBroadcast_;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					return obj.RASRespondToClientBroadcast_;
			}

			int field = jdoInheritedFieldCount + 3;

			if (!sm.isLoaded(obj, field))
			{
					return (Boolean)sm.getObjectField(obj, field, obj.RASRespondToClientBroadcast_);
			}

			return obj.RASRespondToClientBroadcast_;
	}

	/**
	 * Writes index 3 directly or through setObjectField.
	 */
	public static final void jdoSetRASRespondToClientBroadcast_(CitrixFarmJdo obj, Boolean val)
	{

			if (obj.jdoFlags == 0)
			{
					obj.RASRespondToClientBroadcast_ = val;

					return;
			}

			StateManager sm = obj.jdoStateManager;

			if (sm == null)
			{
					obj.RASRespondToClientBroadcast_ = val;

					return;
			}

			int field = jdoInheritedFieldCount + 3;

			sm.setObjectField(obj, field, obj.RASRespondToClientBroadcast_, val);

			return;
	}

  /**
   * Reads index 4; the loaded test is written positively but gives the same result as the other
   * getters.
   */
  public static final Boolean jdoGetSNMPDisconnectTrap_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.SNMPDisconnectTrap_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.SNMPDisconnectTrap_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 4))
      return farm.SNMPDisconnectTrap_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 4, farm.SNMPDisconnectTrap_);
  }

  /**
   * Writes index 4, reporting the old value to the state manager.
   */
  public static final void jdoSetSNMPDisconnectTrap_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.SNMPDisconnectTrap_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.SNMPDisconnectTrap_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 4, farm.SNMPDisconnectTrap_, value);
  }

  /**
   * Reads index 5 using the same checks.
   */
  public static final Boolean jdoGetSNMPLogoffTrap_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.SNMPLogoffTrap_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.SNMPLogoffTrap_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 5))
      return farm.SNMPLogoffTrap_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 5, farm.SNMPLogoffTrap_);
  }

  /**
   * Writes index 5 directly or through the state manager.
   */
  public static final void jdoSetSNMPLogoffTrap_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.SNMPLogoffTrap_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.SNMPLogoffTrap_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 5, farm.SNMPLogoffTrap_, value);
  }

  /**
   * Reads index 6 using the same checks.
   */
  public static final Boolean jdoGetSNMPLogonTrap_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.SNMPLogonTrap_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.SNMPLogonTrap_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 6))
      return farm.SNMPLogonTrap_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 6, farm.SNMPLogonTrap_);
  }

  /**
   * Writes index 6 directly or through the state manager.
   */
  public static final void jdoSetSNMPLogonTrap_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.SNMPLogonTrap_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.SNMPLogonTrap_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 6, farm.SNMPLogonTrap_, value);
  }

  /**
   * Reads index 7 using the same checks.
   */
  public static final Boolean jdoGetSNMPThresholdExceededTrap_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.SNMPThresholdExceededTrap_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.SNMPThresholdExceededTrap_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 7))
      return farm.SNMPThresholdExceededTrap_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 7, farm.SNMPThresholdExceededTrap_);
  }

  /**
   * Writes index 7 directly or through the state manager.
   */
  public static final void jdoSetSNMPThresholdExceededTrap_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.SNMPThresholdExceededTrap_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.SNMPThresholdExceededTrap_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 7, farm.SNMPThresholdExceededTrap_, value);
  }

  /**
   * Reads index 8 as an Integer using the same checks.
   */
  public static final Integer jdoGetSNMPThresholdValue_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.SNMPThresholdValue_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.SNMPThresholdValue_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 8))
      return farm.SNMPThresholdValue_;
    return (Integer)stateManager.getObjectField(farm, jdoInheritedFieldCount + 8, farm.SNMPThresholdValue_);
  }

  /**
   * Writes index 8 directly or through the state manager.
   */
  public static final void jdoSetSNMPThresholdValue_(CitrixFarmJdo farm, Integer value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.SNMPThresholdValue_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.SNMPThresholdValue_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 8, farm.SNMPThresholdValue_, value);
  }

  /**
   * Reads index 9 using the same checks.
   */
  public static final Boolean jdoGetalternateCachingMethod_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.alternateCachingMethod_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.alternateCachingMethod_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 9))
      return farm.alternateCachingMethod_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 9, farm.alternateCachingMethod_);
  }

  /**
   * Writes index 9 directly or through the state manager.
   */
  public static final void jdoSetalternateCachingMethod_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.alternateCachingMethod_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.alternateCachingMethod_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 9, farm.alternateCachingMethod_, value);
  }

  /**
   * Reads the list at index 10; unlike the scalar getters it has no jdoFlags shortcut, so with a
   * state manager attached an unloaded list is always fetched from it.
   */
  public static final List jdoGetappFolders_(CitrixFarmJdo farm)
  {
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.appFolders_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 10))
      return farm.appFolders_;
    return (List)stateManager.getObjectField(farm, jdoInheritedFieldCount + 10, farm.appFolders_);
  }

  /**
   * Writes index 10; with a state manager present the write always goes through it, whatever
   * jdoFlags holds.
   */
  public static final void jdoSetappFolders_(CitrixFarmJdo farm, List value)
  {
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.appFolders_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 10, farm.appFolders_, value);
  }

  /**
   * Reads the reference at index 11 without a jdoFlags shortcut.
   */
  public static final BindAddressJdo jdoGetbindaddress_(CitrixFarmJdo farm)
  {
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.bindaddress_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 11))
      return farm.bindaddress_;
    return (BindAddressJdo)stateManager.getObjectField(farm, jdoInheritedFieldCount + 11, farm.bindaddress_);
  }

  /**
   * Writes index 11 through the state manager whenever one is attached.
   */
  public static final void jdoSetbindaddress_(CitrixFarmJdo farm, BindAddressJdo value)
  {
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.bindaddress_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 11, farm.bindaddress_, value);
  }

  /**
   * Reads the list at index 12 without a jdoFlags shortcut.
   */
  public static final List jdoGetcitrixApplications_(CitrixFarmJdo farm)
  {
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.citrixApplications_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 12))
      return farm.citrixApplications_;
    return (List)stateManager.getObjectField(farm, jdoInheritedFieldCount + 12, farm.citrixApplications_);
  }

  /**
   * Writes index 12; every list setter in this class relies on this call.
   */
  public static final void jdoSetcitrixApplications_(CitrixFarmJdo farm, List value)
  {
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.citrixApplications_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 12, farm.citrixApplications_, value);
  }

  /**
   * Reads string index 13 through getStringField when not loaded.
   */
  public static final String jdoGetdegradationBias_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.degradationBias_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.degradationBias_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 13))
      return farm.degradationBias_;
    return stateManager.getStringField(farm, jdoInheritedFieldCount + 13, farm.degradationBias_);
  }

  /**
   * Writes index 13 directly or through setStringField.
   */
  public static final void jdoSetdegradationBias_(CitrixFarmJdo farm, String value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.degradationBias_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.degradationBias_ = value;
      return;
    }
    stateManager.setStringField(farm, jdoInheritedFieldCount + 13, farm.degradationBias_, value);
  }

  /**
   * Reads index 14 using the scalar checks.
   */
  public static final Boolean jdoGetdisableClientLocalTimeEstimation_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.disableClientLocalTimeEstimation_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.disableClientLocalTimeEstimation_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 14))
      return farm.disableClientLocalTimeEstimation_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 14, farm.disableClientLocalTimeEstimation_);
  }

  /**
   * Writes index 14 directly or through the state manager.
   */
  public static final void jdoSetdisableClientLocalTimeEstimation_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.disableClientLocalTimeEstimation_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.disableClientLocalTimeEstimation_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 14, farm.disableClientLocalTimeEstimation_, value);
  }

  /**
   * Reads index 15 using the scalar checks.
   */
  public static final Boolean jdoGetdiscardRedundantGraphics_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.discardRedundantGraphics_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.discardRedundantGraphics_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 15))
      return farm.discardRedundantGraphics_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 15, farm.discardRedundantGraphics_);
  }

  /**
   * Writes index 15 directly or through the state manager.
   */
  public static final void jdoSetdiscardRedundantGraphics_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.discardRedundantGraphics_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.discardRedundantGraphics_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 15, farm.discardRedundantGraphics_, value);
  }

  /**
   * Reads index 16 using the scalar checks.
   */
  public static final Boolean jdoGetenableAutoClientReconnect_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.enableAutoClientReconnect_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.enableAutoClientReconnect_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 16))
      return farm.enableAutoClientReconnect_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 16, farm.enableAutoClientReconnect_);
  }

  /**
   * Writes index 16 directly or through the state manager.
   */
  public static final void jdoSetenableAutoClientReconnect_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.enableAutoClientReconnect_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.enableAutoClientReconnect_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 16, farm.enableAutoClientReconnect_, value);
  }

  /**
   * Reads index 17 using the scalar checks.
   */
  public static final Boolean jdoGetenableDNSAddressResolution_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.enableDNSAddressResolution_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.enableDNSAddressResolution_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 17))
      return farm.enableDNSAddressResolution_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 17, farm.enableDNSAddressResolution_);
  }

  /**
   * Writes index 17 directly or through the state manager.
   */
  public static final void jdoSetenableDNSAddressResolution_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.enableDNSAddressResolution_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.enableDNSAddressResolution_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 17, farm.enableDNSAddressResolution_, value);
  }

  /**
   * Reads index 18 using the scalar checks.
   */
  public static final Boolean jdoGetenableSNMPAgent_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.enableSNMPAgent_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.enableSNMPAgent_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 18))
      return farm.enableSNMPAgent_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 18, farm.enableSNMPAgent_);
  }

  /**
   * Writes index 18 directly or through the state manager.
   */
  public static final void jdoSetenableSNMPAgent_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.enableSNMPAgent_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.enableSNMPAgent_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 18, farm.enableSNMPAgent_, value);
  }

  /**
   * Reads string index 19; the display-name rules, the key checks and copyJdo all read the farm
   * name through here.
   */
  public static final String jdoGetfarmName_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.farmName_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.farmName_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 19))
      return farm.farmName_;
    return stateManager.getStringField(farm, jdoInheritedFieldCount + 19, farm.farmName_);
  }

  /**
   * Writes string index 19 directly or through setStringField.
   */
  public static final void jdoSetfarmName_(CitrixFarmJdo farm, String value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.farmName_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.farmName_ = value;
      return;
    }
    stateManager.setStringField(farm, jdoInheritedFieldCount + 19, farm.farmName_, value);
  }

  /**
   * Reads index 20 using the scalar checks.
   */
  public static final Boolean jdoGetlegacyICADisplayCompatibleMode_(CitrixFarmJdo farm)
  {
    if (farm.jdoFlags <= 0)
      return farm.legacyICADisplayCompatibleMode_;
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
      return farm.legacyICADisplayCompatibleMode_;
    if (stateManager.isLoaded(farm, jdoInheritedFieldCount + 20))
      return farm.legacyICADisplayCompatibleMode_;
    return (Boolean)stateManager.getObjectField(farm, jdoInheritedFieldCount + 20, farm.legacyICADisplayCompatibleMode_);
  }

  /**
   * Writes index 20 directly or through the state manager.
   */
  public static final void jdoSetlegacyICADisplayCompatibleMode_(CitrixFarmJdo farm, Boolean value)
  {
    if (farm.jdoFlags == 0)
    {
      farm.legacyICADisplayCompatibleMode_ = value;
      return;
    }
    StateManager stateManager = farm.jdoStateManager;
    if (stateManager == null)
    {
      farm.legacyICADisplayCompatibleMode_ = value;
      return;
    }
    stateManager.setObjectField(farm, jdoInheritedFieldCount + 20, farm.legacyICADisplayCompatibleMode_, value);
  }

    /**
     * Reads index 21 using the scalar checks.
     */
    public static final Boolean jdoGetlegacyMFServerCompatibleMode_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.legacyMFServerCompatibleMode_;
        }
        if (object.jdoStateManager == null)
        {
            return object.legacyMFServerCompatibleMode_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 21))
        {
            return object.legacyMFServerCompatibleMode_;
        }
        return (Boolean) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 21, object.legacyMFServerCompatibleMode_);
    }

    /**
     * Writes index 21 directly or through the state manager.
     */
    public static final void jdoSetlegacyMFServerCompatibleMode_(CitrixFarmJdo object, Boolean value)
    {
        if (object.jdoFlags == 0)
        {
            object.legacyMFServerCompatibleMode_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.legacyMFServerCompatibleMode_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 21, object.legacyMFServerCompatibleMode_, value);
    }

    /**
     * Reads the reference at index 22 without a jdoFlags shortcut.
     */
    public static final CitrixLicensePoolJdo jdoGetlicensePool_(CitrixFarmJdo object)
    {
        if (object.jdoStateManager == null)
        {
            return object.licensePool_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 22))
        {
            return object.licensePool_;
        }
        return (CitrixLicensePoolJdo) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 22, object.licensePool_);
    }

    /**
     * Writes index 22 through the state manager whenever one is attached.
     */
    public static final void jdoSetlicensePool_(CitrixFarmJdo object, CitrixLicensePoolJdo value)
    {
        if (object.jdoStateManager == null)
        {
            object.licensePool_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 22, object.licensePool_, value);
    }

    /**
     * Reads the IP reference at index 23 without a jdoFlags shortcut; sameJdo and copyJdo read it
     * here.
     */
    public static final IpAddressJdo jdoGetlocalIp_(CitrixFarmJdo object)
    {
        if (object.jdoStateManager == null)
        {
            return object.localIp_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 23))
        {
            return object.localIp_;
        }
        return (IpAddressJdo) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 23, object.localIp_);
    }

    /**
     * Writes index 23 through the state manager whenever one is attached.
     */
    public static final void jdoSetlocalIp_(CitrixFarmJdo object, IpAddressJdo value)
    {
        if (object.jdoStateManager == null)
        {
            object.localIp_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 23, object.localIp_, value);
    }

    /**
     * Reads index 24 using the scalar checks.
     */
    public static final Boolean jdoGetlogAutoReconnectAttempts_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.logAutoReconnectAttempts_;
        }
        if (object.jdoStateManager == null)
        {
            return object.logAutoReconnectAttempts_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 24))
        {
            return object.logAutoReconnectAttempts_;
        }
        return (Boolean) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 24, object.logAutoReconnectAttempts_);
    }

    /**
     * Writes index 24 directly or through the state manager.
     */
    public static final void jdoSetlogAutoReconnectAttempts_(CitrixFarmJdo object, Boolean value)
    {
        if (object.jdoFlags == 0)
        {
            object.logAutoReconnectAttempts_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.logAutoReconnectAttempts_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 24, object.logAutoReconnectAttempts_, value);
    }

    /**
     * Reads index 25 using the scalar checks.
     */
    public static final Boolean jdoGetlogOverLimitDenials_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.logOverLimitDenials_;
        }
        if (object.jdoStateManager == null)
        {
            return object.logOverLimitDenials_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 25))
        {
            return object.logOverLimitDenials_;
        }
        return (Boolean) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 25, object.logOverLimitDenials_);
    }

    /**
     * Writes index 25 directly or through the state manager.
     */
    public static final void jdoSetlogOverLimitDenials_(CitrixFarmJdo object, Boolean value)
    {
        if (object.jdoFlags == 0)
        {
            object.logOverLimitDenials_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.logOverLimitDenials_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 25, object.logOverLimitDenials_, value);
    }

    /**
     * Reads Integer index 26 using the scalar checks.
     */
    public static final Integer jdoGetmaxConnectionsPerUser_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.maxConnectionsPerUser_;
        }
        if (object.jdoStateManager == null)
        {
            return object.maxConnectionsPerUser_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 26))
        {
            return object.maxConnectionsPerUser_;
        }
        return (Integer) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 26, object.maxConnectionsPerUser_);
    }

    /**
     * Writes index 26 directly or through the state manager.
     */
    public static final void jdoSetmaxConnectionsPerUser_(CitrixFarmJdo object, Integer value)
    {
        if (object.jdoFlags == 0)
        {
            object.maxConnectionsPerUser_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.maxConnectionsPerUser_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 26, object.maxConnectionsPerUser_, value);
    }

    /**
     * Reads index 27 using the scalar checks.
     */
    public static final Boolean jdoGetnotifyDegradation_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.notifyDegradation_;
        }
        if (object.jdoStateManager == null)
        {
            return object.notifyDegradation_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 27))
        {
            return object.notifyDegradation_;
        }
        return (Boolean) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 27, object.notifyDegradation_);
    }

    /**
     * Writes index 27 directly or through the state manager.
     */
    public static final void jdoSetnotifyDegradation_(CitrixFarmJdo object, Boolean value)
    {
        if (object.jdoFlags == 0)
        {
            object.notifyDegradation_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.notifyDegradation_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 27, object.notifyDegradation_, value);
    }

    /**
     * Reads the list at index 28 without a jdoFlags shortcut.
     */
    public static final List jdoGetserverFolders_(CitrixFarmJdo object)
    {
        if (object.jdoStateManager == null)
        {
            return object.serverFolders_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 28))
        {
            return object.serverFolders_;
        }
        return (List) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 28, object.serverFolders_);
    }

    /**
     * Writes index 28 through the state manager whenever one is attached.
     */
    public static final void jdoSetserverFolders_(CitrixFarmJdo object, List value)
    {
        if (object.jdoStateManager == null)
        {
            object.serverFolders_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 28, object.serverFolders_, value);
    }

    /**
     * Reads index 29 using the scalar checks.
     */
    public static final Boolean jdoGetuseClientLocalTime_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.useClientLocalTime_;
        }
        if (object.jdoStateManager == null)
        {
            return object.useClientLocalTime_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 29))
        {
            return object.useClientLocalTime_;
        }
        return (Boolean) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 29, object.useClientLocalTime_);
    }

    /**
     * Writes index 29 directly or through the state manager.
     */
    public static final void jdoSetuseClientLocalTime_(CitrixFarmJdo object, Boolean value)
    {
        if (object.jdoFlags == 0)
        {
            object.useClientLocalTime_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.useClientLocalTime_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 29, object.useClientLocalTime_, value);
    }

    /**
     * Reads Integer index 30 using the scalar checks.
     */
    public static final Integer jdoGetvideoBufferSizeICA_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.videoBufferSizeICA_;
        }
        if (object.jdoStateManager == null)
        {
            return object.videoBufferSizeICA_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 30))
        {
            return object.videoBufferSizeICA_;
        }
        return (Integer) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 30, object.videoBufferSizeICA_);
    }

    /**
     * Writes index 30 directly or through the state manager.
     */
    public static final void jdoSetvideoBufferSizeICA_(CitrixFarmJdo object, Integer value)
    {
        if (object.jdoFlags == 0)
        {
            object.videoBufferSizeICA_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.videoBufferSizeICA_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 30, object.videoBufferSizeICA_, value);
    }

    /**
     * Reads the list at index 31, the last managed field, without a jdoFlags shortcut.
     */
    public static final List jdoGetzones_(CitrixFarmJdo object)
    {
        if (object.jdoStateManager == null)
        {
            return object.zones_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 31))
        {
            return object.zones_;
        }
        return (List) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 31, object.zones_);
    }

    /**
     * Writes index 31 through the state manager whenever one is attached.
     */
    public static final void jdoSetzones_(CitrixFarmJdo object, List value)
    {
        if (object.jdoStateManager == null)
        {
            object.zones_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 31, object.zones_, value);
    }

    /**
     * Calls jdoPreSerialize before the default field serialization, so it runs on every
     * serialization of this object.
     */
    private void writeObject(ObjectOutputStream os) throws IOException
    {
        jdoPreSerialize();
        os.defaultWriteObject();
    }

    /**
     * Restores the fields by default deserialization only; no state manager is attached, so the
     * accessors then read the raw fields.
     */
    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException
    {
        is.defaultReadObject();
    }
}
