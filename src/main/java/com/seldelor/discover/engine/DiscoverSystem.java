/*
 * Drives discovery runs from outside the space. It obtains the JavaSpace and the Jini transaction
 * manager through accessors, creates or looks up DiscoverRun records, spawns seeds through
 * StartSeedSet and aborts runs. Write operations follow one pattern: open a transaction, act
 * through DiscoverRun, commit, and abort on failure. Transactions default to a ten-second lease;
 * mrProper and abortDiscoverRun ask for 240 and 20 seconds.
 */
package com.seldelor.discover.engine;

import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.seed.Seed;
import com.seldelor.platform.jini.SpaceAccessor;
import com.seldelor.platform.jini.TxnManagerAccessor;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.os.OsFactory;
import com.seldelor.topomgr.TopologyScopeManager;
import com.seldelor.topomgr.TopologyScopeManagerFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionFactory;
import net.jini.core.transaction.server.TransactionManager;
import net.jini.space.JavaSpace;

public class DiscoverSystem {
	
	private SpaceAccessor spaceAccessor_;
    private TxnManagerAccessor txnmgrAccessor_;

    /**
     * Lease in milliseconds for transactions from getTransaction(), which is ten seconds.
     */
    private static final long TRANSACTION_TIMEOUT = 10000;

    private static final Logger LOG = LogFactory.getLogger(DiscoverSystem.class);

    public DiscoverSystem(SpaceAccessor spaceAccessor, TxnManagerAccessor txnmgrAccessor) {
        spaceAccessor_ = spaceAccessor;
        txnmgrAccessor_ = txnmgrAccessor;
    }
    
    /**
     * Removes work items in one four-minute transaction. Failures are logged rather than thrown,
     * and the transaction is aborted.
     */
    public void mrProper() {
    	Transaction t = null;
    	try {
	    	t = getTransaction(240000);
	    	WorkItem w = new WorkItem(getSpace());
	    	w.clear(t);
	    	t.commit();
    	} catch(Exception ex) {
    		try {
    			t.abort();
    			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverSystem.E.0"), ex);
    		} catch(Exception aex) {
    			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverSystem.E.1"), aex);
    		}
    		LOG.warning(DiscoverEngineLocalizedMessages.getString("DiscoverSystem.W.0"), ex);
    	}
    }

    protected synchronized JavaSpace getSpace() throws InterruptedException {
        return spaceAccessor_.getSpace();
    }

    protected TransactionManager getTransactionManager() throws InterruptedException {
        return txnmgrAccessor_.getTransactionManager();
    }
    
    public void spawnInitialSeeds(Scope seedSet, String [] anchorList, int anchorPort, long runId) throws DiscoverException {
		try { 
			// Interruption here and in createSeed restores the interrupt flag and is thrown to
			// the caller.
			OsFactory.initialize();
			StartSeedSet.spawnSeedFromSet(seedSet, anchorList, anchorPort, getSpace(), runId);
		} catch (InterruptedException ex){
              //task interrupted
              Thread.currentThread().interrupt();
              throw new DiscoverException(ex);
		}
	}
    
    public void createSeed(Seed seed, long runId) throws DiscoverException {
		try {
			StartSeedSet.spawnSeed(seed, getSpace(), runId);
		} catch (InterruptedException ex){
              //task interrupted
              Thread.currentThread().interrupt();
              throw new DiscoverException(ex);
		}
	}
    
    /**
     * The status change commits only if spawning the seed also succeeds; otherwise the transaction
     * is aborted.
     */
    public void createSeed(Seed seed, DiscoverRun run) throws DiscoverException {
    	Transaction txn = null;
    	try {
    		txn = getTransaction();
    		run.updateStatus(txn, DiscoverRun.STATUS_RUNNING);
			StartSeedSet.spawnSeed(seed, getSpace(), run.getRunId());
			txn.commit();
    	} catch(Exception ex) {
			LOG.debug("Error Creating Seeds", ex );
			// After a successful abort the original failure is thrown to the caller. When the
			// abort itself fails, that failure is thrown instead.
			try{
				txn.abort();
			} catch(Exception abex ) {
				throw new DiscoverException(abex);
			}
			throw new DiscoverException(ex);
    	}
    }

    /**
     * Milliseconds since the epoch, unlike the yyyyMMddHHmmss ids that DiscoverRun.create stores,
     * so the two kinds of id are not comparable.
     */
    public long getRunId() {
		return System.currentTimeMillis();
	}
    
    /**
     * Maps each scope set name from the topology scope manager to its scope; any failure is logged
     * and yields null.
     */
    private Map<String, Scope> getScopeMap(){
    	try{
			TopologyScopeManager tsm = TopologyScopeManagerFactory.getTopologyScopeManager();
			LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverSystem.I.0", new Object[] { tsm }));
			Iterator scopeSets = tsm.getScopeSets().iterator();
			LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverSystem.I.1", new Object[] { scopeSets }));
			Map<String, Scope> scopeMap = new HashMap<String, Scope>(); 
			while (scopeSets.hasNext() ){
				String scopeName = (String)scopeSets.next();
				LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverSystem.I.2", new Object[] { scopeName }));
				Scope scope = tsm.getScope(scopeName);
				LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverSystem.I.3", new Object[] { scopeName, scope }));
				scopeMap.put(scopeName, scope);
			}
			LOG.info(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverSystem.I.4", new Object[] { scopeMap }));
			return scopeMap;
		}catch(Exception e){
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverSystem.E.2"), e);
			return null;
		}
	}

    public DiscoverRun createDiscoverRun(Scope gs, Scope rs) throws DiscoverException{
    	Transaction txn = null;
		try {
			txn = getTransaction();
			DiscoverRun run = new DiscoverRun(getSpace());
			run.create(txn, gs, rs);
			LOG.debug("DiscoverSystem.createDiscoverRun() : New Instance created :" + run.getRunId());
			txn.commit();
			return run;
		}catch(Exception ex) {
			LOG.debug("Error Creating Discover Run", ex );
			// The DiscoverException thrown after a successful abort is caught by the inner catch
			// and wrapped again, so callers get the original failure nested two levels deep. An
			// abort failure is wrapped once instead.
			try{
				txn.abort();
				throw new DiscoverException(ex);
			}
			catch(Exception e){
				throw new DiscoverException(e);
			}
		}
	}
    
    /**
     * Reads without a transaction; a missing run still returns an instance, whose runId is null.
     */
    public DiscoverRun getDiscoverRun(long runid) throws DiscoverException{
		try{
			DiscoverRun run = new DiscoverRun(getSpace());
			run.read(null, runid);
			return run;
		} catch(Exception e ){
			throw new DiscoverException(e);
		}
	}
    
    public DiscoverRun getCurrentRun(){
		return DiscoverRun.CURRENT_RUN;
	}
    
    /**
     * Each attempt uses a new 20-second transaction, with no pause between attempts. i counts
     * attempts before each try: failures at i = 1 to 5 are retried, so the sixth failure is
     * thrown, six attempts in all.
     */
    public void abortDiscoverRun(DiscoverRun run) throws DiscoverException {
    	int i = 0;
    	Transaction txn = null;
    	for( ;;) {
	    	try {
	    		i++;
	    		txn = getTransaction(20000);
	        	long runid = run.getRunId();
	        	run.abortRun(txn, runid);
	        	LOG.debug("DiscoverSystem.abortDiscoverRun : Aborting Run : " + runid);
	        	txn.commit();
	        	// Statistics are reported only after the abort has committed.
	        	AgentRunner.reportStats();
	        	break;
	        }catch (Exception ex){
	        	try{
	        		txn.abort();
	        	} catch(Exception e){
		        	LOG.debug("Error aborting transaction: ", e);
	        	}
	        	if( i <= 5) {
	        		LOG.debug("Error Aborting Run, retrying..." );
	        	} else {
	        		LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverSystem.E.3"), ex);
	        		throw new DiscoverException(ex);
	        	}
	        }	
    	}
    }

    public Transaction getTransaction() throws InterruptedException {
        return getTransaction(TRANSACTION_TIMEOUT);
    }
    
    /**
     * Interruption is rethrown; any other failure creating the transaction is logged and returns
     * null.
     */
    public Transaction getTransaction(long timeout) throws InterruptedException {
    	try {
    		Transaction.Created trc = TransactionFactory.create(getTransactionManager(), timeout);
            return trc.transaction; 
    	} catch(InterruptedException ex){
    		throw ex;
    	} catch(Exception ex) {
    		LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverSystem.E.4"), ex);
    		return null;
    	}
    }
}
