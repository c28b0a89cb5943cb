/*
 * Stores one SSL-settings record of a topology model through JDO, keeping most attributes in
 * nullable public fields whose has/get pair reports "unset" by a null test or an
 * AttributeNotSetException. The persistJdo entry point first works out GUIDs with the naming
 * utility and persists the parent server. It then looks for an existing record among the pending
 * updates or in the store, and creates, updates in place, morphs or replaces it. Every change is
 * queued in a shared JdoUpdateMap and written by updatePersistentStore only after the whole
 * recursive walk ends. updateJdoByObj merges incoming attributes under a priority-driven overwrite
 * rule and recurses into certificate and key files. compareJdo yields a field-by-field diff
 * against another record.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.relation.Accepts;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Rejects;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo;
import com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

/** 
 * WebLogicSSLSettingsJdo JDO implementation class definition.
 */


public class WebLogicSSLSettingsJdo extends BaseJdo
    implements com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings
{
    private static Logger log_ =
        LogFactory.getLogger(WebLogicSSLSettingsJdo.class);

    /**
     * Model interface name. findJdo passes it to MissingKeyException, and sameJdoTest and
     * getJdoKeys put it into the Jdo.E.8 and Jdo.E.9 log messages so a reader can see which model
     * type failed to match.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings";
    /**
     * Model version of this row. The constructor copies it from the action context, and the store
     * queries in getJdoByGuidInternal and getAll filter on it, so rows of other versions are
     * invisible to those lookups.
     */
    public long version_;
    /**
     * Primary key that constructPk derives from the GUID and the context version. When persistJdo
     * morphs a record into this class, the replacement takes the old record's key so the stored
     * row identity carries over.
     */
    public String pk_;
    /**
     * Soft-delete flag. persistJdo never removes rows: an incoming object that matches a deleted
     * record gets a queued update that sets this back to false.
     */
    public boolean deleted_;
    public long runId_;
    /**
     * Request priority that last wrote the record, where the smaller number wins. With a stored 5,
     * a request at 3 may overwrite fields and lowers this to 3. A request at 5 may overwrite but
     * leaves it at 5. A request at 7 may only fill attributes that are still unset.
     */
    public int priority_;
    /**
     * GUID of the source, kept in string form. getCmdbSource parses it on each read, and
     * setCmdbSource stores the GUID's toString result.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so that copyJdo and compareJdo can tell "never set" (null) apart from a real
     * timestamp. The constructor fills it with System.currentTimeMillis.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * From here on, wrapper-typed and object fields use null to mean "not set". has* tests for
     * null, get* throws AttributeNotSetException on null, and updateJdoByObj fills a null field
     * even when overwriting is not allowed.
     */
    public Boolean keyEncrypted_;
    public String serverCertificateChainFileName_;
    public Boolean handlerEnabled_;
    public Integer loginTimeoutMillis_;
    public Boolean clientCeritificateEnforced_;
    public Boolean hostnameVerificationIgnored_;
    public String certAuthenticator_;
    public Integer exportKeyLifespan_;
    /**
     * Owning server record. sameJdo and sameJdoTest use it as the identity key when a record is
     * matched by its attributes instead of by GUID. copyJdo routes it through checkForMorphTarget.
     */
    public WebLogicServerJdo parentWebLogicSSLSettings_;
    public String hostnameVerifier_;
    public Boolean twoWaySslEnabled_;
    public Boolean useJava_;
    /**
     * Holds CertificateFileJdo elements in a Vector. addRevokeCaCertificateFiles keeps it free of
     * duplicates, but setRevokeCaCertificateFiles and updateJdoByObj replace it wholesale with
     * whatever they are given.
     */
    public List revokeCaCertificateFiles_;
    public Integer sslPort_;
    public PrivateKeyFileJdo privateKeyFile_;
    public CertificateFileJdo caCertificateFile_;
    /**
     * Same structure as revokeCaCertificateFiles_. updateJdoByObj writes it with the Accepts
     * relation, where the revoke list uses Rejects.
     */
    public List acceptCaCertificateFiles_;
    public String cipherSuite_;
    public Integer sessionCacheTimeout_;
    public Boolean sslEnabled_;
    public CertificateFileJdo certificateFile_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * String form of the record's Guid. getGuid parses it on each call, and getJdoByGuidInternal
     * matches it against the query parameter.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    /*
     *    Get the class name.
     */
    public String getClassName()
    {
        // Gives the same interface name as OBJECT_CLASS_NAME, not the name of this JDO class.
        return "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings";
    }

    /**
     * Builds a new in-memory record stamped with the version, run id, priority and context IP of
     * the current request. It is not registered anywhere, so callers such as persistJdo must add
     * it to the update map themselves.
     */
    public WebLogicSSLSettingsJdo(final Guid guid,
        final TopologyActionContext ctx)
    {
        // Any exception here is only logged. The object is still returned, holding just the fields
        // that were set before the failing step.
        try
        {
            // A null guid means a brand-new identity: IdGenerator supplies a unique id, and
            // constructGuid turns it into a Guid.
            if(guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The primary key is built from getGuid, so setGuid must run before this line.
            // Otherwise getGuid throws AttributeNotSetException and the catch below swallows it.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a session that exists and reports a regular user records its user name. A
            // missing session or a non-regular user records the fixed name "system".
            if(ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // A fresh record counts as last modified by its creator at construction time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch(Exception ex)
        {
            //    Object creation failed
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }    // Default constructor required for JDO models

    public WebLogicSSLSettingsJdo() {}
    /*
     *    -- Attribute Methods --
     */
    public long getVersion()
    {
        return version_;
    }

    public void setVersion(final long version)
    {
        version_ = version;
    }

    public String getPk()
    {
        return pk_;
    }

    public void setPk(final String pk)
    {
        pk_ = pk;
    }

    public boolean getDeleted()
    {
        return deleted_;
    }

    public void setDeleted(final boolean deleted)
    {
        deleted_ = deleted;
    }

    /**
     * Changes only the in-memory flag. Nothing is queued in a JdoUpdateMap, so the store learns of
     * it only if the caller persists this object.
     */
    public void delete()
    {
        deleted_ = true;
    }

    /**
     * Sets the flag first and then adds the GUID to the caller's set. If guid_ is unset, getGuid
     * throws after the flag is already true and nothing is added to the set.
     */
    public void delete(final Set removedGuidSet)
        throws AttributeNotSetException
    {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() +
            "to removedGuidSet.");
    }

    public void undelete()
    {
        deleted_ = false;
    }

    public long getRunId()
    {
        return runId_;
    }

    public void setRunId(final long id)
    {
        runId_ = id;
    }

    public int getPriority()
    {
        return priority_;
    }

    public void setPriority(final int priority)
    {
        priority_ = priority;
    }

    /**
     * Unlike most getters here, an unset value returns null instead of throwing. A malformed
     * stored string is logged with Jdo.E.2 and the GuidFormatException is rethrown to the caller.
     */
    public Guid getCmdbSource()
        throws GuidFormatException
    {
        Guid val = null;
        if(cmdbSource_ == null)
        {
            return null;
        }
        try
        {
            val = new Guid(cmdbSource_);
        }
        catch(GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                new Object[] {
                    cmdbSource_
                }));
            throw ex;
        }
        return val;
    }

    public void setCmdbSource(final Guid cmdbSource)
    {
        // Calls toString on the argument, so passing null throws NullPointerException.
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy()
    {
        return createdBy_;
    }

    public long getLastModifiedTime()
    {
        return lastModifiedTime_;
    }

    public String getLastModifiedBy()
    {
        return lastModifiedBy_;
    }

    public void setCreatedBy(final String createdBy)
    {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime(final long time)
    {
        lastModifiedTime_ = new Long(time);
    }

    public void setLastModifiedBy(final String lastModifiedBy)
    {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Lazily generates a missing display name and caches it in the field. If this instance is
     * attached to a persistence manager, the new name is also written to the store through
     * updatePersistentObjectJdoName, keyed by GUID.
     */
    public String getDisplayName()
        throws AttributeNotSetException
    {
        if(!hasDisplayName())
        {
            displayName_ = generateDisplayName();
            // The cast relies on JDO enhancement making this class implement PersistenceCapable. A
            // transient instance returns a null manager, so only the in-memory field changes.
            if(((javax.jdo.spi.PersistenceCapable)this).jdoGetPersistenceManager() != null)
            {
                updatePersistentObjectJdoName(((javax.jdo.spi.PersistenceCapable)this).jdoGetPersistenceManager(),
                    getGuid(), displayName_);
            }
        }
        return displayName_;
    }

    public void setDisplayName(final String value)
    {
        displayName_ = value;
    }

    public boolean hasDisplayName()
    {
        return displayName_ != null;
    }

    /**
     * Typical optional scalar getter. With keyEncrypted_ unset it throws AttributeNotSetException.
     * With Boolean.TRUE stored it returns true. Callers that cannot handle the exception should
     * check hasKeyEncrypted first.
     */
    public boolean getKeyEncrypted()
        throws AttributeNotSetException
    {
        if(keyEncrypted_ == null)
        {
            throw new AttributeNotSetException();
        }
        return keyEncrypted_.booleanValue();
    }

    public void setKeyEncrypted(final boolean value)
    {
        keyEncrypted_ = new Boolean(value);
    }

    public boolean hasKeyEncrypted()
    {
        return keyEncrypted_ != null;
    }

    public String getServerCertificateChainFileName()
        throws AttributeNotSetException
    {
        if(serverCertificateChainFileName_ == null)
        {
            throw new AttributeNotSetException();
        }
        return serverCertificateChainFileName_;
    }

    public void setServerCertificateChainFileName(final String value)
    {
        serverCertificateChainFileName_ = value;
    }

    public boolean hasServerCertificateChainFileName()
    {
        return serverCertificateChainFileName_ != null;
    }

    public boolean getHandlerEnabled()
        throws AttributeNotSetException
    {
        if(handlerEnabled_ == null)
        {
            throw new AttributeNotSetException();
        }
        return handlerEnabled_.booleanValue();
    }

    public void setHandlerEnabled(final boolean value)
    {
        handlerEnabled_ = new Boolean(value);
    }

    public boolean hasHandlerEnabled()
    {
        return handlerEnabled_ != null;
    }

    public int getLoginTimeoutMillis()
        throws AttributeNotSetException
    {
        if(loginTimeoutMillis_ == null)
        {
            throw new AttributeNotSetException();
        }
        // Unboxes the stored Integer. The null case is already handled by the throw above.
        return loginTimeoutMillis_.intValue();
    }

    public void setLoginTimeoutMillis(final int value)
    {
        loginTimeoutMillis_ = new Integer(value);
    }

    public boolean hasLoginTimeoutMillis()
    {
        return loginTimeoutMillis_ != null;
    }

    public boolean getClientCeritificateEnforced()
        throws AttributeNotSetException
    {
        if(clientCeritificateEnforced_ == null)
        {
            throw new AttributeNotSetException();
        }
        return clientCeritificateEnforced_.booleanValue();
    }

    public void setClientCeritificateEnforced(final boolean value)
    {
        clientCeritificateEnforced_ = new Boolean(value);
    }

    public boolean hasClientCeritificateEnforced()
    {
        return clientCeritificateEnforced_ != null;
    }

    public boolean getHostnameVerificationIgnored()
        throws AttributeNotSetException
    {
        if(hostnameVerificationIgnored_ == null)
        {
            throw new AttributeNotSetException();
        }
        return hostnameVerificationIgnored_.booleanValue();
    }

    public void setHostnameVerificationIgnored(final boolean value)
    {
        hostnameVerificationIgnored_ = new Boolean(value);
    }

    public boolean hasHostnameVerificationIgnored()
    {
        return hostnameVerificationIgnored_ != null;
    }

    public String getCertAuthenticator()
        throws AttributeNotSetException
    {
        if(certAuthenticator_ == null)
        {
            throw new AttributeNotSetException();
        }
        return certAuthenticator_;
    }

    public void setCertAuthenticator(final String value)
    {
        certAuthenticator_ = value;
    }

    public boolean hasCertAuthenticator()
    {
        return certAuthenticator_ != null;
    }

    public int getExportKeyLifespan()
        throws AttributeNotSetException
    {
        if(exportKeyLifespan_ == null)
        {
            throw new AttributeNotSetException();
        }
        return exportKeyLifespan_.intValue();
    }

    public void setExportKeyLifespan(final int value)
    {
        exportKeyLifespan_ = new Integer(value);
    }

    public boolean hasExportKeyLifespan()
    {
        return exportKeyLifespan_ != null;
    }

    /**
     * Hands back the stored WebLogicServerJdo under its model interface type.
     */
    public com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer getParent()
        throws AttributeNotSetException
    {
        if(parentWebLogicSSLSettings_ == null)
        {
            throw new AttributeNotSetException();
        }
        return parentWebLogicSSLSettings_;
    }

    /**
     * The cast means only a WebLogicServerJdo can be stored. Any other implementation of the
     * interface throws ClassCastException, and null clears the parent.
     */
    public void setParent(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer parent)
    {
        parentWebLogicSSLSettings_ =
            (WebLogicServerJdo)parent;
    }

    public boolean hasParent()
    {
        return parentWebLogicSSLSettings_ != null;
    }

    public String getHostnameVerifier()
        throws AttributeNotSetException
    {
        if(hostnameVerifier_ == null)
        {
            throw new AttributeNotSetException();
        }
        return hostnameVerifier_;
    }

    public void setHostnameVerifier(final String value)
    {
        hostnameVerifier_ = value;
    }

    public boolean hasHostnameVerifier()
    {
        return hostnameVerifier_ != null;
    }

    public boolean getTwoWaySslEnabled()
        throws AttributeNotSetException
    {
        if(twoWaySslEnabled_ == null)
        {
            throw new AttributeNotSetException();
        }
        return twoWaySslEnabled_.booleanValue();
    }

    public void setTwoWaySslEnabled(final boolean value)
    {
        twoWaySslEnabled_ = new Boolean(value);
    }

    public boolean hasTwoWaySslEnabled()
    {
        return twoWaySslEnabled_ != null;
    }

    public boolean getUseJava()
        throws AttributeNotSetException
    {
        if(useJava_ == null)
        {
            throw new AttributeNotSetException();
        }
        return useJava_.booleanValue();
    }

    public void setUseJava(final boolean value)
    {
        useJava_ = new Boolean(value);
    }

    public boolean hasUseJava()
    {
        return useJava_ != null;
    }

    /**
     * Copies the list into a fresh array of the same size and order, so changing the returned
     * array does not change the stored list. A stored empty list yields a zero-length array, while
     * an unset list throws.
     */
    public com.seldelor.platform.model.topology.app.CertificateFile [] getRevokeCaCertificateFiles()
        throws AttributeNotSetException
    {
        if(revokeCaCertificateFiles_ == null)
        {
            throw new AttributeNotSetException();
        }
        com.seldelor.platform.model.topology.app.CertificateFile [] files =
            new com.seldelor.platform.model.topology.app.CertificateFile [revokeCaCertificateFiles_.size()];
        Iterator iter = revokeCaCertificateFiles_.iterator();
        int i = 0;
        while(iter.hasNext())
        {
            files[i] = (com.seldelor.platform.model.topology.app.CertificateFile)iter.next();
            i++;
        }
        return files;
    }

    /**
     * Replaces the list with a new Vector holding the elements in array order. Duplicates and null
     * entries are kept as given, and a null array throws NullPointerException.
     */
    public void setRevokeCaCertificateFiles(final com.seldelor.platform.model.topology.app.CertificateFile [] files)
    {
        revokeCaCertificateFiles_ = new Vector();
        for(int i = 0; i < files.length; i++)
        {
            revokeCaCertificateFiles_.add(files[i]);
        }
    }

    public boolean hasRevokeCaCertificateFiles()
    {
        return revokeCaCertificateFiles_ != null;
    }

    /**
     * Creates the list on first use and appends only when no equal element is present. Adding file
     * A twice returns true and then false, leaving one entry.
     */
    public boolean addRevokeCaCertificateFiles(com.seldelor.platform.model.topology.app.CertificateFile obj)
    {
        boolean added = false;

        if(revokeCaCertificateFiles_ == null ) 
        {
            revokeCaCertificateFiles_ = new Vector();
        }
        if(!revokeCaCertificateFiles_.contains(obj)) 
        {
            revokeCaCertificateFiles_.add(obj);
            added = true;
        }
        return added;
    }

    /**
     * A missing list is first replaced by an empty one, so after this call
     * hasRevokeCaCertificateFiles reports true even though nothing was removed. Vector.remove
     * drops only the first equal element.
     */
    public boolean removeRevokeCaCertificateFiles(com.seldelor.platform.model.topology.app.CertificateFile obj)
    {
        boolean removed = false;

        if(revokeCaCertificateFiles_ == null )
        {  
            revokeCaCertificateFiles_ = new Vector();
        }     
        if(revokeCaCertificateFiles_.contains(obj)) 
        {
            revokeCaCertificateFiles_.remove(obj);
            removed = true;
        }

        return removed;
    }

    /**
     * Unboxes the stored Integer after the unset check. The same pattern applies to the other
     * Integer attributes such as sessionCacheTimeout, bidiFlag and adminState.
     */
    public int getSslPort()
        throws AttributeNotSetException
    {
        if(sslPort_ == null)
        {
            throw new AttributeNotSetException();
        }
        return sslPort_.intValue();
    }

    public void setSslPort(final int value)
    {
        sslPort_ = new Integer(value);
    }

    public boolean hasSslPort()
    {
        return sslPort_ != null;
    }

    public com.seldelor.platform.model.topology.app.PrivateKeyFile getPrivateKeyFile()
        throws AttributeNotSetException
    {
        if(privateKeyFile_ == null)
        {
            throw new AttributeNotSetException();
        }
        return privateKeyFile_;
    }

    /**
     * The cast restricts the stored value to PrivateKeyFileJdo. Another implementation of the
     * model interface throws ClassCastException.
     */
    public void setPrivateKeyFile(final com.seldelor.platform.model.topology.app.PrivateKeyFile value)
    {
        privateKeyFile_ =
            (PrivateKeyFileJdo)value;
    }

    public boolean hasPrivateKeyFile()
    {
        return privateKeyFile_ != null;
    }

    public com.seldelor.platform.model.topology.app.CertificateFile getCaCertificateFile()
        throws AttributeNotSetException
    {
        if(caCertificateFile_ == null)
        {
            throw new AttributeNotSetException();
        }
        return caCertificateFile_;
    }

    /**
     * The cast restricts the stored value to CertificateFileJdo. setCertificateFile below follows
     * the same rule.
     */
    public void setCaCertificateFile(final com.seldelor.platform.model.topology.app.CertificateFile value)
    {
        caCertificateFile_ =
            (CertificateFileJdo)value;
    }

    public boolean hasCaCertificateFile()
    {
        return caCertificateFile_ != null;
    }

    /**
     * Same array-copy behaviour as getRevokeCaCertificateFiles, applied to the accept list.
     */
    public com.seldelor.platform.model.topology.app.CertificateFile [] getAcceptCaCertificateFiles()
        throws AttributeNotSetException
    {
        if(acceptCaCertificateFiles_ == null)
        {
            throw new AttributeNotSetException();
        }
        com.seldelor.platform.model.topology.app.CertificateFile [] files =
            new com.seldelor.platform.model.topology.app.CertificateFile [acceptCaCertificateFiles_.size()];
        Iterator iter = acceptCaCertificateFiles_.iterator();
        int i = 0;
        while(iter.hasNext())
        {
            files[i] = (com.seldelor.platform.model.topology.app.CertificateFile)iter.next();
            i++;
        }
        return files;
    }

    /**
     * Replaces the accept list wholesale, keeping order, duplicates and nulls, like
     * setRevokeCaCertificateFiles.
     */
    public void setAcceptCaCertificateFiles(final com.seldelor.platform.model.topology.app.CertificateFile [] files)
    {
        acceptCaCertificateFiles_ = new Vector();
        for(int i = 0; i < files.length; i++)
        {
            acceptCaCertificateFiles_.add(files[i]);
        }
    }

    public boolean hasAcceptCaCertificateFiles()
    {
        return acceptCaCertificateFiles_ != null;
    }

    /**
     * Duplicate-free append that creates the list on first use. It returns false when an equal
     * element is already present.
     */
    public boolean addAcceptCaCertificateFiles(com.seldelor.platform.model.topology.app.CertificateFile obj)
    {
        boolean added = false;

        if(acceptCaCertificateFiles_ == null ) 
        {
            acceptCaCertificateFiles_ = new Vector();
        }
        if(!acceptCaCertificateFiles_.contains(obj)) 
        {
            acceptCaCertificateFiles_.add(obj);
            added = true;
        }
        return added;
    }

    /**
     * As with the revoke list, a missing list becomes an empty one before the removal test, so
     * hasAcceptCaCertificateFiles turns true.
     */
    public boolean removeAcceptCaCertificateFiles(com.seldelor.platform.model.topology.app.CertificateFile obj)
    {
        boolean removed = false;

        if(acceptCaCertificateFiles_ == null )
        {  
            acceptCaCertificateFiles_ = new Vector();
        }     
        if(acceptCaCertificateFiles_.contains(obj)) 
        {
            acceptCaCertificateFiles_.remove(obj);
            removed = true;
        }

        return removed;
    }

    public String getCipherSuite()
        throws AttributeNotSetException
    {
        if(cipherSuite_ == null)
        {
            throw new AttributeNotSetException();
        }
        return cipherSuite_;
    }

    public void setCipherSuite(final String value)
    {
        cipherSuite_ = value;
    }

    public boolean hasCipherSuite()
    {
        return cipherSuite_ != null;
    }

    public int getSessionCacheTimeout()
        throws AttributeNotSetException
    {
        if(sessionCacheTimeout_ == null)
        {
            throw new AttributeNotSetException();
        }
        return sessionCacheTimeout_.intValue();
    }

    public void setSessionCacheTimeout(final int value)
    {
        sessionCacheTimeout_ = new Integer(value);
    }

    public boolean hasSessionCacheTimeout()
    {
        return sessionCacheTimeout_ != null;
    }

    public boolean getSslEnabled()
        throws AttributeNotSetException
    {
        if(sslEnabled_ == null)
        {
            throw new AttributeNotSetException();
        }
        return sslEnabled_.booleanValue();
    }

    public void setSslEnabled(final boolean value)
    {
        sslEnabled_ = new Boolean(value);
    }

    public boolean hasSslEnabled()
    {
        return sslEnabled_ != null;
    }

    public com.seldelor.platform.model.topology.app.CertificateFile getCertificateFile()
        throws AttributeNotSetException
    {
        if(certificateFile_ == null)
        {
            throw new AttributeNotSetException();
        }
        return certificateFile_;
    }

    public void setCertificateFile(final com.seldelor.platform.model.topology.app.CertificateFile value)
    {
        certificateFile_ =
            (CertificateFileJdo)value;
    }

    public boolean hasCertificateFile()
    {
        return certificateFile_ != null;
    }

    public String getManagedSystemName()
        throws AttributeNotSetException
    {
        if(managedSystemName_ == null)
        {
            throw new AttributeNotSetException();
        }
        return managedSystemName_;
    }

    public void setManagedSystemName(final String value)
    {
        managedSystemName_ = value;
    }

    public boolean hasManagedSystemName()
    {
        return managedSystemName_ != null;
    }

    public String getContextIp()
        throws AttributeNotSetException
    {
        if(contextIp_ == null)
        {
            throw new AttributeNotSetException();
        }
        return contextIp_;
    }

    public void setContextIp(final String value)
    {
        contextIp_ = value;
    }

    public boolean hasContextIp()
    {
        return contextIp_ != null;
    }

    public String getObjectType()
        throws AttributeNotSetException
    {
        if(objectType_ == null)
        {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }

    public void setObjectType(final String value)
    {
        objectType_ = value;
    }

    public boolean hasObjectType()
    {
        return objectType_ != null;
    }

    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if(bidiFormat_ == null)
        {
            throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }

    public void setBidiFormat(final String value)
    {
        bidiFormat_ = value;
    }

    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }

    public String getCDMSource()
        throws AttributeNotSetException
    {
        if(CDMSource_ == null)
        {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }

    public void setCDMSource(final String value)
    {
        CDMSource_ = value;
    }

    public boolean hasCDMSource()
    {
        return CDMSource_ != null;
    }

    public String getLabel()
        throws AttributeNotSetException
    {
        if(label_ == null)
        {
            throw new AttributeNotSetException();
        }
        return label_;
    }

    public void setLabel(final String value)
    {
        label_ = value;
    }

    public boolean hasLabel()
    {
        return label_ != null;
    }

    public int getBidiFlag()
        throws AttributeNotSetException
    {
        if(bidiFlag_ == null)
        {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(final int value)
    {
        bidiFlag_ = new Integer(value);
    }

    public boolean hasBidiFlag()
    {
        return bidiFlag_ != null;
    }

    public String getDescription()
        throws AttributeNotSetException
    {
        if(description_ == null)
        {
            throw new AttributeNotSetException();
        }
        return description_;
    }

    public void setDescription(final String value)
    {
        description_ = value;
    }

    public boolean hasDescription()
    {
        return description_ != null;
    }

    /**
     * A stored string that fails to parse is logged with Jdo.E.2 and reported as
     * AttributeNotSetException, not GuidFormatException. Callers therefore cannot tell a malformed
     * GUID from an unset one.
     */
    public Guid getGuid()
        throws AttributeNotSetException
    {
        Guid val = null;
        if(guid_ == null)
        {
            throw new AttributeNotSetException();
        }
        try
        {
            val = new Guid(guid_);
        }
        catch(GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                new Object[] {
                    guid_
                }));
            throw new AttributeNotSetException();
        }
        return val;
    }

    /**
     * Stores the toString form, so a null argument throws NullPointerException.
     */
    public void setGuid(final Guid guid)
    {
        guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
        return guid_ != null;
    }

    public int getAdminState()
        throws AttributeNotSetException
    {
        if(adminState_ == null)
        {
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }

    public void setAdminState(final int value)
    {
        adminState_ = new Integer(value);
    }

    public boolean hasAdminState()
    {
        return adminState_ != null;
    }

    public String getSourceToken()
        throws AttributeNotSetException
    {
        if(sourceToken_ == null)
        {
            throw new AttributeNotSetException();
        }
        return sourceToken_;
    }

    public void setSourceToken(final String value)
    {
        sourceToken_ = value;
    }

    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }

    /*
     *    -- Static Model Methods --
     */
    public static Collection getAll(final TopologyActionContext ctx,
        final boolean excludeSubclass)
    {
        // Returns every stored record of this class at the context's version. excludeSubclass is
        // handed to BaseJdo.getAll, which decides whether subclass rows are included.
        PersistenceManager pm =
            ctx.getPersistenceManager();
        return getAll(WebLogicSSLSettingsJdo.class, ctx.getVersion(),
            excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(final TopologyActionContext ctx, 
        final boolean excludeSubclass)
    { 
        // Like getAll, but also restricted to the run id of the current request, which the
        // constructor and persistJdo stamp on records they touch.
        PersistenceManager pm =
            ctx.getPersistenceManager();
        return getAllWithRunId(WebLogicSSLSettingsJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }



    public static void gcJdo(final TopologyActionContext ctx)
    {
        // Delegates garbage collection of this class's rows at the context version to BaseJdo.
        gcJdo(WebLogicSSLSettingsJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
        // Builds a name-to-value map whose keys are the field names without the trailing
        // underscore. deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy
        // are always present; every other attribute appears only when set. The 13 is just the
        // initial capacity.
        Map attributes = new HashMap(13);
        // Setting mandatory fields
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try
        {
            // The key is added even when no source is recorded, with a null value. A malformed
            // stored string leaves the key out after logging Jdo.E.16.
            attributes.put("cmdbSource", getCmdbSource());
        }
        catch(GuidFormatException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        // Setting optional fields
        try
        {
            // Each optional attribute is guarded by its has* test, so its get* normally succeeds.
            // The catch only logs Jdo.E.1 and moves on to the next attribute.
            if(hasKeyEncrypted())
            {
                attributes.put("keyEncrypted", new Boolean(getKeyEncrypted()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasServerCertificateChainFileName())
            {
                attributes.put("serverCertificateChainFileName", getServerCertificateChainFileName());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasHandlerEnabled())
            {
                attributes.put("handlerEnabled", new Boolean(getHandlerEnabled()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasLoginTimeoutMillis())
            {
                attributes.put("loginTimeoutMillis", new Integer(getLoginTimeoutMillis()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasClientCeritificateEnforced())
            {
                attributes.put("clientCeritificateEnforced", new Boolean(getClientCeritificateEnforced()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasHostnameVerificationIgnored())
            {
                attributes.put("hostnameVerificationIgnored", new Boolean(getHostnameVerificationIgnored()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasCertAuthenticator())
            {
                attributes.put("certAuthenticator", getCertAuthenticator());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasExportKeyLifespan())
            {
                attributes.put("exportKeyLifespan", new Integer(getExportKeyLifespan()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasParent())
            {
                // The value is the parent JDO object itself, not its GUID, so the map holds live
                // references to other records.
                attributes.put("parent", getParent());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasHostnameVerifier())
            {
                attributes.put("hostnameVerifier", getHostnameVerifier());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasTwoWaySslEnabled())
            {
                attributes.put("twoWaySslEnabled", new Boolean(getTwoWaySslEnabled()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasUseJava())
            {
                attributes.put("useJava", new Boolean(getUseJava()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasRevokeCaCertificateFiles())
            {
                // Array-valued attributes are placed as the CertificateFile array built by the
                // getter, a snapshot independent of the stored list.
                attributes.put("revokeCaCertificateFiles", getRevokeCaCertificateFiles());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasSslPort())
            {
                attributes.put("sslPort", new Integer(getSslPort()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasPrivateKeyFile())
            {
                attributes.put("privateKeyFile", getPrivateKeyFile());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasCaCertificateFile())
            {
                attributes.put("caCertificateFile", getCaCertificateFile());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasAcceptCaCertificateFiles())
            {
                attributes.put("acceptCaCertificateFiles", getAcceptCaCertificateFiles());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasCipherSuite())
            {
                attributes.put("cipherSuite", getCipherSuite());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasSessionCacheTimeout())
            {
                attributes.put("sessionCacheTimeout", new Integer(getSessionCacheTimeout()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasSslEnabled())
            {
                attributes.put("sslEnabled", new Boolean(getSslEnabled()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasCertificateFile())
            {
                attributes.put("certificateFile", getCertificateFile());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasManagedSystemName())
            {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasContextIp())
            {
                attributes.put("contextIp", getContextIp());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // createdBy is written without a guard, so a record whose constructor failed early yields
        // a null value under this key.
        attributes.put("createdBy", getCreatedBy());
        try
        {
            if(hasObjectType())
            {
                attributes.put("objectType", getObjectType());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasBidiFormat())
            {
                attributes.put("bidiFormat", getBidiFormat());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasCDMSource())
            {
                attributes.put("CDMSource", getCDMSource());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasLabel())
            {
                attributes.put("label", getLabel());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasBidiFlag())
            {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasDescription())
            {
                attributes.put("description", getDescription());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasGuid())
            {
                attributes.put("guid", getGuid());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if(hasAdminState())
            {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try
        {
            if(hasSourceToken())
            {
                attributes.put("sourceToken", getSourceToken());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            // Guarded by hasDisplayName, so this map never triggers the lazy generation and store
            // write done by getDisplayName.
            if(hasDisplayName())
            {
                attributes.put("displayName", getDisplayName());
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        return attributes;
    }

    public String generateDisplayName()
        throws AttributeNotSetException
    {
        StringBuffer buff =  new StringBuffer();
        String value = "";
        return purifyString(buff.toString(), 192);
    }

    /**
     * Convenience entry that persists with a throwaway source-token map; the caller sees only the
     * resulting JDO.
     */
    public static WebLogicSSLSettingsJdo persistJdo(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Top-level persist: computes GUID results, runs the recursive persist with a fresh processed
     * set and update map, then flushes every queued update in one call. Source tokens of all
     * objects reached are recorded into stknGuidMap for the caller.
     */
    public static WebLogicSSLSettingsJdo persistJdo(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final Map stknGuidMap,
        final TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // computeGuidResults fills guidMap and dependencyMap from the naming rules. If it
            // throws, the error is logged with Jdo.E.4 and processing continues with guidMap still
            // null.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With GUID aliasing switched on, correlateGuids adjusts the GUID results before any
            // lookup uses them. The matching updateGuids runs only after the store has been
            // updated.
            if(Props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap);
            }
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        // One update map is shared by the whole recursive walk, so parent, child files and this
        // record see each other's pending changes before anything is written.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        WebLogicSSLSettingsJdo jdo =
            persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        //  Perform concrete updates recursively.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if(Props.getTopomgrGuidAliasing())
        {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }



    public static WebLogicSSLSettingsJdo persistJdo(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final List guidMap,
        final TopologyActionContext ctx,
        final Set processedObjs,
        final JdoUpdateMap updateMap,
        final Map stknGuidMap)
        throws AccessException, MissingKeyException
    {
        try
        {
            // The parent server is persisted first so that its JDO is already in the update map
            // when updateJdoByObj resolves the parent reference. A failure to read the parent is
            // only logged.
            if(obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap);
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks pending JDOs by top GUID first and then the store by master GUID. A null
        // result means no record exists yet for this object's identity.
        BaseJdo existingJdo =
            findJdo(obj, guidMap, ctx, updateMap);
        if(existingJdo == null)
        {
            // A new record takes the top GUID from the naming results. Without one the object has
            // no usable key, so the error is logged and MissingKeyException aborts the persist.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] {
                        obj
                    }));
                throw new MissingKeyException();
            }
            WebLogicSSLSettingsJdo jdo =
                new WebLogicSSLSettingsJdo(masterGuid, ctx);
            //    Add source token
            try
            {
                // Records which GUID each source token produced. Objects without a token are
                // collected as a set of GUIDs under the empty-string key. For example, two
                // tokenless objects A and B leave one entry mapping "" to {guidA, guidB}.
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(),
                        masterGuid);
                }
                else if(stknGuidMap.containsKey(""))
                {
                    Set guids = (Set)stknGuidMap.get("");
                    guids.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guids);
                }
                else
                {
                    Set guids = new HashSet();
                    guids.add(masterGuid);
                    stknGuidMap.put("", guids);
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is queued before updateJdoByObj runs, so any recursive lookup by GUID
            // during that call finds it in the update map instead of creating a second record.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                masterGuid);
            // Nothing is stored yet, so overwrite is true and updateNow is false: every provided
            // attribute is queued and applied later by updatePersistentStore.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                stknGuidMap, false, true);
        }
        else
        {
            //    Add to No-Op updates
            updateMap.add(existingJdo,
                new JdoNoOpUpdate(existingJdo));
            // Same source-token bookkeeping as for a new record, using the existing record's GUID.
            try
            {
                if(obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(),
                        existingJdo.getGuid());
                }
                else if(stknGuidMap.containsKey(""))
                {
                    Set guids = (Set)stknGuidMap.get("");
                    guids.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guids);
                }
                else
                {
                    Set guids = new HashSet();
                    guids.add(existingJdo.getGuid());
                    stknGuidMap.put("", guids);
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Check priority checks
            boolean overwrite = false;
            // A deleted record is always overwritable; otherwise the request needs equal or better
            // (lower) priority. Stored 5 and request 5 gives overwrite true; stored 5 and request
            // 6 gives false, so only unset attributes are filled.
            if(existingJdo.getDeleted() ||
                ctx.getRequestContext().getPriority() <=
                existingJdo.getPriority())
            {
                overwrite = true;
            }
            // Any match revives a soft-deleted record through a queued update, since persisting an
            // object always leaves it undeleted.
            if(existingJdo.getDeleted())
            {
                // Undelete the object, since persistJdo is always marked as deleted=false.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted",
                        new Boolean(false)));
            }
            // The stored priority is lowered only on a strictly better request. Stored 5 and
            // request 3 queues priority 3; equal priorities queue nothing.
            if(ctx.getRequestContext().getPriority() <
                existingJdo.getPriority())
            {
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }
            // Existing record is this class or a subclass: it is updated in place. Its run id is
            // refreshed only when it differs from the current request, which avoids a needless
            // update.
            if(WebLogicSSLSettingsJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // No need to morph
                ((WebLogicSSLSettingsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, false, overwrite);
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if(existingJdo.getClass().
                isAssignableFrom(WebLogicSSLSettingsJdo.class))
            {
                // Existing record is a superclass instance with the same identity. A replacement
                // of this class is built with the same GUID and primary key, copyJdo carries its
                // values over, and morphJdo swaps it in the update map before the normal merge.
                log_.debug("Need to morph - Object exists with super class " +
                    existingJdo.getClass());
                // Need to morph
                WebLogicSSLSettingsJdo jdo;
                try
                {
                    // The constructor gives the replacement a fresh key, which setPk then replaces
                    // with the old one so the stored row identity is kept. An unreadable GUID or
                    // key aborts with MissingKeyException.
                    jdo = new WebLogicSSLSettingsJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                //    Copy existing values
                existingJdo.copyJdo(jdo, updateMap);
                //    Perform morph
                morphJdo(existingJdo, jdo, updateMap);
                //    Do normal processing
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, false, overwrite);
            }
            else
            {
                // Unrelated class under the same GUID: the old record gets a queued delete, and a
                // new record of this class with the same GUID is filled through updateJdoByObj. A
                // missing GUID is only logged here.
                log_.debug("Want class WebLogicSSLSettingsJdo, got " +
                    existingJdo.getClass().getName());
                //    Not possible to morph, delete old object
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted",
                        new Boolean(true)));
                //    Create new object
                try
                {
                    WebLogicSSLSettingsJdo jdo =
                        new WebLogicSSLSettingsJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, false, overwrite);
                }
                catch(AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // The final result is looked up again so the caller gets the object now registered in the
        // update map, such as a morph replacement, rather than a local variable.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        WebLogicSSLSettingsJdo objToReturn =
            (foundJdo instanceof WebLogicSSLSettingsJdo) ? (WebLogicSSLSettingsJdo)foundJdo : null;
        // A result of another type is reported with Jdo.E.6 and null is returned. findJdoTest runs
        // first and its result is not used: it goes through sameJdoTest, which logs which key
        // attribute failed to match.
        if(objToReturn == null ||
            !(objToReturn instanceof WebLogicSSLSettingsJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object[] {
                    "WebLogicSSLSettingsJdo"
                }));
        }
        return objToReturn;
    }

    public static Map persistJdo2(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        // Persists and returns only the source-token map. An object with token "t1" yields {"t1"
        // -> its GUID}, and tokenless objects end up under the "" key.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final TopologyActionContext ctx)
    {
        try
        {
            // An object with no GUID gives null without touching the store. Otherwise the GUID
            // goes through alias resolution in getJdoByGuid(Guid, ctx).
            if(!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Store-only lookup through the naming results; pending JDOs are not searched here. A
        // naming failure is logged and returns null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        // A missing master GUID with a top GUID present means the object is named but has no
        // stored record yet, so null is returned. With neither GUID the object cannot be
        // identified and MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
        {
            if(getTopGuid(guidMap, obj) != null)
            {
                return null;
            }
            else
            {
                throw new MissingKeyException();
            }
        }
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    //  Find JDO of current type.

    public static BaseJdo getJdoByGuid(final Guid guid, final TopologyActionContext ctx)
    {
        try
        {
            // Resolves an alias to its master GUID first. Without a master, nothing is stored
            // under that identity and null is returned without a query.
            Guid master = GuidAliasing.findMaster(guid);
            if(master == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo not found : " +
                    guid);
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    protected static BaseJdo getJdoByGuidInternal(final Guid guid,
        final TopologyActionContext ctx)
    {
        try
        {
            // The version is written into the filter text and the GUID is passed as a declared
            // String parameter. At version 4 the filter reads "guid_ == param1 && version_ == 4".
            // Any query error is logged with Jdo.E.18 and turned into null.
            String filter = "guid_ == param1 && version_ == " +
                ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            BaseJdo result =
                runQuerySingle(filter, paramDecl, paramList,
                    WebLogicSSLSettingsJdo.class,
                    ctx.getPersistenceManager());
            if(result != null)
            {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings found : " +
                    guid);
                return result;
            }
            else
            {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo not found - " +
                    filter);
            }
            return null;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,

        final List guidMap, final TopologyActionContext ctx,
        final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        //    Look up for in-memory
        Guid guid = getTopGuid(guidMap, obj);
        // The top GUID must exist to search at all, so an object the naming rules cannot key
        // raises MissingKeyException instead of returning null.
        if(guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                new Object[] {
                    obj
                }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // The pending scan compares GUIDs across every JDO in the update map, whatever its class.
        // A match may therefore be another type, which persistJdo handles with its class checks.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if(j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj +
                        " with GUID " + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ex)
            {
                // A pending JDO without a readable GUID is logged and skipped, and the scan
                // continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        //    Look up for persistent store
        Guid masterGuid =
            getMasterGuid(guidMap, obj);
        // Store lookup needs the master GUID. When the naming results give none, nothing is stored
        // yet and null is returned.
        if(masterGuid == null)
        {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;

        // Attribute-based lookup without precomputed GUID results. Any MissingKeyException from
        // the search is replaced by one that carries the model class name.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if(jdo != null) {
                return jdo;
            }

        }
        catch(MissingKeyException mkex) {
            missingKey = true;

        }

        if(missingKey) {
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        }

        return null;
    }

    public static BaseJdo findSpecificJdo(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;

        // Computes the identity keys once, then matches them against each pending JDO of this
        // class with sameJdo. The first match wins; failing that, the store is searched through
        // getJdo.
        try {
            Set updatedJdos = updateMap.getJdos();

            //    Look up for in-memory
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // now we know that type is the same
                // call sameJdo
                if(j instanceof WebLogicSSLSettingsJdo) {
                    if(((WebLogicSSLSettingsJdo)j).sameJdo(obj,
                        objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if(jdo != null) {
                return jdo;
            }

            return null;
        }
        finally {
            // The key map is emptied whether a match is returned or an exception escapes.
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Diagnostic twin of findJdo. It uses sameJdoTest, which logs why each pending candidate
        // did not match, and falls back to the same store lookup.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if(jdo != null) {
            return jdo;
        }

        return null;
    }

    public static BaseJdo findSpecificJdoTest(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        while(iter.hasNext()) {
            // The instanceof test is against the model interface while the call needs this JDO
            // class. Candidates that implement the interface through another class would fail the
            // cast.
            BaseJdo j = (BaseJdo)iter.next();
            // now we know that type is the same
            // call sameJdo
            if((j instanceof
                com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings) &&
                ((WebLogicSSLSettingsJdo)j).sameJdoTest(obj,
                ctx, updateMap)) {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if(jdo != null) {
            return jdo;
        }

        return null;
    }

    public boolean sameJdo(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final Map objKeys, final TopologyActionContext ctx,
        final JdoUpdateMap updateMap)
    {
        // Identity here is the parent alone. A candidate matches when both the incoming key map
        // and this record resolve to the same parent under jdoCompare. An incoming object without
        // a resolved parent key never matches.
        boolean notSame = false;

        if(!notSame) {
            if(objKeys.get("parentWebLogicSSLSettings") != null) {
                BaseJdo objVal =
                    (BaseJdo)objKeys.get("parentWebLogicSSLSettings");
                // The record side is the value findLatestValue returns for this record's "parent"
                // attribute, given the stored field and the pending updates.
                BaseJdo jdoVal =
                    (BaseJdo)findLatestValue(this, "parent",
                        parentWebLogicSSLSettings_, updateMap);

                if(!(jdoCompare(objVal, jdoVal))) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if(!notSame) {
            return true;
        }

        return false;
    }

    public boolean sameJdoTest(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Same parent test as sameJdo, but the parent is resolved directly and every mismatch is
        // logged, with a new Exception attached for a stack trace. Unlike sameJdo, an incoming
        // object with no parent counts as a match here.
        boolean notSame = false;

        if(!notSame) {
            try {
                if(obj.hasParent()) {
                    BaseJdo objVal = WebLogicServerJdo.findJdo(obj.getParent(),
                            ctx, updateMap);

                    BaseJdo jdoVal =
                        (BaseJdo)findLatestValue(this, "parent",
                            parentWebLogicSSLSettings_, updateMap);

                    if(!(jdoCompare(objVal, jdoVal))) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages
                            .getFormattedString("Jdo.E.8",
                                new Object[] {
                                    OBJECT_CLASS_NAME, jdoVal, objVal
                                }), new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages
                    .getFormattedString("Jdo.E.9",
                        new Object[] {
                            OBJECT_CLASS_NAME, "parent"
                        }), new Exception());

                // A parent that is reported present but cannot be read is logged with Jdo.E.1 and
                // Jdo.E.9 and treated as a mismatch.
                notSame = true;
            }
        }

        if(!notSame) {
            return true;
        }

        return false;
    }

    public static Map getJdoKeys(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final TopologyActionContext ctx, final JdoUpdateMap updateMap)
    {
        // The only key is the incoming parent's JDO, stored under "parentWebLogicSSLSettings", the
        // name sameJdo reads. If the parent cannot be read or resolved, the key is left out and
        // sameJdo returns false.
        Map keys = new HashMap(13);

        try {
            if(obj.hasParent()) {
                keys.put("parentWebLogicSSLSettings",
                    WebLogicServerJdo.findJdo(obj.getParent(),
                        ctx, updateMap));
            }
        }
        catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                        OBJECT_CLASS_NAME, "parent"
                    }), new Exception());
        }
        catch(MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }

    public boolean similarJdo(final WebLogicSSLSettingsJdo obj)
    {
        // No attribute takes part: any non-null record counts as similar and null does not.
        if(obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if(!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Merges the incoming object into this record by queuing updates in updateMap, and also
     * assigns the fields at once when updateNow is true. An attribute is taken only when the
     * incoming object has it and this record either lacks it or overwrite is true. processedObjs
     * breaks cycles, and referenced files are persisted through persistOther. Any failure surfaces
     * as MissingKeyException.
     */
    public void updateJdoByObj(final com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings obj,
        final List guidMap, final TopologyActionContext ctx,
        final Set processedObjs, final JdoUpdateMap updateMap,
        final Map stknGuidMap, final boolean updateNow, final boolean overwrite)
        throws MissingKeyException
    {
        //    Check to see if object already processed.
        if(processedObjs.contains(obj))
        {
            // Base condition to check for infinite loop
            return;
        }
        try
        {
            //  Translate BiDi characters to default
            //  Check if BiDiFormat attribute has been set
            String bidiFormat = null;
            // The bidi format comes from this record if set, else from the request context, else
            // from the fixed literal below.
            if(hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            else
            {
                // Assume default
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            // Note that the incoming object is modified: its format becomes the chosen one and its
            // flag is set to 3. The request's own flag, kept in bidiFlag, decides later whether
            // string values pass through BiDiEngine; a request flag of 3 skips that step.
            if(bidiFormat == null)
            {
                bidiFormat = "ILYNN";
            }
            // Check if BiDiFlag has been set.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // Set the bidi format in the object.
            obj.setBidiFormat(bidiFormat);
            // We assume that the flag set in the request context does not apply to our object.
            obj.setBidiFlag(3);
            WebLogicServerJdo parentJdo;
            try
            {
                // The parent is resolved with the GUID results, normally finding the JDO queued by
                // the earlier parent persist. A parent that cannot be found is silently skipped.
                if(obj.hasParent())
                {
                    parentJdo = (WebLogicServerJdo)WebLogicServerJdo.findJdo(obj.getParent(), 
                        guidMap, ctx,
                        updateMap);
                    if(parentJdo != null)
                    {
                        // The parent link update is queued whenever the parent is found, even when
                        // overwrite is false.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        // The reverse link on the parent (its "SSL" attribute, with the
                        // ConfiguredUsing relation) is set only when this record has no parent yet
                        // or may overwrite.
                        if(parentWebLogicSSLSettings_ == null || overwrite)
                        {
                            if(updateNow)
                            {
                                log_.debug("Updating Now parentWebLogicSSLSettings");
                                parentWebLogicSSLSettings_ = parentJdo;
                            }
                            updateMap.add(parentJdo,
                                new JdoObjectUpdate(parentJdo, "SSL", this, true,
                                    ConfiguredUsing.class, false));
                            // The record the parent pointed to before, if any, is registered with
                            // a no-op update so that it takes part in the update set.
                            BaseJdo xJdo = parentJdo.SSL_;
                            if(xJdo != null)
                            {
                                updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
                            }
                        }
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            //    Add this updating to verification.
            processedObjs.add(obj);
            //  _deleted_ does not apply.
            //  _runId_ does not apply.
            //  _priority_ does not apply.
            //  _cmdbSource_ does not apply.
            //  _createdBy_ does not apply.
            //  _lastModifiedTime_ does not apply.
            //  _lastModifiedBy_ does not apply.
            //  _displayName_ is not central to model and ignored.
            try
            {
                // The incoming object is marked processed after the parent and before any child
                // file. A file whose persist leads back here therefore returns at the first check
                // instead of looping. Scalar guard used from here on: with a stored sslPort of 443
                // and an incoming 8443, the update is queued only when overwrite is true; a stored
                // null is filled either way.
                if(obj.hasKeyEncrypted() && 
                    (keyEncrypted_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "keyEncrypted",
                            new Boolean(obj.getKeyEncrypted())));
                    if(updateNow)
                    {
                        keyEncrypted_ = new Boolean(obj.getKeyEncrypted());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasServerCertificateChainFileName() && 
                    (serverCertificateChainFileName_ == null ||
                    overwrite))
                {
                    // String attributes pass through purifyString with the argument 192 and then
                    // through the optional BiDi transformation, in that order, before being
                    // queued.
                    String strVal = purifyString(obj.getServerCertificateChainFileName(), 192);
                    // Transformation runs only when the incoming object has a bidi format and the
                    // request flag is not 3.
                    if(obj.hasBidiFormat() && bidiFlag != 3)
                    { 
                        log_.debug("BiDi Transf ofserverCertificateChainFileName");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "serverCertificateChainFileName",
                            strVal));
                    if(updateNow)
                    {
                        serverCertificateChainFileName_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasHandlerEnabled() && 
                    (handlerEnabled_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "handlerEnabled",
                            new Boolean(obj.getHandlerEnabled())));
                    if(updateNow)
                    {
                        handlerEnabled_ =
                            new Boolean(obj.getHandlerEnabled());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasLoginTimeoutMillis() && 
                    (loginTimeoutMillis_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "loginTimeoutMillis",
                            new Integer(obj.getLoginTimeoutMillis())));
                    if(updateNow)
                    {
                        loginTimeoutMillis_ =
                            new Integer(obj.getLoginTimeoutMillis());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasClientCeritificateEnforced() && 
                    (clientCeritificateEnforced_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "clientCeritificateEnforced",
                            new Boolean(obj.
                            getClientCeritificateEnforced())));
                    if(updateNow)
                    {
                        clientCeritificateEnforced_ =
                            new Boolean(obj.getClientCeritificateEnforced());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasHostnameVerificationIgnored() && 
                    (hostnameVerificationIgnored_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "hostnameVerificationIgnored",
                            new Boolean(obj.getHostnameVerificationIgnored())));
                    if(updateNow)
                    {
                        hostnameVerificationIgnored_ =
                            new Boolean(obj.getHostnameVerificationIgnored());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasCertAuthenticator() && 
                    (certAuthenticator_ == null ||
                    overwrite))
                {
                    String strVal = purifyString(obj.getCertAuthenticator(), 192);
                    if(obj.hasBidiFormat() && bidiFlag != 3)
                    { 
                        log_.debug("BiDi Transf ofcertAuthenticator");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "certAuthenticator",
                            strVal));
                    if(updateNow)
                    {
                        certAuthenticator_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasExportKeyLifespan() && 
                    (exportKeyLifespan_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "exportKeyLifespan",
                            new Integer(obj.getExportKeyLifespan())));
                    if(updateNow)
                    {
                        exportKeyLifespan_ =
                            new Integer(obj.getExportKeyLifespan());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasHostnameVerifier() && 
                    (hostnameVerifier_ == null ||
                    overwrite))
                {
                    String strVal = purifyString(obj.getHostnameVerifier(), 192);
                    if(obj.hasBidiFormat() && bidiFlag != 3)
                    { 
                        log_.debug("BiDi Transf ofhostnameVerifier");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "hostnameVerifier",
                            strVal));
                    if(updateNow)
                    {
                        hostnameVerifier_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasTwoWaySslEnabled() && 
                    (twoWaySslEnabled_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "twoWaySslEnabled",
                            new Boolean(obj.getTwoWaySslEnabled())));
                    if(updateNow)
                    {
                        twoWaySslEnabled_ =
                            new Boolean(obj.getTwoWaySslEnabled());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasUseJava() && 
                    (useJava_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "useJava",
                            new Boolean(obj.getUseJava())));
                    if(updateNow)
                    {
                        useJava_ = new Boolean(obj.getUseJava());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // Listed files are persisted even when this record's list will not be overwritten,
                // so they reach the store either way. Null entries are skipped with warning
                // Jdo.W.15. Incoming [f1, null, f2] yields newSet [jdo1, jdo2].
                if(obj.hasRevokeCaCertificateFiles())
                {
                    BaseJdo bj = null;
                    com.seldelor.platform.model.topology.app.CertificateFile array[] =
                        (com.seldelor.platform.model.topology.app.CertificateFile [])
                        obj.getRevokeCaCertificateFiles();
                    List newSet = new Vector();
                    if(array != null)
                    {
                        for(int i = 0; i < array.length; i++)
                        {
                            if(array[i] == null)
                            {
                                log_.warning(TopomgrLocalizedMessages
                                    .getFormattedString("Jdo.W.15",
                                        new Object[] {
                                            "com.seldelor.platform.model.topology.app.CertificateFile"
                                        }));
                                continue;
                            }
                            bj = (BaseJdo)persistOther(array[i],

                                    guidMap, ctx,
                                    processedObjs, updateMap, stknGuidMap);
                            newSet.add((CertificateFileJdo)bj);
                        }
                    }
                    // The whole list is replaced, not merged, through a JdoArrayUpdate with the
                    // Rejects relation, and only when the list is unset or overwriting is allowed.
                    if(revokeCaCertificateFiles_ == null ||
                        overwrite)
                    {
                        updateMap.add(this,
                            new JdoArrayUpdate(this, "revokeCaCertificateFiles",
                                (com.seldelor.platform.model.topology.app.CertificateFile [])
                                newSet.toArray(new com.seldelor.platform.model.topology.app.CertificateFile [0]), 
                                false, Rejects.class, false));
                        if(updateNow)
                        {
                            log_.debug("Updating Now revokeCaCertificateFiles");
                            revokeCaCertificateFiles_ = newSet;
                        }
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasSslPort() && 
                    (sslPort_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "sslPort",
                            new Integer(obj.getSslPort())));
                    if(updateNow)
                    {
                        sslPort_ = new Integer(obj.getSslPort());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // The key file is persisted whenever it is provided. The link from this record,
                // with the Uses relation, is queued only when the field is unset or overwriting is
                // allowed.
                if(obj.hasPrivateKeyFile())
                {
                    BaseJdo bj =
                        (PrivateKeyFileJdo)persistOther(obj.getPrivateKeyFile(),
                            guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if(privateKeyFile_ == null ||
                        overwrite)
                    {
                        updateMap.add(this,
                            new JdoObjectUpdate(this, "privateKeyFile",
                                bj, false, Uses.class, false));
                        if(updateNow)
                        {
                            privateKeyFile_ =
                                (com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo)bj;
                        }
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // Same persist-then-link rule as privateKeyFile, for the CA certificate file.
                if(obj.hasCaCertificateFile())
                {
                    BaseJdo bj =
                        (CertificateFileJdo)persistOther(obj.getCaCertificateFile(),
                            guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if(caCertificateFile_ == null ||
                        overwrite)
                    {
                        updateMap.add(this,
                            new JdoObjectUpdate(this, "caCertificateFile",
                                bj, false, Uses.class, false));
                        if(updateNow)
                        {
                            caCertificateFile_ =
                                (com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo)bj;
                        }
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // Same handling as the revoke list, but the replacement is recorded with the
                // Accepts relation.
                if(obj.hasAcceptCaCertificateFiles())
                {
                    BaseJdo bj = null;
                    com.seldelor.platform.model.topology.app.CertificateFile array[] =
                        (com.seldelor.platform.model.topology.app.CertificateFile [])
                        obj.getAcceptCaCertificateFiles();
                    List newSet = new Vector();
                    if(array != null)
                    {
                        for(int i = 0; i < array.length; i++)
                        {
                            if(array[i] == null)
                            {
                                log_.warning(TopomgrLocalizedMessages
                                    .getFormattedString("Jdo.W.15",
                                        new Object[] {
                                            "com.seldelor.platform.model.topology.app.CertificateFile"
                                        }));
                                continue;
                            }
                            bj = (BaseJdo)persistOther(array[i],

                                    guidMap, ctx,
                                    processedObjs, updateMap, stknGuidMap);
                            newSet.add((CertificateFileJdo)bj);
                        }
                    }
                    if(acceptCaCertificateFiles_ == null ||
                        overwrite)
                    {
                        updateMap.add(this,
                            new JdoArrayUpdate(this, "acceptCaCertificateFiles",
                                (com.seldelor.platform.model.topology.app.CertificateFile [])
                                newSet.toArray(new com.seldelor.platform.model.topology.app.CertificateFile [0]), 
                                false, Accepts.class, false));
                        if(updateNow)
                        {
                            log_.debug("Updating Now acceptCaCertificateFiles");
                            acceptCaCertificateFiles_ = newSet;
                        }
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasCipherSuite() && 
                    (cipherSuite_ == null ||
                    overwrite))
                {
                    String strVal = purifyString(obj.getCipherSuite(), 192);
                    if(obj.hasBidiFormat() && bidiFlag != 3)
                    { 
                        log_.debug("BiDi Transf ofcipherSuite");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "cipherSuite",
                            strVal));
                    if(updateNow)
                    {
                        cipherSuite_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasSessionCacheTimeout() && 
                    (sessionCacheTimeout_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "sessionCacheTimeout",
                            new Integer(obj.getSessionCacheTimeout())));
                    if(updateNow)
                    {
                        sessionCacheTimeout_ =
                            new Integer(obj.getSessionCacheTimeout());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasSslEnabled() && 
                    (sslEnabled_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "sslEnabled",
                            new Boolean(obj.getSslEnabled())));
                    if(updateNow)
                    {
                        sslEnabled_ = new Boolean(obj.getSslEnabled());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // Same persist-then-link rule, with the Uses relation, for the server certificate
                // file.
                if(obj.hasCertificateFile())
                {
                    BaseJdo bj =
                        (CertificateFileJdo)persistOther(obj.getCertificateFile(),
                            guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
                    if(certificateFile_ == null ||
                        overwrite)
                    {
                        updateMap.add(this,
                            new JdoObjectUpdate(this, "certificateFile",
                                bj, false, Uses.class, false));
                        if(updateNow)
                        {
                            certificateFile_ =
                                (com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo)bj;
                        }
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasManagedSystemName() && 
                    (managedSystemName_ == null ||
                    overwrite))
                {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);
                    if(obj.hasBidiFormat() && bidiFlag != 3)
                    { 
                        log_.debug("BiDi Transf ofmanagedSystemName");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "managedSystemName",
                            strVal));
                    if(updateNow)
                    {
                        managedSystemName_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasContextIp() && 
                    (contextIp_ == null ||
                    overwrite))
                {
                    String strVal = purifyString(obj.getContextIp(), 192);
                    if(obj.hasBidiFormat() && bidiFlag != 3)
                    { 
                        log_.debug("BiDi Transf ofcontextIp");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if(updateNow)
                    {
                        contextIp_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // Unlike the other attributes, objectType is taken whenever provided, ignoring
                // both the stored value and overwrite. An unreadable value is dropped without
                // logging.
                if(obj.hasObjectType())
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "objectType",
                            obj.getObjectType()));
                    if(updateNow)
                    {
                        objectType_ = obj.getObjectType();
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {}
            try
            {
                // The chosen bidi format was set on the incoming object above, so this stores the
                // format in effect for the merge, transformed by the same rule as the other
                // strings.
                if(obj.hasBidiFormat() && 
                    (bidiFormat_ == null ||
                    overwrite))
                {
                    String strVal = purifyString(obj.getBidiFormat(), 192);
                    if(obj.hasBidiFormat() && bidiFlag != 3)
                    { 
                        log_.debug("BiDi Transf ofbidiFormat");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "bidiFormat",
                            strVal));
                    if(updateNow)
                    {
                        bidiFormat_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasCDMSource() && 
                    (CDMSource_ == null ||
                    overwrite))
                {
                    String strVal = purifyString(obj.getCDMSource(), 192);
                    if(obj.hasBidiFormat() && bidiFlag != 3)
                    { 
                        log_.debug("BiDi Transf ofCDMSource");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if(updateNow)
                    {
                        CDMSource_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasLabel() && 
                    (label_ == null ||
                    overwrite))
                {
                    String strVal = purifyString(obj.getLabel(), 192);
                    if(obj.hasBidiFormat() && bidiFlag != 3)
                    { 
                        log_.debug("BiDi Transf oflabel");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if(updateNow)
                    {
                        label_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasBidiFlag() && 
                    (bidiFlag_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "bidiFlag",
                            new Integer(obj.getBidiFlag())));
                    if(updateNow)
                    {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasDescription() && 
                    (description_ == null ||
                    overwrite))
                {
                    // Description goes through purifyBlob instead of purifyString, so the 192
                    // argument used for other strings does not apply.
                    String strVal = purifyBlob(obj.getDescription());
                    if(obj.hasBidiFormat() && bidiFlag != 3)
                    { 
                        log_.debug("BiDi Transf ofdescription");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "description",
                            strVal));
                    if(updateNow)
                    {
                        description_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if(obj.hasAdminState() && 
                    (adminState_ == null ||
                    overwrite))
                {
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "adminState",
                            new Integer(obj.getAdminState())));
                    if(updateNow)
                    {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                // The stored source token is the processed one, while persistJdo records the raw
                // token from the incoming object into stknGuidMap.
                if(obj.hasSourceToken() && 
                    (sourceToken_ == null ||
                    overwrite))
                {
                    String strVal = purifyString(obj.getSourceToken(), 192);
                    if(obj.hasBidiFormat() && bidiFlag != 3)
                    { 
                        log_.debug("BiDi Transf ofsourceToken");
                        strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal,
                            obj.getBidiFormat(), null);
                    }
                    updateMap.add(this,
                        new JdoPrimitiveUpdate(this, "sourceToken",
                            strVal));
                    if(updateNow)
                    {
                        sourceToken_ = strVal;
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch(Exception ex)
        {
            //    Unknown exception
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // A MissingKeyException is rethrown unchanged. Any other exception becomes a
            // MissingKeyException carrying the Jdo.E.3 message, so callers deal with one checked
            // type.
            if(ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies every non-null field of this record onto the target, leaving the target's own value
     * wherever this one is null. Lists and file JDOs are shared by reference. version_, pk_,
     * deleted_, runId_, priority_ and cmdbSource_ are not copied, so the target keeps what its
     * constructor or caller set.
     */
    public void copyJdo(final BaseJdo copyToJdo, final JdoUpdateMap updateMap)
    {
        // A target of another class is rejected with Jdo.E.11 and left untouched.
        if(!(copyToJdo instanceof WebLogicSSLSettingsJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebLogicSSLSettingsJdo jdo = (WebLogicSSLSettingsJdo)copyToJdo;  //The object to be updated
        try
        {
            // Copy parent reference
            if(parentWebLogicSSLSettings_ != null)
            {
                // The parent goes through checkForMorphTarget, so a parent that is itself being
                // morphed is replaced by its new object instead of the stale one.
                jdo.parentWebLogicSSLSettings_ = 
                    (com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo)updateMap.checkForMorphTarget(parentWebLogicSSLSettings_);
            }
            // Copy basic attributes
            if(keyEncrypted_ != null)
            {
                jdo.keyEncrypted_ = keyEncrypted_;
            }
            if(serverCertificateChainFileName_ != null)
            {
                jdo.serverCertificateChainFileName_ = serverCertificateChainFileName_;
            }
            if(handlerEnabled_ != null)
            {
                jdo.handlerEnabled_ = handlerEnabled_;
            }
            if(loginTimeoutMillis_ != null)
            {
                jdo.loginTimeoutMillis_ = loginTimeoutMillis_;
            }
            if(clientCeritificateEnforced_ != null)
            {
                jdo.clientCeritificateEnforced_ = clientCeritificateEnforced_;
            }
            if(hostnameVerificationIgnored_ != null)
            {
                jdo.hostnameVerificationIgnored_ = hostnameVerificationIgnored_;
            }
            if(certAuthenticator_ != null)
            {
                jdo.certAuthenticator_ = certAuthenticator_;
            }
            if(exportKeyLifespan_ != null)
            {
                jdo.exportKeyLifespan_ = exportKeyLifespan_;
            }
            if(hostnameVerifier_ != null)
            {
                jdo.hostnameVerifier_ = hostnameVerifier_;
            }
            if(twoWaySslEnabled_ != null)
            {
                jdo.twoWaySslEnabled_ = twoWaySslEnabled_;
            }
            if(useJava_ != null)
            {
                jdo.useJava_ = useJava_;
            }
            // Copy Set types
            if(revokeCaCertificateFiles_ != null)
            {
                jdo.revokeCaCertificateFiles_ = revokeCaCertificateFiles_;
            }
            if(sslPort_ != null)
            {
                jdo.sslPort_ = sslPort_;
            }
            if(privateKeyFile_ != null)
            {
                jdo.privateKeyFile_ = privateKeyFile_;
            }
            if(caCertificateFile_ != null)
            {
                jdo.caCertificateFile_ = caCertificateFile_;
            }
            // Copy Set types
            if(acceptCaCertificateFiles_ != null)
            {
                jdo.acceptCaCertificateFiles_ = acceptCaCertificateFiles_;
            }
            if(cipherSuite_ != null)
            {
                jdo.cipherSuite_ = cipherSuite_;
            }
            if(sessionCacheTimeout_ != null)
            {
                jdo.sessionCacheTimeout_ = sessionCacheTimeout_;
            }
            if(sslEnabled_ != null)
            {
                jdo.sslEnabled_ = sslEnabled_;
            }
            if(certificateFile_ != null)
            {
                jdo.certificateFile_ = certificateFile_;
            }
            if(managedSystemName_ != null)
            {
                jdo.managedSystemName_ = managedSystemName_;
            }
            if(contextIp_ != null)
            {
                jdo.contextIp_ = contextIp_;
            }
            // Copy basic attributes
            if(createdBy_ != null)
            {
                jdo.createdBy_ = createdBy_;
            }
            if(objectType_ != null)
            {
                jdo.objectType_ = objectType_;
            }
            if(bidiFormat_ != null)
            {
                jdo.bidiFormat_ = bidiFormat_;
            }
            if(CDMSource_ != null)
            {
                jdo.CDMSource_ = CDMSource_;
            }
            if(label_ != null)
            {
                jdo.label_ = label_;
            }
            if(bidiFlag_ != null)
            {
                jdo.bidiFlag_ = bidiFlag_;
            }
            if(description_ != null)
            {
                jdo.description_ = description_;
            }
            if(guid_ != null)
            {
                jdo.guid_ = guid_;
            }
            if(adminState_ != null)
            {
                jdo.adminState_ = adminState_;
            }
            // Copy Time stamp
            if(lastModifiedTime_ != null)
            {
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }
            if(sourceToken_ != null)
            {
                jdo.sourceToken_ = sourceToken_;
            }
            // Copy displayName etc.
            if(displayName_ != null)
            {
                jdo.displayName_ = displayName_;
            }
            if(lastModifiedBy_ != null)
            {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }
        }
        catch(Exception ex)
        {
            //    Unknown failure
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * No-op: no references on other records are cleared, and removedGuidSet is left unchanged by
     * the overloads below.
     */
    public void removeJdoRefs(final TopologyActionContext ctx)
    {
    }

    public void removeJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

    public void deleteJdoRefs(final TopologyActionContext ctx)
    {
    }

    public void deleteJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet)
        throws AttributeNotSetException
    {
    }

    public void restoreJdo(final TopologyActionContext ctx)
    {
        // Clears only the in-memory flag. Nothing is queued, so the store changes only if this
        // object is later persisted.
        undelete();
    }

    public ObjectCompareResults compareJdo(final BaseJdo o,
        final boolean includeDynamic, final boolean includeDeep)
    {
        // Starts a comparison with an empty pair map, so cycles between related records are
        // detected from this call downward.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep, final TwoDimensionalMap refMap)
    {
        // A pair already in refMap returns an empty result, which stops infinite recursion through
        // mutual references. The pair is registered before any field is compared for the same
        // reason.
        if(refMap.get(this, o) != null)
        {
            // Matched or compared previously
            return new ObjectCompareResults(this, o);
        }
        // Create object results and add to stack
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        WebLogicSSLSettingsJdo obj = null;
        // An argument of another class makes the cast throw, and the result goes back with no
        // field entries. includeDynamic and includeDeep are only passed through to nested
        // compareJdo calls. parent, contextIp, objectType, CDMSource, displayName and the
        // bookkeeping fields other than createdBy, lastModified* and guid are not compared.
        try
        {
            obj = (WebLogicSSLSettingsJdo)o;
        }
        catch(Exception ex)
        {
            // Not the same type
            return results;
        }
        // Scalar rule used for each attribute: both null gives no entry, one side null records the
        // pair with a null side, and unequal values record both. keyEncrypted true against false
        // adds PrimitiveCompareResults(true, false).
        if(keyEncrypted_ != null || obj.keyEncrypted_ != null)
        {
            if(keyEncrypted_ == null)
            {
                results.addNestedResults("keyEncrypted",
                    new PrimitiveCompareResults(null, obj.keyEncrypted_));
            }
            else if(obj.keyEncrypted_ == null)
            {
                results.addNestedResults("keyEncrypted",
                    new PrimitiveCompareResults(keyEncrypted_, null));
            }
            else if(!keyEncrypted_.equals(obj.keyEncrypted_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = keyEncrypted");
                results.addNestedResults("keyEncrypted",
                    new PrimitiveCompareResults(keyEncrypted_,
                    obj.keyEncrypted_));
            }
        }
        if(serverCertificateChainFileName_ != null || obj.serverCertificateChainFileName_ != null)
        {
            if(serverCertificateChainFileName_ == null)
            {
                results.addNestedResults("serverCertificateChainFileName",
                    new PrimitiveCompareResults(null, obj.serverCertificateChainFileName_));
            }
            else if(obj.serverCertificateChainFileName_ == null)
            {
                results.addNestedResults("serverCertificateChainFileName",
                    new PrimitiveCompareResults(serverCertificateChainFileName_, null));
            }
            else if(!serverCertificateChainFileName_.equals(obj.serverCertificateChainFileName_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = serverCertificateChainFileName");
                results.addNestedResults("serverCertificateChainFileName",
                    new PrimitiveCompareResults(serverCertificateChainFileName_,
                    obj.serverCertificateChainFileName_));
            }
        }
        if(handlerEnabled_ != null || obj.handlerEnabled_ != null)
        {
            if(handlerEnabled_ == null)
            {
                results.addNestedResults("handlerEnabled",
                    new PrimitiveCompareResults(null, obj.handlerEnabled_));
            }
            else if(obj.handlerEnabled_ == null)
            {
                results.addNestedResults("handlerEnabled",
                    new PrimitiveCompareResults(handlerEnabled_, null));
            }
            else if(!handlerEnabled_.equals(obj.handlerEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = handlerEnabled");
                results.addNestedResults("handlerEnabled",
                    new PrimitiveCompareResults(handlerEnabled_,
                    obj.handlerEnabled_));
            }
        }
        if(loginTimeoutMillis_ != null || obj.loginTimeoutMillis_ != null)
        {
            if(loginTimeoutMillis_ == null)
            {
                results.addNestedResults("loginTimeoutMillis",
                    new PrimitiveCompareResults(null, obj.loginTimeoutMillis_));
            }
            else if(obj.loginTimeoutMillis_ == null)
            {
                results.addNestedResults("loginTimeoutMillis",
                    new PrimitiveCompareResults(loginTimeoutMillis_, null));
            }
            else if(!loginTimeoutMillis_.equals(obj.loginTimeoutMillis_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = loginTimeoutMillis");
                results.addNestedResults("loginTimeoutMillis",
                    new PrimitiveCompareResults(loginTimeoutMillis_,
                    obj.loginTimeoutMillis_));
            }
        }
        if(clientCeritificateEnforced_ != null || obj.clientCeritificateEnforced_ != null)
        {
            if(clientCeritificateEnforced_ == null)
            {
                results.addNestedResults("clientCeritificateEnforced",
                    new PrimitiveCompareResults(null, obj.clientCeritificateEnforced_));
            }
            else if(obj.clientCeritificateEnforced_ == null)
            {
                results.addNestedResults("clientCeritificateEnforced",
                    new PrimitiveCompareResults(clientCeritificateEnforced_, null));
            }
            else if(!clientCeritificateEnforced_.equals(obj.clientCeritificateEnforced_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = clientCeritificateEnforced");
                results.addNestedResults("clientCeritificateEnforced",
                    new PrimitiveCompareResults(clientCeritificateEnforced_,
                    obj.clientCeritificateEnforced_));
            }
        }
        if(hostnameVerificationIgnored_ != null || obj.hostnameVerificationIgnored_ != null)
        {
            if(hostnameVerificationIgnored_ == null)
            {
                results.addNestedResults("hostnameVerificationIgnored",
                    new PrimitiveCompareResults(null, obj.hostnameVerificationIgnored_));
            }
            else if(obj.hostnameVerificationIgnored_ == null)
            {
                results.addNestedResults("hostnameVerificationIgnored",
                    new PrimitiveCompareResults(hostnameVerificationIgnored_, null));
            }
            else if(!hostnameVerificationIgnored_.equals(obj.hostnameVerificationIgnored_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = hostnameVerificationIgnored");
                results.addNestedResults("hostnameVerificationIgnored",
                    new PrimitiveCompareResults(hostnameVerificationIgnored_,
                    obj.hostnameVerificationIgnored_));
            }
        }
        if(certAuthenticator_ != null || obj.certAuthenticator_ != null)
        {
            if(certAuthenticator_ == null)
            {
                results.addNestedResults("certAuthenticator",
                    new PrimitiveCompareResults(null, obj.certAuthenticator_));
            }
            else if(obj.certAuthenticator_ == null)
            {
                results.addNestedResults("certAuthenticator",
                    new PrimitiveCompareResults(certAuthenticator_, null));
            }
            else if(!certAuthenticator_.equals(obj.certAuthenticator_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = certAuthenticator");
                results.addNestedResults("certAuthenticator",
                    new PrimitiveCompareResults(certAuthenticator_,
                    obj.certAuthenticator_));
            }
        }
        if(exportKeyLifespan_ != null || obj.exportKeyLifespan_ != null)
        {
            if(exportKeyLifespan_ == null)
            {
                results.addNestedResults("exportKeyLifespan",
                    new PrimitiveCompareResults(null, obj.exportKeyLifespan_));
            }
            else if(obj.exportKeyLifespan_ == null)
            {
                results.addNestedResults("exportKeyLifespan",
                    new PrimitiveCompareResults(exportKeyLifespan_, null));
            }
            else if(!exportKeyLifespan_.equals(obj.exportKeyLifespan_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = exportKeyLifespan");
                results.addNestedResults("exportKeyLifespan",
                    new PrimitiveCompareResults(exportKeyLifespan_,
                    obj.exportKeyLifespan_));
            }
        }
        if(hostnameVerifier_ != null || obj.hostnameVerifier_ != null)
        {
            if(hostnameVerifier_ == null)
            {
                results.addNestedResults("hostnameVerifier",
                    new PrimitiveCompareResults(null, obj.hostnameVerifier_));
            }
            else if(obj.hostnameVerifier_ == null)
            {
                results.addNestedResults("hostnameVerifier",
                    new PrimitiveCompareResults(hostnameVerifier_, null));
            }
            else if(!hostnameVerifier_.equals(obj.hostnameVerifier_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = hostnameVerifier");
                results.addNestedResults("hostnameVerifier",
                    new PrimitiveCompareResults(hostnameVerifier_,
                    obj.hostnameVerifier_));
            }
        }
        if(twoWaySslEnabled_ != null || obj.twoWaySslEnabled_ != null)
        {
            if(twoWaySslEnabled_ == null)
            {
                results.addNestedResults("twoWaySslEnabled",
                    new PrimitiveCompareResults(null, obj.twoWaySslEnabled_));
            }
            else if(obj.twoWaySslEnabled_ == null)
            {
                results.addNestedResults("twoWaySslEnabled",
                    new PrimitiveCompareResults(twoWaySslEnabled_, null));
            }
            else if(!twoWaySslEnabled_.equals(obj.twoWaySslEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = twoWaySslEnabled");
                results.addNestedResults("twoWaySslEnabled",
                    new PrimitiveCompareResults(twoWaySslEnabled_,
                    obj.twoWaySslEnabled_));
            }
        }
        if(useJava_ != null || obj.useJava_ != null)
        {
            if(useJava_ == null)
            {
                results.addNestedResults("useJava",
                    new PrimitiveCompareResults(null, obj.useJava_));
            }
            else if(obj.useJava_ == null)
            {
                results.addNestedResults("useJava",
                    new PrimitiveCompareResults(useJava_, null));
            }
            else if(!useJava_.equals(obj.useJava_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = useJava");
                results.addNestedResults("useJava",
                    new PrimitiveCompareResults(useJava_,
                    obj.useJava_));
            }
        }
        // Check and recursively compare Set for certainty.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        // Collections are matched by similarJdo, not by position. Each left element is
        // deep-compared with the first right element it is similar to, and unmatched ones are
        // recorded as left-only. A second pass records right elements with no similar left one.
        // Empty and null lists both count as "nothing".
        Collection left = revokeCaCertificateFiles_;
        Collection right = obj.revokeCaCertificateFiles_;
        if((left != null && left.size() != 0) ||
            (right != null && right.size() != 0))
        {
            if(left != null)
            {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext())
                {
                    CertificateFileJdo jdoLeft =
                        (CertificateFileJdo)leftIter.next();
                    boolean matchFound = false;
                    if(right != null)
                    {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext())
                        {
                            CertificateFileJdo jdoRight =
                                (CertificateFileJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                // Only matches that actually differ are kept, so identical pairs
                                // leave the array result empty and no entry is added.
                                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!nested.isEmpty())
                                {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // Could not find matching object in right
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = revokeCaCertificateFiles, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right != null)
            {
                Iterator rightIter = right.iterator();
                while(rightIter.hasNext())
                {
                    CertificateFileJdo jdoRight =
                        (CertificateFileJdo)rightIter.next();
                    boolean matchFound = false;
                    if(left != null)
                    {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext())
                        {
                            CertificateFileJdo jdoLeft =
                                (CertificateFileJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = revokeCaCertificateFiles, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // The collection entry appears only when the collection comparison produced some result.
        if(!arrayCmp.isEmpty())
        {
            results.addNestedResults("revokeCaCertificateFiles", arrayCmp);
        }
        if(sslPort_ != null || obj.sslPort_ != null)
        {
            if(sslPort_ == null)
            {
                results.addNestedResults("sslPort",
                    new PrimitiveCompareResults(null, obj.sslPort_));
            }
            else if(obj.sslPort_ == null)
            {
                results.addNestedResults("sslPort",
                    new PrimitiveCompareResults(sslPort_, null));
            }
            else if(!sslPort_.equals(obj.sslPort_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = sslPort");
                results.addNestedResults("sslPort",
                    new PrimitiveCompareResults(sslPort_,
                    obj.sslPort_));
            }
        }
        // Single references: one side null records an object-level difference, and both present
        // recurses into compareJdo with the shared refMap. The third branch is reached only when
        // both are non-null, so the casts operate on real objects.
        if(privateKeyFile_ == null && obj.privateKeyFile_ != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = privateKeyFile");
            results.addNestedResults("privateKeyFile",
                new ObjectCompareResults(null, obj.privateKeyFile_));
        }
        else if(privateKeyFile_ != null && obj.privateKeyFile_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = privateKeyFile");
            results.addNestedResults("privateKeyFile",
                new ObjectCompareResults(privateKeyFile_, null));
        }
        else if(privateKeyFile_ != null || obj.privateKeyFile_ != null)
        {
            ObjectCompareResults nested =
                ((PrivateKeyFileJdo)privateKeyFile_).compareJdo((PrivateKeyFileJdo)obj.privateKeyFile_, includeDynamic, includeDeep, refMap);
            if(!nested.isEmpty())
            {
                results.addNestedResults("privateKeyFile", nested);
            }
        }
        if(caCertificateFile_ == null && obj.caCertificateFile_ != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = caCertificateFile");
            results.addNestedResults("caCertificateFile",
                new ObjectCompareResults(null, obj.caCertificateFile_));
        }
        else if(caCertificateFile_ != null && obj.caCertificateFile_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = caCertificateFile");
            results.addNestedResults("caCertificateFile",
                new ObjectCompareResults(caCertificateFile_, null));
        }
        else if(caCertificateFile_ != null || obj.caCertificateFile_ != null)
        {
            ObjectCompareResults nested =
                ((CertificateFileJdo)caCertificateFile_).compareJdo((CertificateFileJdo)obj.caCertificateFile_, includeDynamic, includeDeep, refMap);
            if(!nested.isEmpty())
            {
                results.addNestedResults("caCertificateFile", nested);
            }
        }
        // Check and recursively compare Set for certainty.
        ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
        Collection left1 = acceptCaCertificateFiles_;
        Collection right1 = obj.acceptCaCertificateFiles_;
        if((left1 != null && left1.size() != 0) ||
            (right1 != null && right1.size() != 0))
        {
            if(left1 != null)
            {
                Iterator leftIter = left1.iterator();
                while(leftIter.hasNext())
                {
                    CertificateFileJdo jdoLeft =
                        (CertificateFileJdo)leftIter.next();
                    boolean matchFound = false;
                    if(right1 != null)
                    {
                        Iterator rightIter = right1.iterator();
                        while(rightIter.hasNext())
                        {
                            CertificateFileJdo jdoRight =
                                (CertificateFileJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight))
                            {
                                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!nested.isEmpty())
                                {
                                    arrayCmp1.addNestedResultsMatch(nested);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // Could not find matching object in right
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = acceptCaCertificateFiles, left missing");
                        arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right1 != null)
            {
                Iterator rightIter = right1.iterator();
                while(rightIter.hasNext())
                {
                    CertificateFileJdo jdoRight =
                        (CertificateFileJdo)rightIter.next();
                    boolean matchFound = false;
                    if(left1 != null)
                    {
                        Iterator leftIter = left1.iterator();
                        while(leftIter.hasNext())
                        {
                            CertificateFileJdo jdoLeft =
                                (CertificateFileJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = acceptCaCertificateFiles, right missing");
                        arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if(!arrayCmp1.isEmpty())
        {
            results.addNestedResults("acceptCaCertificateFiles", arrayCmp1);
        }
        if(cipherSuite_ != null || obj.cipherSuite_ != null)
        {
            if(cipherSuite_ == null)
            {
                results.addNestedResults("cipherSuite",
                    new PrimitiveCompareResults(null, obj.cipherSuite_));
            }
            else if(obj.cipherSuite_ == null)
            {
                results.addNestedResults("cipherSuite",
                    new PrimitiveCompareResults(cipherSuite_, null));
            }
            else if(!cipherSuite_.equals(obj.cipherSuite_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = cipherSuite");
                results.addNestedResults("cipherSuite",
                    new PrimitiveCompareResults(cipherSuite_,
                    obj.cipherSuite_));
            }
        }
        if(sessionCacheTimeout_ != null || obj.sessionCacheTimeout_ != null)
        {
            if(sessionCacheTimeout_ == null)
            {
                results.addNestedResults("sessionCacheTimeout",
                    new PrimitiveCompareResults(null, obj.sessionCacheTimeout_));
            }
            else if(obj.sessionCacheTimeout_ == null)
            {
                results.addNestedResults("sessionCacheTimeout",
                    new PrimitiveCompareResults(sessionCacheTimeout_, null));
            }
            else if(!sessionCacheTimeout_.equals(obj.sessionCacheTimeout_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = sessionCacheTimeout");
                results.addNestedResults("sessionCacheTimeout",
                    new PrimitiveCompareResults(sessionCacheTimeout_,
                    obj.sessionCacheTimeout_));
            }
        }
        if(sslEnabled_ != null || obj.sslEnabled_ != null)
        {
            if(sslEnabled_ == null)
            {
                results.addNestedResults("sslEnabled",
                    new PrimitiveCompareResults(null, obj.sslEnabled_));
            }
            else if(obj.sslEnabled_ == null)
            {
                results.addNestedResults("sslEnabled",
                    new PrimitiveCompareResults(sslEnabled_, null));
            }
            else if(!sslEnabled_.equals(obj.sslEnabled_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = sslEnabled");
                results.addNestedResults("sslEnabled",
                    new PrimitiveCompareResults(sslEnabled_,
                    obj.sslEnabled_));
            }
        }
        if(certificateFile_ == null && obj.certificateFile_ != null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = certificateFile");
            results.addNestedResults("certificateFile",
                new ObjectCompareResults(null, obj.certificateFile_));
        }
        else if(certificateFile_ != null && obj.certificateFile_ == null)
        {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = certificateFile");
            results.addNestedResults("certificateFile",
                new ObjectCompareResults(certificateFile_, null));
        }
        else if(certificateFile_ != null || obj.certificateFile_ != null)
        {
            ObjectCompareResults nested =
                ((CertificateFileJdo)certificateFile_).compareJdo((CertificateFileJdo)obj.certificateFile_, includeDynamic, includeDeep, refMap);
            if(!nested.isEmpty())
            {
                results.addNestedResults("certificateFile", nested);
            }
        }
        if(managedSystemName_ != null || obj.managedSystemName_ != null)
        {
            if(managedSystemName_ == null)
            {
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(null, obj.managedSystemName_));
            }
            else if(obj.managedSystemName_ == null)
            {
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(managedSystemName_, null));
            }
            else if(!managedSystemName_.equals(obj.managedSystemName_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName",
                    new PrimitiveCompareResults(managedSystemName_,
                    obj.managedSystemName_));
            }
        }
        // createdBy is compared, so two records of identical content made by different users
        // report a difference.
        if(createdBy_ != null || obj.createdBy_ != null)
        {
            if(createdBy_ == null)
            {
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(null, obj.createdBy_));
            }
            else if(obj.createdBy_ == null)
            {
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(createdBy_, null));
            }
            else if(!createdBy_.equals(obj.createdBy_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = createdBy");
                results.addNestedResults("createdBy",
                    new PrimitiveCompareResults(createdBy_,
                    obj.createdBy_));
            }
        }
        if(bidiFormat_ != null || obj.bidiFormat_ != null)
        {
            if(bidiFormat_ == null)
            {
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(null, obj.bidiFormat_));
            }
            else if(obj.bidiFormat_ == null)
            {
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(bidiFormat_, null));
            }
            else if(!bidiFormat_.equals(obj.bidiFormat_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat",
                    new PrimitiveCompareResults(bidiFormat_,
                    obj.bidiFormat_));
            }
        }
        if(label_ != null || obj.label_ != null)
        {
            if(label_ == null)
            {
                results.addNestedResults("label",
                    new PrimitiveCompareResults(null, obj.label_));
            }
            else if(obj.label_ == null)
            {
                results.addNestedResults("label",
                    new PrimitiveCompareResults(label_, null));
            }
            else if(!label_.equals(obj.label_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = label");
                results.addNestedResults("label",
                    new PrimitiveCompareResults(label_, obj.label_));
            }
        }
        if(bidiFlag_ != null || obj.bidiFlag_ != null)
        {
            if(bidiFlag_ == null)
            {
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(null, obj.bidiFlag_));
            }
            else if(obj.bidiFlag_ == null)
            {
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(bidiFlag_, null));
            }
            else if(!bidiFlag_.equals(obj.bidiFlag_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag",
                    new PrimitiveCompareResults(bidiFlag_,
                    obj.bidiFlag_));
            }
        }
        if(description_ != null || obj.description_ != null)
        {
            if(description_ == null)
            {
                results.addNestedResults("description",
                    new PrimitiveCompareResults(null, obj.description_));
            }
            else if(obj.description_ == null)
            {
                results.addNestedResults("description",
                    new PrimitiveCompareResults(description_, null));
            }
            else if(!description_.equals(obj.description_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = description");
                results.addNestedResults("description",
                    new PrimitiveCompareResults(description_,
                    obj.description_));
            }
        }
        if(guid_ != null || obj.guid_ != null)
        {
            if(guid_ == null)
            {
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(null, obj.guid_));
            }
            else if(obj.guid_ == null)
            {
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(guid_, null));
            }
            else if(!guid_.equals(obj.guid_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = guid");
                results.addNestedResults("guid",
                    new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }
        if(adminState_ != null || obj.adminState_ != null)
        {
            if(adminState_ == null)
            {
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(null, obj.adminState_));
            }
            else if(obj.adminState_ == null)
            {
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(adminState_, null));
            }
            else if(!adminState_.equals(obj.adminState_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = adminState");
                results.addNestedResults("adminState",
                    new PrimitiveCompareResults(adminState_,
                    obj.adminState_));
            }
        }
        // The timestamp is compared too, so records differing only in modification time still
        // yield a non-empty result.
        if(lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
        {
            if(lastModifiedTime_ == null)
            {
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            }
            else if(obj.lastModifiedTime_ == null)
            {
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(lastModifiedTime_, null));
            }
            else if(!lastModifiedTime_.equals(obj.lastModifiedTime_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime",
                    new PrimitiveCompareResults(lastModifiedTime_,
                    obj.lastModifiedTime_));
            }
        }
        if(sourceToken_ != null || obj.sourceToken_ != null)
        {
            if(sourceToken_ == null)
            {
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(null, obj.sourceToken_));
            }
            else if(obj.sourceToken_ == null)
            {
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(sourceToken_, null));
            }
            else if(!sourceToken_.equals(obj.sourceToken_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken",
                    new PrimitiveCompareResults(sourceToken_,
                    obj.sourceToken_));
            }
        }
        if(lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
        {
            if(lastModifiedBy_ == null)
            {
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            }
            else if(obj.lastModifiedBy_ == null)
            {
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(lastModifiedBy_, null));
            }
            else if(!lastModifiedBy_.equals(obj.lastModifiedBy_))
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicSSLSettingsJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy",
                    new PrimitiveCompareResults(lastModifiedBy_,
                    obj.lastModifiedBy_));
            }
        }
        return results;
    }

    public boolean versionedJdoExists(final TopologyActionContext ctx)
    {
        // Looks for any row with this GUID whose version is not 0, regardless of the current
        // context version. If the only rows have version 0, the result is false.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);

        // True when the single-row query finds a match and false when it returns null.
        return runQuerySingle(filter, paramDecl, paramList,
            WebLogicSSLSettingsJdo.class, ctx.getPersistenceManager(),
            true) != null ? true : false;
    }
}
