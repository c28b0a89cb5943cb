package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.CertificateFile;
import com.seldelor.platform.model.topology.app.PrivateKeyFile;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo;
import com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of the WebLogic SSL settings. Each attribute is held as a nullable object, and
 * null means "not set". Every getter throws AttributeNotSetException on null, and the matching
 * has* method tests for it. Primitive attributes are kept boxed so that the unset state can be
 * represented.
 */
public class WebLogicSSLSettingsJdo extends BaseJdo implements PersistenceCapable, WebLogicSSLSettings {

    private static Logger log_;

    public String getServerCertificateChainFileName() throws AttributeNotSetException {
        if (jdoGetserverCertificateChainFileName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetserverCertificateChainFileName_(this);
    }

    public void setServerCertificateChainFileName(String fileName) {
        jdoSetserverCertificateChainFileName_(this, fileName);
    }

    public boolean hasServerCertificateChainFileName() {
        return jdoGetserverCertificateChainFileName_(this) != null;
    }

    public String getCertAuthenticator() throws AttributeNotSetException {
        if (jdoGetcertAuthenticator_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcertAuthenticator_(this);
    }

    public void setCertAuthenticator(String authenticator) {
        jdoSetcertAuthenticator_(this, authenticator);
    }

    public boolean hasCertAuthenticator() {
        return jdoGetcertAuthenticator_(this) != null;
    }

    public boolean getUseJava() throws AttributeNotSetException {
        // This null check must come first, because the return unboxes the stored Boolean and would
        // otherwise throw NullPointerException for an unset value.
        if (jdoGetuseJava_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetuseJava_(this);
    }

    public void setUseJava(boolean useJava) {
        // Boxed so the field can also be null, which has and get treat as unset. A set false is
        // still reported as set.
        jdoSetuseJava_(this, new Boolean(useJava));
    }

    public boolean hasUseJava() {
        return jdoGetuseJava_(this) != null;
    }

    public String getHostnameVerifier() throws AttributeNotSetException {
        if (jdoGethostnameVerifier_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGethostnameVerifier_(this);
    }

    public void setHostnameVerifier(String verifier) {
        jdoSethostnameVerifier_(this, verifier);
    }

    public boolean hasHostnameVerifier() {
        return jdoGethostnameVerifier_(this) != null;
    }

    public int getLoginTimeoutMillis() throws AttributeNotSetException {
        // This check guards the unboxing of the stored Integer below. Without it, an unset timeout
        // would throw NullPointerException rather than AttributeNotSetException.
        if (jdoGetloginTimeoutMillis_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetloginTimeoutMillis_(this);
    }

    public void setLoginTimeoutMillis(int timeoutMillis) {
        jdoSetloginTimeoutMillis_(this, new Integer(timeoutMillis));
    }

    public boolean hasLoginTimeoutMillis() {
        return jdoGetloginTimeoutMillis_(this) != null;
    }

    public boolean getClientCeritificateEnforced() throws AttributeNotSetException {
        if (jdoGetclientCeritificateEnforced_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetclientCeritificateEnforced_(this);
    }

    public void setClientCeritificateEnforced(boolean enforced) {
        jdoSetclientCeritificateEnforced_(this, new Boolean(enforced));
    }

    public boolean hasClientCeritificateEnforced() {
        return jdoGetclientCeritificateEnforced_(this) != null;
    }

    public boolean getKeyEncrypted() throws AttributeNotSetException {
        if (jdoGetkeyEncrypted_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetkeyEncrypted_(this);
    }

    public void setKeyEncrypted(boolean encrypted) {
        jdoSetkeyEncrypted_(this, new Boolean(encrypted));
    }

    public boolean hasKeyEncrypted() {
        return jdoGetkeyEncrypted_(this) != null;
    }

    public boolean getTwoWaySslEnabled() throws AttributeNotSetException {
        if (jdoGettwoWaySslEnabled_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGettwoWaySslEnabled_(this);
    }

    public void setTwoWaySslEnabled(boolean enabled) {
        jdoSettwoWaySslEnabled_(this, new Boolean(enabled));
    }

    public boolean hasTwoWaySslEnabled() {
        return jdoGettwoWaySslEnabled_(this) != null;
    }

    public CertificateFile[] getRevokeCaCertificateFiles()
            throws AttributeNotSetException {
        if (jdoGetrevokeCaCertificateFiles_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The copy is sized from the stored collection and filled in iteration order. Changes to
        // the returned array do not reach the stored list. A set but empty list yields a
        // zero-length array rather than an exception.
        CertificateFile[] r = new CertificateFile[
            jdoGetrevokeCaCertificateFiles_(this).size()];
        Iterator iter = jdoGetrevokeCaCertificateFiles_(this).iterator();
        for (int i = 0; iter.hasNext(); i++) {
            r[i] = (CertificateFile) iter.next();
        }
        return r;
    }

    public void setRevokeCaCertificateFiles(CertificateFile[] files) {
        // Replaces the whole list with the array's contents in order. Unlike
        // addRevokeCaCertificateFiles, duplicates in the array are kept. An empty array leaves the
        // attribute set but empty, which differs from unset.
        jdoSetrevokeCaCertificateFiles_(this, new Vector());
        for (int i = 0; i < files.length; i++) {
            jdoGetrevokeCaCertificateFiles_(this).add(files[i]);
        }
    }

    public boolean hasRevokeCaCertificateFiles() {
        return jdoGetrevokeCaCertificateFiles_(this) != null;
    }

    public boolean addRevokeCaCertificateFiles(CertificateFile obj) {
        if (jdoGetrevokeCaCertificateFiles_(this) == null) {
            jdoSetrevokeCaCertificateFiles_(this, new Vector());
        }
        // The list is kept free of duplicates (as judged by equals) only through this method. It
        // returns false, with no change, when an equal entry is already present. An unset list is
        // first created empty.
        if (jdoGetrevokeCaCertificateFiles_(this).contains(obj) == false) {
            jdoGetrevokeCaCertificateFiles_(this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeRevokeCaCertificateFiles(CertificateFile obj) {
        // Removing from an unset list first creates an empty Vector, so after this call
        // hasRevokeCaCertificateFiles is true and the getter returns an empty array instead of
        // throwing, even when nothing was removed.
        if (jdoGetrevokeCaCertificateFiles_(this) == null) {
            jdoSetrevokeCaCertificateFiles_(this, new Vector());
        }
        if (jdoGetrevokeCaCertificateFiles_(this).contains(obj) == true) {
            jdoGetrevokeCaCertificateFiles_(this).remove(obj);
            return true;
        }
        return false;
    }

    public int getSslPort() throws AttributeNotSetException {
        if (jdoGetsslPort_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsslPort_(this);
    }

    public void setSslPort(int port) {
        jdoSetsslPort_(this, new Integer(port));
    }

    public boolean hasSslPort() {
        return jdoGetsslPort_(this) != null;
    }

    public CertificateFile getCaCertificateFile()
            throws AttributeNotSetException {
        if (jdoGetcaCertificateFile_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcaCertificateFile_(this);
    }

    public void setCaCertificateFile(CertificateFile caFile) {
        // Only the persistent CertificateFileJdo type can be stored. Any other CertificateFile
        // implementation throws ClassCastException, while null passes the cast and clears the
        // attribute.
        jdoSetcaCertificateFile_(this, (CertificateFileJdo) caFile);
    }

    public boolean hasCaCertificateFile() {
        return jdoGetcaCertificateFile_(this) != null;
    }

    public int getSessionCacheTimeout() throws AttributeNotSetException {
        if (jdoGetsessionCacheTimeout_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsessionCacheTimeout_(this);
    }

    public void setSessionCacheTimeout(int timeout) {
        jdoSetsessionCacheTimeout_(this, new Integer(timeout));
    }

    public boolean hasSessionCacheTimeout() {
        return jdoGetsessionCacheTimeout_(this) != null;
    }

    public String getCipherSuite() throws AttributeNotSetException {
        if (jdoGetcipherSuite_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcipherSuite_(this);
    }

    public void setCipherSuite(String cipherSuite) {
        jdoSetcipherSuite_(this, cipherSuite);
    }

    public boolean hasCipherSuite() {
        return jdoGetcipherSuite_(this) != null;
    }

    public CertificateFile getCertificateFile()
            throws AttributeNotSetException {
        if (jdoGetcertificateFile_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcertificateFile_(this);
    }

    public void setCertificateFile(CertificateFile certFile) {
        // Same rule as the CA file: the argument must be a CertificateFileJdo or null, and null
        // unsets it.
        jdoSetcertificateFile_(this, (CertificateFileJdo) certFile);
    }

    public boolean hasCertificateFile() {
        return jdoGetcertificateFile_(this) != null;
    }

    public CertificateFile[] getAcceptCaCertificateFiles()
            throws AttributeNotSetException {
        if (jdoGetacceptCaCertificateFiles_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Returns a fresh array in stored order. An empty list gives a zero-length array; only an
        // unset list throws.
        CertificateFile[] r = new CertificateFile[
            jdoGetacceptCaCertificateFiles_(this).size()];
        Iterator iter = jdoGetacceptCaCertificateFiles_(this).iterator();
        for (int i = 0; iter.hasNext(); i++) {
            r[i] = (CertificateFile) iter.next();
        }
        return r;
    }

    public void setAcceptCaCertificateFiles(CertificateFile[] files) {
        // Duplicates in the array are kept here; only addAcceptCaCertificateFiles filters them
        // out.
        jdoSetacceptCaCertificateFiles_(this, new Vector());
        for (int i = 0; i < files.length; i++) {
            jdoGetacceptCaCertificateFiles_(this).add(files[i]);
        }
    }

    public boolean hasAcceptCaCertificateFiles() {
        return jdoGetacceptCaCertificateFiles_(this) != null;
    }

    /**
     * Returns true only when the file was added. An equal entry already in the list leaves it
     * unchanged and returns false.
     */
    public boolean addAcceptCaCertificateFiles(CertificateFile obj) {
        if (jdoGetacceptCaCertificateFiles_(this) == null) {
            jdoSetacceptCaCertificateFiles_(this, new Vector());
        }
        if (jdoGetacceptCaCertificateFiles_(this).contains(obj) == false) {
            jdoGetacceptCaCertificateFiles_(this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeAcceptCaCertificateFiles(CertificateFile obj) {
        // As with the revoke list, a remove on an unset list leaves it set but empty.
        if (jdoGetacceptCaCertificateFiles_(this) == null) {
            jdoSetacceptCaCertificateFiles_(this, new Vector());
        }
        if (jdoGetacceptCaCertificateFiles_(this).contains(obj) == true) {
            jdoGetacceptCaCertificateFiles_(this).remove(obj);
            return true;
        }
        return false;
    }

    public boolean getSslEnabled() throws AttributeNotSetException {
        if (jdoGetsslEnabled_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsslEnabled_(this);
    }

    public void setSslEnabled(boolean enabled) {
        jdoSetsslEnabled_(this, new Boolean(enabled));
    }

    public boolean hasSslEnabled() {
        return jdoGetsslEnabled_(this) != null;
    }

    public PrivateKeyFile getPrivateKeyFile() throws AttributeNotSetException {
        if (jdoGetprivateKeyFile_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetprivateKeyFile_(this);
    }

    public void setPrivateKeyFile(PrivateKeyFile keyFile) {
        // The argument must be a PrivateKeyFileJdo or null. Other PrivateKeyFile types throw
        // ClassCastException, and null clears the key file.
        jdoSetprivateKeyFile_(this, (PrivateKeyFileJdo) keyFile);
    }

    public boolean hasPrivateKeyFile() {
        return jdoGetprivateKeyFile_(this) != null;
    }

    public Role[] getRoles() throws AttributeNotSetException {
        if (jdoGetroles_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Copies the stored roles into a new array, so callers cannot change the stored list
        // through it.
        Role[] r = new Role[jdoGetroles_(this).size()];
        Iterator iter = jdoGetroles_(this).iterator();
        for (int i = 0; iter.hasNext(); i++) {
            r[i] = (Role) iter.next();
        }
        return r;
    }

    public void setRoles(Role[] roles) {
        // Duplicate roles in the array are kept; only addRoles filters them.
        jdoSetroles_(this, new Vector());
        for (int i = 0; i < roles.length; i++) {
            jdoGetroles_(this).add(roles[i]);
        }
    }

    public boolean hasRoles() {
        return jdoGetroles_(this) != null;
    }

    /**
     * Returns false, without adding, if an equal role is already present.
     */
    public boolean addRoles(Role obj) {
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
        if (jdoGetroles_(this).contains(obj) == false) {
            jdoGetroles_(this).add(obj);
            return true;
        }
        return false;
    }

    public boolean removeRoles(Role obj) {
        // A remove on unset roles leaves them set and empty, so hasRoles turns true.
        if (jdoGetroles_(this) == null) {
            jdoSetroles_(this, new Vector());
        }
        if (jdoGetroles_(this).contains(obj) == true) {
            jdoGetroles_(this).remove(obj);
            return true;
        }
        return false;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if (jdoGetmanagedSystemName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmanagedSystemName_(this);
    }

    public void setManagedSystemName(String systemName) {
        jdoSetmanagedSystemName_(this, systemName);
    }

    public boolean hasManagedSystemName() {
        return jdoGetmanagedSystemName_(this) != null;
    }

    @Override
    public String getObjectType() throws AttributeNotSetException {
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

    public byte[] getExtendedAttributes() throws AttributeNotSetException {
        if (jdoGetextendedAttributes_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetextendedAttributes_(this);
    }

    public void setExtendedAttributes(byte[] attributes) {
        jdoSetextendedAttributes_(this, attributes);
    }

    public boolean hasExtendedAttributes() {
        return jdoGetextendedAttributes_(this) != null;
    }

    public int getBidiFlag() throws AttributeNotSetException {
        if (jdoGetbidiFlag_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFlag_(this);
    }

    public void setBidiFlag(int flag) {
        jdoSetbidiFlag_(this, new Integer(flag));
    }

    public boolean hasBidiFlag() {
        return jdoGetbidiFlag_(this) != null;
    }

    public String getDescription() throws AttributeNotSetException {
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

    @Override
    public Guid getCmdbSource() throws AttributeNotSetException {
        if (jdoGetcmdbSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        // The stored text is parsed into a new Guid on every read. Text that does not parse is
        // logged under "Jdo.E.2" and then reported as AttributeNotSetException, so a caller cannot
        // tell a malformed value from a missing one, while hasCmdbSource still returns true for
        // it.
        try {
            return new Guid(jdoGetcmdbSource_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                new Object[] { jdoGetcmdbSource_(this) }));
            throw new AttributeNotSetException();
        }
    }

    @Override
    public void setCmdbSource(Guid guid) {
        // The Guid is stored in its string form, and getCmdbSource rebuilds it with new
        // Guid(String), so the two must stay round-trip compatible. A null guid throws
        // NullPointerException here rather than clearing the attribute.
        jdoSetcmdbSource_(this, guid.toString());
    }

    public boolean hasCmdbSource() {
        return jdoGetcmdbSource_(this) != null;
    }

    @Override
    public Guid getGuid() throws AttributeNotSetException {
        if (jdoGetguid_(this) == null) {
            throw new AttributeNotSetException();
        }
        // Same parsing rule as getCmdbSource: malformed guid text is logged and surfaces as
        // AttributeNotSetException, even though hasGuid reports true.
        try {
            return new Guid(jdoGetguid_(this));
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                new Object[] { jdoGetguid_(this) }));
            throw new AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid) {
        // Stored as text, like the cmdb source; a null guid throws NullPointerException instead of
        // unsetting the value.
        jdoSetguid_(this, guid.toString());
    }

    public boolean hasGuid() {
        return jdoGetguid_(this) != null;
    }

    @Override
    public String getCDMSource() throws AttributeNotSetException {
        if (jdoGetCDMSource_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetCDMSource_(this);
    }

    @Override
    public void setCDMSource(String source) {
        jdoSetCDMSource_(this, source);
    }

    public boolean hasCDMSource() {
        return jdoGetCDMSource_(this) != null;
    }

    public int getAdminState() throws AttributeNotSetException {
        if (jdoGetadminState_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetadminState_(this);
    }

    public void setAdminState(int state) {
        jdoSetadminState_(this, new Integer(state));
    }

    public boolean hasAdminState() {
        return jdoGetadminState_(this) != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if (jdoGetsourceToken_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetsourceToken_(this);
    }

    public void setSourceToken(String token) {
        jdoSetsourceToken_(this, token);
    }

    public boolean hasSourceToken() {
        return jdoGetsourceToken_(this) != null;
    }

    public String getContextIp() throws AttributeNotSetException {
        if (jdoGetcontextIp_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcontextIp_(this);
    }

    public void setContextIp(String contextIp) {
        jdoSetcontextIp_(this, contextIp);
    }

    public boolean hasContextIp() {
        return jdoGetcontextIp_(this) != null;
    }

    @Override
    public String getLabel() throws AttributeNotSetException {
        if (jdoGetlabel_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    @Override
    public void setLabel(String label) {
        jdoSetlabel_(this, label);
    }

    @Override
    public boolean hasLabel() {
        return jdoGetlabel_(this) != null;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if (jdoGetbidiFormat_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(String format) {
        jdoSetbidiFormat_(this, format);
    }

    public boolean hasBidiFormat() {
        return jdoGetbidiFormat_(this) != null;
    }

    /**
     * Loads every stored instance for the context's version through its persistence manager. When
     * excludeSubclass is true, subclass instances are left out.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicSSLSettingsJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but also restricted to the run id taken from the context's request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebLogicSSLSettingsJdo.class, ctx.getVersion(),ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the base class collection step for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebLogicSSLSettingsJdo.class, ctx.getVersion(), ctx);
    }

}
