package com.seldelor.platform.os.storage;

import java.util.Collection;

/**
 * Turns the output of one storage command into what it describes (Volume entries for a
 * VolumeParser, or model objects).
 */
public interface Parselet {

    Collection parse(String raw);
}
