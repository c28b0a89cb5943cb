package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent operating system record. compareJdo reports how two such records differ, property by
 * property, including referenced objects and collections of related records.
 */
public class OperatingSystemJdo extends BaseJdo implements PersistenceCapable, OperatingSystem {
	/**
	 * Used here only for debug lines naming the property that differs.
	 */
	private static Logger log_;
	

	/**
	 * Compares this operating system with o property by property and returns one result whose
	 * nested entries are keyed by property name. A property with no difference gets no entry.
	 * includeDynamic and includeDeep are not read here, only passed on to the nested compareJdo
	 * calls, so every scalar property, time stamps included, is always compared. refMap holds
	 * every pair already visited in this comparison. A repeat visit returns a new result object
	 * for the pair, not the one already stored in the map.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// If we have visited these objects before, no need to do so
		// again. Any differences have been recorded so can be returned now.
		if (refMap.get(this, o) != null) {
		    // We have checked these objects before - refs are a match
		    return new ObjectCompareResults(this, o);
		}
		
		// First time we have hit these objects. Create a result object and
		// record in the reference map - then compare the properties
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The pair goes into refMap before any property is compared, because the nested compareJdo
		// calls below share this map. If a referenced object leads back to this same pair, the
		// check at the top stops the recursion instead of looping. Moving this put below the first
		// nested call would remove that guard.
		refMap.put(this, o, results);
		
		OperatingSystemJdo obj;
		try {
			// If o is not an OperatingSystemJdo, the cast throws ClassCastException and the result
			// is returned with no property entries. The pair is already in refMap by then, so a
			// later visit to it also reports nothing. A null o casts without error and goes on
			// into the getters.
			obj = (OperatingSystemJdo) o;
		}
		catch (Exception ex) {
			// If we are not even the same object this method should never have been called.
			// But just in case!!
			return results;
		}
		
		// Every scalar property follows this pattern. Both null gives no entry. One null gives an
		// entry with null on that side, e.g. left "5" and right null give
		// PrimitiveCompareResults("5", null); this case writes no debug line. When both are set,
		// equals on the left value decides, so a value type without content equality would be
		// reported as different every time.
		if ((jdoGetOSConfidence_(this) != null) || (jdoGetOSConfidence_(obj) != null)) {
			if (jdoGetOSConfidence_(this) == null) {
				results.addNestedResults("OSConfidence", new PrimitiveCompareResults(null, jdoGetOSConfidence_(obj)));
			}
			else if (jdoGetOSConfidence_(obj) == null) {
				results.addNestedResults("OSConfidence", new PrimitiveCompareResults(jdoGetOSConfidence_(this), null));
			}
			else if (!jdoGetOSConfidence_(this).equals(jdoGetOSConfidence_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSConfidence");
				results.addNestedResults("OSConfidence", new PrimitiveCompareResults(jdoGetOSConfidence_(this), jdoGetOSConfidence_(obj)));
			}
		}
		if ((jdoGetkernelVersion_(this) != null) || (jdoGetkernelVersion_(obj) != null)) {
			if (jdoGetkernelVersion_(this) == null) {
				results.addNestedResults("kernelVersion", new PrimitiveCompareResults(null, jdoGetkernelVersion_(obj)));
			}
			else if (jdoGetkernelVersion_(obj) == null) {
				results.addNestedResults("kernelVersion", new PrimitiveCompareResults(jdoGetkernelVersion_(this), null));
			}
			else if (!jdoGetkernelVersion_(this).equals(jdoGetkernelVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelVersion");
				results.addNestedResults("kernelVersion", new PrimitiveCompareResults(jdoGetkernelVersion_(this), jdoGetkernelVersion_(obj)));
			}
		}
		if ((jdoGetOSMode_(this) != null) || (jdoGetOSMode_(obj) != null)) {
			if (jdoGetOSMode_(this) == null) {
				results.addNestedResults("OSMode", new PrimitiveCompareResults(null, jdoGetOSMode_(obj)));
			}
			else if (jdoGetOSMode_(obj) == null) {
				results.addNestedResults("OSMode", new PrimitiveCompareResults(jdoGetOSMode_(this), null));
			}
			else if (!jdoGetOSMode_(this).equals(jdoGetOSMode_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSMode");
				results.addNestedResults("OSMode", new PrimitiveCompareResults(jdoGetOSMode_(this), jdoGetOSMode_(obj)));
			}
		}
		// Time stamps get no special treatment here: any change between the two stored values is
		// recorded.
		if ((jdoGetcurrentTime_(this) != null) || (jdoGetcurrentTime_(obj) != null)) {
			if (jdoGetcurrentTime_(this) == null) {
				results.addNestedResults("currentTime", new PrimitiveCompareResults(null, jdoGetcurrentTime_(obj)));
			}
			else if (jdoGetcurrentTime_(obj) == null) {
				results.addNestedResults("currentTime", new PrimitiveCompareResults(jdoGetcurrentTime_(this), null));
			}
			else if (!jdoGetcurrentTime_(this).equals(jdoGetcurrentTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = currentTime");
				results.addNestedResults("currentTime", new PrimitiveCompareResults(jdoGetcurrentTime_(this), jdoGetcurrentTime_(obj)));
			}
		}
		if ((jdoGetsystemGuid_(this) != null) || (jdoGetsystemGuid_(obj) != null)) {
			if (jdoGetsystemGuid_(this) == null) {
				results.addNestedResults("systemGuid", new PrimitiveCompareResults(null, jdoGetsystemGuid_(obj)));
			}
			else if (jdoGetsystemGuid_(obj) == null) {
				results.addNestedResults("systemGuid", new PrimitiveCompareResults(jdoGetsystemGuid_(this), null));
			}
			else if (!jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = systemGuid");
				results.addNestedResults("systemGuid", new PrimitiveCompareResults(jdoGetsystemGuid_(this), jdoGetsystemGuid_(obj)));
			}
		}
		if ((jdoGetvirtualMemorySize_(this) != null) || (jdoGetvirtualMemorySize_(obj) != null)) {
			if (jdoGetvirtualMemorySize_(this) == null) {
				results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(null, jdoGetvirtualMemorySize_(obj)));
			}
			else if (jdoGetvirtualMemorySize_(obj) == null) {
				results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(jdoGetvirtualMemorySize_(this), null));
			}
			else if (!jdoGetvirtualMemorySize_(this).equals(jdoGetvirtualMemorySize_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = virtualMemorySize");
				results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(jdoGetvirtualMemorySize_(this), jdoGetvirtualMemorySize_(obj)));
			}
		}
		// Referenced objects follow this pattern. A reference present on one side only is recorded
		// as a whole ObjectCompareResults with null on the other side, with a debug line. Both
		// null falls through every branch and adds nothing.
		if ((jdoGetpackagesInstalledRawData_(this) == null) && (jdoGetpackagesInstalledRawData_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = packagesInstalledRawData");
			results.addNestedResults("packagesInstalledRawData", new ObjectCompareResults(null, jdoGetpackagesInstalledRawData_(obj)));
		}
		else if ((jdoGetpackagesInstalledRawData_(this) != null) && (jdoGetpackagesInstalledRawData_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = packagesInstalledRawData");
				results.addNestedResults("packagesInstalledRawData", new ObjectCompareResults(jdoGetpackagesInstalledRawData_(this), null));
		}
		else if ((jdoGetpackagesInstalledRawData_(this) != null) || (jdoGetpackagesInstalledRawData_(obj) != null)) {
				// Only reached when both references are set, since the one-null cases are taken by
				// the branches above. The nested comparison reuses refMap, so a cycle back to this
				// pair ends at the check at the top. Its result is kept only when it is not empty.
				ObjectCompareResults r = jdoGetpackagesInstalledRawData_(this).compareJdo(jdoGetpackagesInstalledRawData_(obj), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("packagesInstalledRawData", r);
				}
		}
		if ((jdoGetOSName_(this) != null) || (jdoGetOSName_(obj) != null)) {
			if (jdoGetOSName_(this) == null) {
				results.addNestedResults("OSName", new PrimitiveCompareResults(null, jdoGetOSName_(obj)));
			}
			else if (jdoGetOSName_(obj) == null) {
				results.addNestedResults("OSName", new PrimitiveCompareResults(jdoGetOSName_(this), null));
			}
			else if (!jdoGetOSName_(this).equals(jdoGetOSName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSName");
				results.addNestedResults("OSName", new PrimitiveCompareResults(jdoGetOSName_(this), jdoGetOSName_(obj)));
			}
		}
		if ((jdoGetcharset_(this) != null) || (jdoGetcharset_(obj) != null)) {
			if (jdoGetcharset_(this) == null) {
				results.addNestedResults("charset", new PrimitiveCompareResults(null, jdoGetcharset_(obj)));
			}
			else if (jdoGetcharset_(obj) == null) {
				results.addNestedResults("charset", new PrimitiveCompareResults(jdoGetcharset_(this), null));
			}
			else if (!jdoGetcharset_(this).equals(jdoGetcharset_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = charset");
				results.addNestedResults("charset", new PrimitiveCompareResults(jdoGetcharset_(this), jdoGetcharset_(obj)));
			}
		}
		if ((jdoGetFQDN_(this) != null) || (jdoGetFQDN_(obj) != null)) {
			if (jdoGetFQDN_(this) == null) {
				results.addNestedResults("FQDN", new PrimitiveCompareResults(null, jdoGetFQDN_(obj)));
			}
			else if (jdoGetFQDN_(obj) == null) {
				results.addNestedResults("FQDN", new PrimitiveCompareResults(jdoGetFQDN_(this), null));
			}
			else if (!jdoGetFQDN_(this).equals(jdoGetFQDN_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = FQDN");
				results.addNestedResults("FQDN", new PrimitiveCompareResults(jdoGetFQDN_(this), jdoGetFQDN_(obj)));
			}
		}

		// Collections are matched, not compared by position. Each left element takes the first
		// right element for which similarJdo holds. That pair is compared deeply, and its result
		// is kept as a match only when it is not empty. A left element with no similar partner
		// goes in as a left-only entry. Example: left {A, B} and right {B2, C}, with B similar to
		// B2, give a match entry for B/B2 only if they differ, A as left-only and C as right-only.
		ArrayCompareResults softwareComponentsCmp = new ArrayCompareResults();
		Collection leftSoftwareComponents = jdoGetsoftwareComponents_(this);
		Collection rightSoftwareComponents = jdoGetsoftwareComponents_(obj);
		// A null collection and an empty one are treated alike. If both sides are null or empty,
		// nothing is added for this property.
		if ((leftSoftwareComponents != null && leftSoftwareComponents.size() != 0) || (rightSoftwareComponents != null && rightSoftwareComponents.size() != 0)) {
			if (leftSoftwareComponents != null) {
				// Every element must be a SoftwareComponentJdo. Any other type throws
				// ClassCastException out of this method, since only the cast of o is guarded.
				// Matching tries each pair, so cost grows with the product of the two sizes.
				for (Iterator leftIter = leftSoftwareComponents.iterator();leftIter.hasNext();) {
					SoftwareComponentJdo jdoLeft = (SoftwareComponentJdo) leftIter.next();
					boolean matchFound = false;
					if (rightSoftwareComponents != null) {
						for (Iterator rightIter = rightSoftwareComponents.iterator();rightIter.hasNext();) {
							SoftwareComponentJdo jdoRight = (SoftwareComponentJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									softwareComponentsCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
			        // The debug text says left missing for a left element that has no similar
			        // element on the right.
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = softwareComponents, left missing");
			        	softwareComponentsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
			        }
				}
			}
			// The second pass only checks for presence, so a matched pair is never compared twice.
			// It calls similarJdo from the right element, so if similarJdo is not symmetric, an
			// element can count as matched in one pass and as missing in the other. Duplicates are
			// not paired off one to one. Two left elements similar to the same right element both
			// match it, and that right element is not reported.
			if (rightSoftwareComponents != null) {
				for (Iterator rightIter = rightSoftwareComponents.iterator();rightIter.hasNext();) {
					SoftwareComponentJdo jdoRight = (SoftwareComponentJdo) rightIter.next();
					boolean matchFound = false;
					if (leftSoftwareComponents != null) {
						for (Iterator leftIter = leftSoftwareComponents.iterator();leftIter.hasNext();) {
							SoftwareComponentJdo jdoLeft = (SoftwareComponentJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
			        // The debug text says right missing for a right element that has no similar
			        // element on the left.
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = softwareComponents, right missing");
			        	softwareComponentsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			        }
				}
			}
		}
		// The key is added only when some element differs or is missing on one side, so an
		// unchanged collection leaves no entry.
		if (!softwareComponentsCmp.isEmpty()) {
			results.addNestedResults("softwareComponents", softwareComponentsCmp);
		}
		// kernelModulesRawData follows the same reference pattern as packagesInstalledRawData.
		if ((jdoGetkernelModulesRawData_(this) == null) && (jdoGetkernelModulesRawData_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelModulesRawData");
			results.addNestedResults("kernelModulesRawData", new ObjectCompareResults(null, jdoGetkernelModulesRawData_(obj)));
		}
		else if ((jdoGetkernelModulesRawData_(this) != null) && (jdoGetkernelModulesRawData_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelModulesRawData");
				results.addNestedResults("kernelModulesRawData", new ObjectCompareResults(jdoGetkernelModulesRawData_(this), null));
		}
		else if ((jdoGetkernelModulesRawData_(this) != null) || (jdoGetkernelModulesRawData_(obj) != null)) {
				ObjectCompareResults r = jdoGetkernelModulesRawData_(this).compareJdo(jdoGetkernelModulesRawData_(obj), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("kernelModulesRawData", r);
				}
		}
		if ((jdoGetname_(this) != null) || (jdoGetname_(obj) != null)) {
			if (jdoGetname_(this) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
			}
			else if (jdoGetname_(obj) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			}
			else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
			}
		}

		// configContents uses the same two-pass matching as softwareComponents, with
		// LogicalContentJdo elements.
		ArrayCompareResults configContentsCmp = new ArrayCompareResults();
		Collection leftConfigContents = jdoGetconfigContents_(this);
		Collection rightConfigContents = jdoGetconfigContents_(obj);
		if ((leftConfigContents != null && leftConfigContents.size() != 0) || (rightConfigContents != null && rightConfigContents.size() != 0)) {
			if (leftConfigContents != null) {
				for (Iterator leftIter = leftConfigContents.iterator();leftIter.hasNext();) {
					LogicalContentJdo jdoLeft = (LogicalContentJdo) leftIter.next();
					boolean matchFound = false;
					if (rightConfigContents != null) {
						for (Iterator rightIter = rightConfigContents.iterator();rightIter.hasNext();) {
							LogicalContentJdo jdoRight = (LogicalContentJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									configContentsCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configContents, left missing");
			        	configContentsCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
			        }
				}
			}
			if (rightConfigContents != null) {
				for (Iterator rightIter = rightConfigContents.iterator();rightIter.hasNext();) {
					LogicalContentJdo jdoRight = (LogicalContentJdo) rightIter.next();
					boolean matchFound = false;
					if (leftConfigContents != null) {
						for (Iterator leftIter = leftConfigContents.iterator();leftIter.hasNext();) {
							LogicalContentJdo jdoLeft = (LogicalContentJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configContents, right missing");
			        	configContentsCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			        }
				}
			}
		}
		if (!configContentsCmp.isEmpty()) {
			results.addNestedResults("configContents", configContentsCmp);
		}
		// bootFileSystem follows the same reference pattern, recursing only when both sides are
		// set.
		if ((jdoGetbootFileSystem_(this) == null) && (jdoGetbootFileSystem_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootFileSystem");
			results.addNestedResults("bootFileSystem", new ObjectCompareResults(null, jdoGetbootFileSystem_(obj)));
		}
		else if ((jdoGetbootFileSystem_(this) != null) && (jdoGetbootFileSystem_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootFileSystem");
				results.addNestedResults("bootFileSystem", new ObjectCompareResults(jdoGetbootFileSystem_(this), null));
		}
		else if ((jdoGetbootFileSystem_(this) != null) || (jdoGetbootFileSystem_(obj) != null)) {
				ObjectCompareResults r = jdoGetbootFileSystem_(this).compareJdo(jdoGetbootFileSystem_(obj), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("bootFileSystem", r);
				}
		}
		if ((jdoGetbootTime_(this) != null) || (jdoGetbootTime_(obj) != null)) {
			if (jdoGetbootTime_(this) == null) {
				results.addNestedResults("bootTime", new PrimitiveCompareResults(null, jdoGetbootTime_(obj)));
			}
			else if (jdoGetbootTime_(obj) == null) {
				results.addNestedResults("bootTime", new PrimitiveCompareResults(jdoGetbootTime_(this), null));
			}
			else if (!jdoGetbootTime_(this).equals(jdoGetbootTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootTime");
				results.addNestedResults("bootTime", new PrimitiveCompareResults(jdoGetbootTime_(this), jdoGetbootTime_(obj)));
			}
		}
		if ((jdoGetosId_(this) != null) || (jdoGetosId_(obj) != null)) {
			if (jdoGetosId_(this) == null) {
				results.addNestedResults("osId", new PrimitiveCompareResults(null, jdoGetosId_(obj)));
			}
			else if (jdoGetosId_(obj) == null) {
				results.addNestedResults("osId", new PrimitiveCompareResults(jdoGetosId_(this), null));
			}
			else if (!jdoGetosId_(this).equals(jdoGetosId_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = osId");
				results.addNestedResults("osId", new PrimitiveCompareResults(jdoGetosId_(this), jdoGetosId_(obj)));
			}
		}

		// DNSResolveEntries uses the same two-pass matching, with DNSResolveEntryJdo elements. The
		// result key is "DNSResolveEntries", not the local variable name.
		ArrayCompareResults dnsResolveCmp = new ArrayCompareResults();
		Collection leftDnsResolve = jdoGetDNSResolveEntries_(this);
		Collection rightDnsResolve = jdoGetDNSResolveEntries_(obj);
		if ((leftDnsResolve != null && leftDnsResolve.size() != 0) || (rightDnsResolve != null && rightDnsResolve.size() != 0)) {
			if (leftDnsResolve != null) {
				for (Iterator leftIter = leftDnsResolve.iterator();leftIter.hasNext();) {
					DNSResolveEntryJdo jdoLeft = (DNSResolveEntryJdo) leftIter.next();
					boolean matchFound = false;
					if (rightDnsResolve != null) {
						for (Iterator rightIter = rightDnsResolve.iterator();rightIter.hasNext();) {
							DNSResolveEntryJdo jdoRight = (DNSResolveEntryJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									dnsResolveCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = DNSResolveEntries, left missing");
			        	dnsResolveCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
			        }
				}
			}
			if (rightDnsResolve != null) {
				for (Iterator rightIter = rightDnsResolve.iterator();rightIter.hasNext();) {
					DNSResolveEntryJdo jdoRight = (DNSResolveEntryJdo) rightIter.next();
					boolean matchFound = false;
					if (leftDnsResolve != null) {
						for (Iterator leftIter = leftDnsResolve.iterator();leftIter.hasNext();) {
							DNSResolveEntryJdo jdoLeft = (DNSResolveEntryJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = DNSResolveEntries, right missing");
			        	dnsResolveCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			        }
				}
			}
		}
		if (!dnsResolveCmp.isEmpty()) {
			results.addNestedResults("DNSResolveEntries", dnsResolveCmp);
		}
		if ((jdoGetkernelArchitecture_(this) != null) || (jdoGetkernelArchitecture_(obj) != null)) {
			if (jdoGetkernelArchitecture_(this) == null) {
				results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(null, jdoGetkernelArchitecture_(obj)));
			}
			else if (jdoGetkernelArchitecture_(obj) == null) {
				results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(jdoGetkernelArchitecture_(this), null));
			}
			else if (!jdoGetkernelArchitecture_(this).equals(jdoGetkernelArchitecture_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelArchitecture");
				results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(jdoGetkernelArchitecture_(this), jdoGetkernelArchitecture_(obj)));
			}
		}
		if ((jdoGetlocale_(this) != null) || (jdoGetlocale_(obj) != null)) {
			if (jdoGetlocale_(this) == null) {
				results.addNestedResults("locale", new PrimitiveCompareResults(null, jdoGetlocale_(obj)));
			}
			else if (jdoGetlocale_(obj) == null) {
				results.addNestedResults("locale", new PrimitiveCompareResults(jdoGetlocale_(this), null));
			}
			else if (!jdoGetlocale_(this).equals(jdoGetlocale_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = locale");
				results.addNestedResults("locale", new PrimitiveCompareResults(jdoGetlocale_(this), jdoGetlocale_(obj)));
			}
		}
		if ((jdoGetOSVersion_(this) != null) || (jdoGetOSVersion_(obj) != null)) {
			if (jdoGetOSVersion_(this) == null) {
				results.addNestedResults("OSVersion", new PrimitiveCompareResults(null, jdoGetOSVersion_(obj)));
			}
			else if (jdoGetOSVersion_(obj) == null) {
				results.addNestedResults("OSVersion", new PrimitiveCompareResults(jdoGetOSVersion_(this), null));
			}
			else if (!jdoGetOSVersion_(this).equals(jdoGetOSVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSVersion");
				results.addNestedResults("OSVersion", new PrimitiveCompareResults(jdoGetOSVersion_(this), jdoGetOSVersion_(obj)));
			}
		}
		// patchesInstalledRawData follows the same reference pattern, recursing only when both
		// sides are set.
		if ((jdoGetpatchesInstalledRawData_(this) == null) && (jdoGetpatchesInstalledRawData_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = patchesInstalledRawData");
			results.addNestedResults("patchesInstalledRawData", new ObjectCompareResults(null, jdoGetpatchesInstalledRawData_(obj)));
		}
		else if ((jdoGetpatchesInstalledRawData_(this) != null) && (jdoGetpatchesInstalledRawData_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = patchesInstalledRawData");
				results.addNestedResults("patchesInstalledRawData", new ObjectCompareResults(jdoGetpatchesInstalledRawData_(this), null));
		}
		else if ((jdoGetpatchesInstalledRawData_(this) != null) || (jdoGetpatchesInstalledRawData_(obj) != null)) {
				ObjectCompareResults r = jdoGetpatchesInstalledRawData_(this).compareJdo(jdoGetpatchesInstalledRawData_(obj), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("patchesInstalledRawData", r);
				}
		}

		// installedSoftware uses the same two-pass matching, with SoftwareInstallationJdo
		// elements.
		ArrayCompareResults installedSoftwareCmp = new ArrayCompareResults();
		Collection leftInstalledSoftware = jdoGetinstalledSoftware_(this);
		Collection rightInstalledSoftware = jdoGetinstalledSoftware_(obj);
		if ((leftInstalledSoftware != null && leftInstalledSoftware.size() != 0) || (rightInstalledSoftware != null && rightInstalledSoftware.size() != 0)) {
			if (leftInstalledSoftware != null) {
				for (Iterator leftIter = leftInstalledSoftware.iterator();leftIter.hasNext();) {
					SoftwareInstallationJdo jdoLeft = (SoftwareInstallationJdo) leftIter.next();
					boolean matchFound = false;
					if (rightInstalledSoftware != null) {
						for (Iterator rightIter = rightInstalledSoftware.iterator();rightIter.hasNext();) {
							SoftwareInstallationJdo jdoRight = (SoftwareInstallationJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									installedSoftwareCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = installedSoftware, left missing");
			        	installedSoftwareCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
			        }
				}
			}
			if (rightInstalledSoftware != null) {
				for (Iterator rightIter = rightInstalledSoftware.iterator();rightIter.hasNext();) {
					SoftwareInstallationJdo jdoRight = (SoftwareInstallationJdo) rightIter.next();
					boolean matchFound = false;
					if (leftInstalledSoftware != null) {
						for (Iterator leftIter = leftInstalledSoftware.iterator();leftIter.hasNext();) {
							SoftwareInstallationJdo jdoLeft = (SoftwareInstallationJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = installedSoftware, right missing");
			        	installedSoftwareCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			        }
				}
			}
		}
		if (!installedSoftwareCmp.isEmpty()) {
			results.addNestedResults("installedSoftware", installedSoftwareCmp);
		}

		// roles uses the same two-pass matching, with RoleJdo elements.
		ArrayCompareResults rolesCmp = new ArrayCompareResults();
		Collection leftRoles = jdoGetroles_(this);
		Collection rightRoles = jdoGetroles_(obj);
		if ((leftRoles != null && leftRoles.size() != 0) || (rightRoles != null && rightRoles.size() != 0)) {
			if (leftRoles != null) {
				for (Iterator leftIter = leftRoles.iterator();leftIter.hasNext();) {
					RoleJdo jdoLeft = (RoleJdo) leftIter.next();
					boolean matchFound = false;
					if (rightRoles != null) {
						for (Iterator rightIter = rightRoles.iterator();rightIter.hasNext();) {
							RoleJdo jdoRight = (RoleJdo) rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									rolesCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = roles, left missing");
			        	rolesCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
			        }
				}
			}
			if (rightRoles != null) {
				for (Iterator rightIter = rightRoles.iterator();rightIter.hasNext();) {
					RoleJdo jdoRight = (RoleJdo) rightIter.next();
					boolean matchFound = false;
					if (leftRoles != null) {
						for (Iterator leftIter = leftRoles.iterator();leftIter.hasNext();) {
							RoleJdo jdoLeft = (RoleJdo) leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
			        if (! matchFound) {
			        	log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = roles, right missing");
			        	rolesCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
			        }
				}
			}
		}
		if (!rolesCmp.isEmpty()) {
			results.addNestedResults("roles", rolesCmp);
		}
		if ((jdoGetmanagedSystemName_(this) != null) || (jdoGetmanagedSystemName_(obj) != null)) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(obj)));
			}
			else if (jdoGetmanagedSystemName_(obj) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			}
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(obj)));
			}
		}
		if ((jdoGetbidiFlag_(this) != null) || (jdoGetbidiFlag_(obj) != null)) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			}
			else if (jdoGetbidiFlag_(obj) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			}
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(obj)));
			}
		}
		if ((jdoGetlastModifiedBy_(this) != null) || (jdoGetlastModifiedBy_(obj) != null)) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(obj)));
			}
			else if (jdoGetlastModifiedBy_(obj) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			}
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(obj)));
			}
		}
		if ((jdoGetdescription_(this) != null) || (jdoGetdescription_(obj) != null)) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(obj)));
			}
			else if (jdoGetdescription_(obj) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			}
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(obj)));
			}
		}
		if ((jdoGetcmdbSource_(this) != null) || (jdoGetcmdbSource_(obj) != null)) {
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(obj)));
			}
			else if (jdoGetcmdbSource_(obj) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			}
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(obj)));
			}
		}
		if ((jdoGetcreatedBy_(this) != null) || (jdoGetcreatedBy_(obj) != null)) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			}
			else if (jdoGetcreatedBy_(obj) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			}
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(obj)));
			}
		}
		if ((jdoGetguid_(this) != null) || (jdoGetguid_(obj) != null)) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(obj)));
			}
			else if (jdoGetguid_(obj) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			}
			else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}
		if ((jdoGetadminState_(this) != null) || (jdoGetadminState_(obj) != null)) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(obj)));
			}
			else if (jdoGetadminState_(obj) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			}
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(obj)));
			}
		}
		if ((jdoGetsourceToken_(this) != null) || (jdoGetsourceToken_(obj) != null)) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(obj)));
			}
			else if (jdoGetsourceToken_(obj) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			}
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(obj)));
			}
		}
		if ((jdoGetlabel_(this) != null) || (jdoGetlabel_(obj) != null)) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(obj)));
			}
			else if (jdoGetlabel_(obj) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			}
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}
		if ((jdoGetbidiFormat_(this) != null) || (jdoGetbidiFormat_(obj) != null)) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(obj)));
			}
			else if (jdoGetbidiFormat_(obj) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			}
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(obj)));
			}
		}
		if ((jdoGetlastModifiedTime_(this) != null) || (jdoGetlastModifiedTime_(obj) != null)) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(obj)));
			}
			else if (jdoGetlastModifiedTime_(obj) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			}
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(obj)));
			}
		}
		if ((jdoGetrelease_(this) != null) || (jdoGetrelease_(obj) != null)) {
			if (jdoGetrelease_(this) == null) {
				results.addNestedResults("release", new PrimitiveCompareResults(null, jdoGetrelease_(obj)));
			}
			else if (jdoGetrelease_(obj) == null) {
				results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), null));
			}
			else if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = release");
				results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this), jdoGetrelease_(obj)));
			}
		}
		if ((jdoGetmajorVersion_(this) != null) || (jdoGetmajorVersion_(obj) != null)) {
			if (jdoGetmajorVersion_(this) == null) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, jdoGetmajorVersion_(obj)));
			}
			else if (jdoGetmajorVersion_(obj) == null) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), null));
			}
			else if (!jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = majorVersion");
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this), jdoGetmajorVersion_(obj)));
			}
		}
		if ((jdoGetlevel_(this) != null) || (jdoGetlevel_(obj) != null)) {
			if (jdoGetlevel_(this) == null) {
				results.addNestedResults("level", new PrimitiveCompareResults(null, jdoGetlevel_(obj)));
			}
			else if (jdoGetlevel_(obj) == null) {
				results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), null));
			}
			else if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = level");
				results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this), jdoGetlevel_(obj)));
			}
		}
		if ((jdoGetbuildLevel_(this) != null) || (jdoGetbuildLevel_(obj) != null)) {
			if (jdoGetbuildLevel_(this) == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(null, jdoGetbuildLevel_(obj)));
			}
			else if (jdoGetbuildLevel_(obj) == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), null));
			}
			else if (!jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = buildLevel");
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this), jdoGetbuildLevel_(obj)));
			}
		}
		if ((jdoGetversionString_(this) != null) || (jdoGetversionString_(obj) != null)) {
			if (jdoGetversionString_(this) == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(null, jdoGetversionString_(obj)));
			}
			else if (jdoGetversionString_(obj) == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), null));
			}
			else if (!jdoGetversionString_(this).equals(jdoGetversionString_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = versionString");
				results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this), jdoGetversionString_(obj)));
			}
		}
		if ((jdoGetmodifier_(this) != null) || (jdoGetmodifier_(obj) != null)) {
			if (jdoGetmodifier_(this) == null) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));
			}
			else if (jdoGetmodifier_(obj) == null) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), null));
			}
			else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = modifier");
				results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this), jdoGetmodifier_(obj)));
			}
		}
		if ((jdoGetconfigLastUpdate_(this) != null) || (jdoGetconfigLastUpdate_(obj) != null)) {
			if (jdoGetconfigLastUpdate_(this) == null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
			}
			else if (jdoGetconfigLastUpdate_(obj) == null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
			}
			else if (!jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configLastUpdate");
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
			}
		}
		if ((jdoGetassetTag_(this) != null) || (jdoGetassetTag_(obj) != null)) {
			if (jdoGetassetTag_(this) == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
			}
			else if (jdoGetassetTag_(obj) == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
			}
			else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = assetTag");
				results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
			}
		}
		if ((jdoGetlifecycleState_(this) != null) || (jdoGetlifecycleState_(obj) != null)) {
			if (jdoGetlifecycleState_(this) == null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
			}
			else if (jdoGetlifecycleState_(obj) == null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
			}
			else if (!jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lifecycleState");
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
			}
		}
		if ((jdoGetlastAuditTime_(this) != null) || (jdoGetlastAuditTime_(obj) != null)) {
			if (jdoGetlastAuditTime_(this) == null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
			}
			else if (jdoGetlastAuditTime_(obj) == null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
			}
			else if (!jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
			}
		}
		if ((jdoGetassetID_(this) != null) || (jdoGetassetID_(obj) != null)) {
			if (jdoGetassetID_(this) == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
			}
			else if (jdoGetassetID_(obj) == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
			}
			else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = assetID");
				results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
			}
		}
		if ((jdoGetCICategory_(this) != null) || (jdoGetCICategory_(obj) != null)) {
			if (jdoGetCICategory_(this) == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
			}
			else if (jdoGetCICategory_(obj) == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
			}
			else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = CICategory");
				results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
			}
		}
		if ((jdoGetlastLifecycleStateTime_(this) != null) || (jdoGetlastLifecycleStateTime_(obj) != null)) {
			if (jdoGetlastLifecycleStateTime_(this) == null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
			}
			else if (jdoGetlastLifecycleStateTime_(obj) == null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
			}
			else if (!jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
			}
		}
		// primaryOwner follows the same reference pattern. A cycle from the owner back to this
		// record ends at the refMap check.
		if ((jdoGetprimaryOwner_(this) == null) && (jdoGetprimaryOwner_(obj) != null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
		}
		else if ((jdoGetprimaryOwner_(this) != null) && (jdoGetprimaryOwner_(obj) == null)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
		}
		else if ((jdoGetprimaryOwner_(this) != null) || (jdoGetprimaryOwner_(obj) != null)) {
				ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
					results.addNestedResults("primaryOwner", r);
				}
		}
		if ((jdoGetlastAuditState_(this) != null) || (jdoGetlastAuditState_(obj) != null)) {
			if (jdoGetlastAuditState_(this) == null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
			}
			else if (jdoGetlastAuditState_(obj) == null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
			}
			else if (!jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastAuditState");
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
			}
		}

		// This is the same object stored in refMap for this pair, holding every difference found
		// above.
		return results;
	}


	/**
	 * Starts the merge comparison with an empty TwoDimensionalMap, so no pair counts as visited
	 * from an earlier call. The map lives only for this call.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

}
