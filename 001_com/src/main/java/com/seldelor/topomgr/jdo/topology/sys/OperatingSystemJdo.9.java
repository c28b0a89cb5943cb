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
import com.seldelor.topomgr.jdo.topology.sys.zOS.ZReportFileJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent operating system record. Its merge comparison walks scalar fields, single references
 * and collections in a fixed order and gathers every difference into one ObjectCompareResults.
 */
public class OperatingSystemJdo extends BaseJdo implements PersistenceCapable, OperatingSystem {

	private static Logger log_;

	/**
	 * Builds a tree of differences between this record and o, keyed by field name, with left
	 * values taken from this object and right values from o. includeDynamic and includeDeep are
	 * not read here; they are only passed on to nested comparisons. refMap must be the same map
	 * for the whole walk, since it holds the visited pairs.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// A pair already in refMap is still being compared further up the same walk. This returns
		// a fresh result with no nested entries instead of the stored one, so the repeated pair
		// adds no differences and recursion through back-references stops here.
		if (refMap.get(this, o) != null) {
			// Cycle detection
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = new ObjectCompareResults(
				this, o);
		// The pair is registered before any nested compareJdoForMerge call below. A reference
		// chain that leads back to this same pair then hits the check above instead of recursing
		// without end, and moving this line after the nested comparisons would remove that guard.
		refMap.put(this, o, results);
		OperatingSystemJdo obj;
		try {
			// A failed cast returns the already registered results with no nested entries, so an
			// argument of another type reports no differences instead of throwing. A null argument
			// passes the cast unchanged.
			obj = (OperatingSystemJdo)o;
		} catch (Exception e) {
			return results;
		}
		// Scalar fields all follow one pattern. Both null records nothing. One null records the
		// pair with null on the missing side, without a debug line. Two set values are compared
		// with equals and recorded only when unequal.
		if (jdoGetOSConfidence_(this) != null || jdoGetOSConfidence_(obj) != null) {
			if (jdoGetOSConfidence_(this) == null) {
				results.addNestedResults("OSConfidence", new PrimitiveCompareResults(null , jdoGetOSConfidence_(obj)));
			} else if (jdoGetOSConfidence_(obj) == null) {
				results.addNestedResults("OSConfidence", new PrimitiveCompareResults(jdoGetOSConfidence_(this) , null));
			} else {
				if (!(jdoGetOSConfidence_(this).equals(jdoGetOSConfidence_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSConfidence");
					results.addNestedResults("OSConfidence", new PrimitiveCompareResults(jdoGetOSConfidence_(this) , jdoGetOSConfidence_(obj)));
				}
			}
		}
		if (jdoGetkernelVersion_(this) != null || jdoGetkernelVersion_(obj) != null) {
			if (jdoGetkernelVersion_(this) == null) {
				results.addNestedResults("kernelVersion", new PrimitiveCompareResults(null , jdoGetkernelVersion_(obj)));
			} else if (jdoGetkernelVersion_(obj) == null) {
				results.addNestedResults("kernelVersion", new PrimitiveCompareResults(jdoGetkernelVersion_(this) , null));
			} else {
				if (!(jdoGetkernelVersion_(this).equals(jdoGetkernelVersion_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelVersion");
					results.addNestedResults("kernelVersion", new PrimitiveCompareResults(jdoGetkernelVersion_(this) , jdoGetkernelVersion_(obj)));
				}
			}
		}
		if (jdoGetOSMode_(this) != null || jdoGetOSMode_(obj) != null) {
			if (jdoGetOSMode_(this) == null) {
				results.addNestedResults("OSMode", new PrimitiveCompareResults(null , jdoGetOSMode_(obj)));
			} else if (jdoGetOSMode_(obj) == null) {
				results.addNestedResults("OSMode", new PrimitiveCompareResults(jdoGetOSMode_(this) , null));
			} else {
				if (!(jdoGetOSMode_(this).equals(jdoGetOSMode_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSMode");
					results.addNestedResults("OSMode", new PrimitiveCompareResults(jdoGetOSMode_(this) , jdoGetOSMode_(obj)));
				}
			}
		}
		// currentTime is compared like any other field, so two records with different set
		// timestamps always yield a currentTime entry even when nothing else differs.
		if (jdoGetcurrentTime_(this) != null || jdoGetcurrentTime_(obj) != null) {
			if (jdoGetcurrentTime_(this) == null) {
				results.addNestedResults("currentTime", new PrimitiveCompareResults(null , jdoGetcurrentTime_(obj)));
			} else if (jdoGetcurrentTime_(obj) == null) {
				results.addNestedResults("currentTime", new PrimitiveCompareResults(jdoGetcurrentTime_(this) , null));
			} else {
				if (!(jdoGetcurrentTime_(this).equals(jdoGetcurrentTime_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = currentTime");
					results.addNestedResults("currentTime", new PrimitiveCompareResults(jdoGetcurrentTime_(this) , jdoGetcurrentTime_(obj)));
				}
			}
		}
		if (jdoGetsystemGuid_(this) != null || jdoGetsystemGuid_(obj) != null) {
			if (jdoGetsystemGuid_(this) == null) {
				results.addNestedResults("systemGuid", new PrimitiveCompareResults(null , jdoGetsystemGuid_(obj)));
			} else if (jdoGetsystemGuid_(obj) == null) {
				results.addNestedResults("systemGuid", new PrimitiveCompareResults(jdoGetsystemGuid_(this) , null));
			} else {
				if (!(jdoGetsystemGuid_(this).equals(jdoGetsystemGuid_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = systemGuid");
					results.addNestedResults("systemGuid", new PrimitiveCompareResults(jdoGetsystemGuid_(this) , jdoGetsystemGuid_(obj)));
				}
			}
		}
		if (jdoGetvirtualMemorySize_(this) != null || jdoGetvirtualMemorySize_(obj) != null) {
			if (jdoGetvirtualMemorySize_(this) == null) {
				results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(null , jdoGetvirtualMemorySize_(obj)));
			} else if (jdoGetvirtualMemorySize_(obj) == null) {
				results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(jdoGetvirtualMemorySize_(this) , null));
			} else {
				if (!(jdoGetvirtualMemorySize_(this).equals(jdoGetvirtualMemorySize_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = virtualMemorySize");
					results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(jdoGetvirtualMemorySize_(this) , jdoGetvirtualMemorySize_(obj)));
				}
			}
		}
		// A reference set on one side only is logged and recorded as an ObjectCompareResults with
		// null on the missing side. Two set references are compared deeply through their own
		// compareJdoForMerge with the same refMap, and two nulls record nothing.
		if (jdoGetpackagesInstalledRawData_(this) == null && jdoGetpackagesInstalledRawData_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = packagesInstalledRawData");
			results.addNestedResults("packagesInstalledRawData",
				new ObjectCompareResults(null, jdoGetpackagesInstalledRawData_(obj)));
		} else if (jdoGetpackagesInstalledRawData_(this) != null && jdoGetpackagesInstalledRawData_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = packagesInstalledRawData");
			results.addNestedResults("packagesInstalledRawData",
				new ObjectCompareResults(jdoGetpackagesInstalledRawData_(this), null));
		} else if (jdoGetpackagesInstalledRawData_(this) != null || jdoGetpackagesInstalledRawData_(obj) != null) {
			ObjectCompareResults r = jdoGetpackagesInstalledRawData_(this).compareJdoForMerge
				(jdoGetpackagesInstalledRawData_(obj), includeDynamic, includeDeep, refMap);
			// A nested comparison that found nothing is dropped, so only differing references
			// appear under their field name.
			if (!r.isEmpty()) {
				results.addNestedResults("packagesInstalledRawData", r);
			}
		}
		if (jdoGetOSName_(this) != null || jdoGetOSName_(obj) != null) {
			if (jdoGetOSName_(this) == null) {
				results.addNestedResults("OSName", new PrimitiveCompareResults(null , jdoGetOSName_(obj)));
			} else if (jdoGetOSName_(obj) == null) {
				results.addNestedResults("OSName", new PrimitiveCompareResults(jdoGetOSName_(this) , null));
			} else {
				if (!(jdoGetOSName_(this).equals(jdoGetOSName_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSName");
					results.addNestedResults("OSName", new PrimitiveCompareResults(jdoGetOSName_(this) , jdoGetOSName_(obj)));
				}
			}
		}
		if (jdoGetcharset_(this) != null || jdoGetcharset_(obj) != null) {
			if (jdoGetcharset_(this) == null) {
				results.addNestedResults("charset", new PrimitiveCompareResults(null , jdoGetcharset_(obj)));
			} else if (jdoGetcharset_(obj) == null) {
				results.addNestedResults("charset", new PrimitiveCompareResults(jdoGetcharset_(this) , null));
			} else {
				if (!(jdoGetcharset_(this).equals(jdoGetcharset_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = charset");
					results.addNestedResults("charset", new PrimitiveCompareResults(jdoGetcharset_(this) , jdoGetcharset_(obj)));
				}
			}
		}
		if (jdoGetFQDN_(this) != null || jdoGetFQDN_(obj) != null) {
			if (jdoGetFQDN_(this) == null) {
				results.addNestedResults("FQDN", new PrimitiveCompareResults(null , jdoGetFQDN_(obj)));
			} else if (jdoGetFQDN_(obj) == null) {
				results.addNestedResults("FQDN", new PrimitiveCompareResults(jdoGetFQDN_(this) , null));
			} else {
				if (!(jdoGetFQDN_(this).equals(jdoGetFQDN_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = FQDN");
					results.addNestedResults("FQDN", new PrimitiveCompareResults(jdoGetFQDN_(this) , jdoGetFQDN_(obj)));
				}
			}
		}
		// Both passes are nested loops, so cost grows as left size times right size. For example,
		// 200 by 300 elements means up to 60,000 similarJdo calls per pass.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		Collection left = jdoGetsoftwareComponents_(this);
		Collection right = jdoGetsoftwareComponents_(obj);
		// A null collection and an empty one are treated alike. When both sides are null or empty,
		// nothing is compared or recorded.
		if ((left != null && left.size() != 0) ||
			(right != null && right.size() != 0)) {
			if (left != null) {
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext()) {
					// Every element must be a SoftwareComponentJdo. Any other element type throws
					// ClassCastException and ends the whole comparison.
					SoftwareComponentJdo jdoLeft = (SoftwareComponentJdo)leftIter.next();
					boolean matchFound = false;
					if (right != null) {
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext()) {
							SoftwareComponentJdo jdoRight = (SoftwareComponentJdo)rightIter.next();
							// Matching takes the first right element that similarJdo accepts and
							// stops, and it is not one-to-one. With left {A1, A2} both similar to
							// a single right B, both are deep-compared against B and neither
							// counts as left-only, so a duplicate on one side is not reported.
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmp.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = softwareComponents, left missing");
						// An element with no similar counterpart in right is recorded as a
						// left-only entry holding the element and null.
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// This pass only checks presence. Pairs matched above are not compared again, so each
			// match's differences are recorded once. It calls similarJdo from the right element,
			// so the two passes agree only while similarJdo gives the same answer in both
			// directions.
			if (right != null) {
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext()) {
					SoftwareComponentJdo jdoRight = (SoftwareComponentJdo)rightIter.next();
					boolean matchFound = false;
					if (left != null) {
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext()) {
							SoftwareComponentJdo jdoLeft = (SoftwareComponentJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = softwareComponents, right missing");
						// An element with no similar counterpart in left is recorded as a
						// right-only entry with null on the left.
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		// The collection result is attached only when it holds at least one entry, so an unchanged
		// collection leaves no softwareComponents key.
		if (!arrayCmp.isEmpty()) {
			results.addNestedResults("softwareComponents", arrayCmp);
		}
		// Same single-reference rule as packagesInstalledRawData: one-sided references are
		// recorded, and two set references are compared deeply.
		if (jdoGetkernelModulesRawData_(this) == null && jdoGetkernelModulesRawData_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelModulesRawData");
			results.addNestedResults("kernelModulesRawData",
				new ObjectCompareResults(null, jdoGetkernelModulesRawData_(obj)));
		} else if (jdoGetkernelModulesRawData_(this) != null && jdoGetkernelModulesRawData_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelModulesRawData");
			results.addNestedResults("kernelModulesRawData",
				new ObjectCompareResults(jdoGetkernelModulesRawData_(this), null));
		} else if (jdoGetkernelModulesRawData_(this) != null || jdoGetkernelModulesRawData_(obj) != null) {
			ObjectCompareResults r = jdoGetkernelModulesRawData_(this).compareJdoForMerge
				(jdoGetkernelModulesRawData_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("kernelModulesRawData", r);
			}
		}
		if (jdoGetname_(this) != null || jdoGetname_(obj) != null) {
			if (jdoGetname_(this) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null , jdoGetname_(obj)));
			} else if (jdoGetname_(obj) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this) , null));
			} else {
				if (!(jdoGetname_(this).equals(jdoGetname_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this) , jdoGetname_(obj)));
				}
			}
		}
		// Same two-pass matching as softwareComponents, applied to LogicalContentJdo elements and
		// recorded under configContents.
		ArrayCompareResults arrayCmpConfig = new ArrayCompareResults();
		Collection leftConfig = jdoGetconfigContents_(this);
		Collection rightConfig = jdoGetconfigContents_(obj);
		if ((leftConfig != null && leftConfig.size() != 0) ||
			(rightConfig != null && rightConfig.size() != 0)) {
			if (leftConfig != null) {
				Iterator leftIter = leftConfig.iterator();
				while (leftIter.hasNext()) {
					LogicalContentJdo jdoLeft = (LogicalContentJdo)leftIter.next();
					boolean matchFound = false;
					if (rightConfig != null) {
						Iterator rightIter = rightConfig.iterator();
						while (rightIter.hasNext()) {
							LogicalContentJdo jdoRight = (LogicalContentJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmpConfig.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configContents, left missing");
						arrayCmpConfig.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (rightConfig != null) {
				Iterator rightIter = rightConfig.iterator();
				while (rightIter.hasNext()) {
					LogicalContentJdo jdoRight = (LogicalContentJdo)rightIter.next();
					boolean matchFound = false;
					if (leftConfig != null) {
						Iterator leftIter = leftConfig.iterator();
						while (leftIter.hasNext()) {
							LogicalContentJdo jdoLeft = (LogicalContentJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configContents, right missing");
						arrayCmpConfig.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmpConfig.isEmpty()) {
			results.addNestedResults("configContents", arrayCmpConfig);
		}
		// Same single-reference rule: one-sided references are recorded, and two set references
		// are compared deeply.
		if (jdoGetbootFileSystem_(this) == null && jdoGetbootFileSystem_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootFileSystem");
			results.addNestedResults("bootFileSystem",
				new ObjectCompareResults(null, jdoGetbootFileSystem_(obj)));
		} else if (jdoGetbootFileSystem_(this) != null && jdoGetbootFileSystem_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootFileSystem");
			results.addNestedResults("bootFileSystem",
				new ObjectCompareResults(jdoGetbootFileSystem_(this), null));
		} else if (jdoGetbootFileSystem_(this) != null || jdoGetbootFileSystem_(obj) != null) {
			ObjectCompareResults r = jdoGetbootFileSystem_(this).compareJdoForMerge
				(jdoGetbootFileSystem_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("bootFileSystem", r);
			}
		}
		if (jdoGetbootTime_(this) != null || jdoGetbootTime_(obj) != null) {
			if (jdoGetbootTime_(this) == null) {
				results.addNestedResults("bootTime", new PrimitiveCompareResults(null , jdoGetbootTime_(obj)));
			} else if (jdoGetbootTime_(obj) == null) {
				results.addNestedResults("bootTime", new PrimitiveCompareResults(jdoGetbootTime_(this) , null));
			} else {
				if (!(jdoGetbootTime_(this).equals(jdoGetbootTime_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootTime");
					results.addNestedResults("bootTime", new PrimitiveCompareResults(jdoGetbootTime_(this) , jdoGetbootTime_(obj)));
				}
			}
		}
		if (jdoGetosId_(this) != null || jdoGetosId_(obj) != null) {
			if (jdoGetosId_(this) == null) {
				results.addNestedResults("osId", new PrimitiveCompareResults(null , jdoGetosId_(obj)));
			} else if (jdoGetosId_(obj) == null) {
				results.addNestedResults("osId", new PrimitiveCompareResults(jdoGetosId_(this) , null));
			} else {
				if (!(jdoGetosId_(this).equals(jdoGetosId_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = osId");
					results.addNestedResults("osId", new PrimitiveCompareResults(jdoGetosId_(this) , jdoGetosId_(obj)));
				}
			}
		}
		// Same two-pass matching, applied to DNSResolveEntryJdo elements and recorded under
		// DNSResolveEntries.
		ArrayCompareResults arrayCmpDns = new ArrayCompareResults();
		Collection leftDns = jdoGetDNSResolveEntries_(this);
		Collection rightDns = jdoGetDNSResolveEntries_(obj);
		if ((leftDns != null && leftDns.size() != 0) ||
			(rightDns != null && rightDns.size() != 0)) {
			if (leftDns != null) {
				Iterator leftIter = leftDns.iterator();
				while (leftIter.hasNext()) {
					DNSResolveEntryJdo jdoLeft = (DNSResolveEntryJdo)leftIter.next();
					boolean matchFound = false;
					if (rightDns != null) {
						Iterator rightIter = rightDns.iterator();
						while (rightIter.hasNext()) {
							DNSResolveEntryJdo jdoRight = (DNSResolveEntryJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmpDns.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = DNSResolveEntries, left missing");
						arrayCmpDns.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (rightDns != null) {
				Iterator rightIter = rightDns.iterator();
				while (rightIter.hasNext()) {
					DNSResolveEntryJdo jdoRight = (DNSResolveEntryJdo)rightIter.next();
					boolean matchFound = false;
					if (leftDns != null) {
						Iterator leftIter = leftDns.iterator();
						while (leftIter.hasNext()) {
							DNSResolveEntryJdo jdoLeft = (DNSResolveEntryJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = DNSResolveEntries, right missing");
						arrayCmpDns.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmpDns.isEmpty()) {
			results.addNestedResults("DNSResolveEntries", arrayCmpDns);
		}
		if (jdoGetkernelArchitecture_(this) != null || jdoGetkernelArchitecture_(obj) != null) {
			if (jdoGetkernelArchitecture_(this) == null) {
				results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(null , jdoGetkernelArchitecture_(obj)));
			} else if (jdoGetkernelArchitecture_(obj) == null) {
				results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(jdoGetkernelArchitecture_(this) , null));
			} else {
				if (!(jdoGetkernelArchitecture_(this).equals(jdoGetkernelArchitecture_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelArchitecture");
					results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(jdoGetkernelArchitecture_(this) , jdoGetkernelArchitecture_(obj)));
				}
			}
		}
		if (jdoGetlocale_(this) != null || jdoGetlocale_(obj) != null) {
			if (jdoGetlocale_(this) == null) {
				results.addNestedResults("locale", new PrimitiveCompareResults(null , jdoGetlocale_(obj)));
			} else if (jdoGetlocale_(obj) == null) {
				results.addNestedResults("locale", new PrimitiveCompareResults(jdoGetlocale_(this) , null));
			} else {
				if (!(jdoGetlocale_(this).equals(jdoGetlocale_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = locale");
					results.addNestedResults("locale", new PrimitiveCompareResults(jdoGetlocale_(this) , jdoGetlocale_(obj)));
				}
			}
		}
		if (jdoGetOSVersion_(this) != null || jdoGetOSVersion_(obj) != null) {
			if (jdoGetOSVersion_(this) == null) {
				results.addNestedResults("OSVersion", new PrimitiveCompareResults(null , jdoGetOSVersion_(obj)));
			} else if (jdoGetOSVersion_(obj) == null) {
				results.addNestedResults("OSVersion", new PrimitiveCompareResults(jdoGetOSVersion_(this) , null));
			} else {
				if (!(jdoGetOSVersion_(this).equals(jdoGetOSVersion_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSVersion");
					results.addNestedResults("OSVersion", new PrimitiveCompareResults(jdoGetOSVersion_(this) , jdoGetOSVersion_(obj)));
				}
			}
		}
		// Same two-pass matching, applied to ZReportFileJdo elements and recorded under
		// ZReportFiles.
		ArrayCompareResults arrayCmpZ = new ArrayCompareResults();
		Collection leftZ = jdoGetZReportFiles_(this);
		Collection rightZ = jdoGetZReportFiles_(obj);
		if ((leftZ != null && leftZ.size() != 0) ||
			(rightZ != null && rightZ.size() != 0)) {
			if (leftZ != null) {
				Iterator leftIter = leftZ.iterator();
				while (leftIter.hasNext()) {
					ZReportFileJdo jdoLeft = (ZReportFileJdo)leftIter.next();
					boolean matchFound = false;
					if (rightZ != null) {
						Iterator rightIter = rightZ.iterator();
						while (rightIter.hasNext()) {
							ZReportFileJdo jdoRight = (ZReportFileJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmpZ.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = ZReportFiles, left missing");
						arrayCmpZ.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (rightZ != null) {
				Iterator rightIter = rightZ.iterator();
				while (rightIter.hasNext()) {
					ZReportFileJdo jdoRight = (ZReportFileJdo)rightIter.next();
					boolean matchFound = false;
					if (leftZ != null) {
						Iterator leftIter = leftZ.iterator();
						while (leftIter.hasNext()) {
							ZReportFileJdo jdoLeft = (ZReportFileJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = ZReportFiles, right missing");
						arrayCmpZ.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmpZ.isEmpty()) {
			results.addNestedResults("ZReportFiles", arrayCmpZ);
		}
		// Same single-reference rule: one-sided references are recorded, and two set references
		// are compared deeply.
		if (jdoGetpatchesInstalledRawData_(this) == null && jdoGetpatchesInstalledRawData_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = patchesInstalledRawData");
			results.addNestedResults("patchesInstalledRawData",
				new ObjectCompareResults(null, jdoGetpatchesInstalledRawData_(obj)));
		} else if (jdoGetpatchesInstalledRawData_(this) != null && jdoGetpatchesInstalledRawData_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = patchesInstalledRawData");
			results.addNestedResults("patchesInstalledRawData",
				new ObjectCompareResults(jdoGetpatchesInstalledRawData_(this), null));
		} else if (jdoGetpatchesInstalledRawData_(this) != null || jdoGetpatchesInstalledRawData_(obj) != null) {
			ObjectCompareResults r = jdoGetpatchesInstalledRawData_(this).compareJdoForMerge
				(jdoGetpatchesInstalledRawData_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("patchesInstalledRawData", r);
			}
		}
		// Same two-pass matching, applied to SoftwareInstallationJdo elements and recorded under
		// installedSoftware.
		ArrayCompareResults arrayCmpInstalled = new ArrayCompareResults();
		Collection leftInstalled = jdoGetinstalledSoftware_(this);
		Collection rightInstalled = jdoGetinstalledSoftware_(obj);
		if ((leftInstalled != null && leftInstalled.size() != 0) ||
			(rightInstalled != null && rightInstalled.size() != 0)) {
			if (leftInstalled != null) {
				Iterator leftIter = leftInstalled.iterator();
				while (leftIter.hasNext()) {
					SoftwareInstallationJdo jdoLeft = (SoftwareInstallationJdo)leftIter.next();
					boolean matchFound = false;
					if (rightInstalled != null) {
						Iterator rightIter = rightInstalled.iterator();
						while (rightIter.hasNext()) {
							SoftwareInstallationJdo jdoRight = (SoftwareInstallationJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmpInstalled.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = installedSoftware, left missing");
						arrayCmpInstalled.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (rightInstalled != null) {
				Iterator rightIter = rightInstalled.iterator();
				while (rightIter.hasNext()) {
					SoftwareInstallationJdo jdoRight = (SoftwareInstallationJdo)rightIter.next();
					boolean matchFound = false;
					if (leftInstalled != null) {
						Iterator leftIter = leftInstalled.iterator();
						while (leftIter.hasNext()) {
							SoftwareInstallationJdo jdoLeft = (SoftwareInstallationJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = installedSoftware, right missing");
						arrayCmpInstalled.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmpInstalled.isEmpty()) {
			results.addNestedResults("installedSoftware", arrayCmpInstalled);
		}
		// Same two-pass matching, applied to RoleJdo elements and recorded under roles.
		ArrayCompareResults arrayCmpRoles = new ArrayCompareResults();
		Collection leftRoles = jdoGetroles_(this);
		Collection rightRoles = jdoGetroles_(obj);
		if ((leftRoles != null && leftRoles.size() != 0) ||
			(rightRoles != null && rightRoles.size() != 0)) {
			if (leftRoles != null) {
				Iterator leftIter = leftRoles.iterator();
				while (leftIter.hasNext()) {
					RoleJdo jdoLeft = (RoleJdo)leftIter.next();
					boolean matchFound = false;
					if (rightRoles != null) {
						Iterator rightIter = rightRoles.iterator();
						while (rightIter.hasNext()) {
							RoleJdo jdoRight = (RoleJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight)) {
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty()) {
									arrayCmpRoles.addNestedResultsMatch(r);
								}
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = roles, left missing");
						arrayCmpRoles.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			if (rightRoles != null) {
				Iterator rightIter = rightRoles.iterator();
				while (rightIter.hasNext()) {
					RoleJdo jdoRight = (RoleJdo)rightIter.next();
					boolean matchFound = false;
					if (leftRoles != null) {
						Iterator leftIter = leftRoles.iterator();
						while (leftIter.hasNext()) {
							RoleJdo jdoLeft = (RoleJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft)) {
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound) {
						log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = roles, right missing");
						arrayCmpRoles.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
		if (!arrayCmpRoles.isEmpty()) {
			results.addNestedResults("roles", arrayCmpRoles);
		}
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(obj) != null) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null , jdoGetmanagedSystemName_(obj)));
			} else if (jdoGetmanagedSystemName_(obj) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this) , null));
			} else {
				if (!(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this) , jdoGetmanagedSystemName_(obj)));
				}
			}
		}
		if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(obj) != null) {
			if (jdoGetextendedAttributes_(this) == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null , jdoGetextendedAttributes_(obj)));
			} else if (jdoGetextendedAttributes_(obj) == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this) , null));
			} else {
				if (!(jdoGetextendedAttributes_(this).equals(jdoGetextendedAttributes_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = extendedAttributes");
					results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this) , jdoGetextendedAttributes_(obj)));
				}
			}
		}
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null , jdoGetbidiFlag_(obj)));
			} else if (jdoGetbidiFlag_(obj) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this) , null));
			} else {
				if (!(jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this) , jdoGetbidiFlag_(obj)));
				}
			}
		}
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(obj) != null) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null , jdoGetlastModifiedBy_(obj)));
			} else if (jdoGetlastModifiedBy_(obj) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this) , null));
			} else {
				if (!(jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this) , jdoGetlastModifiedBy_(obj)));
				}
			}
		}
		if (jdoGetdescription_(this) != null || jdoGetdescription_(obj) != null) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null , jdoGetdescription_(obj)));
			} else if (jdoGetdescription_(obj) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this) , null));
			} else {
				if (!(jdoGetdescription_(this).equals(jdoGetdescription_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this) , jdoGetdescription_(obj)));
				}
			}
		}
		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(obj) != null) {
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null , jdoGetcmdbSource_(obj)));
			} else if (jdoGetcmdbSource_(obj) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this) , null));
			} else {
				if (!(jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = cmdbSource");
					results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this) , jdoGetcmdbSource_(obj)));
				}
			}
		}
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null , jdoGetcreatedBy_(obj)));
			} else if (jdoGetcreatedBy_(obj) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this) , null));
			} else {
				if (!(jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this) , jdoGetcreatedBy_(obj)));
				}
			}
		}
		// A differing guid is recorded like any other field. This method does not stop or treat
		// the pair as unrelated because of it, and every field after it is still compared.
		if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null , jdoGetguid_(obj)));
			} else if (jdoGetguid_(obj) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this) , null));
			} else {
				if (!(jdoGetguid_(this).equals(jdoGetguid_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = guid");
					results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this) , jdoGetguid_(obj)));
				}
			}
		}
		if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null , jdoGetadminState_(obj)));
			} else if (jdoGetadminState_(obj) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this) , null));
			} else {
				if (!(jdoGetadminState_(this).equals(jdoGetadminState_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this) , jdoGetadminState_(obj)));
				}
			}
		}
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(obj) != null) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null , jdoGetsourceToken_(obj)));
			} else if (jdoGetsourceToken_(obj) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this) , null));
			} else {
				if (!(jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this) , jdoGetsourceToken_(obj)));
				}
			}
		}
		if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null , jdoGetlabel_(obj)));
			} else if (jdoGetlabel_(obj) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this) , null));
			} else {
				if (!(jdoGetlabel_(this).equals(jdoGetlabel_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this) , jdoGetlabel_(obj)));
				}
			}
		}
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null , jdoGetbidiFormat_(obj)));
			} else if (jdoGetbidiFormat_(obj) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this) , null));
			} else {
				if (!(jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this) , jdoGetbidiFormat_(obj)));
				}
			}
		}
		// Timestamps are compared by equals like other scalars, so any change in value is reported
		// as a difference.
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(obj) != null) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null , jdoGetlastModifiedTime_(obj)));
			} else if (jdoGetlastModifiedTime_(obj) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this) , null));
			} else {
				if (!(jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastModifiedTime");
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this) , jdoGetlastModifiedTime_(obj)));
				}
			}
		}
		if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null) {
			if (jdoGetrelease_(this) == null) {
				results.addNestedResults("release", new PrimitiveCompareResults(null , jdoGetrelease_(obj)));
			} else if (jdoGetrelease_(obj) == null) {
				results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this) , null));
			} else {
				if (!(jdoGetrelease_(this).equals(jdoGetrelease_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = release");
					results.addNestedResults("release", new PrimitiveCompareResults(jdoGetrelease_(this) , jdoGetrelease_(obj)));
				}
			}
		}
		if (jdoGetmajorVersion_(this) != null || jdoGetmajorVersion_(obj) != null) {
			if (jdoGetmajorVersion_(this) == null) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(null , jdoGetmajorVersion_(obj)));
			} else if (jdoGetmajorVersion_(obj) == null) {
				results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this) , null));
			} else {
				if (!(jdoGetmajorVersion_(this).equals(jdoGetmajorVersion_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = majorVersion");
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(jdoGetmajorVersion_(this) , jdoGetmajorVersion_(obj)));
				}
			}
		}
		if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null) {
			if (jdoGetlevel_(this) == null) {
				results.addNestedResults("level", new PrimitiveCompareResults(null , jdoGetlevel_(obj)));
			} else if (jdoGetlevel_(obj) == null) {
				results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this) , null));
			} else {
				if (!(jdoGetlevel_(this).equals(jdoGetlevel_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = level");
					results.addNestedResults("level", new PrimitiveCompareResults(jdoGetlevel_(this) , jdoGetlevel_(obj)));
				}
			}
		}
		if (jdoGetbuildLevel_(this) != null || jdoGetbuildLevel_(obj) != null) {
			if (jdoGetbuildLevel_(this) == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(null , jdoGetbuildLevel_(obj)));
			} else if (jdoGetbuildLevel_(obj) == null) {
				results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this) , null));
			} else {
				if (!(jdoGetbuildLevel_(this).equals(jdoGetbuildLevel_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = buildLevel");
					results.addNestedResults("buildLevel", new PrimitiveCompareResults(jdoGetbuildLevel_(this) , jdoGetbuildLevel_(obj)));
				}
			}
		}
		if (jdoGetversionString_(this) != null || jdoGetversionString_(obj) != null) {
			if (jdoGetversionString_(this) == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(null , jdoGetversionString_(obj)));
			} else if (jdoGetversionString_(obj) == null) {
				results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this) , null));
			} else {
				if (!(jdoGetversionString_(this).equals(jdoGetversionString_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = versionString");
					results.addNestedResults("versionString", new PrimitiveCompareResults(jdoGetversionString_(this) , jdoGetversionString_(obj)));
				}
			}
		}
		if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null) {
			if (jdoGetmodifier_(this) == null) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(null , jdoGetmodifier_(obj)));
			} else if (jdoGetmodifier_(obj) == null) {
				results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this) , null));
			} else {
				if (!(jdoGetmodifier_(this).equals(jdoGetmodifier_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = modifier");
					results.addNestedResults("modifier", new PrimitiveCompareResults(jdoGetmodifier_(this) , jdoGetmodifier_(obj)));
				}
			}
		}
		if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(obj) != null) {
			if (jdoGetconfigLastUpdate_(this) == null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null , jdoGetconfigLastUpdate_(obj)));
			} else if (jdoGetconfigLastUpdate_(obj) == null) {
				results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this) , null));
			} else {
				if (!(jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configLastUpdate");
					results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this) , jdoGetconfigLastUpdate_(obj)));
				}
			}
		}
		if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
			if (jdoGetassetTag_(this) == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null , jdoGetassetTag_(obj)));
			} else if (jdoGetassetTag_(obj) == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this) , null));
			} else {
				if (!(jdoGetassetTag_(this).equals(jdoGetassetTag_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this) , jdoGetassetTag_(obj)));
				}
			}
		}
		if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
			if (jdoGetlifecycleState_(this) == null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null , jdoGetlifecycleState_(obj)));
			} else if (jdoGetlifecycleState_(obj) == null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this) , null));
			} else {
				if (!(jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this) , jdoGetlifecycleState_(obj)));
				}
			}
		}
		if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
			if (jdoGetlastAuditTime_(this) == null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null , jdoGetlastAuditTime_(obj)));
			} else if (jdoGetlastAuditTime_(obj) == null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this) , null));
			} else {
				if (!(jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this) , jdoGetlastAuditTime_(obj)));
				}
			}
		}
		if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
			if (jdoGetassetID_(this) == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(null , jdoGetassetID_(obj)));
			} else if (jdoGetassetID_(obj) == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this) , null));
			} else {
				if (!(jdoGetassetID_(this).equals(jdoGetassetID_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this) , jdoGetassetID_(obj)));
				}
			}
		}
		if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
			if (jdoGetCICategory_(this) == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null , jdoGetCICategory_(obj)));
			} else if (jdoGetCICategory_(obj) == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this) , null));
			} else {
				if (!(jdoGetCICategory_(this).equals(jdoGetCICategory_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this) , jdoGetCICategory_(obj)));
				}
			}
		}
		if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null) {
			if (jdoGetlastLifecycleStateTime_(this) == null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null , jdoGetlastLifecycleStateTime_(obj)));
			} else if (jdoGetlastLifecycleStateTime_(obj) == null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this) , null));
			} else {
				if (!(jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this) , jdoGetlastLifecycleStateTime_(obj)));
				}
			}
		}
		// primaryOwner is compared deeply with the shared refMap, so a walk that comes back to an
		// object already under comparison stops at the cycle check.
		if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner",
				new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
		} else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner",
				new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
		} else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null) {
			ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdoForMerge
				(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty()) {
				results.addNestedResults("primaryOwner", r);
			}
		}
		if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
			if (jdoGetlastAuditState_(this) == null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null , jdoGetlastAuditState_(obj)));
			} else if (jdoGetlastAuditState_(obj) == null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this) , null));
			} else {
				if (!(jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj)))) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this) , jdoGetlastAuditState_(obj)));
				}
			}
		}
		// An empty result has three causes: no field differed, the pair was a repeat, or o was not
		// an OperatingSystemJdo.
		return results;
	}

}
