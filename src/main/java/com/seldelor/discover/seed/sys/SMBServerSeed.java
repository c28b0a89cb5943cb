/*
 * Carries a session IP, primary bind address, process list, runtime process and template name up
 * to SoftwareSeed, and prints itself as just the session IP.
 */
package com.seldelor.discover.seed.sys;

import com.seldelor.discover.seed.app.SoftwareSeed;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.sys.RuntimeProcess;

import java.util.ArrayList;

/**
 * A {@link Seed} object which creates a {@link SMBServerResult} object when
 * fingerprinted.
 */
public class SMBServerSeed extends SoftwareSeed {
  /**
   * Matches the five-argument (String, BindAddress, ArrayList, RuntimeProcess, String) constructor
   * that AppServerSeedConvertor.createSeeds looks up by reflection.
   */
  public SMBServerSeed(String sessionIp, BindAddress primarySap, ArrayList rpList, RuntimeProcess rp,
      String templateName) {
    super(sessionIp, primarySap, rpList, rp, templateName);
  }

  @Override
  public String toString() {
    return getSessionIp();
  }
}
