package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of a DirectoryAssistance. An object is identified by domainName and domainType
 * (plus its parent when matched against a model object), or failing that by managedSystemName
 * alone.
 */
public class DirectoryAssistanceJdo extends BaseJdo implements
		DirectoryAssistance,
		PersistenceCapable {
	private static Logger log_;

	/**
	 * Compares the given model object with this JDO. Returns true if the key
	 * fields (domainName, domainType) and the parent match, or otherwise if
	 * the managedSystemName matches.
	 */
	public boolean sameJdoTest(DirectoryAssistance obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		boolean notSame = false;

		// Testing for same DirectoryAssistance object
		// Testing field domainName
		if (notSame == false) {
			try {
				// An attribute not set on the model object is skipped, not counted as a mismatch.
				if (obj.hasDomainName()) {
					// The model value goes through the same purifyString(..., 192) call used in
					// getJdoKeys, so it is compared in the form that key lookups use.
					String objVal = purifyString(obj.getDomainName(), 192);
					// The JDO side is read through findLatestValue with the update map rather than
					// from the field getter alone.
					String jdoVal = (String) findLatestValue(
							DirectoryAssistanceJdo.this, "domainName",
							jdoGetdomainName_(DirectoryAssistanceJdo.this),
							updateMap);
					if (stringCompare(objVal, jdoVal) == false) {
						notSame = true;
						// The new Exception() only records the call stack of the mismatch in the
						// log.
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
																jdoVal, objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_
						.error(
								TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.9",
										new Object[] {
												"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
												"domainName" }), new Exception());
				// A getter that fails after its has-check counts as a mismatch, which sends the
				// test to the managedSystemName pass.
				notSame = true;
			}
		}

		// Testing parent relation
		// Testing to see if parent has the same object
		try {
			// Skipped once domainName differs, so the DominoServerJdo lookup, which can throw
			// MissingKeyException out of this method, only runs when it can still change the
			// result.
			if (notSame == false && obj.hasParent()) {
				BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx,
						updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(
						DirectoryAssistanceJdo.this, "parent",
						jdoGetparentDirectoryAssistance_(DirectoryAssistanceJdo.this),
						updateMap);
				if (jdoCompare(objVal, jdoVal) == false) {
					notSame = true;
					log_
							.error(
									TopomgrLocalizedMessages
											.getFormattedString(
													"Jdo.E.8",
													new Object[] {
															"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
															jdoVal, objVal }),
									new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
													"parent" }), new Exception());
			notSame = true;
		}

		// Testing field domainType
		try {
			if (notSame == false && obj.hasDomainType()) {
				String objVal = purifyString(obj.getDomainType(), 192);
				String jdoVal = (String) findLatestValue(
						DirectoryAssistanceJdo.this, "domainType",
						jdoGetdomainType_(DirectoryAssistanceJdo.this),
						updateMap);
				if (stringCompare(objVal, jdoVal) == false) {
					notSame = true;
					log_
							.error(
									TopomgrLocalizedMessages
											.getFormattedString(
													"Jdo.E.8",
													new Object[] {
															"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
															jdoVal, objVal }),
									new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
													"domainType" }),
							new Exception());
			notSame = true;
		}

		if (notSame == false) {
			return true;
		}

		// Test including the ManagedSystem as a key
		notSame = false;

		// Testing for same DirectoryAssistance object
		// Testing field managedSystemName
		if (notSame == false) {
			try {
				if (obj.hasManagedSystemName()) {
					String objVal = purifyString(obj.getManagedSystemName(),
							192);
					String jdoVal = (String) findLatestValue(
							DirectoryAssistanceJdo.this, "managedSystemName",
							jdoGetmanagedSystemName_(DirectoryAssistanceJdo.this),
							updateMap);
					if (stringCompare(objVal, jdoVal) == false) {
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
																jdoVal, objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_
						.error(
								TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.9",
										new Object[] {
												"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
												"managedSystemName" }),
								new Exception());
				notSame = true;
			}
		}

		if (notSame == false) {
			return true;
		}
		return false;

	}

	/**
	 * This method is used to extract all the values of key fields of the
	 * DirectoryAssistance model object and put it in a map.
	 */
	public static Map getJdoKeys(DirectoryAssistance obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// At most four entries are ever added. Attributes that are unset or fail to read are left
		// out, so the map can be empty.
		Map keys = new HashMap(13);

		try {
			if (obj.hasDomainName()) {
				keys.put("domainName", purifyString(obj
						.getDomainName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
													"domainName" }), new Exception());
		}
		try {
			if (obj.hasParent()) {
				// Stored as "parentDirectoryAssistance", while sameJdoTest reads the same relation
				// as "parent" through findLatestValue.
				keys.put("parentDirectoryAssistance", DominoServerJdo.findJdo(
						obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
													"parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			// Caught here so a missing parent leaves only that entry out and the other keys are
			// still collected. In sameJdoTest the same exception propagates.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasDomainType()) {
				keys.put("domainType", purifyString(obj
						.getDomainType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
													"domainType" }), new Exception());
		}
		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj
						.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(
							TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.9",
											new Object[] {
													"com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance",
													"managedSystemName" }), new Exception());
		}
		return keys;
	}

	/**
	 * This method is used to compare two JDOs on their key fields.
	 */
	public boolean similarJdo(DirectoryAssistanceJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;

		// Testing for same DirectoryAssistance object
		// Testing field domainName
		if (notSimilar == false) {
			// A null on either side, including both null, counts as not similar.
			if ((jdoGetdomainName_(this) != null)
					&& (jdoGetdomainName_(obj) != null)) {
				// Raw stored values are compared, with no purifyString and no update map, unlike
				// sameJdoTest.
				if (!jdoGetdomainName_(this).equals(jdoGetdomainName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		// Testing field domainType
		if (notSimilar == false) {
			if ((jdoGetdomainType_(this) != null)
					&& (jdoGetdomainType_(obj) != null)) {
				if (!jdoGetdomainType_(this).equals(jdoGetdomainType_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		// Both domainName and domainType must match for the first pass to succeed. The parent is
		// not part of this check.
		if (notSimilar == false) {
			return true;
		}

		// Test including the ManagedSystem as a key
		notSimilar = false;

		// Testing field managedSystemName
		if (notSimilar == false) {
			if ((jdoGetmanagedSystemName_(this) != null)
					&& (jdoGetmanagedSystemName_(obj) != null)) {
				// Reached only when the first pass failed. A match on managedSystemName alone is
				// enough.
				if (!jdoGetmanagedSystemName_(this).equals(
						jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (notSimilar == false) {
			return true;
		}

		return false;
	}

}
