package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.AppliesTo;
import com.seldelor.platform.model.topology.relation.BootsFrom;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO for an operating system. The similarity test matches on any single identifying attribute.
 * The merge queues changes in a JdoUpdateMap under per-attribute prioritization instead of setting
 * fields directly.
 */
public class OperatingSystemJdo
	extends 	BaseJdo
	implements 	PersistenceCapable, OperatingSystem
{
	private static Logger log_;

	/**
	 * True when any one of name, osId, systemGuid, OSName, managedSystemName and FQDN is non-null
	 * on both objects and equal. They are checked in that order and the first match returns. A
	 * null on either side counts as no match for that attribute only, so two objects with all six
	 * null are not similar. A null argument returns false.
	 */
	public boolean similarJdo(OperatingSystemJdo obj)
	{
		if (obj == null)
		{
			return false;
		}

		// The flag is reset to false before each attribute, so each comparison stands alone and a
		// mismatch on one never prevents a match on a later one.
		boolean notSimilar = false;

		// Compare name
		if (!notSimilar) // short circuits if name is different
		{
			if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
			{
				if (!jdoGetname_(this).equals(jdoGetname_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			// we have a match at this point
			return true;
		}

		// Compare osId
		notSimilar = false;

		if (!notSimilar) // short circuits if osId is different
		{
			if (jdoGetosId_(this) != null && jdoGetosId_(obj) != null)
			{
				if (!jdoGetosId_(this).equals(jdoGetosId_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			// we have a match at this point
			return true;
		}

		// Compare systemGuid
		notSimilar = false;

		if (!notSimilar) // short circuits if systemGuid is different
		{
			if (jdoGetsystemGuid_(this) != null && jdoGetsystemGuid_(obj) != null)
			{
				if (!jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			// we have a match at this point
			return true;
		}

		// Compare OSName
		notSimilar = false;

		if (!notSimilar) // short circuits if OSName is different
		{
			if (jdoGetOSName_(this) != null && jdoGetOSName_(obj) != null)
			{
				if (!jdoGetOSName_(this).equals(jdoGetOSName_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			// we have a match at this point
			return true;
		}

		// Compare managedSystemName
		notSimilar = false;

		if (!notSimilar) // short circuits if managedSystemName is different
		{
			if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
			{
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			// we have a match at this point
			return true;
		}

		// Compare FQDN
		notSimilar = false;

		if (!notSimilar) // short circuits if FQDN is different
		{
			if (jdoGetFQDN_(this) != null && jdoGetFQDN_(obj) != null)
			{
				if (!jdoGetFQDN_(this).equals(jdoGetFQDN_(obj)))
					notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar)
		{
			// we have a match at this point
			return true;
		}

		// Not similar if we get this far
		return false;
	} // end similarJdo(OperatingSystemJdo)

	/**
	 * Merges the attributes set on the incoming object into this JDO. Nothing is written directly;
	 * each change is queued in updateMap. Only attributes whose has-method returns true are
	 * touched, so an unset attribute keeps its stored value. Each string goes through purifyString
	 * (description through purifyBlob), then BiDi normalization when enabled, then the
	 * prioritization check. A written attribute is recorded in attrsThatWereSet under its
	 * lower-cased name with the incoming data source id, and that map feeds attrPrios at the end.
	 * An AttributeNotSetException is logged and skips only that attribute.
	 */
	public void updateJdoByObj(OperatingSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The class name is appended before the processedObjs check, so it is added even when the
		// method returns early. This same list is passed to every checkPrioritization call and to
		// buildAttrPrioString.
		classNames.add("com.seldelor.platform.model.topology.sys.OperatingSystem");
		Guid mssGuid = ctx.getMssGuid();
		// Stays at -99999 when apc_ is null, and that value is then recorded for every written
		// attribute in attrsThatWereSet.
		int incomingDataSourceId = -99999;
		// Stays empty when apc_ is null. In that case shouldWrite keeps its default of true, so
		// every set attribute is written.
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// attribute prioritization decides per attribute whether the incoming data source may overwrite it
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Also stops re-entry for obj from the child persistOther calls below, once obj has been
		// marked further down.
		if (processedObjs.contains(obj))
		{
			// already processed, just return
			return;
		}
		try
		{
			// A format already stored on this JDO always wins. Flag 2 takes the incoming object's
			// own format and flag 1 runs automatic detection, but both only when nothing is
			// stored. Flags 3 and 4 switch transformation off. With any other flag, or none, the
			// request context decides: without a context format there is no transformation, and
			// otherwise the context format is used when nothing is stored.
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) 
						bidiFormat = obj.getBidiFormat();
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					// no BiDi transformation for these flags
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)  {
					bidiTransform = false; // don't apply if no ctx flag is supplied
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// The resolved format is written back onto the incoming object, or cleared when it is
			// null or fails verification. The bidiFormat attribute near the end of this method
			// reads this value, so it persists the resolved format rather than the one that
			// arrived. bidiTransform is left as it is here. The normalization calls receive the
			// local bidiFormat, not the value set on obj.
			if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))	{
				obj.setBidiFormat(null);
			} else {
				obj.setBidiFormat(bidiFormat);
			}

			try 
			{
				if (obj.hasParent())
				{
					// Only a ComputerSystemJdo parent fits this cast; any other type ends the
					// merge as MissingKeyException through the outer catch. When no parent JDO is
					// found, neither the parent link nor OSInstalled changes. The parent link
					// bypasses prioritization and is not recorded in attrsThatWereSet.
					ComputerSystemJdo parentJdo = (ComputerSystemJdo) ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					if (parentJdo != null) 
					{
						updateMap.add(this, 
							new JdoParentUpdate(this, "parent", parentJdo, null, false));

						updateMap.add(parentJdo, 
							new JdoArrayAddUpdate(parentJdo, "OSInstalled", this, InstalledOn.class, true));

						// mark the operating systems already installed on the parent as affected
						List installed = ComputerSystemJdo.jdoGetOSInstalled_(parentJdo);
						if (installed != null)
						{
							Iterator installedIter = installed.iterator();
							while (installedIter.hasNext())
							{
								BaseJdo installedJdo = (BaseJdo) installedIter.next();
								updateMap.add(installedJdo, new JdoNoOpUpdate(installedJdo));
							}
						}
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasName())
				{
					// Every string attribute uses the same 192 limit in purifyString.
					// Normalization runs after purification, and its result is not purified again.
					String strVal = purifyString(obj.getName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of name");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"name",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
						String tmp = "name";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasOsId())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "osId");
					}
					if (shouldWrite) {
						// Numeric and time attributes are boxed as they arrive, with no
						// purification or BiDi step.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "osId", new Integer(obj.getOsId())));
						String tmp = "osId";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasSystemGuid())
				{
					String strVal = purifyString(obj.getSystemGuid(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of systemGuid");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"systemGuid",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "systemGuid");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "systemGuid", strVal));
						String tmp = "systemGuid";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasOSName())
				{
					String strVal = purifyString(obj.getOSName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of OSName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"OSName",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "OSName");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "OSName", strVal));
						String tmp = "OSName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasManagedSystemName())
				{
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of managedSystemName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"managedSystemName",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "managedSystemName");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
						String tmp = "managedSystemName";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasFQDN())
				{
					String strVal = purifyString(obj.getFQDN(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of FQDN");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"FQDN",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "FQDN");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "FQDN", strVal));
						String tmp = "FQDN";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			// Marking obj here comes before the child attributes below are persisted through
			// persistOther. Any re-entry for the same object during those calls therefore stops at
			// the processedObjs check near the top instead of merging obj again.
			processedObjs.add(obj);

			try
			{
				if (obj.hasOSConfidence())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "OSConfidence");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "OSConfidence", new Integer(obj.getOSConfidence())));
						String tmp = "OSConfidence";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasKernelVersion())
				{
					String strVal = purifyString(obj.getKernelVersion(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of kernelVersion");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"kernelVersion",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "kernelVersion");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "kernelVersion", strVal));
						String tmp = "kernelVersion";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasOSMode())
				{
					String strVal = purifyString(obj.getOSMode(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of OSMode");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"OSMode",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "OSMode");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "OSMode", strVal));
						String tmp = "OSMode";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasCurrentTime())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "currentTime");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "currentTime", new Long(obj.getCurrentTime())));
						String tmp = "currentTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasVirtualMemorySize())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "virtualMemorySize");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "virtualMemorySize", new Long(obj.getVirtualMemorySize())));
						String tmp = "virtualMemorySize";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasPackagesInstalledRawData())
				{
					BaseJdo baseJdo = null;
					try 
					{
						// The referenced object is persisted before the prioritization check, so
						// it is stored even when prioritization then refuses the link.
						// GuidExistsException is logged and rethrown, and the outer catch passes
						// it on unchanged. If persistOther returns a JDO of another type than the
						// cast expects, the ClassCastException ends the merge as
						// MissingKeyException.
						baseJdo = (LogicalContentJdo) persistOther(obj.getPackagesInstalledRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException e1) 
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
						throw e1;
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "packagesInstalledRawData");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "packagesInstalledRawData", baseJdo, false, GivesDetails.class, false));
						String tmp = "packagesInstalledRawData";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasCharset())
				{
					String strVal = purifyString(obj.getCharset(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of charset");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"charset",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "charset");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "charset", strVal));
						String tmp = "charset";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasSoftwareComponents())
				{
					// A null array and an array holding only null entries both give an empty list,
					// and that empty array is still queued when prioritization allows. Null
					// entries are logged with Jdo.W.15 and skipped. As with single references,
					// every entry is persisted before the prioritization check.
					SoftwareComponent[] array = obj.getSoftwareComponents();
					List newSet = new Vector();
					if (array != null) 
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.sys.SoftwareComponent"}));
							}
							else
							{
								// components without a parent get this operating system as parent
								try 
								{
									// Components without a parent get obj as parent before they
									// are persisted, so the incoming child objects are changed in
									// place. If reading the parent throws
									// AttributeNotSetException, the parent is still set after
									// logging.
									if (!array[i].hasParent() || array[i].getParent() == null)
									{
										array[i].setParent(obj);
									}
								} catch (AttributeNotSetException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									array[i].setParent(obj);
								}
								try 
								{
									BaseJdo baseJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									// persistOther must return a SoftwareComponentJdo here; any
									// other type fails the cast and the whole merge ends in
									// MissingKeyException.
									newSet.add((SoftwareComponentJdo) baseJdo);
								} catch (GuidExistsException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									throw e1;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "softwareComponents");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "softwareComponents", newSet.toArray(new SoftwareComponent[0]), true, InstalledOn.class, true));
						String tmp = "softwareComponents";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasKernelModulesRawData())
				{
					BaseJdo baseJdo = null;
					try 
					{
						baseJdo = (LogicalContentJdo) persistOther(obj.getKernelModulesRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException e1) 
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
						throw e1;
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "kernelModulesRawData");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "kernelModulesRawData", baseJdo, false, GivesDetails.class, false));
						String tmp = "kernelModulesRawData";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasConfigContents())
				{
					// Unlike softwareComponents, DNSResolveEntries and installedSoftware, these
					// entries get no default parent before they are persisted. The same holds for
					// ZReportFiles and roles.
					LogicalContent[] array = obj.getConfigContents();
					List newSet = new Vector();
					if (array != null) 
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.core.LogicalContent"}));
							}
							else
							{
								try 
								{
									BaseJdo baseJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((LogicalContentJdo) baseJdo);
								} catch (GuidExistsException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									throw e1;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configContents");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "configContents", newSet.toArray(new LogicalContent[0]), false, ConfiguredUsing.class, false));
						String tmp = "configContents";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasBootFileSystem())
				{
					BaseJdo baseJdo = null;
					try 
					{
						baseJdo = (FileSystemJdo) persistOther(obj.getBootFileSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException e1) 
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
						throw e1;
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bootFileSystem");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "bootFileSystem", baseJdo, false, BootsFrom.class, false));
						String tmp = "bootFileSystem";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasBootTime())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bootTime");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bootTime", new Long(obj.getBootTime())));
						String tmp = "bootTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasDNSResolveEntries())
				{
					// Same handling as softwareComponents. Null entries are skipped, and entries
					// without a parent get obj as parent before they are persisted.
					DNSResolveEntry[] array = obj.getDNSResolveEntries();
					List newSet = new Vector();
					if (array != null) 
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.sys.DNSResolveEntry"}));
							}
							else
							{
								// entries without a parent get this operating system as parent
								try 
								{
									if (!array[i].hasParent() || array[i].getParent() == null)
									{
										array[i].setParent(obj);
									}
								} catch (AttributeNotSetException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									array[i].setParent(obj);
								}
								try 
								{
									BaseJdo baseJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((DNSResolveEntryJdo) baseJdo);
								} catch (GuidExistsException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									throw e1;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "DNSResolveEntries");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "DNSResolveEntries", newSet.toArray(new DNSResolveEntry[0]), true, Contains.class, false));
						String tmp = "DNSResolveEntries";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasKernelArchitecture())
				{
					String strVal = purifyString(obj.getKernelArchitecture(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of kernelArchitecture");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"kernelArchitecture",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "kernelArchitecture");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "kernelArchitecture", strVal));
						String tmp = "kernelArchitecture";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLocale())
				{
					String strVal = purifyString(obj.getLocale(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of locale");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"locale",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "locale");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "locale", strVal));
						String tmp = "locale";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasOSVersion())
				{
					String strVal = purifyString(obj.getOSVersion(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of OSVersion");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"OSVersion",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "OSVersion");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "OSVersion", strVal));
						String tmp = "OSVersion";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasZReportFiles())
				{
					ZReportFile[] array = obj.getZReportFiles();
					List newSet = new Vector();
					if (array != null) 
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZReportFile"}));
							}
							else
							{
								try 
								{
									BaseJdo baseJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((ZReportFileJdo) baseJdo);
								} catch (GuidExistsException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									throw e1;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "ZReportFiles");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "ZReportFiles", newSet.toArray(new ZReportFile[0]), false, AppliesTo.class, true));
						String tmp = "ZReportFiles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasPatchesInstalledRawData())
				{
					BaseJdo baseJdo = null;
					try 
					{
						baseJdo = (LogicalContentJdo) persistOther(obj.getPatchesInstalledRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException e1) 
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
						throw e1;
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "patchesInstalledRawData");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "patchesInstalledRawData", baseJdo, false, GivesDetails.class, false));
						String tmp = "patchesInstalledRawData";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasInstalledSoftware())
				{
					// Same handling as softwareComponents. Null entries are skipped, and
					// installations without a parent get obj as parent before they are persisted.
					SoftwareInstallation[] array = obj.getInstalledSoftware();
					List newSet = new Vector();
					if (array != null) 
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.SoftwareInstallation"}));
							}
							else
							{
								// installations without a parent get this operating system as parent
								try 
								{
									if (!array[i].hasParent() || array[i].getParent() == null)
									{
										array[i].setParent(obj);
									}
								} catch (AttributeNotSetException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									array[i].setParent(obj);
								}
								try 
								{
									BaseJdo baseJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((SoftwareInstallationJdo) baseJdo);
								} catch (GuidExistsException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									throw e1;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "installedSoftware");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "installedSoftware", newSet.toArray(new SoftwareInstallation[0]), true, InstalledOn.class, true));
						String tmp = "installedSoftware";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasRoles())
				{
					Role[] array = obj.getRoles();
					List newSet = new Vector();
					if (array != null) 
					{
						for (int i = 0; i < array.length; i++)
						{
							if (array[i] == null)
							{
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.process.Role"}));
							}
							else
							{
								try 
								{
									BaseJdo baseJdo = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
									newSet.add((RoleJdo) baseJdo);
								} catch (GuidExistsException e1) 
								{
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
									throw e1;
								}
							}
						}
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "roles");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
						String tmp = "roles";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasObjectType())
				{
					// objectType bypasses prioritization and is not recorded in attrsThatWereSet.
					// It is written whenever it is set and leaves no entry for attrPrios.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasExtendedAttributes())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "extendedAttributes");
					}
					byte[] newByte = new byte[1];
					if (shouldWrite) {
						// The array is cloned, so later changes to the incoming object's array do
						// not reach the queued update.
						newByte = (byte[]) obj.getExtendedAttributes().clone();
						updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
						String tmp = "extendedAttributes";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			// The incoming object's flag is overwritten with 3 before the block below reads it. So
			// hasBidiFlag is true here, and the value queued for bidiFlag is always 3 when
			// prioritization allows, whatever flag arrived. Flag 3 is one of the values the lookup
			// at the top of this method treats as "no BiDi transformation". The caller's object
			// keeps the changed flag after this method returns.
			obj.setBidiFlag(3);
			try
			{
				if (obj.hasBidiFlag())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFlag");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
						String tmp = "bidiFlag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasDescription())
				{
					// Description goes through purifyBlob instead of purifyString, so the 192
					// limit does not apply to it.
					String strVal = purifyBlob(obj.getDescription());
					if (bidiTransform) {
						log_.debug("BiDi Transf of description");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"description",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "description");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
						String tmp = "description";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasCmdbSource())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cmdbSource");
					}
					if (shouldWrite) {
						// The Guid is queued in its string form through JdoGuidUpdate, not as a
						// primitive value.
						updateMap.add(this, new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false));
						String tmp = "cmdbSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasCDMSource())
				{
					String strVal = purifyString(obj.getCDMSource(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of CDMSource");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CDMSource",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CDMSource");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
						String tmp = "CDMSource";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasAdminState())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "adminState");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
						String tmp = "adminState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasSourceToken())
				{
					String strVal = purifyString(obj.getSourceToken(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of sourceToken");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"sourceToken",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "sourceToken");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
						String tmp = "sourceToken";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasContextIp())
				{
					String strVal = purifyString(obj.getContextIp(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of contextIp");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"contextIp",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "contextIp");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
						String tmp = "contextIp";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLabel())
				{
					String strVal = purifyString(obj.getLabel(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of label");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"label",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "label");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
						String tmp = "label";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasBidiFormat())
				{
					// obj's format was replaced at the start of this method by the resolved one,
					// or cleared, so this persists that value, not the one that arrived.
					String strVal = purifyString(obj.getBidiFormat(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of bidiFormat");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"bidiFormat",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bidiFormat");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
						String tmp = "bidiFormat";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			// The timestamp is the current time, not a value from the incoming object, and it
			// bypasses prioritization. Its attrsThatWereSet entry differs from all others: the key
			// keeps its mixed case, and the value is the time as a String rather than a data
			// source id. Any exception here is only logged, so a failure does not stop the merge.
			try {
				boolean updateTimestamp = ctx.getUpdateTimestamp();
				if (updateTimestamp) {
					// set last modified time based on now
					log_.info("Set lastModifiedTime to current time.");
					long timeMillis = System.currentTimeMillis();
					updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
					Long tmpTime = new Long(timeMillis);
					String tmp = tmpTime.toString();
					attrsThatWereSet.put("lastModifiedTime", tmp);
				}
			} catch (Exception e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasRelease())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "release");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "release", new Integer(obj.getRelease())));
						String tmp = "release";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasMajorVersion())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "majorVersion");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion", new Integer(obj.getMajorVersion())));
						String tmp = "majorVersion";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLevel())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "level");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "level", new Integer(obj.getLevel())));
						String tmp = "level";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasBuildLevel())
				{
					String strVal = purifyString(obj.getBuildLevel(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of buildLevel");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"buildLevel",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "buildLevel");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "buildLevel", strVal));
						String tmp = "buildLevel";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasVersionString())
				{
					String strVal = purifyString(obj.getVersionString(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of versionString");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"versionString",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "versionString");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
						String tmp = "versionString";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasModifier())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "modifier");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", new Integer(obj.getModifier())));
						String tmp = "modifier";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasConfigLastUpdate())
				{
					String strVal = purifyString(obj.getConfigLastUpdate(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of configLastUpdate");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"configLastUpdate",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "configLastUpdate", strVal));
						String tmp = "configLastUpdate";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasAssetTag())
				{
					String strVal = purifyString(obj.getAssetTag(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of assetTag");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetTag",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
						String tmp = "assetTag";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLifecycleState())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
						String tmp = "lifecycleState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLastAuditTime())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
						String tmp = "lastAuditTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasAssetID())
				{
					String strVal = purifyString(obj.getAssetID(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of assetID");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"assetID",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
						String tmp = "assetID";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasCICategory())
				{
					String strVal = purifyString(obj.getCICategory(), 192);
					if (bidiTransform) {
						log_.debug("BiDi Transf of CICategory");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"CICategory",getClassName(),bidiFormat);
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
						String tmp = "CICategory";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLastLifecycleStateTime())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
						String tmp = "lastLifecycleStateTime";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasPrimaryOwner())
				{
					BaseJdo baseJdo = null;
					try 
					{
						baseJdo = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} catch (GuidExistsException e1) 
					{
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
						throw e1;
					}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", baseJdo, false, Owns.class, true));
						String tmp = "primaryOwner";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try
			{
				if (obj.hasLastAuditState())
				{
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
						String tmp = "lastAuditState";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			}
			catch (AttributeNotSetException e) 
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			}

			try {
				// attrPrios is rebuilt only when both feature flags are set and apc_ exists;
				// otherwise the stored value stays. It must run last, after every attribute has
				// recorded itself in attrsThatWereSet. A failure is logged with " attrPrios"
				// appended, and the merge still completes.
				if (recFeaturesEnabled && recAttrPrioEnabled) {
					String attrPriosTmp = null;
					if (apc_ != null) {
						attrPriosTmp = apc_.buildAttrPrioString(classNames, attrsAndDataSourcesInDb, attrsThatWereSet, incomingDataSourceId);
					}
					if (attrPriosTmp != null) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
					}
				}
			} catch (Exception e) {
				String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
				errorMsg += " attrPrios";
				log_.error(errorMsg, e);
			}
		}
		catch (Exception e)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
			if (e instanceof MissingKeyException) throw (MissingKeyException) e;
			if (e instanceof GuidExistsException) throw (GuidExistsException) e;

			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	} // updateJdoByObj
}
