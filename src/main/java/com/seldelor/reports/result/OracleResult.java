/*
 * Builds Oracle database report rows, one per instance, along two paths depending on whether the
 * instance has a linked database. Both paths use fillInInstanceData for host name and port. The
 * database path also sets database name, SID and version. The other path sets the host of MySAP
 * instances and the SID when present.
 */
package com.seldelor.reports.result;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServer;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.reports.data.DatabaseDataStructure;
import com.seldelor.reports.data.OracleDatabaseDataStructure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OracleResult extends IResultGenerator {

	private static final Logger logger = LogFactory.getLogger("OracleResult");
	
	public List getReportResults(List results, long requestId) {
		
		Iterator it = results.iterator();
		ArrayList databases = new ArrayList(results.size());
		while (it.hasNext()) {
			try {
				OracleInstance instance = (OracleInstance)it.next();
				// In this branch any missing attribute skips the instance entirely, because the
				// row is added only after every setter succeeds.
				if (instance.hasDatabase()) {
					try {
						OracleDatabase oracleDatabase = instance.getDatabase();
						DatabaseDataStructure orStructure = new OracleDatabaseDataStructure(getObjectId(instance));
						orStructure.setDbName(oracleDatabase.getDBName());
						orStructure.setSid(instance.getSID());
						fillInInstanceData(instance, orStructure);
						orStructure.setVersion(oracleDatabase.getDBVersion());
						databases.add(orStructure);
					} catch (AttributeNotSetException e) {
						logger.error(e.toString(), e);
					}
				} else {
					DatabaseDataStructure dsStructure = new OracleDatabaseDataStructure(getObjectId(instance));
					// Only MySAP instances take the host name from the instance itself.
					// fillInInstanceData may replace it when the instance has a parent server.
					if (instance instanceof MySAPOracleInstance) {
						if (instance.hasHost()) {
							ComputerSystem cSystem = instance.getHost();
							if (cSystem.hasDisplayName())
								dsStructure.setComputerSystem(cSystem.getDisplayName());
						}
					}
					// A failure here is logged, and the row is still added with whatever was
					// already set.
					try {
						fillInInstanceData(instance, dsStructure);
					} catch (AttributeNotSetException e) {
						logger.error(e.toString(), e);
					}
					if (instance.hasSID()) {
						dsStructure.setSid(instance.getSID());
					}
					databases.add(dsStructure);
				}
			} catch (AttributeNotSetException e) {
				logger.error(e.toString(), e);
			}
		}
		return databases;
	}
	
	/**
	 * The port is read without a has-check. When the port is unset, the exception propagates after
	 * the computer system may already have been set.
	 */
	private void fillInInstanceData(OracleInstance instance, DatabaseDataStructure orStructure) throws AttributeNotSetException {
	
		if (instance.hasParent()) {
			OracleServer server = instance.getParent();
			ComputerSystem cSystem = server.getHost();
			if (cSystem.hasDisplayName())
				orStructure.setComputerSystem(cSystem.getDisplayName());
		}
		orStructure.setPortNumber(String.valueOf(instance.getPort()));
	}

}
