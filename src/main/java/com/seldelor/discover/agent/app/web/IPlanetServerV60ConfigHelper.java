package com.seldelor.discover.agent.app.web;

import com.seldelor.discover.seed.app.web.IPlanetServerSeed;
import com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer;
import com.seldelor.platform.session.SessionClient;

/**
 * Configuration reader for iPlanet / Sun ONE Web Server 6.0. The base helper
 * already reads the 6.0 layout (server.xml besides magnus.conf and obj.conf)
 * for product version code 2, which IPlanetServerAgent passes for this
 * release.
 */
public class IPlanetServerV60ConfigHelper extends IPlanetServerBaseConfigHelper {

    public IPlanetServerV60ConfigHelper(IPlanetServerSeed seed, SessionClient sess, IPlanetServer is, String sroot, int vers) {
        super(seed, sess, is, sroot, vers);
    }
}
