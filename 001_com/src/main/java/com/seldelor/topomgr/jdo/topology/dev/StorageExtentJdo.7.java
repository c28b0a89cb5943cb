package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.dev.StorageExtent;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Collection;
import java.util.Iterator;
import javax.jdo.spi.PersistenceCapable;

/**
 * Implementation of StorageExtent class.
 */
public class StorageExtentJdo extends BaseJdo implements PersistenceCapable,
		StorageExtent {
	private static Logger log_;

	/**
	 * Compares this extent with obj field by field and returns the differences keyed by field
	 * name. A field that is equal on both sides, or null on both sides, leaves no entry. hm holds
	 * the pairs already visited and is passed to every nested compare, so one map must serve a
	 * whole comparison.
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj,
			boolean compareDynamic, boolean compareDeep, TwoDimensionalMap hm) {

		// A pair already in hm is being compared further up the call chain, so an empty result is
		// returned instead of recursing again. This stops endless recursion when controller,
		// realizedBy, basedOn or roles lead back to an object already under comparison.
		if (hm.get(this, obj) != null) {
			return new ObjectCompareResults(this, obj);
		}

		// This same instance is stored in hm, so entries added to it below belong to the result
		// recorded for this pair.
		ObjectCompareResults results = new ObjectCompareResults(this, obj);
		// The pair must be recorded before any nested compareJdo call below. Otherwise a cycle
		// leading back to this pair would not be caught by the check above.
		hm.put(this, obj, results);

		StorageExtentJdo objJdo;
		try {
			// A failing cast means obj is not a StorageExtentJdo. The result is then returned with
			// no nested entries, and the pair stays recorded in hm.
			objJdo = (StorageExtentJdo) obj;
		} catch (Exception ex) {
			// not a StorageExtentJdo, nothing further to compare
			return results;
		}

		//
		// simple compare
		//

		// controller

		if ((this.jdoGetcontroller_(this) == null && objJdo
				.jdoGetcontroller_(objJdo) != null)) {
			// A controller present on one side only is logged and recorded with null standing for
			// the missing side.
			log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = controller");
			results.addNestedResults(
					"controller",
					new ObjectCompareResults(null, objJdo
							.jdoGetcontroller_(objJdo)));
		} else if (this.jdoGetcontroller_(this) != null
				&& objJdo.jdoGetcontroller_(objJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = controller");
			results.addNestedResults(
					"controller",
					new ObjectCompareResults(this.jdoGetcontroller_(this),
							null));
		} else if (!(this.jdoGetcontroller_(this) == null && objJdo
				.jdoGetcontroller_(objJdo) == null)) {
			// Both controllers are present here. They are compared recursively with the same hm,
			// and the result is kept only if it holds differences.
			ObjectCompareResults tempResults = this.jdoGetcontroller_(this)
					.compareJdo(objJdo.jdoGetcontroller_(objJdo),
							compareDynamic, compareDeep, hm);
			if (!tempResults.isEmpty()) {
				results.addNestedResults("controller", tempResults);
			}
		}

		// realizedBy

		if ((this.jdoGetrealizedBy_(this) == null && objJdo
				.jdoGetrealizedBy_(objJdo) != null)) {
			// A realizedBy present on one side only is logged and recorded with null on the
			// missing side.
			log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = realizedBy");
			results.addNestedResults(
					"realizedBy",
					new ObjectCompareResults(null, objJdo
							.jdoGetrealizedBy_(objJdo)));
		} else if (this.jdoGetrealizedBy_(this) != null
				&& objJdo.jdoGetrealizedBy_(objJdo) == null) {
			log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = realizedBy");
			results.addNestedResults(
					"realizedBy",
					new ObjectCompareResults(this
							.jdoGetrealizedBy_(this), null));
		} else if (!(this.jdoGetrealizedBy_(this) == null && objJdo
				.jdoGetrealizedBy_(objJdo) == null)) {
			// Both realizedBy values are present here. They are compared recursively with the same
			// hm, and the result is kept only if it holds differences.
			ObjectCompareResults tempResults = this.jdoGetrealizedBy_(this)
					.compareJdo(objJdo.jdoGetrealizedBy_(objJdo),
							compareDynamic, compareDeep, hm);
			if (!tempResults.isEmpty()) {
				results.addNestedResults("realizedBy", tempResults);
			}
		}

		// blockSize

		if (this.jdoGetblockSize_(this) != null
				|| objJdo.jdoGetblockSize_(objJdo) != null) {
			// For plain values, a value present on one side only is recorded without a debug line.
			// Only two present but unequal values are logged. The same pattern repeats for every
			// plain field below.
			if (this.jdoGetblockSize_(this) == null) {
				results.addNestedResults("blockSize",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetblockSize_(objJdo)));
			} else if (objJdo.jdoGetblockSize_(objJdo) == null) {
				results
						.addNestedResults(
								"blockSize",
								new PrimitiveCompareResults(this
										.jdoGetblockSize_(this), null));
			} else if (!this.jdoGetblockSize_(this).equals(
					objJdo.jdoGetblockSize_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = blockSize");
				results.addNestedResults("blockSize",
						new PrimitiveCompareResults(this
								.jdoGetblockSize_(this), objJdo
								.jdoGetblockSize_(objJdo)));
			}
		}

		// capacity

		if (this.jdoGetcapacity_(this) != null
				|| objJdo.jdoGetcapacity_(objJdo) != null) {
			if (this.jdoGetcapacity_(this) == null) {
				results.addNestedResults("capacity",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetcapacity_(objJdo)));
			} else if (objJdo.jdoGetcapacity_(objJdo) == null) {
				results.addNestedResults("capacity",
						new PrimitiveCompareResults(this
								.jdoGetcapacity_(this), null));
			} else if (!this.jdoGetcapacity_(this).equals(
					objJdo.jdoGetcapacity_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = capacity");
				results.addNestedResults(
						"capacity",
						new PrimitiveCompareResults(this
								.jdoGetcapacity_(this), objJdo
								.jdoGetcapacity_(objJdo)));
			}
		}

		// name

		if (this.jdoGetname_(this) != null
				|| objJdo.jdoGetname_(objJdo) != null) {
			if (this.jdoGetname_(this) == null) {
				results.addNestedResults("name",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetname_(objJdo)));
			} else if (objJdo.jdoGetname_(objJdo) == null) {
				results.addNestedResults("name",
						new PrimitiveCompareResults(this
								.jdoGetname_(this), null));
			} else if (!this.jdoGetname_(this).equals(
					objJdo.jdoGetname_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = name");
				results.addNestedResults("name",
						new PrimitiveCompareResults(this.jdoGetname_(this),
								objJdo.jdoGetname_(objJdo)));
			}
		}

		// deviceID

		if (this.jdoGetdeviceID_(this) != null
				|| objJdo.jdoGetdeviceID_(objJdo) != null) {
			if (this.jdoGetdeviceID_(this) == null) {
				results.addNestedResults("deviceID",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetdeviceID_(objJdo)));
			} else if (objJdo.jdoGetdeviceID_(objJdo) == null) {
				results.addNestedResults("deviceID",
						new PrimitiveCompareResults(this
								.jdoGetdeviceID_(this), null));
			} else if (!this.jdoGetdeviceID_(this).equals(
					objJdo.jdoGetdeviceID_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = deviceID");
				results.addNestedResults("deviceID",
						new PrimitiveCompareResults(this
								.jdoGetdeviceID_(this), objJdo
								.jdoGetdeviceID_(objJdo)));
			}
		}

		// basedOn

		ArrayCompareResults x8 = new ArrayCompareResults();
		Collection ix8c1 = this.jdoGetbasedOn_(this);
		Collection ix8c2 = objJdo.jdoGetbasedOn_(objJdo);
		// match items both ways as soon as either side has any
		if (ix8c1 != null && ix8c1.size() != 0 || ix8c2 != null
				&& ix8c2.size() != 0) {
			if (ix8c1 != null) {
				for (Iterator i8i1 = ix8c1.iterator(); i8i1.hasNext();) {
					// Every element of basedOn on both sides must be a BasedOnExtentJdo. Any other
					// element throws ClassCastException here, and nothing in this method catches
					// it.
					BasedOnExtentJdo i8i11 = (BasedOnExtentJdo) i8i1
							.next();
					boolean matchFound8 = false;
					if (ix8c2 != null) {
						for (Iterator i8i2 = ix8c2.iterator(); i8i2
								.hasNext();) {
							BasedOnExtentJdo i8i21 = (BasedOnExtentJdo) i8i2
									.next();
							// Matching uses similarJdo, and the first similar item wins, so two
							// left items similar to the same right item both match it. Example:
							// left [A, B] and right [A2, C], with only A similar to A2. A and A2
							// are compared in depth, B is reported as left missing, and C as right
							// missing.
							if (i8i11.similarJdo(i8i21)) {
								ObjectCompareResults tempResults = i8i11
										.compareJdo(i8i21,
												compareDynamic,
												compareDeep, hm);
								// A matched pair with no differences adds nothing, but it still
								// counts as matched, so it is not reported as missing.
								if (!tempResults.isEmpty()) {
									x8.addNestedResultsMatch(tempResults);
								}
								matchFound8 = true;
								break;
							}
						} // loop list 2
					} // if ix8c2 null

					// A left item with no similar right item is reported with null on the right
					// side.
					if (!matchFound8) {
						// i8i11 was not found in ix8c2
						log_
								.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = basedOn, left missing");
						x8
								.addNestedResultsLeft(new ObjectCompareResults(
										i8i11, null));
					}
				} // loop i1
			} // if ix8c1 null

			if (ix8c2 != null) {
				// This pass only looks for right items that have no similar left item. Matched
				// pairs were already compared in depth in the pass above, so their differences are
				// not added a second time.
				for (Iterator i8i1 = ix8c2.iterator(); i8i1.hasNext();) {
					BasedOnExtentJdo i8i11 = (BasedOnExtentJdo) i8i1
							.next();
					boolean matchFound8 = false;

					if (ix8c1 != null) {
						for (Iterator i8i2 = ix8c1.iterator(); i8i2
								.hasNext();) {
							BasedOnExtentJdo i8i21 = (BasedOnExtentJdo) i8i2
									.next();
							if (i8i11.similarJdo(i8i21)) {
								matchFound8 = true;
								break;
							}
						} // loop list 2
					} // if ix8c1 null

					// A right item with no similar left item is reported with null on the left
					// side.
					if (!matchFound8) {
						// i8i11 was not found in ix8c1
						log_
								.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = basedOn, right missing");
						x8
								.addNestedResultsRight(new ObjectCompareResults(
										null, i8i11));
					}
				} // loop i8i1
			} // if ix8c2 null
		}
		// The basedOn entry appears only if at least one match difference, left-missing or
		// right-missing result was added.
		if (!x8.isEmpty()) {
			results.addNestedResults("basedOn", x8);
		}

		// virtual

		if (this.jdoGetvirtual_(this) != null
				|| objJdo.jdoGetvirtual_(objJdo) != null) {
			if (this.jdoGetvirtual_(this) == null) {
				results.addNestedResults("virtual",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetvirtual_(objJdo)));
			} else if (objJdo.jdoGetvirtual_(objJdo) == null) {
				results.addNestedResults("virtual",
						new PrimitiveCompareResults(this
								.jdoGetvirtual_(this), null));
			} else if (!this.jdoGetvirtual_(this).equals(
					objJdo.jdoGetvirtual_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = virtual");
				results.addNestedResults("virtual",
						new PrimitiveCompareResults(this
								.jdoGetvirtual_(this), objJdo
								.jdoGetvirtual_(objJdo)));
			}
		}

		// numOfBlocks

		if (this.jdoGetnumOfBlocks_(this) != null
				|| objJdo.jdoGetnumOfBlocks_(objJdo) != null) {
			if (this.jdoGetnumOfBlocks_(this) == null) {
				results.addNestedResults("numOfBlocks",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetnumOfBlocks_(objJdo)));
			} else if (objJdo.jdoGetnumOfBlocks_(objJdo) == null) {
				results.addNestedResults("numOfBlocks",
						new PrimitiveCompareResults(this
								.jdoGetnumOfBlocks_(this), null));
			} else if (!this.jdoGetnumOfBlocks_(this).equals(
					objJdo.jdoGetnumOfBlocks_(objJdo))) {
				log_
						.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = numOfBlocks");
				results.addNestedResults("numOfBlocks",
						new PrimitiveCompareResults(this
								.jdoGetnumOfBlocks_(this), objJdo
								.jdoGetnumOfBlocks_(objJdo)));
			}
		}

		// freeSpace

		if (this.jdoGetfreeSpace_(this) != null
				|| objJdo.jdoGetfreeSpace_(objJdo) != null) {
			if (this.jdoGetfreeSpace_(this) == null) {
				results.addNestedResults("freeSpace",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetfreeSpace_(objJdo)));
			} else if (objJdo.jdoGetfreeSpace_(objJdo) == null) {
				results.addNestedResults("freeSpace",
						new PrimitiveCompareResults(this
								.jdoGetfreeSpace_(this), null));
			} else if (!this.jdoGetfreeSpace_(this).equals(
					objJdo.jdoGetfreeSpace_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = freeSpace");
				results.addNestedResults("freeSpace",
						new PrimitiveCompareResults(this
								.jdoGetfreeSpace_(this), objJdo
								.jdoGetfreeSpace_(objJdo)));
			}
		}

		// roles

		ArrayCompareResults x18 = new ArrayCompareResults();
		Collection ix18c1 = this.jdoGetroles_(this);
		Collection ix18c2 = objJdo.jdoGetroles_(objJdo);
		// match items both ways as soon as either side has any
		if (ix18c1 != null && ix18c1.size() != 0 || ix18c2 != null
				&& ix18c2.size() != 0) {
			if (ix18c1 != null) {
				for (Iterator i18i1 = ix18c1.iterator(); i18i1
						.hasNext();) {
					// The same rules as for basedOn apply here. Elements must be RoleJdo, each
					// left role matches the first similar right role, and differences of matched
					// roles come only from this left pass.
					RoleJdo i18i11 = (RoleJdo) i18i1.next();
					boolean matchFound18 = false;
					if (ix18c2 != null) {
						for (Iterator i18i2 = ix18c2.iterator(); i18i2
								.hasNext();) {
							RoleJdo i18i21 = (RoleJdo) i18i2.next();
							if (i18i11.similarJdo(i18i21)) {
								ObjectCompareResults tempResults = i18i11
										.compareJdo(i18i21,
												compareDynamic,
												compareDeep, hm);
								if (!tempResults.isEmpty()) {
									x18.addNestedResultsMatch(tempResults);
								}
								matchFound18 = true;
								break;
							}
						} // loop list 2
					} // if ix18c2 null

					// A left role with no similar right role is reported with null on the right
					// side.
					if (!matchFound18) {
						// i18i11 was not found in ix18c2
						log_
								.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = roles, left missing");
						x18
								.addNestedResultsLeft(new ObjectCompareResults(
										i18i11, null));
					}
				} // loop i1
			} // if ix18c1 null

			if (ix18c2 != null) {
				for (Iterator i18i1 = ix18c2.iterator(); i18i1
						.hasNext();) {
					RoleJdo i18i11 = (RoleJdo) i18i1.next();
					boolean matchFound18 = false;

					if (ix18c1 != null) {
						for (Iterator i18i2 = ix18c1.iterator(); i18i2
								.hasNext();) {
							RoleJdo i18i21 = (RoleJdo) i18i2.next();
							if (i18i11.similarJdo(i18i21)) {
								matchFound18 = true;
								break;
							}
						} // loop list 2
					} // if ix18c1 null

					// A right role with no similar left role is reported with null on the left
					// side.
					if (!matchFound18) {
						// i18i11 was not found in ix18c1
						log_
								.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = roles, right missing");
						x18
								.addNestedResultsRight(new ObjectCompareResults(
										null, i18i11));
					}
				} // loop i18i1
			} // if ix18c2 null
		}
		// The roles entry appears only if at least one match difference, left-missing or
		// right-missing result was added.
		if (!x18.isEmpty()) {
			results.addNestedResults("roles", x18);
		}

		// managedSystemName

		if (this.jdoGetmanagedSystemName_(this) != null
				|| objJdo.jdoGetmanagedSystemName_(objJdo) != null) {
			if (this.jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetmanagedSystemName_(objJdo)));
			} else if (objJdo.jdoGetmanagedSystemName_(objJdo) == null) {
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(this
								.jdoGetmanagedSystemName_(this), null));
			} else if (!this.jdoGetmanagedSystemName_(this).equals(
					objJdo.jdoGetmanagedSystemName_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
						new PrimitiveCompareResults(this
								.jdoGetmanagedSystemName_(this), objJdo
								.jdoGetmanagedSystemName_(objJdo)));
			}
		}

		// bidiFlag

		if (this.jdoGetbidiFlag_(this) != null
				|| objJdo.jdoGetbidiFlag_(objJdo) != null) {
			if (this.jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetbidiFlag_(objJdo)));
			} else if (objJdo.jdoGetbidiFlag_(objJdo) == null) {
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(this
								.jdoGetbidiFlag_(this), null));
			} else if (!this.jdoGetbidiFlag_(this).equals(
					objJdo.jdoGetbidiFlag_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
						new PrimitiveCompareResults(this
								.jdoGetbidiFlag_(this), objJdo
								.jdoGetbidiFlag_(objJdo)));
			}
		}

		// lastModifiedBy

		if (this.jdoGetlastModifiedBy_(this) != null
				|| objJdo.jdoGetlastModifiedBy_(objJdo) != null) {
			if (this.jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetlastModifiedBy_(objJdo)));
			} else if (objJdo.jdoGetlastModifiedBy_(objJdo) == null) {
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedBy_(this), null));
			} else if (!this.jdoGetlastModifiedBy_(this).equals(
					objJdo.jdoGetlastModifiedBy_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedBy_(this), objJdo
								.jdoGetlastModifiedBy_(objJdo)));
			}
		}

		// description

		if (this.jdoGetdescription_(this) != null
				|| objJdo.jdoGetdescription_(objJdo) != null) {
			if (this.jdoGetdescription_(this) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetdescription_(objJdo)));
			} else if (objJdo.jdoGetdescription_(objJdo) == null) {
				results.addNestedResults("description",
						new PrimitiveCompareResults(this
								.jdoGetdescription_(this), null));
			} else if (!this.jdoGetdescription_(this).equals(
					objJdo.jdoGetdescription_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = description");
				results.addNestedResults("description",
						new PrimitiveCompareResults(this
								.jdoGetdescription_(this), objJdo
								.jdoGetdescription_(objJdo)));
			}
		}

		// cmdbSource

		if (this.jdoGetcmdbSource_(this) != null
				|| objJdo.jdoGetcmdbSource_(objJdo) != null) {
			if (this.jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetcmdbSource_(objJdo)));
			} else if (objJdo.jdoGetcmdbSource_(objJdo) == null) {
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(this
								.jdoGetcmdbSource_(this), null));
			} else if (!this.jdoGetcmdbSource_(this).equals(
					objJdo.jdoGetcmdbSource_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource",
						new PrimitiveCompareResults(this
								.jdoGetcmdbSource_(this), objJdo
								.jdoGetcmdbSource_(objJdo)));
			}
		}

		// createdBy

		if (this.jdoGetcreatedBy_(this) != null
				|| objJdo.jdoGetcreatedBy_(objJdo) != null) {
			if (this.jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetcreatedBy_(objJdo)));
			} else if (objJdo.jdoGetcreatedBy_(objJdo) == null) {
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(this
								.jdoGetcreatedBy_(this), null));
			} else if (!this.jdoGetcreatedBy_(this).equals(
					objJdo.jdoGetcreatedBy_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
						new PrimitiveCompareResults(this
								.jdoGetcreatedBy_(this), objJdo
								.jdoGetcreatedBy_(objJdo)));
			}
		}

		// guid

		if (this.jdoGetguid_(this) != null
				|| objJdo.jdoGetguid_(objJdo) != null) {
			if (this.jdoGetguid_(this) == null) {
				results.addNestedResults("guid",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetguid_(objJdo)));
			} else if (objJdo.jdoGetguid_(objJdo) == null) {
				results.addNestedResults("guid",
						new PrimitiveCompareResults(this
								.jdoGetguid_(this), null));
			} else if (!this.jdoGetguid_(this).equals(
					objJdo.jdoGetguid_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = guid");
				results.addNestedResults("guid",
						new PrimitiveCompareResults(this.jdoGetguid_(this),
								objJdo.jdoGetguid_(objJdo)));
			}
		}

		// adminState

		if (this.jdoGetadminState_(this) != null
				|| objJdo.jdoGetadminState_(objJdo) != null) {
			if (this.jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetadminState_(objJdo)));
			} else if (objJdo.jdoGetadminState_(objJdo) == null) {
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(this
								.jdoGetadminState_(this), null));
			} else if (!this.jdoGetadminState_(this).equals(
					objJdo.jdoGetadminState_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = adminState");
				results.addNestedResults("adminState",
						new PrimitiveCompareResults(this
								.jdoGetadminState_(this), objJdo
								.jdoGetadminState_(objJdo)));
			}
		}

		// sourceToken

		if (this.jdoGetsourceToken_(this) != null
				|| objJdo.jdoGetsourceToken_(objJdo) != null) {
			if (this.jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetsourceToken_(objJdo)));
			} else if (objJdo.jdoGetsourceToken_(objJdo) == null) {
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(this
								.jdoGetsourceToken_(this), null));
			} else if (!this.jdoGetsourceToken_(this).equals(
					objJdo.jdoGetsourceToken_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
						new PrimitiveCompareResults(this
								.jdoGetsourceToken_(this), objJdo
								.jdoGetsourceToken_(objJdo)));
			}
		}

		// label

		if (this.jdoGetlabel_(this) != null
				|| objJdo.jdoGetlabel_(objJdo) != null) {
			if (this.jdoGetlabel_(this) == null) {
				results.addNestedResults("label",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetlabel_(objJdo)));
			} else if (objJdo.jdoGetlabel_(objJdo) == null) {
				results.addNestedResults("label",
						new PrimitiveCompareResults(this
								.jdoGetlabel_(this), null));
			} else if (!this.jdoGetlabel_(this).equals(
					objJdo.jdoGetlabel_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = label");
				results.addNestedResults("label",
						new PrimitiveCompareResults(
								this.jdoGetlabel_(this), objJdo
										.jdoGetlabel_(objJdo)));
			}
		}

		// bidiFormat

		if (this.jdoGetbidiFormat_(this) != null
				|| objJdo.jdoGetbidiFormat_(objJdo) != null) {
			if (this.jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetbidiFormat_(objJdo)));
			} else if (objJdo.jdoGetbidiFormat_(objJdo) == null) {
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(this
								.jdoGetbidiFormat_(this), null));
			} else if (!this.jdoGetbidiFormat_(this).equals(
					objJdo.jdoGetbidiFormat_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
						new PrimitiveCompareResults(this
								.jdoGetbidiFormat_(this), objJdo
								.jdoGetbidiFormat_(objJdo)));
			}
		}

		// lastModifiedTime

		if (this.jdoGetlastModifiedTime_(this) != null
				|| objJdo.jdoGetlastModifiedTime_(objJdo) != null) {
			if (this.jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(null, objJdo
								.jdoGetlastModifiedTime_(objJdo)));
			} else if (objJdo.jdoGetlastModifiedTime_(objJdo) == null) {
				results
						.addNestedResults(
								"lastModifiedTime",
								new PrimitiveCompareResults(this
										.jdoGetlastModifiedTime_(this), null));
			} else if (!this.jdoGetlastModifiedTime_(this).equals(
					objJdo.jdoGetlastModifiedTime_(objJdo))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.StorageExtentJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
						new PrimitiveCompareResults(this
								.jdoGetlastModifiedTime_(this), objJdo
								.jdoGetlastModifiedTime_(objJdo)));
			}
		}

		// Entries appear in the order the fields are checked above, starting with controller and
		// ending with lastModifiedTime.
		return results;
	}

}
