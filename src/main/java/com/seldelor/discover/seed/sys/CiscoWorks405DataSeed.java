package com.seldelor.discover.seed.sys;

/**
 * A {@link Seed} that stores the data from one file parsed by CISCO WORKS
 * backend .
 */
public class CiscoWorks405DataSeed extends UniversalDataSeed {

  /**
   * The parsed file is kept as text; toString reports its length.
   */
  public CiscoWorks405DataSeed(String dataString) {
    super(dataString);
  }
}
