package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.CPUResourcePool;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.topomgr.jdo.topology.process.CPUResourcePoolJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

/**
 * The Jdo persistent implementation of the CPU model object
 */

public class CPUJdo extends BaseJdo implements CPU, PersistenceCapable
{
    /**
     * Logger used only to report stored GUID strings that fail to parse in getCmdbSource and
     * getGuid.
     */
    private static Logger log_;

	/**
	 * Get the manufacturer attribute from this CPU.
	 * Manufacturer is how you can identify the producer of the CPU
	 *
	 * @return manufacturer of this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public String getManufacturer()
		throws AttributeNotSetException
	{
		// A null field is the "unset" state for every attribute in this class. Getters turn it
		// into AttributeNotSetException, and the has methods test for it.
		if (jdoGetmanufacturer_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmanufacturer_(this);
	}

	/**
	 * Set the manufacturer attribute on this CPU.
	 * Manufacturer is how you can identify the producer of the CPU
	 *
	 * @param manufacturer your current manufacturer
	 */
	public void setManufacturer(String manufacturer)
	{
		jdoSetmanufacturer_(this, manufacturer);
	}

	/**
	 * Check whether the manufacturer attribute in this CPU is set.
	 * Manufacturer is how you can identify the producer of the CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasManufacturer()
	{
		return jdoGetmanufacturer_(this) != null;
	}

	/**
	 * Get the CPUCoresInstalled attribute from this CPU.
	 * CPUCoresInstalled is a number that can be used to identify the number of CPUCores in this CPU
	 *
	 * @return number of CPUCores for this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getCPUCoresInstalled()
		throws AttributeNotSetException
	{
		// The field holds an Integer so that null can mean unset. Reading it twice means the
		// second read is auto-unboxed to int, and that read is only reached once null has been
		// ruled out.
		if (jdoGetCPUCoresInstalled_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCPUCoresInstalled_(this);
	}

	/**
	 * Set the CPUCoresInstalled attribute on this CPU.
	 * number of CPUCores for this CPU
	 *
	 * @param CPUCoresInstalled the number of CPUCores for this CPU
	 */
	public void setCPUCoresInstalled(int CPUCoresInstalled)
	{
		// The int is boxed so the field becomes non-null. Any value, including 0 or a negative
		// number, marks the attribute as set, and the setter cannot clear it.
		jdoSetCPUCoresInstalled_(this, new Integer(CPUCoresInstalled));
	}

	/**
	 * Check whether the CPUCoresInstalled attribute in this CPU is set.
	 * number of CPUCores for this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCPUCoresInstalled()
	{
		return jdoGetCPUCoresInstalled_(this) != null;
	}

	/**
	 * Get the CPUDiesEnabled attribute from this CPU.
	 * number of CPUDies for this CPU
	 *
	 * @return number of CPUDies for this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getCPUDiesEnabled()
		throws AttributeNotSetException
	{
		if (jdoGetCPUDiesEnabled_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCPUDiesEnabled_(this);
	}

	/**
	 * Set the CPUDiesEnabled attribute on this CPU.
	 * number of CPUDies for this CPU
	 *
	 * @param CPUDiesEnabled the number of CPUDies for this CPU
	 */
	public void setCPUDiesEnabled(int CPUDiesEnabled)
	{
		jdoSetCPUDiesEnabled_(this, new Integer(CPUDiesEnabled));
	}

	/**
	 * Check whether the CPUDiesEnabled attribute in this CPU is set.
	 * number of CPUDies for this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCPUDiesEnabled()
	{
		return jdoGetCPUDiesEnabled_(this) != null;
	}

	/**
	 * Get the CPUSpeed attribute from this CPU.
	 * CPUSpeed is a number that can be used to identify the CPU speed of this CPU
	 *
	 * @return CPU speed of this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public long getCPUSpeed()
		throws AttributeNotSetException
	{
		// CPUSpeed is stored as a Long, not an Integer, so the full long range of the setter
		// survives a round trip.
		if (jdoGetCPUSpeed_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCPUSpeed_(this);
	}

	/**
	 * Set the CPUSpeed attribute on this CPU.
	 * CPU speed of this CPU
	 *
	 * @param CPUSpeed the CPU speed of this CPU
	 */
	public void setCPUSpeed(long CPUSpeed)
	{
		// The stored Long is unboxed by getCPUSpeed. Setting 0 still counts as set, so hasCPUSpeed
		// returns true afterwards.
		jdoSetCPUSpeed_(this, new Long(CPUSpeed));
	}

	/**
	 * Check whether the CPUSpeed attribute in this CPU is set.
	 * CPU speed of this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCPUSpeed()
	{
		return jdoGetCPUSpeed_(this) != null;
	}

	/**
	 * Get the CPUType attribute from this CPU.
	 * CPUType can be used to identify what type of cpu that this object type represents.
	 *
	 * @return the cpu type for this cpu object
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public String getCPUType()
		throws AttributeNotSetException
	{
		if (jdoGetCPUType_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCPUType_(this);
	}

	/**
	 * Set the CPUType attribute on this CPU.
	 * cpu type for this cpu object
	 *
	 * @param CPUType the cpu type for this cpu object
	 */
	public void setCPUType(String CPUType)
	{
		jdoSetCPUType_(this, CPUType);
	}

	/**
	 * Check whether the CPUType attribute in this CPU is set.
	 * cpu type for this cpu object
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCPUType()
	{
		return jdoGetCPUType_(this) != null;
	}

	/**
	 * Get the NumCPUs attribute from this CPU.
	 * Number of CPUs in this CPU
	 *
	 * @return the number of CPU's in this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getNumCPUs()
		throws AttributeNotSetException
	{
		if (jdoGetnumCPUs_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetnumCPUs_(this);
	}

	/**
	 * Set the NumCPUs attribute on this CPU.
	 * the number of CPU's in this CPU
	 *
	 * @param NumCPUs number of CPU's in this CPU
	 */
	public void setNumCPUs(int NumCPUs)
	{
		jdoSetnumCPUs_(this, new Integer(NumCPUs));
	}

	/**
	 * Check whether the NumCPUs attribute in this CPU is set.
	 * number of CPU's in this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasNumCPUs()
	{
		return jdoGetnumCPUs_(this) != null;
	}

	/**
	 * Get the CPUCoresEnabled attribute from this CPU.
	 * CPUCoresEnabled is a number that can be used to identify the number of CPUCores enabled in this CPU
	 *
	 * @return number of CPUCoresEnabled in this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getCPUCoresEnabled()
		throws AttributeNotSetException
	{
		if (jdoGetCPUCoresEnabled_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCPUCoresEnabled_(this);
	}

	/**
	 * Set the CPUCoresEnabled attribute on this CPU.
	 * number of CPUCoresEnabled in this CPU
	 *
	 * @param CPUCoresEnabled the number of CPUCoresEnabled in this CPU
	 */
	public void setCPUCoresEnabled(int CPUCoresEnabled)
	{
		jdoSetCPUCoresEnabled_(this, new Integer(CPUCoresEnabled));
	}

	/**
	 * Check whether the CPUCoresEnabled attribute in this CPU is set.
	 * number of CPUCoresEnabled in this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCPUCoresEnabled()
	{
		return jdoGetCPUCoresEnabled_(this) != null;
	}

	/**
	 * Get the IdentifyingNumber attribute from this CPU.
	 * IdentifyingNumber is a number that can be used to identify this CPU
	 *
	 * @return unique number for this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getIdentifyingNumber()
		throws AttributeNotSetException
	{
		if (jdoGetidentifyingNumber_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetidentifyingNumber_(this);
	}

	/**
	 * Set the IdentifyingNumber attribute on this CPU.
	 * unique number for this CPU
	 *
	 * @param IdentifyingNumber the number for this CPU
	 */
	public void setIdentifyingNumber(int IdentifyingNumber)
	{
		jdoSetidentifyingNumber_(this, new Integer(IdentifyingNumber));
	}

	/**
	 * Check whether the IdentifyingNumber attribute in this CPU is set.
	 * number for this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasIdentifyingNumber()
	{
		return jdoGetidentifyingNumber_(this) != null;
	}

	/**
	 * Get the Parent attribute from this CPU.
	 * Parent is a link back to an element representing a parent computer system
	 *
	 * @return The parent computer system for this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public ComputerSystem getParent()
		throws AttributeNotSetException
	{
		// The stored value is typed as ComputerSystemJdo and is returned through the
		// ComputerSystem interface without conversion.
		if (jdoGetparentCPU_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetparentCPU_(this);
	}

	/**
	 * Set the Parent attribute on this CPU.
	 * Link to the parent computer system for this CPU.
	 *
	 * @param parent the Parent computer system for this CPU
	 */
	public void setParent(ComputerSystem parent)
	{
		// The cast requires the JDO implementation. Passing any other ComputerSystem
		// implementation throws ClassCastException. Passing null passes the cast and clears the
		// parent, so hasParent returns false.
		jdoSetparentCPU_(this, (ComputerSystemJdo)parent);
	}

	/**
	 * Check whether the Parent attribute in this CPU is set.
	 * The computer system that owns this CPU
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasParent()
	{
		return jdoGetparentCPU_(this) != null;
	}

	/**
	 * Get the CpuRP attribute from this CPU.
	 * CPU resource pool containing this CPU.
	 *
	 * @return The CPU resource pool for this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public CPUResourcePool getCpuresourcepool()
		throws AttributeNotSetException
	{
		if (jdoGetcpuresourcepool_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetcpuresourcepool_(this);
	}

	/**
	 * Set the CPUResourcePool attribute on this CPU.
	 * CPU resource pool containing this this CPU.
	 *
	 * @param CPURP the CPU resource pool containing this CPU
	 */
	public void setCpuresourcepool(CPUResourcePool CPURP)
	{
		// The cast requires a CPUResourcePoolJdo, and any other CPUResourcePool throws
		// ClassCastException. Passing null clears the link.
		jdoSetcpuresourcepool_(this, (CPUResourcePoolJdo)CPURP);
	}

	/**
	 * Check whether the CPU Resource Pool attribute in this CPU is set.
	 * CPU resource pool containing this CPU.
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCpuresourcepool()
	{
		return jdoGetcpuresourcepool_(this) != null;
	}

	/**
	 * Get the ExternalCache attribute from this CPU.
	 * Amount of external cache available
	 *
	 * @return the amount of external cache available
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getExternalCache()
		throws AttributeNotSetException
	{
		if (jdoGetexternalCache_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetexternalCache_(this);
	}

	/**
	 * Set the ExternalCache attribute on this CPU.
	 * Amount of external cache
	 *
	 * @param externalCache the amount of external cache available
	 */
	public void setExternalCache(int externalCache)
	{
		jdoSetexternalCache_(this, new Integer(externalCache));
	}

	/**
	 * Check whether the ExternalCache attribute in this CPU is set.
	 * amount of external cache available
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasExternalCache()
	{
		return jdoGetexternalCache_(this) != null;
	}

	/**
	 * Get the Roles attribute from this CPU.
	 * Roles fulfilled by the CPU
	 *
	 * @return the roles of this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public Role[] getRoles()
			throws AttributeNotSetException
	{
		// A null collection means roles were never set. An empty collection is a different state:
		// it yields a zero-length array, not an exception.
		if (jdoGetroles_(this) == null)
		{
			throw new AttributeNotSetException();
		}

		// The array is sized from the current collection size, so it holds exactly one slot per
		// stored role. For example, three stored roles give a Role[3] filled in iteration order.
		Role roles[] = new Role[jdoGetroles_(this).size()];

		int i = 0;
		// The index is advanced in the loop header, after each element is copied, so slot i
		// receives the i-th element from the iterator.
		for (Iterator iter = (jdoGetroles_(this)).iterator(); iter.hasNext(); i++)
		{
			roles[i] = (Role)iter.next();
		}

		return roles;
	}

	/**
	 * Set the Roles attribute on this CPU.
	 * Roles of this CPU
	 *
	 * @param roles the roles of this CPU
	 */
	public void setRoles(Role[] roles)
	{
		// Any previous roles are dropped and replaced by a fresh Vector. The roles field is
		// therefore always a Vector after this call, even for an empty array.
		jdoSetroles_(this, new Vector());
		// A null array throws NullPointerException on roles.length, after the old collection has
		// already been replaced with an empty Vector.
		for (int i = 0; i < roles.length; i ++)
		{
			// Unlike addRoles, this does not check for duplicates. Passing the same role twice
			// stores it twice, and getRoles then returns both copies.
			jdoGetroles_(this).add(roles[i]);
		}
	}

	/**
	 * Check whether the CPURoles attribute in this CPU is set.
	 * Role that this CPU fulfills
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasRoles()
	{
		return jdoGetroles_(this) != null;
	}

	/**
	 * Add a Role to the collection unless it is already present.
	 *
	 * @param role Role to add 
	 * @return true if the role was added
	 */
	public boolean addRoles(Role role)
	{
		// The collection is created on first add, so addRoles works on a CPU whose roles were
		// never set.
		if (jdoGetroles_(this) == null) 
			jdoSetroles_(this, new Vector());
		// Duplicates are detected with contains, which relies on Role's equals. A role that is
		// equal to one already stored is rejected and false is returned.
		if (! jdoGetroles_(this).contains(role))
		{
			jdoGetroles_(this).add(role);
			return true;
		}
		else 
			return false;
	}

	/**
	 * Remove a Role from the collection.
	 *
	 * @param role Role to remove 
	 * @return true if the role was present and removed
	 */
	public boolean removeRoles(Role role)
	{
		// Calling remove on a CPU with no roles still creates an empty Vector. After it returns
		// false, hasRoles reports true and getRoles returns an empty array rather than throwing.
		if (jdoGetroles_(this) == null) 
			jdoSetroles_(this, new Vector());
		// Membership is checked first so the return value says whether anything was removed.
		// Vector.remove drops only the first equal element, so a role stored twice through
		// setRoles leaves one copy behind.
		if (jdoGetroles_(this).contains(role))
		{
			jdoGetroles_(this).remove(role);
			return true;
		}
		else 
			return false;
	}

	/**
	 * Get the ManagedSystemName attribute from this CPU.
	 * ManagedSystemName can be used to identify the hardware at a system level
	 *
	 * @return the managed system name for this CPU
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public String getManagedSystemName()
		throws AttributeNotSetException
	{
		if (jdoGetmanagedSystemName_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmanagedSystemName_(this);
	}

	/**
	 * Set the ManagedSystemName attribute on this CPU.
	 * managed system name for this CPU object
	 *
	 * @param ManagedSystemName the managed system name for this CPU object
	 */
	public void setManagedSystemName(String ManagedSystemName)
	{
		jdoSetmanagedSystemName_(this, ManagedSystemName);
	}

	/**
	 * Check whether the ManagedSystemName attribute in this CPU is set.
	 * managed system name for this CPU object
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasManagedSystemName()
	{
		return jdoGetmanagedSystemName_(this) != null;
	}

	/**
	 * Get the ObjectType attribute from this CPU.
	 * ObjectType can be used to identify what type of CPU that this object type represents.
	 *
	 * @return the CPU type for this CPU object
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	@Override
	public String getObjectType()
		throws AttributeNotSetException
	{
		// ObjectType overrides the base class accessor but keeps its own field, so the unset rule
		// here applies to this CPU's field.
		if (jdoGetobjectType_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetobjectType_(this);
	}

	/**
	 * Set the ObjectType attribute on this CPU.
	 * CPU type for this CPU object
	 *
	 * @param ObjectType the CPU type for this CPU object
	 */
	@Override
	public void setObjectType(String ObjectType)
	{
		jdoSetobjectType_(this, ObjectType);
	}

	/**
	 * Check whether the ObjectType attribute in this CPU is set.
	 * CPU type for this CPU object
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	@Override
	public boolean hasObjectType()
	{
		return jdoGetobjectType_(this) != null;
	}

	/**
	 * Method for getting the extendedattributes attribute in this CPU
	 *
	 * @return Extended attributes field
	 */
	public byte[] getExtendedAttributes()
		throws AttributeNotSetException
	{
		// The byte array stored by setExtendedAttributes is the one returned here. Only null
		// counts as unset, so a zero-length array is reported as set.
		if (jdoGetextendedAttributes_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetextendedAttributes_(this);
	}

	/**
	 * Method for setting the attribute extendedattributes in this CPU
	 *
	 * @param extendedAttributes the attribute to set
	 */
	public void setExtendedAttributes(byte[] extendedAttributes)
	{
		jdoSetextendedAttributes_(this, extendedAttributes);
	}

	/**
	 * Check whether the extendedattributes attribute in this CPU is set.
	 * extended attributes of this CPU 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasExtendedAttributes()
	{
		return jdoGetextendedAttributes_(this) != null;
	}

	/**
	 * Method for getting the bidi flag attribute in this CPU
	 *
	 * @return bidi flag
	 */
	public int getBidiFlag()
		throws AttributeNotSetException
	{
		if (jdoGetbidiFlag_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFlag_(this);
	}

	/**
	 * Method for setting the bidi flag attribute in this CPU
	 *
	 * @param bidiFlag the attribute to set
	 */
	public void setBidiFlag(int bidiFlag)
	{
		jdoSetbidiFlag_(this, new Integer(bidiFlag));
	}

	/**
	 * Check whether the bidi flag attribute in this CPU is set.
	 * attribute which tells if this CPU supports bidi or not 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasBidiFlag()
	{
		return jdoGetbidiFlag_(this) != null;
	}

	/**
	 * Method for getting the description attribute in this CPU
	 *
	 * @return description
	 */
	public String getDescription()
		throws AttributeNotSetException
	{
		if (jdoGetdescription_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetdescription_(this);
	}

	/**
	 * Method for setting the description attribute in this CPU
	 *
	 * @param description the description to set
	 */
	public void setDescription(String description)
	{
		jdoSetdescription_(this, description);
	}

	/**
	 * Check whether the description attribute in this CPU is set.
	 * description of the CPU 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasDescription()
	{
		return jdoGetdescription_(this) != null;
	}

	/**
     * Method for retrieving the cmdbsource GUID attribute in this CPU
     *
     * @return the last known CMDB GUID source for this CPU.
     */
	@Override
	public Guid getCmdbSource()
			throws AttributeNotSetException
	{
		// The GUID is stored as a string and parsed on every read. A null string means unset.
		if (jdoGetcmdbSource_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		try
		{
			// Each call builds a new Guid from the stored string, so callers get a separate Guid
			// object each time.
			return new Guid(jdoGetcmdbSource_(this));
		}
		catch (GuidFormatException ex)
		{
			// A string that does not parse as a Guid is logged under message key Jdo.E.2, with the
			// raw value as its argument. It is then reported to the caller the same way as an
			// unset attribute.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetcmdbSource_(this)}));
			// Because of this, hasCmdbSource can return true while getCmdbSource throws
			// AttributeNotSetException. A non-null field does not guarantee a readable Guid.
			throw new AttributeNotSetException();
		}
	}

	/**
     * Method for setting the cmdbsource GUID attribute in this CPU
     *
     * @param guid the guid to set
     */
	@Override
	public void setCmdbSource(Guid guid)
	{
		// The Guid is kept in its toString form, which getCmdbSource parses back. A null guid
		// throws NullPointerException, so this setter cannot clear the attribute.
		jdoSetcmdbSource_(this, guid.toString());
	}

	/**
	 * Check whether the cmdbsource GUID attribute in this CPU is set.
	 * CPU guid of the cmdb 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCmdbSource()
	{
		return jdoGetcmdbSource_(this) != null;
	}

	/**
     * Method for retrieving the guid attribute in this CPU
     *
     * @return attribute
     */
	@Override
	public Guid getGuid()
			throws AttributeNotSetException
	{
		if (jdoGetguid_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		try
		{
			// The stored string is parsed into a new Guid on each call. Callers that need the
			// value repeatedly may keep the returned object instead of parsing again.
			return new Guid(jdoGetguid_(this));
		}
		catch (GuidFormatException ex)
		{
			// A malformed stored GUID is logged under Jdo.E.2 and surfaced as
			// AttributeNotSetException. As a result, hasGuid returning true does not guarantee
			// that getGuid succeeds.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {jdoGetguid_(this)}));
			throw new AttributeNotSetException();
		}
	}

	/**
     * Method for setting the guid attribute in this CPU
     *
     * @param guid the guid to set
     */
	public void setGuid(Guid guid)
	{
		// The Guid is stored as its string form. A null argument throws NullPointerException
		// before anything is written, so the previous GUID is kept.
		jdoSetguid_(this, guid.toString());
	}

	/**
	 * Check whether the guid attribute in this CPU is set.
	 * CPU guid which has been assigned 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasGuid()
	{
		return jdoGetguid_(this) != null;
	}

	/**
	 * Method for getting the cdmsource attribute in this CPU
	 *
	 * @return cdmsource
	 */
	@Override
	public String getCDMSource()
		throws AttributeNotSetException
	{
		if (jdoGetCDMSource_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCDMSource_(this);
	}

	/**
	 * Method for setting the cdmsource attribute in this CPU
	 *
	 * @param cdmSource the attribute to set
	 */
	@Override
	public void setCDMSource(String cdmSource)
	{
		jdoSetCDMSource_(this, cdmSource);
	}

	/**
	 * Check whether the cdmsource attribute in this CPU is set.
	 * CPU cdm source 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCDMSource()
	{
		return jdoGetCDMSource_(this) != null;
	}

	/**
	 * Method for getting the adminstate attribute in this CPU
	 *
	 * @return adminstate
	 */
	public int getAdminState()
		throws AttributeNotSetException
	{
		if (jdoGetadminState_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetadminState_(this);
	}

	/**
	 * Method for setting the adminstate attribute in this CPU
	 *
	 * @param adminState the attribute to set
	 */
	public void setAdminState(int adminState)
	{
		// The admin state is boxed so that 0 is a real stored value and not the same as unset.
		jdoSetadminState_(this, new Integer(adminState));
	}

	/**
	 * Check whether the adminstate attribute in this CPU is set.
	 * CPU admin state 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasAdminState()
	{
		return jdoGetadminState_(this) != null;
	}

	/**
	 * Method for getting the sourcetoken attribute in this CPU
	 *
	 * @return sourcetoken
	 */
	public String getSourceToken()
		throws AttributeNotSetException
	{
		if (jdoGetsourceToken_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetsourceToken_(this);
	}

	/**
	 * Method for setting the source token attribute in this CPU
	 *
	 * @param sourceToken the source token to set
	 */
	public void setSourceToken(String sourceToken)
	{
		jdoSetsourceToken_(this, sourceToken);
	}

	/**
	 * Check whether the source token attribute in this CPU is set.
	 * CPU source token  
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasSourceToken()
	{
		return jdoGetsourceToken_(this) != null;
	}

	/**
	 * Method for getting the contextip attribute in this CPU
	 *
	 * @return contextip
	 */
	public String getContextIp()
		throws AttributeNotSetException
	{
		if (jdoGetcontextIp_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetcontextIp_(this);
	}

	/**
	 * Method for setting the contextip attribute in this CPU
	 *
	 * @param contextIp the contextip to set
	 */
	public void setContextIp(String contextIp)
	{
		jdoSetcontextIp_(this, contextIp);
	}

	/**
	 * Check whether the contextip attribute in this CPU is set.
	 * CPU contextip 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasContextIp()
	{
		return jdoGetcontextIp_(this) != null;
	}

	/**
	 * Method for getting the label attribute in this CPU
	 *
	 * @return option label
	 */
	@Override
	public String getLabel()
		throws AttributeNotSetException
	{
		if (jdoGetlabel_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlabel_(this);
	}

	/**
	 * Method for setting the label attribute in this CPU
	 *
	 * @param label The label to set
	 */
	@Override
	public void setLabel(String label)
	{
		jdoSetlabel_(this, label);
	}

	/**
	 * Check whether this CPU has the label attribute
	 *
	 * @return true if this CPU has the label attribute 
	 */
	@Override
	public boolean hasLabel()
	{
		return jdoGetlabel_(this) != null;
	}

	/**
	 * Method for getting the bidiformat attribute in this CPU
	 *
	 * @return bidiformat
	 */
	public String getBidiFormat()
		throws AttributeNotSetException
	{
		if (jdoGetbidiFormat_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetbidiFormat_(this);
	}

	/**
	 * Method for setting the bidiformat attribute in this CPU
	 *
	 * @param bidiFormat the bidiformat to set
	 */
	public void setBidiFormat(String bidiFormat)
	{
		jdoSetbidiFormat_(this, bidiFormat);
	}

	/**
	 * Check whether the bidiformat attribute in this CPU is set.
	 * CPU bidiformat 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasBidiFormat()
	{
		return jdoGetbidiFormat_(this) != null;
	}

	/**
	 * Method for getting the release attribute in this CPU
	 *
	 * @return release
	 */
	public int getRelease()
		throws AttributeNotSetException
	{
		if (jdoGetrelease_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetrelease_(this);
	}

	/**
	 * Method for setting the release attribute in this CPU
	 *
	 * @param release the release to set
	 */
	public void setRelease(int release)
	{
		jdoSetrelease_(this, new Integer(release));
	}

	/**
	 * Check whether the release attribute in this CPU is set.
	 * CPU release level 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasRelease()
	{
		return jdoGetrelease_(this) != null;
	}

	/**
	 * Method for getting the majorversion attribute in this CPU
	 *
	 * @return majorversion
	 */
	public int getMajorVersion()
		throws AttributeNotSetException
	{
		if (jdoGetmajorVersion_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmajorVersion_(this);
	}

	/**
	 * Method for setting the major version attribute in this CPU
	 *
	 * @param majorVersion the major version to set
	 */
	public void setMajorVersion(int majorVersion)
	{
		jdoSetmajorVersion_(this, new Integer(majorVersion));
	}

	/**
	 * Check whether the major version attribute in this CPU is set.
	 * CPU major version 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasMajorVersion()
	{
		return jdoGetmajorVersion_(this) != null;
	}

	/**
	 * Method for getting the level attribute in this CPU
	 *
	 * @return level
	 */
	public int getLevel()
		throws AttributeNotSetException
	{
		if (jdoGetlevel_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlevel_(this);
	}

	/**
	 * Method for setting the level attribute in this CPU
	 *
	 * @param level the level to set
	 */
	public void setLevel(int level)
	{
		jdoSetlevel_(this, new Integer(level));
	}

	/**
	 * Check whether the level attribute in this CPU is set.
	 * CPU level version 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasLevel()
	{
		return jdoGetlevel_(this) != null;
	}

	/**
	 * Method for getting the buildlevel attribute in this CPU
	 *
	 * @return buildlevel
	 */
	public String getBuildLevel()
		throws AttributeNotSetException
	{
		if (jdoGetbuildLevel_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetbuildLevel_(this);
	}

	/**
	 * Method for setting the build level attribute in this CPU
	 *
	 * @param buildLevel the build level to set
	 */
	public void setBuildLevel(String buildLevel)
	{
		jdoSetbuildLevel_(this, buildLevel);
	}

	/**
	 * Check whether the build level attribute in this CPU is set.
	 * CPU build level 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasBuildLevel()
	{
		return jdoGetbuildLevel_(this) != null;
	}

	/**
	 * Method for getting the version string attribute in this CPU
	 *
	 * @return version string
	 */
	public String getVersionString()
		throws AttributeNotSetException
	{
		if (jdoGetversionString_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetversionString_(this);
	}

	/**
	 * Method for setting the version string attribute in this CPU
	 *
	 * @param versionString the version string to set
	 */
	public void setVersionString(String versionString)
	{
		jdoSetversionString_(this, versionString);
	}

	/**
	 * Check whether the version string attribute in this CPU is set.
	 * CPU version string 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasVersionString()
	{
		return jdoGetversionString_(this) != null;
	}

	/**
	 * Method for getting the modifier attribute in this CPU
	 *
	 * @return modifier
	 */
	public int getModifier()
		throws AttributeNotSetException
	{
		if (jdoGetmodifier_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetmodifier_(this);
	}

	/**
	 * Method for setting the modifier attribute in this CPU
	 *
	 * @param modifier the modifier to set
	 */
	public void setModifier(int modifier)
	{
		jdoSetmodifier_(this, new Integer(modifier));
	}

	/**
	 * Check whether the modifier attribute in this CPU is set.
	 * CPU modifier 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasModifier()
	{
		return jdoGetmodifier_(this) != null;
	}

	/**
	 * Method for getting the ConfigLastUpdate attribute in this CPU
	 *
	 * @return configlastupdate
	 */
	public String getConfigLastUpdate()
		throws AttributeNotSetException
	{
		if (jdoGetconfigLastUpdate_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetconfigLastUpdate_(this);
	}

	/**
	 * Method for setting the config last update attribute in this CPU
	 *
	 * @param configLastUpdate the config last update to set
	 */
	public void setConfigLastUpdate(String configLastUpdate)
	{
		jdoSetconfigLastUpdate_(this, configLastUpdate);
	}

	/**
	 * Check whether the config last update attribute in this CPU is set.
	 * CPU config last update 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasConfigLastUpdate()
	{
		return jdoGetconfigLastUpdate_(this) != null;
	}

	/**
	 * Method for getting the asset tag attribute in this CPU
	 *
	 * @return asset tag
	 */
	public String getAssetTag()
		throws AttributeNotSetException
	{
		if (jdoGetassetTag_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetassetTag_(this);
	}

	/**
	 * Method for setting the asset tag attribute in this CPU
	 *
	 * @param assetTag the asset tag to set
	 */
	public void setAssetTag(String assetTag)
	{
		jdoSetassetTag_(this, assetTag);
	}

	/**
	 * Check whether the asset tag attribute in this CPU is set.
	 * CPU asset tag 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasAssetTag()
	{
		return jdoGetassetTag_(this) != null;
	}

	/**
	 * Method for getting the LifecycleState attribute from this CPU
	 *
	 * @return LifecycleState of this CPU
	 */
	public int getLifecycleState()
		throws AttributeNotSetException
	{
		if (jdoGetlifecycleState_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlifecycleState_(this);
	}

	/**
	 * Method for setting the LifecycleState attribute on this CPU
	 *
	 * @param lifecycleState the LifecycleState to set
	 */
	public void setLifecycleState(int lifecycleState)
	{
		// Boxing keeps lifecycle state 0 distinct from a lifecycle state that was never set.
		jdoSetlifecycleState_(this, new Integer(lifecycleState));
	}

	/**
	 * Check whether the LifecycleState attribute in this CPU is set.
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasLifecycleState()
	{
		return jdoGetlifecycleState_(this) != null;
	}

	/**
	 * Method for getting the last audit time in this CPU
	 *
	 * @return last Audit Time for the cpu
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public long getLastAuditTime()
		throws AttributeNotSetException
	{
		// The audit time is stored as a Long, so the full long value passed to the setter is
		// returned unchanged.
		if (jdoGetlastAuditTime_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlastAuditTime_(this);
	}

	/**
	 * Method for setting the last audit time to this CPU.
	 *
	 * @param auditTime the auditTime
	 */
	public void setLastAuditTime(long auditTime)
	{
		// Any long value, including 0, marks the audit time as set.
		jdoSetlastAuditTime_(this, new Long (auditTime));
	}

	/**
	 * Check whether the lastaudittime attribute in this CPU is set.
	 * last auditTime of this cpu
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasLastAuditTime()
	{
		return jdoGetlastAuditTime_(this) != null;
	}

	/**
	 * Method for getting the assetid attribute in this CPU
	 *
	 * @return asset id
	 */
	public String getAssetID()
		throws AttributeNotSetException
	{
		if (jdoGetassetID_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetassetID_(this);
	}

	/**
	 * Method for setting the asset id attribute in this CPU
	 *
	 * @param assetID the asset id to set
	 */
	public void setAssetID(String assetID)
	{
		jdoSetassetID_(this, assetID);
	}

	/**
	 * Check whether the asset id attribute in this CPU is set.
	 * Asset ID
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasAssetID()
	{
		return jdoGetassetID_(this) != null;
	}

	/**
	 * Method for getting the ci category attribute in this CPU
	 *
	 * @return ciCategory
	 */
	public String getCICategory()
		throws AttributeNotSetException
	{
		if (jdoGetCICategory_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetCICategory_(this);
	}

	/**
	 * Method for setting the ciCategory attribute in this CPU
	 *
	 * @param ciCategory the ciCategory to set
	 */
	public void setCICategory(String ciCategory)
	{
		jdoSetCICategory_(this, ciCategory);
	}

	/**
	 * Check whether the ciCategory attribute in this CPU is set.
	 * CPU ci category 
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasCICategory()
	{
		return jdoGetCICategory_(this) != null;
	}

	/**
	 * Method for getting the last lifecycle state time in this CPU
	 *
	 * @return last Lifecycle state Time for the cpu
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public long getLastLifecycleStateTime()
		throws AttributeNotSetException
	{
		if (jdoGetlastLifecycleStateTime_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlastLifecycleStateTime_(this);
	}

	/**
	 * Method for setting the last Lifecycle state time to this CPU.
	 *
	 * @param lastLifecycleStateTime the lastLifecycleStateTime
	 */
	public void setLastLifecycleStateTime(long lastLifecycleStateTime)
	{
		// The value is boxed into a Long, so the lifecycle state time keeps its full long range
		// and 0 counts as set.
		jdoSetlastLifecycleStateTime_(this, new Long (lastLifecycleStateTime));
	}

	/**
	 * Check whether the lastLifecycleStateTime attribute in this CPU is set.
	 * last Lifecycle state Time of this cpu
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasLastLifecycleStateTime()
	{
		return jdoGetlastLifecycleStateTime_(this) != null;
	}

	/**
	 * Method for getting the PrimaryOwner attribute from this CPU
	 *
	 * @return PrimaryOwner of this CPU
	 */
	public OrganizationalEntity getPrimaryOwner()
		throws AttributeNotSetException
	{
		if (jdoGetprimaryOwner_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetprimaryOwner_(this);
	}

	/**
	 * Method for setting the PrimaryOwner attribute on this CPU
	 *
	 * @param primaryOwner the PrimaryOwner to set
	 */
	public void setPrimaryOwner(OrganizationalEntity primaryOwner)
	{
		// The cast requires an OrganizationalEntityJdo, and other implementations throw
		// ClassCastException. Passing null clears the owner, so hasPrimaryOwner returns false.
		jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)primaryOwner);
	}

	/**
	 * Check whether the PrimaryOwner attribute in this CPU is set.
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasPrimaryOwner()
	{
		return jdoGetprimaryOwner_(this) != null;
	}

	/**
	 * Method for getting the last audit state in this CPU
	 *
	 * @return last Audit State for the cpu
	 *
	 * @throws AttributeNotSetException in case the parameter is not set.
	 *
	 */
	public int getLastAuditState()
		throws AttributeNotSetException
	{
		if (jdoGetlastAuditState_(this) == null)
		{
			throw new AttributeNotSetException();
		}
		return jdoGetlastAuditState_(this);
	}

	/**
	 * Method for setting the last audit state to this CPU.
	 *
	 * @param auditState the auditState
	 */
	public void setLastAuditState(int auditState)
	{
		// The audit state is boxed so that 0 is distinguishable from unset.
		jdoSetlastAuditState_(this, new Integer (auditState));
	}

	/**
	 * Check whether the lastauditstate attribute in this CPU is set.
	 * last audit state of this cpu
	 * 
	 * @return boolean indicating whether the attribute is set
	 */
	public boolean hasLastAuditState()
	{
		return jdoGetlastAuditState_(this) != null;
	}

	/**
	 * Return a collection of all objects in the DB 
	 *
	 *
	 * @param ctx TopologyActionContext which holds the PersistenceManager associated with the current action
	 * @param excludeSubclass whether objects of subclasses are left out
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		// The persistence manager bound to the current action is used, so the query runs inside
		// that action's context.
		PersistenceManager pm = ctx.getPersistenceManager();
                // The query is scoped to CPUJdo and to the context's version. When excludeSubclass
                // is true, instances of subclasses of CPUJdo are left out.
                Collection coll = getAll(CPUJdo.class, ctx.getVersion(), excludeSubclass, pm);
                return coll;
	}

}
