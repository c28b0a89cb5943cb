/*
 * A system node for a tape library changer: its getType name picks the icon and tooltip image
 * files, its tooltip shows the changer type name, and its class level is fixed to the network
 * level.
 */
package com.seldelor.visual.graph.node;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.visual.Constants;
import com.seldelor.visual.graph.GraphConstants;

public class TapeLibChangerNode2 extends SystemNode2 {
	private static Logger logger = LogFactory.getSimpleLogger(TapeLibChangerNode2.class
			.getSimpleName());

	public TapeLibChangerNode2(String fullName, String className) {
		super(fullName, className);
		setType(SystemNode2.REGULAR);
	}

	@Override
	public String getToolTipText() {
		return composeToolTip(Constants.TAPE_LIB_CHANGER_NAME);
	}

	/**
	 * Called from the superclass constructor to build icon names, so it returns a constant rather
	 * than reading subclass fields.
	 */
	@Override
	public String getType() {
		return "tapelibchanger";
	}

	@Override
	public Integer getClassLevel() {
		return GraphConstants.NETWORK_LEVEL;
	}
}
