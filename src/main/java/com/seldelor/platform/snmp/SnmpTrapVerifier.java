package com.seldelor.platform.snmp;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.snmp.messages.PlatformSnmpLocalizedMessages;

/**
 * Utility class for testing SNMPv1 traps being sent
 */
public class SnmpTrapVerifier
{
    static final Logger LOG = LogFactory.getLogger(SnmpTrapVerifier.class);

    private SnmpTrapReceiver receiver_ = new SnmpTrapReceiver(false);
    private VerifyingTrapListener listener_;

    /**
     * Creates a new SnmpTrapVerifier which listens for traps on a given port and
     * checks the last one against a given community and trap info.
     *
     * Call verify to verify a trap.
     *
     * @param port Port to send traps to
     * @param community Community to look for
     * @param info SnmpTrapInfo to check for
     */
    public SnmpTrapVerifier(int port, String community, SnmpTrapInfo info)
    {
        receiver_.setPort(port);
        listener_ = new VerifyingTrapListener(community, info);
        receiver_.addTrapListener(listener_);

        // Start the receiver in a different thread
        Thread runner = new Thread(new Runnable()
            {
                public void run()
                {
                    receiver_.start();
                    LOG.debug("Receiver done");
                }
            });

        runner.start();
    }

    /**
     * Verifies that a trap has been received
     * @return true if a matching trap was received
     */
    public boolean verify()
    {
        return listener_.verify();
    }

    /**
     * Closes the receiver
     */
    public void close()
    {
        receiver_.stop();
    }

    public void reset()
    {
        listener_.reset();
    }

    /**
     * Trap listener which verifies a trap
     */
    private class VerifyingTrapListener implements SnmpTrapListener
    {
        private String community_;
        private SnmpTrapInfo info_;
        private SnmpTrap last_;

        public VerifyingTrapListener(String community, SnmpTrapInfo info)
        {
            community_ = community;
            info_ = info;
        }

        public void trap(SnmpTrap trap)
        {
            synchronized (this)
            {
                last_ = trap;
                notifyAll();
            }
        }

        public void trapV2(SnmpTrap trap)
        {
        }

        public boolean verify()
        {
            synchronized (this)
            {
                if (last_ == null)
                {
                    try
                    {
                        wait(2 * 1000);
                    }
                    catch (InterruptedException e)
                    {
                        LOG.error(e);
                    }
                }
            }

            if (last_ == null)
            {
                LOG.info(PlatformSnmpLocalizedMessages.getString("PLATFORM.SNMP.I.20"));
                return false;
            }

            if (!last_.getCommunity().equals(community_))
            {
                LOG.info(PlatformSnmpLocalizedMessages.getString("PLATFORM.SNMP.I.21"));
                return false;
            }

            if (!last_.getInfo().equals(info_))
            {
                LOG.debug("received info = " + last_.getInfo());
                LOG.debug("should be = " + info_);
                LOG.info("Info does not compare");
                return false;
            }

            return true;
        }

        public void reset()
        {
            last_ = null;
        }
    }

}
