/*
 * Recovers the newest change-manager run that did not finish, either by replaying its pending
 * change events or by closing it out. recover reads that run from change_server_status on one
 * auto-commit connection and derives a retry count from a negative status. handleFailedTransaction
 * then decides between a retry and giving up. A retry goes through handleRunId, which waits for
 * the "storage" semaphore, begins a recovery transaction and sends each pending
 * change_history_table row through handleRawEvent to RawEventListener. Giving up goes through
 * treatDiscoveryAsDone, which marks the run's pending rows as handled.
 */
package com.seldelor.changemgr.jini;

import com.seldelor.changemgr.messages.ChangemgrLocalizedMessages;
import com.seldelor.monitor.event.change.ArrayDetails;
import com.seldelor.monitor.event.change.ConfigurationChangeDetails;
import com.seldelor.monitor.event.change.LifecycleDetails;
import com.seldelor.monitor.event.change.ScalarDetails;
import com.seldelor.platform.jini.JiniServiceFactory;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.Props;
import com.seldelor.semaphore.ResourceInUseException;
import com.seldelor.semaphore.SemaphoreServiceInterface;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public class FaultRecoverer {
	private static final Logger logger = LogFactory.getLogger(FaultRecoverer.class);
	/**
	 * Lock id returned when "storage" is acquired, starting at -1; handleRunId passes it to
	 * beginTransaction and to each refresh of the lock.
	 */
	private long semaphore = -1;

	public FaultRecoverer() {
		logger.debug("FaultRecoverer CTOR called");
	}

	/**
	 * Handles one run per call: the first row of the descending query, which is the highest run_id
	 * whose status is not 17. The connection opened here is passed to every helper and returned in
	 * the finally block, with fail set only if an exception reaches this method.
	 */
	public void recover() {

		logger.debug("FaultRecoverer recover called");

		String sql = "select run_id,status from change_server_status where status <> 17 order by run_id desc";
		logger.debug("SQL is " + sql);

		Connection conn = null;
		PreparedStatement statement = null;
		boolean fail = false;
		try {
			conn = JdbcConnectionFactory.getConnection();
			conn.setAutoCommit(true);
			statement = conn.prepareStatement(sql);
			ResultSet rs = statement.executeQuery();
			logger.debug("Executed query");
			if (rs.next()) {
				logger.debug("Inside rs.next()");
				long runId = rs.getLong("run_id");
				int status = rs.getInt("status");
				logger.debug("Run id " + runId + " was not completed correctly.  Recovering events for this run id ");
				int nRetries = 1;

				// A negative status counts earlier failed attempts, so status -2 gives nRetries 2
				// + 1 = 3; any other status leaves nRetries at 1.
				if (status < 0) {
					logger.info(ChangemgrLocalizedMessages.getFormattedString("FaultRecoverer.I.0", new Object[] { new Long(runId)}));
					nRetries = -1 * status;
					nRetries++;
					logger.info(ChangemgrLocalizedMessages.getFormattedString("FaultRecoverer.I.1", new Object[] { new Integer(nRetries)}));
				}

				boolean continueFurther =  handleFailedTransaction(runId, nRetries, conn);
				if (continueFurther) handleRunId(runId,conn, nRetries);
			}
		} catch (Exception e) {
			fail = true;
			logger.error(e.toString(), e);
		} finally {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e) {
					logger.error(e.toString(), e);
				}
			}
			if (conn != null) {
				JdbcConnectionFactory.returnConnection(conn, fail);
			}
		}
	}

	/**
	 * Blocks until the storage lock is held, then replays each row of the run whose type_of_event
	 * is 14. The state manager is told about the topology change and that all raw events are done
	 * only if every row was sent and the lock was refreshed after each one; any failure skips both
	 * notices.
	 */
	private void handleRunId(long runId, Connection conn, int nRetries) {
		ResultSet rs = null;
		PreparedStatement statement = null;
		boolean failed =  false;
		// Keep waiting while the storage resource is held by someone else
		while (true) {
			try {
				logger.info(ChangemgrLocalizedMessages.getString("FaultRecoverer.I.11"));
				SemaphoreServiceInterface service = (SemaphoreServiceInterface) JiniServiceFactory.getInstance().getJiniService(SemaphoreServiceInterface.class);
				long timeout = 10;
				// The loop is left only once the lock is acquired; a ResourceInUseException skips
				// this break and the loop tries again.
				semaphore = service.checkAndAcquireResource("storage", timeout, "ChangeFaultRecoverer");
				break;
			} catch (ResourceInUseException e) {
				logger.info(ChangemgrLocalizedMessages.getString("FaultRecoverer.I.12"));
				try {
					// Waits 180000 ms (three minutes) between attempts. An interrupt is
					// logged, kept on the thread and ends this recovery.
					Thread.sleep(180000);
				} catch (InterruptedException e1) {
					logger.error(e1.toString(), e1);
					Thread.currentThread().interrupt();
					return;
				}
			} catch (RemoteException e) {
				// Stops waiting without a lock. Recovery is not attempted without the
				// storage lock.
				logger.error(e.toString(), e);
				return;
			}
		}

		try {
			logger.info(ChangemgrLocalizedMessages.getString("FaultRecoverer.I.14"));
			ChangeMgrStateMachine.getInstance().beginTransaction(runId,true,semaphore);
			String sql = "SELECT id, object_id, attribute_name, old_value, new_value, actual_change_type, " + " when_changed, parent_ids from change_history_table " + " where discovery_run_id=? and type_of_event = ? ";

			statement = conn.prepareStatement(sql);
			statement.setObject(1, new Long(runId));
			statement.setObject(2, new Integer(14));
			rs = statement.executeQuery();
			while (rs.next()) {
				try {
					handleRawEvent(rs, conn, nRetries, runId);
					SemaphoreServiceInterface service = (SemaphoreServiceInterface) JiniServiceFactory.getInstance().getJiniService(SemaphoreServiceInterface.class);
					logger.info(ChangemgrLocalizedMessages.getFormattedString("FaultRecoverer.I.13", new Object[] { new Long(semaphore)}));
					// Refreshing after every row keeps the lock alive through a long replay; a
					// failed refresh counts as a failed event.
					service.refresh("storage", semaphore);
				} catch (Exception e) {
					logger.error(e.toString(), e);
					logger.error(ChangemgrLocalizedMessages.getString("FaultRecoverer.E.2"));
					failed = true;
					// The first failing row ends the replay, so later rows are not sent and the
					// completion notices below are skipped.
					break;
				}
			}

		} catch (Exception e) {
			logger.error(e.toString(), e);
			failed = true;
		} finally {
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e) {
					logger.error(e.toString(), e);
				}
			}
			// Closing the statement also closes its result set under JDBC; the connection stays
			// open for recover to return.
			if (!failed) {
				try {
					logger.info(ChangemgrLocalizedMessages.getString("FaultRecoverer.I.3"));
					StateManagerHandler.getInstance().topologyChanged();
					logger.info(ChangemgrLocalizedMessages.getString("FaultRecoverer.I.4"));
					RawEventListener.getInstance().sendAllRawDoneToStateManager();
				} catch (RemoteException e) {
					logger.error(e.toString(), e);
				}
			}
		}
	}

	/**
	 * Marks every type 14 row of the run as handled without replaying it. The display name update
	 * must run first because it selects rows by type_of_event 14, which the second update changes
	 * to 15. With auto-commit on, each update commits on its own, and an error is only logged, so
	 * a failed first update leaves the second unrun.
	 */
	private void treatDiscoveryAsDone(long runId, Connection conn) {

		logger.debug("Marking runId " + runId + " as done");

		PreparedStatement updateStatement = null;
		PreparedStatement pStatement = null;
		try {
			logger.info(ChangemgrLocalizedMessages.getString("FaultRecoverer.I.15"));
			// Copies each row's object_display_name from the persobj row whose guid_x equals its
			// object_id; with no such row the subquery yields null.
			String updateSql = "update change_history_table set object_display_name  = " + "(select name_x from persobj where guid_x=object_id)  " + "where type_of_event = 14 and discovery_run_id = ?";
			logger.debug("Displayname update sql is " + updateSql);
			updateStatement = conn.prepareStatement(updateSql);
			updateStatement.setObject(1, new Long(runId));
			updateStatement.executeUpdate();
			logger.info(ChangemgrLocalizedMessages.getString("FaultRecoverer.I.5"));
			String sql = "update change_history_table set handled_by_state_manager = 9, " + "type_of_event=  15 " + "where type_of_event = 14 and discovery_run_id = ? ";
			logger.info(ChangemgrLocalizedMessages.getFormattedString("FaultRecoverer.I.6", new Object[] { sql}));
			pStatement = conn.prepareStatement(sql);
			pStatement.setObject(1, new Long(runId));
			pStatement.executeUpdate();

		} catch (Exception e) {
			logger.error(e.toString(), e);
		} finally {
			if (updateStatement != null) {
				try {
					updateStatement.close();
				} catch (Exception e) {
					logger.error(e.toString(), e);
				}
			}
			if (pStatement != null) {
				try {
					pStatement.close();
				} catch (Exception e) {
					logger.error(e.toString(), e);
				}
			}
		}
	}

    /**
     * Within Props.getChangeMgrFaultRetries() the state machine gets failTransaction with the
     * negated count (nRetries 3 gives code -3), and true tells recover to replay the run. Past the
     * limit, the run is closed with treatDiscoveryAsDone and endTransaction. Both that case and
     * any exception return false, so nothing is replayed.
     */
    private boolean handleFailedTransaction(long runId, int nRetries, Connection conn ) {
		try {
			if (nRetries <= Props.getChangeMgrFaultRetries()) {
				logger.info(ChangemgrLocalizedMessages.getString("FaultRecoverer.I.7"));
				int code = -1 * nRetries;
				logger.info(ChangemgrLocalizedMessages.getFormattedString("FaultRecoverer.I.8", new Object[] { new Long(runId),new Integer(code)}));
				ChangeMgrStateMachine.getInstance().failTransaction(code); 
				return true;
			} else {
				logger.info(ChangemgrLocalizedMessages.getString("FaultRecoverer.I.9"));
				treatDiscoveryAsDone(runId, conn);
				logger.info(ChangemgrLocalizedMessages.getString("FaultRecoverer.I.10"));
				ChangeMgrStateMachine.getInstance().endTransaction();
				return false;
			}
		} catch (Exception e1) {
			logger.error(e1.toString(), e1);
			return false;
		}
		
	}

	/**
	 * Rebuilds one change event from the current row and sends it with its parent chain; every
	 * exception is logged and rethrown so that handleRunId stops the replay.
	 */
	private void handleRawEvent(ResultSet rs, Connection conn, int nRetries, long runId) throws Exception {
		try {
			logger.debug("Handling raw event");
			long id = rs.getLong("id");
			Guid objectId = new Guid(rs.getString("object_id"));
			String attributeName = rs.getString("attribute_name");
			String oldValue = rs.getString("old_value");
			String newValue = rs.getString("new_value");
			int whatChanged = rs.getInt("actual_change_type");
			String parentIds = rs.getString("parent_ids");

			ConfigurationChangeDetails configurationDetails = null;
			// Values 0 and 1 give LifecycleDetails 1 and 2, and 2 gives ScalarDetails with both
			// values. Values 4 and 5 give ArrayDetails 1 and 2, with the member Guid taken from
			// new_value or old_value. Any other value, such as 3, leaves the details null, and the
			// event is still sent.
			switch (whatChanged) {
				case 0 :
					configurationDetails = new LifecycleDetails(1);
					break;
				case 1 :
					configurationDetails = new LifecycleDetails(2);
					break;
				case 2 :
					configurationDetails = new ScalarDetails(oldValue, newValue);
					break;
				case 4 :
					Guid memberID = null;
					// A blank or unparseable value leaves the member null instead of failing the
					// event.
					if (!isEmpty(newValue)) {
						try {
							memberID = new Guid(newValue);
						} catch (Exception e) {
							logger.error(e.toString(), e);
						}
					}
					configurationDetails = new ArrayDetails(1, memberID);
					break;
				case 5 :
					Guid member = null;
					if (!isEmpty(oldValue)) {
						try {
							member = new Guid(oldValue);
						} catch (Exception e) {
							logger.error(e.toString(), e);
						}
					}
					configurationDetails = new ArrayDetails(2, member);
					break;
			}
			Guid[] pIds = null;
			// parent_ids is comma separated, e.g. "a,b". Blank or unparseable tokens are skipped.
			// A column with no valid ids sends the object alone as its chain.
			if (parentIds != null) {
				ArrayList ids = null;
				try {
					StringTokenizer sTok = new StringTokenizer(parentIds, ",");
					ids = new ArrayList();
					while (sTok.hasMoreTokens()) {
						String str = sTok.nextToken();
						logger.debug("Next token is " + str);
						if (!isEmpty(str)) {
							try {
								Guid pId = new Guid(str);
								ids.add(pId);
							} catch (Exception e) {
								logger.error(e.toString(), e);
							}
						}
					}
				} catch (Exception e) {
					logger.error(e.toString(), e);
				}

				if (ids != null) {
					pIds = new Guid[ids.size()];
					Iterator it = ids.iterator();
					int i = 0;
					while (it.hasNext()) {
						Guid id1 = (Guid) it.next();
						pIds[i++] = id1;
					}
				}
			}

			if (pIds == null || pIds.length == 0) {
				pIds = new Guid[] { objectId };
			}
			RawEventListener instance = RawEventListener.getInstance();
			logger.debug("RawEventListener is " + instance);
			instance.sendRawEvent(pIds, attributeName, configurationDetails, id, objectId, true);
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw e;
		}
	}
	/**
	 * True for null or whitespace-only input, so " " counts as empty.
	 */
	private boolean isEmpty(String s) {
		if (s == null) {
			return true;
		}
		if ("".equals(s.trim())) {
			return true;
		}
		return false;
	}

}
