package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.ConfigFile;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * Persistable class corresponding to api class WebSphereCell
 */
public class WebSphereCellJdo extends J2EEDomainJdo implements PersistenceCapable, WebSphereCell
{
	
	/**
	 * Assigned at the very start of the static initializer, so it is ready before the prototype
	 * instance is built and registered there; one logger is shared by every instance and by the
	 * static helpers.
	 */
	private static Logger log_;

    private static final long serialVersionUID = 1615961914084541140L;

    /**
     * the class name
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell";

    /**
     * the class name
     */
    public String getClassName () { return OBJECT_CLASS_NAME; }

    /**
     * Constructor
     * 
     * @param guid Guid of the instance
     */
    public WebSphereCellJdo (Guid guid, TopologyActionContext ctx)
    {
        // Any exception in this block is printed and logged but not rethrown, so the caller still
        // gets an instance holding only the fields set before the failure; ctx, its request
        // context and its version must be available for a complete object.
        try {
            // JDO identity takes (guid, version) for the key
            if (guid == null)
                // assign a GUID since one was not assigned already
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                this.setGuid (guid);
            // The primary key combines the GUID with the context version, so one GUID can have one
            // row per version; it has to follow the GUID assignment above because it reads
            // getGuid().
            this.setPk (constructPk(this.getGuid(), ctx.getVersion()));
            // Version is stored on its own as well as inside the key, because queries such as
            // versionedJdoExists filter on the version field directly.
            this.setVersion(ctx.getVersion());
            // runId and priority come from the request that creates the object; persistJdo
            // compares them with later requests to decide whether to restamp runId and replace
            // priority.
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a session marked as a regular user records its user name; a missing session or
            // a non-regular one is recorded as system.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            else
                this.setCreatedBy("system");
            // Creation counts as the first modification, so the last-modified user equals the
            // creator and the time is the current wall-clock milliseconds.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            // Runs in both constructors, so instances made by the JDO runtime through the no-arg
            // form get the same setAttrPrioCache setup as ones built here.
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form used by jdoNewInstance and for the prototype registered in the static
     * initializer; it sets no GUID, key or audit fields, leaving identity to the state manager or
     * the caller.
     */
    public WebSphereCellJdo()
    {
       setAttrPrioCache();  
    }
    /**
     * Returns a snapshot of the virtual host list as an array; every plural getter in this class
     * follows the same pattern of null check, sized array and iterator copy.
     */
    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost []
        getVirtualHosts ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // A null list means the attribute was never set and is reported by exception, not by an
        // empty array; a set but empty list yields a zero-length array.
        if (jdoGetvirtualHosts_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        // The array is sized from the list before copying, and each element is cast to the host
        // type, so the list must hold only objects of that type or a ClassCastException is raised
        // part way through.
        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost [] result =
            new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost
            [jdoGetvirtualHosts_(this).size()];

        Iterator iter = jdoGetvirtualHosts_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost)
                iter.next();
            i++;
        }

        return result;
    }

    public void setVirtualHosts
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost [] virtualHosts)
    {
        // Installs a fresh Vector instead of clearing the old list, so the state manager sees a
        // new value for the field; the argument must not be null, and nulls and duplicates in it
        // are kept as given, unlike addVirtualHosts which skips duplicates.
        jdoSetvirtualHosts_(this, new Vector());
        for (int i = 0; i < virtualHosts.length; i++)
            jdoGetvirtualHosts_(this).add(virtualHosts[i]);
    }

    public boolean hasVirtualHosts ()
    {
        // Only a null list counts as unset; an empty list left by setVirtualHosts or by
        // removeVirtualHosts reports true.
        return (jdoGetvirtualHosts_(this) != null);
    }

    public boolean addVirtualHosts
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost virtualHosts)
    {
        // Creates the list on first add so an unset attribute can be grown one element at a time.
        if (jdoGetvirtualHosts_(this) == null)
            jdoSetvirtualHosts_(this, new Vector());
        // Membership is decided by equals; when an equal host is already present nothing is added
        // and false is returned, so repeated adds of the same host leave one copy.
        if (!(jdoGetvirtualHosts_(this).contains(virtualHosts))) {
            jdoGetvirtualHosts_(this).add(virtualHosts);
            return true;
        }
        return false;
    }

    public boolean removeVirtualHosts
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost virtualHosts)
    {
        // Even when nothing will be removed, an unset list is replaced here by an empty one, so
        // hasVirtualHosts reports true after a remove on an unset attribute.
        if (jdoGetvirtualHosts_(this) == null)
            jdoSetvirtualHosts_(this, new Vector());
        if (jdoGetvirtualHosts_(this).contains(virtualHosts)) {
            // Vector.remove drops only the first equal element; duplicates placed by
            // setVirtualHosts survive a single remove.
            jdoGetvirtualHosts_(this).remove(virtualHosts);
            return true;
        }
        return false;
    }

    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager
        getDeploymentManager ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // An unset reference raises the exception; callers that can tolerate absence test
        // hasDeploymentManager first, as getAllAttributes does.
        if (jdoGetdeploymentManager_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        return (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager)
            jdoGetdeploymentManager_(this);
    }

    public void setDeploymentManager
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager
         deploymentManager)
    {
        // The cast accepts only the persistent implementation, so passing a plain model object
        // throws ClassCastException; a null argument passes the cast and clears the reference.
        jdoSetdeploymentManager_(this, (WebSphereDeploymentManagerJdo) deploymentManager);
    }

    public boolean hasDeploymentManager ()
    {
        return (jdoGetdeploymentManager_(this) != null);
    }

    public com.seldelor.platform.model.topology.core.LogicalContent []
        getConfigContents ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Same contract as getVirtualHosts: an unset list throws, a set list is copied into a new
        // array in iteration order.
        if (jdoGetconfigContents_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        com.seldelor.platform.model.topology.core.LogicalContent [] result =
            new com.seldelor.platform.model.topology.core.LogicalContent [jdoGetconfigContents_(this).size()];

        Iterator iter = jdoGetconfigContents_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.core.LogicalContent)
                iter.next();
            i++;
        }

        return result;
    }

    public void setConfigContents
        (com.seldelor.platform.model.topology.core.LogicalContent [] configContents)
    {
        // Replaces the list wholesale; a null argument fails when its length is read, and repeated
        // elements are kept.
        jdoSetconfigContents_(this, new Vector());
        for (int i = 0; i < configContents.length; i++)
            jdoGetconfigContents_(this).add(configContents[i]);
    }

    public boolean hasConfigContents ()
    {
        return (jdoGetconfigContents_(this) != null);
    }

    public boolean addConfigContents
        (com.seldelor.platform.model.topology.core.LogicalContent configContents)
    {
        // Lazy creation plus an equals-based membership test, so adding content already present
        // returns false and changes nothing.
        if (jdoGetconfigContents_(this) == null)
            jdoSetconfigContents_(this, new Vector());
        if (!(jdoGetconfigContents_(this).contains(configContents))) {
            jdoGetconfigContents_(this).add(configContents);
            return true;
        }
        return false;
    }

    public boolean removeConfigContents
        (com.seldelor.platform.model.topology.core.LogicalContent configContents)
    {
        // Turns an unset list into an empty one as a side effect, which makes hasConfigContents
        // true afterwards even though nothing was removed.
        if (jdoGetconfigContents_(this) == null)
            jdoSetconfigContents_(this, new Vector());
        if (jdoGetconfigContents_(this).contains(configContents)) {
            jdoGetconfigContents_(this).remove(configContents);
            return true;
        }
        return false;
    }

    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode []
        getNodes ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Throws when the node list was never set; otherwise returns an ordered copy whose
        // elements must all be node objects.
        if (jdoGetnodes_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode [] result =
            new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode
            [jdoGetnodes_(this).size()];

        Iterator iter = jdoGetnodes_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode)
                iter.next();
            i++;
        }

        return result;
    }

    public void setNodes
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode [] nodes)
    {
        // A new Vector on each call; elements are appended in array order and the array itself
        // must be non-null.
        jdoSetnodes_(this, new Vector());
        for (int i = 0; i < nodes.length; i++)
            jdoGetnodes_(this).add(nodes[i]);
    }

    public boolean hasNodes ()
    {
        return (jdoGetnodes_(this) != null);
    }

    public boolean addNodes
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode nodes)
    {
        // Adds a node only when no equal node is already listed, returning whether the list
        // changed.
        if (jdoGetnodes_(this) == null)
            jdoSetnodes_(this, new Vector());
        if (!(jdoGetnodes_(this).contains(nodes))) {
            jdoGetnodes_(this).add(nodes);
            return true;
        }
        return false;
    }

    public boolean removeNodes
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode nodes)
    {
        // As with the other removers, an unset list becomes an empty set list here before the
        // membership test.
        if (jdoGetnodes_(this) == null)
            jdoSetnodes_(this, new Vector());
        if (jdoGetnodes_(this).contains(nodes)) {
            jdoGetnodes_(this).remove(nodes);
            return true;
        }
        return false;
    }

    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings
        getGlobalSecuritySettings ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Absence is signalled by exception; hasGlobalSecuritySettings is the non-throwing test.
        if (jdoGetglobalSecuritySettings_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        return (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings)
            jdoGetglobalSecuritySettings_(this);
    }

    public void setGlobalSecuritySettings
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings
         globalSecuritySettings)
    {
        // Only the persistent settings class survives the cast; null clears the link, and when a
        // state manager is attached the change is passed to it through the field accessor.
        jdoSetglobalSecuritySettings_(this, (WebSphereGlobalSecuritySettingsJdo) globalSecuritySettings);
    }

    public boolean hasGlobalSecuritySettings ()
    {
        return (jdoGetglobalSecuritySettings_(this) != null);
    }

    public com.seldelor.platform.model.topology.app.ConfigFile
        getConfigFile ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Throws when no config file is linked; otherwise returns the value held by the field
        // accessor, cast to the model interface.
        if (jdoGetconfigFile_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        return (com.seldelor.platform.model.topology.app.ConfigFile)
            jdoGetconfigFile_(this);
    }

    public void setConfigFile
        (com.seldelor.platform.model.topology.app.ConfigFile
         configFile)
    {
        // Requires the persistent config file class; any other implementation of the interface
        // fails the cast.
        jdoSetconfigFile_(this, (ConfigFileJdo) configFile);
    }

    public boolean hasConfigFile ()
    {
        return (jdoGetconfigFile_(this) != null);
    }

    public String
        getRootDirectory ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // A null root directory is treated as unset; an empty string counts as a set value and is
        // returned as is.
        if (jdoGetrootDirectory_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        return (String)
            jdoGetrootDirectory_(this);
    }

    public void setRootDirectory
        (String
         rootDirectory)
    {
        // Stores the text exactly as given; purifying and bidi normalization are applied only on
        // the updateJdoByObj path, not here.
        jdoSetrootDirectory_(this, (String) rootDirectory);
    }

    public boolean hasRootDirectory ()
    {
        return (jdoGetrootDirectory_(this) != null);
    }

    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster []
        getClusters ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Returns clusters as a fresh array; an unset list throws rather than returning an empty
        // array.
        if (jdoGetclusters_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster [] result =
            new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster
            [jdoGetclusters_(this).size()];

        Iterator iter = jdoGetclusters_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster)
                iter.next();
            i++;
        }

        return result;
    }

    public void setClusters
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster [] clusters)
    {
        // Replaces the list; nulls and repeats in the argument are stored unchanged.
        jdoSetclusters_(this, new Vector());
        for (int i = 0; i < clusters.length; i++)
            jdoGetclusters_(this).add(clusters[i]);
    }

    public boolean hasClusters ()
    {
        return (jdoGetclusters_(this) != null);
    }

    public boolean addClusters
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster clusters)
    {
        // Skips clusters already listed by equals and reports whether one was added.
        if (jdoGetclusters_(this) == null)
            jdoSetclusters_(this, new Vector());
        if (!(jdoGetclusters_(this).contains(clusters))) {
            jdoGetclusters_(this).add(clusters);
            return true;
        }
        return false;
    }

    public boolean removeClusters
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster clusters)
    {
        // Creates an empty list when none exists, then removes the first equal cluster if present.
        if (jdoGetclusters_(this) == null)
            jdoSetclusters_(this, new Vector());
        if (jdoGetclusters_(this).contains(clusters)) {
            jdoGetclusters_(this).remove(clusters);
            return true;
        }
        return false;
    }

    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable []
        getVariables ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Throws on an unset variable list, otherwise copies it into a typed array in list order.
        if (jdoGetvariables_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable [] result =
            new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable
            [jdoGetvariables_(this).size()];

        Iterator iter = jdoGetvariables_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable)
                iter.next();
            i++;
        }

        return result;
    }

    public void setVariables
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable [] variables)
    {
        // The argument array is required; each element is appended in order to a new list.
        jdoSetvariables_(this, new Vector());
        for (int i = 0; i < variables.length; i++)
            jdoGetvariables_(this).add(variables[i]);
    }

    public boolean hasVariables ()
    {
        return (jdoGetvariables_(this) != null);
    }

    public boolean addVariables
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable variables)
    {
        // Returns false without any change when an equal variable is already present.
        if (jdoGetvariables_(this) == null)
            jdoSetvariables_(this, new Vector());
        if (!(jdoGetvariables_(this).contains(variables))) {
            jdoGetvariables_(this).add(variables);
            return true;
        }
        return false;
    }

    public boolean removeVariables
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable variables)
    {
        // An unset list is turned into an empty one before the lookup, so this call can flip
        // hasVariables to true even when it returns false.
        if (jdoGetvariables_(this) == null)
            jdoSetvariables_(this, new Vector());
        if (jdoGetvariables_(this).contains(variables)) {
            jdoGetvariables_(this).remove(variables);
            return true;
        }
        return false;
    }

    public String
        getType ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Null means unset for the type string; an empty string counts as set.
        if (jdoGettype_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        return (String)
            jdoGettype_(this);
    }

    public void setType
        (String
         type)
    {
        // Stores the value unchanged; null makes hasType false.
        jdoSettype_(this, (String) type);
    }

    public boolean hasType ()
    {
        return (jdoGettype_(this) != null);
    }

    public com.seldelor.platform.model.topology.sys.ComputerSystem
        getHost ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Throws when the host link is missing; hasHost is the non-throwing test.
        if (jdoGethost_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        return (com.seldelor.platform.model.topology.sys.ComputerSystem)
            jdoGethost_(this);
    }

    public void setHost
        (com.seldelor.platform.model.topology.sys.ComputerSystem
         host)
    {
        // Only the persistent computer system class is accepted by the cast; null clears the link.
        jdoSethost_(this, (ComputerSystemJdo) host);
    }

    public boolean hasHost ()
    {
        return (jdoGethost_(this) != null);
    }

    public String
        getDiscoveryProtocol ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // A null protocol string is reported as unset by exception.
        if (jdoGetdiscoveryProtocol_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        return (String)
            jdoGetdiscoveryProtocol_(this);
    }

    public void setDiscoveryProtocol
        (String
         discoveryProtocol)
    {
        // Stored as given, without the purifying and bidi steps that updateJdoByObj applies to
        // incoming values.
        jdoSetdiscoveryProtocol_(this, (String) discoveryProtocol);
    }

    public boolean hasDiscoveryProtocol ()
    {
        return (jdoGetdiscoveryProtocol_(this) != null);
    }

    public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary []
        getLibraries ()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        // Returns an ordered copy of the library list; an unset list throws.
        if (jdoGetlibraries_(this) == null)
            throw new com.seldelor.platform.model.AttributeNotSetException();

        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary [] result =
            new com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary
            [jdoGetlibraries_(this).size()];

        Iterator iter = jdoGetlibraries_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary)
                iter.next();
            i++;
        }

        return result;
    }

    public void setLibraries
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary [] libraries)
    {
        // Installs a new list holding the array's elements in order; the array must be non-null.
        jdoSetlibraries_(this, new Vector());
        for (int i = 0; i < libraries.length; i++)
            jdoGetlibraries_(this).add(libraries[i]);
    }

    public boolean hasLibraries ()
    {
        return (jdoGetlibraries_(this) != null);
    }

    public boolean addLibraries
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary libraries)
    {
        // Adds only libraries not already present by equals, returning whether one was added.
        if (jdoGetlibraries_(this) == null)
            jdoSetlibraries_(this, new Vector());
        if (!(jdoGetlibraries_(this).contains(libraries))) {
            jdoGetlibraries_(this).add(libraries);
            return true;
        }
        return false;
    }

    public boolean removeLibraries
        (com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary libraries)
    {
        // Creates an empty list when unset, then removes the first equal library if there is one.
        if (jdoGetlibraries_(this) == null)
            jdoSetlibraries_(this, new Vector());
        if (jdoGetlibraries_(this).contains(libraries)) {
            jdoGetlibraries_(this).remove(libraries);
            return true;
        }
        return false;
    }

    /**
     * Get all objects of this class from the database
     *
     * @param ctx the action context
     * @param excludeSubclass flag indicating the subclasses should be excluded. If the
     *        flag is set to true, only instances of this class are returned. Otherwise,
     *        instances of this class as well as the subclasses will be returned.
     * @return the collection of objects
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the shared BaseJdo query with this class and the context version;
        // excludeSubclass decides whether subclass instances are included.
        PersistenceManager  pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all objects of this class with the run id stored in the request context
     * from the database.
     *
     * @param ctx the action context
     * @param excludeSubclass flag indicating the subclasses should be excluded. If the
     *        flag is set to true, only instances of this class are returned. Otherwise,
     *        instances of this class as well as the subclasses will be returned.
     * @return the collection of objects
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager  pm = ctx.getPersistenceManager();
        // Adds the request's run id as a filter, so only cells stamped with that run are returned;
        // new cells get the run id in the constructor and existing ones may be restamped by
        // persistJdo.
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }    

    /**
     * Garbage collect all objects of this type in the persistence store
     * for the version of the context.
     * @param ctx the action context
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Garbage collection is scoped to this class and the context version; which instances
        // qualify is decided by the shared gcJdo.
        gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Get all the attributes and their values of this object
     *
     * @return a Map containing all the attributes and their values
     */
    public Map getAllAttributes()
    {
        // Starts from the superclass map so inherited attributes are included, then adds one entry
        // per set attribute of this class; unset attributes get no key at all rather than a null
        // value.
        Map attributes = super.getAllAttributes();
        try {
            // Each attribute sits in its own try, so a failure reading one is logged and the
            // remaining attributes are still added.
            if (hasVirtualHosts())
                attributes.put("virtualHosts",
                               getVirtualHosts());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try {
            if (hasDeploymentManager())
                attributes.put("deploymentManager",
                               getDeploymentManager());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try {
            if (hasConfigContents())
                attributes.put("configContents",
                               getConfigContents());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try {
            if (hasNodes())
                attributes.put("nodes",
                               getNodes());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try {
            if (hasGlobalSecuritySettings())
                attributes.put("globalSecuritySettings",
                               getGlobalSecuritySettings());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try {
            if (hasConfigFile())
                attributes.put("configFile",
                               getConfigFile());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try {
            if (hasRootDirectory())
                attributes.put("rootDirectory",
                               getRootDirectory());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try {
            // Plural attributes go into the map as arrays produced by their getters, not as the
            // live lists, so changing the returned map's arrays does not touch persistent state.
            if (hasClusters())
                attributes.put("clusters",
                               getClusters());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try {
            if (hasVariables())
                attributes.put("variables",
                               getVariables());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try {
            if (hasType())
                attributes.put("type",
                               getType());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try {
            if (hasHost())
                attributes.put("host",
                               getHost());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try {
            if (hasDiscoveryProtocol())
                attributes.put("discoveryProtocol",
                               getDiscoveryProtocol());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        try {
            if (hasLibraries())
                attributes.put("libraries",
                               getLibraries());
        } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
        }
        return attributes;
    }



    /**
     * Creates a human-readable name for this object.
     */
    public String generateDisplayName()
        throws AttributeNotSetException 
    {
        // Builds name:adminHostDisplay when both parts are non-empty, for example name cellA with
        // admin host display h1 gives cellA:h1; if either part is missing or empty the partial
        // result is dropped and the rule chain 0, 1, 2 decides instead.
        log_.debug("generateDisplayName() start");

        // preferred name construct : name + ":" + adminHost
        // fall back rules, first one is better than the latter ones
        // rule 0 : primarySAP
        // rule 1 : owner + name 
        // rule 2 : managedSystemName
        String name  = "";
        String part  = "";
        boolean attrNotSet = false;

        log_.debug ("temporary hack");

        boolean disabled   = false;
        disabled = false;
        // An unset name sets attrNotSet and leaves part empty, which routes straight to rule 0.
        if (hasName()) {
            part = ""+getName();
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && part != null && !part.equals("")) {
          name = name + part;

          disabled = false;
          // The admin host's own generateDisplayName supplies the second part, so this call
          // recurses into that object's naming rules and can throw if it cannot name itself.
          if (hasAdminHost()) {
              part = ""+((BaseJdo)getAdminHost()).generateDisplayName();
          } else {
              attrNotSet = true;
          }
          if (!attrNotSet && part != null && !part.equals("")) {
            name = name + ":" + part;
          } else {
            log_.debug("attribute adminHost not set");
            // Falling back discards the name gathered so far; the result comes wholly from the
            // rule chain, not from the name plus something else.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
              log_.debug("name is null or empty str.  throw AttributeNotSetException");
              // Raised when every rule in the chain yields nothing, that is when rule 2 returned
              // the empty string.
              throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
          }
        } else {
          log_.debug("attribute name not set");
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
        }

        // The final name is passed through purifyString with 192, the same argument used for key
        // strings in getJdoKeys.
        return(purifyString(name, 192));
    }

    // display name rule 0 : primarySAP, falls back to rule 1
    private String generateDisplayNameWithNamingRule0 ()
        throws AttributeNotSetException 
    {
        // Rule 0 uses only the primarySAP's own display name; an unset or empty one hands the
        // decision to rule 1, whose result is returned unchanged.
        log_.debug("generateDisplayNameWithNamingRule0() start");

        // local variables for name construct
        String name  = "";
        String part  = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        // The cast to BaseJdo means the primarySAP object must be a persistent instance for its
        // display name to be generated.
        if (hasPrimarySAP()) {
            part = ""+((BaseJdo)getPrimarySAP()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
          log_.debug("attribute primarySAP is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || part==null || part.equals("")) {
          log_.debug("attribute primarySAP not set or null value");
          // A non-empty rule 1 result is returned as is; an empty one travels back up to
          // generateDisplayName, which then throws.
          name = generateDisplayNameWithNamingRule1();
          log_.debug("name0="+name);
          return(name);
        } else {
          name = name + part;
        }
        return(name);
    }

    // display name rule 1 : owner + name, falls back to rule 2
    private String generateDisplayNameWithNamingRule1 ()
        throws AttributeNotSetException 
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");

        // local variables for name construct
        String name  = "";
        String part  = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        // Rule 1 joins the owner's display name and this cell's name with a colon, for example
        // owner display org1 and name cellA give org1:cellA; if either is missing, rule 2 alone
        // decides.
        if (hasOwner()) {
            part = ""+((BaseJdo)getOwner()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
          log_.debug("attribute owner is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || part==null || part.equals("")) {
          log_.debug("attribute owner not set or null value");
          // A missing owner skips the name check entirely and returns rule 2's result.
          name = generateDisplayNameWithNamingRule2();
          log_.debug("name1="+name);
          return(name);
        } else {
          name = name + part;
        }

        disabled = false;
        // Reached only with a non-empty owner part, since every earlier failure has already
        // returned.
        if (hasName()) {
            part = ""+getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
          log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || part==null || part.equals("")) {
          log_.debug("attribute name not set or null value");
          // The owner part already gathered is dropped when the name is missing, and rule 2's
          // value replaces it.
          name = generateDisplayNameWithNamingRule2();
          log_.debug("name1="+name);
          return(name);
        } else {
          name = name + ":" + part;
        }
        return(name);
    }

    // display name rule 2 : managedSystemName, last rule
    private String generateDisplayNameWithNamingRule2 ()
        throws AttributeNotSetException 
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");

        // local variables for name construct
        String name  = "";
        String part  = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        // Last rule: the managedSystemName alone, or the empty string when it is unset or empty,
        // which the top-level method turns into an exception.
        if (hasManagedSystemName()) {
            part = ""+getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
          log_.debug("attribute managedSystemName is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || part==null || part.equals("")) {
          log_.debug("attribute managedSystemName not set or null value");
          // Logged at info level before returning the empty string, since no further rule remains.
          log_.info("unexpected error: cannot generate displayName");
        // no more name construct rule to try from
        return(name);
        } else {
          name = name + part;
        }
        return(name);
    }

    /**
     * Persist this new topology object and will trigger creation of all related
     * new objects that are reachable from this object.
     * @param obj The topology object to be persisted.
     * @param ctx The topology action context.
     * @return A persistence capable object corresponding to the topology object.
     * @throws AccessException if there are db access errors retrieving the key
     * attributes of this object.
     * @throws com.ibm.cdb.topomgr.MissingKeyException if a match cannot be made
     * due to key attributes are not set.
     * @throws com.ibm.cdb.topomgr.GuidExistsException If an object with the
     * corresponding GUID already exists.
     */
    public static WebSphereCellJdo persistJdo(WebSphereCell obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell, TopologyActionContext)");
        // The source token map filled during this call is discarded afterwards; callers that need
        // the token-to-GUID results should use persistJdo3 or the Map overload.
        WebSphereCellJdo returnValue = null;
        // a fresh source token map is used for this caller
        returnValue = persistJdo(obj, new HashMap(), ctx);
            
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Persist this new topology object and will trigger creation of all related
     * new objects that are reachable from this object.
     * @param obj The topology object to be persisted.
     * @param ctx The topology action context.
     * @param stknGuidMap A map containing the GUID corresponding to each source token.
     * @return A persistence capable object corresponding to the topology object.
     * @throws AccessException if there are db access errors retrieving the key
     * attributes of this object.
     * @throws com.ibm.cdb.topomgr.MissingKeyException if a match cannot be made
     * due to key attributes are not set.
     * @throws com.ibm.cdb.topomgr.GuidExistsException If an object with the
     * corresponding GUID already exists.
     */
    public static WebSphereCellJdo persistJdo(WebSphereCell obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Runs the full persist cycle for one model object: GUID computation and optional merge,
        // recursive change collection into one update map, a single store update, then optional
        // GUID rewriting in aliasing mode.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell, Map, TopologyActionContext)");

        NamingUtility namingUtil=NamingUtilityHelper.getNamingUtility();

        // Filled by computeGuidResults for this call only; it is not read again in this method.
        HashMap dependencyMap = new HashMap(13);

        // Together with the update map below, this list is shared by every level of the recursive
        // persist, including the merge changes queued in this block, so all of them are written by
        // one updatePersistentStore call.
        List guidMap = null;
        // Create updateMap here - for reconciliation code
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try {
            // This computes the candidate GUIDs for obj and its dependencies at ctx's version. Any
            // failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Master GUIDs are the stored objects obj already maps to; merging only happens
                // when there are two or more of them.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Masters are loaded into the same positions as in masterGuids; a null
                        // lookup result stays in the list and is skipped by the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility decides which master survives; a null result skips the whole
                    // merge and leaves guidMap as computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Removing the durable instance leaves only the masters that are to be folded
                    // into it.
                    masterJdos.remove(durableJdo);
                    // update guidMap as result of above determination
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Reorders obj's candidate list so the durable GUID comes first, e.g. [G1, G2,
                    // G3] with durable G2 becomes [G2, G1, G3].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Folds each remaining master into the durable one; the resulting
                            // changes go into updateMap and are written together with the rest of
                            // this call's changes.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // Aliasing mode correlates the computed GUIDs at this version before any object is
                // looked up; updateGuids is run later over the same guidMap.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Every failure in this block, including runtime errors, ends the call before anything
            // is persisted and reaches the caller as a MissingKeyException.
            log_.error (com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
            throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed set guards the recursive walk against handling the same model object
        // twice; guidMap, updateMap and stknGuidMap are shared by every level of that walk.
        WebSphereCellJdo jdo =
          persistJdo(obj, guidMap, ctx, new HashSet (), updateMap, stknGuidMap);

        // Nothing collected above reaches the store until this call; an exception from the
        // recursive persist means it never runs.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Works on the raw JDBC connection behind the Kodo persistence manager; it is closed
            // in finally even if updateGuids fails, and a failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try{
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Persist this new topology object and will trigger creation of all related
     * new objects that are reachable from this object.
     * @param obj The topology object to be persisted.
     * @param guidMap The map of previously made GUID mappings.
     * @param ctx The topology action context.
     * @param processedObjs the set of Objects that has been processed
     *        (by update() method so far)
     * @param updateMap the map containing the updates to the JDO object
     * @return A persistence capable object corresponding to the topology object.
     * @throws AccessException if there are db access errors retrieving the key
     * attributes of this object.
     * @throws com.ibm.cdb.topomgr.MissingKeyException if a match cannot be made
     * due to key attributes are not set.
     * @throws com.ibm.cdb.topomgr.GuidExistsException If an object with the
     * corresponding GUID already exists.
     */
    public static WebSphereCellJdo persistJdo (WebSphereCell obj,
                                             List guidMap,
                                             TopologyActionContext ctx,
                                             Set processedObjs,
                                             JdoUpdateMap updateMap,
                                             Map stknGuidMap)
        throws AccessException,
            MissingKeyException, GuidExistsException
    {
        // Stays null for a new object; for an existing one it receives the stored attrPrios
        // string, which updateJdoByObj uses to decide per attribute whether the incoming source
        // may overwrite.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager(); 

        // check for existence based on unique key
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // findJdo matches on GUID only, first among the pending jdos in updateMap and then in the
        // store, so existingJdo can be of another class; the class checks further down handle
        // that.
        if (existingJdo == null) {
          // non-existent, so do an insert
          Guid masterGuid = getTopGuid(guidMap, obj);
          // Without a top GUID the object cannot be given an identity, so creation is refused with
          // a MissingKeyException.
          if (masterGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
          }
          // The new instance takes the top GUID as its own and gets version, run id, priority and
          // audit fields from ctx through the constructor.
          WebSphereCellJdo jdo = new WebSphereCellJdo(masterGuid, ctx);
          try {
            // A source token maps to one GUID, and a later object with the same token overwrites
            // the entry; token-less GUIDs accumulate in one Set under the empty key instead.
            if ( obj.hasSourceToken() ) {
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else
            {
                 // objects without source token are collected under the "" key
                 if (stknGuidMap.containsKey(""))
                 {
                       // The Set under the empty key grows with each token-less object in the
                       // walk; adding a GUID that is already there leaves it unchanged.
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
          }
          catch (AttributeNotSetException ex) {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
          }
          // Registering the new jdo before updateJdoByObj lets recursive lookups through findJdo,
          // which scan updateMap first, resolve back to this instance instead of creating a second
          // one.
          updateMap.add(jdo, new JdoNewUpdate(jdo));
          log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
          try {
              // attrPriosFromDb is still null here, so prioritization sees no stored sources for a
              // new object.
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex) {
              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            throw ex;
          }
        } else { // end if (existingJdo == null)
          // existing, so do an update
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
          // The stored attrPrios string is taken only when present and is handed to
          // updateJdoByObj, where prioritization weighs the incoming source against the sources
          // recorded per attribute.
          if (existingJdo != null && existingJdo.hasAttrPrios())
              attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null)
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          try {
             if (obj.hasSourceToken()) {
                   // An existing object records its own stored GUID under the token, not a freshly
                   // computed one.
                   stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
             } else
             {
                 // objects without source token are collected under the "" key
                 if (stknGuidMap.containsKey(""))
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
          }
          catch (AttributeNotSetException ex) {
             log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
          }
          // A deleted object that is seen again is brought back by queueing deleted=false rather
          // than by creating a new instance.
          if (existingJdo.getDeleted()) {
            // resurrect a deleted object
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
          }
          // Smaller numbers win: with stored priority 5, an incoming 3 queues priority 3, while an
          // incoming 7 leaves 5 in place. Attribute values are still updated either way; only the
          // priority field depends on this test.
          if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            // this object is updated with higher priority feed
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
          } //end if
          // Same class or a subclass: update in place, then restamp runId so getAllWithRunId finds
          // this cell for the current run.
          if (WebSphereCellJdo.class.isAssignableFrom(existingJdo.getClass())) {
            try {
              ((WebSphereCellJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
              throw ex;
            }
            // runId is compared by value and the update is queued only when it differs.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
          } else if (existingJdo.getClass().isAssignableFrom(WebSphereCellJdo.class)) {
            // Since the JDO object is a superclass, morph it
            log_.debug("Need to morph - Object exists with super class "+
                      existingJdo.getClass());
            // Superclass instance: a new cell is built on the same GUID and primary key, the old
            // instance's fields are copied over, morphJdo records the swap in updateMap, and then
            // the new instance is updated from obj.
            WebSphereCellJdo jdo;
            try {
                jdo = new WebSphereCellJdo(existingJdo.getGuid(), ctx);
                // Reusing the old primary key keeps the stored identity instead of the key the
                // constructor built from the GUID and the current version.
                jdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
                // Reading the existing GUID or key can fail, which is reported as a missing key
                // and stops the persist.
                throw new MissingKeyException();
            }
            // copyJdo fills the replacement from the existing instance before morphJdo records the
            // swap.
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            // jdo is of proper class, so update
            try {
              jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
               log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
              throw ex;
            }
          } else {
              // An unrelated class under the same GUID is only logged; no update from obj is
              // queued on this path.
              try {
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] {existingJdo.getGuid().toString(), "WebSphereCellJdo", existingJdo.getClass().getName() }));
              } catch (AttributeNotSetException ex) {
                  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
              }
          }
        }
        WebSphereCellJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again through findJdo, which now finds it among the pending jdos
            // by GUID, and casts the result to this class.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebSphereCellJdo)bjdo;
        } catch (ClassCastException ex) {
            // A non-cell instance under the GUID ends here: the cast failure is logged and turned
            // into a GuidExistsException naming the existing object.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // When no cell is found, findJdoTest repeats the key-based search and logs each key
        // mismatch as a diagnostic; the method then returns null.
        if (objToReturn == null || !(objToReturn instanceof WebSphereCellJdo)) {
            // logs the key mismatches
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.6",
                 new Object [] {"WebSphereCellJdo"}));
        }
        return objToReturn;
    }

    /**
     * A convenience method that persists a WebSphereCell object.
     * @param obj The topology object to be persisted.
     * @param ctx The topology action context.
     * @param stknGuidMap source token map used while persisting this object.
     * @return A WebSphereCellJdo object corresponding to the topology object.
     * @throws AccessException if there are db access errors retrieving the key
     * attributes of this object.
     * @throws com.ibm.cdb.topomgr.MissingKeyException if a match cannot be made
     * due to key attributes are not set.
     * @throws com.ibm.cdb.topomgr.GuidExistsException If an object with the
     * corresponding GUID already exists.
     */
    public static WebSphereCellJdo persistJdo3 (WebSphereCell obj, TopologyActionContext ctx, Map stknGuidMap)
           throws AccessException, MissingKeyException,
                  GuidExistsException
    {
        // Entry point for callers that supply their own source token map and read it after the
        // call; it adds only logging around the Map overload of persistJdo.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell, TopologyActionContext, Map");
        WebSphereCellJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap ,ctx);
            
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Find the jdo by the GUID of the object.
     * If a match cannot be made, return null.
     *
     * @param obj The WebSphereCell object to retrieve the GUID from.
     * @param ctx The topology action context.
     * @return The retrieved jdo. If none can be found, return null.
     */
    public static BaseJdo getJdoByGuid(WebSphereCell obj,
                                       TopologyActionContext ctx)
    {
        try {
            // An object with no GUID, or a null one, is not looked up at all.
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            // A store lookup by the object's own GUID, without computing key-based candidates.
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch(AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Find the jdo based on surrogate key. Note the jdo may have tainted attributes.
     * The caller should not depend on this method returning a fully formed jdo.
     * If a match cannot be made, return null.
     *
     * @param obj The WebSphereCell object to retrieve key
     * attributes.
     * @param ctx The topology action context.
     * @return The retrieved jdo. If none can be found, return null.
     * @throws MissingKeyException if a match cannot be made by key attributes,
     * as key attributes are not set.
     */
    public static BaseJdo getJdo(WebSphereCell obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
         throws MissingKeyException
    {
        // Recomputes the GUID candidates from obj's keys at the context version; any failure there
        // makes the method return null rather than throw.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error (com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
            return null;
        }

        // No master GUID means no stored object to fetch; the exception is reserved for the case
        // where not even a top GUID could be computed, so callers can tell a new object from one
        // lacking keys.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // A top GUID without a master is a computable identity that has nothing stored yet, so
            // null is returned.
            if (getTopGuid(guidMap, obj) == null)
                // not even top-guid set, throw exception
                throw new MissingKeyException();
            else
                return null;
        } else
        try {
            // Store lookup failures are logged and also yield null.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error (com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Find the jdo by the top GUID, first among the jdos already in the update map,
     * then in the persistent store.
     * If a match cannot be made, return null.
     *
     * @param obj The WebSphereCell object to retrieve key
     * attributes.
     * @param ctx the topology action context to use in retrieving the JDOs
     * @return The retrieved jdo. If none can be found, return null.
     * @throws MissingKeyException if no top GUID can be determined.
     */
    public static BaseJdo findJdo (WebSphereCell obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
                         throws MissingKeyException
    {
        // This variant uses a guidMap computed by the caller instead of recomputing it, which is
        // how persistJdo makes both of its lookups.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // look through the jdos already in the update map first
        Set updatedJdos = updateMap.getJdos();
        // Pending jdos take precedence over the store, so an object created or touched earlier in
        // the same persist walk is found here even though it has not been written yet.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // Matching is by GUID only, whatever the jdo's class; a jdo whose GUID cannot be
                // read is logged and skipped.
                if (!j.getGuid().equals(guid))
                   continue;
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }   catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {   log_.error (com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
            }
        }
        // try existing db object
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Only the master GUID is used for the store lookup; no master means the object is treated
        // as new.
        if (masterGuid == null)
            return null;
        else return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find the jdo based on surrogate key. Note the jdo may have tainted attributes.
     * The caller should not depend on this method returning a fully formed jdo.
     * If a match cannot be made, return null.
     *
     * @param obj The WebSphereCell object to retrieve key
     * attributes.
     * @param ctx the topology action context to use in retrieving the JDOs
     * @return The retrieved jdo. If none can be found, return null.
     * @throws MissingKeyException if a match cannot be made by key attributes,
     * as key attributes are not set.
     */
    public static BaseJdo findJdo (WebSphereCell obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
                         throws MissingKeyException
    {
        // Tries the cell-specific key match first and the superclass lookup second; a
        // MissingKeyException is raised only when both levels report missing keys, and otherwise
        // the superclass result, possibly null, is returned.
        boolean missingKey = false;
        try {
            // A found cell ends the search; a null result falls through to the superclass.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                    return jdo;
        } catch (MissingKeyException mkex) {
            // The missing key is remembered instead of rethrown so the superclass still gets a
            // chance to match.
            missingKey = true;
        }
        // if not found, try finding it through the superclass
        try {
            // The superclass lookup can return an instance of a parent class, which persistJdo
            // then morphs into a cell.
            return com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            // Superclass keys missing but cell keys present means simply not found, so null is
            // returned.
            if (missingKey)
                throw new MissingKeyException
                    ("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell");
            else return null;
        }
    }

    /**
     * Find the jdo based on surrogate key.
     * If a match cannot be made, return null.
     *
     * @param obj The WebSphereCell object to retrieve key
     * attributes.
     * @param ctx the topology action context to use in retrieving the JDOs
     * @return The retrieved jdo. If none can be found, return null.
     * @throws MissingKeyException if a match cannot be made by key attributes,
     * as key attributes are not set.
     */
    public static BaseJdo findSpecificJdo (WebSphereCell obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
                         throws MissingKeyException
    {
        Map objKeys = null;
        try {
            // look through the jdos already in the update map first
            Set updatedJdos = updateMap.getJdos();
            // Key values are resolved once up front, including lookups of the primarySAP and owner
            // objects, and reused for every pending jdo compared below.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending cells are compared here; other classes in updateMap are skipped and
                // left to the superclass lookup.
                if (j instanceof WebSphereCellJdo) {
                    WebSphereCellJdo jj = (WebSphereCellJdo) j;
                    // The first pending cell that matches any key candidate is returned; order
                    // follows the update map's set iteration.
                    if (jj.sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
                }
            }
            // if not found from active jdos, try from DB
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo == null) {
                return null;
            }
            else return jdo;
        } finally {
            // The key map is cleared in finally, after every comparison that used it, whatever the
            // outcome.
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

   /**
     * Find the jdo based on surrogate key, logging key mismatches.
     * If a match cannot be made, return null.
     *
     * @param obj The WebSphereCell object to retrieve key
     * attributes.
     * @param ctx the topology action context to use in retrieving the JDOs
     * @return The retrieved jdo. If none can be found, return null.
     * @throws MissingKeyException if a match cannot be made by key attributes,
     * as key attributes are not set.
     */
    public static BaseJdo findJdoTest (WebSphereCell obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
                         throws MissingKeyException
    {
        // Diagnostic twin of findJdo: same order of cell then superclass, but mismatches are
        // logged and a missing key is not turned into null.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // A cell match returns at once; otherwise the superclass's logging lookup runs.
        if (jdo != null) {
            return jdo;
        }
        // if not found, try finding it through the superclass
        return com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.findJdoTest(obj, ctx, updateMap);
    }

   /**
     * Find the jdo based on surrogate key, logging key mismatches.
     * If a match cannot be made, return null.
     *
     * @param obj The WebSphereCell object to retrieve key
     * attributes.
     * @param ctx the topology action context to use in retrieving the JDOs
     * @return The retrieved jdo. If none can be found, return null.
     * @throws MissingKeyException if a match cannot be made by key attributes,
     * as key attributes are not set.
     */
    public static BaseJdo findSpecificJdoTest (WebSphereCell obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
                         throws MissingKeyException
    {
        // look through the jdos already in the update map first
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Pending jdos implementing the cell interface are cast to this class and compared
            // with logging.
            if (j instanceof WebSphereCell) {
                WebSphereCellJdo jj = (WebSphereCellJdo) j;
                if (jj.sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }
        // if not found from active jdos, try from DB
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo == null) {
            return null;
        }
        else return jdo;
    }

    /**
     * Compare a WebSphereCell object with this object based on
     * key.
     *
     * @param obj The WebSphereCell object to compare.
     * @return True if both has the same values for one of the key
     * candidates else false is returned.
     */
    public boolean sameJdo(WebSphereCell obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
    {
        // Three alternative identity keys are tried in turn and the first full match returns true:
        // primarySAP; owner together with name; managedSystemName. A key absent from objKeys fails
        // its candidate, as does any mismatch, but the next candidate is still tried.
        boolean notSame = false;
        BaseJdo objVal;
        BaseJdo jdoVal;
        String strObjVal;
        String strJdoVal;
        // Key: primarySAP
        if (!notSame) {
            if (objKeys.get("primarySAP") != null) {
                objVal     = (BaseJdo)objKeys.get("primarySAP");
                // findLatestValue is given the field name, the stored value and updateMap, so the
                // comparison can take account of changes queued earlier in the walk.
                jdoVal     = (BaseJdo)(findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap));
                // jdoCompare works on resolved persistent jdos, so the model's primarySAP must
                // already have been mapped to one by getJdoKeys.
                if (!jdoCompare(objVal,  jdoVal))
                    notSame = true;
            } else notSame = true;
        }
        // A matching primarySAP alone is enough; owner and name are not checked then.
        if (!notSame) {
            return true;
        }

        // Key: owner + name
        notSame = false;
        if (!notSame) {
            // Example: no primarySAP on obj, owner resolving to the same jdo as this cell's owner,
            // and name cellA on both sides gives true at this second candidate.
            if (objKeys.get("owner") != null) {
                objVal     = (BaseJdo)objKeys.get("owner");
                jdoVal     = (BaseJdo)(findLatestValue(this, "owner", jdoGetowner_(this), updateMap));
                if (!jdoCompare(objVal,  jdoVal))
                    notSame = true;
            } else notSame = true;
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                strObjVal  = (String)objKeys.get("name");
                strJdoVal  = (String)(findLatestValue(this, "name", jdoGetname_(this), updateMap));
                // The name in objKeys was already passed through purifyString by getJdoKeys.
                if (!stringCompare(strObjVal, strJdoVal))
                    notSame = true;
            } else notSame = true;
        }
        // Both owner and name must match for this candidate to succeed.
        if (!notSame) {
            return true;
        }

        // Key: managedSystemName
        notSame = false;
        if (!notSame) {
            // Last candidate; reaching the final return false means none of the three matched.
            if (objKeys.get("managedSystemName") != null) {
                strObjVal  = (String)objKeys.get("managedSystemName");
                strJdoVal  = (String)(findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap));
                if (!stringCompare(strObjVal, strJdoVal))
                    notSame = true;
            } else notSame = true;
        }
        // managedSystemName alone identifies the cell when the other two candidates failed.
        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * Compare a WebSphereCell object with this object based on key,
     * logging each mismatch found.
     *
     * @param obj The WebSphereCell object to compare.
     * @return True if both has the same values for one of the key candidates else false is returned.
     */
    public boolean sameJdoTest(WebSphereCell obj,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Same three candidates as sameJdo, but the related objects and strings are resolved from
        // obj on each call, and each mismatch or unreadable attribute is logged with the class
        // name and both values.
        boolean notSame = false;

        // Key: primarySAP
        if (!notSame) {
            try {
                if (obj.hasPrimarySAP()) {
                    // Resolving the primarySAP here can itself throw MissingKeyException, which
                    // propagates to the caller.
                    BaseJdo objVal     = (BaseJdo)BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                    BaseJdo jdoVal     = (BaseJdo)(findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap));
                    if (!jdoCompare(objVal,  jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", jdoVal, objVal}), new Exception());
                    }
                }
            } catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {   // association object not set, log error and return notSame
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", "primarySAP"}), new Exception());
                notSame = true;
            }
        }
        // A primarySAP candidate that did not fail ends the test with true.
        if (!notSame) {
            return true;
        }

        // Key: owner + name
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasOwner()) {
                    BaseJdo objVal     = (BaseJdo)OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);
                    BaseJdo jdoVal     = (BaseJdo)(findLatestValue(this, "owner", jdoGetowner_(this), updateMap));
                    if (!jdoCompare(objVal,  jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", jdoVal, objVal}), new Exception());
                    }
                }
            } catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {   // association object not set, log error and return notSame
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", "owner"}), new Exception());
                notSame = true;
            }
        }

        // The name check only runs when the owner check left the candidate intact.
        try {
            if (!notSame && obj.hasName()) {
                // Names are purified with 192 before comparison, as in getJdoKeys.
                String strObjVal  = purifyString(obj.getName(), 192);
                String strJdoVal  = (String)(findLatestValue(this, "name", jdoGetname_(this), updateMap));
                if (!stringCompare(strObjVal, strJdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", strJdoVal, strObjVal}), new Exception());
                }
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {   log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", "name"}), new Exception());
            notSame = true;
        }
        // Owner and name together decide the second candidate.
        if (!notSame) {
            return true;
        }

        // Key: managedSystemName
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String strObjVal  = purifyString(obj.getManagedSystemName(), 192);
                    String strJdoVal  = (String)(findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap));
                    if (!stringCompare(strObjVal, strJdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", strJdoVal, strObjVal}), new Exception());
                    }
                }
            } catch(com.seldelor.platform.model.AttributeNotSetException ex)
            {   log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        // A managedSystemName candidate that did not fail gives true; otherwise the result is
        // false.
        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * Return the key values of a WebSphereCell object.
     *
     * @param obj The WebSphereCell object to read the keys from.
     */
    public static Map getJdoKeys(WebSphereCell obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        // Builds the key map that sameJdo reads: related objects resolved to their persistent
        // jdos, strings purified. A key whose lookup fails is left out, and one whose related
        // object is not found is stored as null; sameJdo treats both as a failed candidate.
        Map keys = new HashMap(13);
        // Key name: primarySAP
        try {
            if (obj.hasPrimarySAP()) {
                // BindAddressJdo.findJdo can find the address among pending jdos or in the store;
                // a null result is stored as a null value.
                keys.put("primarySAP", (BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap)));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {   // association object not set, log error but continue.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", "primarySAP"}), new Exception());
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
           // association object not matched but dont throw the exception here
           log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), mkex);
        }
        // Key name: owner
        try {
            if (obj.hasOwner()) {
                // The owner is resolved the same way; a missing key on it is logged and does not
                // stop the remaining keys.
                keys.put("owner", (OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap)));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {   // association object not set, log error but continue.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", "owner"}), new Exception());
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
           // association object not matched but dont throw the exception here
           log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), mkex);
        }
        // Key name: name
        try {
            if (obj.hasName()) {
                // Name and managedSystemName are stored in purified form so comparisons against
                // stored values see the same text.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {   log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", "name"}), new Exception());
        }

        // Key name: managedSystemName
        try {
            // managedSystemName gets the same purify treatment as the name.
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex)
        {   log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell", "managedSystemName"}), new Exception());
        }
        return keys;
    }

    /**
     * Compare the jdo to another WebSphereCellJdo object.
     * If they are similar, return true.
     *
     * @param obj The WebSphereCellJdo object to compare.
     * @return True if both has similar values else false is returned.
     */
    public boolean similarJdo (WebSphereCellJdo obj)
    {
        // Compares two persistent cells by the same three candidates as sameJdo but reads their
        // fields directly, without updateMap; a null on either side fails that candidate.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;   // assume values are similar until proven otherwise

        // candidate: primarySAP
        if (!notSimilar) {
            // Both cells must have a primarySAP for the first candidate to be considered.
            if ((jdoGetprimarySAP_(this) == null) || (jdoGetprimarySAP_(obj) == null)) {
                notSimilar = true;
            } else if (!(jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj)))) {
                notSimilar = true;
            }
        }

        // A similar primarySAP alone makes the two cells similar.
        if (!notSimilar) {
            return true;
        }

        // candidate: owner + name
        notSimilar = false;
        if (!notSimilar) {
            if ((jdoGetowner_(this) == null) || (jdoGetowner_(obj) == null)) {
                notSimilar = true;
            } else if (!(jdoGetowner_(this).similarJdo(jdoGetowner_(obj)))) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if ((jdoGetname_(this) == null) || (jdoGetname_(obj) == null)) {
                notSimilar = true;
            } else if (!(jdoGetname_(this).equals(jdoGetname_(obj)))) {
                notSimilar = true;
            }
        }

        // Owner and name must both be similar for the second candidate.
        if (!notSimilar) {
            return true;
        }

        // candidate: managedSystemName
        notSimilar = false;
        if (!notSimilar) {
            if ((jdoGetmanagedSystemName_(this) == null) || (jdoGetmanagedSystemName_(obj) == null)) {
                notSimilar = true;
            } else if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) {
                notSimilar = true;
            }
        }

        // managedSystemName equality is the last chance; otherwise the cells are not similar.
        if (!notSimilar) {
            return true;
        }

        return false;
    }

    public void updateJdoByObj (WebSphereCell obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                String attrPriosFromDb)
                               throws MissingKeyException,
                                      GuidExistsException
    {
        // attrsThatWereSet and classNames live in updateMap and are shared by the whole walk; each
        // attribute written below records its lower-cased name with the incoming data source id
        // there.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Appends this class's model name on each call, before the processed check, and the list
        // is handed to every prioritization check below.
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell");
        Guid mssGuid = ctx.getMssGuid();
        // -99999 is kept as the incoming source id when apc_ is null; no prioritization check runs
        // then, so the value is only recorded in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            // The incoming data source id is derived from the context's mssGuid, and the stored
            // attrPrios string is parsed into the per-attribute source info that the checks below
            // consult.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // Guards against cycles and repeats in the model graph; the processed set is shared by the
        // whole persist walk.
        if (processedObjs.contains(obj))
            // already processed in this pass
            return;
        try {
            // Bidi format resolution starts from the format already stored on this cell; the
            // object's bidi flag decides next, and the request context's format applies only when
            // no flag case ended the lookup.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            // Check whether object has bidi flag set
            if (obj.hasBidiFlag()) {
                // Only flag values 1 to 4 end the lookup; any other value falls through to the
                // request context as if no flag were set.
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses the object's own format only when the cell has none stored; a stored
                // format takes precedence.
                if (bidiFlag == 2) {
                    // use the object's bidi format, and do transform
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                             bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                    // detect the bidi format if not set, and do transform
                    endLookup = true;
                    if (bidiFormat == null) {
                        // Flag 1 detects a format from the object when the cell has none stored,
                        // and normalization stays on.
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                    // do not set bidi format, and do not do transform
                    endLookup = true;
                    // Flags 3 and 4 turn normalization off for this pass; a stored format is still
                    // kept in bidiFormat and may be written back to obj below.
                    bidiTransform = false;
                }
            }
            // Reached when no flag case applied; the request context then decides both format and
            // normalization.
            if (!endLookup) {
                // check request context for the bidi format
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // Without a context format, normalization is off even if a format was stored on
                // the cell; with one, a stored format still wins over the context's.
                if(ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if(bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // The chosen format is written onto the incoming model object, or null if absent or
            // invalid, before the superclass update reads obj. Example: no stored format, no flag,
            // and a context format F that verifies gives obj format F with normalization on.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else obj.setBidiFormat(null);
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Superclass attributes are queued first, then this class's attributes in a fixed
            // order; each block below is independent, so an attribute unset on obj is skipped and
            // its stored value is left alone.
            super.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        if (true) {   // Set attribute - virtualHosts
                try {
                    // Children are persisted first through persistOther, which recurses into their
                    // own update with the same maps, and their persistent forms are collected in
                    // order into newSet.
                    if (obj.hasVirtualHosts()) {
                        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost [] array =
                            obj.getVirtualHosts();
                        // Vector keeps the incoming order, which becomes the order of the array
                        // written below.
                        List newSet = new Vector();
                        // Null entries are warned about and skipped, so the written array can be
                        // shorter than the incoming one.
                        if (array != null)
                            for (int i = 0; i < array.length; i++)
                                if (array[i] == null)
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost" } ));
                                else {
                                    try {
                                        // A virtual host with no parent, or whose parent cannot be
                                        // read, is given this cell as parent before it is
                                        // persisted.
                                        if (!array[i].hasParent() || array[i].getParent() == null)
                                            array[i].setParent(obj);
                                    } catch (AttributeNotSetException ex) {
                                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                                        array[i].setParent(obj);
                                    }
                                    try {
                                        BaseJdo bj =
                                          persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                        // The cast requires persistOther to return the virtual
                                        // host's persistent class.
                                        newSet.add((com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo) bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                                        throw ex;
                                    }
                                }
                        // Children have already been persisted at this point, so a refused write
                        // leaves them in updateMap but does not link them to the cell.
                        boolean shouldWrite = true;
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "virtualHosts");
                        // Only an allowed write records the attribute in attrsThatWereSet.
                        if (shouldWrite) {
                            // The whole list is replaced by the new array through a
                            // JdoArrayUpdate, with Provides as the relation class passed along.
                            updateMap.add(this,
                           new JdoArrayUpdate(this,
                                  "virtualHosts",
                                  newSet.toArray(new WebSphereVirtualHost [0]),
                                  true,
                                  Provides.class, false));
                            String key = "virtualHosts";
                            // Keys are lower-cased, e.g. virtualHosts is recorded as virtualhosts,
                            // with the incoming data source id as value.
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update virtualHosts
        if (true) {   // Set attribute - deploymentManager
                try {
                    if (obj.hasDeploymentManager()) {
                        BaseJdo bj = null;
                        try {
                            // The deployment manager is persisted by the same recursive call even
                            // if prioritization later refuses the link.
                            bj = (WebSphereDeploymentManagerJdo)
                                persistOther((WebSphereDeploymentManager)
                                             obj.getDeploymentManager(),
                                             guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        } catch (GuidExistsException ex) {
                           log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                            throw ex;
                        }
                        // Every attribute of this class goes through the same allow check when
                        // apc_ is present; without it every set attribute is written.
                        boolean shouldWrite = true;
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "deploymentManager");
                        if (shouldWrite) {
                            // Links the single reference with the Manages relation; unlike virtual
                            // hosts, no parent is assigned to it first.
                            updateMap.add(this, new JdoObjectUpdate(this, "deploymentManager",
                                bj, false, Manages.class, true));
                            String key = "deploymentManager";
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch(AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update deploymentManager
        if (true) {   // Set attribute - configContents
                try {
                    if (obj.hasConfigContents()) {
                        com.seldelor.platform.model.topology.core.LogicalContent [] array =
                            obj.getConfigContents();
                        List newSet = new Vector();
                        // Config contents are persisted without a parent assignment, unlike
                        // virtual hosts and clusters.
                        if (array != null)
                            for (int i = 0; i < array.length; i++)
                                if (array[i] == null)
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.core.LogicalContent" } ));
                                else {
                                    try {
                                        BaseJdo bj =
                                      persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                        newSet.add((com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo) bj);
                                    } catch (GuidExistsException ex) {
                                       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                                        throw ex;
                                    }
                                }
                        boolean shouldWrite = true;
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configContents");
                        if (shouldWrite) {
                            updateMap.add(this, new JdoArrayUpdate(this, "configContents",
                                    newSet.toArray(new LogicalContent [0]),
                                  false, Uses.class, false));
                            String key = "configContents";
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update configContents
        if (true) {   // Set attribute - nodes
                try {
                    // Nodes follow the plural pattern: persist each non-null element, then queue
                    // the whole list if allowed.
                    if (obj.hasNodes()) {
                        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode [] array =
                            obj.getNodes();
                        List newSet = new Vector();
                        // Nodes are persisted as they come, without a parent assignment, and
                        // linked with MemberOf.
                        if (array != null)
                            for (int i = 0; i < array.length; i++)
                                if (array[i] == null)
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode" } ));
                                else {
                                    try {
                                        BaseJdo bj =
                                          persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                        // The cast requires each persisted node to be of the
                                        // persistent node class.
                                        newSet.add((com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo) bj);
                                    } catch (GuidExistsException ex) {
                                       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                                        throw ex;
                                    }
                                }
                        boolean shouldWrite = true;
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "nodes");
                        if (shouldWrite) {
                            updateMap.add(this, new JdoArrayUpdate(this, "nodes",
                                    newSet.toArray(new WebSphereNode [0]),
                                    false, MemberOf.class, true));
                            String key = "nodes";
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update nodes
        if (true) {   // Set attribute - globalSecuritySettings
                try {
                    if (obj.hasGlobalSecuritySettings()) {
                        // Settings with no parent are given this cell as parent; the settings are
                        // fetched from obj on every use, so obj must return the same instance each
                        // time for the parent to stick.
                        if (obj.getGlobalSecuritySettings() != null) {
                           try {
                               if (!obj.getGlobalSecuritySettings().hasParent() ||
                                   obj.getGlobalSecuritySettings().getParent() == null)
                                   obj.getGlobalSecuritySettings().setParent(obj);
                           } catch (AttributeNotSetException ex) {
                              log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                              obj.getGlobalSecuritySettings().setParent(obj);
                           }
                        }
                        BaseJdo bj = null;
                        try {
                            // Persisting happens whether or not a parent could be set above.
                            bj = (WebSphereGlobalSecuritySettingsJdo)
                                persistOther((WebSphereGlobalSecuritySettings)
                                             obj.getGlobalSecuritySettings(),
                                             guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        } catch (GuidExistsException ex) {
                           log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                            throw ex;
                        }
                        boolean shouldWrite = true;
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "globalSecuritySettings");
                        if (shouldWrite) {
                            // Queued as a single-object update with the ConfiguredUsing relation;
                            // these settings are also among the children cascaded by removeJdoRefs
                            // and deleteJdoRefs.
                            updateMap.add(this, new JdoObjectUpdate(this, "globalSecuritySettings",
                                bj, true, ConfiguredUsing.class, false));
                            String key = "globalSecuritySettings";
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update globalSecuritySettings
        if (true) {   // Set attribute - configFile
                try {
                    if (obj.hasConfigFile()) {
                        BaseJdo bj = null;
                        try {
                            // The config file is persisted recursively and linked with
                            // ConfiguredUsing, with no parent assignment.
                            bj = (ConfigFileJdo)
                                persistOther((ConfigFile)
                                             obj.getConfigFile(),
                                             guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        } catch (GuidExistsException ex) {
                           log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                            throw ex;
                        }
                        // The prioritization check runs after the config file is persisted, as for
                        // the other references.
                        boolean shouldWrite = true;
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configFile");
                        if (shouldWrite) {
                            updateMap.add(this, new JdoObjectUpdate(this, "configFile",
                                bj, false, ConfiguredUsing.class, false));
                            String key = "configFile";
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update configFile
        if (true) {   // Set attribute - rootDirectory
                try {
                    if (obj.hasRootDirectory()) {
                        // Strings are purified first and then, when normalization is on,
                        // bidi-normalized per attribute name and class name before being queued as
                        // a primitive update.
                        String strVal = purifyString(obj.getRootDirectory(), 192) ;
                        // bidiTransform was settled before the superclass call, so every string
                        // attribute of this pass gets the same decision.
                        if(bidiTransform) {
                            log_.debug("BiDi Transf of rootDirectory");
                            strVal=
                            BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "rootDirectory", getClassName(), bidiFormat);

                        }
                        boolean shouldWrite = true;
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "rootDirectory");
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "rootDirectory",
                                strVal)) ;
                            String key = "rootDirectory";
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update rootDirectory
        if (true) {   // Set attribute - clusters
                try {
                    if (obj.hasClusters()) {
                        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster [] array =
                            obj.getClusters();
                        List newSet = new Vector();
                        if (array != null)
                            for (int i = 0; i < array.length; i++)
                                if (array[i] == null)
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster" } ));
                                else {
                                    try {
                                        // Clusters get this cell as parent when they have none,
                                        // like virtual hosts; both are cascaded by removeJdoRefs
                                        // and deleteJdoRefs.
                                        if (!array[i].hasParent() || array[i].getParent() == null)
                                            array[i].setParent(obj);
                                    } catch (AttributeNotSetException ex) {
                                     log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                                        array[i].setParent(obj);
                                    }
                                    try {
                                        BaseJdo bj =
                                          persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                        newSet.add((com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo) bj);
                                    } catch (GuidExistsException ex) {
                                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                                        throw ex;
                                    }
                                }
                        // A refused write leaves the persisted clusters unlinked from this cell.
                        boolean shouldWrite = true;
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "clusters");
                        if (shouldWrite) {
                            // Clusters are linked with the Federates relation, replacing the whole
                            // cluster list.
                            updateMap.add(this, new JdoArrayUpdate(this, "clusters",
                                    newSet.toArray(new WebSphereCluster [0]),
                                    true, Federates.class, false));
                            String key = "clusters";
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update clusters
        if (true) {   // Set attribute - variables
                try {
                    if (obj.hasVariables()) {
                        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable [] array =
                            obj.getVariables();
                        List newSet = new Vector();
                        if (array != null)
                            for (int i = 0; i < array.length; i++)
                                if (array[i] == null)
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable" } ));
                                else {
                                    try {
                                        // Variables are persisted without a parent and linked with
                                        // ConfiguredUsing.
                                        BaseJdo bj =
                                          persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                        newSet.add((com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo) bj);
                                    } catch (GuidExistsException ex) {
                                       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                                        throw ex;
                                    }
                                }
                        boolean shouldWrite = true;
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "variables");
                        if (shouldWrite) {
                            updateMap.add(this, new JdoArrayUpdate(this, "variables",
                                    newSet.toArray(new WebSphereVariable [0]),
                                  false, ConfiguredUsing.class, false));
                            String key = "variables";
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update variables
        if (true) {   // Set attribute - type
                try {
                    if (obj.hasType()) {
                        // type follows the same purify, optional normalize, prioritize and queue
                        // sequence as rootDirectory.
                        String strVal = purifyString(obj.getType(), 192) ;
                        if(bidiTransform) {
                            log_.debug("BiDi Transf of type");
                            strVal=
                            BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "type", getClassName(), bidiFormat);

                        }
                        // The check names the attribute so stored per-attribute sources can
                        // outrank the incoming one.
                        boolean shouldWrite = true;
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "type");
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "type",
                                strVal)) ;
                            String key = "type";
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update type
        if (true) {   // Set attribute - host
                try {
                    if (obj.hasHost()) {
                        BaseJdo bj = null;
                        try {
                            // The host computer system is persisted recursively and linked through
                            // Manages.
                            bj = (ComputerSystemJdo)
                                persistOther((ComputerSystem)
                                             obj.getHost(),
                                             guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        } catch (GuidExistsException ex) {
                           log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                            throw ex;
                        }
                        // The host link, like every reference here, is queued only when the check
                        // allows it.
                        boolean shouldWrite = true;
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "host");
                        if (shouldWrite) {
                            updateMap.add(this, new JdoObjectUpdate(this, "host",
                                bj, false, Manages.class, true));
                            String key = "host";
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update host
        if (true) {   // Set attribute - discoveryProtocol
                try {
                    if (obj.hasDiscoveryProtocol()) {
                        // discoveryProtocol follows the same string path as rootDirectory and
                        // type.
                        String strVal = purifyString(obj.getDiscoveryProtocol(), 192) ;
                        if(bidiTransform) {
                            log_.debug("BiDi Transf of discoveryProtocol");
                            strVal=
                            BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "discoveryProtocol", getClassName(), bidiFormat);

                        }
                        boolean shouldWrite = true;
                        // Prioritization for discoveryProtocol uses the same stored source info as
                        // the other attributes.
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "discoveryProtocol");
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "discoveryProtocol",
                                strVal)) ;
                            String key = "discoveryProtocol";
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update discoveryProtocol
        if (true) {   // Set attribute - libraries
                try {
                    // Libraries are the last attribute handled in this pass.
                    if (obj.hasLibraries()) {
                        com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary [] array =
                            obj.getLibraries();
                        List newSet = new Vector();
                        if (array != null)
                            for (int i = 0; i < array.length; i++)
                                if (array[i] == null)
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString ("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary" } ));
                                else {
                                    try {
                                        BaseJdo bj =
                                          persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                        newSet.add((com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo) bj);
                                    } catch (GuidExistsException ex) {
                                       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                                        throw ex;
                                    }
                                }
                        // Persisted libraries stay in updateMap even when this check refuses the
                        // link.
                        boolean shouldWrite = true;
                        if (apc_ != null)
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "libraries");
                        if (shouldWrite) {
                            // Libraries are linked with DeployedTo, replacing the whole list.
                            updateMap.add(this, new JdoArrayUpdate(this, "libraries",
                                    newSet.toArray(new WebSphereSharedLibrary [0]),
                                  false, DeployedTo.class, true));
                            String key = "libraries";
                            key = key.toLowerCase();
                            Integer dataSourceId = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(key, dataSourceId);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                 log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
                }
        } // end of set update libraries
            // Normal completion; the return sits inside the try so the catch below is reached only
            // on failure.
            return;
        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // exception, including a runtime one from a child persist, becomes a
            // MissingKeyException, so callers see only the two declared types.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw(MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw(GuidExistsException)ex;
            throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.3"));
        }
    }

    /**
     * Copy WebSphereCellJdo object field values to specified target
     * instance.
     *
     * @param copyToJdo The target instance
     */
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
       // The superclass copies its own fields first; a target that is not a cell then stops here
       // with only those fields copied.
       super.copyJdo (copyToJdo, updateMap);
       // The type check guards the cast below; the error is logged and nothing of this class is
       // copied.
       if (!(copyToJdo instanceof WebSphereCellJdo)) {
         log_.error(TopomgrLocalizedMessages.getString ("Jdo.E.11"));
         return;
       }
       WebSphereCellJdo jdo =
           (WebSphereCellJdo)copyToJdo;
       try {
        // Each field is copied only when set on this instance, so null fields leave the target's
        // values as they are; the source's own reference is passed to the target's accessor.
        if (this.jdoGetvirtualHosts_(this) != null) {
            this.jdoSetvirtualHosts_(jdo, this.jdoGetvirtualHosts_(this));
            if (this.jdoGetvirtualHosts_(jdo) != null) {
                Iterator iter = this.jdoGetvirtualHosts_(jdo).iterator();
                while (iter.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo child =
                         (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVirtualHostJdo) iter.next();
                    // Virtual hosts, global security settings and clusters are contained by the
                    // cell, so each one gets a queued parent update pointing it at the target.
                    updateMap.add(child, new JdoParentUpdate(child,
                                             "parent", jdo, null, false));
                }
            }
        }
        if (this.jdoGetdeploymentManager_(this) != null) {
            this.jdoSetdeploymentManager_(jdo, this.jdoGetdeploymentManager_(this));
        }
        if (this.jdoGetconfigContents_(this) != null) {
            this.jdoSetconfigContents_(jdo, this.jdoGetconfigContents_(this));
        }
        if (this.jdoGetnodes_(this) != null) {
            this.jdoSetnodes_(jdo, this.jdoGetnodes_(this));
        }
        if (this.jdoGetglobalSecuritySettings_(this) != null) {
            this.jdoSetglobalSecuritySettings_(jdo, this.jdoGetglobalSecuritySettings_(this));
            if (this.jdoGetglobalSecuritySettings_(this) != null) {
                updateMap.add(this.jdoGetglobalSecuritySettings_(jdo),
                              new JdoParentUpdate(jdoGetglobalSecuritySettings_(jdo),
                                                        "parent", jdo, null, false));
            }
        }
        if (this.jdoGetconfigFile_(this) != null) {
            this.jdoSetconfigFile_(jdo, this.jdoGetconfigFile_(this));
        }
        if (this.jdoGetrootDirectory_(this) != null) {
            this.jdoSetrootDirectory_(jdo, this.jdoGetrootDirectory_(this));
        }
        // Clusters are copied and re-parented the same way as virtual hosts.
        if (this.jdoGetclusters_(this) != null) {
            this.jdoSetclusters_(jdo, this.jdoGetclusters_(this));
            if (this.jdoGetclusters_(jdo) != null) {
                Iterator iter = this.jdoGetclusters_(jdo).iterator();
                while (iter.hasNext()) {
                    com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo child =
                         (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereClusterJdo) iter.next();
                    updateMap.add(child, new JdoParentUpdate(child,
                                             "parent", jdo, null, false));
                }
            }
        }
        // Variables, like nodes and config contents, are copied without any parent update.
        if (this.jdoGetvariables_(this) != null) {
            this.jdoSetvariables_(jdo, this.jdoGetvariables_(this));
        }
        if (this.jdoGettype_(this) != null) {
            this.jdoSettype_(jdo, this.jdoGettype_(this));
        }
        if (this.jdoGethost_(this) != null) {
            this.jdoSethost_(jdo, this.jdoGethost_(this));
        }
        if (this.jdoGetdiscoveryProtocol_(this) != null) {
            this.jdoSetdiscoveryProtocol_(jdo, this.jdoGetdiscoveryProtocol_(this));
        }
        // Libraries are the last field copied.
        if (this.jdoGetlibraries_(this) != null) {
            this.jdoSetlibraries_(jdo, this.jdoGetlibraries_(this));
        }
       } catch (Exception ex) {
         // Any failure stops copying at that field; fields after it are not copied and the error
         // is only logged.
         log_.error (com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString ("Jdo.E.12"), ex);
       }
    }

    /**
     * Remove the objects contained by this object.
     *
     * @param ctx the action context
     */
    public void removeJdoRefs (TopologyActionContext ctx)
    {
       // Superclass references first, then the contained children of this class: virtual hosts,
       // global security settings and clusters. Other references such as nodes, host or libraries
       // are left untouched.
       super.removeJdoRefs(ctx);
       removeOthers((List)jdoGetvirtualHosts_(this), ctx);
       // The settings object is passed as a single jdo; a null reference is passed as null.
       removeOther((BaseJdo)jdoGetglobalSecuritySettings_(this), ctx);
       removeOthers((List)jdoGetclusters_(this), ctx);
    }

    public void removeJdoRefs (TopologyActionContext ctx,
                               Set removedGuidSet)
        throws AttributeNotSetException
    {
       super.removeJdoRefs(ctx, removedGuidSet);
       // Same cascade, passing removedGuidSet on to each child removal.
       removeOthers((List)jdoGetvirtualHosts_(this), ctx, removedGuidSet);
       removeOther((BaseJdo)jdoGetglobalSecuritySettings_(this), ctx, removedGuidSet);
       removeOthers((List)jdoGetclusters_(this), ctx, removedGuidSet);
    }

    /**
     * Delete the objects contained by this object.
     *
     * @param ctx the action context
     */
    public void deleteJdoRefs (TopologyActionContext ctx)
    {
       // Deletes the same three contained groups as removeJdoRefs, after the superclass's own.
       super.deleteJdoRefs(ctx);
       deleteOthers(jdoGetvirtualHosts_(this), ctx);
       deleteOther((BaseJdo)jdoGetglobalSecuritySettings_(this), ctx);
       deleteOthers(jdoGetclusters_(this), ctx);
    }

    public void deleteJdoRefs (TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
       super.deleteJdoRefs(ctx, removedGuidSet);
       deleteOthers(jdoGetvirtualHosts_(this), ctx, removedGuidSet);
       // removedGuidSet is passed to each child deletion as well.
       deleteOther((BaseJdo)jdoGetglobalSecuritySettings_(this), ctx, removedGuidSet);
       deleteOthers(jdoGetclusters_(this), ctx, removedGuidSet);
    }

    /**
     * Remove the deleted flag
     * 
     * @param ctx The topology actionContext.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Clears only this cell's deleted flag; contained children deleted by deleteJdoRefs are
        // not restored here.
        undelete();
    }

    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh TwoDimensionalMap starts each top-level comparison and is passed down to the
        // nested compares of related objects.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // A pair already recorded in refMap returns a new result for the pair without comparing
        // again, which stops endless recursion through cyclic references.
        if (refMap.get(this, o) != null) {
            // this pair has already been compared
            return new ObjectCompareResults (this, o);
        }
        // Inherited attributes are compared first; differences found below are added into the same
        // result.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        WebSphereCellJdo obj;
        try {
            // A non-cell argument fails the cast and only the superclass comparison is returned.
            obj = (WebSphereCellJdo) o;
        } catch (Exception ex) {
            // just return the initialized results
            return results;
        }

        // Compare plural dependency
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = this.jdoGetvirtualHosts_(this);
        Collection right = this.jdoGetvirtualHosts_(obj);
        // Plural attributes are matched by similarity, not position. Example: left {A, B}, right
        // {A', C} with A similar to A' gives a nested compare of A with A', B as left-only and C
        // as right-only.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    WebSphereVirtualHostJdo jdoLeft = (WebSphereVirtualHostJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            WebSphereVirtualHostJdo jdoRight = (WebSphereVirtualHostJdo) rightIter.next();
                            // The first similar right element is taken as the partner; later
                            // similar ones are ignored.
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nested.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = virtualHosts, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults (jdoLeft, null));
                    }
                }
            }
            // The second pass only finds right elements with no similar left element; matched
            // pairs were already compared in the first pass, so they are not compared twice.
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    WebSphereVirtualHostJdo jdoRight = (WebSphereVirtualHostJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            WebSphereVirtualHostJdo jdoLeft = (WebSphereVirtualHostJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = virtualHosts, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults (null, jdoRight));
                    }
                }
            }
        }
        // An attribute with no differences adds nothing to the result.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("virtualHosts", arrayCmp);
        }
        // Compare single dependency
        if ((jdoGetdeploymentManager_(this) == null) && (jdoGetdeploymentManager_(obj) != null)) {
            // Single references: one side null gives a one-sided result, both set gives a
            // recursive compare kept only when it found differences, and both null gives nothing.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = deploymentManager");
            results.addNestedResults("deploymentManager", new ObjectCompareResults (null, jdoGetdeploymentManager_(obj)));
        } else if ((jdoGetdeploymentManager_(this) != null) && (jdoGetdeploymentManager_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = deploymentManager");
            results.addNestedResults("deploymentManager", new ObjectCompareResults (jdoGetdeploymentManager_(this), null));
        } else if (!((jdoGetdeploymentManager_(this) == null) && (jdoGetdeploymentManager_(obj) == null))) {
            ObjectCompareResults nested = jdoGetdeploymentManager_(this).compareJdo(jdoGetdeploymentManager_(obj), includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                results.addNestedResults("deploymentManager", nested);
            }
        }
        // Compare plural dependency
        arrayCmp = new ArrayCompareResults();
        left = this.jdoGetconfigContents_(this);
        right = this.jdoGetconfigContents_(obj);
        // Config contents use the same two-pass similarity matching as virtual hosts.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    LogicalContentJdo jdoLeft = (LogicalContentJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            LogicalContentJdo jdoRight = (LogicalContentJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nested.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = configContents, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults (jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    LogicalContentJdo jdoRight = (LogicalContentJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            LogicalContentJdo jdoLeft = (LogicalContentJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = configContents, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults (null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("configContents", arrayCmp);
        }
        // Compare single dependency
        if ((jdoGetglobalSecuritySettings_(this) == null) && (jdoGetglobalSecuritySettings_(obj) != null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = globalSecuritySettings");
            results.addNestedResults("globalSecuritySettings", new ObjectCompareResults (null, jdoGetglobalSecuritySettings_(obj)));
        } else if ((jdoGetglobalSecuritySettings_(this) != null) && (jdoGetglobalSecuritySettings_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = globalSecuritySettings");
            results.addNestedResults("globalSecuritySettings", new ObjectCompareResults (jdoGetglobalSecuritySettings_(this), null));
        } else if (!((jdoGetglobalSecuritySettings_(this) == null) && (jdoGetglobalSecuritySettings_(obj) == null))) {
            ObjectCompareResults nested = jdoGetglobalSecuritySettings_(this).compareJdo(jdoGetglobalSecuritySettings_(obj), includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                results.addNestedResults("globalSecuritySettings", nested);
            }
        }
        // Compare single dependency
        if ((jdoGetconfigFile_(this) == null) && (jdoGetconfigFile_(obj) != null)) {
            // The config file is compared with the same three-way null rule as the deployment
            // manager.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = configFile");
            results.addNestedResults("configFile", new ObjectCompareResults (null, jdoGetconfigFile_(obj)));
        } else if ((jdoGetconfigFile_(this) != null) && (jdoGetconfigFile_(obj) == null)) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = configFile");
            results.addNestedResults("configFile", new ObjectCompareResults (jdoGetconfigFile_(this), null));
        } else if (!((jdoGetconfigFile_(this) == null) && (jdoGetconfigFile_(obj) == null))) {
            ObjectCompareResults nested = jdoGetconfigFile_(this).compareJdo(jdoGetconfigFile_(obj), includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                results.addNestedResults("configFile", nested);
            }
        }
        // Compare primitive value
        if ((this.jdoGetrootDirectory_(this) != null) || (this.jdoGetrootDirectory_(obj) != null)) {
            // Primitive strings: a value on one side only is reported with null on the other; two
            // values are compared with equals.
            if (this.jdoGetrootDirectory_(this) == null) {
                results.addNestedResults("rootDirectory", new PrimitiveCompareResults(null, jdoGetrootDirectory_(obj)));
            } else if (this.jdoGetrootDirectory_(obj) == null) {
                results.addNestedResults("rootDirectory", new PrimitiveCompareResults(jdoGetrootDirectory_(this), null));
            } else if (!(this.jdoGetrootDirectory_(this).equals(this.jdoGetrootDirectory_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = rootDirectory");
                results.addNestedResults("rootDirectory", new PrimitiveCompareResults(jdoGetrootDirectory_(this), jdoGetrootDirectory_(obj)));
            }
        }
        // Compare plural dependency
        arrayCmp = new ArrayCompareResults();
        left = this.jdoGetvariables_(this);
        right = this.jdoGetvariables_(obj);
        // Variables use the same two-pass matching.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    WebSphereVariableJdo jdoLeft = (WebSphereVariableJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            WebSphereVariableJdo jdoRight = (WebSphereVariableJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nested.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = variables, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults (jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    WebSphereVariableJdo jdoRight = (WebSphereVariableJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            WebSphereVariableJdo jdoLeft = (WebSphereVariableJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = variables, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults (null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("variables", arrayCmp);
        }
        // Compare primitive value
        if ((this.jdoGettype_(this) != null) || (this.jdoGettype_(obj) != null)) {
            if (this.jdoGettype_(this) == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(obj)));
            } else if (this.jdoGettype_(obj) == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
            } else if (!(this.jdoGettype_(this).equals(this.jdoGettype_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = type");
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(obj)));
            }
        }
        // Compare primitive value
        if ((this.jdoGetdiscoveryProtocol_(this) != null) || (this.jdoGetdiscoveryProtocol_(obj) != null)) {
            if (this.jdoGetdiscoveryProtocol_(this) == null) {
                results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(null, jdoGetdiscoveryProtocol_(obj)));
            } else if (this.jdoGetdiscoveryProtocol_(obj) == null) {
                results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(jdoGetdiscoveryProtocol_(this), null));
            } else if (!(this.jdoGetdiscoveryProtocol_(this).equals(this.jdoGetdiscoveryProtocol_(obj)))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = discoveryProtocol");
                results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(jdoGetdiscoveryProtocol_(this), jdoGetdiscoveryProtocol_(obj)));
            }
        }
        // Compare plural dependency
        arrayCmp = new ArrayCompareResults();
        left = this.jdoGetlibraries_(this);
        right = this.jdoGetlibraries_(obj);
        // Libraries use the same two-pass matching and close this comparison.
        if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    WebSphereSharedLibraryJdo jdoLeft = (WebSphereSharedLibraryJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            WebSphereSharedLibraryJdo jdoRight = (WebSphereSharedLibraryJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!nested.isEmpty()) {
                                    arrayCmp.addNestedResultsMatch(nested);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = libraries, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults (jdoLeft, null));
                    }
                }
            }
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    WebSphereSharedLibraryJdo jdoRight = (WebSphereSharedLibraryJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            WebSphereSharedLibraryJdo jdoLeft = (WebSphereSharedLibraryJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = libraries, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults (null, jdoRight));
                    }
                }
            }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("libraries", arrayCmp);
        }
        // compareJdo covers virtualHosts, deploymentManager, configContents,
        // globalSecuritySettings, configFile, rootDirectory, variables, type, discoveryProtocol
        // and libraries; nodes, clusters and host are compared only by compareJdoForMerge.
        return results;
    }

    // variant of compareJdo used by the reconciliation merge
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Entry for the merge comparison with a fresh refMap.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * Same structure as compareJdo, but nested comparisons call compareJdoForMerge and nodes,
     * clusters and host are compared as well.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if( refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // The superclass's merge comparison supplies the starting result.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        WebSphereCellJdo obj;
        try {
            obj = (WebSphereCellJdo)o;
        } catch(Exception ex) {
            return results;
        }

        // Compare plural dependency
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetvirtualHosts_(this);
        Collection right = jdoGetvirtualHosts_(obj);
        // Empty or null on both sides skips the attribute entirely.
        if(left != null && left.size() != 0 || right != null && right.size() != 0) {
            if(left != null) {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                    WebSphereVirtualHostJdo jdoLeft = (WebSphereVirtualHostJdo)leftIter.next();
                    boolean matchFound = false;
                    if(right != null) {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext()) {
                            WebSphereVirtualHostJdo jdoRight = (WebSphereVirtualHostJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight)) {
                                // Nested pairs are compared with the merge variant so the whole
                                // subtree follows the merge comparison.
                                ObjectCompareResults nested = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!nested.isEmpty())
                                    arrayCmp.addNestedResultsMatch(nested);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = virtualHosts, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right != null) {
                Iterator rightIter = right.iterator();
               while(rightIter.hasNext()) {
                    WebSphereVirtualHostJdo jdoRight = (WebSphereVirtualHostJdo)rightIter.next();
                    boolean matchFound = false;
                    if(left != null) {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext()) {
                            WebSphereVirtualHostJdo jdoLeft = (WebSphereVirtualHostJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = virtualHosts, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        // Only a non-empty array result is attached under the attribute name.
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("virtualHosts", arrayCmp);
        }
       // Compare single dependency
        if(jdoGetdeploymentManager_(this) ==  null && jdoGetdeploymentManager_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = deploymentManager");
            results.addNestedResults("deploymentManager", new ObjectCompareResults(null, jdoGetdeploymentManager_(obj)));
        } else
        if(jdoGetdeploymentManager_(this) != null && jdoGetdeploymentManager_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = deploymentManager");
            results.addNestedResults("deploymentManager", new ObjectCompareResults(jdoGetdeploymentManager_(this), null));
        } else
        if((jdoGetdeploymentManager_(this) != null || jdoGetdeploymentManager_(obj) != null)) {
            // Reached only with both references set, since the two previous branches took every
            // one-null case.
            ObjectCompareResults nested = jdoGetdeploymentManager_(this).compareJdoForMerge(jdoGetdeploymentManager_(obj), includeDynamic, includeDeep, refMap);
            if(!nested.isEmpty())
                results.addNestedResults("deploymentManager", nested);
        }

        // Compare plural dependency
        arrayCmp = new ArrayCompareResults();
        // Config contents are matched by similarity in both directions, as for virtual hosts.
        left = jdoGetconfigContents_(this);
        right = jdoGetconfigContents_(obj);
        if(left != null && left.size() != 0 || right != null && right.size() != 0) {
            if(left != null) {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                    LogicalContentJdo jdoLeft = (LogicalContentJdo)leftIter.next();
                    boolean matchFound = false;
                    if(right != null) {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext()) {
                            LogicalContentJdo jdoRight = (LogicalContentJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!nested.isEmpty())
                                    arrayCmp.addNestedResultsMatch(nested);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = configContents, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right != null) {
                Iterator rightIter = right.iterator();
               while(rightIter.hasNext()) {
                    LogicalContentJdo jdoRight = (LogicalContentJdo)rightIter.next();
                    boolean matchFound = false;
                    if(left != null) {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext()) {
                            LogicalContentJdo jdoLeft = (LogicalContentJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = configContents, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("configContents", arrayCmp);
        }
        // Compare plural dependency
        arrayCmp = new ArrayCompareResults();
        // Nodes are matched by similarity like the other plural attributes.
        left = jdoGetnodes_(this);
        right = jdoGetnodes_(obj);
        // A node list that is null or empty on both sides adds nothing.
        if(left != null && left.size() != 0 || right != null && right.size() != 0) {
            if(left != null) {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                    WebSphereNodeJdo jdoLeft = (WebSphereNodeJdo)leftIter.next();
                    boolean matchFound = false;
                    if(right != null) {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext()) {
                            WebSphereNodeJdo jdoRight = (WebSphereNodeJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!nested.isEmpty())
                                    arrayCmp.addNestedResultsMatch(nested);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = nodes, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right != null) {
                Iterator rightIter = right.iterator();
               while(rightIter.hasNext()) {
                    WebSphereNodeJdo jdoRight = (WebSphereNodeJdo)rightIter.next();
                    boolean matchFound = false;
                    if(left != null) {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext()) {
                            WebSphereNodeJdo jdoLeft = (WebSphereNodeJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = nodes, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("nodes", arrayCmp);
        }
       // Compare single dependency
        if(jdoGetglobalSecuritySettings_(this) ==  null && jdoGetglobalSecuritySettings_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = globalSecuritySettings");
            results.addNestedResults("globalSecuritySettings", new ObjectCompareResults(null, jdoGetglobalSecuritySettings_(obj)));
        } else
        if(jdoGetglobalSecuritySettings_(this) != null && jdoGetglobalSecuritySettings_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = globalSecuritySettings");
            results.addNestedResults("globalSecuritySettings", new ObjectCompareResults(jdoGetglobalSecuritySettings_(this), null));
        } else
        if((jdoGetglobalSecuritySettings_(this) != null || jdoGetglobalSecuritySettings_(obj) != null)) {
            // Both settings references are set here, so the merge compare recurses into them.
            ObjectCompareResults nested = jdoGetglobalSecuritySettings_(this).compareJdoForMerge(jdoGetglobalSecuritySettings_(obj), includeDynamic, includeDeep, refMap);
            if(!nested.isEmpty())
                results.addNestedResults("globalSecuritySettings", nested);
        }

       // Compare single dependency
        if(jdoGetconfigFile_(this) ==  null && jdoGetconfigFile_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = configFile");
            results.addNestedResults("configFile", new ObjectCompareResults(null, jdoGetconfigFile_(obj)));
        } else
        if(jdoGetconfigFile_(this) != null && jdoGetconfigFile_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = configFile");
            results.addNestedResults("configFile", new ObjectCompareResults(jdoGetconfigFile_(this), null));
        } else
        if((jdoGetconfigFile_(this) != null || jdoGetconfigFile_(obj) != null)) {
            // Both config files are set here, so the merge compare recurses into them.
            ObjectCompareResults nested = jdoGetconfigFile_(this).compareJdoForMerge(jdoGetconfigFile_(obj), includeDynamic, includeDeep, refMap);
            if(!nested.isEmpty())
                results.addNestedResults("configFile", nested);
        }

       // Compare primitive value
        if(this.jdoGetrootDirectory_(this) != null || this.jdoGetrootDirectory_(obj) != null) {
            if(this.jdoGetrootDirectory_(this) == null) {
                results.addNestedResults("rootDirectory", new PrimitiveCompareResults(null, jdoGetrootDirectory_(obj)));
            } else
            if(this.jdoGetrootDirectory_(obj) == null) {
                results.addNestedResults("rootDirectory", new PrimitiveCompareResults(jdoGetrootDirectory_(this), null));
            } else
            if(!this.jdoGetrootDirectory_(this).equals(this.jdoGetrootDirectory_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = rootDirectory");
                results.addNestedResults("rootDirectory", new PrimitiveCompareResults(jdoGetrootDirectory_(this), jdoGetrootDirectory_(obj)));
            }
        }
        // Compare plural dependency
        arrayCmp = new ArrayCompareResults();
        // Clusters are matched by similarity like the other plural attributes.
        left = jdoGetclusters_(this);
        right = jdoGetclusters_(obj);
        if(left != null && left.size() != 0 || right != null && right.size() != 0) {
            if(left != null) {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                    WebSphereClusterJdo jdoLeft = (WebSphereClusterJdo)leftIter.next();
                    boolean matchFound = false;
                    if(right != null) {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext()) {
                            WebSphereClusterJdo jdoRight = (WebSphereClusterJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!nested.isEmpty())
                                    arrayCmp.addNestedResultsMatch(nested);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = clusters, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right != null) {
                Iterator rightIter = right.iterator();
               while(rightIter.hasNext()) {
                    WebSphereClusterJdo jdoRight = (WebSphereClusterJdo)rightIter.next();
                    boolean matchFound = false;
                    if(left != null) {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext()) {
                            WebSphereClusterJdo jdoLeft = (WebSphereClusterJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = clusters, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("clusters", arrayCmp);
        }
        // Compare plural dependency
        arrayCmp = new ArrayCompareResults();
        left = jdoGetvariables_(this);
        right = jdoGetvariables_(obj);
        // Variables go through the same two-pass matching.
        if(left != null && left.size() != 0 || right != null && right.size() != 0) {
            if(left != null) {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                    WebSphereVariableJdo jdoLeft = (WebSphereVariableJdo)leftIter.next();
                    boolean matchFound = false;
                    if(right != null) {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext()) {
                            WebSphereVariableJdo jdoRight = (WebSphereVariableJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!nested.isEmpty())
                                    arrayCmp.addNestedResultsMatch(nested);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = variables, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right != null) {
                Iterator rightIter = right.iterator();
               while(rightIter.hasNext()) {
                    WebSphereVariableJdo jdoRight = (WebSphereVariableJdo)rightIter.next();
                    boolean matchFound = false;
                    if(left != null) {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext()) {
                            WebSphereVariableJdo jdoLeft = (WebSphereVariableJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = variables, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("variables", arrayCmp);
        }
       // Compare primitive value
        if(this.jdoGettype_(this) != null || this.jdoGettype_(obj) != null) {
            if(this.jdoGettype_(this) == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(null, jdoGettype_(obj)));
            } else
            if(this.jdoGettype_(obj) == null) {
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), null));
            } else
            if(!this.jdoGettype_(this).equals(this.jdoGettype_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = type");
                results.addNestedResults("type", new PrimitiveCompareResults(jdoGettype_(this), jdoGettype_(obj)));
            }
        }
       // Compare single dependency
        if(jdoGethost_(this) ==  null && jdoGethost_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = host");
            results.addNestedResults("host", new ObjectCompareResults(null, jdoGethost_(obj)));
        } else
        if(jdoGethost_(this) != null && jdoGethost_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = host");
            results.addNestedResults("host", new ObjectCompareResults(jdoGethost_(this), null));
        } else
        if((jdoGethost_(this) != null || jdoGethost_(obj) != null)) {
            // Both hosts are set here, so the merge compare recurses into them.
            ObjectCompareResults nested = jdoGethost_(this).compareJdoForMerge(jdoGethost_(obj), includeDynamic, includeDeep, refMap);
            if(!nested.isEmpty())
                results.addNestedResults("host", nested);
        }

       // Compare primitive value
        if(this.jdoGetdiscoveryProtocol_(this) != null || this.jdoGetdiscoveryProtocol_(obj) != null) {
            if(this.jdoGetdiscoveryProtocol_(this) == null) {
                results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(null, jdoGetdiscoveryProtocol_(obj)));
            } else
            if(this.jdoGetdiscoveryProtocol_(obj) == null) {
                results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(jdoGetdiscoveryProtocol_(this), null));
            } else
            if(!this.jdoGetdiscoveryProtocol_(this).equals(this.jdoGetdiscoveryProtocol_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = discoveryProtocol");
                results.addNestedResults("discoveryProtocol", new PrimitiveCompareResults(jdoGetdiscoveryProtocol_(this), jdoGetdiscoveryProtocol_(obj)));
            }
        }
        // Compare plural dependency
        arrayCmp = new ArrayCompareResults();
        // Libraries close the merge comparison with the same two-pass matching.
        left = jdoGetlibraries_(this);
        right = jdoGetlibraries_(obj);
        if(left != null && left.size() != 0 || right != null && right.size() != 0) {
            if(left != null) {
                Iterator leftIter = left.iterator();
                while(leftIter.hasNext()) {
                    WebSphereSharedLibraryJdo jdoLeft = (WebSphereSharedLibraryJdo)leftIter.next();
                    boolean matchFound = false;
                    if(right != null) {
                        Iterator rightIter = right.iterator();
                        while(rightIter.hasNext()) {
                            WebSphereSharedLibraryJdo jdoRight = (WebSphereSharedLibraryJdo)rightIter.next();
                            if(jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults nested = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if(!nested.isEmpty())
                                    arrayCmp.addNestedResultsMatch(nested);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = libraries, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            if(right != null) {
                Iterator rightIter = right.iterator();
               while(rightIter.hasNext()) {
                    WebSphereSharedLibraryJdo jdoRight = (WebSphereSharedLibraryJdo)rightIter.next();
                    boolean matchFound = false;
                    if(left != null) {
                        Iterator leftIter = left.iterator();
                        while(leftIter.hasNext()) {
                            WebSphereSharedLibraryJdo jdoLeft = (WebSphereSharedLibraryJdo)leftIter.next();
                            if(jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if(!matchFound) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo - Diff = libraries, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }
        if(!arrayCmp.isEmpty()) {
            results.addNestedResults("libraries", arrayCmp);
        }

        return results;
    }

    /**
     * Determines whether this JDO object exists in the persistence store
     * with a non-zero version.
     * @param ctx the topology action context to be used for persistence manager
     * @return true if such an object exists in the persistence store
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter on the stored guid_ and version_ fields: true when this GUID has an
        // instance at any version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        // The parameter list holds the single value bound to guidParam.
        List paramList = new Vector();
        // Passes the raw guid_ value, read through its field accessor, as the single String
        // parameter.
        paramList.add(jdoGetguid_(this));
        // Only whether a matching object exists matters; the object itself is discarded.
        return runQuerySingle(filter, paramDecl, paramList,
                           com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo.class, ctx.getPersistenceManager(), true) != null;
    }
    /**
     * the persistent attributes
     */
    public List virtualHosts_;

    /**
     * Fields are public so the JDO runtime can reach them, but code in this class reads and writes
     * them through the jdoGet and jdoSet accessors so the state manager can load them on demand
     * and record changes.
     */
    public com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereDeploymentManagerJdo deploymentManager_;

    public List configContents_;

    public List nodes_;

    public com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo globalSecuritySettings_;

    public com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo configFile_;

    /**
     * String fields use the String-specific state manager calls and, unlike the object fields,
     * their accessors also check jdoFlags.
     */
    public String rootDirectory_;

    public List clusters_;

    public List variables_;

    public String type_;

    public com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo host_;

    public String discoveryProtocol_;

    public List libraries_;


    /**********************************************
     * Methods for JDO Lifecycle management       *
     **********************************************/

    private static int jdoInheritedFieldCount;
    /**
     * The three parallel arrays below describe this class's 13 managed fields in alphabetical
     * order; position in the arrays is the field's offset, so index = jdoInheritedFieldCount +
     * position, and the switch cases and accessors must use the same numbering.
     */
    private static String [] jdoFieldNames;
    private static Class [] jdoFieldTypes;
    private static byte [] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Class objects are cached on first use, so each name is looked up once during static
     * initialization.
     */
    static Class j2eeDomainJdoClass;
    static Class listClass;
    static Class configFileJdoClass;
    static Class deploymentManagerJdoClass;
    static Class stringClass;
    static Class globalSecuritySettingsJdoClass;
    /**
     * Cached once and reused for the host entry in jdoFieldTypes.
     */
    static Class computerSystemJdoClass;
    static Class webSphereCellJdoClass;
    static {
        // log_ is assigned before the prototype instance is constructed at the end of this block.
        log_=LogFactory.getLogger(WebSphereCellJdo.class);
        // The inherited count must be known before any field index is computed; it is read from
        // the superclass once.
        jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass =
            j2eeDomainJdoClass != null ? j2eeDomainJdoClass :
            (j2eeDomainJdoClass =
                 classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo"));
        // The order is fixed: clusters_ is offset 0 and virtualHosts_ offset 12, matching the case
        // labels in jdoReplaceField, jdoProvideField and jdoCopyField.
        jdoFieldNames =
            new String [] {
                "clusters_",
                "configContents_",
                "configFile_",
                "deploymentManager_",
                "discoveryProtocol_",
                "globalSecuritySettings_",
                "host_",
                "libraries_",
                "nodes_",
                "rootDirectory_",
                "type_",
                "variables_",
                "virtualHosts_"
            };
        // Each entry gives the declared type of the field at the same position in jdoFieldNames:
        // List for the collections, the persistent classes for single references and String for
        // the text fields.
        jdoFieldTypes =
            new Class [] {
                listClass != null ? listClass :
                (listClass = classForName("java.util.List")),
                listClass != null ? listClass :
                (listClass = classForName("java.util.List")),
                configFileJdoClass != null ? configFileJdoClass :
                (configFileJdoClass =
                    classForName("com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo")),
                deploymentManagerJdoClass != null ? deploymentManagerJdoClass :
                (deploymentManagerJdoClass =
                    classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereDeploymentManagerJdo")),
                stringClass != null ? stringClass :
                (stringClass = classForName("java.lang.String")),
                globalSecuritySettingsJdoClass != null ? globalSecuritySettingsJdoClass :
                (globalSecuritySettingsJdoClass =
                    classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo")),
                computerSystemJdoClass != null ? computerSystemJdoClass :
                (computerSystemJdoClass =
                    classForName("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo")),
                listClass != null ? listClass :
                (listClass = classForName("java.util.List")),
                listClass != null ? listClass :
                (listClass = classForName("java.util.List")),
                stringClass != null ? stringClass :
                (stringClass = classForName("java.lang.String")),
                stringClass != null ? stringClass :
                (stringClass = classForName("java.lang.String")),
                listClass != null ? listClass :
                (listClass = classForName("java.util.List")),
                listClass != null ? listClass :
                (listClass = classForName("java.util.List"))
            };
        // One flag byte per field in the same order; the values are passed unchanged to the
        // registration.
        jdoFieldFlags =
            new byte [] { 10, 10, 26, 26, 21, 26, 26, 10, 10, 21, 21, 10, 10 };
        // Registers this class with its field metadata, its persistence-capable superclass and a
        // no-arg prototype that the runtime uses to create instances through jdoNewInstance.
        JDOImplHelper.registerClass(webSphereCellJdoClass != null ? webSphereCellJdoClass :
                                     (webSphereCellJdoClass =
                                         classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo")),
                                     jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, 
                                     new WebSphereCellJdo());
    }

    /**
     * Converts a missing class into NoClassDefFoundError, an Error, so a wrong name fails the
     * static initializer instead of leaving a null in the metadata.
     */
    static Class classForName (String className)
    {
        try {
            return Class.forName (className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError (e.getMessage ());
        }
    }

    /**
     * Create a new instance with specified JDOStateManager and key field values.
     *
     * @param jdoStateManager the state manager associated with the instance created
     * @param objectId the key field values
     * @return a new instance
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        // Creates a managed instance: attaches the state manager, sets jdoFlags to 1 so the string
        // accessors go through the manager, and fills key fields from the object id.
        WebSphereCellJdo result = new WebSphereCellJdo();
        result.jdoStateManager = jdoStateManager;
        // A positive flag is what makes the string getters consult the state manager.
        result.jdoFlags = 1;
        // The key fields come from the given object id, so the instance matches its stored
        // identity.
        result.jdoCopyKeyFieldsFromObjectId(objectId);
        return result; 
    }

    /**
     * Create a new instance with specified JDOStateManager.
     *
     * @param jdoStateManager the state manager associated with the instance created
     * @return a new instance
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        // Same as above without key fields, for instances whose identity the manager fills in
        // later.
        WebSphereCellJdo result = new WebSphereCellJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        return result; 
    }

    protected static int jdoGetManagedFieldCount() {
        // 13 is the length of jdoFieldNames; subclasses add their own count on top of this total.
        return 13 + com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo.jdoGetManagedFieldCount();
    }

    /**
     * Replace the specified field value with the one from the StateManager
     * @param index the index in the managed field table corresponding to the field
     */
    public void jdoReplaceField (int index) {
        // Converts the absolute index into this class's offset; a negative offset belongs to an
        // ancestor and is handed to the superclass. Example: with 40 inherited fields, index 45 is
        // offset 5, globalSecuritySettings_.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        } 
        switch (i) {
            case  0: {
                // Object fields take their new value from replacingObjectField, cast to the
                // declared field type.
                clusters_ = (List) jdoStateManager.replacingObjectField(this, index);
                return;
            }
            case  1: {
                configContents_ = (List) jdoStateManager.replacingObjectField(this, index);
                return;
            }
            case  2: {
                configFile_ = (com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo) jdoStateManager.replacingObjectField(this, index);
                return;
            }
            case  3: {
                deploymentManager_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereDeploymentManagerJdo) jdoStateManager.replacingObjectField(this, index);
                return;
            }
            case  4: {
                // String fields use replacingStringField instead of the object variant.
                discoveryProtocol_ = (String) jdoStateManager.replacingStringField(this, index);
                return;
            }
            case  5: {
                globalSecuritySettings_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo) jdoStateManager.replacingObjectField(this, index);
                return;
            }
            case  6: {
                host_ = (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) jdoStateManager.replacingObjectField(this, index);
                return;
            }
            case  7: {
                libraries_ = (List) jdoStateManager.replacingObjectField(this, index);
                return;
            }
            case  8: {
                nodes_ = (List) jdoStateManager.replacingObjectField(this, index);
                return;
            }
            case  9: {
                rootDirectory_ = (String) jdoStateManager.replacingStringField(this, index);
                return;
            }
            case  10: {
                type_ = (String) jdoStateManager.replacingStringField(this, index);
                return;
            }
            case  11: {
                variables_ = (List) jdoStateManager.replacingObjectField(this, index);
                return;
            }
            case  12: {
                virtualHosts_ = (List) jdoStateManager.replacingObjectField(this, index);
                return;
            }
            // An offset beyond 12 belongs to no field of this class or its ancestors.
            default: throw new IllegalArgumentException();
        }
    }

    /**
     * Replace the specified field values with the ones from the StateManager
     * @param indices the indices in the managed field table corresponding to the fields
     */
    public void jdoReplaceFields (int [] indices) {
        // Applies the single-field replacement in the given order.
        for (int i = 0; i < indices.length; i++)
            jdoReplaceField(indices[i]);
    }

    /**
     * Extract specified field value from this instance to the StateManager
     * @param index the index in the managed field table corresponding to the field
     */
    public void jdoProvideField (int index) {
        // Mirror of jdoReplaceField: hands the current value at the given index to the state
        // manager, using the same offsets.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        } 
        switch (i) {
            case  0: {
                // Hands the raw field value to the manager without going through the accessors.
                jdoStateManager.providedObjectField(this, index, clusters_);
                return;
            }
            case  1: {
                jdoStateManager.providedObjectField(this, index, configContents_);
                return;
            }
            case  2: {
                jdoStateManager.providedObjectField(this, index, configFile_);
                return;
            }
            case  3: {
                jdoStateManager.providedObjectField(this, index, deploymentManager_);
                return;
            }
            case  4: {
                // String fields are handed over with providedStringField.
                jdoStateManager.providedStringField(this, index, discoveryProtocol_);
                return;
            }
            case  5: {
                jdoStateManager.providedObjectField(this, index, globalSecuritySettings_);
                return;
            }
            case  6: {
                jdoStateManager.providedObjectField(this, index, host_);
                return;
            }
            case  7: {
                jdoStateManager.providedObjectField(this, index, libraries_);
                return;
            }
            case  8: {
                jdoStateManager.providedObjectField(this, index, nodes_);
                return;
            }
            case  9: {
                jdoStateManager.providedStringField(this, index, rootDirectory_);
                return;
            }
            case  10: {
                jdoStateManager.providedStringField(this, index, type_);
                return;
            }
            case  11: {
                jdoStateManager.providedObjectField(this, index, variables_);
                return;
            }
            case  12: {
                jdoStateManager.providedObjectField(this, index, virtualHosts_);
                return;
            }
            default: throw new IllegalArgumentException();
        }
    }

    /**
     * Extract specified fields value from this instance to the StateManager
     * @param indices the indices in the managed field table corresponding to the fields
     */
    public void jdoProvideFields (int [] indices) {
        for (int i = 0; i < indices.length; i++)
            jdoProvideField(indices[i]);
    }

    /**
     * Copy specified field value from the parameter instance to the corresponding field in this instance
     * @param obj the instance to copy the field value from
     * @param index the index in the managed field table corresponding to the field
     */
    protected void jdoCopyField (WebSphereCellJdo obj, int index) {
        // Copies one field from another instance by offset; it is reached through jdoCopyFields,
        // which checks that both share a state manager.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj, index);
            return;
        } 
        switch (i) {
            case  0: {
                clusters_ = (List) obj.clusters_;
                return;
            }
            case  1: {
                configContents_ = (List) obj.configContents_;
                return;
            }
            case  2: {
                configFile_ = (com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo) obj.configFile_;
                return;
            }
            case  3: {
                deploymentManager_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereDeploymentManagerJdo) obj.deploymentManager_;
                return;
            }
            case  4: {
                discoveryProtocol_ = (String) obj.discoveryProtocol_;
                return;
            }
            case  5: {
                globalSecuritySettings_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo) obj.globalSecuritySettings_;
                return;
            }
            case  6: {
                host_ = (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) obj.host_;
                return;
            }
            case  7: {
                libraries_ = (List) obj.libraries_;
                return;
            }
            case  8: {
                nodes_ = (List) obj.nodes_;
                return;
            }
            case  9: {
                rootDirectory_ = (String) obj.rootDirectory_;
                return;
            }
            case  10: {
                type_ = (String) obj.type_;
                return;
            }
            case  11: {
                variables_ = (List) obj.variables_;
                return;
            }
            case  12: {
                virtualHosts_ = (List) obj.virtualHosts_;
                return;
            }
            default: throw new IllegalArgumentException();
        }
    }

    /**
     * Copy specified fields value from the parameter instance to the corresponding fields in this instance
     * @param obj the instance to copy the field values from
     * @param indices the indices in the managed field table corresponding to the fields
     */
    public void jdoCopyFields (Object obj, int [] indices) {
        // The argument must be a cell with the same state manager as this instance, and that
        // manager must exist; otherwise IllegalArgumentException or IllegalStateException is
        // thrown before any field is copied.
        WebSphereCellJdo instance = (WebSphereCellJdo) obj;
        // Instances under different state managers may not exchange field values.
        if (instance.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        // Two unmanaged instances pass the check above but are refused here.
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            jdoCopyField(instance, indices[i]);
    }

    // field accessors mediated by the state manager
    public static final List jdoGetclusters_(WebSphereCellJdo obj) {
        // Object-field getters: without a state manager the field is read directly; with one, a
        // loaded field is read directly and an unloaded one is fetched through getObjectField,
        // which may load it from the store.
        if (obj.jdoStateManager == null) return obj.clusters_;
        int index = jdoInheritedFieldCount + 0;
        // A loaded field skips the manager call entirely.
        if (obj.jdoStateManager.isLoaded(obj, index)) return obj.clusters_;
        // The current field value is passed along with the index.
        return (List) obj.jdoStateManager.getObjectField(obj, index, obj.clusters_);
    }
    
    public static final void jdoSetclusters_(WebSphereCellJdo obj, List value) {
        if (obj.jdoStateManager == null) {
            obj.clusters_ = value;
            return;
        }
        // Passes both the old and the new value so the manager can record the change against this
        // field's index.
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.clusters_, value);
    }

    public static final List jdoGetconfigContents_(WebSphereCellJdo obj) {
        if (obj.jdoStateManager == null) return obj.configContents_;
        int index = jdoInheritedFieldCount + 1;
        if (obj.jdoStateManager.isLoaded(obj, index)) return obj.configContents_;
        return (List) obj.jdoStateManager.getObjectField(obj, index, obj.configContents_);
    }
    
    public static final void jdoSetconfigContents_(WebSphereCellJdo obj, List value) {
        if (obj.jdoStateManager == null) {
            obj.configContents_ = value;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 1, obj.configContents_, value);
    }

    public static final com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo jdoGetconfigFile_(WebSphereCellJdo obj) {
        if (obj.jdoStateManager == null) return obj.configFile_;
        int index = jdoInheritedFieldCount + 2;
        if (obj.jdoStateManager.isLoaded(obj, index)) return obj.configFile_;
        return (com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo) obj.jdoStateManager.getObjectField(obj, index, obj.configFile_);
    }
    
    public static final void jdoSetconfigFile_(WebSphereCellJdo obj, com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo value) {
        if (obj.jdoStateManager == null) {
            obj.configFile_ = value;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 2, obj.configFile_, value);
    }

    public static final com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereDeploymentManagerJdo jdoGetdeploymentManager_(WebSphereCellJdo obj) {
        if (obj.jdoStateManager == null) return obj.deploymentManager_;
        int index = jdoInheritedFieldCount + 3;
        if (obj.jdoStateManager.isLoaded(obj, index)) return obj.deploymentManager_;
        return (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereDeploymentManagerJdo) obj.jdoStateManager.getObjectField(obj, index, obj.deploymentManager_);
    }
    
    public static final void jdoSetdeploymentManager_(WebSphereCellJdo obj, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereDeploymentManagerJdo value) {
        if (obj.jdoStateManager == null) {
            obj.deploymentManager_ = value;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 3, obj.deploymentManager_, value);
    }

    public static final String jdoGetdiscoveryProtocol_(WebSphereCellJdo obj) {
        // String getters read directly when jdoFlags is 0 or negative; only a positive flag routes
        // through the state manager, and then only for an unloaded field.
        if (obj.jdoFlags > 0) {
            // A positive flag with no state manager still reads the field directly.
            if (obj.jdoStateManager == null) return obj.discoveryProtocol_;
            int index = jdoInheritedFieldCount + 4;
            if (obj.jdoStateManager.isLoaded(obj, index)) return obj.discoveryProtocol_;
            return (String) obj.jdoStateManager.getStringField(obj, index, obj.discoveryProtocol_);
        } else return obj.discoveryProtocol_;
    }
    
    public static final void jdoSetdiscoveryProtocol_(WebSphereCellJdo obj, String value) {
        // String setters write directly when jdoFlags is 0 or there is no state manager; otherwise
        // the change goes through setStringField.
        if (obj.jdoFlags == 0) {
            obj.discoveryProtocol_ = value;
            return;
        }
        // With a non-zero flag but no manager, the value is still written straight into the field.
        if (obj.jdoStateManager == null) {
            obj.discoveryProtocol_ = value;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 4, obj.discoveryProtocol_, value);
    }

    public static final com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo jdoGetglobalSecuritySettings_(WebSphereCellJdo obj) {
        if (obj.jdoStateManager == null) return obj.globalSecuritySettings_;
        int index = jdoInheritedFieldCount + 5;
        if (obj.jdoStateManager.isLoaded(obj, index)) return obj.globalSecuritySettings_;
        return (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo) obj.jdoStateManager.getObjectField(obj, index, obj.globalSecuritySettings_);
    }
    
    public static final void jdoSetglobalSecuritySettings_(WebSphereCellJdo obj, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo value) {
        if (obj.jdoStateManager == null) {
            obj.globalSecuritySettings_ = value;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 5, obj.globalSecuritySettings_, value);
    }

    public static final com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo jdoGethost_(WebSphereCellJdo obj) {
        if (obj.jdoStateManager == null) return obj.host_;
        int index = jdoInheritedFieldCount + 6;
        if (obj.jdoStateManager.isLoaded(obj, index)) return obj.host_;
        return (com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo) obj.jdoStateManager.getObjectField(obj, index, obj.host_);
    }
    
    public static final void jdoSethost_(WebSphereCellJdo obj, com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo value) {
        if (obj.jdoStateManager == null) {
            obj.host_ = value;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 6, obj.host_, value);
    }

    public static final List jdoGetlibraries_(WebSphereCellJdo obj) {
        if (obj.jdoStateManager == null) return obj.libraries_;
        int index = jdoInheritedFieldCount + 7;
        if (obj.jdoStateManager.isLoaded(obj, index)) return obj.libraries_;
        return (List) obj.jdoStateManager.getObjectField(obj, index, obj.libraries_);
    }
    
    public static final void jdoSetlibraries_(WebSphereCellJdo obj, List value) {
        if (obj.jdoStateManager == null) {
            obj.libraries_ = value;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 7, obj.libraries_, value);
    }

    public static final List jdoGetnodes_(WebSphereCellJdo obj) {
        if (obj.jdoStateManager == null) return obj.nodes_;
        int index = jdoInheritedFieldCount + 8;
        if (obj.jdoStateManager.isLoaded(obj, index)) return obj.nodes_;
        return (List) obj.jdoStateManager.getObjectField(obj, index, obj.nodes_);
    }
    
    public static final void jdoSetnodes_(WebSphereCellJdo obj, List value) {
        if (obj.jdoStateManager == null) {
            obj.nodes_ = value;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 8, obj.nodes_, value);
    }

    /**
     * rootDirectory_ follows the same flag rules as discoveryProtocol_.
     */
    public static final String jdoGetrootDirectory_(WebSphereCellJdo obj) {
        if (obj.jdoFlags > 0) {
            if (obj.jdoStateManager == null) return obj.rootDirectory_;
            int index = jdoInheritedFieldCount + 9;
            if (obj.jdoStateManager.isLoaded(obj, index)) return obj.rootDirectory_;
            return (String) obj.jdoStateManager.getStringField(obj, index, obj.rootDirectory_);
        } else return obj.rootDirectory_;
    }
    
    public static final void jdoSetrootDirectory_(WebSphereCellJdo obj, String value) {
        if (obj.jdoFlags == 0) {
            obj.rootDirectory_ = value;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.rootDirectory_ = value;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 9, obj.rootDirectory_, value);
    }

    public static final String jdoGettype_(WebSphereCellJdo obj) {
        if (obj.jdoFlags > 0) {
            if (obj.jdoStateManager == null) return obj.type_;
            int index = jdoInheritedFieldCount + 10;
            if (obj.jdoStateManager.isLoaded(obj, index)) return obj.type_;
            return (String) obj.jdoStateManager.getStringField(obj, index, obj.type_);
        } else return obj.type_;
    }
    
    public static final void jdoSettype_(WebSphereCellJdo obj, String value) {
        if (obj.jdoFlags == 0) {
            obj.type_ = value;
            return;
        }
        if (obj.jdoStateManager == null) {
            obj.type_ = value;
            return;
        }
        obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 10, obj.type_, value);
    }

    public static final List jdoGetvariables_(WebSphereCellJdo obj) {
        if (obj.jdoStateManager == null) return obj.variables_;
        int index = jdoInheritedFieldCount + 11;
        if (obj.jdoStateManager.isLoaded(obj, index)) return obj.variables_;
        return (List) obj.jdoStateManager.getObjectField(obj, index, obj.variables_);
    }
    
    public static final void jdoSetvariables_(WebSphereCellJdo obj, List value) {
        if (obj.jdoStateManager == null) {
            obj.variables_ = value;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 11, obj.variables_, value);
    }

    /**
     * virtualHosts_ is offset 12, the last of this class's managed fields.
     */
    public static final List jdoGetvirtualHosts_(WebSphereCellJdo obj) {
        if (obj.jdoStateManager == null) return obj.virtualHosts_;
        int index = jdoInheritedFieldCount + 12;
        if (obj.jdoStateManager.isLoaded(obj, index)) return obj.virtualHosts_;
        return (List) obj.jdoStateManager.getObjectField(obj, index, obj.virtualHosts_);
    }
    
    public static final void jdoSetvirtualHosts_(WebSphereCellJdo obj, List value) {
        if (obj.jdoStateManager == null) {
            obj.virtualHosts_ = value;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 12, obj.virtualHosts_, value);
    }

    /**
     * Serialize the object
     */
    private void writeObject (ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize is called before the default field write, so the state manager can
        // prepare the fields that are serialized.
        jdoPreSerialize();        
        stream.defaultWriteObject ();
    }

    /**
     * Deserialize the object
     */
    private void readObject (ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Plain default deserialization with no further setup.
        stream.defaultReadObject ();
    }
}
