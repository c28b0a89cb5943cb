package com.seldelor.discover.agent.app.lotus;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

/**
 * <br><B>Purpose</B>: To be used as a helper class to the Domino server pattern.
 *  
 */
public class DominoServerDelegate {
    
    /**
     * The owning agent. The constructor is package-private, so only classes in this package create
     * delegates.
     */
    private DominoServerInitialAgent agent = null;
    
	private static final Logger logger = LogFactory.getLogger(DominoServerDelegate.class);    
    
    /**
     * Constructor with the parent agent as a parameter.
     * @param agent
     */
    DominoServerDelegate(DominoServerInitialAgent agent) {
        this.agent = agent;
    }

}
