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
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

// Persistence-backed JDO class for a Citrix farm: its fields, the getters, setters and
// presence checks for the farm's settings, and the persistence registration in the
// static initializer.
public class CitrixFarmJdo extends AppServerClusterJdo implements PersistenceCapable, CitrixFarm {
    private static Logger log_;
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixFarm";
    public Boolean disableClientLocalTimeEstimation_;
    public List citrixApplications_;
    public Boolean enableDNSAddressResolution_;
    public String DSDriver_;
    public Boolean legacyMFServerCompatibleMode_;
    public Boolean SNMPThresholdExceededTrap_;
    public Boolean alternateCachingMethod_;
    public BindAddressJdo bindaddress_;
    public Integer videoBufferSizeICA_;
    public String farmName_;
    public Boolean logOverLimitDenials_;
    public List zones_;
    public List serverFolders_;
    public String DSODBC_;
    public CitrixLicensePoolJdo licensePool_;
    public String degradationBias_;
    public Boolean enableAutoClientReconnect_;
    public IpAddressJdo localIp_;
    public Boolean legacyICADisplayCompatibleMode_;
    public Boolean SNMPLogoffTrap_;
    public Boolean RASRespondToClientBroadcast_;
    public Boolean logAutoReconnectAttempts_;
    public Integer SNMPThresholdValue_;
    public List appFolders_;
    public Boolean notifyDegradation_;
    public Boolean useClientLocalTime_;
    public Boolean DCRespondToClientBroadcast_;
    public Boolean SNMPDisconnectTrap_;
    public Boolean enableSNMPAgent_;
    public Boolean discardRedundantGraphics_;
    public Integer maxConnectionsPerUser_;
    public Boolean SNMPLogonTrap_;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$AppServerClusterJdo;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$String;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$util$List;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$BindAddressJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixLicensePoolJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$net$IpAddressJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo;
    private static final long serialVersionUID;

    static {
        // Keep this value fixed, or previously serialized farms will no longer deserialize.
        serialVersionUID = 5729101070613146985L;
        log_ = LogFactory.getLogger(CitrixFarmJdo.class);
        // This class numbers its own fields after the ones managed by AppServerClusterJdo, so this
        // count must be read before registration.
        jdoInheritedFieldCount = AppServerClusterJdo.jdoGetManagedFieldCount();
        // The superclass passed at registration must be the persistence-capable parent,
        // AppServerClusterJdo, not the model interface.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$app$AppServerClusterJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$AppServerClusterJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$AppServerClusterJdo = class$(
                "com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo"));
        // The field names are sorted alphabetically, with upper case before lower case, and that
        // order fixes each field's relative number. Adding or renaming a field means re-sorting
        // this array and rewriting jdoFieldTypes and jdoFieldFlags to match, index for index.
        jdoFieldNames = new String[]{"DCRespondToClientBroadcast_", "DSDriver_", "DSODBC_",
                "RASRespondToClientBroadcast_", "SNMPDisconnectTrap_", "SNMPLogoffTrap_", "SNMPLogonTrap_",
                "SNMPThresholdExceededTrap_", "SNMPThresholdValue_", "alternateCachingMethod_", "appFolders_",
                "bindaddress_", "citrixApplications_", "degradationBias_", "disableClientLocalTimeEstimation_",
                "discardRedundantGraphics_", "enableAutoClientReconnect_", "enableDNSAddressResolution_",
                "enableSNMPAgent_", "farmName_", "legacyICADisplayCompatibleMode_", "legacyMFServerCompatibleMode_",
                "licensePool_", "localIp_", "logAutoReconnectAttempts_", "logOverLimitDenials_",
                "maxConnectionsPerUser_", "notifyDegradation_", "serverFolders_", "useClientLocalTime_",
                "videoBufferSizeICA_", "zones_"};
        // The type at each index must match the field name at the same index in jdoFieldNames. For
        // example, index 11 is bindaddress_, so its type is BindAddressJdo. Each ternary resolves
        // the Class once and caches it in its static field.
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
        // Each byte is a flag set for the field at the same index in jdoFieldNames. The List
        // fields all get 10, the BindAddressJdo, CitrixLicensePoolJdo and IpAddressJdo references
        // get 26, and the String, Boolean and Integer fields get 21. All three arrays must stay 32
        // long and in the same order.
        jdoFieldFlags = new byte[]{21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 26, 10, 21, 21, 21, 21, 21, 21, 21, 21,
                21, 26, 26, 21, 21, 21, 21, 10, 21, 21, 10};
        // Registration builds an instance with the no-arg constructor while the class is still
        // initializing. That is why log_ and the field tables are assigned above this call.
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo != null
                ? class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo
                : (class$Lcom$collation$topomgr$jdo$topology$app$citrix$CitrixFarmJdo = class$(
                "com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CitrixFarmJdo());
    }

    @Override
    public String getClassName() {
        // Returns the model interface name, the same text as OBJECT_CLASS_NAME, not this JDO class
        // name.
        return "com.seldelor.platform.model.topology.app.citrix.CitrixFarm";
    }

    public CitrixFarmJdo(final Guid guid, final TopologyActionContext ctx) {
        try {
            // A null guid makes the farm get a freshly generated unique id.
            if (guid == null) {
                this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // The primary key is built from the guid and the context version, so it must come
            // after setGuid.
            this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // The creator is the session user only for a regular user. With no session, or any
            // other kind of session, it is "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // This must follow setCreatedBy, because it copies that value.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        } catch (Exception ex) {
            // Exceptions are printed and logged but not rethrown. A failure here, such as a null
            // ctx, leaves an object with only the fields set before the failure.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by persistence registration and instance creation. It leaves the guid, the key and all
     * farm fields unset.
     */
    public CitrixFarmJdo() {
        this.setAttrPrioCache();
    }

    /**
     * A null field means the attribute was never set. The getter throws rather than returning a
     * default, and a set Boolean is unboxed.
     */
    public boolean getDisableClientLocalTimeEstimation() throws AttributeNotSetException {
        if (this.jdoGetdisableClientLocalTimeEstimation_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetdisableClientLocalTimeEstimation_(this);
    }

    /**
     * Any call stores a non-null value, so hasDisableClientLocalTimeEstimation is true from then
     * on. No setter here clears the value back to unset.
     */
    public void setDisableClientLocalTimeEstimation(final boolean disableClientLocalTimeEstimation) {
        this.jdoSetdisableClientLocalTimeEstimation_(this, new Boolean(disableClientLocalTimeEstimation));
    }

    /**
     * Callers should check this before the getter to avoid AttributeNotSetException.
     */
    public boolean hasDisableClientLocalTimeEstimation() {
        return this.jdoGetdisableClientLocalTimeEstimation_(this) != null;
    }

    public CitrixApplication[] getCitrixApplications() throws AttributeNotSetException {
        if (this.jdoGetcitrixApplications_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The result is a new array filled in list order. Later changes to the list do not affect
        // it, and an element that is not a CitrixApplication throws ClassCastException.
        final CitrixApplication[] result = new CitrixApplication[this.jdoGetcitrixApplications_(this).size()];
        final Iterator iter = this.jdoGetcitrixApplications_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (CitrixApplication) iter.next();
            ++i;
        }
        return result;
    }

    public void setCitrixApplications(final CitrixApplication[] citrixApplications) {
        // The stored list is replaced before the loop runs. A null array therefore throws only
        // after the field has already become an empty list.
        this.jdoSetcitrixApplications_(this, new Vector<Object>());
        // Unlike addCitrixApplications, this adds duplicates as given.
        for (int i = 0; i < citrixApplications.length; ++i) {
            this.jdoGetcitrixApplications_(this).add(citrixApplications[i]);
        }
    }

    public boolean hasCitrixApplications() {
        return this.jdoGetcitrixApplications_(this) != null;
    }

    public boolean addCitrixApplications(final CitrixApplication obj) {
        if (this.jdoGetcitrixApplications_(this) == null) {
            this.jdoSetcitrixApplications_(this, new Vector<Object>());
        }
        // Membership uses equals, so an equal application is not added twice. The method returns
        // false in that case.
        if (!this.jdoGetcitrixApplications_(this).contains(obj)) {
            this.jdoGetcitrixApplications_(this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeCitrixApplications(final CitrixApplication obj) {
        // Removing from an unset list still creates an empty one, so hasCitrixApplications is true
        // after this call.
        if (this.jdoGetcitrixApplications_(this) == null) {
            this.jdoSetcitrixApplications_(this, new Vector<Object>());
        }
        // Vector.remove drops only the first equal element. It returns true when something was
        // removed.
        if (this.jdoGetcitrixApplications_(this).contains(obj)) {
            this.jdoGetcitrixApplications_(this).remove(obj);
            return true;
        }
        return false;
    }

    public boolean getEnableDNSAddressResolution() throws AttributeNotSetException {
        if (this.jdoGetenableDNSAddressResolution_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetenableDNSAddressResolution_(this);
    }

    public void setEnableDNSAddressResolution(final boolean enableDNSAddressResolution) {
        this.jdoSetenableDNSAddressResolution_(this, new Boolean(enableDNSAddressResolution));
    }

    public boolean hasEnableDNSAddressResolution() {
        return this.jdoGetenableDNSAddressResolution_(this) != null;
    }

    public String getDSDriver() throws AttributeNotSetException {
        if (this.jdoGetDSDriver_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetDSDriver_(this);
    }

    public void setDSDriver(final String dsDriver) {
        this.jdoSetDSDriver_(this, dsDriver);
    }

    public boolean hasDSDriver() {
        return this.jdoGetDSDriver_(this) != null;
    }

    public boolean getLegacyMFServerCompatibleMode() throws AttributeNotSetException {
        if (this.jdoGetlegacyMFServerCompatibleMode_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetlegacyMFServerCompatibleMode_(this);
    }

    public void setLegacyMFServerCompatibleMode(final boolean legacyMFServerCompatibleMode) {
        this.jdoSetlegacyMFServerCompatibleMode_(this, new Boolean(legacyMFServerCompatibleMode));
    }

    public boolean hasLegacyMFServerCompatibleMode() {
        return this.jdoGetlegacyMFServerCompatibleMode_(this) != null;
    }

    public boolean getSNMPThresholdExceededTrap() throws AttributeNotSetException {
        if (this.jdoGetSNMPThresholdExceededTrap_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetSNMPThresholdExceededTrap_(this);
    }

    public void setSNMPThresholdExceededTrap(final boolean snmpThresholdExceededTrap) {
        this.jdoSetSNMPThresholdExceededTrap_(this, new Boolean(snmpThresholdExceededTrap));
    }

    public boolean hasSNMPThresholdExceededTrap() {
        return this.jdoGetSNMPThresholdExceededTrap_(this) != null;
    }

    public boolean getAlternateCachingMethod() throws AttributeNotSetException {
        if (this.jdoGetalternateCachingMethod_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetalternateCachingMethod_(this);
    }

    public void setAlternateCachingMethod(final boolean alternateCachingMethod) {
        this.jdoSetalternateCachingMethod_(this, new Boolean(alternateCachingMethod));
    }

    public boolean hasAlternateCachingMethod() {
        return this.jdoGetalternateCachingMethod_(this) != null;
    }

    public BindAddress getBindaddress() throws AttributeNotSetException {
        if (this.jdoGetbindaddress_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetbindaddress_(this);
    }

    /**
     * Any BindAddress that is not a BindAddressJdo throws ClassCastException. Null passes the cast
     * and makes hasBindaddress false.
     */
    public void setBindaddress(final BindAddress bindaddress) {
        this.jdoSetbindaddress_(this, (BindAddressJdo) bindaddress);
    }

    public boolean hasBindaddress() {
        return this.jdoGetbindaddress_(this) != null;
    }

    /**
     * The stored Integer is unboxed, so an unset value has to be caught by the null check first.
     */
    public int getVideoBufferSizeICA() throws AttributeNotSetException {
        if (this.jdoGetvideoBufferSizeICA_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetvideoBufferSizeICA_(this);
    }

    public void setVideoBufferSizeICA(final int videoBufferSizeICA) {
        this.jdoSetvideoBufferSizeICA_(this, new Integer(videoBufferSizeICA));
    }

    public boolean hasVideoBufferSizeICA() {
        return this.jdoGetvideoBufferSizeICA_(this) != null;
    }

    public String getFarmName() throws AttributeNotSetException {
        if (this.jdoGetfarmName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetfarmName_(this);
    }

    public void setFarmName(final String farmName) {
        this.jdoSetfarmName_(this, farmName);
    }

    public boolean hasFarmName() {
        return this.jdoGetfarmName_(this) != null;
    }

    public boolean getLogOverLimitDenials() throws AttributeNotSetException {
        if (this.jdoGetlogOverLimitDenials_(this) == null) {
            throw new AttributeNotSetException();
        }
        return this.jdoGetlogOverLimitDenials_(this);
    }

    public void setLogOverLimitDenials(final boolean logOverLimitDenials) {
        this.jdoSetlogOverLimitDenials_(this, new Boolean(logOverLimitDenials));
    }

    public boolean hasLogOverLimitDenials() {
        return this.jdoGetlogOverLimitDenials_(this) != null;
    }

    /**
     * Same copy-into-array rule as getCitrixApplications. The array is sized from the list, and
     * every element must be a CitrixZone.
     */
    public CitrixZone[] getZones() throws AttributeNotSetException {
        if (this.jdoGetzones_(this) == null) {
            throw new AttributeNotSetException();
        }
        final CitrixZone[] result = new CitrixZone[this.jdoGetzones_(this).size()];
        final Iterator iter = this.jdoGetzones_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (CitrixZone) iter.next();
            ++i;
        }
        return result;
    }

}
