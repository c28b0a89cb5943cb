package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

// Accessors, setters, presence checks and list membership methods for the computer system's attributes.
public class ComputerSystemJdo extends BaseJdo implements ComputerSystem
{

    public void setCPUCoresInstalled(int value)
    {
        // Boxing the value makes the attribute set even when value is 0, so hasCPUCoresInstalled()
        // turns true.
        CPUCoresInstalled_ = new Integer(value);
    }

    public boolean hasCPUCoresInstalled()
    {
        return CPUCoresInstalled_ != null;
    }

    public OperatingSystem getOSRunning()
        throws AttributeNotSetException
    {
        // This pattern recurs in every getter: an unset attribute throws AttributeNotSetException
        // instead of returning null or a default. Callers should check the has method first.
        if (OSRunning_ == null)
            throw new AttributeNotSetException();
        return OSRunning_;
    }

    public void setOSRunning(OperatingSystem value)
    {
        // The value must be an OperatingSystemJdo. Any other OperatingSystem implementation throws
        // ClassCastException. Passing null clears the attribute.
        OSRunning_ = (OperatingSystemJdo)value;
    }

    public boolean hasOSRunning()
    {
        return OSRunning_ != null;
    }

    public String getFqdn()
        throws AttributeNotSetException
    {
        if (fqdn_ == null)
            throw new AttributeNotSetException();
        return fqdn_;
    }

    public void setFqdn(String value)
    {
        // Passing null clears the attribute, so hasFqdn() returns false afterwards. The other
        // String setters behave the same way.
        fqdn_ = value;
    }

    public boolean hasFqdn()
    {
        return fqdn_ != null;
    }

    public FCPort[] getFCPorts()
        throws AttributeNotSetException
    {
        if (FCPorts_ == null)
            throw new AttributeNotSetException();
        // Each call copies the list into a new array of the list's current size. Changing the
        // array does not change the stored list, but the elements themselves are shared. A set but
        // empty list returns a zero-length array.
        FCPort result[] = new FCPort[FCPorts_.size()];
        Iterator iter = FCPorts_.iterator();
        int i = 0;
        while (iter.hasNext())
            result[i++] = (FCPort)iter.next();
        return result;
    }

    public void setFCPorts(FCPort values[])
    {
        // This replaces any earlier list instead of merging with it. Duplicates in values are
        // kept, unlike in addFCPorts. An empty array leaves the attribute set but empty, and a
        // null array throws NullPointerException after the old list has already been dropped.
        FCPorts_ = new Vector();
        for (int i = 0; i < values.length; i++)
            FCPorts_.add(values[i]);
    }

    public boolean hasFCPorts()
    {
        return FCPorts_ != null;
    }

    public boolean addFCPorts(FCPort obj)
    {
        // Adding to an unset attribute creates the list first, so after this call hasFCPorts() is
        // true.
        if (FCPorts_ == null)
            FCPorts_ = new Vector();
        // Membership is decided by equals(). Adding an element already present changes nothing and
        // returns false.
        if (!FCPorts_.contains(obj))
        {
            FCPorts_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public boolean removeFCPorts(FCPort obj)
    {
        // The list is created even when there is nothing to remove. Calling this on an unset
        // attribute leaves it set and empty.
        if (FCPorts_ == null)
            FCPorts_ = new Vector();
        if (FCPorts_.contains(obj))
        {
            // Only the first equal element is removed. Duplicates that came in through setFCPorts
            // can therefore remain.
            FCPorts_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public int getProcessCapacityUnits()
        throws AttributeNotSetException
    {
        if (processCapacityUnits_ == null)
            throw new AttributeNotSetException();
        return processCapacityUnits_.intValue();
    }

    public void setProcessCapacityUnits(int value)
    {
        processCapacityUnits_ = new Integer(value);
    }

    public boolean hasProcessCapacityUnits()
    {
        return processCapacityUnits_ != null;
    }

    public boolean getVirtual()
        throws AttributeNotSetException
    {
        if (virtual_ == null)
            throw new AttributeNotSetException();
        return virtual_.booleanValue();
    }

    public void setVirtual(boolean value)
    {
        // Boxed so that false is distinct from "not set".
        virtual_ = new Boolean(value);
    }

    public boolean hasVirtual()
    {
        return virtual_ != null;
    }

    public FileSystem[] getFileSystems()
        throws AttributeNotSetException
    {
        if (fileSystems_ == null)
            throw new AttributeNotSetException();
        FileSystem result[] = new FileSystem[fileSystems_.size()];
        Iterator iter = fileSystems_.iterator();
        int i = 0;
        while (iter.hasNext())
            result[i++] = (FileSystem)iter.next();
        return result;
    }

    /**
     * Follows the same rules as setFCPorts: it replaces the list, keeps duplicates, leaves an
     * empty array as a set attribute, and throws on a null array.
     */
    public void setFileSystems(FileSystem values[])
    {
        fileSystems_ = new Vector();
        for (int i = 0; i < values.length; i++)
            fileSystems_.add(values[i]);
    }

    public boolean hasFileSystems()
    {
        return fileSystems_ != null;
    }

    /**
     * Follows the same rules as addFCPorts: the list is created lazily and duplicates are rejected
     * by equals().
     */
    public boolean addFileSystems(FileSystem obj)
    {
        if (fileSystems_ == null)
            fileSystems_ = new Vector();
        if (!fileSystems_.contains(obj))
        {
            fileSystems_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Follows the same rules as removeFCPorts: an unset list becomes set and empty.
     */
    public boolean removeFileSystems(FileSystem obj)
    {
        if (fileSystems_ == null)
            fileSystems_ = new Vector();
        if (fileSystems_.contains(obj))
        {
            fileSystems_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public String getPrimaryMACAddress()
        throws AttributeNotSetException
    {
        if (primaryMACAddress_ == null)
            throw new AttributeNotSetException();
        return primaryMACAddress_;
    }

    public void setPrimaryMACAddress(String value)
    {
        primaryMACAddress_ = value;
    }

    public boolean hasPrimaryMACAddress()
    {
        return primaryMACAddress_ != null;
    }

    public String getArchitecture()
        throws AttributeNotSetException
    {
        if (architecture_ == null)
            throw new AttributeNotSetException();
        return architecture_;
    }

    public void setArchitecture(String value)
    {
        architecture_ = value;
    }

    public boolean hasArchitecture()
    {
        return architecture_ != null;
    }

    public long getMemorySize()
        throws AttributeNotSetException
    {
        if (memorySize_ == null)
            throw new AttributeNotSetException();
        return memorySize_.longValue();
    }

    public void setMemorySize(long value)
    {
        // Boxed so that a size of 0 is distinct from "not set".
        memorySize_ = new Long(value);
    }

    public boolean hasMemorySize()
    {
        return memorySize_ != null;
    }

    public String getSignature()
        throws AttributeNotSetException
    {
        if (signature_ == null)
            throw new AttributeNotSetException();
        return signature_;
    }

    public void setSignature(String value)
    {
        signature_ = value;
    }

    public boolean hasSignature()
    {
        return signature_ != null;
    }

    public OperatingSystem[] getOSInstalled()
        throws AttributeNotSetException
    {
        if (OSInstalled_ == null)
            throw new AttributeNotSetException();
        OperatingSystem result[] = new OperatingSystem[OSInstalled_.size()];
        Iterator iter = OSInstalled_.iterator();
        int i = 0;
        while (iter.hasNext())
            result[i++] = (OperatingSystem)iter.next();
        return result;
    }

    /**
     * Follows the same rules as setFCPorts. This list is independent of OSRunning_, and neither
     * setter updates the other.
     */
    public void setOSInstalled(OperatingSystem values[])
    {
        OSInstalled_ = new Vector();
        for (int i = 0; i < values.length; i++)
            OSInstalled_.add(values[i]);
    }

    public boolean hasOSInstalled()
    {
        return OSInstalled_ != null;
    }

    /**
     * Duplicates are rejected by equals(). The list is created if it was unset.
     */
    public boolean addOSInstalled(OperatingSystem obj)
    {
        if (OSInstalled_ == null)
            OSInstalled_ = new Vector();
        if (!OSInstalled_.contains(obj))
        {
            OSInstalled_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Calling this on an unset list leaves it set and empty.
     */
    public boolean removeOSInstalled(OperatingSystem obj)
    {
        if (OSInstalled_ == null)
            OSInstalled_ = new Vector();
        if (OSInstalled_.contains(obj))
        {
            OSInstalled_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public String getModel()
        throws AttributeNotSetException
    {
        if (model_ == null)
            throw new AttributeNotSetException();
        return model_;
    }

    public void setModel(String value)
    {
        model_ = value;
    }

    public boolean hasModel()
    {
        return model_ != null;
    }

    public int getCPUDiesInstalled()
        throws AttributeNotSetException
    {
        if (CPUDiesInstalled_ == null)
            throw new AttributeNotSetException();
        return CPUDiesInstalled_.intValue();
    }

    public void setCPUDiesInstalled(int value)
    {
        CPUDiesInstalled_ = new Integer(value);
    }

    public boolean hasCPUDiesInstalled()
    {
        return CPUDiesInstalled_ != null;
    }

    public String getSystemBoardUUID()
        throws AttributeNotSetException
    {
        if (systemBoardUUID_ == null)
            throw new AttributeNotSetException();
        return systemBoardUUID_;
    }

    public void setSystemBoardUUID(String value)
    {
        systemBoardUUID_ = value;
    }

    public boolean hasSystemBoardUUID()
    {
        return systemBoardUUID_ != null;
    }

    public SnmpSystemGroup getSnmpSystemGroup()
        throws AttributeNotSetException
    {
        if (snmpSystemGroup_ == null)
            throw new AttributeNotSetException();
        return snmpSystemGroup_;
    }

    public void setSnmpSystemGroup(SnmpSystemGroup value)
    {
        // The value must be a SnmpSystemGroupJdo, or ClassCastException is thrown. Null clears the
        // attribute.
        snmpSystemGroup_ = (SnmpSystemGroupJdo)value;
    }

    public boolean hasSnmpSystemGroup()
    {
        return snmpSystemGroup_ != null;
    }

    public LogicalContent[] getConfigContents()
        throws AttributeNotSetException
    {
        if (configContents_ == null)
            throw new AttributeNotSetException();
        LogicalContent result[] = new LogicalContent[configContents_.size()];
        Iterator iter = configContents_.iterator();
        int i = 0;
        while (iter.hasNext())
            result[i++] = (LogicalContent)iter.next();
        return result;
    }

    /**
     * Follows the same rules as setFCPorts for the list of LogicalContent.
     */
    public void setConfigContents(LogicalContent values[])
    {
        configContents_ = new Vector();
        for (int i = 0; i < values.length; i++)
            configContents_.add(values[i]);
    }

    public boolean hasConfigContents()
    {
        return configContents_ != null;
    }

    /**
     * Follows the same rules as addFCPorts: the list is created lazily and duplicates are rejected
     * by equals().
     */
    public boolean addConfigContents(LogicalContent obj)
    {
        if (configContents_ == null)
            configContents_ = new Vector();
        if (!configContents_.contains(obj))
        {
            configContents_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Calling this on an unset list leaves it set and empty.
     */
    public boolean removeConfigContents(LogicalContent obj)
    {
        if (configContents_ == null)
            configContents_ = new Vector();
        if (configContents_.contains(obj))
        {
            configContents_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public IpInterface[] getIpInterfaces()
        throws AttributeNotSetException
    {
        if (ipInterfaces_ == null)
            throw new AttributeNotSetException();
        IpInterface result[] = new IpInterface[ipInterfaces_.size()];
        Iterator iter = ipInterfaces_.iterator();
        int i = 0;
        while (iter.hasNext())
            result[i++] = (IpInterface)iter.next();
        return result;
    }

    /**
     * Follows the same rules as setFCPorts for the list of IpInterface.
     */
    public void setIpInterfaces(IpInterface values[])
    {
        ipInterfaces_ = new Vector();
        for (int i = 0; i < values.length; i++)
            ipInterfaces_.add(values[i]);
    }

    public boolean hasIpInterfaces()
    {
        return ipInterfaces_ != null;
    }

    /**
     * Follows the same rules as addFCPorts: the list is created lazily and duplicates are rejected
     * by equals().
     */
    public boolean addIpInterfaces(IpInterface obj)
    {
        if (ipInterfaces_ == null)
            ipInterfaces_ = new Vector();
        if (!ipInterfaces_.contains(obj))
        {
            ipInterfaces_.add(obj);
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Calling this on an unset list leaves it set and empty.
     */
    public boolean removeIpInterfaces(IpInterface obj)
    {
        if (ipInterfaces_ == null)
            ipInterfaces_ = new Vector();
        if (ipInterfaces_.contains(obj))
        {
            ipInterfaces_.remove(obj);
            return true;
        } else
        {
            return false;
        }
    }

    public String getSerialNumber()
        throws AttributeNotSetException
    {
        if (serialNumber_ == null)
            throw new AttributeNotSetException();
        return serialNumber_;
    }

    public void setSerialNumber(String value)
    {
        serialNumber_ = value;
    }

    public boolean hasSerialNumber()
    {
        return serialNumber_ != null;
    }

    public int getCPUDiesEnabled()
        throws AttributeNotSetException
    {
        if (CPUDiesEnabled_ == null)
            throw new AttributeNotSetException();
        return CPUDiesEnabled_.intValue();
    }

    public void setCPUDiesEnabled(int value)
    {
        CPUDiesEnabled_ = new Integer(value);
    }

    public boolean hasCPUDiesEnabled()
    {
        return CPUDiesEnabled_ != null;
    }

    public String getManagedSystemName()
        throws AttributeNotSetException
    {
        if (managedSystemName_ == null)
            throw new AttributeNotSetException();
        return managedSystemName_;
    }

    public void setManagedSystemName(String value)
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
        if (contextIp_ == null)
            throw new AttributeNotSetException();
        return contextIp_;
    }

    public void setContextIp(String value)
    {
        contextIp_ = value;
    }

    public boolean hasContextIp()
    {
        return contextIp_ != null;
    }

    @Override
    public String getObjectType()
        throws AttributeNotSetException
    {
        if (objectType_ == null)
            throw new AttributeNotSetException();
        return objectType_;
    }

    @Override
    public void setObjectType(String value)
    {
        objectType_ = value;
    }

    @Override
    public boolean hasObjectType()
    {
        return objectType_ != null;
    }

    public String getBidiFormat()
        throws AttributeNotSetException
    {
        if (bidiFormat_ == null)
            throw new AttributeNotSetException();
        return bidiFormat_;
    }

    public void setBidiFormat(String value)
    {
        bidiFormat_ = value;
    }

    public boolean hasBidiFormat()
    {
        return bidiFormat_ != null;
    }

    @Override
    public String getCDMSource()
        throws AttributeNotSetException
    {
        if (CDMSource_ == null)
            throw new AttributeNotSetException();
        return CDMSource_;
    }

    @Override
    public void setCDMSource(String value)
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
        if (label_ == null)
            throw new AttributeNotSetException();
        return label_;
    }

    public void setLabel(String value)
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
        if (bidiFlag_ == null)
            throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }

    public void setBidiFlag(int value)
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
        if (description_ == null)
            throw new AttributeNotSetException();
        return description_;
    }

    public void setDescription(String value)
    {
        description_ = value;
    }

    public boolean hasDescription()
    {
        return description_ != null;
    }

    /**
     * A guid is stored as a string and parsed again on every call, so each call returns a new Guid
     * built from guid_.
     */
    @Override
    public Guid getGuid()
        throws AttributeNotSetException
    {
        if (guid_ == null)
            throw new AttributeNotSetException();
        try
        {
            return new Guid(guid_);
        }
        catch (GuidFormatException ex)
        {
            // A stored value that does not parse is logged with its raw text. Control then falls
            // through to the throw below.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {
                guid_
            }));
        }
        // A malformed stored guid is reported the same way as an unset one, so hasGuid() can
        // return true while this method throws.
        throw new AttributeNotSetException();
    }

    public void setGuid(Guid guid)
    {
        // Only the string form is kept. A null guid throws NullPointerException here instead of
        // clearing the attribute.
        guid_ = guid.toString();
    }

    public boolean hasGuid()
    {
        return guid_ != null;
    }

    public int getAdminState()
        throws AttributeNotSetException
    {
        if (adminState_ == null)
            throw new AttributeNotSetException();
        return adminState_.intValue();
    }

    public void setAdminState(int value)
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
        if (sourceToken_ == null)
            throw new AttributeNotSetException();
        return sourceToken_;
    }

    public void setSourceToken(String value)
    {
        sourceToken_ = value;
    }

    public boolean hasSourceToken()
    {
        return sourceToken_ != null;
    }

    public long getLastLifecycleStateTime()
        throws AttributeNotSetException
    {
        if (lastLifecycleStateTime_ == null)
            throw new AttributeNotSetException();
        return lastLifecycleStateTime_.longValue();
    }

    public void setLastLifecycleStateTime(long value)
    {
        // Boxed so that a time of 0 is distinct from "not set". The value is stored as given, with
        // no conversion.
        lastLifecycleStateTime_ = new Long(value);
    }

    public boolean hasLastLifecycleStateTime()
    {
        return lastLifecycleStateTime_ != null;
    }

    public long getLastAuditTime()
        throws AttributeNotSetException
    {
        if (lastAuditTime_ == null)
            throw new AttributeNotSetException();
        return lastAuditTime_.longValue();
    }

    public void setLastAuditTime(long value)
    {
        lastAuditTime_ = new Long(value);
    }

    public boolean hasLastAuditTime()
    {
        return lastAuditTime_ != null;
    }

    public int getLifecycleState()
        throws AttributeNotSetException
    {
        if (lifecycleState_ == null)
            throw new AttributeNotSetException();
        return lifecycleState_.intValue();
    }

    public void setLifecycleState(int value)
    {
        lifecycleState_ = new Integer(value);
    }

    public boolean hasLifecycleState()
    {
        return lifecycleState_ != null;
    }

    public OrganizationalEntity getPrimaryOwner()
        throws AttributeNotSetException
    {
        if (primaryOwner_ == null)
            throw new AttributeNotSetException();
        return primaryOwner_;
    }

    public void setPrimaryOwner(OrganizationalEntity value)
    {
        // The value must be an OrganizationalEntityJdo, or ClassCastException is thrown. Null
        // clears the attribute.
        primaryOwner_ = (OrganizationalEntityJdo)value;
    }

    public boolean hasPrimaryOwner()
    {
        return primaryOwner_ != null;
    }

    /**
     * One logger is shared by all instances. It is used only when a stored guid fails to parse.
     */
    private static Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.class);
    /**
     * Every attribute field uses null to mean "not set". That is why numbers and flags are held in
     * wrapper types: a stored 0 or false stays distinct from an absent value.
     */
    public Integer CPUCoresInstalled_;
    public OperatingSystemJdo OSRunning_;
    public String fqdn_;
    /**
     * The list fields are public and untyped, but the getters cast every element to FCPort,
     * FileSystem, OperatingSystem, LogicalContent or IpInterface respectively.
     */
    public List FCPorts_;
    public Integer processCapacityUnits_;
    public Boolean virtual_;
    public List fileSystems_;
    public String primaryMACAddress_;
    public String architecture_;
    public Long memorySize_;
    public String signature_;
    public List OSInstalled_;
    public String model_;
    public Integer CPUDiesInstalled_;
    public String systemBoardUUID_;
    public SnmpSystemGroupJdo snmpSystemGroup_;
    public List configContents_;
    public List ipInterfaces_;
    public String serialNumber_;
    public Integer CPUDiesEnabled_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    public OrganizationalEntityJdo primaryOwner_;
}
