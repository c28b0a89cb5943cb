package com.seldelor.topomgr.jdo.topology.app.messaging.exchange;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeFolderTree;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolderStore;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of an Exchange public folder. Every attribute is held as a nullable object, and
 * null means "not set": getX throws AttributeNotSetException, hasX reports whether a value is
 * present. Collections are held as Vectors and exposed as arrays.
 */
public class ExchangePublicFolderJdo extends BaseJdo
        implements PersistenceCapable, ExchangePublicFolder {

    private static Logger log_;

    /**
     * Throws AttributeNotSetException rather than defaulting to false, so callers must check
     * hasUsePublicStoreAgeLimits() when absence matters.
     */
    public boolean getUsePublicStoreAgeLimits()
            throws AttributeNotSetException {
        if (jdoGetusePublicStoreAgeLimits_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetusePublicStoreAgeLimits_(this).booleanValue();
    }

    /**
     * Primitives are boxed so that null can stand for "unset". A primitive setter therefore always
     * marks the attribute as set and can never clear it.
     */
    public void setUsePublicStoreAgeLimits(boolean usePublicStoreAgeLimits) {
        jdoSetusePublicStoreAgeLimits_(this, new Boolean(usePublicStoreAgeLimits));
    }

    public boolean hasUsePublicStoreAgeLimits() {
        return jdoGetusePublicStoreAgeLimits_(this) != null;
    }

    public String getAdministrativeNote()
            throws AttributeNotSetException {
        if (jdoGetadministrativeNote_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadministrativeNote_(this);
    }

    /**
     * Passing null stores null, which makes hasAdministrativeNote() false and
     * getAdministrativeNote() throw. The same holds for every String setter in this class.
     */
    public void setAdministrativeNote(String administrativeNote) {
        jdoSetadministrativeNote_(this, administrativeNote);
    }

    public boolean hasAdministrativeNote() {
        return jdoGetadministrativeNote_(this) != null;
    }

    /**
     * The wrapper is unboxed only after the null check; unboxing an unset value directly would
     * throw NullPointerException instead of AttributeNotSetException.
     */
    public int getDeletedItemLifetime()
            throws AttributeNotSetException {
        if (jdoGetdeletedItemLifetime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdeletedItemLifetime_(this).intValue();
    }

    public void setDeletedItemLifetime(int deletedItemLifetime) {
        jdoSetdeletedItemLifetime_(this, new Integer(deletedItemLifetime));
    }

    public boolean hasDeletedItemLifetime() {
        return jdoGetdeletedItemLifetime_(this) != null;
    }

    public int getReplicationMessagePriority()
            throws AttributeNotSetException {
        if (jdoGetreplicationMessagePriority_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetreplicationMessagePriority_(this).intValue();
    }

    public void setReplicationMessagePriority(int replicationMessagePriority) {
        jdoSetreplicationMessagePriority_(this, new Integer(replicationMessagePriority));
    }

    public boolean hasReplicationMessagePriority() {
        return jdoGetreplicationMessagePriority_(this) != null;
    }

    public int getReplicaAgeLimit()
            throws AttributeNotSetException {
        if (jdoGetreplicaAgeLimit_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetreplicaAgeLimit_(this).intValue();
    }

    public void setReplicaAgeLimit(int replicaAgeLimit) {
        jdoSetreplicaAgeLimit_(this, new Integer(replicaAgeLimit));
    }

    public boolean hasReplicaAgeLimit() {
        return jdoGetreplicaAgeLimit_(this) != null;
    }

    public String getTargetAddress()
            throws AttributeNotSetException {
        if (jdoGettargetAddress_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGettargetAddress_(this);
    }

    public void setTargetAddress(String targetAddress) {
        jdoSettargetAddress_(this, targetAddress);
    }

    public boolean hasTargetAddress() {
        return jdoGettargetAddress_(this) != null;
    }

    public boolean getSearchFolder()
            throws AttributeNotSetException {
        if (jdoGetsearchFolder_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsearchFolder_(this).booleanValue();
    }

    public void setSearchFolder(boolean searchFolder) {
        jdoSetsearchFolder_(this, new Boolean(searchFolder));
    }

    public boolean hasSearchFolder() {
        return jdoGetsearchFolder_(this) != null;
    }

    public ExchangePublicFolder getParent()
            throws AttributeNotSetException {
        if (jdoGetparentExchangePublicFolder_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetparentExchangePublicFolder_(this);
    }

    /**
     * The cast requires the JDO implementation. Any other ExchangePublicFolder throws
     * ClassCastException, while null passes the cast and leaves the parent unset.
     */
    public void setParent(ExchangePublicFolder parent) {
        jdoSetparentExchangePublicFolder_(this, (ExchangePublicFolderJdo) parent);
    }

    public boolean hasParent() {
        return jdoGetparentExchangePublicFolder_(this) != null;
    }

    public boolean getPublishInAddressBook()
            throws AttributeNotSetException {
        if (jdoGetpublishInAddressBook_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetpublishInAddressBook_(this).booleanValue();
    }

    public void setPublishInAddressBook(boolean publishInAddressBook) {
        jdoSetpublishInAddressBook_(this, new Boolean(publishInAddressBook));
    }

    public boolean hasPublishInAddressBook() {
        return jdoGetpublishInAddressBook_(this) != null;
    }

    public boolean getUsePublicStoreDeletedLifetime()
            throws AttributeNotSetException {
        if (jdoGetusePublicStoreDeletedLifetime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetusePublicStoreDeletedLifetime_(this).booleanValue();
    }

    public void setUsePublicStoreDeletedLifetime(boolean usePublicStoreDeletedLifetime) {
        jdoSetusePublicStoreDeletedLifetime_(this, new Boolean(usePublicStoreDeletedLifetime));
    }

    public boolean hasUsePublicStoreDeletedLifetime() {
        return jdoGetusePublicStoreDeletedLifetime_(this) != null;
    }

    public boolean getNormalFolder()
            throws AttributeNotSetException {
        if (jdoGetnormalFolder_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetnormalFolder_(this).booleanValue();
    }

    public void setNormalFolder(boolean normalFolder) {
        jdoSetnormalFolder_(this, new Boolean(normalFolder));
    }

    public boolean hasNormalFolder() {
        return jdoGetnormalFolder_(this) != null;
    }

    public String getPublicFolderName()
            throws AttributeNotSetException {
        if (jdoGetpublicFolderName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetpublicFolderName_(this);
    }

    public void setPublicFolderName(String publicFolderName) {
        jdoSetpublicFolderName_(this, publicFolderName);
    }

    public boolean hasPublicFolderName() {
        return jdoGetpublicFolderName_(this) != null;
    }

    public int getReplicationStyle()
            throws AttributeNotSetException {
        if (jdoGetreplicationStyle_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetreplicationStyle_(this).intValue();
    }

    public void setReplicationStyle(int replicationStyle) {
        jdoSetreplicationStyle_(this, new Integer(replicationStyle));
    }

    public boolean hasReplicationStyle() {
        return jdoGetreplicationStyle_(this) != null;
    }

    public String getURL()
            throws AttributeNotSetException {
        if (jdoGetURL_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetURL_(this);
    }

    public void setURL(String url) {
        jdoSetURL_(this, url);
    }

    public boolean hasURL() {
        return jdoGetURL_(this) != null;
    }

    public String getADProxyPath()
            throws AttributeNotSetException {
        if (jdoGetADProxyPath_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetADProxyPath_(this);
    }

    public void setADProxyPath(String adProxyPath) {
        jdoSetADProxyPath_(this, adProxyPath);
    }

    public boolean hasADProxyPath() {
        return jdoGetADProxyPath_(this) != null;
    }

    /**
     * Stored as a Long, so the full long range survives a round trip; 0 is a real value, distinct
     * from unset.
     */
    public long getCreationTime()
            throws AttributeNotSetException {
        if (jdoGetcreationTime_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcreationTime_(this).longValue();
    }

    public void setCreationTime(long creationTime) {
        jdoSetcreationTime_(this, new Long(creationTime));
    }

    public boolean hasCreationTime() {
        return jdoGetcreationTime_(this) != null;
    }

    public ExchangeFolderTree getFolderTree()
            throws AttributeNotSetException {
        if (jdoGetfolderTree_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetfolderTree_(this);
    }

    /**
     * Accepts only ExchangeFolderTreeJdo instances, else ClassCastException. Null clears the tree,
     * so hasFolderTree() returns false afterwards.
     */
    public void setFolderTree(ExchangeFolderTree folderTree) {
        jdoSetfolderTree_(this, (ExchangeFolderTreeJdo) folderTree);
    }

    public boolean hasFolderTree() {
        return jdoGetfolderTree_(this) != null;
    }

    public String getPath()
            throws AttributeNotSetException {
        if (jdoGetpath_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetpath_(this);
    }

    public void setPath(String path) {
        jdoSetpath_(this, path);
    }

    public boolean hasPath() {
        return jdoGetpath_(this) != null;
    }

    /**
     * Returns a new array built from the stored list, so writes to the array do not change the
     * list. An empty but set list gives a zero-length array; only an unset list throws.
     */
    public ExchangePublicFolderStore[] getReplicaList()
            throws AttributeNotSetException {
        if (jdoGetreplicaList_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The array is sized from size() before iterating, so the list must not change between
        // these calls. An element that is not an ExchangePublicFolderStore fails the cast with
        // ClassCastException.
        ExchangePublicFolderStore[] result =
                new ExchangePublicFolderStore[jdoGetreplicaList_(this).size()];
        Iterator iter = jdoGetreplicaList_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (ExchangePublicFolderStore) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Replaces the stored list with a fresh Vector and copies the array in order. Duplicates are
     * kept here, unlike addReplicaList. A null array throws NullPointerException after the list
     * has already been reset to empty.
     */
    public void setReplicaList(ExchangePublicFolderStore[] replicaList) {
        jdoSetreplicaList_(this, new Vector<>());
        for (int i = 0; i < replicaList.length; i++) {
            jdoGetreplicaList_(this).add(replicaList[i]);
        }
    }

    public boolean hasReplicaList() {
        return jdoGetreplicaList_(this) != null;
    }

    /**
     * Creates the list lazily on first add. It appends only when no equal element is present, and
     * returns false for a duplicate. A null obj can be added once.
     */
    public boolean addReplicaList(ExchangePublicFolderStore obj) {
        if (jdoGetreplicaList_(this) == null) {
            jdoSetreplicaList_(this, new Vector<>());
        }
        if (!jdoGetreplicaList_(this).contains(obj)) {
            jdoGetreplicaList_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Uses equals through contains and remove. If the list was never set, this first installs an
     * empty Vector, so after a remove on an unset list hasReplicaList() returns true and
     * getReplicaList() returns an empty array instead of throwing.
     */
    public boolean removeReplicaList(ExchangePublicFolderStore obj) {
        if (jdoGetreplicaList_(this) == null) {
            jdoSetreplicaList_(this, new Vector<>());
        }
        if (jdoGetreplicaList_(this).contains(obj)) {
            // Vector.remove(Object) drops only the first equal element. A list filled through
            // setReplicaList with duplicates keeps the other copies.
            jdoGetreplicaList_(this).remove(obj);
            return true;
        }
        return false;
    }

    public long getProhibitPostLimit()
            throws AttributeNotSetException {
        if (jdoGetprohibitPostLimit_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprohibitPostLimit_(this).longValue();
    }

    public void setProhibitPostLimit(long prohibitPostLimit) {
        jdoSetprohibitPostLimit_(this, new Long(prohibitPostLimit));
    }

    public boolean hasProhibitPostLimit() {
        return jdoGetprohibitPostLimit_(this) != null;
    }

    public long getWarningLimit()
            throws AttributeNotSetException {
        if (jdoGetwarningLimit_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetwarningLimit_(this).longValue();
    }

    public void setWarningLimit(long warningLimit) {
        jdoSetwarningLimit_(this, new Long(warningLimit));
    }

    public boolean hasWarningLimit() {
        return jdoGetwarningLimit_(this) != null;
    }

    public boolean getSecureInSite()
            throws AttributeNotSetException {
        if (jdoGetsecureInSite_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsecureInSite_(this).booleanValue();
    }

    public void setSecureInSite(boolean secureInSite) {
        jdoSetsecureInSite_(this, new Boolean(secureInSite));
    }

    public boolean hasSecureInSite() {
        return jdoGetsecureInSite_(this) != null;
    }

    public long getMaximumItemSize()
            throws AttributeNotSetException {
        if (jdoGetmaximumItemSize_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmaximumItemSize_(this).longValue();
    }

    public void setMaximumItemSize(long maximumItemSize) {
        jdoSetmaximumItemSize_(this, new Long(maximumItemSize));
    }

    public boolean hasMaximumItemSize() {
        return jdoGetmaximumItemSize_(this) != null;
    }

    public String getFolderComment()
            throws AttributeNotSetException {
        if (jdoGetfolderComment_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetfolderComment_(this);
    }

    public void setFolderComment(String folderComment) {
        jdoSetfolderComment_(this, folderComment);
    }

    public boolean hasFolderComment() {
        return jdoGetfolderComment_(this) != null;
    }

    public int getStorageLimitStyle()
            throws AttributeNotSetException {
        if (jdoGetstorageLimitStyle_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetstorageLimitStyle_(this).intValue();
    }

    public void setStorageLimitStyle(int storageLimitStyle) {
        jdoSetstorageLimitStyle_(this, new Integer(storageLimitStyle));
    }

    public boolean hasStorageLimitStyle() {
        return jdoGetstorageLimitStyle_(this) != null;
    }

    public boolean getHasLocalReplica()
            throws AttributeNotSetException {
        if (jdoGethasLocalReplica_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGethasLocalReplica_(this).booleanValue();
    }

    public void setHasLocalReplica(boolean hasLocalReplica) {
        jdoSethasLocalReplica_(this, new Boolean(hasLocalReplica));
    }

    public boolean hasHasLocalReplica() {
        return jdoGethasLocalReplica_(this) != null;
    }

    /**
     * Same copy rule as getReplicaList: a set but empty list gives a zero-length array, and the
     * caller gets a snapshot.
     */
    public ExchangePublicFolder[] getChildren()
            throws AttributeNotSetException {
        if (jdoGetchildren_(this) == null) {
            throw new AttributeNotSetException();
        }
        ExchangePublicFolder[] result = new ExchangePublicFolder[jdoGetchildren_(this).size()];
        Iterator iter = jdoGetchildren_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (ExchangePublicFolder) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Resets children to a new Vector. Duplicates in the array are kept, and a null array throws
     * after the reset.
     */
    public void setChildren(ExchangePublicFolder[] children) {
        jdoSetchildren_(this, new Vector<>());
        for (int i = 0; i < children.length; i++) {
            jdoGetchildren_(this).add(children[i]);
        }
    }

    public boolean hasChildren() {
        return jdoGetchildren_(this) != null;
    }

    /**
     * Appends only if no equal folder is present yet. The parent link of obj is not touched here;
     * setParent must be called separately to keep both sides consistent.
     */
    public boolean addChildren(ExchangePublicFolder obj) {
        if (jdoGetchildren_(this) == null) {
            jdoSetchildren_(this, new Vector<>());
        }
        if (!jdoGetchildren_(this).contains(obj)) {
            jdoGetchildren_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * An unset children list becomes an empty list here, so hasChildren() turns true even when
     * nothing was removed.
     */
    public boolean removeChildren(ExchangePublicFolder obj) {
        if (jdoGetchildren_(this) == null) {
            jdoSetchildren_(this, new Vector<>());
        }
        if (jdoGetchildren_(this).contains(obj)) {
            jdoGetchildren_(this).remove(obj);
            return true;
        }
        return false;
    }

    public String getFriendlyURL()
            throws AttributeNotSetException {
        if (jdoGetfriendlyURL_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetfriendlyURL_(this);
    }

    public void setFriendlyURL(String friendlyURL) {
        jdoSetfriendlyURL_(this, friendlyURL);
    }

    public boolean hasFriendlyURL() {
        return jdoGetfriendlyURL_(this) != null;
    }

    public String getAddressBookName()
            throws AttributeNotSetException {
        if (jdoGetaddressBookName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetaddressBookName_(this);
    }

    public void setAddressBookName(String addressBookName) {
        jdoSetaddressBookName_(this, addressBookName);
    }

    public boolean hasAddressBookName() {
        return jdoGetaddressBookName_(this) != null;
    }

    /**
     * Copies the stored roles into a new array in list order. An unset list throws, an empty list
     * yields length 0.
     */
    public Role[] getRoles()
            throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        Role[] result = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (Role) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Replaces the roles wholesale with a new Vector. Duplicates survive, and a null array throws
     * after the old roles are already gone.
     */
    public void setRoles(Role[] roles) {
        jdoSetroles_(this, new Vector<>());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Lazily creates the list. Returns true only when the role was not already present by equals.
     */
    public boolean addRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<>());
        }
        if (!jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * Calling this on unset roles leaves an empty list behind, so hasRoles() becomes true.
     */
    public boolean removeRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector<>());
        }
        if (jdoGetroles_(this).contains(obj)) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }

    public String getManagedSystemName()
            throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String managedSystemName) {
        jdoSetmanagedSystemName_(this, managedSystemName);
    }

    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    @Override
    public String getObjectType()
            throws AttributeNotSetException {
        if (jdoGetobjectType_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetobjectType_(this);
    }

    @Override
    public void setObjectType(String objectType) {
        jdoSetobjectType_(this, objectType);
    }

    @Override
    public boolean hasObjectType() {
        return jdoGetobjectType_(this) != null;
    }

    /**
     * Returns whatever array the persistent field holds; a null field throws, while a zero-length
     * array counts as set.
     */
    public byte[] getExtendedAttributes()
            throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] extendedAttributes) {
        jdoSetextendedAttributes_(this, extendedAttributes);
    }

    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    public int getBidiFlag()
            throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this).intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        jdoSetbidiFlag_(this, new Integer(bidiFlag));
    }

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    public String getDescription()
            throws AttributeNotSetException {
        if (jdoGetdescription_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetdescription_(this);
    }

    public void setDescription(String description) {
        jdoSetdescription_(this, description);
    }

    public boolean hasDescription() {
        return jdoGetdescription_(this) != null;
    }

    /**
     * The source is kept as its string form and parsed into a Guid on every call. If the stored
     * text is not a valid Guid, the raw value is logged under message key Jdo.E.2 and the call
     * throws AttributeNotSetException, so callers cannot tell a malformed value from a missing
     * one.
     */
    @Override
    public Guid getCmdbSource()
            throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetcmdbSource_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Stores guid.toString(). A null guid throws NullPointerException, so this setter cannot clear
     * the source; only a parsable string read back gives a Guid again.
     */
    @Override
    public void setCmdbSource(Guid guid) {
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    /**
     * The Guid is stored as a string and parsed on each read. A stored value that fails to parse
     * is logged and reported as AttributeNotSetException, the same way an absent value is.
     */
    @Override
    public Guid getGuid()
            throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{jdoGetguid_(this)}));
            throw new AttributeNotSetException();
        }
    }

    /**
     * Same storage rule as setCmdbSource: a null guid throws NullPointerException and cannot be
     * used to unset the value.
     */
    public void setGuid(Guid guid) {
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    @Override
    public String getCDMSource()
            throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String cdmSource) {
        jdoSetCDMSource_(this, cdmSource);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    public int getAdminState()
            throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this).intValue();
    }

    public void setAdminState(int adminState) {
        jdoSetadminState_(this, new Integer(adminState));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    /**
     * Same unset rule as the other attributes: a null token makes this throw.
     */
    public String getSourceToken()
            throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String sourceToken) {
        jdoSetsourceToken_(this, sourceToken);
    }

}
