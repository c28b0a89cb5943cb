package com.seldelor.discover.anchor;

import com.seldelor.discover.anchor.messages.DiscoverAnchorLocalizedMessages;

import java.io.Serializable;

/**
 * One slice of a message's transient data. ServerConnection.sendLargeData walks the
 * slices with getNext and readLargeData puts them back together: pos is the offset
 * just past this slice's bytes. Only the sending side holds the whole buffer.
 */
public class PacketMsg extends Msg implements Serializable {
    static final int PACKET_SIZE = 32768;
    static final long serialVersionUID = 6218853409221337411L;

    private transient byte[] source_;	// whole buffer, kept on the sending side only
    public byte[] packetData;			// this slice
    public int pos;					// offset after this slice

    public PacketMsg(String ip, byte[] data) {
        super(ip);
        source_ = data;
        packetData = new byte[0];
        pos = 0;
    }

    /**
     * @return the slice after this one, or null once all the data is sliced
     */
    public PacketMsg getNext(AnchorLog log) throws AnchorException {
        if (source_ == null) {
            throw new AnchorException(DiscoverAnchorLocalizedMessages.class, "PacketMsg.E.0", log);
        }
        if (pos >= source_.length) {
            return null;
        }
        int len = Math.min(PACKET_SIZE, source_.length - pos);
        PacketMsg next = new PacketMsg(ip, source_);
        next.packetData = new byte[len];
        System.arraycopy(source_, pos, next.packetData, 0, len);
        next.pos = pos + len;
        log.debug(3, "PacketMsg: slice of " + len + " bytes, up to " + next.pos);
        return next;
    }

    public Msg process(AnchorServer server, ServerConnection conn, AnchorLog log) {
        return null;
    }

    public String toString() {
        return "PacketMsg:" + super.toString() + ":" + packetData.length + " bytes up to " + pos;
    }
}
