package com.seldelor.discover.result;

import com.seldelor.discover.seed.Seed;

import java.io.Serializable;

/**
 * What a sensor found on one target, handed from the sensor to the discovery engine. Rendered
 * for the user through its text form (see InterMessageUtils.getResultMessage). The engine
 * ties each result to the seed it came from; AbstractResult holds these members.
 */
public interface Result extends Serializable {
    Seed getSeed();

    void setSeed(Seed seed);

    void warning(String warning);

    String[] getWarnings();

    String getBidiFormat();

    void setBidiFormat(String bidiFormat);

    int getBidiFlag();

    void setBidiFlag(int bidiFlag);
}
