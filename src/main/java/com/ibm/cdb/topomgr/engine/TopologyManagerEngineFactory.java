/*
 * Hands out TopologyManagerEngine instances from a fixed-size EnginePool and ties each one to a
 * random positive long token, kept in a static map. Later calls that pass that token get the same
 * engine back. init or initPool must run before getEngine, because both the pool and the map are
 * null until then. releaseEngine drops the token mapping, uninitializes the engine and returns it
 * to the pool. Token creation and every map access synchronize on one shared lock object.
 */
package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.engine.EnginePool;
import com.seldelor.topomgr.engine.TopologyManagerEngine;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class TopologyManagerEngineFactory {
	
	private static Logger log_ = LogFactory.getLogger(TopologyManagerEngineFactory.class);
	
	/**
	 * Disallow instantiation
	 */
	private TopologyManagerEngineFactory() {
	}
	
	private static final int DESIRED_POOL_SIZE = 20;
	
	private static Class engineImplClass_ = TopologyManagerEngine.class; //default impl
	private static EnginePool pool_;
	private static Map allocatedEngines_; // <Long, TopologyManagerEngine>
	private static final SecureRandom tokenRandom_ = new SecureRandom();
	private static String tokenLock_ = "TokenLock";
	
	/**
	 * Only takes effect at the next initPool, since that is where the pool is built from this
	 * class.
	 */
	public static void setEngineImpl(Class implCls) {
		engineImplClass_ = implCls;
	}
	
	public static void init() {
		initPool();
	}
	
	public static void initPool() {
		log_.debug("TopologyManagerEngineFactory.initPool()");
		
		// Clearing first makes a re-init discard the engines and tokens of the previous pool.
		uninitPool();
		
		pool_ = new EnginePool(engineImplClass_, DESIRED_POOL_SIZE);
		allocatedEngines_ = new HashMap(13);
		
		log_.debug("TopologyManagerEngineFactory.initPool() - done");
	}
	
	public static void uninitPool() {
		if(pool_ != null) {
			pool_.clear();
		}
		
		if(allocatedEngines_ != null) {
			allocatedEngines_.clear();
		}
	}
	
	public static TopologyManagerEngine getEngine(long version, SessionContext sessionCtx, long token) {
		// A token of 0 means the caller holds no engine yet. A non-zero token only looks up the
		// map and returns null for an unknown token; it never takes an engine from the pool.
		if(token != 0) {
			/** There's existing engine associated with token */
			return findAllocatedEngine(token);
		}
		
		/** No existing engine associated, get one from pool and allocate it to token */
		
		TopologyManagerEngine engine = (TopologyManagerEngine) pool_.getEngine();
		long newToken = getNewToken();
		log_.debug("Creating new token: " + newToken);
		
		//Setup engine instance, init session context, store session token
		engine.init(version, sessionCtx, newToken);
		
		//Allocate engine to token
		allocateEngine(engine, newToken);
		
		// set auto commit to true
		try {
			// If this fails, the engine is unmapped and returned to the pool, and the caller gets
			// null instead of a token.
			engine.setAutoCommit(true);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngineFactory.E.0"),ex);
			releaseEngine(engine);
			return null;
		}
		return engine;
	}
	
	private static long getNewToken() {
		long newToken = 0;
		synchronized(tokenLock_) {
			// Loops until the token is non-zero, since 0 means "no token" in getEngine, and not
			// already mapped.
			do {
				// Masking clears the sign bit, e.g. -5 becomes 9223372036854775803, so tokens are
				// never negative.
				newToken = tokenRandom_.nextLong() & Long.MAX_VALUE;
			} while (newToken == 0
					|| (allocatedEngines_ != null && allocatedEngines_.containsKey(new Long(newToken))));
		}
		return newToken;
	}
	
	public static void releaseEngine(TopologyManagerEngine engine) {
		if(engine != null) {
			// Unmapping comes first so the token stops resolving before the engine is reset and
			// pooled.
			deallocateEngine(engine.getToken());
			engine.uninit();
			pool_.returnEngine(engine);
		}
	}
	
	static void allocateEngine(TopologyManagerEngine engine, long token) {
		log_.debug("Allocating engine " + engine + " with token " + token);
		synchronized(tokenLock_) {
			allocatedEngines_.put( new Long(token), engine );
		}
	}
	
	static TopologyManagerEngine findAllocatedEngine(long token) {
		synchronized(tokenLock_) {
			return (TopologyManagerEngine)allocatedEngines_.get( new Long(token) );
		}
	}
	
	static void deallocateEngine(long token) {
		log_.debug("Deallocating engine with token " + token);
		synchronized(tokenLock_) {
			allocatedEngines_.remove( new Long(token) );
		}
	}
	
}
