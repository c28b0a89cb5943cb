package com.seldelor.discover.engine;

import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.platform.logger.Log;

import net.jini.core.entry.Entry;
import net.jini.core.transaction.Transaction;
import net.jini.space.JavaSpace;

/**
 * This class helps generating sequence numbers.
 */
public class SequenceGenerator implements Entry {
  /**
   * Seeded with the start time in milliseconds, so a restarted process begins from a different
   * value.
   */
  private static long counter = System.currentTimeMillis();

  /**
   * @param space the space (not used)
   * @param trans the transaction (not used)
   * @return the next sequence Integer, taken from a counter seeded with the start time.
   */
  public static synchronized Integer nextSequence(JavaSpace space, Transaction trans) throws DiscoverException {
    try {
      // intValue keeps only the low 32 bits. For example, a counter of 2^32 + 5 yields 5, and
      // results can be negative. The space and transaction are not consulted.
      Integer seq = new Integer(new Long(counter++).intValue());

      return seq;
    } catch (Exception ex) {
      Log.error(DiscoverEngineLocalizedMessages.getString("SequenceGenerator.E.0"), ex);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("SequenceGenerator.E.1"), ex);
    }
  }
}
