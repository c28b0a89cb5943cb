package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.SoftwareModification;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of SoftwareModification; the method below reports, attribute by attribute, where
 * this instance differs from another one.
 */
public class SoftwareModificationJdo extends BaseJdo implements
		PersistenceCapable, SoftwareModification {

	/**
	 * Used here only for debug lines. A line is written when two non-null attribute values differ,
	 * or when exactly one side has a primaryOwner.
	 */
	private static Logger log_;

	/**
	 * Builds one nested entry per attribute that differs, keyed by the attribute name. If both
	 * sides are null, no entry is added. If only one side is null, the entry holds null on that
	 * side. Equal values add nothing. includeDynamic and includeDeep do not change any attribute
	 * check in this method; they are only passed on to the nested primaryOwner comparison, along
	 * with refMap.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// pair already being compared: stop here to avoid endless recursion
		if (refMap.get(this, o) != null) {
			// This is a new result with no nested entries added, not the one stored in refMap. A
			// pair reached again through a cycle therefore contributes nothing extra to the
			// caller.
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// Registration has to come before the cast and before any field is read. The primaryOwner
		// comparison further down passes the same refMap along, so a chain of owners that leads
		// back to this pair stops at the check above instead of recursing forever.
		refMap.put(this, o, results);
		SoftwareModificationJdo obj = null;
		// If o is not a SoftwareModificationJdo, the cast throws ClassCastException. The catch
		// then returns results with no nested entries, and the pair stays registered in refMap.
		try {
			obj = (SoftwareModificationJdo) o;
		} catch (Exception ex) {
			// A failed cast is not reported as a difference. The caller gets back the same results
			// object that was stored in refMap.
			return results;
		}

		// Every plain attribute from here down follows one pattern. Nothing happens when both
		// values are null. If exactly one is null, an entry is added without logging. If both are
		// set, equals() decides, and only an unequal pair is logged and recorded. For example,
		// type null here and "x" there gives an entry "type" holding (null, "x"), with no debug
		// line.
		if (jdoGetmaxCompatibleVersion_(this) != null
				|| jdoGetmaxCompatibleVersion_(obj) != null) {
			if (jdoGetmaxCompatibleVersion_(this) == null) {
				// The outer check already ensures that obj's value is non-null in this branch.
				results.addNestedResults("maxCompatibleVersion",
						new PrimitiveCompareResults(null,
								jdoGetmaxCompatibleVersion_(obj)));
			} else if (jdoGetmaxCompatibleVersion_(obj) == null) {
				results.addNestedResults("maxCompatibleVersion",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleVersion_(this), null));
			} else if (!jdoGetmaxCompatibleVersion_(this).equals(
					jdoGetmaxCompatibleVersion_(obj))) {
				// This debug line is only reached when both values are present and unequal.
				// Differences where one side is null are recorded silently.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = maxCompatibleVersion");
				// The first argument is always this side and the second is obj's side. All entries
				// in this method keep that order.
				results.addNestedResults("maxCompatibleVersion",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleVersion_(this),
								jdoGetmaxCompatibleVersion_(obj)));

			}
		}

		if (jdoGetmaxCompatibleModifier_(this) != null
				|| jdoGetmaxCompatibleModifier_(obj) != null) {
			if (jdoGetmaxCompatibleModifier_(this) == null) {
				results.addNestedResults("maxCompatibleModifier",
						new PrimitiveCompareResults(null,
								jdoGetmaxCompatibleModifier_(obj)));
			} else if (jdoGetmaxCompatibleModifier_(obj) == null) {
				results.addNestedResults("maxCompatibleModifier",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleModifier_(this), null));
			} else if (!jdoGetmaxCompatibleModifier_(this).equals(
					jdoGetmaxCompatibleModifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = maxCompatibleModifier");
				results.addNestedResults("maxCompatibleModifier",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleModifier_(this),
								jdoGetmaxCompatibleModifier_(obj)));

			}
		}

		// Each name literal is written separately from the getter it reports. If an attribute is
		// renamed, its key string has to be changed by hand to match.
		if (jdoGettype_(this) != null || jdoGettype_(obj) != null) {
			if (jdoGettype_(this) == null) {
				results.addNestedResults("type", new PrimitiveCompareResults(
						null, jdoGettype_(obj)));
			} else if (jdoGettype_(obj) == null) {
				results.addNestedResults("type", new PrimitiveCompareResults(
						jdoGettype_(this), null));
			} else if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = type");
				results.addNestedResults("type", new PrimitiveCompareResults(
						jdoGettype_(this), jdoGettype_(obj)));
			}
		}

		if (jdoGetproductId_(this) != null || jdoGetproductId_(obj) != null) {
			if (jdoGetproductId_(this) == null) {
				results.addNestedResults("productId",
						new PrimitiveCompareResults(null,
								jdoGetproductId_(obj)));
			} else if (jdoGetproductId_(obj) == null) {
				results.addNestedResults("productId",
						new PrimitiveCompareResults(jdoGetproductId_(this),
								null));
			} else if (!jdoGetproductId_(this).equals(jdoGetproductId_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = productId");
				results.addNestedResults("productId",
						new PrimitiveCompareResults(jdoGetproductId_(this),
								jdoGetproductId_(obj)));

			}
		}

		if (jdoGetproductName_(this) != null || jdoGetproductName_(obj) != null) {
			if (jdoGetproductName_(this) == null) {
				results.addNestedResults("productName",
						new PrimitiveCompareResults(null,
								jdoGetproductName_(obj)));
			} else if (jdoGetproductName_(obj) == null) {
				results.addNestedResults("productName",
						new PrimitiveCompareResults(jdoGetproductName_(this),
								null));
			} else if (!jdoGetproductName_(this).equals(jdoGetproductName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = productName");
				results.addNestedResults("productName",
						new PrimitiveCompareResults(jdoGetproductName_(this),
								jdoGetproductName_(obj)));

			}
		}

		if (jdoGetmaxCompatibleLevel_(this) != null
				|| jdoGetmaxCompatibleLevel_(obj) != null) {
			if (jdoGetmaxCompatibleLevel_(this) == null) {
				results.addNestedResults("maxCompatibleLevel",
						new PrimitiveCompareResults(null,
								jdoGetmaxCompatibleLevel_(obj)));
			} else if (jdoGetmaxCompatibleLevel_(obj) == null) {
				results.addNestedResults("maxCompatibleLevel",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleLevel_(this), null));
			} else if (!jdoGetmaxCompatibleLevel_(this).equals(
					jdoGetmaxCompatibleLevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = maxCompatibleLevel");
				results.addNestedResults("maxCompatibleLevel",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleLevel_(this),
								jdoGetmaxCompatibleLevel_(obj)));

			}
		}

		if (jdoGetminCompatibleModifier_(this) != null
				|| jdoGetminCompatibleModifier_(obj) != null) {
			if (jdoGetminCompatibleModifier_(this) == null) {
				results.addNestedResults("minCompatibleModifier",
						new PrimitiveCompareResults(null,
								jdoGetminCompatibleModifier_(obj)));
			} else if (jdoGetminCompatibleModifier_(obj) == null) {
				results.addNestedResults("minCompatibleModifier",
						new PrimitiveCompareResults(
								jdoGetminCompatibleModifier_(this), null));
			} else if (!jdoGetminCompatibleModifier_(this).equals(
					jdoGetminCompatibleModifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = minCompatibleModifier");
				results.addNestedResults("minCompatibleModifier",
						new PrimitiveCompareResults(
								jdoGetminCompatibleModifier_(this),
								jdoGetminCompatibleModifier_(obj)));

			}
		}

		if (jdoGetmaxCompatibleRelease_(this) != null
				|| jdoGetmaxCompatibleRelease_(obj) != null) {
			if (jdoGetmaxCompatibleRelease_(this) == null) {
				results.addNestedResults("maxCompatibleRelease",
						new PrimitiveCompareResults(null,
								jdoGetmaxCompatibleRelease_(obj)));
			} else if (jdoGetmaxCompatibleRelease_(obj) == null) {
				results.addNestedResults("maxCompatibleRelease",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleRelease_(this), null));
			} else if (!jdoGetmaxCompatibleRelease_(this).equals(
					jdoGetmaxCompatibleRelease_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = maxCompatibleRelease");
				results.addNestedResults("maxCompatibleRelease",
						new PrimitiveCompareResults(
								jdoGetmaxCompatibleRelease_(this),
								jdoGetmaxCompatibleRelease_(obj)));

			}
		}

		if (jdoGetupdateCriticality_(this) != null
				|| jdoGetupdateCriticality_(obj) != null) {
			if (jdoGetupdateCriticality_(this) == null) {
				results.addNestedResults("updateCriticality",
						new PrimitiveCompareResults(null,
								jdoGetupdateCriticality_(obj)));
			} else if (jdoGetupdateCriticality_(obj) == null) {
				results.addNestedResults("updateCriticality",
						new PrimitiveCompareResults(
								jdoGetupdateCriticality_(this), null));
			} else if (!jdoGetupdateCriticality_(this).equals(
					jdoGetupdateCriticality_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = updateCriticality");
				results.addNestedResults("updateCriticality",
						new PrimitiveCompareResults(
								jdoGetupdateCriticality_(this),
								jdoGetupdateCriticality_(obj)));

			}
		}

		if (jdoGetmanufacturerName_(this) != null
				|| jdoGetmanufacturerName_(obj) != null) {
			if (jdoGetmanufacturerName_(this) == null) {
				results.addNestedResults("manufacturerName",
						new PrimitiveCompareResults(null,
								jdoGetmanufacturerName_(obj)));
			} else if (jdoGetmanufacturerName_(obj) == null) {
				results.addNestedResults("manufacturerName",
						new PrimitiveCompareResults(
								jdoGetmanufacturerName_(this), null));
			} else if (!jdoGetmanufacturerName_(this).equals(
					jdoGetmanufacturerName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = manufacturerName");
				results.addNestedResults("manufacturerName",
						new PrimitiveCompareResults(
								jdoGetmanufacturerName_(this),
								jdoGetmanufacturerName_(obj)));

			}
		}

		if (jdoGetminCompatibleVersion_(this) != null
				|| jdoGetminCompatibleVersion_(obj) != null) {
			if (jdoGetminCompatibleVersion_(this) == null) {
				results.addNestedResults("minCompatibleVersion",
						new PrimitiveCompareResults(null,
								jdoGetminCompatibleVersion_(obj)));
			} else if (jdoGetminCompatibleVersion_(obj) == null) {
				results.addNestedResults("minCompatibleVersion",
						new PrimitiveCompareResults(
								jdoGetminCompatibleVersion_(this), null));
			} else if (!jdoGetminCompatibleVersion_(this).equals(
					jdoGetminCompatibleVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = minCompatibleVersion");
				results.addNestedResults("minCompatibleVersion",
						new PrimitiveCompareResults(
								jdoGetminCompatibleVersion_(this),
								jdoGetminCompatibleVersion_(obj)));

			}
		}

		if (jdoGetminCompatibleLevel_(this) != null
				|| jdoGetminCompatibleLevel_(obj) != null) {
			if (jdoGetminCompatibleLevel_(this) == null) {
				results.addNestedResults("minCompatibleLevel",
						new PrimitiveCompareResults(null,
								jdoGetminCompatibleLevel_(obj)));
			} else if (jdoGetminCompatibleLevel_(obj) == null) {
				results.addNestedResults("minCompatibleLevel",
						new PrimitiveCompareResults(
								jdoGetminCompatibleLevel_(this), null));
			} else if (!jdoGetminCompatibleLevel_(this).equals(
					jdoGetminCompatibleLevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = minCompatibleLevel");
				results.addNestedResults("minCompatibleLevel",
						new PrimitiveCompareResults(
								jdoGetminCompatibleLevel_(this),
								jdoGetminCompatibleLevel_(obj)));

			}
		}

		if (jdoGetminCompatibleRelease_(this) != null
				|| jdoGetminCompatibleRelease_(obj) != null) {
			if (jdoGetminCompatibleRelease_(this) == null) {
				results.addNestedResults("minCompatibleRelease",
						new PrimitiveCompareResults(null,
								jdoGetminCompatibleRelease_(obj)));
			} else if (jdoGetminCompatibleRelease_(obj) == null) {
				results.addNestedResults("minCompatibleRelease",
						new PrimitiveCompareResults(
								jdoGetminCompatibleRelease_(this), null));
			} else if (!jdoGetminCompatibleRelease_(this).equals(
					jdoGetminCompatibleRelease_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = minCompatibleRelease");
				results.addNestedResults("minCompatibleRelease",
						new PrimitiveCompareResults(
								jdoGetminCompatibleRelease_(this),
								jdoGetminCompatibleRelease_(obj)));

			}
		}

		if (jdoGetlevel_(this) != null || jdoGetlevel_(obj) != null) {
			if (jdoGetlevel_(this) == null) {
				results.addNestedResults("level", new PrimitiveCompareResults(
						null, jdoGetlevel_(obj)));
			} else if (jdoGetlevel_(obj) == null) {
				results.addNestedResults("level", new PrimitiveCompareResults(
						jdoGetlevel_(this), null));
			} else if (!jdoGetlevel_(this).equals(jdoGetlevel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = level");
				results.addNestedResults("level", new PrimitiveCompareResults(
						jdoGetlevel_(this), jdoGetlevel_(obj)));
			}
		}

		if (jdoGetmajorVersion_(this) != null
				|| jdoGetmajorVersion_(obj) != null) {
			if (jdoGetmajorVersion_(this) == null) {
				results.addNestedResults("majorVersion",
						new PrimitiveCompareResults(null,
								jdoGetmajorVersion_(obj)));
			} else if (jdoGetmajorVersion_(obj) == null) {
				results.addNestedResults("majorVersion",
						new PrimitiveCompareResults(jdoGetmajorVersion_(this),
								null));
			} else if (!jdoGetmajorVersion_(this).equals(
					jdoGetmajorVersion_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = majorVersion");
				results.addNestedResults("majorVersion",
						new PrimitiveCompareResults(jdoGetmajorVersion_(this),
								jdoGetmajorVersion_(obj)));

			}
		}

		if (jdoGetrelease_(this) != null || jdoGetrelease_(obj) != null) {
			if (jdoGetrelease_(this) == null) {
				results.addNestedResults("release",
						new PrimitiveCompareResults(null, jdoGetrelease_(obj)));
			} else if (jdoGetrelease_(obj) == null) {
				results.addNestedResults("release",
						new PrimitiveCompareResults(jdoGetrelease_(this), null));
			} else if (!jdoGetrelease_(this).equals(jdoGetrelease_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = release");
				results.addNestedResults("release",
						new PrimitiveCompareResults(jdoGetrelease_(this),
								jdoGetrelease_(obj)));

			}
		}

		if (jdoGetmodifier_(this) != null || jdoGetmodifier_(obj) != null) {
			if (jdoGetmodifier_(this) == null) {
				results.addNestedResults("modifier",
						new PrimitiveCompareResults(null, jdoGetmodifier_(obj)));
			} else if (jdoGetmodifier_(obj) == null) {
				results.addNestedResults("modifier",
						new PrimitiveCompareResults(jdoGetmodifier_(this),
								null));
			} else if (!jdoGetmodifier_(this).equals(jdoGetmodifier_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = modifier");
				results.addNestedResults("modifier",
						new PrimitiveCompareResults(jdoGetmodifier_(this),
								jdoGetmodifier_(obj)));

			}
		}

		if (jdoGetversionString_(this) != null
				|| jdoGetversionString_(obj) != null) {
			if (jdoGetversionString_(this) == null) {
				results.addNestedResults("versionString",
						new PrimitiveCompareResults(null,
								jdoGetversionString_(obj)));
			} else if (jdoGetversionString_(obj) == null) {
				results.addNestedResults("versionString",
						new PrimitiveCompareResults(
								jdoGetversionString_(this), null));
			} else if (!jdoGetversionString_(this).equals(
					jdoGetversionString_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = versionString");
				results.addNestedResults("versionString",
						new PrimitiveCompareResults(
								jdoGetversionString_(this),
								jdoGetversionString_(obj)));

			}
		}

		if (jdoGetmanagedSystemName_(this) != null
				|| jdoGetmanagedSystemName_(obj) != null) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null,
								jdoGetmanagedSystemName_(obj)));
			} else if (jdoGetmanagedSystemName_(obj) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(
								jdoGetmanagedSystemName_(this), null));
			} else if (!jdoGetmanagedSystemName_(this).equals(
					jdoGetmanagedSystemName_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(
								jdoGetmanagedSystemName_(this),
								jdoGetmanagedSystemName_(obj)));

			}
		}

		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(obj) != null) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null, jdoGetcreatedBy_(obj)));
			} else if (jdoGetcreatedBy_(obj) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this),
								null));
			} else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(jdoGetcreatedBy_(this),
								jdoGetcreatedBy_(obj)));

			}
		}

		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(obj) != null) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null,
								jdoGetbidiFormat_(obj)));
			} else if (jdoGetbidiFormat_(obj) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this),
								null));
			} else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(jdoGetbidiFormat_(this),
								jdoGetbidiFormat_(obj)));

			}
		}

		if (jdoGetlabel_(this) != null || jdoGetlabel_(obj) != null) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(
						null, jdoGetlabel_(obj)));
			} else if (jdoGetlabel_(obj) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(
						jdoGetlabel_(this), null));
			} else if (!jdoGetlabel_(this).equals(jdoGetlabel_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(
						jdoGetlabel_(this), jdoGetlabel_(obj)));
			}
		}

		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(obj) != null) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, jdoGetbidiFlag_(obj)));
			} else if (jdoGetbidiFlag_(obj) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this),
								null));
			} else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(jdoGetbidiFlag_(this),
								jdoGetbidiFlag_(obj)));

			}
		}

		if (jdoGetdescription_(this) != null
				|| jdoGetdescription_(obj) != null) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(null,
								jdoGetdescription_(obj)));
			} else if (jdoGetdescription_(obj) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(jdoGetdescription_(this),
								null));
			} else if (!jdoGetdescription_(this).equals(jdoGetdescription_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(jdoGetdescription_(this),
								jdoGetdescription_(obj)));

			}
		}

		if (jdoGetguid_(this) != null || jdoGetguid_(obj) != null) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(
						null, jdoGetguid_(obj)));
			} else if (jdoGetguid_(obj) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(
						jdoGetguid_(this), null));
			} else if (!jdoGetguid_(this).equals(jdoGetguid_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(
						jdoGetguid_(this), jdoGetguid_(obj)));
			}
		}

		if (jdoGetadminState_(this) != null || jdoGetadminState_(obj) != null) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null,
								jdoGetadminState_(obj)));
			} else if (jdoGetadminState_(obj) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this),
								null));
			} else if (!jdoGetadminState_(this).equals(jdoGetadminState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(jdoGetadminState_(this),
								jdoGetadminState_(obj)));

			}
		}

		// Time values go through the same equals() check as every other attribute. Any change to
		// lastModifiedTime or the other times therefore shows up as a difference.
		if (jdoGetlastModifiedTime_(this) != null
				|| jdoGetlastModifiedTime_(obj) != null) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null,
								jdoGetlastModifiedTime_(obj)));
			} else if (jdoGetlastModifiedTime_(obj) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(
								jdoGetlastModifiedTime_(this), null));
			} else if (!jdoGetlastModifiedTime_(this).equals(
					jdoGetlastModifiedTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(
								jdoGetlastModifiedTime_(this),
								jdoGetlastModifiedTime_(obj)));

			}
		}

		if (jdoGetsourceToken_(this) != null
				|| jdoGetsourceToken_(obj) != null) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null,
								jdoGetsourceToken_(obj)));
			} else if (jdoGetsourceToken_(obj) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this),
								null));
			} else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(jdoGetsourceToken_(this),
								jdoGetsourceToken_(obj)));

			}
		}

		if (jdoGetlastModifiedBy_(this) != null
				|| jdoGetlastModifiedBy_(obj) != null) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null,
								jdoGetlastModifiedBy_(obj)));
			} else if (jdoGetlastModifiedBy_(obj) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(
								jdoGetlastModifiedBy_(this), null));
			} else if (!jdoGetlastModifiedBy_(this).equals(
					jdoGetlastModifiedBy_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(
								jdoGetlastModifiedBy_(this),
								jdoGetlastModifiedBy_(obj)));

			}
		}

		if (jdoGetlastLifecycleStateTime_(this) != null
				|| jdoGetlastLifecycleStateTime_(obj) != null) {
			if (jdoGetlastLifecycleStateTime_(this) == null) {
				results.addNestedResults("lastLifecycleStateTime",
						new PrimitiveCompareResults(null,
								jdoGetlastLifecycleStateTime_(obj)));
			} else if (jdoGetlastLifecycleStateTime_(obj) == null) {
				results.addNestedResults("lastLifecycleStateTime",
						new PrimitiveCompareResults(
								jdoGetlastLifecycleStateTime_(this), null));
			} else if (!jdoGetlastLifecycleStateTime_(this).equals(
					jdoGetlastLifecycleStateTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = lastLifecycleStateTime");
				results.addNestedResults("lastLifecycleStateTime",
						new PrimitiveCompareResults(
								jdoGetlastLifecycleStateTime_(this),
								jdoGetlastLifecycleStateTime_(obj)));

			}
		}

		if (jdoGetlastAuditTime_(this) != null
				|| jdoGetlastAuditTime_(obj) != null) {
			if (jdoGetlastAuditTime_(this) == null) {
				results.addNestedResults("lastAuditTime",
						new PrimitiveCompareResults(null,
								jdoGetlastAuditTime_(obj)));
			} else if (jdoGetlastAuditTime_(obj) == null) {
				results.addNestedResults("lastAuditTime",
						new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
								null));
			} else if (!jdoGetlastAuditTime_(this).equals(
					jdoGetlastAuditTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = lastAuditTime");
				results.addNestedResults("lastAuditTime",
						new PrimitiveCompareResults(jdoGetlastAuditTime_(this),
								jdoGetlastAuditTime_(obj)));

			}
		}

		if (jdoGetlifecycleState_(this) != null
				|| jdoGetlifecycleState_(obj) != null) {
			if (jdoGetlifecycleState_(this) == null) {
				results.addNestedResults("lifecycleState",
						new PrimitiveCompareResults(null,
								jdoGetlifecycleState_(obj)));
			} else if (jdoGetlifecycleState_(obj) == null) {
				results.addNestedResults("lifecycleState",
						new PrimitiveCompareResults(
								jdoGetlifecycleState_(this), null));
			} else if (!jdoGetlifecycleState_(this).equals(
					jdoGetlifecycleState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = lifecycleState");
				results.addNestedResults("lifecycleState",
						new PrimitiveCompareResults(
								jdoGetlifecycleState_(this),
								jdoGetlifecycleState_(obj)));

			}
		}

		// Unlike the plain attributes, primaryOwner is another persistent object. One-sided nulls
		// are recorded as ObjectCompareResults and logged. When both owners are set, they are
		// compared recursively rather than with equals().
		if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner",
					new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
		} else if (jdoGetprimaryOwner_(this) != null
				&& jdoGetprimaryOwner_(obj) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(
					jdoGetprimaryOwner_(this), null));
		} else if (jdoGetprimaryOwner_(this) != null
				|| jdoGetprimaryOwner_(obj) != null) {
			// The two earlier branches already handle exactly one null, so the condition above is
			// only true when both owners are non-null, and calling compareJdo on this side's owner
			// cannot hit null. Passing the same refMap keeps cycle detection working across the
			// nested call.
			ObjectCompareResults r = jdoGetprimaryOwner_(this).compareJdo(
					jdoGetprimaryOwner_(obj), includeDynamic, includeDeep,
					refMap);
			// A nested comparison that found nothing is dropped, so an owner that matches leaves
			// no "primaryOwner" key in the results.
			if (!r.isEmpty()) {
				results.addNestedResults("primaryOwner", r);
			}
		}

		if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
			if (jdoGetassetID_(this) == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(
						null, jdoGetassetID_(obj)));
			} else if (jdoGetassetID_(obj) == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(
						jdoGetassetID_(this), null));
			} else if (!jdoGetassetID_(this).equals(jdoGetassetID_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = assetID");
				results.addNestedResults("assetID", new PrimitiveCompareResults(
						jdoGetassetID_(this), jdoGetassetID_(obj)));
			}
		}

		if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
			if (jdoGetassetTag_(this) == null) {
				results.addNestedResults("assetTag",
						new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
			} else if (jdoGetassetTag_(obj) == null) {
				results.addNestedResults("assetTag",
						new PrimitiveCompareResults(jdoGetassetTag_(this), null));
			} else if (!jdoGetassetTag_(this).equals(jdoGetassetTag_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = assetTag");
				results.addNestedResults("assetTag",
						new PrimitiveCompareResults(jdoGetassetTag_(this),
								jdoGetassetTag_(obj)));
			}
		}

		if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
			if (jdoGetCICategory_(this) == null) {
				results.addNestedResults("CICategory",
						new PrimitiveCompareResults(null,
								jdoGetCICategory_(obj)));
			} else if (jdoGetCICategory_(obj) == null) {
				results.addNestedResults("CICategory",
						new PrimitiveCompareResults(jdoGetCICategory_(this),
								null));
			} else if (!jdoGetCICategory_(this).equals(jdoGetCICategory_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = CICategory");
				results.addNestedResults("CICategory",
						new PrimitiveCompareResults(jdoGetCICategory_(this),
								jdoGetCICategory_(obj)));
			}
		}

		if (jdoGetlastAuditState_(this) != null
				|| jdoGetlastAuditState_(obj) != null) {
			if (jdoGetlastAuditState_(this) == null) {
				results.addNestedResults("lastAuditState",
						new PrimitiveCompareResults(null,
								jdoGetlastAuditState_(obj)));
			} else if (jdoGetlastAuditState_(obj) == null) {
				results.addNestedResults("lastAuditState",
						new PrimitiveCompareResults(jdoGetlastAuditState_(this),
								null));
			} else if (!jdoGetlastAuditState_(this).equals(
					jdoGetlastAuditState_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo - Diff = lastAuditState");
				results.addNestedResults("lastAuditState",
						new PrimitiveCompareResults(jdoGetlastAuditState_(this),
								jdoGetlastAuditState_(obj)));

			}
		}

		// If the results object has no nested entries, every attribute compared equal, the cast
		// failed, or this is a repeat pair caught by the early return at the top.
		return results;
	}

}
