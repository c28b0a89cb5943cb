/*
 * Keeps the record of a discovery run as one RunEntry in a JavaSpace, keyed by runId, and offers
 * create, read, take and update operations on it under a caller's transaction. Each update takes
 * the entry and writes a changed copy in the same transaction, so the removal and the new copy
 * commit together. Each instance caches the last entry it read or took in entry_, and getStatus
 * and the scope getters refresh that cache from the space first. The static fields CURRENT_RUN,
 * ABORTED_RUN and timeToDie hold state for the whole JVM. Methods here set them and other engine
 * code polls them.
 */
package com.seldelor.discover.engine;

import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.platform.ip.ScopeToIpSet;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.discovery.scope.Scope;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.j_spaces.core.IJSpace;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.jini.core.entry.Entry;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionException;
import net.jini.space.JavaSpace;

public class DiscoverRun {
	
	/**
	 * Fields are public object types because JavaSpace matching needs them. A null field in a
	 * template matches anything, so a template with only runId set matches that run, and an
	 * all-null template matches every run.
	 */
	public static class RunEntry implements Entry {
		public Long runId;
		public volatile Integer status;
		public Long startTime;
		public Integer activeAgents;
		public Scope globalScope;
		public Scope runScope;
	}
	
	/**
	 * Cached copy of the run's entry. A read or take replaces it on a hit and leaves it unchanged
	 * on a miss.
	 */
	protected RunEntry entry_;
	protected JavaSpace space_;
	
	/**
	 * Used both as the lease for writes and as the wait timeout for readIfExists and takeIfExists.
	 */
	protected final static long FOREVER = Long.MAX_VALUE;
	protected static long lease_ = FOREVER;
	private static final Logger LOG = LogFactory.getLogger(DiscoverRun.class);
    /**
     * Highest runId known to be aborted in this JVM. It starts at 0.
     */
    public static long ABORTED_RUN = 0;
    /**
     * Only abortRun assigns this, setting it to true, and timeToDie() reports it.
     */
    public static boolean timeToDie = false;
    /**
     * Set by create, and by findRun and resetAbortedRuns when it is still null; the static scope
     * helpers read through it.
     */
    public static DiscoverRun CURRENT_RUN = null;
	
	public final static int STATUS_WAITING = 0;
	public final static int STATUS_RUNNING = 1;
	public final static int STATUS_DONE = 2;
	public final static int STATUS_ABORTED = 3;
	public final static int STATUS_UNKNOWN = 4;

	/**
	 * A fresh instance has a null runId and status and zero agents, which is what the static
	 * getters see when a read misses.
	 */
	public DiscoverRun(JavaSpace space) {
		space_ = space;
		entry_ = new RunEntry();
		entry_.activeAgents = new Integer(0);
	}

	public long create(Transaction txn ) throws DiscoverException {
		try {
			// The id is the local time as a 14-digit number of year, month, day, hour, minute and
			// second. Later runs get larger ids, so getCurrentRunId can pick the newest by
			// maximum. Two creates within one second produce the same id.
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
			String now = format.format(new Date());
			long ct = Long.parseLong(now);
			entry_.runId = new Long(ct);
			entry_.activeAgents = new Integer(0);
			entry_.status = new Integer(STATUS_RUNNING);
			entry_.startTime = new Long(System.currentTimeMillis());

			LOG.debug("DiscoverTask.create() : New Task Created. ID = " + entry_.runId);
			// Written under the caller's transaction, so other readers see the run only after
			// commit, yet CURRENT_RUN below points at it already.
			space_.write(entry_, txn, lease_);
			CURRENT_RUN = this;
			return ct;
		} catch (TransactionException ex) {
			throw new DiscoverException(ex);
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.0"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.1"), ex);
		}
	}
	
	/**
	 * Sets both scopes on the cached entry before delegating, so they are stored by the same
	 * write.
	 */
	public long create(Transaction txn, Scope gs, Scope rs) throws DiscoverException {
		entry_.globalScope = gs;
		entry_.runScope = rs;
		try {
			return create(txn);
		} catch(DiscoverException ex) {
			throw ex;
		}
	}
	
	/**
	 * Writes entry_ as it stands without taking first, so it adds another entry if one with this
	 * runId is already in the space.
	 */
	protected void write(Transaction txn) throws DiscoverException {
		try {
			space_.write(entry_, txn, lease_);
		} catch (TransactionException ex) {
			throw new DiscoverException(ex);
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.2"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.3"), ex);
		}
	}
	
	/**
	 * Returns false without touching entry_ when no entry has this id; a hit copies the entry and
	 * leaves it in the space.
	 */
	public boolean read(Transaction txn, long id ) throws DiscoverException {
		try {
			RunEntry template = new RunEntry();
			template.runId = new Long( id );
			RunEntry res = (RunEntry)space_.readIfExists(template, txn, lease_);
			if( res==null )
				return false;
			entry_ = res;
			return true;
		} catch (TransactionException ex) {
			throw new DiscoverException(ex);
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.4"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.5"), ex);
		}
	}
	
	public boolean take(Transaction txn, long id ) throws DiscoverException {
		return take(txn, new Long(id));
	}
	
	public boolean take(Transaction txn, Long id ) throws DiscoverException {
		try {
			RunEntry template = new RunEntry();
			template.runId = id;
			// Waits only while a matching entry is held under another transaction, and returns
			// false when none exists. The removal becomes final when txn commits.
			RunEntry res = (RunEntry)space_.takeIfExists(template, txn, lease_);
			if( res==null )
				return false;
			entry_ = res;
			return true;
		} catch (TransactionException ex) {
			throw new DiscoverException(ex);
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.6"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.7"), ex);
		}
	}
	
	public void updateStatus(Transaction txn, long id, int status) throws DiscoverException {
		try {
			// Nothing is written when no entry was taken, so no stray entry is left.
			if( !take(txn,id) )
				throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.9"));
			entry_.status = new Integer(status);
			space_.write(entry_, txn, lease_);
		} catch (TransactionException ex) {
			throw new DiscoverException(ex);
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.8"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.9"), ex);
		}	
	}
	
	/**
	 * Acts on entry_.runId, so the instance must already hold a run from create, read or take; the
	 * take refreshes entry_ before the new status is set.
	 */
	public void updateStatus(Transaction txn, int status) throws DiscoverException {
		try {
			take(txn,entry_.runId);
			entry_.status = new Integer(status);
			space_.write(entry_, txn, lease_);
		} catch (TransactionException ex) {
			throw new DiscoverException(ex);
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.8"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.9"), ex);
		}	
	}
	
	/**
	 * getStatus reads the run first and refuses done or aborted runs. A missing run passes that
	 * check as STATUS_UNKNOWN and fails at the read below.
	 */
	public void abortRun(Transaction txn, long runId) throws DiscoverException {
		try {
			int st = getStatus(txn,runId);
			if(st == STATUS_ABORTED || st == STATUS_DONE) {
				LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.10"));
				throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.11"));
			}
			if( !this.read(txn, runId) )
				throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.14"));
			this.updateStatus(txn, STATUS_ABORTED);
			LOG.info(DiscoverEngineLocalizedMessages.getString("DiscoverRun.I.0"));
			// These steps take effect at once and are not tied to txn: the anchors are killed and
			// the static flags stay set even if the caller later aborts the transaction.
			AnchorMgr.killAnchors();
       		ABORTED_RUN = runId;
            timeToDie = true;
		} catch(Exception ex) {
			LOG.warning(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverRun.W.0", new Object[] { ex }));
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.14"), ex);
		}
	}
	
	/**
	 * On a miss the fresh instance keeps a null status, so a missing run reports false.
	 */
	public static boolean isAborted(JavaSpace space, Transaction txn, long runId) throws DiscoverException {
		try {
			DiscoverRun r = new DiscoverRun(space);
			r.read(txn, runId);
			if( r.entry_.status == null )
				return false;
			if (r.entry_.status.intValue() == STATUS_ABORTED)
				return true;
			else
				return false;
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.15"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.15"), ex);
		}
	}
	
	/**
	 * Returns the largest runId among all run entries, or 0 when there are none. The cast sits
	 * outside the try, so a space that is not an IJSpace throws ClassCastException unwrapped.
	 */
	public static long getCurrentRunId(JavaSpace space, Transaction txn) throws DiscoverException {
		RunEntry template = new RunEntry();
		IJSpace gspace = (IJSpace)space;
		try {
			long runId = 0;
			Entry [] entries = gspace.readMultiple(template, txn, Integer.MAX_VALUE);
			for( int i = 0; i < entries.length; i++ )
			{
				RunEntry entry = (RunEntry)entries[i];
				if( entry.runId != null && entry.runId > runId )
					runId = entry.runId;
			}
			return runId;
		} catch (Exception ex) {
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.16"), ex);
		}
	}
	
	protected static boolean timeToDie() {
		if (timeToDie)
			return true;
		else
			return false;
	}
	
	protected static boolean isAborted(long runId) {
		if ( ABORTED_RUN == runId )
			return true;
		else
			return false;
	}
	
	public int getStatus(Transaction txn, long runId) throws DiscoverException {
		try {
			if( !read( txn, runId ) )
				return STATUS_UNKNOWN;
			return entry_.status.intValue();
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.17"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.18"), ex);
		}
	}
	
	/**
	 * findRun may return the shared CURRENT_RUN instance, so the take and write below also update
	 * its cached entry. A miss leaves runId null and is refused.
	 */
	public static void setAgentCount(JavaSpace space, Transaction txn, long runId, int count) throws DiscoverException {
		LOG.debug("setAgentCount to: " + count);
		try {
			DiscoverRun r = findRun(space, txn, runId);
			if( r.entry_.runId == null )
				throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.19"));
			r.take(txn, r.entry_.runId);
			r.entry_.activeAgents = new Integer( count );
			space.write(r.entry_, txn, lease_);
		} catch (TransactionException ex) {
			throw new DiscoverException(ex);
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.19"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.19"), ex);
		}
	}
	
	/**
	 * When CURRENT_RUN holds this id, the count comes from its cached entry without reading the
	 * space. It then reflects the last read, take or write made through that instance.
	 */
	public static int getAgentCountCache(JavaSpace space, Transaction txn, long runId) throws DiscoverException {
		try {
			DiscoverRun r = findRun(space, txn, runId);
			return r.entry_.activeAgents.intValue();
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.20"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.20"), ex);
		}
	}

	/**
	 * Always reads the space; on a miss the fresh instance's zero count is returned.
	 */
	public static int getAgentCount(JavaSpace space, Transaction txn, long runId) throws DiscoverException {
		try {
			DiscoverRun r = new DiscoverRun(space);
			r.read(txn, runId);
			return r.entry_.activeAgents.intValue();
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.21"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.21"), ex);
		}
	}
	
	/**
	 * Throws NullPointerException until create, read or take has set a runId.
	 */
	public long getRunId() {
		return entry_.runId.longValue();
	}
	
	public void setGlobalScope(Transaction txn, Scope gscope, long id) throws DiscoverException {
		try {
			// Taking before writing keeps a single entry for this runId. Nothing is written when
			// none exists.
			if( !take(txn, id) )
				throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.22"));
			entry_.globalScope = gscope;
			space_.write(entry_, txn, lease_);
		} catch (TransactionException ex) {
			throw new DiscoverException(ex);
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.22"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.22"), ex);
		}		
	}
	
	/**
	 * Returns null both when the run is missing and when it has no global scope.
	 */
	public Scope getGlobalScope(Transaction txn, long runId) throws DiscoverException {
		try {
			if( !read( txn, runId ) )
				return null;
			return entry_.globalScope;
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.23"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.24"), ex);
		}
	}
	
	public void setRunScope(Transaction txn, Scope rscope, long id) throws DiscoverException {
		try {
			if( !take(txn, id) )
				throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.25"));
			entry_.runScope = rscope;
			space_.write(entry_, txn, lease_);
		} catch (TransactionException ex) {
			throw new DiscoverException(ex);
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.25"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.25"), ex);
		}		
	}
	
	public Scope getRunScope(Transaction txn, long runId) throws DiscoverException {
		try {
			if( !read( txn, runId ) )
				return null;
			return entry_.runScope;
		} catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.26"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.27"), ex);
		}
	}
	
	/**
	 * Any failure, including a null CURRENT_RUN, is logged and yields null.
	 */
	public static Scope getCurrentGlobalScope(Transaction txn) {
		try {
			DiscoverRun r = DiscoverRun.CURRENT_RUN;
			return r.getGlobalScope(txn,r.getRunId());
		} catch(Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.28"), ex);
			return null;
		}	
	}
	
	public static boolean existsInGlobalScope(Transaction txn, IpAddress ia){
		try {
			DiscoverRun r = DiscoverRun.CURRENT_RUN;
			Scope scope = r.getGlobalScope(txn, r.getRunId());
			// The scope is expanded to an IP set and checked for the address; any failure,
			// including a null CURRENT_RUN, is logged and yields false.
			boolean exists = ScopeToIpSet.convert(scope).contains(ia);
			LOG.debug("DiscoverRun.existsInGlobalScope: "
					+ ia + (exists ? " exists" : " does not exist")
					+ " in global scope " + scope);
			return exists;
		} catch(Exception e) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverRun.E.29"), e);
			return false;
		}	
	}
	
	public static void resetAbortedRuns(JavaSpace space, Transaction txn) throws DiscoverException {
		try {
			LOG.debug("Looking for aborted runs");
			RunEntry res;
			RunEntry aborted = null;
			long greatest = 0;
			DiscoverRun run = new DiscoverRun(space);
			RunEntry template = new RunEntry();
			// The all-null template matches every run entry, so this loop takes each one in turn
			// under txn until none is left. Entries without a runId are dropped.
			for( ;; ) {
				res = (RunEntry)space.takeIfExists( template, txn, Long.MAX_VALUE );
				if( res == null )
					break;
				if( res.runId == null )
					continue;
				aborted = res;
				// ABORTED_RUN ends at the largest aborted runId found, or keeps its old value if
				// that is larger.
				if( res.status != null && res.status.intValue() == STATUS_ABORTED && res.runId.longValue() > ABORTED_RUN )
					ABORTED_RUN = res.runId.longValue();
				// Tracks the newest entry. Of all taken entries only this one is written back
				// below, with its agent count reset to zero. For example, runs 100 (aborted) and
				// 200 (running) leave ABORTED_RUN at 100 and only run 200 in the space.
				if( res.runId != null && res.runId.longValue() > greatest ) {
					greatest = res.runId.longValue();
					run.entry_ = res;
				}
			}
			run.entry_.activeAgents = new Integer(0);
			space.write( run.entry_, txn, Long.MAX_VALUE );
			// CURRENT_RUN is adopted only when a run with an id was found.
			if( DiscoverRun.CURRENT_RUN == null && run.entry_.runId != null ) {
				DiscoverRun.CURRENT_RUN = run;
			}
		} catch(Exception ex) {
			LOG.warning(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverRun.W.1", new Object [] { ex }));
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverRun.E.30", new Object [] { ex }));
		}
	}
	
	/**
	 * Reuses CURRENT_RUN when it holds runId. Otherwise it reads a fresh instance and adopts it as
	 * CURRENT_RUN only if it was found and none is set. A miss returns an instance with a null runId.
	 */
	private static DiscoverRun findRun(JavaSpace space, Transaction txn, long runId ) throws DiscoverException {
		DiscoverRun r = CURRENT_RUN;
		if( r == null || r.getRunId() != runId ) {
			r = new DiscoverRun(space);
			if( r.read( txn, runId) && CURRENT_RUN == null )
				CURRENT_RUN = r;
		}
		return r;
	}
}
