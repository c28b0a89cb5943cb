package com.seldelor.discover.seed.sys;

/**
 * A {@link Seed} that stores the data from one file parsed by CISCO WORKS
 * backend .
 */
public class CiscoWorksDataSeed extends UniversalDataSeed {

  /**
   * The parsed file is kept as text; toString reports its length.
   */
  public CiscoWorksDataSeed(String dataString) {
    super(dataString);
  }
}
