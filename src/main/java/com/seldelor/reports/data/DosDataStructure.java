/*
 * Computer-system record that overrides only the display name, to the localized DOS title;
 * everything else is inherited from ComputerSystemDataStructure.
 */
package com.seldelor.reports.data;

import com.seldelor.platform.model.Guid;
import com.seldelor.reports.messages.ReportsLocalizedMessages;

/**
 * DOS Data structure.
 */
public class DosDataStructure extends ComputerSystemDataStructure {

	private static final String COPYRIGHT = 
		"\n\n" +
		"Licensed Materials - Property of Sample Vendor\n" +
		"5724-M19\n" +
		"(C)Copyright Sample Vendor 2006.\n" +
		"All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication \n" +
		"or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\n\n";

	/**
	 * Serialization version identifier, which Java compares when an instance of a Serializable
	 * class is deserialized.
	 */
	private static final long serialVersionUID = 1L;
	
	public DosDataStructure(Guid objectId) {
		super(objectId);
	}
	
	public String getDisplayName() {
		return ReportsLocalizedMessages.getUIString("ds.dos_unitary_computer_systems");
	}
}
