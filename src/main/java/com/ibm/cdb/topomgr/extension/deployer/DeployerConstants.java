package com.ibm.cdb.topomgr.extension.deployer;

/**
 * Names shared by the extension deployer classes.
 */
public interface DeployerConstants {
	/** Package root of the model interfaces. */
	String MODEL_PKG = "com.seldelor.platform.model";
	/** Package root of the JDO classes that persist them; a model class X maps to XJdo. */
	String JDO_PKG = "com.seldelor.topomgr.jdo";
}
