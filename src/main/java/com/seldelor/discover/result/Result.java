package com.seldelor.discover.result;

import java.io.Serializable;

/**
 * What a sensor found on one target, handed from the sensor to the discovery engine. Rendered
 * for the user through its text form (see InterMessageUtils.getResultMessage); the members the
 * discovery engine reads come with the engine's own classes.
 */
public interface Result extends Serializable {
}
