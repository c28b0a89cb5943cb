/*
 * Wraps a session result in one SessionSeed that carries the result's unique host key and cached
 * OS attributes. Separately, it lets SeedFactory collect the gateway sessions the caller must
 * clean up.
 */
package com.seldelor.discover.engine.seedfactory;

import com.seldelor.discover.result.Result;
import com.seldelor.discover.result.sys.SessionResult;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.session.GatewaySession;
import com.seldelor.platform.session.Session;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import net.jini.core.transaction.Transaction;

class SessionConvertor
    implements Convertor
{
	private static final Logger LOG;
  SessionConvertor() {}

  public Collection createSeeds(Transaction pTxn, Result pRes)
  {
      ArrayList seedList = new ArrayList();
      SessionResult sr = (SessionResult)pRes;
      SessionSeed seed = new SessionSeed(sr.getSession());
      seed.setElementKey(sr.getUniqueHostKey());
      seed.setOsCachedAttributes(sr.getOsCachedAttributes());
      LOG.debug((new StringBuilder()).append("Created SessionSeed ").append(seed).toString());
      seedList.add(seed);
      return seedList;
  }

  /**
   * Adds the session to sessionsForCleanup only when it is a GatewaySession whose protocol name is
   * not "gateway". A null protocol name also passes that test, while a session that is not a
   * GatewaySession leaves the set unchanged.
   */
  public void serviceGatewaySession(Result pRes, Set<GatewaySession> sessionsForCleanup)
  {
      SessionResult sr = (SessionResult)pRes;
      Session session = sr.getSession();
      if((session instanceof GatewaySession) && !"gateway".equals(session.getProtocolName()))
          sessionsForCleanup.add((GatewaySession)session);
  }

  static 
  {
      LOG = LogFactory.getLogger(com.seldelor.discover.engine.seedfactory.SessionConvertor.class);
  }
}
